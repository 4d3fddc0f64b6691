/*
 * Checks how BottomAppBarListener places a hidden FloatingActionButton for an alignment mode, and
 * how BottomAppBarAnimatorListener raises and lowers the bar's animatingModeChangeCounter, which
 * the test reads through reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomAppBarListenerTest {
    /**
     * setAccessible lets the test read the counter field regardless of its access modifier.
     */
    private static int animating(BottomAppBar bar) throws ReflectiveOperationException {
        java.lang.reflect.Field counter = BottomAppBar.class.getDeclaredField("animatingModeChangeCounter");
        counter.setAccessible(true);
        return counter.getInt(bar);
    }

    @Test
    public void fabMovesToModeAndAnimationsCountDown() throws Exception {
        Context ctx = CaptionControllerTest.ctx();
        BottomAppBar bar = new BottomAppBar(ctx);
        // Measuring at 400x100 gives the bar a width, so end mode can place the fab at 200 (half
        // of 400) minus the end-mode offset.
        bar.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        FloatingActionButton fab = new FloatingActionButton(ctx);
        fab.setVisibility(View.INVISIBLE);
        BottomAppBarAnimatorListener anim = new BottomAppBarAnimatorListener(bar);
        // Two animation starts raise the counter to 2.
        anim.onAnimationStart(null);
        anim.onAnimationStart(null);
        assertEquals(2, animating(bar));

        // onHidden in end mode moves the fab, makes it visible again and lowers the counter from 2
        // to 1.
        new BottomAppBarListener(bar, BottomAppBar.FAB_ALIGNMENT_MODE_END).onHidden(fab);
        int offset = ctx.getResources().getDimensionPixelOffset(
                com.google.android.material.R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        assertEquals(200 - offset, fab.getTranslationX(), 0);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(1, animating(bar));
        // The matching animation end brings the counter to 0.
        anim.onAnimationEnd(null);
        assertEquals(0, animating(bar));

        fab.setVisibility(View.INVISIBLE);
        // Center mode puts the fab back at translation 0.
        new BottomAppBarListener(bar, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER).onHidden(fab);
        assertEquals(0, fab.getTranslationX(), 0);
    }
}
