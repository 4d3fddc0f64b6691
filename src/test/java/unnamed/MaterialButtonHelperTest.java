/*
 * Builds a MaterialButtonHelper over a hand-made ripple and checks two things. Shape updates reach
 * the fill, stroke and mask MaterialShapeDrawables, and stroke width and color reach the stroke
 * and the fill depending on useSurfaceColor.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    @Test
    public void shapeAndStroke() {
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        ShapeAppearanceModel m = ShapeAppearanceModel.builder().setAllCornerSizes(7).build();
        MaterialShapeDrawable fill = new MaterialShapeDrawable(), stroke = new MaterialShapeDrawable(), mask = new MaterialShapeDrawable();
        MaterialButtonHelper h = new MaterialButtonHelper(new MaterialButton(c), new ShapeAppearanceModel());
        // The ripple content is an InsetDrawable around a LayerDrawable of {fill, stroke}, and its
        // mask is the third drawable; the helper reaches all three through this nesting.
        h.layerDrawable = new RippleDrawable(ColorStateList.valueOf(0),
                new InsetDrawable(new LayerDrawable(new Drawable[] {fill, stroke}), 0), mask);
        h.updateShapeAppearance(m);
        assertSame(m, fill.getShapeAppearanceModel());
        assertSame(m, stroke.getShapeAppearanceModel());
        assertSame(m, mask.getShapeAppearanceModel());
        h.strokeWidth = 3;
        h.strokeColor = ColorStateList.valueOf(Color.RED);
        // With useSurfaceColor on, the stroke drawable gets red at width 3, and the fill gets
        // width 3 with a white stroke color.
        h.useSurfaceColor = true;
        h.updateStrokeAndColor();
        assertEquals(3, stroke.getStrokeWidth(), 0);
        assertEquals(Color.RED, stroke.getStrokeColor().getDefaultColor());
        assertEquals(3, fill.getStrokeWidth(), 0);
        assertEquals(Color.WHITE, fill.getStrokeColor().getDefaultColor());
        // Turning it off leaves the fill's stroke color transparent.
        h.useSurfaceColor = false;
        h.updateStrokeAndColor();
        assertEquals(Color.TRANSPARENT, fill.getStrokeColor().getDefaultColor());
    }
}
