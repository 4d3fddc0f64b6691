/*
 * Builds the Control Panel list. It creates a RecyclerView with a BlockListAdapter and then starts
 * a thread where RootShellTask collects device information. Each callback replaces the adapter's
 * rows with one ControlPanelLabel per returned line and refreshes the list.
 */
package com.selvirel.fwdumper.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BlockListAdapter;
import unnamed.ControlPanelLabel;
import unnamed.RootShellTask;
import unnamed.Settings;
import unnamed.ShellCommandListener;
import unnamed.TaskHost;

/**
 * The Control Panel page: the device information, a row a line.
 */
public class ControlPanel extends BaseFragment {
    public BlockListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new BlockListAdapter(inflater.getContext());
        // The host activity must implement ShellCommandListener, otherwise this cast throws.
        adapter.listener = (ShellCommandListener) getActivity();
        list.setAdapter(adapter);

        @SuppressWarnings("unchecked")
        List<String>[] result = new List[]{new ArrayList<String>()};
        // The host activity must also implement TaskHost.
        RootShellTask task = new RootShellTask((TaskHost) getActivity(), Settings.get());
        new Thread(() -> task.collectDeviceInfo(result, (lines, aux) -> {
            // The list is cleared first, so each callback replaces the rows instead of adding to
            // them.
            adapter.items.clear();
            for (String line : lines)
                adapter.items.add(new ControlPanelLabel(this, line));
            adapter.notifyDataSetChanged();
        }, null)).start();
        return list;
    }
}
