/*
 * Holds the name, path and colour-dot views of a header row. The header stays null until the code
 * that binds the row assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selvirel.fwdumper.R;

public class BlockHeaderHolder extends BaseHolder<BlockHeader> {
    public BlockHeader header;
    public final TextView nameView, pathView;
    public final View colorView;

    public BlockHeaderHolder(View itemView, ShellCommandListener listener) {
        super(itemView, listener);
        nameView = itemView.findViewById(R.id.tv_block_name);
        pathView = itemView.findViewById(R.id.tv_block_location);
        colorView = itemView.findViewById(R.id.dot);
    }
}
