/*
 * Feeds a map-backed ComponentContainer to three factories and checks that each builds its object
 * from the parts it requests. The container records every requested type in order, so the test can
 * assert which dependencies a factory pulls and in what sequence.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    @Test
    public void factoriesTakeTheirPartsFromTheContainer() {
        Map<Class<?>, Object> parts = new HashMap<>();
        List<Class<?>> asked = new ArrayList<>();
        // Types missing from the map come back as null, since Class.cast passes null through.
        ComponentContainer container = new ComponentContainer() {
            public <T> T get(Class<T> type) {
                asked.add(type);
                return type.cast(parts.get(type));
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        ComponentExecutor executor = Runnable::run;
        Storage storage = new Storage() {};
        AppHandle app = new AppHandle(context);
        parts.put(ComponentExecutor.class, executor);
        parts.put(Context.class, context);
        parts.put(Storage.class, storage);
        parts.put(AppHandle.class, app);
        parts.put(Provider.class, new Provider() {});

        // The result is cast to ComponentBuilder and holds the very same executor, context and
        // storage objects that the container supplied.
        ComponentBuilder built = (ComponentBuilder) FirebaseComponentFactory.INSTANCE.create(container);
        assertSame(executor, built.executor);
        assertSame(context, built.context);
        assertSame(storage, built.storage);

        asked.clear();
        // The registrar asks for AppHandle, Storage and Provider in that order; building it leaves
        // the application context on the AppHandle.
        assertTrue(FirebaseInstanceIdRegistrar.INSTANCE.create(container) instanceof FirebaseInstanceId);
        assertEquals(Arrays.asList(AppHandle.class, Storage.class, Provider.class), asked);
        assertSame(context.getApplicationContext(), app.applicationContext);

        asked.clear();
        // InstanceIdFactory asks only for FirebaseInstanceId and wraps it in
        // Registrar.InstanceIdWrapper.
        parts.put(FirebaseInstanceId.class, new FirebaseInstanceId(app, null, null, null, storage, null));
        assertTrue(InstanceIdFactory.INSTANCE.create(container) instanceof Registrar.InstanceIdWrapper);
        assertEquals(Collections.singletonList(FirebaseInstanceId.class), asked);
    }
}
