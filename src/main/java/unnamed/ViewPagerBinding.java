package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvirel.fwdumper.R;

public class ViewPagerBinding extends BaseBinding {

    /**
     * Maps the viewpager id to slot 1 of the bindings array. Slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_ID_MAP  = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.viewpager, 1);
    }
    // views
    public final LinearLayout rootLayout;
    public ViewPagerBinding(BindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root and the viewpager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    private ViewPagerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stored on the root's tag under the dataBinding id, so the binding can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Reads and writes of dirtyFlags take this lock. requestRebind in invalidateAll runs after
        // the lock is released.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * hasPendingBindings counts any nonzero value as dirty. The constructor's invalidateAll call sets
     * it to 1.
     */
    public long dirtyFlags = -1L;
}
