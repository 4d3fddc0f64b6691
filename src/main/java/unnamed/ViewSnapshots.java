package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewSnapshots {
    /**
     * Returns an ImageView laid out at view's bounds in sceneRoot coordinates, showing a bitmap of
     * view. view2's scroll offset is subtracted first.
     */
    public static View snapshotView(
            ViewGroup sceneRoot, View view, View view2) {
        Matrix matrix = new Matrix();
        // The order matters: undo view2's scroll, map view to global coordinates, then map back
        // into sceneRoot's local coordinates.
        matrix.setTranslate(-view2.getScrollX(), -view2.getScrollY());
        TransformUtils.IMPL.transformMatrixToGlobal(view, matrix);
        TransformUtils.IMPL.transformMatrixToLocal(sceneRoot, matrix);
        RectF rectF = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(rectF);
        int round = Math.round(rectF.left);
        int round2 = Math.round(rectF.top);
        int round3 = Math.round(rectF.right);
        int round4 = Math.round(rectF.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        boolean isDirty = false;
        boolean isAttachedToWindow = false;
        // isDirty means view is detached. This is only checked on API 19 and above.
        if (IS_API_19) {
            isDirty = !view.isAttachedToWindow();
            if (sceneRoot != null) {
                isAttachedToWindow = sceneRoot.isAttachedToWindow();
            }
        }
        Bitmap bitmap = null;
        // A detached view is drawn only while sceneRoot is attached. It is moved into sceneRoot's
        // overlay for the draw and then put back.
        if (!IS_API_18 || !isDirty || isAttachedToWindow) {
            ViewGroup viewGroup = null;
            int childAdapterPosition = 0;
            if (IS_API_18 && isDirty) {
                ViewGroup viewGroup2 = (ViewGroup) view.getParent();
                childAdapterPosition = viewGroup2.indexOfChild(view);
                viewGroup = viewGroup2;
                sceneRoot.getOverlay().add(view);
            }
            int round5 = Math.round(rectF.width());
            int round6 = Math.round(rectF.height());
            // With zero or negative size no bitmap is made, but the ImageView is still returned
            // and laid out.
            if (round5 > 0 && round6 > 0) {
                // Caps the bitmap at 1048576 pixels. For example, 2048x1024 gives a scale of 0.5
                // and a 1024x512 bitmap.
                float min = Math.min(1.0f, 1048576.0f / (round5 * round6));
                int round7 = Math.round(round5 * min);
                int round8 = Math.round(round6 * min);
                // Moves the bounds' top-left to the origin before scaling, so the drawing starts
                // at bitmap (0, 0).
                matrix.postTranslate(-rectF.left, -rectF.top);
                matrix.postScale(min, min);
                if (IS_API_28) {
                    Picture picture = new Picture();
                    Canvas beginRecording = picture.beginRecording(round7, round8);
                    beginRecording.concat(matrix);
                    view.draw(beginRecording);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(round7, round8, Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmap);
                    canvas2.concat(matrix);
                    view.draw(canvas2);
                }
            }
            // Returns view to its old parent at its old child index.
            if (IS_API_18 && isDirty) {
                sceneRoot.getOverlay().remove(view);
                viewGroup.addView(view, childAdapterPosition);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // Measured at the full rounded size. CENTER_CROP stretches a downscaled bitmap back to
        // fill it.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(round3 - round, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(round4 - round2, View.MeasureSpec.EXACTLY));
        imageView.layout(round, round2, round3, round4);
        return imageView;
    }

    /**
     * If either animator is null the other is returned, and two nulls give null.
     */
    public static Animator mergeAnimators(Animator animator, Animator animator2) {
        if (animator == null) {
            return animator2;
        }
        if (animator2 == null) {
            return animator;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator2);
        return animatorSet;
    }


    public static final boolean IS_API_19 = Build.VERSION.SDK_INT >= 19;
    public static final boolean IS_API_18 = Build.VERSION.SDK_INT >= 18;
    public static final boolean IS_API_28 = Build.VERSION.SDK_INT >= 28;

}
