package unnamed;

/** A listener of type L as handed to a ListenerRegistrar. */
public interface Listener<L> {
}
