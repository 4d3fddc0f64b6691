/*
 * Builds five RatingStar children in the constructor chain, each with its position as its view id.
 * A tap stores that id as the rating and asks the subclass to draw it through setRating. getRating
 * reads the stored field.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Five stars with ids 1 to 5; tapping a star rates with its id.
 */
public abstract class StarRatingBar extends LinearLayout {
    public final List<RatingStar> stars = new ArrayList<>();
    public float rating;

    public StarRatingBar(Context context) {
        // The shorter constructors chain to the three-argument one, so every path builds the
        // stars.
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int id = 1; id <= 5; id++) {
            RatingStar star = new RatingStar(context, id);
            star.setOnClickListener(v -> {
                // The star's id is its value: tapping the third star sets rating 3.0.
                rating = v.getId();
                setRating(rating);
            });
            stars.add(star);
            addView(star);
        }
    }

    public float getRating() {
        return rating;
    }

    /**
     * Shows the rating on the stars.
     */
    public abstract void setRating(float rating);
}
