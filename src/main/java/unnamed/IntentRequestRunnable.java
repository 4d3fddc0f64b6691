package unnamed;

/** Hands the request's intent to the binder's service, then finishes the request. */
public final class IntentRequestRunnable implements Runnable {
    public final ServiceBinder binder;
    public final IntentRequest request;

    public IntentRequestRunnable(ServiceBinder binder, IntentRequest request) {
        this.binder = binder;
        this.request = request;
    }

    @Override
    public void run() {
        binder.service.handleIntent(request.intent);
        request.finish();
    }
}
