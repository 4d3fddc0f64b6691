/*
 * Pins the results of the small ViewUtils helpers for strings, numbers, XML positions, exception
 * labels and binder parcels, each with a fixed input and its expected output.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    @Test
    public void textAndNumberHelpers() throws Exception {
        assertEquals("abcd", ViewUtils.newBuilder(99, "a", "b", "c", "d").toString());
        assertEquals("x", ViewUtils.newBuilder("x").toString());
        assertEquals(5, ViewUtils.lengthPlus(null, 1));
        assertEquals("x3", ViewUtils.concat("x", 3));
        // The leading int does not appear in the output; only the text and number arguments after
        // it are joined.
        assertEquals("a2b3", ViewUtils.concat(1, "a", 2, "b", 3));
        assertEquals("abc", ViewUtils.concat(0, "a", "b", "c"));
        assertEquals("a7", ViewUtils.concat(0, "a", 7));
        // 6 is halfway from 10 to 2, with 0.5 as the fraction.
        assertEquals(6f, ViewUtils.lerp(10, 2, 0.5f, 2), 0);
        assertEquals(4, ViewUtils.scaleAndOffset(3, 5, 4, 1));
        // The message passed in is not kept, so the exception's message is null.
        assertNull(ViewUtils.newRemoteException("m", new Exception()).getMessage());

        XmlPullParser xp = Xml.newPullParser();
        xp.setInput(new StringReader("<a/>"));
        xp.next();
        // The parser's position text is placed between the given builder contents and the suffix.
        assertTrue(ViewUtils.appendPositionDescription(xp, new StringBuilder("at "), "!").matches("at .+!"));
        Context ctx = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(ctx);
        // The label is a space, then the view's toString, then its adapter, layout manager and
        // context, here with no adapter or layout set.
        assertEquals(" " + rv + ", adapter:null, layout:null, context:" + ctx,
                ViewUtils.appendExceptionLabel(rv, new StringBuilder()));

        Object o = new Object();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap(o).asBinder());
        // Rewinding to 0 makes readWrapper read the binder that was just written.
        parcel.setDataPosition(0);
        assertSame(o, ObjectWrapper.unwrap(ViewUtils.readWrapper(parcel)));
    }
}
