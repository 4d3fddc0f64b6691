package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class Icons {
    public static Drawable getIcon(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
