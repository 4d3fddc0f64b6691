package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the objects that run a TextInputLayout's end icon.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Takes off the layout what this delegate put on it. */
    public abstract void tearDown();
}
