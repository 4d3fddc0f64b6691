/*
 * Unchecked exception that carries only a message; both its type and its constructor carry
 * @KeepForSdk.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class SdkRuntimeException extends RuntimeException {

    @KeepForSdk
    public SdkRuntimeException(String theMessage) {
        super(theMessage);
    }
}
