package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Generic over the listener type L. Listeners arrive wrapped in Listener<L>.
 */
@KeepForSdk
public interface ListenerRegistrar<L> {
	/**
	 * Registers the given listener.
	 *
	 * @param listener the listener to register.
	 */
	@KeepForSdk
	void registerListener(@NonNull Listener<L> listener);

}
