package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * The tint lists appcompat gives its tintable background drawables, and the colour filter that
 * applies a TintInfo.
 */
public final class TintManager {
    private static TintManager instance;

    public static synchronized TintManager get() {
        if (instance == null) {
            instance = new TintManager();
        }
        return instance;
    }

    /**
     * Returns null for a drawable with no known tint.
     */
    public ColorStateList getTintList(Context context, int resId) {
        int colorRes;
        if (resId == R.drawable.abc_edit_text_material) {
            colorRes = R.color.abc_tint_edittext;
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha
                || resId == R.drawable.abc_spinner_textfield_background_material) {
            colorRes = R.color.abc_tint_spinner;
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            colorRes = R.color.abc_tint_switch_track;
        } else if (resId == R.drawable.abc_seekbar_thumb_material) {
            colorRes = R.color.abc_tint_seek_thumb;
        } else {
            return null;
        }
        return AppCompatResources.getColorStateList(context, colorRes);
    }

    /**
     * Tints with the list's colour for the state, in the set mode (SRC_IN when none is set); with
     * no list the filter is cleared.
     */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        ColorStateList list = tint.hasTintList ? tint.tintList : null;
        PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        drawable.mutate();
        drawable.setColorFilter(list == null || mode == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
    }
}
