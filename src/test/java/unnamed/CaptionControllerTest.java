/*
 * Exercises CaptionController on a TextInputLayout: adding indicator views at indexes 0 to 2,
 * switching between error and helper caption states with and without animation, hiding the error
 * mid-animation, and removing indicators. A second test checks that ClearEndIconDelegate.tearDown
 * strips the end icon's listeners. ctx() supplies the MaterialComponents themed context, which the
 * bottom bar test also uses.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptionControllerTest {
    /**
     * The Material widgets in these tests are built inside a MaterialComponents Light theme
     * wrapper around the application.
     */
    static Context ctx() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    @Test
    public void captionsSwitchAnimateAndCancel() {
        Context ctx = ctx();
        CaptionController c = new CaptionController(new TextInputLayout(ctx));
        TextView error = new TextView(ctx), helper = new TextView(ctx), count = new TextView(ctx);
        // Indexes 0 and 1 share errorFrame, which then holds two children; indicatorArea also ends
        // up with two.
        c.addIndicator(error, 0);
        c.addIndicator(helper, 1);
        c.addIndicator(count, 2);
        assertEquals(2, c.errorFrame.getChildCount());
        assertEquals(2, c.indicatorArea.getChildCount());
        // The fields are set directly, and pendingCaptionState is set to the target state of each
        // setCaptionState call below.
        c.errorEnabled = c.helperTextEnabled = true;
        c.errorView = error;
        c.helperTextView = helper;
        c.helperText = "help";
        c.errorText = "bad";
        error.setText("bad");
        c.pendingCaptionState = 1;
        // Without animation the switch from state 0 to 1 takes effect at once and shows the error
        // view.
        c.setCaptionState(0, 1, false);
        assertTrue(c.isErrorShowing());
        assertEquals(View.VISIBLE, error.getVisibility());

        c.pendingCaptionState = 2;
        // With animation the helper starts visible at -captionTranslationY, and
        // currentCaptionState stays 1 until the main looper runs the animator.
        c.setCaptionState(1, 2, true);
        assertEquals(View.VISIBLE, helper.getVisibility());
        assertEquals(-c.captionTranslationY, helper.getTranslationY(), 0);
        assertEquals(1, c.currentCaptionState);
        // Idling the main looper ends the animation: the animator is cleared, the state becomes 2,
        // the error view is hidden and emptied, and the helper rests at translation 0 and alpha 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(c.captionAnimator);
        assertEquals(2, c.currentCaptionState);
        assertEquals(View.INVISIBLE, error.getVisibility());
        assertEquals("", error.getText().toString());
        assertEquals(0f, helper.getTranslationY(), 0);
        assertEquals(1f, helper.getAlpha(), 0);

        // hideError while the error animates in: the cancel settles on the error, then the helper is back
        error.setText("bad");
        c.pendingCaptionState = 1;
        c.setCaptionState(2, 1, true);
        // hideError during the animation toward the error cancels it; afterwards the state is 2,
        // the helper is visible and the error is hidden and emptied.
        c.hideError();
        assertFalse(c.isErrorShowing());
        assertEquals(2, c.currentCaptionState);
        assertEquals(View.VISIBLE, helper.getVisibility());
        assertEquals(View.INVISIBLE, error.getVisibility());
        assertEquals("", error.getText().toString());

        // Removing both errorFrame indicators hides the frame, while indicatorArea stays visible
        // until the view at index 2 is also removed.
        c.removeIndicator(error, 0);
        c.removeIndicator(helper, 1);
        assertEquals(View.GONE, c.errorFrame.getVisibility());
        assertEquals(View.VISIBLE, c.indicatorArea.getVisibility());
        c.removeIndicator(count, 2);
        assertEquals(View.GONE, c.indicatorArea.getVisibility());
    }

    @Test
    public void clearDelegateTearDownDropsEndIconListeners() {
        TextInputLayout til = new TextInputLayout(ctx());
        til.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        til.setEndIconOnClickListener(v -> { });
        til.setEndIconOnLongClickListener(v -> true);
        til.setEndIconContentDescription("end");
        ArrayList<View> found = new ArrayList<>();
        til.findViewsWithText(found, "end", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View icon = found.get(0);
        assertTrue(icon.hasOnClickListeners() && icon.isLongClickable());
        // tearDown removes the click and long-click listeners and leaves the icon not clickable.
        new ClearEndIconDelegate(til).tearDown();
        assertFalse(icon.hasOnClickListeners() || icon.isLongClickable() || icon.isClickable());
    }
}
