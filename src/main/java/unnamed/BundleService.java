package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** Answers a request Bundle through its handler. */
public class BundleService {
    public final BundleHandler handler;

    public BundleService(BundleHandler handler) {
        this.handler = handler;
    }

    public interface BundleHandler {
        Bundle handle(Bundle extras) throws IOException;
    }
}
