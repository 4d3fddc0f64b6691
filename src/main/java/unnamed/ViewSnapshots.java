/*
 * Builds a standalone ImageView copy of a view for transitions, and merges two animators that may
 * be null. snapshotView maps the view's bounds into sceneRoot coordinates and draws the view into
 * a bitmap capped at 1048576 pixels. It then lays the ImageView out at those bounds. A view that
 * is off-window is drawn only when sceneRoot is attached, by borrowing sceneRoot's overlay for the
 * draw.
 */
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
     * view. parent's scroll offset is subtracted first.
     */
    public static View snapshotView(
            ViewGroup sceneRoot, View view, View parent) {
        Matrix matrix = new Matrix();
        // The order matters: undo parent's scroll, map view to global coordinates, then map back
        // into sceneRoot's local coordinates.
        matrix.setTranslate(-parent.getScrollX(), -parent.getScrollY());
        TransformUtils.IMPL.transformMatrixToGlobal(view, matrix);
        TransformUtils.IMPL.transformMatrixToLocal(sceneRoot, matrix);
        // The view's local bounds are mapped through the whole matrix, so left, top, right and
        // bottom are in sceneRoot coordinates.
        RectF rectF = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(rectF);
        int left = Math.round(rectF.left);
        int top = Math.round(rectF.top);
        int right = Math.round(rectF.right);
        int bottom = Math.round(rectF.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        boolean isDetached = false;
        boolean sceneRootAttached = false;
        // Attachment is only checked on API 19 and above.
        if (IS_API_19) {
            // Below API 19, isDetached stays false, so the view is always drawn in place.
            isDetached = !view.isAttachedToWindow();
            if (sceneRoot != null) {
                sceneRootAttached = sceneRoot.isAttachedToWindow();
            }
        }
        Bitmap bitmap = null;
        // On API 18+, a view that is off-window while sceneRoot is also off-window gets no bitmap;
        // the ImageView is still sized and placed.
        if (!IS_API_18 || !isDetached || sceneRootAttached) {
            ViewGroup previousParent = null;
            int childIndex = 0;
            if (IS_API_18 && isDetached) {
                previousParent = (ViewGroup) view.getParent();
                childIndex = previousParent.indexOfChild(view);
                // The view is moved into sceneRoot's overlay only for drawing; its old parent and
                // child index are kept so it can be put back.
                sceneRoot.getOverlay().add(view);
            }
            int width = Math.round(rectF.width());
            int height = Math.round(rectF.height());
            if (width > 0 && height > 0) {
                // The area cap keeps the bitmap near one megapixel. Example: 2048x1024 is
                // 2,097,152 pixels, scale 0.5, bitmap 1024x512. Views at or under the cap keep
                // scale 1.
                float scale = Math.min(1.0f, 1048576.0f / (width * height));
                int bitmapWidth = Math.round(width * scale);
                int bitmapHeight = Math.round(height * scale);
                // These steps shift the mapped top-left corner to the bitmap origin and then apply
                // the cap scale, so the view fills the bitmap exactly.
                matrix.postTranslate(-rectF.left, -rectF.top);
                matrix.postScale(scale, scale);
                if (IS_API_28) {
                    Picture picture = new Picture();
                    Canvas recordingCanvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                    recordingCanvas.concat(matrix);
                    view.draw(recordingCanvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                }
            }
            if (IS_API_18 && isDetached) {
                // Restores the view to its old parent at the same index, so the caller's hierarchy
                // is unchanged after the snapshot.
                sceneRoot.getOverlay().remove(view);
                previousParent.addView(view, childIndex);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // Exact measure and layout place the ImageView at full size without any parent layout
        // pass; CENTER_CROP stretches a downscaled bitmap back over those bounds.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    /**
     * Returns the other animator when one is null (null when both are), else an AnimatorSet
     * playing both together.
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


    /**
     * Read once when the class loads.
     */
    public static final boolean IS_API_19 = Build.VERSION.SDK_INT >= 19;
    public static final boolean IS_API_18 = Build.VERSION.SDK_INT >= 18;
    public static final boolean IS_API_28 = Build.VERSION.SDK_INT >= 28;

}
