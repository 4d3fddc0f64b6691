/*
 * On click, forwards the item at the adapter's last position to the host.
 */
package unnamed;

import android.view.View;

public class LastItemClickListener implements View.OnClickListener {
    public final AdapterHost adapter;
    public final ItemList items;

    public LastItemClickListener(AdapterHost adapter, ItemList items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        // An empty adapter gives -1, so nothing is clicked. items must hold at least as many
        // entries as the adapter counts.
        int pos = adapter.getAdapter().getItemCount() - 1;
        if (pos >= 0) adapter.onItemClicked(items.get(pos));
    }
}
