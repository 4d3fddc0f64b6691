package unnamed;

/**
 * R-alias: the FlowLayout attributes of material's generated R.
 */
public final class Styleables {
    public static final int[] FlowLayout = com.google.android.material.R.styleable.FlowLayout;
    public static final int FlowLayout_itemSpacing = com.google.android.material.R.styleable.FlowLayout_itemSpacing;
    public static final int FlowLayout_lineSpacing = com.google.android.material.R.styleable.FlowLayout_lineSpacing;
}
