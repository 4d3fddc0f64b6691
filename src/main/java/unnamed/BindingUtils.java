/*
 * Chooses which binding class to create for a layout id. inflate inflates the layout and binds
 * either the returned view or the child just added to the parent. Each binding receives the static
 * defaultComponent, which stays null unless assigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvirel.fwdumper.R;

/**
 * Makes the hand-written bindings of the app's bound layouts.
 */
public final class BindingUtils {
    public static BindingComponent defaultComponent;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        // When attaching, LayoutInflater.inflate returns the parent and not the new view. The
        // child count taken before inflating is therefore the new root's index: a parent with 2
        // children gets the new root at index 2.
        int startChildren = attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Without attaching, inflate returns the layout's own root, which is bound directly.
        return attachToParent ? bindToAddedViews(defaultComponent, parent, startChildren, layoutId)
                : bind(defaultComponent, view, layoutId);
    }

    /**
     * Binds the single root that was added to parent after its first startChildren children.
     */
    public static <T extends ViewDataBinding> T bindToAddedViews(BindingComponent component, ViewGroup parent,
                                                                 int startChildren, int layoutId) {
        // Only the child at startChildren is bound; any further children that were added are
        // ignored.
        return bind(component, parent.getChildAt(startChildren), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(BindingComponent component, View root, int layoutId) {
        // Only these three layout ids are known, and any other id throws IllegalArgumentException.
        if (layoutId == R.layout.activity_main)
            return (T) new ActivityMainBinding(component, root);
        if (layoutId == R.layout.fragment_tab_holder)
            return (T) new ViewPagerBinding(component, root);
        if (layoutId == R.layout.fragment_shell)
            return (T) new FragmentShellBinding(component, root);
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
