/*
 * Helpers for arrays of path segments. isCompatible tells whether two arrays match segment by
 * segment, and deepCopy gives a copy whose parameter arrays are not shared with the source.
 */
package unnamed;

public final class GraphicsCompat {
    public static final class PathNodes {
        /**
         * Two paths can be interpolated when both exist and match in length, command types and
         * parameter counts.
         */
        public static boolean isCompatible(PathSegment[] from, PathSegment[] to) {
            // A null array or a different segment count makes the paths incompatible.
            if (from == null || to == null || from.length != to.length) {
                return false;
            }
            for (int i = 0; i < from.length; i++) {
                // For example, two lines with 2 parameters each match, but a line against a curve,
                // or 2 parameters against 6, do not.
                if (from[i].type != to[i].type || from[i].params.length != to[i].params.length) {
                    return false;
                }
            }
            return true;
        }

        /**
         * source must not be null, otherwise reading its length throws NullPointerException.
         */
        public static PathSegment[] deepCopy(PathSegment[] source) {
            PathSegment[] copy = new PathSegment[source.length];
            for (int i = 0; i < source.length; i++) {
                // Cloning params gives each copied segment its own array, so writes to the copy
                // leave the source unchanged.
                copy[i] = new PathSegment(source[i].type, source[i].params.clone());
            }
            return copy;
        }
    }
}
