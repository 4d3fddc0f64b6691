/*
 * Binds activity_main. mapBindings fills three slots: 0 is the drawer root, and 1 and 2 come from
 * idToIndex. Slot 1 is wrapped in its own MainLayoutBinding. A single dirty flag marks pending
 * work, and running the bindings clears it and then runs the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.selvirel.fwdumper.R;

/**
 * Binds activity_main: the drawer, its navigation view and the included app bar layout.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Each index must match the cast in the private constructor and stay below the slot count
        // of 3 passed to mapBindings.
        idToIndex.put(R.id.app_bar_main, 1);
        idToIndex.put(R.id.nav_view, 2);
    }

    public final DrawerLayout drawerLayout;
    public final MainLayoutBinding toolbarLayout;
    public final NavigationView navigationView;
    /**
     * It starts at -1, so the binding counts as pending until the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    public ActivityMainBinding(BindingComponent bindingComponent, View root) {
        // The count is 3: index 0 is taken by the root and indices 1 and 2 come from idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private ActivityMainBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        drawerLayout = (DrawerLayout) bindings[0];
        toolbarLayout = new MainLayoutBinding(bindingComponent, (View) bindings[1]);
        navigationView = (NavigationView) bindings[2];
        // The drawer's tag is cleared once mapBindings has used it.
        drawerLayout.setTag(null);
        // Storing this binding under the dataBinding id lets DataBindingUtil.getBinding(root)
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding is dirty; otherwise the answer depends on the
            // included app bar binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, because this binding has no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, and then the included binding runs its own pending work.
        toolbarLayout.executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
