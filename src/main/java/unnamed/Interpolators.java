package unnamed;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/**
 * The interpolators of the caption animations: a linear fade, and a slide that slows as it ends.
 */
public final class Interpolators {
    public static final TimeInterpolator FADE = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator SLIDE = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
}
