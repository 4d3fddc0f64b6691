/*
 * Base activity that sets up the main layout with a toolbar and a navigation drawer kept locked
 * closed, and handles the overflow menu's app-level actions. It routes the back button through an
 * open drawer, nested fragment back stacks and a press-twice-to-exit guard. It also bumps a stored
 * launch counter for the rate prompt when instance state is saved.
 */
package com.selvirel.fwdumper.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.selvirel.fwdumper.R;
import com.selvirel.ui.observer.RateAppModule;

import unnamed.AboutLauncher;
import unnamed.ActivityMainBinding;
import unnamed.BindingComponent;
import unnamed.BindingUtils;
import unnamed.BlockListFragment;
import unnamed.DrawerHolder;
import unnamed.TabHolderFragment;
import unnamed.TestersDialog;

public abstract class DrawerActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    /**
     * May stay null; onSaveInstanceState skips the launch counter when it does.
     */
    public RateAppModule rateAppModule;


    /**
     * Selecting any drawer item only closes the drawer and reports the item as handled.
     */
    public NavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    };

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

            // The up arrow is shown only while the activity's back stack still has entries.
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(backStackCount > 0);

            if (backStackCount > 0) {
                // A visible tab holder with its own back stack takes the press first, so inner
                // screens close before the outer one.
                Fragment f = getSupportFragmentManager().findFragmentByTag(TabHolderFragment.class.getSimpleName());
                if (f != null && f.isVisible()) {
                    FragmentManager child = f.getChildFragmentManager();
                    if (child.getBackStackEntryCount() > 0) {
                        child.popBackStack();
                        return;
                    }
                }
                // Otherwise the activity's own back stack is popped.
                super.onBackPressed();

            } else {
                // At the root, a press on the second tab page goes to that page's fragment. A
                // BlockListFragment with child entries pops one of them, and any other fragment
                // type consumes the press. In every other case the press falls through to the exit
                // guard.
                TabHolderFragment tab = ((TabHolderFragment) getSupportFragmentManager().findFragmentByTag(MainActivity.tabHolderTag));
                if (tab != null) {
                    boolean back = false;
                    if (tab.binding.viewPager.getCurrentItem() == 1) {
                        if (tab.getChildFragmentManager().getFragments().size() > 0) {
                            Object ff = tab.getChildFragmentManager().getFragments().get(1);
                            if (ff instanceof BlockListFragment) {
                                if (((BlockListFragment) ff).getChildFragmentManager().getBackStackEntryCount() > 0) {
                                    // pop the child back stack
                                    ((BlockListFragment) ff).getChildFragmentManager().popBackStack();
                                    back = true;
                                }
                            } else
                                back = true;
                        }
                    }
                    if (back) return;
                }
                // A second press within 1200 ms of the first leaves. The first press only shows a
                // toast and arms the flag, which the delayed task then clears.
                if (backPressedOnce)
                    super.onBackPressed();
                else {
                    backPressedOnce = true;
                    Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(() -> backPressedOnce = false, 1200);
                }
            }
        }
    }

    /**
     * Set by the first root-level back press and reset 1200 ms later.
     */
    public boolean backPressedOnce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the views are inflated with it.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);

        BindingComponent component = BindingUtils.defaultComponent;
        setContentView(R.layout.activity_main);

        // The layout is already attached by setContentView, so the binding is made on the views
        // under the content frame rather than by inflating them again.
        binding = (ActivityMainBinding) BindingUtils.bindToAddedViews(component,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0,
                R.layout.activity_main);


        // Registered as a drawer listener so it sees the drawer's open and close events.
        final DrawerHolder toggle = new DrawerHolder(this, binding.drawerLayout, binding.toolbarLayout.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);

        // bring the toggle's indicator in line with the current drawer state
        toggle.syncState();

        final Toolbar toolbar = binding.toolbarLayout.toolbar;

        setSupportActionBar(toolbar);

        // A tap on the toolbar's navigation button opens the About screen.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> AboutLauncher.open(this));
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(getDrawerToggleDelegate().getThemeUpIndicator());
        binding.toolbarLayout.toolbarShadow.setVisibility(View.GONE);

        binding.navigationView.setNavigationItemSelectedListener(navigationListener);
        // Locked closed, the drawer cannot be swiped open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_about:
                AboutLauncher.open(this);
                return true;


            case R.id.action_share_app:
                // Shares a plain-text store link built from this app's package name with any app
                // that accepts plain text.
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,
                        "Hey my friend check out this app\nhttps://play.google.com/store/apps/details?id=" +
                                getPackageName() +
                                '\n');
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(share);
                return true;

            case R.id.action_discover_more_app:
                // Tries the store app's search first and falls back to the web search page; if
                // neither opens, nothing happens.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
                } catch (ActivityNotFoundException anfe) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Example Studio")));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return true;

            case R.id.action_privacy_policy:
                String urlPrivacyPolicy = getString(R.string.url_privacy_policy);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlPrivacyPolicy)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            case R.id.action_testers:
                // Any earlier "dialog" fragment is removed in the same transaction, so only one
                // testers dialog shows, and the back stack entry lets back dismiss it.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null)
                    ft.remove(prev);
                ft.addToBackStack(null);

                TestersDialog newFragment = new TestersDialog();
                newFragment.show(ft, "dialog");
                return true;

            // Returning false leaves these two items unhandled here, so the menu system passes
            // them on.
            case R.id.action_share_terminal_data:
                return false;

            case R.id.action_clear:
                return false;

            case R.id.action_feedback:
                try {
                    Intent email = new Intent(Intent.ACTION_SENDTO);
                    // The package name is URL-encoded into the subject. Any failure to start a
                    // mail app, not just a missing one, ends in the toast.
                    email.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode(getPackageName())));
                    startActivity(email);
                } catch (Exception e) {
                    Toast.makeText(this, "e-mail client not found", Toast.LENGTH_LONG).show();
                }
                return true;

            case R.id.action_rate_app:
                try {
                    String market_url = getString(R.string.market_rate_url);
                    // The resource string is a format pattern whose placeholder receives the
                    // package name; without a store app, the web listing opens instead.
                    Uri uri = Uri.parse(String.format(market_url, getPackageName()));
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        if (rateAppModule != null) {
            int launchCount = rateAppModule.launchCount;
            // The counter stops once it passes the threshold: with a threshold of 5 it climbs to 6
            // and then stays there. Each rise is also written to preferences.
            if (launchCount < rateAppModule.launchThreshold + 1) {
                launchCount++;
                rateAppModule.launchCount = launchCount;
                rateAppModule.prefs.edit().putInt("rate_launch_count", launchCount).apply();
            }
        }
        super.onSaveInstanceState(saveInstance);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.activity_main_menu, menu);
        return true;
    }
}
