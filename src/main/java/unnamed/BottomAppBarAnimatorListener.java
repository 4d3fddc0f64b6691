/*
 * Relays the start and end of each animator it is attached to into the given BottomAppBar through
 * two BottomAppBarInternals helpers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
        @NonNull public final BottomAppBar bottomAppBar;

        public BottomAppBarAnimatorListener(@NonNull BottomAppBar bar) {
            bottomAppBar = bar;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            BottomAppBarInternals.incrementAnimatingCounter(bottomAppBar);
        }

        /**
         * Animator also calls onAnimationEnd after a cancel, so each start is still followed by
         * this call.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            BottomAppBarInternals.dispatchAnimationEnd(bottomAppBar);
        }
    }
