/*
 * Adapter that shows NamedCount items as rows of a name and an image and reports taps to an
 * OnItemSelectedListener. onBindViewHolder hands each position's item to the holder, which shows
 * it and remembers it. A tap on the row passes that remembered item to the listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.NamedCount;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Stored as passed, not copied; the adapter reads the size and the items from this same list.
     */
    private final ArrayList<NamedCount> items;
    private final Context context;
    private final OnItemSelectedListener listener;

    RecyclerViewAdapter(Context applicationContext, ArrayList<NamedCount> items, OnItemSelectedListener listener) {
        this.items = items;
        this.context = applicationContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {
        NamedCount item = items.get(position);
        holder.bind(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(2131558723, viewGroup, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.suggestion_textItem)
        DBSTextView textView;
        @BindView(R.id.suggestion_category_image)
        ImageView imageView;

        /**
         * Replaced on every bind, so a recycled holder reports the item it currently shows.
         */
        NamedCount item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(NamedCount item) {
            this.item = item;
            textView.setText(item.getName());
            // The count is passed as a drawable resource id.
            imageView.setImageResource(item.getCount());
        }

        /**
         * The generated binding attaches this to the item layout through a debounced listener.
         */
        @OnClick
        public void onClick(View view) {
            // With no listener, taps are ignored.
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(NamedCount item);
    }
}
