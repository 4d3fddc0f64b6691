/*
 * Holds the views of one listing row: name, path, description, details and the colour dot. The
 * entry is assigned by the code that binds the row, and getDetails turns a link target stored in
 * the entry's path into details text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selvirel.fwdumper.R;

public class BlockEntryHolder extends BaseHolder<BlockEntry> {
    /**
     * The entry is null until assigned, and getDetails reads it.
     */
    public BlockEntry entry;
    public final TextView nameView, pathView, descriptionView, detailsView;
    public final View colorView;

    public BlockEntryHolder(View itemView, ShellCommandListener listener) {
        super(itemView, listener);
        nameView = itemView.findViewById(R.id.tv_block_name);
        pathView = itemView.findViewById(R.id.tv_block_location);
        descriptionView = itemView.findViewById(R.id.tv_block_description);
        detailsView = itemView.findViewById(R.id.tv_block_details);
        colorView = itemView.findViewById(R.id.dot);
    }

    /**
     * A link entry ("ls -l") keeps its target after "@@@" in the path; the details show it.
     */
    public String getDetails() {
        // For the path "boot@@@/dev/block/sda", at is 4 and the result is "-> /dev/block/sda". A
        // path without "@@@" gives "".
        int at = entry.path.indexOf("@@@");
        return at < 0 ? "" : "-> " + entry.path.substring(at + 3);
    }
}
