/*
 * Checks under Robolectric that a reverse, horizontal SmoothLinearLayoutManager keeps its
 * constructor settings. It then checks that a smooth scroll to item 50 counts as running until the
 * main looper is idled, and that the item is on screen once it stops.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmoothLinearLayoutManagerTest {
    @Test
    public void scrolls() {
        Activity c = Robolectric.setupActivity(Activity.class);
        RecyclerView rv = new RecyclerView(c);
        // The last two arguments are the orientation and the reverse flag, as the next assertion
        // confirms.
        SmoothLinearLayoutManager m = new SmoothLinearLayoutManager(c, RecyclerView.HORIZONTAL, true);
        assertTrue(m.getReverseLayout() && m.getOrientation() == RecyclerView.HORIZONTAL);
        rv.setLayoutManager(m);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
                View v = new View(c);
                // Fixed 10 by 10 items, 100 of them, give a list far longer than the screen, so
                // position 50 needs a real scroll.
                v.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(v) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {}
            public int getItemCount() { return 100; }
        });
        c.setContentView(rv);
        // Idling here runs the first layout pass, so children exist before the scroll starts.
        ShadowLooper.idleMainLooper();
        rv.smoothScrollToPosition(50);
        // The scroll counts as running as soon as it is requested.
        assertTrue(m.isSmoothScrolling());
        // This second idle runs the queued frames until the scroller reaches its target.
        ShadowLooper.idleMainLooper();
        assertFalse(m.isSmoothScrolling());
        assertTrue(m.findFirstVisibleItemPosition() <= 50 && m.findLastVisibleItemPosition() >= 50);
    }
}
