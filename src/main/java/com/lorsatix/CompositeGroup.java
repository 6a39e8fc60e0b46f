package com.lorsatix;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A group made of child groups laid out one after another. It listens to its children and passes
 * their changes on to its own observers, with positions moved by the items of the children before
 * the one that changed.
 */
public abstract class CompositeGroup implements GroupDataSource, AdapterChangeListener {

    private final List<AdapterChangeListener> observers = new ArrayList<>();

    @NonNull
    public abstract GroupDataSource getGroup(int index);

    public abstract int getGroupCount();

    /**
     * Index of the child group, or -1 when it is not a child.
     */
    public abstract int getPosition(@NonNull GroupDataSource group);

    /**
     * Starts listening to the child. Subclasses store the child and notify the insert.
     */
    @CallSuper
    public void add(@NonNull GroupDataSource group) {
        group.registerGroupDataObserver(this);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            size += getGroup(i).getItemCount();
        }
        return size;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int previousPosition = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupDataSource group = getGroup(i);
            int size = group.getItemCount();
            if (size + previousPosition > position) {
                return group.getItem(position - previousPosition);
            }
            previousPosition += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only "
                + getItemCount() + " items");
    }

    protected int getItemCountBeforeGroup(@NonNull GroupDataSource group) {
        int groupIndex = getPosition(group);
        int size = 0;
        for (int i = 0; i < groupIndex; i++) {
            size += getGroup(i).getItemCount();
        }
        return size;
    }

    @Override
    public void registerGroupDataObserver(@NonNull AdapterChangeListener adapterChangeListener) {
        if (!observers.contains(adapterChangeListener)) {
            observers.add(adapterChangeListener);
        }
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull AdapterChangeListener adapterChangeListener) {
        observers.remove(adapterChangeListener);
    }

    // Changes reported by a child group, in this group's own positions

    public void onItemChanged(@NonNull GroupDataSource group, int position, Object payload) {
        notifyItemChanged(getItemCountBeforeGroup(group) + position, payload);
    }

    public void onItemRangeChanged(@NonNull GroupDataSource group, int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(getItemCountBeforeGroup(group) + positionStart, itemCount, payload);
    }

    public void onItemRangeInserted(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    public void onItemInserted(@NonNull GroupDataSource group, int position) {
        notifyItemRangeInserted(getItemCountBeforeGroup(group) + position, 1);
    }

    public void onItemRangeRemoved(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    public void onItemMoved(@NonNull GroupDataSource group, int fromPosition, int toPosition) {
        int groupPosition = getItemCountBeforeGroup(group);
        notifyItemMoved(groupPosition + fromPosition, groupPosition + toPosition);
    }

    // The child groups report through AdapterChangeListener

    @Override
    public void onItemChanged(@NonNull GroupDataSource group, int position) {
        onItemChanged(group, position, null);
    }

    @Override
    public void onChangedWithPayload(@NonNull GroupDataSource group, int position, Object payload) {
        onItemChanged(group, position, payload);
    }

    @Override
    public void onRangeChangedWithPayload(@NonNull GroupDataSource group, int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(group, positionStart, itemCount, payload);
    }

    @Override
    public void onRangeInserted(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        onItemRangeInserted(group, positionStart, itemCount);
    }

    @Override
    public void onRangeRemoved(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        onItemRangeRemoved(group, positionStart, itemCount);
    }

    @Override
    public void onRangeMoved(@NonNull GroupDataSource group, int fromPosition, int toPosition) {
        onItemMoved(group, fromPosition, toPosition);
    }

    // Reports to this group's own observers

    public void notifyItemChanged(int position, Object payload) {
        for (AdapterChangeListener observer : new ArrayList<>(observers)) {
            observer.onChangedWithPayload(this, position, payload);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (AdapterChangeListener observer : new ArrayList<>(observers)) {
            observer.onRangeChangedWithPayload(this, positionStart, itemCount, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (AdapterChangeListener observer : new ArrayList<>(observers)) {
            observer.onRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (AdapterChangeListener observer : new ArrayList<>(observers)) {
            observer.onRangeRemoved(this, positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (AdapterChangeListener observer : new ArrayList<>(observers)) {
            observer.onRangeMoved(this, fromPosition, toPosition);
        }
    }
}
