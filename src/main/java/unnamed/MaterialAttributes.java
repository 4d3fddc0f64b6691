package unnamed;

/**
 * R-alias: theme attributes of material's generated R.
 */
public final class MaterialAttributes {
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
    public static final int materialCalendarStyle = com.google.android.material.R.attr.materialCalendarStyle;
}
