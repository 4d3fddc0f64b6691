package androidx.databinding;

/**
 * The data-binding compiler generates this interface with a getter for each binding adapter
 * class; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
