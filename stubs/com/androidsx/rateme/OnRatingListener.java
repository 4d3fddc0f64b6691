// Stand-in for the listener type of a rating-dialog library that no registry serves.
package com.androidsx.rateme;

/**
 * Hears the rating a user gave in the rating dialog.
 */
public interface OnRatingListener {
    void onRating(float rating);
}
