/*
 * Shows a mixed list of StringValue items in a RecyclerView, choosing the row layout and holder
 * from each item's runtime class. getItemViewType maps the class to a type, onCreateViewHolder
 * inflates the matching layout and gives the holder the adapter's listener, and onBindViewHolder
 * casts the holder and the item back to that class to fill in the views. Rows for block headers
 * and block entries get a color strip chosen by whether their path is an existing directory.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.fwdumper.R;

import java.util.ArrayList;
import java.util.List;

public class BlockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types; any other type is shown as simple text
    private static final int TYPE_BLOCK_HEADER = 0;
    private static final int TYPE_BLOCK = 1;
    private static final int TYPE_SIMPLE_TEXT = 2;
    private static final int TYPE_MAP_VALUE = 3;
    private static final int TYPE_PACKAGE = 4;

    // Background colors: [0] for existing directories, [1] for everything else
    public static int[] colors = {0, 0};

    public List<StringValue> items = new ArrayList<>();
    /**
     * Passed to each holder when it is created; holders made before a change keep the listener
     * they were given.
     */
    public ShellCommandListener listener;


    public BlockListAdapter(Context context) {
        colors[0] = context.getResources().getColor(R.color.colorPrimary);
        colors[1] = context.getResources().getColor(R.color.color_file);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The branch is picked from the holder's type, not from the item, so getItemViewType and
        // onCreateViewHolder must agree for the casts below to succeed.
        switch (holder.getItemViewType()) {
            case TYPE_MAP_VALUE:
                MapValueHolder mapValueHolder = (MapValueHolder) holder;
                MapValueItem mapValueItem = (MapValueItem) items.get(position);
                // The holder keeps the bound item, which is replaced on every rebind.
                mapValueHolder.item = mapValueItem;

                mapValueHolder.keyView.setText(mapValueItem.label);
                mapValueHolder.valueView.setText(mapValueItem.value);
                break;

            case TYPE_PACKAGE:
                PackageViewHolder packageHolder = (PackageViewHolder) holder;
                PackageItem packageItem = (PackageItem) items.get(position);
                packageHolder.item = packageItem;

                packageHolder.nameView.setText(packageItem.label);
                break;

            case TYPE_BLOCK_HEADER:
                BlockHeaderHolder headerHolder = (BlockHeaderHolder) holder;
                headerHolder.header = (BlockHeader) items.get(position);
                headerHolder.nameView.setText(FirmwarePaths.headerFileName(headerHolder.header));

                // colors[0] when the header path is an existing directory, otherwise colors[1].
                headerHolder.colorView.setBackgroundColor(FirmwarePaths.isExistingDirectory(headerHolder.header.path) ? colors[0] : colors[1]);
                headerHolder.pathView.setText(headerHolder.header.path);

                break;

            case TYPE_BLOCK:
                BlockEntryHolder entryHolder = (BlockEntryHolder) holder;
                BlockEntry entry = (BlockEntry) items.get(position);
                entryHolder.entry = entry;
                entryHolder.nameView.setText(FirmwarePaths.entryFileName(entry));

                entryHolder.colorView.setBackgroundColor(FirmwarePaths.isExistingDirectory(entryHolder.entry.path) ? colors[0] : colors[1]);
                entryHolder.pathView.setText(entry.path);
                entryHolder.descriptionView.setText(entry.description);
                // Details text comes from the holder and is appended to an empty builder from
                // ViewUtils.
                entryHolder.detailsView.setText(ViewUtils.newBuilder("")
                        .append(entryHolder.getDetails()).toString());
                break;

            case TYPE_SIMPLE_TEXT:
            // Also reached for items whose type is the layout id, since onCreateViewHolder gave
            // those a TextHolder as well.
            default:
                TextHolder textHolder = (TextHolder) holder;
                textHolder.bind(items.get(position));
                break;
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_MAP_VALUE:
                View mapValueView = inflater.inflate(R.layout.item_map_value,
                        parent, false);
                return new MapValueHolder(mapValueView, listener);

            case TYPE_PACKAGE:
                View packageView = inflater.inflate(R.layout.item_apk_package,
                        parent, false);
                return new PackageViewHolder(packageView, listener);


            case TYPE_BLOCK_HEADER:
                View headerView = inflater.inflate(R.layout.item_dev_block,
                        parent, false);
                return new BlockHeaderHolder(headerView, listener);
            case TYPE_BLOCK:
                View entryView = inflater.inflate(R.layout.item_dev_block_ls,
                        parent, false);
                return new BlockEntryHolder(entryView, listener);
            case TYPE_SIMPLE_TEXT:
                View simpleView = inflater.inflate(R.layout.simple_list_item_1,
                        parent, false);
                return new TextHolder(simpleView, listener);

            // Reached for the layout-id type that getItemViewType returns for items of any other
            // class.
            default:

                View fallbackView = inflater.inflate(R.layout.simple_list_item_1,
                        parent, false);
                return new TextHolder(fallbackView, listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks are made in this order; any item that is not one of the four known classes
        // reports R.layout.simple_list_item_1 as its type, which is handled by the default
        // branches of onCreateViewHolder and onBindViewHolder.
        StringValue item = items.get(position);
        if (item instanceof BlockEntry) {
            return TYPE_BLOCK;
        } else if (item instanceof BlockHeader) {
            return TYPE_BLOCK_HEADER;
        } else if (item instanceof MapValueItem) {
            return TYPE_MAP_VALUE;
        } else if (item instanceof PackageItem) {
            return TYPE_PACKAGE;
        } else return R.layout.simple_list_item_1;
    }
}
