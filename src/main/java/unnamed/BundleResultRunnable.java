/*
 * Runs the service's handler on the given extras and completes the task with its result, or with
 * the IOException it throws.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class BundleResultRunnable implements Runnable {
    public final BundleService service;
    public final Bundle extras;
    public final TaskCompletionSource taskSource;

    public BundleResultRunnable(BundleService service, Bundle extras, TaskCompletionSource taskSource) {
        this.service = service;
        this.extras = extras;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        // With a null service, run ends in a NullPointerException and the task is left incomplete.
        if (service == null) {
            throw null;
        }
        try {
            taskSource.setResult(service.handler.handle(extras));
        } catch (IOException e) {
            taskSource.setException(e);
        }
    }
}
