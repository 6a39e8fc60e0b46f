/*
 * Shows a list of InfoItem2 entries in a RecyclerView, one row per item, each with an icon, a
 * title and a description. setData swaps in the list and triggers a full redraw.
 * onCreateViewHolder inflates a row and InfoViewHolder binds its views, and onBindViewHolder
 * copies the item at each position into those views.
 */
package com.lorsatix.id.dbsdigibank.ui.base.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.InfoItem2;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private List<InfoItem2> items;
    private final Context context;

    public InfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
       // Before setData is called, items is null, so the count is 0 and no position is bound
       // against a null list.
       return items==null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates InfoViewHolder instances,
        // whatever viewType is.
        InfoAdapter.InfoViewHolder infoHolder = (InfoViewHolder) holder;
        infoHolder.mType.setImageResource(items.get(position).getImageResource());
        infoHolder.mTitle.setText(items.get(position).getTitle());
        infoHolder.mDesc.setText(items.get(position).getDesc());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // item layout resource
        View v = LayoutInflater.from(parent.getContext()).inflate(2131559287, parent, false);
        return new InfoViewHolder(v);
    }

    public void setData(List<InfoItem2> items) {
        // The caller's list itself is kept rather than a copy, so later edits to it reach the
        // screen only after another notify call.
        this.items=items;
        notifyDataSetChanged();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView mType;
        @BindView(R.id.tv_title)
        DBSTextView mTitle;
        @BindView(com.lorsatix.digiRM.R.id.tv_desc)
        DBSTextView mDesc;



        public InfoViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }


}
