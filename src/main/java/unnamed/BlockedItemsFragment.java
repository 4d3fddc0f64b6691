/*
 * Shows a list whose rows come from the fragment arguments. The adapter's items are set to the
 * list serialized under "key:arr:list:ccc", and clicks go to the host activity as the
 * ShellCommandListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the rows handed in under the argument "key:arr:list:ccc".
 */
public class BlockedItemsFragment extends BaseFragment {
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        // A vertical layout manager that does not reverse the order.
        list.setLayoutManager(new SmoothLinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        BlockListAdapter adapter = new BlockListAdapter(inflater.getContext());
        adapter.listener = (ShellCommandListener) getActivity();
        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // key leaves items null. The stored list must be Serializable.
        adapter.items = (List<StringValue>) requireArguments().getSerializable("key:arr:list:ccc");
        list.setAdapter(adapter);
        return list;
    }
}
