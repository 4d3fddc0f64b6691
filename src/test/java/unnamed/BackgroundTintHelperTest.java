/*
 * Drives BackgroundTintHelper on a View whose background is a white ColorDrawable and reads that
 * drawable's color filter after each step: internal tint, support tint list, attribute loading,
 * explicit apply and reset.
 */
package unnamed;

import static android.graphics.Color.*;
import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.appcompat.R;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTintHelperTest {
    @Test
    public void tints() {
        View v = new View(RuntimeEnvironment.getApplication());
        ColorDrawable d = new ColorDrawable(WHITE);
        v.setBackground(d);
        BackgroundTintHelper h = new BackgroundTintHelper(v);
        h.setInternalBackgroundTint(ColorStateList.valueOf(GREEN));
        // Without a mode given, the tint is applied in SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(GREEN, Mode.SRC_IN), d.getColorFilter());
        // A support tint list set after the internal tint replaces it as the filter.
        h.setSupportBackgroundTintList(ColorStateList.valueOf(BLUE));
        assertEquals(new PorterDuffColorFilter(BLUE, Mode.SRC_IN), d.getColorFilter());
        // The attributes carry a background resource, a red tint and src_over mode; the helper
        // keeps the resource id and the view's tint mode becomes SRC_OVER.
        h.loadFromAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@drawable/abc_edit_text_material")
                .addAttribute(R.attr.backgroundTint, "#ff0000")
                .addAttribute(R.attr.backgroundTintMode, "src_over").build(), 0);
        assertEquals(R.drawable.abc_edit_text_material, h.backgroundResId);
        assertEquals(Mode.SRC_OVER, v.getBackgroundTintMode());
        // applyBackgroundTint puts the loaded red tint on d in SRC_OVER mode.
        h.applyBackgroundTint();
        assertEquals(new PorterDuffColorFilter(RED, Mode.SRC_OVER), d.getColorFilter());
        // reset brings back the blue SRC_IN filter from the support tint list.
        h.reset();
        assertEquals(new PorterDuffColorFilter(BLUE, Mode.SRC_IN), d.getColorFilter());
    }
}
