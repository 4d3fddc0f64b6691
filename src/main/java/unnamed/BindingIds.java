package unnamed;

/**
 * The view tag under which a binding is stored on its root.
 */
public final class BindingIds {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
