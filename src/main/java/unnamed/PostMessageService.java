/*
 * Binder-side stub for a post-message interface that unpacks incoming transactions and forwards
 * them to the callback carried in each parcel. Code 2 reports a ready message channel, code 3
 * delivers a string message, each with optional extras. The interface-descriptor query is answered
 * directly and other codes go to the Binder default.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface PostMessageService extends IInterface
{
  public static abstract class Stub extends Binder implements PostMessageService
  {
    public Stub()
    {
      // Registers this object under the descriptor, so a same-process queryLocalInterface with
      // that descriptor returns it instead of a proxy.
      attachInterface(this, "android.support.customtabs.IPostMessageService");
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      Bundle extras = null;
      if (code != 2)
      {
        if (code != 3)
        {
          if (code != INTERFACE_TRANSACTION)
            return super.onTransact(code, data, reply, flags);
          // Answers a descriptor query by writing the descriptor string into the reply.
          reply.writeString("android.support.customtabs.IPostMessageService");
          return true;
        }
        // enforceInterface throws SecurityException if the caller's token does not match this
        // descriptor.
        data.enforceInterface("android.support.customtabs.IPostMessageService");
        ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
        String message = data.readString();
        // A nonzero int marks a Bundle that follows; reads must match the caller's write order:
        // token, callback binder, message, flag, Bundle.
        if (data.readInt() != 0)
          extras = Bundle.CREATOR.createFromParcel(data);
        // The message goes to the callback read from the parcel, not to this stub.
        callback.onPostMessage(message, extras);
        reply.writeNoException();
        return true;
      }
      data.enforceInterface("android.support.customtabs.IPostMessageService");
      ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
      if (data.readInt() != 0)
        extras = Bundle.CREATOR.createFromParcel(data);
      // Same layout as code 3 minus the message string; extras stay null when the flag is 0.
      callback.onMessageChannelReady(extras);
      reply.writeNoException();
      return true;
    }
  }
}
