/*
 * Reports whether the style resolved from the materialCalendarStyle theme attribute sets
 * windowFullscreen, returning false when the style leaves it unset. resolveOrThrow is given
 * AdapterHost's canonical name, and the typed array is recycled before the result is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public final class MaterialCalendarUtils <S> extends MaterialCalendarBase {
    public static boolean isFullscreenTheme(@NonNull Context context) {
        TypedArray attributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, AdapterHost.class.getCanonicalName()), new int[]{android.R.attr.windowFullscreen});
        boolean fullscreen = attributes.getBoolean(0, false);
        attributes.recycle();
        return fullscreen;
    }
}
