package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The holder-to-record map of AnimationInfoStore.
 */
public class ViewHolderMap<K, V> extends SimpleArrayMap<K, V> {
}
