package unnamed;

import android.util.SparseArray;

/**
 * The banner unit ids, keyed by their position.
 */
public class AdUnitSource {
    public final SparseArray<String> adUnits = new SparseArray<>();

    public AdUnitSource(String... unitIds) {
        for (int i = 0; i < unitIds.length; i++)
            adUnits.put(i, unitIds[i]);
    }

    public SparseArray<String> getAdUnits() {
        return adUnits;
    }
}
