/*
 * A collapsible group: a header group at position 0, followed by child groups that count toward
 * the group only while expanded. Change events from children are dropped while collapsed.
 * Toggling, or adding while expanded, sends range insert or remove events sized by the change in
 * item count. The header must be an ExpandableHeader, which learns of this group in the
 * constructor.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup extends CompositeGroup {
    private boolean expanded = false;
    /**
     * Children are kept while collapsed so that expanding can show them again.
     */
    private final List<GroupDataSource> children = new ArrayList<>();

    private final GroupDataSource parent;

    /**
     * The cast fails with ClassCastException unless parent is an ExpandableHeader.
     */
    public ExpandableGroup(GroupDataSource parent) {
        this.parent = parent;
        ((ExpandableHeader) parent).setExpandableGroup(this);
    }

    // Changes are forwarded only while expanded, or when they come from the header itself
    private boolean isNotifiable(GroupDataSource group) {
        return expanded || group == parent;
    }

    @Override
    public void onItemChanged(@NonNull GroupDataSource group, int position, Object payload) {
        if (!isNotifiable(group)) return;
        super.onItemChanged(group, position, payload);
    }

    @Override
    public void onItemRangeChanged(@NonNull GroupDataSource group, int positionStart, int itemCount, Object payload) {
        if (!isNotifiable(group)) return;
        super.onItemRangeChanged(group, positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        if (!isNotifiable(group)) return;
        super.onItemRangeInserted(group, positionStart, itemCount);
    }

    @Override
    public void onItemInserted(@NonNull GroupDataSource group, int position) {
        if (!isNotifiable(group)) return;
        super.onItemInserted(group, position);
    }

    @Override
    public void onItemRangeRemoved(@NonNull GroupDataSource group, int positionStart, int itemCount) {
        if (!isNotifiable(group)) return;
        super.onItemRangeRemoved(group, positionStart, itemCount);
    }

    @Override
    public void onItemMoved(@NonNull GroupDataSource group, int fromPosition, int toPosition) {
        if (!isNotifiable(group)) return;
        super.onItemMoved(group, fromPosition, toPosition);
    }

    @Override
    public void add(@NonNull GroupDataSource group) {
        super.add(group);
        if (expanded) {
            // Size is read before the child is added, so the insert starts right after the items
            // already shown.
            int oldSize = getItemCount();
            children.add(group);
            notifyItemRangeInserted(oldSize, group.getItemCount());
        } else {
            children.add(group);
        }
    }

    @Override
    @NonNull
    public GroupDataSource getGroup(int index) {
        if (index == 0) return parent;
        return children.get(index - 1);
    }

    @Override
    public int getGroupCount() {
        // The header always counts as one group; three children give 4 when expanded and 1 when
        // collapsed.
        return (expanded ? children.size() : 0) + 1;
    }

    @Override
    public int getPosition(@NonNull GroupDataSource group) {
        if (group == parent) return 0;
        int index = children.indexOf(group);
        // Children are found even while collapsed; groups not held here give -1.
        return index >= 0 ? index + 1 : -1;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggleExpanded() {
        int oldSize = getItemCount();
        expanded = !expanded;
        int newSize = getItemCount();
        // Example: with a 1-item header and children totaling 4 items, expanding goes from 1 to 5
        // and inserts 4 at position 1, and collapsing removes 4 at position 1.
        if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        } else {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
    }
}
