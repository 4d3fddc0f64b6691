package unnamed;

/** The owner whose state a SavedStateHolder saves. */
public interface StateOwner {
}
