package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Owns a list's adapter and hears which of its items was clicked.
 */
public interface AdapterHost {
    RecyclerView.Adapter<?> getAdapter();

    void onItemClicked(Object item);
}
