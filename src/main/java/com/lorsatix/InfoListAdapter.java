/*
 * RecyclerView adapter that shows each item as a numbered row whose text is parsed as HTML, with a
 * divider under every row but the last. One click listener set from outside is shared by all rows,
 * and setItems swaps the whole list and rebinds.
 */
package com.lorsatix;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.qris.R;

import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.ItemViewHolder> {

    private List<ListItemData> items;

    public InfoListAdapter(List<ListItemData> itemData) {
        items = itemData;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        TextView contentText;
        View dividerView;
        ConstraintLayout parentView;

        ItemViewHolder(@NonNull View view) {
            super(view);
            indexText = view.findViewById(R.id.tv_index);
            contentText = view.findViewById(R.id.tv_content);
            dividerView = view.findViewById(R.id.line_view);
            // This id comes from another module's R class, not from com.lorsatix.qris.R.
            parentView = view.findViewById(com.lorsatix.casa_manageaccount.R.id.parent_view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InfoListAdapter.ItemViewHolder holder, int position) {
        // Shown numbers are 1-based: position 0 reads "1".
        holder.indexText.setText(String.valueOf(position+1));
        String contentHtml = items.get(position).getTextContent();
        // Markup in the item's text is rendered rather than shown as characters.
        holder.contentText.setText(Html.fromHtml(contentHtml));

        // Both branches are needed because a recycled holder keeps its last visibility; INVISIBLE
        // hides the final divider but keeps its space.
        if(position == items.size()-1){
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // A null listener leaves whatever listener the row already had; since every row gets the
        // same object, it learns which row was clicked only from the view passed in.
        if (itemClickListener != null) {
            holder.parentView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public InfoListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_items, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<ListItemData> items) {
        this.items = items;
        // Rebinds every row, as no item-level change events are sent.
        notifyDataSetChanged();
    }

    private View.OnClickListener itemClickListener;

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
