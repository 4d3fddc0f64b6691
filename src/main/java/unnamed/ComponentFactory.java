package unnamed;

/** Builds one component from the parts the container holds. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
