package unnamed;

/**
 * R-alias: the background tint attributes of appcompat's generated R.
 */
public final class Styleable {
    public static final int[] ViewBackgroundHelper = androidx.appcompat.R.styleable.ViewBackgroundHelper;
    public static final int ViewBackgroundHelper_android_background = androidx.appcompat.R.styleable.ViewBackgroundHelper_android_background;
    public static final int ViewBackgroundHelper_backgroundTint = androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTint;
    public static final int ViewBackgroundHelper_backgroundTintMode = androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTintMode;
}
