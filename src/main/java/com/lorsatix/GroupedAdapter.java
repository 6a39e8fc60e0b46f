package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of groups: its rows are the items of the groups one after
 * another. Each item names its layout (also its view type), makes its holder and binds itself;
 * the groups report their changes here and they reach the RecyclerView at adapter positions.
 */
public class GroupedAdapter extends RecyclerView.Adapter<GroupieViewHolder> implements AdapterChangeListener {

    private final List<GroupDataSource> groups = new ArrayList<>();

    @Nullable
    private GroupieClickListener onItemClickListener;

    private int spanCount = 1;

    // The item last asked for its view type: onCreateViewHolder usually wants that one's layout
    @Nullable
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                // Asked about a row that is gone: give it the full width
                return spanCount;
            }
        }
    };

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setOnItemClickListener(@Nullable GroupieClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces all groups with these and shows them anew, without comparing rows.
     */
    public void setDataSources(@NonNull Collection<? extends GroupDataSource> newGroups) {
        setNewGroups(newGroups);
        notifyDataSetChanged();
    }

    /**
     * Replaces all groups with these and shows them anew.
     */
    public void setItems(@NonNull List<? extends GroupDataSource> items) {
        setDataSources(items);
    }

    /**
     * Replaces all groups with these; only the rows that differ from the old ones are inserted,
     * removed, moved or bound again.
     */
    public void updateGroups(@NonNull Collection<? extends GroupDataSource> newGroups) {
        updateGroups(newGroups, true, null);
    }

    /**
     * Replaces all groups with these, as the one-argument form; detectMoves says whether rows that
     * changed place are shown as moves. onComplete runs once the rows are updated.
     */
    public void updateGroups(@NonNull Collection<? extends GroupDataSource> newGroups, boolean detectMoves,
                             @Nullable Runnable onComplete) {
        final List<Item> oldItems = flatten(groups);
        final List<Item> newItems = flatten(newGroups);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }
        }, detectMoves);
        setNewGroups(newGroups);
        diffResult.dispatchUpdatesTo(this);
        if (onComplete != null) {
            onComplete.run();
        }
    }

    private void setNewGroups(@NonNull Collection<? extends GroupDataSource> newGroups) {
        for (GroupDataSource group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (GroupDataSource group : newGroups) {
            group.registerGroupDataObserver(this);
        }
    }

    @NonNull
    private static List<Item> flatten(@NonNull Collection<? extends GroupDataSource> groups) {
        List<Item> items = new ArrayList<>();
        for (GroupDataSource group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item itemForViewType = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemForViewType.getLayout(), parent, false);
        return itemForViewType.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        // Rows are bound through the payload form below
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        item.bind(holder, position, payloads, onItemClickListener, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        item.unbind(holder);
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getLayout();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (GroupDataSource group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    public Item getItem(int position) {
        int count = 0;
        for (GroupDataSource group : groups) {
            if (position < count + group.getItemCount()) {
                return group.getItem(position - count);
            } else {
                count += group.getItemCount();
            }
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only "
                + count + " items");
    }

    @NonNull
    private Item getItemForViewType(int layoutResId) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getLayout() == layoutResId) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layoutResId) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + layoutResId);
    }

    private int getAdapterPosition(@NonNull GroupDataSource group) {
        int index = groups.indexOf(group);
        int count = 0;
        for (int i = 0; i < index; i++) {
            count += groups.get(i).getItemCount();
        }
        return count;
    }

    // Changes reported by the groups

    @Override
    public void onItemChanged(@NonNull GroupDataSource group, int position) {
        notifyItemChanged(getAdapterPosition(group) + position);
    }

    @Override
    public void onChangedWithPayload(@NonNull GroupDataSource group, int position, Object payload) {
        notifyItemChanged(getAdapterPosition(group) + position, payload);
    }

    @Override
    public void onRangeChangedWithPayload(@NonNull GroupDataSource group, int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount, payload);
    }

    @Override
    public void onRangeInserted(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onRangeRemoved(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onRangeMoved(@NonNull GroupDataSource group, int fromPosition, int toPosition) {
        int groupAdapterPosition = getAdapterPosition(group);
        notifyItemMoved(groupAdapterPosition + fromPosition, groupAdapterPosition + toPosition);
    }
}
