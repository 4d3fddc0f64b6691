package unnamed;

/**
 * A list whose removed slots hold DELETED and set garbage; size and get compact it first.
 */
public class ViewHolderList<T> {
    public static final Object DELETED = new Object();

    public Object[] values = new Object[0];
    public int count;
    public boolean garbage;

    public int size() {
        gc();
        return count;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        gc();
        return (T) values[index];
    }

    private void gc() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != DELETED) {
                values[kept++] = values[i];
            }
        }
        for (int i = kept; i < count; i++) {
            values[i] = null;
        }
        count = kept;
        garbage = false;
    }
}
