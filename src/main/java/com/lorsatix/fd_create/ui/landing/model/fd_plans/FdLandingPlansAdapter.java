/*
 * Shows a list of deposit plans in a RecyclerView, one row per FdPlansResponseModel, with a radio
 * button marking a single selected row. The adapter holds the plan list and selectedPosition, and
 * each bind reads both to set the radio state, the badge, and the formatted rate, interest,
 * currency, tenure and maturity amount. The lambda attached to a row's radio button updates
 * selectedPosition, hands the chosen plan to the OnListItemClickListener, and rebinds every row so
 * only the new choice stays checked.
 */
package com.lorsatix.fd_create.ui.landing.model.fd_plans;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.listeners.OnListItemClickListener;
import com.lorsatix.fd_create.utils.IConstants;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.ui.components.DBSBadge;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;

import java.util.List;
import java.util.Locale;

public class FdLandingPlansAdapter extends RecyclerView.Adapter<FdLandingPlansAdapter.FdLandingPlansViewHolder> {

    private List<FdPlansResponseModel> fdPlansModelList;
    private OnListItemClickListener onItemClickListener;
    private Resources resources;
    /**
     * Index of the checked row. It starts at 0, so the first plan shows as checked until another
     * is picked. It is public, so callers can read or change it, but a change only appears after
     * the next rebind.
     */
    public int selectedPosition;
    private Double placementAmount;

    public FdLandingPlansAdapter(Double placementAmount, List<FdPlansResponseModel> fdPlansModelList, OnListItemClickListener onItemClickListener, Resources resources) {
        this.fdPlansModelList = fdPlansModelList;
        this.onItemClickListener = onItemClickListener;
        this.resources = resources;
        this.selectedPosition = 0;
        this.placementAmount = placementAmount;
    }

    @Override
    public int getItemCount() {
        return fdPlansModelList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull FdLandingPlansViewHolder holder, int position) {
        holder.bind(position);


        // The lambda reads getAdapterPosition when it runs rather than using the bound position,
        // because a recycled holder may now sit at a different index.
        b.B(holder.fdSelectInterest,view -> {
            selectedPosition = holder.getAdapterPosition();
            onItemClickListener.onItemSelect(selectedPosition, fdPlansModelList.get(selectedPosition));
            // Rebinds all rows so bind() unchecks the previously selected radio and checks the new
            // one.
            notifyDataSetChanged();
            Log.d("selectedPosition", "" + selectedPosition);
        });
    }

    @NonNull
    @Override
    public FdLandingPlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcyfdmfe_recycler_interest_rate_view, parent, false);
        return new FdLandingPlansViewHolder(v);
    }

    class FdLandingPlansViewHolder extends RecyclerView.ViewHolder {
        private DBSRadioButton fdSelectInterest;
        private DBSTextView interestPercentTitle, interestAmount, totalAmount, currencySymbol, tenureDescription;
        private DBSBadge dbidRmtDbsIndicator;

        FdLandingPlansViewHolder(View itemView) {
            super(itemView);
            fdSelectInterest = itemView.findViewById(R.id.fd_select_interest);
            interestPercentTitle = itemView.findViewById(R.id.interest_percent_title);
            tenureDescription = itemView.findViewById(R.id.tenure_description);
            dbidRmtDbsIndicator = itemView.findViewById(R.id.dbid_rmt_dbs_indicator);
            currencySymbol = itemView.findViewById(R.id.currency_symbol);
            interestAmount = itemView.findViewById(R.id.interest_amount);
            totalAmount = itemView.findViewById(R.id.total_amount);
        }

        private void bind(int position) {
            FdPlansResponseModel fdPlansResponseModel = fdPlansModelList.get(position);

            if (selectedPosition == position) {
                fdSelectInterest.setChecked(true);
            } else {
                fdSelectInterest.setChecked(false);
            }


            // The badge is hidden on row 0 and shown on every other row. INVISIBLE still reserves
            // the badge's layout space.
            if (position == 0) {
                dbidRmtDbsIndicator.setVisibility(View.INVISIBLE);
            } else {
                dbidRmtDbsIndicator.setVisibility(View.VISIBLE);
            }


            // Locale.ENGLISH fixes the decimal separator to a dot, so an interestRate of 3.5
            // becomes "3.50" before formatToDecimal and the per-annum suffix. rates must be
            // non-null here.
            interestPercentTitle.setText(Utils.formatToDecimal(String.format(Locale.ENGLISH, "%.2f", fdPlansResponseModel.rates.interestRate)) + resources.getString(R.string.pa_text));
            // doubleValue() unboxes the value, so quotedDetails and its interestAmount must both
            // be non-null or binding throws a NullPointerException.
            Double ic = fdPlansResponseModel.quotedDetails.interestAmount.doubleValue();
            interestAmount.setText(String.format("%s %s %s",
                    resources.getText(R.string.fcy_fd_interest_rate),
                    Utils.getCurrencyCode(fdPlansResponseModel.quotedDetails.interestAmountCurrencyCode),
                    Utils.getOtherFrmatedShowAmount(String.format(Locale.ENGLISH, "%.2f", ic), fdPlansResponseModel.quotedDetails.interestAmountCurrencyCode,
                            IConstants.zeroDefaultCurrencies)));


            currencySymbol.setText(Utils.getCurrencyCode(fdPlansResponseModel.quotedDetails.interestAmountCurrencyCode));
            // The tenure text is the month count followed by a fixed word, so 12 gives "12 bulan".
            tenureDescription.setText(String.format("%s %s", fdPlansResponseModel.depositPeriodInMonths, "bulan"));
            // The maturity amount is formatted with the interest currency code and the same
            // zero-decimal currency list, so both amounts in a row share one currency.
            Double mat = fdPlansResponseModel.quotedDetails.maturityAmount;
            totalAmount.setText(Utils.getOtherFrmatedShowAmount(String.format(Locale.ENGLISH, "%.2f", mat), fdPlansResponseModel.quotedDetails.interestAmountCurrencyCode,
                    IConstants.zeroDefaultCurrencies));
        }
    }
}
