package unnamed;

/**
 * Draws one corner of a shape into a PathBuilder.
 */
public abstract class EdgeTreatmentBase {
    public abstract void addCornerPath(PathBuilder bounds, float angle, float interpolation, float radius);
}
