package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent bound to the service; its task completes when the request is finished. */
public class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }

    public void finish() {
        done.trySetResult(null);
    }
}
