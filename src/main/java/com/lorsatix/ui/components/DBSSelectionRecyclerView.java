/*
 * A vertical single-choice list whose rows each show a CheckedTextView, with the adapter, layout
 * manager and divider created in the constructor. A row tap passes the holder's adapter position
 * to the adapter's setSelectedItemPosition(), which updates the selection, redraws the old and new
 * rows and calls the OnSelectionChangeListener. After that it calls any click listener set on the
 * view. The list view keeps no selection state of its own; its setters forward to the single
 * adapter, which holds the item list, the selected index and the selection flags.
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
import androidx.emoji.text.EmojiCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DividerItemDecoration2;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class DBSSelectionRecyclerView extends RecyclerView {

    DBSelectionAdapter adapter;

    DividerItemDecoration2 itemDecoration;

    public DBSSelectionRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DBSSelectionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the adapter, layout manager and divider exist
     * however the view is built, including from XML.
     */
    public DBSSelectionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new DBSelectionAdapter();
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(context));
        itemDecoration = new DividerItemDecoration2(context, DrawableIds2.dividerDrawable);
        // Index 0 puts this divider first among the item decorations, and the stored reference
        // lets removeDividers() remove only this one.
        addItemDecoration(itemDecoration, 0);
    }

    /**
     * Returns the field set in the constructor, typed as the inner adapter so callers can reach
     * its setters without a cast.
     */
    @Nullable
    @Override
    public DBSelectionAdapter getAdapter() {
        return adapter;
    }

    public int getSelectedItemPosition() {
        return adapter.getSelectedItemPosition();
    }

    /**
     * Removes the divider item decoration added by this component.
     */
    public void removeDividers() {
        removeItemDecoration(itemDecoration);
    }

    public void setEmojiSupported(boolean emojiSupported) {
        adapter.setEmojiSupported(emojiSupported);
    }

    /**
     * For example: If false and if the user tries to select the same item, a selection change is not fired.
     *
     * @param allowSameSelection whether selecting the current item again fires a selection change
     */
    public void setIsSameSelectionAllowed(boolean allowSameSelection) {
        adapter.setAllowSameSelection(allowSameSelection);
    }

    /**
     * Replaces the whole list, but the selected index is kept, so set it again when the new items
     * differ.
     */
    public void setItems(List<SelectionListItem> items) {
        adapter.setItems(items);
    }

    public void setItemsFromStrings(List<String> items) {
        // A null or empty list returns early and leaves the current items in place rather than
        // clearing them.
        if (items == null || items.isEmpty()) {
            return;
        }
        List<SelectionListItem> selectionListItems = new ArrayList<>(items.size());
        for (String item : items) {
            // Each string is wrapped in a lambda that returns it as the display text.
            SelectionListItem selectionListItem = () -> item;
            selectionListItems.add(selectionListItem);
        }
        adapter.setItems(selectionListItems);
    }

    /**
     * Routed to the adapter, so the listener runs after a row tap has updated the selection; it
     * receives a null view.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        adapter.setOnClickListener(onClickListener);
    }

    /**
     * For example: If true and if the user is currently at position two, it fires another notification when the user tries to select for second time.
     *
     * @param selectable whether selecting the current item again notifies the listener
     */
    public void setSelectableSelected(boolean selectable) {
        adapter.setSelectableSelected(selectable);
    }

    /**
     * Programmatic selection goes through the same rules as a tap, so it can also fire the
     * selection listener.
     */
    public void setSelectedItemPosition(int position) {
        adapter.setSelectedItemPosition(position);
    }

    public void setSelectionChangeListener(OnSelectionChangeListener listener) {
        adapter.setSelectionChangeListener(listener);
    }

    static class DBSelectionAdapter extends RecyclerView.Adapter<DBSelectionAdapter.DBSSelectionViewHolder> {

        private interface OnViewHolderClickListener {
            void onClick(int position);

        }

        View.OnClickListener onClickListener;
        OnSelectionChangeListener onSelectionChangeListener;
        /**
         * -1 means no row is selected; onBindViewHolder then leaves every row unchecked.
         */
        int selectedItemPosition = -1;

        private boolean isEmojiSupported;

        private boolean selectableSelected;

        boolean isAllowSameSelection = false;

        List<SelectionListItem> itemList = new ArrayList<>();
        OnViewHolderClickListener onViewHolderClickListener;

        DBSelectionAdapter() {
            // Runs for every row tap: selection logic first, then the optional click listener.
            onViewHolderClickListener = position -> {
                setSelectedItemPosition(position);
                if (onClickListener == null) {
                    return;
                }
                onClickListener.onClick(null);
            };
        }

        private int getSelectedItemPosition() {
            return selectedItemPosition;
        }

        private void setItems(List<SelectionListItem> items) {
            itemList.clear();
            itemList.addAll(items);
            notifyDataSetChanged();
        }

        private void setSelectionChangeListener(OnSelectionChangeListener listener) {
            this.onSelectionChangeListener = listener;
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        public void setAllowSameSelection(boolean allowSameSelection) {
            isAllowSameSelection = allowSameSelection;
        }

        public void setEmojiSupported(boolean emojiSupported) {
            isEmojiSupported = emojiSupported;
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public void setSelectableSelected(boolean selectableSelected) {
            this.selectableSelected = selectableSelected;
        }

        /**
         * With both flags false and row 1 selected, tapping row 3 sets the selection to 3, rebinds
         * rows 1 and 3 and passes item 3 to the listener; tapping row 3 again stores 3 and returns
         * without a callback.
         */
        public void setSelectedItemPosition(int position) {
            // When re-selecting the current row is configured as selectable, the listener is told
            // again before the rules below run.
            if (selectableSelected && position == selectedItemPosition && position != -1) {
                if (onSelectionChangeListener != null) {
                    onSelectionChangeListener.onSelect(itemList.get(position), position);
                }
            }
            // Same-row or cleared (-1) selections are stored without redrawing any row or
            // notifying the listener.
            if (!isAllowSameSelection && (position == selectedItemPosition || position == -1)) {
                selectedItemPosition = position;
                return;
            }
            // When the same row may be reselected, only the listener is called; rows are not
            // rebound because nothing changed visually.
            if (isAllowSameSelection && position == selectedItemPosition) {
                if (onSelectionChangeListener == null || position == -1) {
                    return;
                }
                onSelectionChangeListener.onSelect(itemList.get(position), position);
                return;
            }
            // The old index is kept so that both the previously checked row and the newly checked
            // row are rebound.
            int oldSelectedItemPosition = selectedItemPosition;
            selectedItemPosition = position;
            notifyItemChanged(oldSelectedItemPosition);
            notifyItemChanged(selectedItemPosition);
            // Clearing to -1 updates the rows but sends no callback, since there is no item to
            // pass.
            if (onSelectionChangeListener == null || position == -1) {
                return;
            }
            onSelectionChangeListener.onSelect(itemList.get(position), position);
        }

        @Override
        public void onBindViewHolder(@NonNull DBSelectionAdapter.DBSSelectionViewHolder holder, int position) {
            CharSequence text = itemList.get(position).getDisplayText();
            // EmojiCompat.get() needs EmojiCompat to be initialised before emoji support is turned
            // on.
            if (isEmojiSupported) {
                text = EmojiCompat.get().process(text);
            }
            holder.setText(text);
            if(selectedItemPosition == -1) {
                holder.setChecked(false);
            } else {
                holder.setChecked(position == selectedItemPosition);
            }

        }

        @NonNull
        @Override
        public DBSSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // With no custom layout the default item layout is used. A custom layout must still
            // contain the view the holder looks up as its CheckedTextView.
            if (layoutID == -1) {
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds6.selectionItemLayout, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false);
            }
            return new DBSSelectionViewHolder(view, onViewHolderClickListener);
        }

        /**
         * Read only when holders are created, so set it before the list first inflates its rows.
         */
        private int layoutID = -1;

        public void setLayoutID(int layoutID) {
            this.layoutID = layoutID;
        }

        static class DBSSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private OnViewHolderClickListener onViewHolderClickListerner;

            private CheckedTextView checkedTextView;

            public DBSSelectionViewHolder(@NonNull View itemView, OnViewHolderClickListener onViewHolderClickListerner) {
                super(itemView);
                b.B(itemView, this);
                checkedTextView = itemView.findViewById(ResourceIds.checkedTextView);
                this.onViewHolderClickListerner = onViewHolderClickListerner;
            }

            private void setChecked(boolean checked) {
                checkedTextView.setChecked(checked);
            }

            private void setText(CharSequence text) {
                checkedTextView.setText(text);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder's
                // position is pending an update. Such a tap is ignored.
                int position = this.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    this.onViewHolderClickListerner.onClick(position);
                }
            }
        }

    }

    /**
     * Receives the chosen item together with its adapter position.
     */
    public interface OnSelectionChangeListener {
        void onSelect(SelectionListItem item, int position);
    }

    /**
     * Supplies the text shown in a row; setItemsFromStrings builds these from plain strings.
     */
    public interface SelectionListItem {
        String getDisplayText();
    }
}
