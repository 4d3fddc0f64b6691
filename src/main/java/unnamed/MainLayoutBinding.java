package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selvirel.fwdumper.R;

public class MainLayoutBinding extends AbstractMainLayoutBinding {
    public final CoordinatorLayout rootLayout;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root layout, which is not in
     * this map.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.tabs, 2);
        idToIndex.put(R.id.fab, 3);
    }

    /**
     * -1 sets every bit, so bindings are pending before the first bind.
     */
    public long dirtyFlags = -1;

    public MainLayoutBinding(BindingComponent bindingComponent, View root) {
        // 4 slots hold the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, MainLayoutBinding.idToIndex));
    }

    // Receives the views mapped once by the public constructor.
    private MainLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], (TabLayout) bindings[2], (Toolbar) bindings[1]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags are read and written under the instance lock, as invalidateAll and
            // executeBindings may run on different threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used here, and requestRebind schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so a pass only clears the dirty flags.
            dirtyFlags = 0;
        }
    }

}
