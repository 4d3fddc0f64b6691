package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between {@link PathSegment} objects
 * representing two <code>pathData</code> objects.
 */
public class PathDataEvaluator implements TypeEvaluator<PathSegment[]> {

    /**
     * The same array is returned on every call, so a caller must copy it to keep a frame.
     */
    public PathSegment[] cachedPath;

    /**
     * Interpolates between two {@link PathSegment} arrays.
     *
     * @throws IllegalArgumentException When endPoints are not compatible to interpolate between.
     */
    @Override
    public PathSegment[] evaluate(float fraction, PathSegment[] startPathData, PathSegment[] endPathData) {
        if (!GraphicsCompat.PathNodes.isCompatible(startPathData, endPathData)) {
            throw new IllegalArgumentException(
                    "Can't interpolate between two incompatible pathData");
        }
        // A new copy is made only when the cache's shape no longer matches the start data.
        if (!GraphicsCompat.PathNodes.isCompatible(cachedPath, startPathData)) {
            cachedPath = GraphicsCompat.PathNodes.deepCopy(startPathData);
        }

        for (int i = 0; i < startPathData.length; i++) {
            PathSegment target = cachedPath[i];
            PathSegment start = startPathData[i];
            PathSegment end = endPathData[i];
            target.type = start.type;
            // linear blend of every parameter by fraction
            for (int j = 0; j < start.params.length; j++) {
                // For example, start 0, end 10 and fraction 0.25 give 2.5.
                target.params[j] = end.params[j] * fraction + (1.0f - fraction) * start.params[j];
            }
        }

        return cachedPath;
    }
}
