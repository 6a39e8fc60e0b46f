/*
 * Binds a list of fund names to a RecyclerView, one text row per fund, each forwarding taps to a
 * listener. The list reference is supplied by the caller and shared with it, so clear empties the
 * caller's list too. getItemViewType picks between a loading row and a normal row, and
 * onCreateViewHolder builds the matching holder.
 */
package com.oblalio.dbsunittrustlanding.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.search.model.FundName;
import com.oblalio.dbsunittrustlanding.ui.uihelper.BaseViewHolder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class SearchFundNamesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private boolean isLoaderVisible = false;
    /**
     * The list is shared, not copied, so changes made by the owner show up at the next notify.
     */
    private List<FundName> searchList;
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private OnItemClickListener itemClickListener;

    public SearchFundNamesAdapter(List<FundName> searchList) {
        this.searchList = searchList;
    }

    /**
     * Empties the shared list itself, not a copy, then redraws.
     */
    void clear() {
        searchList.clear();
        notifyDataSetChanged();
    }

    FundName getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new SearchFundViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_item_mfe_fund_house_adapter, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,
                                 int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return searchList != null ? searchList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow positions rather than funds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // While the loader flag is set, the last position is drawn as the loading row in place of
        // that item; with 5 items, position 4 shows the loader.
        return (isLoaderVisible && position == searchList.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    /**
     * Swaps in the given list reference and redraws every row.
     */
    void loadData(List<FundName> searchList) {
        this.searchList = searchList;
        notifyDataSetChanged();
    }

    public void setOnItemclickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface OnItemClickListener {
        void onItemClick(FundName item);
    }

    public class SearchFundViewHolder extends BaseViewHolder {

        DBSTextView name;

        SearchFundViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.mfe_textValue);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            FundName fundName = getItem(position);
            name.setText(fundName.getFundName());
            // The listener must be set before a row is tapped, as it is called without a null
            // check.
            name.setOnClickListener(v -> itemClickListener.onItemClick(fundName));
        }
    }

    /**
     * Holds the loading row's view, looking up its loadingText view.
     */
    public class ProgressHolder extends BaseViewHolder {
        DBSTextView loadingText;

        ProgressHolder(View itemView) {
            super(itemView);
            loadingText = itemView.findViewById(R.id.loadingText);
        }
    }
}
