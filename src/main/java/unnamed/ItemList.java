package unnamed;

/**
 * The items behind an adapter, by position.
 */
public interface ItemList {
    Object get(int position);
}
