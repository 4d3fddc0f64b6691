/*
 * Keeps one pooled InfoRecord per RecyclerView.ViewHolder, whose bit flags record whether the
 * holder is appearing and whether pre-layout and post-layout ItemHolderInfo are stored.
 * markAppearing, setPreInfo and setPostInfo create a record on first use and set their bit.
 * popInfo clears a PRE or POST bit and returns that info, sending the record back to the shared
 * pool once neither bit remains. removeViewHolder drops both the record and the holder's slot in
 * changedChildren.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AnimationInfoStore {
    /**
     * Each flag is its own bit, so one record can carry all three at once, e.g. 1 | 4 | 8 = 13.
     */
    static final int FLAG_APPEAR = 1;
    static final int FLAG_PRE = 4;
    static final int FLAG_POST = 8;

    public final ViewHolderMap<RecyclerView.ViewHolder, InfoRecord> infoMap;
    public final ViewHolderList<RecyclerView.ViewHolder> changedChildren;

    /**
     * Records are reused through the static pool: obtain falls back to a new record when acquire
     * yields null, and recycle resets every field first, so a reused record starts with flags 0
     * and no stale info.
     */
    public static class InfoRecord {
        public static ObjectPool<InfoRecord> pool = new ObjectPool<>(20);

        public int flags;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;

        @NonNull
        public static InfoRecord obtain() {
            InfoRecord record = pool.acquire();
            return record != null ? record : new InfoRecord();
        }

        public static void recycle(@NonNull InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }
    }

    public AnimationInfoStore() {
        infoMap = new ViewHolderMap<>();
        changedChildren = new ViewHolderList<>();
    }

    public interface ItemInfoCallback {
    }


    public void markAppearing(@NonNull RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = infoMap.getOrDefault(viewHolder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(viewHolder, record);
        }
        record.flags |= FLAG_APPEAR;
    }

    /**
     * A holder with no record is ignored; this never creates or removes a record, even when its
     * flags drop to 0.
     */
    public void unmarkAppearing(@NonNull RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = infoMap.getOrDefault(viewHolder, null);
        if (record == null) return;
        record.flags &= ~FLAG_APPEAR;
    }

    public void setPreInfo(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preInfo) {
        InfoRecord record = infoMap.getOrDefault(viewHolder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(viewHolder, record);
        }
        record.preInfo = preInfo;
        record.flags |= FLAG_PRE;
    }

    /**
     * The scan runs from the end and stops at the first match, so only the holder's last
     * occurrence is marked; garbage is set only when that slot actually changes.
     */
    public void removeViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
        for (int i = changedChildren.size() - 1; i >= 0; i--) {
            if (viewHolder == changedChildren.get(i)) {
                // mark the slot as deleted; the list compacts itself later
                Object[] values = changedChildren.values;
                Object deleted = ViewHolderList.DELETED;
                if (values[i] != deleted) {
                    values[i] = deleted;
                    changedChildren.garbage = true;
                }
                break;
            }
        }
        InfoRecord record = infoMap.remove(viewHolder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }

    public void setPostInfo(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        InfoRecord record = infoMap.getOrDefault(viewHolder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(viewHolder, record);
        }
        record.postInfo = postInfo;
        record.flags |= FLAG_POST;
    }

    public boolean isAppearing(@NonNull RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = infoMap.getOrDefault(viewHolder, null);
        return (record != null && ((record.flags & FLAG_APPEAR) != 0));
    }

    @Nullable
    public final RecyclerView.ItemAnimator.ItemHolderInfo popInfo(@NonNull RecyclerView.ViewHolder vh, int flag) {
        final int index = infoMap.indexOfKey(vh);
        if (index < 0) {
            // no such item
            return null;
        }
        final InfoRecord record = infoMap.valueAt(index);
        if (record != null && (record.flags & flag) != 0) {
            record.flags = (record.flags & ~flag);
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre/post anymore, recycle InfoRecord
            if ((record.flags & (FLAG_PRE | FLAG_POST)) == 0) {
                // The APPEAR bit alone does not keep a record. Example: flags 12, pop PRE leaves 8
                // and the record stays; pop POST leaves 0, so it is removed at the index found
                // earlier and recycled.
                infoMap.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

}
