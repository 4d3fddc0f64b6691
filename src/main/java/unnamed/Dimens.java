package unnamed;

/**
 * Dimensions of the material library that this code reads (R-alias).
 */
public final class Dimens {
    public static final int design_textinput_caption_translate_y =
            com.google.android.material.R.dimen.design_textinput_caption_translate_y;
}
