/*
 * Plain View carrying text, icon and padding fields, with no drawing or measuring of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconTextView extends View {
    public CharSequence text;
    public Drawable icon;
    public int padding;

    public IconTextView(Context context) {
        super(context);
    }
}
