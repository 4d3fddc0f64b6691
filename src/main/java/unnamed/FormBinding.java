/*
 * Abstract data-binding base for a form layout that holds direct references to three of its views:
 * a text input, a floating action button and a status label. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps the views in final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FormBinding extends ViewDataBinding {
    public final EditText inputField;
    public final FloatingActionButton actionButton;
    public final TextView statusText;

    public FormBinding(Object bindingComponent, View root, int localFieldCount, EditText inputField, FloatingActionButton actionButton, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }
}
