package unnamed;

/** A listener held by an ObserverHolder. */
public interface ObserverListener {
}
