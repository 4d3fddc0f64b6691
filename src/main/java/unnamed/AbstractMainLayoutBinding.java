/*
 * Holds the app bar views for the layouts that extend this binding. The subclass passes in the
 * FAB, tabs and toolbar, while the shadow is looked up here from the root. No variables or
 * observed fields are bound.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selvirel.fwdumper.R;

/**
 * The app bar layout's views: toolbar, tabs, FAB and the toolbar's shadow.
 */
public abstract class AbstractMainLayoutBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final View toolbarShadow;

    protected AbstractMainLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                        FloatingActionButton fab, TabLayout tabs, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // The shadow is found by id, so it is null when the root has no R.id.toolbar_shadow view.
        this.toolbarShadow = root.findViewById(R.id.toolbar_shadow);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells data binding that no variable was accepted.
        return false;
    }
}
