package com.lorsatix;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One row of a GroupedAdapter: a group of exactly one item, which is itself. It names its layout,
 * makes the view holder for it and binds itself into that holder.
 */
public abstract class Item<VH extends GroupieViewHolder> implements GroupDataSource {

    // Items made without an id get a distinct negative one, counting down from -1.
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    @Nullable
    protected AdapterChangeListener parentDataObserver;

    private final long id;

    private final Map<String, Object> extras = new HashMap<>();

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    /**
     * The plain holder; items that need their own holder type override this.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /**
     * Called by the adapter: hands the click listeners to the holder, then binds the item.
     */
    @CallSuper
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads,
                     @Nullable GroupieClickListener onItemClickListener,
                     @Nullable MarkerInterface onItemLongClickListener) {
        viewHolder.bind3(this, onItemClickListener, onItemLongClickListener);
        bind(viewHolder, position, payloads);
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    /**
     * Payloads are ignored unless overridden: the whole row is bound again.
     */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    /**
     * Called when the holder is recycled; releases the holder's click listener and item.
     */
    @CallSuper
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind2();
    }

    @LayoutRes
    public abstract int getLayout();

    /**
     * How many of the grid's spanCount columns this item takes; the full row unless overridden.
     */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public boolean isClickable() {
        return true;
    }

    public boolean isLongClickable() {
        return true;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public void registerGroupDataObserver(@NonNull AdapterChangeListener adapterChangeListener) {
        this.parentDataObserver = adapterChangeListener;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull AdapterChangeListener adapterChangeListener) {
        if (this.parentDataObserver == adapterChangeListener) {
            this.parentDataObserver = null;
        }
    }

    public long getId() {
        return id;
    }

    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * The same row: same layout and same id. The adapter's diff keeps such rows in place.
     */
    public boolean isSameAs(@NonNull Item<?> other) {
        return getLayout() == other.getLayout() && getId() == other.getId();
    }

    /**
     * Whether the row shows the same content, so the adapter's diff need not bind it again.
     */
    public boolean hasSameContentAs(@NonNull Item<?> other) {
        return this.equals(other);
    }
}
