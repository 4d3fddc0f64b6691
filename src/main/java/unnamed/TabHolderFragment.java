/*
 * Builds a four-page tabbed pager (shell, device block list, control panel, settings) and connects
 * it to the TabLayout found on the hosting activity. Each tab gets an icon from a resource array
 * by index. Only the visible page's fragment is flagged to contribute to the options menu. On
 * every page change that flag moves to the new page and the soft keyboard is hidden. onViewCreated
 * depends on the binding set in onCreateView, and updateOptionsMenu depends on pagerAdapter being
 * built first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvirel.fwdumper.R;
import com.selvirel.fwdumper.ui.fragment.ControlPanel;

public class TabHolderFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
	public TabPagerAdapter pagerAdapter;
	public BaseBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedState) {
		// Inflate the layout for this fragment
		binding = BindingUtils.inflate(inflater , R.layout.fragment_tab_holder, container, false);
		 return binding.root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // The TabLayout comes from the activity's views, not this fragment's layout, so an
        // activity must be attached here.
        TabLayout tabLayout = getActivity().findViewById(R.id.tabs);
        ViewPager viewPager = binding.viewPager;

		// Fragments and titles are added in matching pairs, so title i labels fragment i; keep
		// that order when adding pages.
		pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.fragments.add(new ShellFragment());
        pagerAdapter.titles.add("Shell");
        pagerAdapter.fragments.add(new BlockListFragment());
        pagerAdapter.titles.add("/dev/");
        pagerAdapter.fragments.add(new ControlPanel());
        pagerAdapter.titles.add(getString(R.string.action_cp));
        pagerAdapter.fragments.add(new SettingsFragment());
        pagerAdapter.titles.add(getString(R.string.action_settings));

		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(binding.viewPager);
        // The limit equals the tab count, four here, so every page stays created rather than being
        // torn down when off screen.
        binding.viewPager.setOffscreenPageLimit(tabLayout.getTabCount());

		// Registers this fragment on the pager, so onPageSelected fires on page changes.
		viewPager.addOnPageChangeListener(this);

		// Icons are matched by position: tab i takes entry i, and a missing entry yields resource
		// id -1.
		final TypedArray tabIcons = this.getResources().obtainTypedArray(R.array.tab_icons);
		for (int i = 0; i < tabLayout.getTabCount(); ++i) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			int iconResId = tabIcons.getResourceId(i, -1);
			// The drawable is loaded with the context of the tab's parent view; a tab without one
			// throws.
			HorizontalScrollView parent = tab.parent;
			if (parent == null) {
				throw new IllegalArgumentException("Tab not attached to a TabLayout");
			}
			tab.setIcon(AppCompatResources.getDrawable(parent.getContext(), iconResId));
		}

		// Sets the initial menu owner for the page shown first, before any page-change callback
		// arrives.
		updateOptionsMenu(binding.viewPager.getCurrentItem());

		tabIcons.recycle();
	}

	@Override
	public void onPageSelected(int position) {
		updateOptionsMenu(position);

		// The keyboard is hidden through the decor view's window token; this is skipped when the
		// fragment is detached from its activity.
		if (getActivity() != null) {
			final Context ctx = getActivity();
			final View rootView = getActivity().getWindow().getDecorView();
			final InputMethodManager inputManager = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
			if(rootView != null && inputManager != null)
				inputManager.hideSoftInputFromWindow(rootView.getWindowToken(),0);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Re-applies menu ownership whenever the menu is rebuilt.
		updateOptionsMenu(binding.viewPager.getCurrentItem());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageScrollStateChanged(int state) {}

	/**
	 * With position 2, only index 2 (control panel) gets true and the other three get false. The
	 * activity menu is then invalidated so it is rebuilt with the new owner.
	 */
	public final void updateOptionsMenu(int currentPosition) {
		for (int i = 0; i < pagerAdapter.getCount(); ++i)
			pagerAdapter.fragments.get(i).setHasOptionsMenu(i == currentPosition);
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }
}
