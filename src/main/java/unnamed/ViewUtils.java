/*
 * Static helpers for string building and concatenation, a float interpolation used by
 * ArgbEvaluator, an integer scale-and-offset, creating a RemoteException and reading an
 * IObjectWrapper from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazh;

import org.xmlpull.v1.XmlPullParser;

public class ViewUtils {
    /**
     * The int is the builder's initial capacity, not text, so it never appears in the result; a
     * negative value throws NegativeArraySizeException.
     */
    public static StringBuilder newBuilder(int value, String str, String str2, String str3, String str4) {
        return new StringBuilder(value).append(str)
                .append(str2)
                .append(str3)
                .append(str4);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static int lengthPlus(String str, int value) {
        return String.valueOf(str).length() + value;
    }

    public static String concat(String str, int value) {
        return String.valueOf(str).concat(String.valueOf(value));
    }

    public static String concat(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
        return stringBuilder.append(xmlPullParser.getPositionDescription()).append(str).toString();
    }

    /**
     * As in newBuilder, the first int only sizes the builder, while value2 and value3 are appended
     * as text.
     */
    public static String concat(int value, String str, int value2, String str2, int value3) {
        return new StringBuilder(value).append(str)
                .append(value2)
                .append(str2)
                .append(value3)
                .toString();
    }

    public static String concat(int value, String str, String str2, String str3) {
        return new StringBuilder(value).append(str)
                .append(str2)
                .append(str3)
                .toString();
    }

    public static String concat(int value, String str, String str2) {
        return new StringBuilder(value).append(str).append(str2).toString();
    }

    public static String concat(int value, String str, int value2) {
        return new StringBuilder(value).append(str).append(value2).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // Appends to the caller's builder, so the builder keeps the added text after this returns.
        stringBuilder.append(' ').append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * Computes (value - start) * t + end; ArgbEvaluator passes its start value as both start and
     * end, so lerp(1, 0.5, 0.5, 0.5) = 0.5 * 0.5 + 0.5 = 0.75, halfway from 0.5 to 1.
     */
    public static float lerp(float value, float start, float t, float end) {
        return (value - start) * t + end;
    }

    /**
     * Integer division truncates after the multiply: 7 * 3 / 2 + 1 = 10 + 1 = 11. A value of 0
     * throws ArithmeticException, and a large product wraps around.
     */
    public static int scaleAndOffset(int scale, int quotient, int value, int offset) {
        return (scale * quotient) / value + offset;
    }

    public static RemoteException newRemoteException(String str, Throwable th) {
        // The returned exception carries neither the message nor the cause.
        zzazh.zzc(str, th);
        return new RemoteException();
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not use it afterwards.
        parcel.recycle();
        return wrapper;
    }
}
