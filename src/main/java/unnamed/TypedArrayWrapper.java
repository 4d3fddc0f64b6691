/*
 * Wraps a TypedArray together with the context it came from. Plain reads are forwarded, and colour
 * state lists are loaded by resource id through AppCompatResources. obtain creates both from a
 * view's attribute set, style attribute and style resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Styled attributes whose colour state lists load through AppCompatResources.
 */
public class TypedArrayWrapper {
    public final Context context;
    public final TypedArray typedArray;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        // A resource id of 0 means the attribute is not a reference, so the AppCompat path is
        // skipped.
        int resId = typedArray.getResourceId(index, 0);
        if (resId != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, resId);
            if (value != null) {
                return value;
            }
        }
        // Falls back to the TypedArray's own list for inline colours, or when AppCompat loads
        // nothing; this returns null when the attribute is unset.
        return typedArray.getColorStateList(index);
    }
}
