package unnamed;

/**
 * The common base type of the compat view-group helpers.
 */
public class ViewGroupBase {
}
