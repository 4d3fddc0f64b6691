/*
 * Finds a key/value row's two text views once, when the holder is made, so binding code can fill
 * them from a MapValueItem without looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selvirel.fwdumper.R;

public class MapValueHolder extends BaseHolder<MapValueItem> {
    public MapValueItem item;
    public final TextView keyView, valueView;

    public MapValueHolder(View itemView, ShellCommandListener listener) {
        super(itemView, listener);
        keyView = itemView.findViewById(R.id.tv_key);
        valueView = itemView.findViewById(R.id.tv_value);
    }
}
