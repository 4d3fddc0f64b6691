/*
 * Builds a FirebaseInstanceId from the container. It fetches the app handle, storage and provider,
 * and initializes the app before reading its application context. It then wraps that context in a
 * PreferenceStore and makes two executors from separate ExecutorFactory calls.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.Executor;

public final class FirebaseInstanceIdRegistrar implements ComponentFactory {
  /**
   * Shared instance; the class has no fields, so one instance serves every call.
   */
  public static final ComponentFactory INSTANCE = new FirebaseInstanceIdRegistrar();

  @Override
  public final Object create(ComponentContainer container) {
    AppHandle firebaseApp = container.get(AppHandle.class);
    Storage storage = container.get(Storage.class);
    Provider provider = container.get(Provider.class);
    firebaseApp.ensureInitialized();
    Context context = firebaseApp.applicationContext;
    PreferenceStore preferenceStore = new PreferenceStore(context);
    Executor executor = ExecutorFactory.newExecutor();
    Executor executor2 = ExecutorFactory.newExecutor();
    return new FirebaseInstanceId(firebaseApp, preferenceStore, executor, executor2, storage, provider);
  }
}
