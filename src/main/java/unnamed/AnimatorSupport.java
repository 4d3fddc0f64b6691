package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.animation.AnimatorSetCompat;

import java.util.List;

/**
 * Plays animators together in a set through material's AnimatorSetCompat, which keeps the set
 * running as long as its longest animator.
 */
public class AnimatorSupport {
    public static final AnimatorSupport DEFAULT = new AnimatorSupport();

    public void playTogether(AnimatorSet animatorSet, List<Animator> animators) {
        AnimatorSetCompat.playTogether(animatorSet, animators);
    }
}
