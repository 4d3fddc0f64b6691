/*
 * Stateless singleton factory that pulls an executor, the Android Context and a storage object out
 * of the container and hands them to ComponentBuilder.create.
 */
package unnamed;

import android.content.Context;

public final class FirebaseComponentFactory implements ComponentFactory {
	public static final ComponentFactory INSTANCE = new FirebaseComponentFactory();

	@Override
	public final Object create(final ComponentContainer componentContainer) {
		return ComponentBuilder.create(
				componentContainer.get(ComponentExecutor.class), componentContainer.get(Context.class),
				componentContainer.get(Storage.class));
	}
}
