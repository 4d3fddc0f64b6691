/*
 * Keeps a list of state-set/animator pairs and tracks the animator currently running, clearing
 * that reference when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class StateAnimationTracker {

  public final ArrayList<StateAnimation> stateAnimations = new ArrayList<>();

  @Nullable public StateAnimation currentAnimation = null;
  @Nullable public ValueAnimator runningAnimator = null;

  // This will allow us to know when a ValueAnimator finishes.
  public final Animator.AnimatorListener animatorListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(@NonNull Animator animator) {
          // Clears the reference only when the finishing animator is the tracked one, so an older
          // animator ending never drops a newer reference.
          if (runningAnimator == animator) {
            runningAnimator = null;
          }
        }
      };

  /** Adds an animation for the given states. */
    public void addStateAnimation(int[] states, ValueAnimator animator) {
    StateAnimation stateAnimation = new StateAnimation(states, animator);
    // The shared listener is attached at registration so every added animator reports its end to
    // this tracker.
    animator.addListener(animatorListener);
    stateAnimations.add(stateAnimation);
  }



  public static class StateAnimation {

    public final int[] states;
    public final ValueAnimator animator;

    public StateAnimation(@NonNull int[] states, @NonNull ValueAnimator animator) {
      this.states = states;
      this.animator = animator;
    }

  }
}
