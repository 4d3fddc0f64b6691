package unnamed;

/** Handed in by the component runtime: gives the component of each type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
