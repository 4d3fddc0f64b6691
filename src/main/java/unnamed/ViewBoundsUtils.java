package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewBoundsUtils {
    /**
     * Per-thread caches avoid an allocation on each call and keep threads from sharing one Matrix
     * or RectF.
     */
    public static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
    public static final ThreadLocal<RectF> RECT_F_CACHE = new ThreadLocal<>();

    /**
     * Computes the bounding box of {@code descendant} relative to {@code ancestorRoot} and stores
     * it in {@code out}.
     *
     * @param ancestorRoot the ancestor view that will be used as the reference frame
     * @param descendant the descendant view whose bounding box is being computed
     * @param out a {@link Rect} object to modify to store the bounding box
     */
    public static void computeDescendantRect(ViewGroup ancestorRoot, View descendant, Rect out) {
        // Starts with the descendant's own size in its local coordinates.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        Matrix matrix = MATRIX_CACHE.get();
        if (matrix == null) {
            matrix = new Matrix();
            MATRIX_CACHE.set(matrix);
        } else {
            // The cached matrix still holds the previous call's transform, so it must be reset.
            matrix.reset();
        }

        concatMatrixToAncestor(ancestorRoot, descendant, matrix);

        RectF rect = RECT_F_CACHE.get();
        if (rect == null) {
            rect = new RectF();
            RECT_F_CACHE.set(rect);
        }

        rect.set(out);
        matrix.mapRect(rect);

        // Adding 0.5 and truncating rounds non-negative values, so 2.5 becomes 3. Negative values
        // truncate toward zero, so -2.7 becomes -2.
        out.set(
                (int) (rect.left + 0.5f),
                (int) (rect.top + 0.5f),
                (int) (rect.right + 0.5f),
                (int) (rect.bottom + 0.5f));
    }

    /**
     * Prepends the relevant matrix transformations into {@code matrix} that are between {@code
     * descendant} and {@code ancestor}
     */
    public static void concatMatrixToAncestor(ViewParent ancestor, View descendant, Matrix matrix) {
        // Recursing before the pre-ops applies the descendant's own transform to points first and
        // the outermost parent's last. An ancestor not in the chain means it climbs to the root.
        ViewParent parent = descendant.getParent();
        if (parent instanceof View && (parent != ancestor)) {
            final View vp = (View) parent;
            concatMatrixToAncestor(ancestor, vp, matrix);

            // A parent's scroll shifts its children's content in the opposite direction.
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        matrix.preTranslate(descendant.getLeft(), descendant.getTop());

        if (!descendant.getMatrix().isIdentity()) {
            matrix.preConcat(descendant.getMatrix());
        }
    }
}
