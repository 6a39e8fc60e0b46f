package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A flat list group: its child groups (single items or other groups) shown one after another in
 * the order they were added.
 */
public class ItemSection extends CompositeGroup {

    private final List<GroupDataSource> children = new ArrayList<>();

    @Override
    public void add(@NonNull GroupDataSource group) {
        super.add(group);
        int oldSize = getItemCount();
        children.add(group);
        notifyItemRangeInserted(oldSize, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends GroupDataSource> groups) {
        if (groups.isEmpty()) {
            return;
        }
        int oldSize = getItemCount();
        int added = 0;
        for (GroupDataSource group : groups) {
            super.add(group);
            children.add(group);
            added += group.getItemCount();
        }
        notifyItemRangeInserted(oldSize, added);
    }

    @Override
    @NonNull
    public GroupDataSource getGroup(int index) {
        return children.get(index);
    }

    @Override
    public int getGroupCount() {
        return children.size();
    }

    @Override
    public int getPosition(@NonNull GroupDataSource group) {
        return children.indexOf(group);
    }
}
