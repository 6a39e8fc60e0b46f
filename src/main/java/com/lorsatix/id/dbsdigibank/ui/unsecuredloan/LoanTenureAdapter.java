/*
 * Shows the valid tenures of a pricing matrix, longest first, as selectable rows, each with its
 * months, interest rate and a computed monthly instalment. setPricingMatrix sorts the tenures and
 * refreshes the list. Binding the selected row and clicking a row both write the chosen tenure and
 * its instalment back into the same matrix. A click also reports the position and the matrix to
 * the TenureSelectionListener, then rebinds every row so that only the new selectedPosition shows
 * the selected image. The list has no rows until setPricingMatrix is called.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

import java.util.Collections;

public class LoanTenureAdapter extends RecyclerView.Adapter<LoanTenureAdapter.LoanViewHolder> {

    private CheckLoanAvailablityResponse.PricingMatrix pricingMatrix;
    private final Context context;
    private final TenureSelectionListener listener;
    /**
     * Starts at 0, so the first row is selected on the first bind. After sorting, that row is the
     * longest tenure. setPricingMatrix resets it to 0 only when it falls outside the new list.
     */
    private int selectedPosition = 0;

    LoanTenureAdapter(Context context, TenureSelectionListener tenureSelectionListener) {
        this.context = context;
        listener = tenureSelectionListener;

    }

    // Instalment = interest at the given rate on the loan amount plus the principal spread over the tenure.
    private String computeEmi(int tenure) {
        // The percent sign is stripped so that "12%" parses as 12.0; any other non-numeric text
        // throws NumberFormatException.
        Float interestRate = Float.parseFloat(pricingMatrix.getInterestRate().replace("%", ""));

        // Interest is taken on the whole loan amount and does not depend on tenure: a loan of
        // 12,000,000 at 12% gives 1,440,000 for every row.
        Float calIntrestAmount = (pricingMatrix.getLoanAmount() * interestRate) / 100;

        // The float cast keeps the division fractional, and each part is truncated by longValue
        // before the two are added; with a tenure of 12, the principal is 1,000,000 and the result
        // is "2440000".
        Float principalAmount = (float) pricingMatrix.getLoanAmount() / tenure;
        return  String.valueOf(calIntrestAmount.longValue()+ principalAmount.longValue());
    }

    public void setPricingMatrix(CheckLoanAvailablityResponse.PricingMatrix pricingMatrix) {
        this.pricingMatrix = pricingMatrix;
        // Sorts the list returned by getValidTenures in descending order, so row 0 is the longest
        // tenure.
        Collections.sort(this.pricingMatrix.getValidTenures(), Collections.<Integer>reverseOrder());
        // Only an index that falls outside a shorter list is reset; an index that stays in range
        // may now point to a different tenure after the new sort.
        if (selectedPosition >= this.pricingMatrix.getValidTenures().size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public interface TenureSelectionListener {
        void onTenureSelected(int position, CheckLoanAvailablityResponse.PricingMatrix pricingMatrix);
    }

    @Override
    public int getItemCount() {
        // With no matrix there are zero rows, so onBindViewHolder never runs against a null
        // matrix.
        if (pricingMatrix != null) {
            return pricingMatrix.getValidTenures().size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LoanViewHolder holder, int position) {

        holder.tvMonths.setText(String.format(context.getString(2131890583), pricingMatrix.getValidTenures().get(position)));

        holder.tvInterestRate.setText(String.format("%s%s", pricingMatrix.getInterestRate(), context.getString(2131889649)));
        
        holder.tvAmount.setText(DigibankUtils.formatRupiah(computeEmi(pricingMatrix.getValidTenures().get(position))));
        // Binding the selected row is what stores its tenure and instalment in the matrix, so the
        // default row 0 is recorded as soon as it is bound, without a click.
        if (selectedPosition == position) {
            holder.rbTenure.setSelected(true);
            holder.rbTenure.setImageResource(2131232038);
            pricingMatrix.setSelectedTenure(pricingMatrix.getValidTenures().get(selectedPosition));
            pricingMatrix.setEmi(computeEmi(pricingMatrix.getValidTenures().get(selectedPosition)));
        } else {
            holder.rbTenure.setImageResource(2131232039);
        }
        // The listener is set again on every bind because the holder is recycled for other
        // positions.
        holder.itemView.setOnClickListener(view-> onTenureClicked(holder, view));

        // The divider is hidden under the last row only, and it is set in both branches because a
        // recycled holder keeps its earlier visibility.
        if (position == getItemCount() - 1) {
            holder.view_divider.setVisibility(View.GONE);
        } else {
            holder.view_divider.setVisibility(View.VISIBLE);
        }
    }

    private void onTenureClicked(LoanViewHolder holder, View view) {
        holder.rbTenure.setSelected(true);
        // The position is read at click time instead of being captured at bind time, so it matches
        // the current data.
        selectedPosition = holder.getAdapterPosition();
        pricingMatrix.setSelectedTenure(pricingMatrix.getValidTenures().get(selectedPosition));
        pricingMatrix.setEmi(computeEmi(pricingMatrix.getValidTenures().get(selectedPosition)));
        // The listener runs before the rebind and receives the matrix already updated with the new
        // tenure and instalment.
        listener.onTenureSelected(selectedPosition, pricingMatrix);
        // Rebinds every row so the previously selected row switches back to the unselected image.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LoanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131559302, parent, false);
        return new LoanViewHolder(itemView);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the generated
     * LoanViewHolder_ViewBinding.
     */
    public class LoanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_tenure)
        ImageView rbTenure;
        @BindView(R.id.tv_months)
        DBSTextView tvMonths;
        @BindView(R.id.tv_interest_rate)
        DBSTextView tvInterestRate;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
        DBSTextView tvAmount;
        @BindView(com.lorsatix.fd_create.R.id.view_divider)
        View view_divider;

        LoanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
