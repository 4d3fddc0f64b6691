package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The common base of the app's pages.
 */
public class BaseFragment extends Fragment {
}
