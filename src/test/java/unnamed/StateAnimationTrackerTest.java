/*
 * Checks that StateAnimationTracker keeps added animators in order and clears runningAnimator only
 * when that same animator ends.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateAnimationTrackerTest {
    @Test
    public void clearsOnlyRunning() {
        StateAnimationTracker t = new StateAnimationTracker();
        ValueAnimator a = ValueAnimator.ofInt(0, 1), b = ValueAnimator.ofInt(0, 1);
        t.addStateAnimation(new int[] {1}, a);
        t.addStateAnimation(new int[] {2}, b);
        // Index 1 holds the second animator added, so entries keep insertion order.
        assertSame(b, t.stateAnimations.get(1).animator);
        t.runningAnimator = b;
        a.start();
        a.end();
        // Ending an animator that is not the running one leaves runningAnimator unchanged.
        assertSame(b, t.runningAnimator);
        b.start();
        b.end();
        assertNull(t.runningAnimator);
    }
}
