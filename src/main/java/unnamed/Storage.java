package unnamed;

/** The storage component. */
public interface Storage {
}
