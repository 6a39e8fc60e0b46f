/*
 * Shows amortization rows in a RecyclerView, with one item view per AmortizationModel.
 * onCreateViewHolder inflates the item layout from the stored context, the ViewHolder looks up its
 * four text views once, and onBindViewHolder copies the model at each position into them. The list
 * reference is kept rather than copied, so getItemCount and binding read its current size and
 * contents.
 */
package com.lorsatix.cc_sbi.ui.amortization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class AmortizationAdapter extends RecyclerView.Adapter<AmortizationAdapter.ViewHolder> {

    private List<AmortizationModel> amortizations;
    private Context context;

    static public class ViewHolder extends RecyclerView.ViewHolder {
        private DBSTextView instalmentMonth;
        private DBSTextView monthlyInstalmentAmount;
        private DBSTextView principalAmount;
        private DBSTextView interestPayable;

        public ViewHolder(View itemView) {
            super(itemView);
            instalmentMonth = itemView.findViewById(R.id.ccsbi_installment_bill);
            monthlyInstalmentAmount = itemView.findViewById(R.id.ccsbi_installment_monthly);
            principalAmount = itemView.findViewById(R.id.ccsbi_installment_tenor);
            interestPayable = itemView.findViewById(R.id.ccsbi_installment_interest);
        }
    }
    
    public AmortizationAdapter(Context context, List<AmortizationModel> amortizations) {
        this.context = context;
        this.amortizations = amortizations;
    }

    @Override
    public int getItemCount() {
        return amortizations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AmortizationModel item = amortizations.get(position);
        // The month column comes from position + 1, not from the model's instalmentMonth, so the
        // first row shows 1.
        holder.instalmentMonth.setText(String.format("%d", position + 1));
        // Amounts are shown as stored, without the currency formatting that the fragment's table
        // applies.
        holder.monthlyInstalmentAmount.setText(item.getMonthlyinstalmentAmount());
        holder.principalAmount.setText(item.getPrincipalAmount());
        holder.interestPayable.setText(item.getInterestPaybleAmount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to RecyclerView while still using parent for the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.ccsbimfe_amortization_item_view, parent, false);
        return new ViewHolder(view);
    }
}
