package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

/** Source of the components available to the app. */
@KeepForSdk
public interface ComponentSource {
    /** Gets the list of available components. */
    @KeepForSdk
    List<ComponentSpec<?>> getComponents();
}
