package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Builds a shape's outline into a Path, keeping its end point and the arc its shadow sweeps.
 */
public class PathBuilder {
    public final Path path = new Path();
    public float endX;
    public float endY;
    public float startShadowAngle;
    public float endShadowAngle;

    /**
     * Starts the outline anew at (startX, startY); its shadow sweeps the arc of shadowSweepAngle
     * degrees from startShadowAngle.
     */
    public void addArc(float startX, float startY, float startShadowAngle, float shadowSweepAngle) {
        path.rewind();
        path.moveTo(startX, startY);
        endX = startX;
        endY = startY;
        this.startShadowAngle = startShadowAngle;
        endShadowAngle = (startShadowAngle + shadowSweepAngle) % 360;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }

    /** Draws a part of the outline's shadow. */
    public abstract class ShadowOperation {
        public abstract void draw(Matrix transform, DrawState state, int count, Canvas canvas);
    }
}
