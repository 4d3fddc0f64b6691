package unnamed;

import android.content.Context;

/** A component made of an executor, the app's context and its storage. */
public final class ComponentBuilder {
    public final ComponentExecutor executor;
    public final Context context;
    public final Storage storage;

    private ComponentBuilder(ComponentExecutor executor, Context context, Storage storage) {
        this.executor = executor;
        this.context = context;
        this.storage = storage;
    }

    public static ComponentBuilder create(ComponentExecutor executor, Context context, Storage storage) {
        return new ComponentBuilder(executor, context, storage);
    }
}
