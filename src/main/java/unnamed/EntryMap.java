package unnamed;

import android.annotation.SuppressLint;

import androidx.arch.core.internal.SafeIterableMap;

/** A map whose entries may be added or removed while it is iterated. */
@SuppressLint("RestrictedApi")
public class EntryMap<K, V> extends SafeIterableMap<K, V> {
}
