package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.ColorInt;

/** This evaluator can be used to perform type interpolation between integer values that represent ARGB colors. */
public class ArgbEvaluator implements TypeEvaluator {
    /**
     * Shared instance; evaluate keeps no state between calls.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    /**
     * This function returns the calculated in-between value for a color interpolation between two values. This
     * interpolation takes into account the gamma level of the colors, which yields more realistic color interpolation.
     *
     * @param fraction The fraction from the starting to the ending value
     * @param startValue The starting value
     * @param endValue The ending value
     * @return The interpolated value.
     */
    @Override
    @ColorInt
    public Object evaluate(float fraction, @ColorInt Object startValue, @ColorInt Object endValue) {
        // Extract the start colors.
        @ColorInt int start = (Integer) startValue;
        float startA = ((start >> 24) & 0xff) / 255.0f;
        float startR = ((start >> 16) & 0xff) / 255.0f;
        float startG = ((start >> 8) & 0xff) / 255.0f;
        float startB = (start & 0xff) / 255.0f;

        // Extract the end colors.
        @ColorInt int end = (Integer) endValue;
        float endA = ((end >> 24) & 0xff) / 255.0f;
        float endR = ((end >> 16) & 0xff) / 255.0f;
        float endG = ((end >> 8) & 0xff) / 255.0f;
        float endB = (end & 0xff) / 255.0f;

        // Convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // Compute the interpolated color in linear space.
        float a = ViewUtils.lerp(endA, startA, fraction, startA);
        float r = ViewUtils.lerp(endR, startR, fraction, startR);
        float g = ViewUtils.lerp(endG, startG, fraction, startG);
        float b = ViewUtils.lerp(endB, startB, fraction, startB);

        // Convert back to sRGB in the [0..255] range.
        a *= 255.0f;
        // Midway between black and white: linear 0.5, then 0.5^(1/2.2) * 255 = 186.07, rounding to
        // 186 rather than 128.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Each channel rounds into 0..255, so the shifted fields never overlap; alpha of 128 or
        // more gives a negative int.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
