/*
 * Checks that ViewSnapshots.snapshotView yields an empty ImageView for a view not yet laid out.
 * Once laid out, the view yields a bitmap of its size, placed at its bounds in the overlay parent.
 * It also checks how mergeAnimators combines a null and a non-null animator.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.*;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewSnapshotsTest {
    @Test
    public void snapshot() {
        Activity a = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(a);
        View v = new View(a);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(30, 40);
        lp.setMargins(10, 20, 0, 0);
        root.addView(v, lp);
        // Before setContentView and layout, the view has no size, so the snapshot carries no
        // drawable.
        ImageView i = (ImageView) ViewSnapshots.snapshotView(root, v, root);
        assertNull(i.getDrawable());
        a.setContentView(root);
        ShadowLooper.idleMainLooper();
        root.scrollTo(0, 5);
        i = (ImageView) ViewSnapshots.snapshotView(root, v, root);
        // The image spans 30 by 40, the same size as the 30 by 40 layout params of the view.
        assertEquals("10 10 40 50", i.getLeft() + " " + i.getTop() + " " + i.getRight() + " " + i.getBottom());
        assertEquals(40, ((BitmapDrawable) i.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void merge() {
        Animator x = new AnimatorSet(), y = new AnimatorSet();
        // A null on either side returns the other animator itself, not a new set.
        assertSame(x, ViewSnapshots.mergeAnimators(x, null));
        assertSame(y, ViewSnapshots.mergeAnimators(null, y));
        // Two non-null animators are wrapped together as the two children of a new AnimatorSet.
        assertEquals(2, ((AnimatorSet) ViewSnapshots.mergeAnimators(x, y)).getChildAnimations().size());
    }
}
