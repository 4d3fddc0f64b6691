package unnamed;

/** The provider component. */
public interface Provider {
}
