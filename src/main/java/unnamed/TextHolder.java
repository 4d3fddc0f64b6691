/*
 * Looks up the row's text1 view once, when the holder is made; bind then shows the item's label
 * there, for any StringValue subtype.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selvirel.fwdumper.R;

public class TextHolder extends BaseHolder<StringValue> {
    public final TextView textView;

    public TextHolder(View itemView, ShellCommandListener listener) {
        super(itemView, listener);
        textView = itemView.findViewById(R.id.text1);
    }

    public void bind(StringValue item) {
        textView.setText(item.label);
    }
}
