/*
 * A RecyclerView that sets up its own adapter, a vertical LinearLayoutManager and a divider
 * decoration, and shows a single-choice list of strings in CheckedTextView rows. The checked row
 * is chosen by text: every row equal to the string given to setSelectedItemPosition is checked. A
 * tap goes from the row's holder, which looks up its adapter position, to the adapter's
 * onViewHolderClickListener, which reads the row text and calls the selection listener, then the
 * optional click listener. The public setters only forward to the adapter, which exists from
 * construction on.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DividerItemDecoration2;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class DBSListSelectionRecyclerView extends RecyclerView {

    DBSelectionAdapter adapter;
    DividerItemDecoration2 itemDecoration;

    public DBSListSelectionRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Removes the divider the constructor added at index 0.
     */
    public void removeDividers() {
        removeItemDecoration(itemDecoration);
    }

    /**
     * Passes the list on; the adapter copies its elements, so later changes to the caller's list
     * do not show. Unlike setItemsFromStrings, this expects a non-null list.
     */
    public void setItems(List<String> items) {
        adapter.setItems(items);
    }

    /**
     * Copies into a fresh list and treats null as empty, so null clears the rows.
     */
    public void setItemsFromStrings(List<String> items) {
        List<String> selectionItems = new ArrayList<>();
        if (items != null) {
            selectionItems.addAll(items);
        }
        adapter.setItems(selectionItems);
    }

    /**
     * Overridden to reach the adapter rather than the view itself: the listener runs after each
     * row tap that reached a selection listener, with a null View argument.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        adapter.setOnClickListener(onClickListener);
    }

    /**
     * Takes the text of the row to check; see DBSelectionAdapter.onBindViewHolder for how it is
     * matched.
     */
    public void setSelectedItemPosition(String selectedItemPosition) {
        adapter.setSelectedItemPosition(selectedItemPosition);
    }

    public void setSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
        adapter.setSelectionChangeListener(onSelectionChangeListener);
    }

    public DBSListSelectionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here with null attrs and defStyleAttr 0, so every constructor
     * sets up the adapter, layout manager and divider.
     */
    public DBSListSelectionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new DBSelectionAdapter();

        setAdapter(adapter);   // setting the adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);

        // divider line between list items
        itemDecoration = new DividerItemDecoration2(context, DrawableIds2.listDivider);

        // Index 0 puts the divider first among the decorations, ahead of any added later.
        addItemDecoration(itemDecoration, 0);
    }

    public interface OnSelectionChangeListener {
        void onSelect(String item);
    }

    private interface OnViewHolderClickListener {
        void onClick(int position);
    }

    static class DBSelectionAdapter extends RecyclerView.Adapter<DBSelectionAdapter.DBSSelectionViewHolder> {
        OnSelectionChangeListener onSelectionChangeListener;
        View.OnClickListener onClickListener;
        /**
         * Text of the checked row, compared with equals; null checks nothing.
         */
        String selectedItemPosition = null;

        /**
         * Owned by the adapter and refilled in place by setItems rather than replaced, so the tap
         * lambda below always reads the current rows.
         */
        List<String> itemList = new ArrayList<>();

        /**
         * Taps do nothing until a selection listener is set; the click listener, if any, runs after it.
         */
        OnViewHolderClickListener onViewHolderClickListener = position -> {

            if (onSelectionChangeListener == null) {
                return;
            }

            String item = itemList.get(position);

            onSelectionChangeListener.onSelect(item);
            if (onClickListener != null) {
                onClickListener.onClick(null);
            }
        };

        /**
         * Clears and refills, then rebinds all rows with notifyDataSetChanged; a null list fails
         * inside addAll.
         */
        private void setItems(List<String> items) {
            this.itemList.clear();
            this.itemList.addAll(items);
            notifyDataSetChanged();
        }

        private void setSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
            this.onSelectionChangeListener = onSelectionChangeListener;
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public void setSelectedItemPosition(String selectedItemPosition) {
            this.selectedItemPosition = selectedItemPosition;
            // A full rebind is needed because the previously checked row and the new one can be
            // anywhere in the list.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull DBSSelectionViewHolder holder, int position) {

            String itemString = itemList.get(position);
            String itemPositionString = selectedItemPosition;

            holder.setText(itemString);

            // Both branches set the state, because recycled holders keep the check of the row they
            // showed before; with items ["A", "B", "A"] and selection "A", rows 0 and 2 are
            // checked.
            if (itemPositionString != null && itemPositionString.equals(itemString)) {
                holder.setChecked(true);
            } else {
                holder.setChecked(false);
            }
        }

        @NonNull
        @Override
        public DBSSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds6.itemListSelection, parent, false);

            // Every holder gets the same adapter-level lambda, so listener changes made after
            // creation still reach existing rows.
            return new DBSSelectionViewHolder(view, onViewHolderClickListener);
        }

        static class DBSSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            CheckedTextView checkedTextView;
            private OnViewHolderClickListener onViewHolderClickListerner;

            public DBSSelectionViewHolder(@NonNull View itemView, OnViewHolderClickListener onViewHolderClickListerner) {
                super(itemView);
                b.B(itemView,this);


                checkedTextView = itemView.findViewById(ResourceIds.checkedTextView);
                this.onViewHolderClickListerner = onViewHolderClickListerner;

            }

            private void setChecked(boolean checked) {
                checkedTextView.setChecked(checked);
            }

            private void setText(String item) {
                checkedTextView.setText(item);
            }


            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // NO_POSITION (-1) is returned while the row is being removed or the data awaits a
                // rebind; skipping it keeps itemList.get from being called with -1.
                if (position != RecyclerView.NO_POSITION) {
                    onViewHolderClickListerner.onClick(position);
                }
            }


        }
    }
}
