package unnamed;

/** Describes a component of type T that a ComponentSource offers. */
public final class ComponentSpec<T> {
}
