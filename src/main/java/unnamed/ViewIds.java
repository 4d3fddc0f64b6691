package unnamed;

/**
 * R-alias: view ids of material's generated R.
 */
public final class ViewIds {
    public static final int row_index_key = com.google.android.material.R.id.row_index_key;
}
