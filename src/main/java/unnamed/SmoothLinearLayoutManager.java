/*
 * Linear layout manager whose smooth scrolls use a slower scroller tied to screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

	public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

			@Override
			public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				// Milliseconds per pixel: at 480 dpi this gives about 0.21 ms, so a 1000 px scroll
				// takes roughly 208 ms.
				return (100f / displayMetrics.densityDpi);
			}
		};
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}
}
