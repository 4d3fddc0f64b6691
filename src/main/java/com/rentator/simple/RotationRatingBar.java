/*
 * Draws a star rating with a staggered fill: stars past the rating are cleared at once, the rest
 * are filled one by one through the bar's handler, and a star that matches a whole rating spins.
 */
package com.rentator.simple;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import com.selvirel.fwdumper.R;

import unnamed.RatingStar;
import unnamed.StarRatingBar;

public class RotationRatingBar  extends StarRatingBar {
    public Handler handler = new Handler();

    @Override
    public void setRating(float desc){
        // Each bar has its own handler, so this drops only this bar's pending fills.
        handler.removeCallbacksAndMessages(null);

        int delay = 0;

        for (RatingStar star : stars){
            final int id = star.getId();

            // Cleared stars add no delay. With ids 1 to 5 and a rating of 2.5, stars 4 and 5 clear
            // now, stars 1 and 2 fill at 15 and 30 ms, and star 3 half-fills at 45 ms.
            if (id > Math.ceil(desc)){
                star.filledLayer.setImageLevel(0);
                star.emptyLayer.setImageLevel(10000);
            } else  handler.postDelayed(() -> {
                if (id == Math.ceil(desc))
                    star.setPartialFilled(desc);
                else {
                    star.filledLayer.setImageLevel(10000);
                    star.emptyLayer.setImageLevel(0);
                }
                // Only a whole rating spins a star: 3.0 spins star 3, and 2.5 spins none.
                if (id == desc)
                    star.startAnimation(AnimationUtils.loadAnimation(
                            getContext(), R.anim.rotation));
            }, delay += 15);
        }
    }

    public RotationRatingBar(Context context){ super(context);}

    public RotationRatingBar(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
}
