package unnamed;

import androidx.databinding.DataBindingComponent;

/**
 * The app's binding component. It adds no adapters, so the default component is null.
 */
public interface BindingComponent extends DataBindingComponent {
}
