/*
 * Shows a list of TilesItem objects as cards in a RecyclerView. Every card is inflated from a
 * single template layout and filled with the tile's title, icon and description. A tap on a card
 * passes its TilesItem to the OnItemClickListener given to the constructor, so the adapter itself
 * does no navigation.
 */
package com.oblalio.dbsunittrustlanding.ui.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.purchase.model.TilesItem;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class PurchaseTilesAdapter extends RecyclerView.Adapter<PurchaseTilesAdapter.PurchaseTilesHolder> {
    private LayoutInflater mInflater;
    private List<TilesItem> itemList;
    private OnItemClickListener itemClickListener;

    public PurchaseTilesAdapter(Context context, List<TilesItem> list, OnItemClickListener onItemclickListener) {
        mInflater = LayoutInflater.from(context);
        itemList = list;
        itemClickListener = onItemclickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero tiles instead of throwing.
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the tile's template id. Because onCreateViewHolder inflates the same
        // layout for every type, the only effect is that tiles with different ids are recycled in
        // separate pools.
        return itemList.get(position).getTileTemplateId();
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseTilesHolder holder, int position) {
        TilesItem tilesItem = itemList.get(position);

        holder.tvFundCategories.setText(tilesItem.getTileTitle());
        // The listener captures the item bound at this position. Rebinding the holder replaces the
        // listener, so a recycled card never reports a stale tile.
        holder.cvFundCategories.setOnClickListener(view -> {
            itemClickListener.onItemClick(tilesItem);
        });

        holder.ivFundCategories.setImageResource(tilesItem.getTileIconId());

        //Sub Title
        holder.subTvFundCategories.setText(tilesItem.getTileDesc());


    }

    @NonNull
    @Override
    public PurchaseTilesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent but false for attachToRoot gives the item the parent's layout params
        // and leaves attaching to RecyclerView.
        View itemView = mInflater.inflate(R.layout.utlanding_purchase_tile_template1, parent, false);
        return new PurchaseTilesHolder(itemView);
    }


    /**
     * Looks up the four views once per holder, so binding does not repeat findViewById.
     */
    class PurchaseTilesHolder extends RecyclerView.ViewHolder {

        CardView cvFundCategories;
        AppCompatImageView ivFundCategories;
        DBSTextView tvFundCategories;
        DBSTextView subTvFundCategories;

        PurchaseTilesHolder(View itemView) {
            super(itemView);

            cvFundCategories = itemView.findViewById(R.id.cv_fund_categories);
            ivFundCategories = itemView.findViewById(R.id.iv_fund_categories);
            tvFundCategories = itemView.findViewById(R.id.tv_fund_categories);
            subTvFundCategories = itemView.findViewById(R.id.sub_tv_fund_categories);
        }
    }

    interface OnItemClickListener {
        void onItemClick(TilesItem dto);
    }

}
