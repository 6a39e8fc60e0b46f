/*
 * Shows a list of parent transaction categories as RecyclerView rows and reports a tapped row's
 * category to an ItemListener. onCreateViewHolder inflates one row layout, and CategoryViewHolder
 * looks up its title, arrow icon and separator once. onBindViewHolder then fills those views from
 * the category at the bound position. The adapter keeps the list reference given to the
 * constructor, so edits to that list reach the screen only after the adapter is notified.
 */
package com.lorsatix.casa_transactiondetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.utils.Utility;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<TransactionCategoriesResponse.Category> parentDataList;
    private Context mContext;
    /**
     * Set just before each click is passed on, so it holds the category tapped most recently, or
     * null before any tap.
     */
    TransactionCategoriesResponse.Category itemListener;
    private ItemListener mListener;

    public CategoryAdapter(Context mContext, List<TransactionCategoriesResponse.Category> parentDataList,
            ItemListener listener) {
        this.parentDataList = parentDataList;
        this.mListener = listener;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return parentDataList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView reuses
        // a holder only for the row at the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        TransactionCategoriesResponse.Category category = parentDataList.get(position);
        // The locale label takes priority over the category name, and either one is prefixed with
        // Utility.getUniCodes' result for that same text and a space, e.g. label "Food" becomes
        // "<result> Food".
        if (category.getParentLocaleLabel() != null) {
            holder.categoryName.setText(String.format("%s %s",
                    Utility.getUniCodes(mContext, category.getParentLocaleLabel()),
                    category.getParentLocaleLabel()));
        } else {
            holder.categoryName.setText(String.format("%s %s",
                    Utility.getUniCodes(mContext, category.getPatentCategoryName()),
                    category.getPatentCategoryName()));
        }
        // The arrow shows only for categories that have children; getChildCatList() must not
        // return null, since size() is called on it directly.
        if (category.getChildCatList().size() > 0) {
            holder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rightIcon.setVisibility(View.GONE);
        }
        // Only the last row hides its separator, so no line is drawn below the list.
        if (position == parentDataList.size() - 1) {
            holder.lineSeperator.setVisibility(View.GONE);
        } else {
            holder.lineSeperator.setVisibility(View.VISIBLE);
        }
        // The handler reads the list again at tap time using the position captured at bind, so a
        // list changed without rebinding reports whatever item now sits at that index.
        b.B(holder.itemView, v -> {
            if (mListener != null) {
                itemListener = parentDataList.get(position);
                mListener.onItemClick(itemListener);
            }
        });
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.casa_tx_add_category_item,
                parent, false);
        return new CategoryViewHolder(view);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        DBSTextView categoryName;
        ImageView rightIcon;
        View lineSeperator;

        CategoryViewHolder(View v) {
            super(v);
            categoryName = v.findViewById(R.id.casa_tx_title);
            rightIcon = v.findViewById(R.id.casa_tx_right_icon);
            lineSeperator = v.findViewById(R.id.casa_tx_line_seperator);
        }
    }

    public interface ItemListener {
        void onItemClick(TransactionCategoriesResponse.Category parentJob);
    }

}
