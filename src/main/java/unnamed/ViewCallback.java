package unnamed;

/**
 * Hears what a presenter loads: an item for a position, or a message.
 */
public interface ViewCallback {
    void onItemReady(int position, Object holder);

    void onMessage(String message);
}
