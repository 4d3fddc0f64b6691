/*
 * A callback for an android.os.Message, handed on to whoever implements it.
 */
package unnamed;

import android.os.Message;

public interface MessageReceiver {
    void onMessage(Message msg);
}
