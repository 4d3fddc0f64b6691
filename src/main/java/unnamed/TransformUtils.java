package unnamed;

import android.graphics.Matrix;
import android.view.View;

/**
 * Maps a matrix between a view's local coordinates and the window's, through View's own calls.
 */
public class TransformUtils {
    public static final TransformUtils IMPL = new TransformUtils();

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
