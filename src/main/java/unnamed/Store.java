package unnamed;

/**
 * The shared store that list presenters load for.
 */
public class Store {
    public static Store instance;
}
