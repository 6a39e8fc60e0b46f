/*
 * Lists InvestmentProduct items in a RecyclerView, with one row per product showing its name and
 * its currency-and-amount text. A click on a row goes to the OnItemClickListener2 with the row
 * position, which StProductsListingFragment uses to open the detail screen. The adapter keeps the
 * caller's list as given, so changes to that list need a notify call before the RecyclerView shows
 * them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.InvestmentProduct;
import com.lorsatix.OnItemClickListener2;

import java.util.List;

public class StProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final OnItemClickListener2 clickListener;
    private final List<InvestmentProduct> products;


    public StProductsAdapter(Context context, List<InvestmentProduct> products, OnItemClickListener2 clickListener) {

        this.context = context;
        this.clickListener = clickListener;
        this.products = products;

    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so the RecyclerView shows no rows.
        return products == null ? 0 :  products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        AdapterViewHolder holder = (AdapterViewHolder) viewHolder;
        // Hides the divider on the first row only; every later row shows it.
        if (position != 0)
            holder.bottomDivider.setVisibility(View.VISIBLE);
        else
            holder.bottomDivider.setVisibility(View.GONE);

        InvestmentProduct product = products.get(position);
        holder.tvTitle.setText(product.getProductName());

        holder.tvAmount.setText(DigibankUtils.formatAmountWithTerm(product.getProductCurrency(), product.getInvestedAmount()));
        // The lambda captures the position at bind time; if items move without a rebind, the
        // listener receives the old position.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559294, parent, false);
        return new AdapterViewHolder(view);

    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView tvTitle;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
        DBSTextView tvAmount;
        @BindView(com.lorsatix.cc_loc.R.id.cl)
        ConstraintLayout cl;
        @BindView(com.lorsatix.qris.R.id.bottom_divider)
        View bottomDivider;

        public AdapterViewHolder(View inflate) {
            super(inflate);
            // ButterKnife.bind finds the matching _ViewBinding class and fills the four fields
            // above from the row view.
            ButterKnife.bind(this, inflate);
        }
    }
}
