package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvirel.fwdumper.R;

/**
 * A star of two clip-drawable layers: image level 10000 shows a layer whole, 0 hides it.
 */
public class RatingStar extends FrameLayout {
    public final ImageView filledLayer;
    public final ImageView emptyLayer;

    public RatingStar(Context context, int id) {
        super(context);
        setId(id);
        emptyLayer = new ImageView(context);
        emptyLayer.setImageResource(R.drawable.star_empty_clip);
        emptyLayer.setImageLevel(10000);
        filledLayer = new ImageView(context);
        filledLayer.setImageResource(R.drawable.star_filled_clip);
        filledLayer.setImageLevel(0);
        addView(emptyLayer);
        addView(filledLayer);
    }

    /**
     * Fills the star by the rating's fraction above the star before it: 2.5 fills star 3 half.
     */
    public void setPartialFilled(float rating) {
        int level = (int) ((rating - (float) Math.ceil(rating) + 1) * 10000);
        filledLayer.setImageLevel(level);
        emptyLayer.setImageLevel(10000 - level);
    }
}
