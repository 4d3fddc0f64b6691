/*
 * Groups saved-state fields: a Bundle, two boolean flags and a map from string keys to BundleSaver
 * callbacks, along with two callback interfaces.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

@SuppressLint("RestrictedApi")
public final class SavedStateHolder {
  public Bundle savedState;
  public boolean restoring;
  public boolean hasPendingSave;
  public EntryMap<String, BundleSaver> savers = new EntryMap<>();

  public interface StateListener {
    void onStateSaved(StateOwner owner);
  }

  public interface BundleSaver {
    /**
     * An implementation may return null instead of a Bundle.
     */
    @Nullable
    Bundle saveState();
  }
}
