/*
 * Base of the bindings whose layout holds a ViewPager. It keeps the root and the pager in fields
 * and binds no variables or observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * A binding of a page holder: its root and its pager.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final View root;
    public final ViewPager viewPager;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // The root passed to the superclass is also kept here as a public field.
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False on both hooks means nothing is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
