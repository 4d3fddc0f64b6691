/*
 * Checks that LastItemClickListener passes the host the item at the adapter's last position,
 * looked up through the given function, and passes nothing when the adapter is empty.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LastItemClickListenerTest {
    /**
     * A bare adapter that only reports a count; it never creates or binds view holders.
     */
    static RecyclerView.Adapter<?> adapter(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) { }
            public int getItemCount() { return count; }
        };
    }

    @Test
    public void clickPicksLastItemOrNothing() {
        List<Object> clicked = new ArrayList<>();
        List<String> items = Arrays.asList("a", "b", "c");
        // The count sits in an array so the anonymous host sees changes made between clicks.
        int[] count = {2};
        AdapterHost host = new AdapterHost() {
            public RecyclerView.Adapter<?> getAdapter() { return adapter(count[0]); }
            public void onItemClicked(Object item) { clicked.add(item); }
        };
        View.OnClickListener l = new LastItemClickListener(host, items::get);
        l.onClick(null);
        count[0] = 0;
        l.onClick(null);
        // A count of 2 gives position 1, which is item b; a count of 0 adds nothing.
        assertEquals(Arrays.asList("b"), clicked);
    }
}
