/*
 * Shows a flat list as collapsible sections. Each item whose ItemType is 1000 is a header, and the
 * items after it, up to the next header, are its children. items holds the full list and
 * visibleItems holds the rows on screen. headerPositions runs parallel to visibleItems and gives
 * each row's index in items. expandSection and collapseSection splice a header's children into or
 * out of both visible lists and send the matching range notifications, while expandedStates
 * records which headers are open. setItems loads the data and starts every section collapsed.
 */
package com.lorsatix;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<T extends ExpandableAdapter.Item> extends RecyclerView.Adapter<ExpandableAdapter.ItemHolder> {
    protected List<T> visibleItems;
    private List<T> items = new ArrayList<T>();
    /**
     * Has the same length and order as visibleItems: entry i is the index in items of visible row
     * i, and this is how a row finds its children.
     */
    private List<Integer> headerPositions = new ArrayList<Integer>();
    /**
     * Keyed by a header's index in items and holding 1 while that section is open; a missing key
     * means the section is collapsed.
     */
    private SparseIntArray expandedStates = new SparseIntArray();
    private Context context;
    private int expandMode;

    public ExpandableAdapter(Context context) {
        this.visibleItems = new ArrayList<T>();
        this.context = context;
    }

    public static void resetArrow(View header) {
        header.animate().setDuration(150).rotation(0);
    }

    public static void rotateArrowDown(View header) {
        header.animate().setDuration(150).rotation(180);
    }

    @Override
    public int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    public void collapseAll() {
        collapseOthers(-1);
    }

    public void collapseOthers(int currentPosition) {
        // collapse all others
        for (int ii = visibleItems.size() - 1; ii >= 0; ii--) {
            if ((ii != currentPosition) &&
                    getItemViewType(ii) == 1000 &&
                    isExpanded(ii)) {
                collapseSection(ii, true);
            }
        }
    }

    /**
     * Requires position to be the visible index of an open header. Each pass removes the row just
     * after the header while ii walks that header's children in items. Example: with items
     * [H0,c1,c2,H3] all shown, collapsing row 0 removes c1 and c2, reports 2 rows removed from row
     * 1, and deletes key 0.
     */
    public void collapseSection(int position, boolean notify) {
        int offset = 1;
        for (int ii = headerPositions.get(position) + 1;
             ii < items.size() && items.get(ii).ItemType != 1000; ++ii) {
            ++offset;
            visibleItems.remove(position + 1);
            headerPositions.remove(position + 1);
        }
        notifyItemRangeRemoved(position + 1, offset - 1);
        int key = headerPositions.get(position);
        expandedStates.delete(key);
        if (notify)
            notifyItemChanged(position);
    }

    /**
     * Requires position to be the visible index of a collapsed header, because on an open one the
     * children would be inserted a second time. position moves forward once per child, so the
     * children land in order. Example: items [H0,c1,c2,H3] shown as [H0,H3]; expanding row 0 gives
     * [H0,c1,c2,H3], reports 2 rows inserted at row 1, and sets key 0.
     */
    public void expandSection(int position, boolean notify) {
        int offset = 1;
        for (int ii = headerPositions.get(position) + 1;
             ii < items.size() && items.get(ii).ItemType != 1000; ++ii) {
            visibleItems.add(++position, items.get(ii));
            headerPositions.add(position, ii);
            ++offset;
        }
        // After the loop, position+1-offset is the original header row again. A header with no
        // children inserts nothing but is still marked open.
        notifyItemRangeInserted(position + 1 - offset + 1, offset - 1);
        int key = headerPositions.get(position + 1 - offset);
        expandedStates.put(key, 1);
        if (notify)
            notifyItemChanged(position + 1 - offset);
    }

    protected View inflateItemView(int resourceId, ViewGroup container) {
        return LayoutInflater.from(context).inflate(resourceId, container, false);
    }

    /**
     * The lookup defaults to -1 for a missing key. A child row looks up its own items index, which
     * is never stored, so it always reads as closed.
     */
    protected boolean isExpanded(int position) {
        int key = headerPositions.get(position);
        int child = expandedStates.get(key, -1);
        return (child >= 0);
    }

    public void setExpandMode(int mode) {
        this.expandMode = mode;
    }

    /**
     * Returns true only when this call opened the section. When expandMode is 1, every other open
     * header is collapsed afterwards.
     */
    public boolean toggleSection(int position, boolean notify) {
        boolean expanded = false;

        if (isExpanded(position)) {
            collapseSection(position, notify);
        } else {
            expandSection(position, notify);

            if (expandMode == 1) {
                collapseOthers(position);
            }

            expanded = true;
        }

        return expanded;
    }

    /**
     * Keeps the list by reference, so later edits to it change what expand and collapse read.
     * expandedStates is cleared because its keys index the old list. Items placed before the first
     * header are never shown.
     */
    public void setItems(List<T> items) {
        this.items = items;
        ArrayList<T> visibleItems = new ArrayList<T>();

        // remove previous positions
        expandedStates.clear();
        headerPositions.clear();

        for (int ii = 0; ii < items.size(); ++ii) {
            if (items.get(ii).ItemType == 1000) {
                headerPositions.add(ii);
                visibleItems.add(items.get(ii));
            }
        }
        this.visibleItems = visibleItems;
        notifyDataSetChanged();
    }

    public static class Item {
        public int ItemType;

        public Item() {
        }

        public Item(int type) {
            ItemType = type;
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
