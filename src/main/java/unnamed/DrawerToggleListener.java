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
            View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
            // A missing start drawer counts as not visible.
            boolean drawerVisible = drawerView != null ? drawerLayout.try_(drawerView) : false;

            if (drawerVisible && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
                owner.drawerLayout.do__2(GravityCompat.START);
            } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                DrawerLayout drawerLayout1 = owner.drawerLayout;
                final View drawerView1 = drawerLayout1.findDrawerWithGravity(GravityCompat.START);
                if (drawerView1 != null) {
                    drawerLayout1.if__6(drawerView1, true);
                } else {
                    // Opening requires a drawer with start gravity; without one this throws.
                    throw new IllegalArgumentException(
                            "No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START));
                }

            }
        } else if (owner.navigationClickListener != null) {
            owner.navigationClickListener.onClick(v);
        }
    }
}
