/*
 * Covers service-side helpers under Robolectric. ServiceNameResolver resolves an intent to a
 * service class in this package and checks the wake lock permission. PostMessageService.Stub
 * unpacks binder transactions into callback calls. Also covered are MessageCallback,
 * BundleResultRunnable completing a task with a result or an IOException, and ServiceBinder
 * handling enqueued intents and rejecting foreign callers.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.Process;
import android.support.customtabs.ICustomTabsCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.zzc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class ServicePartsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a ResolveInfo for the action so that the shadow package manager resolves the
     * intent to the given package and class name.
     */
    Intent service(String action, String pkg, String name) {
        Intent i = new Intent(action);
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = new ServiceInfo();
        ri.serviceInfo.packageName = pkg;
        ri.serviceInfo.name = name;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(i, ri);
        return i;
    }

    @Test
    public void serviceNameResolver() {
        String pkg = app.getPackageName();
        ServiceNameResolver r = new ServiceNameResolver();
        // A service in another package and an intent that resolves to nothing both give null.
        assertNull(r.resolveServiceName(app, service("c", "other.pkg", "x.S")));
        assertNull(r.resolveServiceName(app, new Intent("d")));
        // A class name starting with a dot is prefixed with the package name.
        assertEquals(pkg + ".Svc", r.resolveServiceName(app, service("a", pkg, ".Svc")));
        // For action b the same resolver still returns its earlier pkg.Svc, while a new one
        // returns x.Other, so each instance keeps its first resolved name.
        assertEquals(pkg + ".Svc", r.resolveServiceName(app, service("b", pkg, "x.Other")));
        assertEquals("x.Other", new ServiceNameResolver().resolveServiceName(app, new Intent("b")));

        // The permission answer is kept as well: granting WAKE_LOCK after the first false check
        // leaves this resolver at false, while a new resolver sees true.
        assertFalse(r.checkWakeLockPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK);
        assertFalse(r.checkWakeLockPermission(app));
        assertTrue(new ServiceNameResolver().checkWakeLockPermission(app));
    }

    /**
     * Writes a transaction in the order the stub reads it: the interface token, the callback
     * binder, an optional message, then a 0/1 flag followed by the Bundle when present. The
     * position is reset so reading starts at the beginning.
     */
    Parcel data(IBinder callback, String message, Bundle extras) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken("android.support.customtabs.IPostMessageService");
        p.writeStrongBinder(callback);
        if (message != null)
            p.writeString(message);
        p.writeInt(extras == null ? 0 : 1);
        if (extras != null)
            extras.writeToParcel(p, 0);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void postMessageStub() throws Exception {
        List<Object> got = new ArrayList<>();
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
            public void onNavigationEvent(int event, Bundle extras) {}
            public void extraCallback(String name, Bundle args) {}
            public void onMessageChannelReady(Bundle extras) { got.add(extras == null ? null : extras.getString("k")); }
            public void onPostMessage(String message, Bundle extras) {
                got.add(message);
                got.add(extras == null ? null : extras.getString("k"));
            }
            public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {}
        };
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        PostMessageService.Stub stub = new PostMessageService.Stub() {};
        // Code 2 delivers onMessageChannelReady and code 3 delivers onPostMessage; each returns
        // true, and extras arrive as null when the flag is 0.
        assertTrue(stub.onTransact(2, data(callback, null, extras), Parcel.obtain(), 0));
        assertTrue(stub.onTransact(2, data(callback, null, null), Parcel.obtain(), 0));
        assertTrue(stub.onTransact(3, data(callback, "m", extras), Parcel.obtain(), 0));
        assertTrue(stub.onTransact(3, data(callback, "n", null), Parcel.obtain(), 0));
        assertEquals(Arrays.asList("v", null, "m", "v", "n", null), got);
        // An unknown transaction code returns false.
        assertFalse(stub.onTransact(99, Parcel.obtain(), Parcel.obtain(), 0));
    }

    @Test
    public void messageCallback() {
        List<Message> got = new ArrayList<>();
        Message m = Message.obtain();
        // The callback passes the message to the consumer and reports it as handled.
        assertTrue(new MessageCallback(got::add).handleMessage(m));
        assertEquals(Collections.singletonList(m), got);
    }

    @Test
    public void bundleResultRunnable() {
        Bundle in = new Bundle(), out = new Bundle();
        TaskCompletionSource<Bundle> ok = new TaskCompletionSource<>();
        // The service returns out only for in; below, a thrown IOException becomes the task's
        // exception instead of escaping run.
        new BundleResultRunnable(new BundleService(e -> e == in ? out : null), in, ok).run();
        assertSame(out, ok.getTask().getResult());
        IOException io = new IOException();
        TaskCompletionSource<Bundle> failed = new TaskCompletionSource<>();
        new BundleResultRunnable(new BundleService(e -> { throw io; }), in, failed).run();
        assertSame(io, failed.getTask().getException());
    }

    @Test
    public void serviceBinder() {
        List<Intent> handled = new ArrayList<>();
        boolean[] finished = {true};
        // The anonymous subclass answers alreadyHandled from finished[0] and records each intent
        // passed to handleIntent.
        ServiceBinder binder = new ServiceBinder(new zzc(Runnable::run) {
            public boolean alreadyHandled() { return finished[0]; }
            public void handleIntent(Intent intent) { handled.add(intent); }
        });
        IntentRequest first = new IntentRequest(new Intent("a"));
        // When alreadyHandled is true, the request completes without handleIntent being called.
        binder.enqueueIntent(first);
        assertTrue(first.done.getTask().isComplete());
        assertTrue(handled.isEmpty());
        finished[0] = false;
        IntentRequest second = new IntentRequest(new Intent("b"));
        // Otherwise the intent is handled once and the request completes.
        binder.enqueueIntent(second);
        assertEquals(Collections.singletonList(second.intent), handled);
        assertTrue(second.done.getTask().isComplete());

        // A calling uid other than this process's uid makes enqueueIntent throw SecurityException
        // before any handling, so the request stays incomplete and nothing new is recorded.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        IntentRequest third = new IntentRequest(new Intent("c"));
        assertThrows(SecurityException.class, () -> binder.enqueueIntent(third));
        assertFalse(third.done.getTask().isComplete());
        assertEquals(1, handled.size());
    }
}
