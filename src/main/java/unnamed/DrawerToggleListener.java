/*
 * Handles navigation clicks: when the owner's toggle is enabled it opens or closes the start
 * drawer, respecting its lock mode, and otherwise forwards the click to the owner's own listener
 * if one is set.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleListener implements View.OnClickListener {

    public final DrawerHolder owner;

    public DrawerToggleListener(DrawerHolder drawerHolder) {
        owner = drawerHolder;
    }

    @Override
    public void onClick(View v) {
        if (owner.toggleEnabled) {

            int drawerLockMode = owner.drawerLayout.getDrawerLockMode(GravityCompat.START);
            DrawerLayout drawerLayout = owner.drawerLayout;
            boolean drawerVisible = drawerLayout.isDrawerVisible(GravityCompat.START);

            // A drawer locked open is never closed and one locked closed is never opened; a
            // visible but unlocked drawer is closed.
            if (drawerVisible && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
                owner.drawerLayout.closeDrawer(GravityCompat.START);
            } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                owner.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else if (owner.navigationClickListener != null) {
            owner.navigationClickListener.onClick(v);
        }
    }
}
