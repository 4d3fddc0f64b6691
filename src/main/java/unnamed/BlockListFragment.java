/*
 * Hosts a child fragment container: on first creation it adds a MainFragment and runs the first
 * shell command from the shared BlockListState, then starts a ListPresenter that adds item views
 * to the bottom container. The options menu gets one submenu entry per command, with ids offset by
 * 300, plus a system-properties entry with id 781. Picking a command entry hands it to the host
 * activity, which must implement ShellCommandListener, and picking the properties entry lists them
 * in a BlockedItemsFragment. onCreate must set blocks before runCommand or the menu code reads it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvirel.ShellCommand;
import com.selvirel.fwdumper.QApp;
import com.selvirel.fwdumper.R;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class BlockListFragment extends BaseFragment {

    public BlockListState blocks;

    /**
     * Replaces whatever child currently fills fragment_container. The cast means callers must pass
     * an ArrayList, and the list travels through the Bundle as a Serializable under that key.
     */
    public void showList(List<StringValue> strings, boolean shouldAddBackStack) {
        Fragment fragment = new BlockedItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key:arr:list:ccc", (ArrayList<StringValue>) strings);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, BlockListFragment.class.getSimpleName());
        // Adding the fragment's hashCode keeps back-stack entry names distinct between calls.
        if (shouldAddBackStack)
            transaction.addToBackStack(BlockListFragment.class.getSimpleName() + "::" + fragment.hashCode());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Does nothing when there are no commands, but any non-empty list must contain position, since
     * it is not otherwise range-checked.
     */
    public final void runCommand(int position) {

        ShellCommand cmd;
        List<ShellCommand> commands = blocks.commands;
        if (commands.size() > 0) {

            cmd = commands.get(position);
        } else {
            return;
        }

        if (getActivity() != null) {

            ((ShellCommandListener) getActivity()).runCommand(cmd, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every read of blocks in this class goes through this shared singleton, so changes made
        // elsewhere show up here.
        blocks = BlockListState.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blocks_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null bundle means first creation; on restore the child FragmentManager brings back its
        // own children, so adding MainFragment again would stack a duplicate and rerun command 0.
        if (savedInstanceState == null) {
            Fragment mainFragment = new MainFragment();

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, mainFragment, MainFragment.class.getSimpleName());
            transaction.commit();

            runCommand(0);
        }

        QApp app = (QApp) getActivity().getApplication();
        // Created lazily so the presenter always gets a Store, shared through the static field.
        if (Store.instance == null) {
            Store.instance = new Store();
        }

        final ViewGroup bottomLayout =  view.findViewById(R.id.bottom_container02);
        final ViewCallback callback = new ViewCallback() {

            @Override
            public void onItemReady(int position, Object holder) {
                // The presenter must hand over Views; any exception while re-parenting is only
                // printed.
                View itemView = (View) holder;
                try {
                    // Detach from any previous parent before adding to the bottom container
                    if (itemView.getParent() != null) {
                        ((ViewGroup) itemView.getParent()).removeView(itemView);
                    }
                    ((ViewGroup) view.findViewById(R.id.bottom_container02)).addView(itemView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(String message) {

            }
        };

        final ListPresenter presenter = new ListPresenter(Store.instance, Settings.get(), app.getDataSource());
        // load runs as a task on the presenter's own executor and reports each item through the
        // callback.
        presenter.executor.submit(() -> presenter.load(bottomLayout, callback));

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.blocklist, menu);

        int i;

        SubMenu more = menu.getItem(0).getSubMenu();
        final List<ShellCommand> commands = blocks.commands;
        for (i = 0; i < commands.size(); i++) {

            // Ids start at 300, so with three commands the entries get 300, 301 and 302, and
            // onOptionsItemSelected subtracts 300 to get the index back.
            more.add(0, i + 300, 0,commands.get(i).command);
            more.getItem(i).setIcon(AppCompatResources.getDrawable(getContext(), R.drawable.ic_other));
        }
        more.add(0, 781, 0, "System.Properties");
        // The properties entry was added after all commands, so its submenu index equals the
        // command count, e.g. 3 for three commands.
        more.getItem(commands.size()).setIcon(AppCompatResources.getDrawable(getContext(), R.drawable.ic_other));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.more:
                // Handled in onCreateOptionsMenu()
                break;

            // Commands
            default:
                // For id 302 this gives index 2; ids below 300 go negative and fall through to the
                // 781 check.
                int commandId = id - 300;
                if (commandId >= 0 && commandId < blocks.commands.size()) {
                    runCommand(commandId);

                    return true;
                } else if (id == 781) {
                    List<StringValue> arrayList = new ArrayList<>();
                    Enumeration<?> propertyNames = System.getProperties().propertyNames();
                    // The first name is read before hasMoreElements is checked, so this relies on
                    // at least one system property existing.
                    do {
                        String key = propertyNames.nextElement().toString();
                        String value = System.getProperty(key);
                        arrayList.add(new MapValueItem(key, value));
                    } while (propertyNames.hasMoreElements());

                    // Not added to the back stack, so Back does not return to the previous child.
                    showList(arrayList, false);

                    return true;
                }
                break;
        }

        // Reached for the more item and for any id that is neither a command nor 781.
        return super.onOptionsItemSelected(item);
    }
}
