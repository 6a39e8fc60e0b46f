/*
 * Shows the child categories of one parent as RecyclerView rows and passes a tapped child to a
 * ChildItemListener. This mirrors CategoryAdapter: one inflated row layout per item, a holder that
 * caches the label and separator views, and a bind step that fills them by position.
 */
package com.lorsatix.casa_transactiondetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class CategoryChildAdapter extends RecyclerView.Adapter<CategoryChildAdapter.ChildViewHolder> {

    private List<TransactionCategoriesResponse.ChildCategory> childDataList;
    /**
     * Holds the child tapped most recently, assigned just before the listener is called.
     */
    TransactionCategoriesResponse.ChildCategory itemListener;
    private ChildItemListener mListener;

    public CategoryChildAdapter(Context context, List<TransactionCategoriesResponse.ChildCategory> childDataList,
            ChildItemListener listener) {
        this.childDataList = childDataList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return childDataList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are recycled only within the same row.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryChildAdapter.ChildViewHolder holder, final int position) {
        TransactionCategoriesResponse.ChildCategory childCategory = childDataList.get(position);
        // A null locale label leaves the text as it is, so the row shows the layout's default or
        // text set by an earlier bind at this position.
        if (childCategory.getChildLocaleLabel() != null) {
            holder.childLabel.setText(childCategory.getChildLocaleLabel());
        }
        // The last row hides its separator line.
        if (position == childDataList.size() - 1) {
            holder.lineSeperator.setVisibility(View.GONE);
        } else {
            holder.lineSeperator.setVisibility(View.VISIBLE);
        }
        // The item is looked up again at tap time from the position captured here, not from the
        // object bound above.
        b.B(holder.itemView, v -> {
            if (mListener != null) {
                itemListener = childDataList.get(position);
                mListener.onItemClick(itemListener);
            }
        });
    }

    @NonNull
    @Override
    public CategoryChildAdapter.ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.casa_tx_child_category_item, parent, false);
        return new ChildViewHolder(view);
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        DBSTextView childLabel;
        View lineSeperator;

        ChildViewHolder(View v) {
            super(v);
            childLabel = v.findViewById(R.id.casa_tx_child_title);
            lineSeperator = v.findViewById(R.id.casa_tx_line_seperator);
        }
    }

    public interface ChildItemListener {
        void onItemClick(TransactionCategoriesResponse.ChildCategory childJob);
    }

}
