/*
 * Builds a corner as an arc followed by a straight line.
 */
package unnamed;

/**
 * An edge treatment that inserts an arc followed by a line.
 */
public class ArcShape extends EdgeTreatmentBase {
    public float edgeLength = -1;
    @Override
    public void addCornerPath(
            PathBuilder shapePath,
            float angle,
            float interpolation,
            float radius) {
        shapePath.addArc(0, radius * interpolation, 180, 180 - angle);
        // The line ends at (sin(angle), cos(angle)) times radius times interpolation; at angle 90
        // that is (r·i, 0).
        double x = Math.sin(Math.toRadians(angle)) * radius * interpolation;
        shapePath.lineTo(
                (float) x, (float) (Math.sin(Math.toRadians(90 - angle)) * radius * interpolation));
    }
}
