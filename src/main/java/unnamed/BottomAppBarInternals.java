package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * BottomAppBar's private animation members, which material 1.2.1 offers no public call for.
 * The one place where reflection is used.
 */
public final class BottomAppBarInternals {

    public static void incrementAnimatingCounter(BottomAppBar bar) {
        try {
            counter().setInt(bar, counter().getInt(bar) + 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Counts one animation down and tells the bar's listeners when none is left. */
    public static void dispatchAnimationEnd(BottomAppBar bar) {
        call(bar, "dispatchAnimationEnd", new Class<?>[0]);
    }

    /** Where the FAB sits across the bar in the given alignment mode. */
    public static float getFabTranslationX(BottomAppBar bar, int mode) {
        return (Float) call(bar, "getFabTranslationX", new Class<?>[]{int.class}, mode);
    }

    private static Field counter() throws NoSuchFieldException {
        Field field = BottomAppBar.class.getDeclaredField("animatingModeChangeCounter");
        field.setAccessible(true);
        return field;
    }

    private static Object call(BottomAppBar bar, String name, Class<?>[] types, Object... args) {
        try {
            Method method = BottomAppBar.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(bar, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
