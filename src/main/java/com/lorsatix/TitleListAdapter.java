/*
 * RecyclerView adapter for title and description rows. onCreateViewHolder inflates the row layout,
 * and each holder fills its two text views from a TitleDescriptionModel. The list comes from
 * setData, which must run before RecyclerView asks for the count or binds a row.
 */
package com.lorsatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;

/**
 * Adapter class for title and description list
 *
 */
public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleViewHolder>{

    private final LayoutInflater inflater;


    private ArrayList<TitleDescriptionModel> items;

    public TitleListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override public void onBindViewHolder(@NonNull final TitleViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override public int getItemCount() {
        // items is null until setData runs, so calling this before then fails.
        return items.size();
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = inflater.inflate(Layouts.titleDescriptionItem, parent, false);
        return new TitleViewHolder(view);
    }


    public void setData(ArrayList<TitleDescriptionModel> titleDescriptionModelArrayList){
        // Stores the caller's list reference without notifying the adapter, so rows already on
        // screen refresh only after a separate notify call.
        items = titleDescriptionModelArrayList;
    }


    /**
     * ViewHolder class
     */
    public class TitleViewHolder extends BindableViewHolder<TitleDescriptionModel> implements View.OnClickListener {

        private final DBSTextView titleView;
        private final DBSTextView descriptionView;

        private TitleDescriptionModel item;



        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            com.appdynamics.eumagent.runtime.b.B(itemView, this);

            titleView = itemView.findViewById(ViewIds.titleText);
            descriptionView = itemView.findViewById(ViewIds.descriptionText);
        }

        @Override
        public void bind(TitleDescriptionModel item) {

            // The holder keeps the last bound item so it is available to the holder later.
            this.item = item;
            titleView.setText(item.getTitle());
            descriptionView.setText(item.getDescription());

        }

        @Override
        public void onClick(View v) {
        }
    }
}
