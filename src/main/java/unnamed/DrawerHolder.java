/*
 * An ActionBarDrawerToggle that copies its indicator-enabled state and its toolbar navigation
 * listener into public fields. It installs a DrawerToggleListener on the toolbar, which reads
 * those fields when the navigation button is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer toggle, keeping in fields what DrawerToggleListener reads; that listener handles the
 * toolbar's navigation clicks.
 */
public class DrawerHolder extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    /**
     * Starts as true, the toggle's initial indicator state, until setDrawerIndicatorEnabled
     * changes it.
     */
    public boolean toggleEnabled = true;
    public View.OnClickListener navigationClickListener;

    public DrawerHolder(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                        int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawerLayout = drawerLayout;
        // With a toolbar, the superclass constructor sets its own navigation click listener, and
        // this call replaces it with DrawerToggleListener.
        toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));
    }

    @Override
    public void setDrawerIndicatorEnabled(boolean enable) {
        super.setDrawerIndicatorEnabled(enable);
        // The superclass is updated first, so the field and the toggle agree once the call
        // returns.
        toggleEnabled = enable;
    }

    @Override
    public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
        super.setToolbarNavigationClickListener(onToolbarNavigationClickListener);
        // The listener is kept so DrawerToggleListener can use it.
        navigationClickListener = onToolbarNavigationClickListener;
    }
}
