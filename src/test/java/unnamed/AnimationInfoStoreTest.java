/*
 * Robolectric test for AnimationInfoStore, which keeps each ViewHolder's appear flag and its
 * pre-layout and post-layout info for RecyclerView item animations. The test also checks how
 * records are returned to a pool for reuse and how removing a holder cleans changedChildren.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationInfoStoreTest {
    @Test
    public void marksAndInfo() {
        AnimationInfoStore s = new AnimationInfoStore();
        ViewHolder h = new ViewHolder(new View(RuntimeEnvironment.getApplication())) {};
        ItemHolderInfo pre = new ItemHolderInfo(), post = new ItemHolderInfo();
        // Unmarking a holder that has no record creates none.
        s.unmarkAppearing(h);
        assertTrue(s.infoMap.isEmpty());
        s.markAppearing(h);
        s.setPreInfo(h, pre);
        s.setPostInfo(h, post);
        assertTrue(s.isAppearing(h));
        s.unmarkAppearing(h);
        assertFalse(s.isAppearing(h));
        AnimationInfoStore.InfoRecord r = s.infoMap.get(h);
        // popInfo returns each piece once and clears it. Once both pieces are popped, the record
        // leaves the map and goes back to the pool, so obtain returns the same instance with its
        // post info cleared.
        assertSame(pre, s.popInfo(h, AnimationInfoStore.FLAG_PRE));
        assertNull(s.popInfo(h, AnimationInfoStore.FLAG_PRE));
        assertSame(post, s.popInfo(h, AnimationInfoStore.FLAG_POST));
        assertTrue(s.infoMap.isEmpty());
        assertSame(r, AnimationInfoStore.InfoRecord.obtain());
        assertNull(r.postInfo);

        s.markAppearing(h);
        try {
            // FLAG_APPEAR is not a kind of info that can be popped, so popInfo rejects it.
            s.popInfo(h, AnimationInfoStore.FLAG_APPEAR);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // With the holder listed twice in changedChildren, removeViewHolder drops one occurrence,
        // leaving a size of 1, and removes the holder's record.
        s.changedChildren.values = new Object[] {h, h};
        s.changedChildren.count = 2;
        s.setPreInfo(h, pre);
        s.removeViewHolder(h);
        assertEquals(1, s.changedChildren.size());
        assertTrue(s.infoMap.isEmpty());
    }
}
