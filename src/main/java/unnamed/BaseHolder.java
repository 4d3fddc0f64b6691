package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that can hand commands to the listener it was made with.
 */
public class BaseHolder<T extends StringValue> extends RecyclerView.ViewHolder {
    public final ShellCommandListener listener;

    public BaseHolder(View itemView, ShellCommandListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
