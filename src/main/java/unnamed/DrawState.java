package unnamed;

/**
 * What a PathBuilder.ShadowOperation draws its shadow with; handed on unchanged to each operation.
 */
public class DrawState {
}
