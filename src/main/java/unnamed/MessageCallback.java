package unnamed;

import android.os.Handler;
import android.os.Message;

/** Forwards handler messages to the receiver. */
public final class MessageCallback implements Handler.Callback {
    public final MessageReceiver receiver;

    public MessageCallback(MessageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        receiver.onMessage(msg);
        // Returning true marks every message as handled, so the Handler's own handleMessage is
        // never called.
        return true;
    }
}
