/*
 * Binds fragment_shell. mapBindings fills four slots: 0 is the root, and 1 to 3 hold the input
 * field, the run button and the terminal text, which go to the FormBinding superclass. There are
 * no variables, so only one dirty flag tracks whether a first binding pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvirel.fwdumper.R;

/**
 * Binds fragment_shell: the command field, the run button and the terminal text.
 */
public class FragmentShellBinding extends FormBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // The indices must match the casts in the private constructor and stay below the count of
        // 4.
        idToIndex.put(R.id.shell_input, 1);
        idToIndex.put(R.id.shell_run, 2);
        idToIndex.put(R.id.terminal_text, 3);
    }

    public long dirtyFlags = -1;

    public FragmentShellBinding(BindingComponent bindingComponent, View root) {
        // The count is 4: the root takes slot 0 and idToIndex fills 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private FragmentShellBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[1], (FloatingActionButton) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included binding, so only its own flag counts.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a binding pass for the flag just set.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the flag.
            dirtyFlags = 0;
        }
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
