package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

/**
 * Holds no state, so the one INSTANCE is shared. Each create builds a new Registrar.InstanceIdWrapper.
 */
public final class InstanceIdFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new InstanceIdFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new Registrar.InstanceIdWrapper(componentContainer.get(FirebaseInstanceId.class));
    }
}
