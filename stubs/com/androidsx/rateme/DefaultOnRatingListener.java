// Stand-in for the default listener of a rating-dialog library that no registry serves.
package com.androidsx.rateme;

import android.util.Log;

/**
 * Logs the rating it hears.
 */
public class DefaultOnRatingListener implements OnRatingListener {
    @Override
    public void onRating(float rating) {
        Log.d("RateMe", "Rating: " + rating);
    }
}
