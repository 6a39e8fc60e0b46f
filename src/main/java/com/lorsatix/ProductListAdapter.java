/*
 * RecyclerView adapter that shows a list of QuickLink rows, each with an icon, a title and a badge
 * shown only for the FINANCECALCULATOR product category. Tapping a row reports that item's type
 * string to an optional OnTypeSelectedListener.
 */
package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    private OnTypeSelectedListener listener;
    /**
     * Kept by reference, not copied; after changing it the caller must notify the adapter.
     */
    private List<QuickLink> items;

    public ProductListAdapter(List<QuickLink> items, OnTypeSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder productViewHolder, int i) {
        productViewHolder.onBind(i);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout parameters.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds7.quickLinkItem, viewGroup, false);
        return new ProductViewHolder(v);
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String choice);
    }

    class ProductViewHolder extends BaseViewHolder {

        DBSTextView titleText;
        DBSTextView calculatorBadge;
        ImageView iconImage;

        ProductViewHolder(View itemView) {
            super(itemView);
            calculatorBadge = itemView.findViewById(ViewIds.calculatorBadge);
            titleText = itemView.findViewById(ViewIds.title);
            iconImage = itemView.findViewById(ViewIds.icon);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final QuickLink item = items.get(position);
            iconImage.setImageResource(item.getIcon());
            titleText.setText(item.getTitle());
            // valueOf needs getType() to match a ProductCategory constant name exactly: any other
            // string throws IllegalArgumentException and null throws NullPointerException.
            // INVISIBLE keeps the badge's space in the layout.
            calculatorBadge.setVisibility(FormatUtils2.ProductCategory.valueOf(item.getType()).equals(FormatUtils2.ProductCategory.FINANCECALCULATOR) ? View.VISIBLE : View.INVISIBLE);
            com.appdynamics.eumagent.runtime.b.B(itemView, v -> onItemClicked(item, v));
        }

        private void onItemClicked(QuickLink item, View view) {
            // With no listener a tap does nothing; otherwise the item's type, not its position, is
            // reported.
            if (listener != null) {
                listener.onTypeSelected(item.getType());
            }
        }
    }
}
