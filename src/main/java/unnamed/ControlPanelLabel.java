/*
 * Builds a label value from the given text only.
 */
package unnamed;

import com.selvirel.fwdumper.ui.fragment.ControlPanel;

public class ControlPanelLabel extends StringValue {

    public ControlPanelLabel(ControlPanel fragment, String label) {
        super(label);
    }

}
