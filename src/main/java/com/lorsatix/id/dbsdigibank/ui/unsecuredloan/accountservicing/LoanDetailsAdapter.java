/*
 * Shows a loan's account-servicing screen as a RecyclerView list mixing five row kinds: a top-up
 * banner, the loan detail card, an overdue alert, other repayment methods and history
 * transactions. Each item reports its own view type, onCreateViewHolder inflates the layout and
 * holder for that type, and onBindViewHolder hands the item to that holder's bind. Holders share
 * the adapter's context and AnalyticsTrackable listener. Clicks go back to the listener's
 * onItemClick with a distinct code per row kind (0 banner, 1 overdue payment, 2 detail payment, 3
 * other methods) or to its overdue callbacks. History rows take no listener and report no clicks.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import com.lorsatix.DigibankUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTrackable;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseViewHolder2;
import com.lorsatix.LoanDetails4;
import com.lorsatix.OverdueInfo;
import com.lorsatix.StringUtils2;
import com.lorsatix.TopUpInfo;
import com.lorsatix.ViewTyped2;
import com.lorsatix.ViewTypeParcelable;
import com.lorsatix.fd_create.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSCardview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSBadge;

import java.util.ArrayList;

public class LoanDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    /**
     * Used to inflate every row layout, and passed to the holders that resolve colors and strings.
     */
    private final Context context;
    /**
     * One callback shared by every holder except HistoryHolder; all click events from the list end
     * here.
     */
    private final AnalyticsTrackable listener;
    /**
     * Read on every count, view-type and bind call, so a replaced or changed list shows only after
     * the adapter is notified; getItemCount treats null as an empty list.
     */
    public ArrayList<? extends ViewTyped2> items;

    public LoanDetailsAdapter(Context context, ArrayList<? extends ViewTyped2> items,
                              AnalyticsTrackable analyticsLoanCallback) {
        this.context = context;
        this.items = items;
        this.listener = analyticsLoanCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // The item must be of the type the created holder binds, e.g. LoanDetails4 for type 2. The
        // raw holder call goes through a cast, so a mismatched item fails when bind runs.
        ViewTyped2 headerItem = items.get(position);
        holder.bind(headerItem);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks for a position and the unguarded
        // list reads in the other methods are not reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here must equal one of the holders' TYPE constants, 1 to 5, for
        // onCreateViewHolder to build a matching holder.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder2 viewHolder = null;

        // Each TYPE constant picks one layout; inflating with attachToRoot false leaves adding the
        // row to RecyclerView.
        switch (viewType) {
            case TopBannerHolder.TYPE:
                viewHolder = new TopBannerHolder(LayoutInflater.from(context).inflate(R.layout.top_up_banner, parent,
                        false), listener);
                break;

            case DetailHolder.TYPE:
                viewHolder =
                        new DetailHolder(LayoutInflater.from(context).inflate(R.layout.loan_detail, parent, false),
                                listener, context);
                break;

            case RepaymentHolder.TYPE:
                viewHolder =
                        new RepaymentHolder(LayoutInflater.from(context).inflate(R.layout.other_repayment_methods,
                                parent, false), listener);
                break;
            case HistoryHolder.TYPE:
                // History rows get the context for colors but no listener, so they raise no click
                // events.
                viewHolder =
                        new HistoryHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent,
                                false), context);
                break;

            case OverdueHolder.TYPE:
                viewHolder =
                        new OverdueHolder(LayoutInflater.from(context).inflate(R.layout.alert_overdue_installment,
                                parent, false), listener, context);
                break;
        }

        return viewHolder;
    }

    /**
     * Fills the loan summary card from one LoanDetails4 and routes its make-payment button to the
     * listener with code 2.
     */
    public static class DetailHolder extends BaseViewHolder2<LoanDetails4> {
        public static final int TYPE = 2;
        private final Context context;
        private final AnalyticsTrackable listener;
        @BindView(R.id.tvMonthlyInstallemntHeader)
        DBSTextView tvMonthlyInstallemntHeader;

        @BindView(R.id.tvMonthlyInstallemntLabel)
        DBSTextView tvNextInstallmentLabel;

        @BindView(R.id.tvDate2)
        DBSTextView tvNextInstallmentDate;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.loan_duration)
        DBSTextView tvMonthDuration;

        @BindView(R.id.tv_badge)
        DBSBadge tvBadge;

        @BindView(R.id.tvMonthlyInstallemntLabel2)
        DBSTextView tvMonthlyInstallemntLabel2;

        @BindView(R.id.tvMonthlyInstallmentBottom)
        DBSTextView tvMonthlyInstallmentBottom;

        @BindView(R.id.tv_loan_amount)
        DBSTextView tvLoanAmount;

        @BindView(R.id.tv_interest)
        DBSTextView tvInterest;

        @BindView(R.id.tv_date)
        DBSTextView tvDate;

        @BindView(R.id.tv_disbursement_acct_number)
        DBSTextView tvDisbursementAccountNumber;

        @BindView(R.id.tv_loan_acct_number)
        DBSTextView tvLoanAccountNumber;

        @BindView(R.id.btn_make_payment)
        DBSButton btnMakePayment;

        @BindView(R.id.tvLoanInformativeText)
        DBSTextView tvLoanInformativeText;

        private DetailHolder(View itemView, AnalyticsTrackable listener, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            this.context = context;
        }

        /**
         * Code 2 marks a payment tap from the detail card; the overdue alert's payment button uses
         * 1 for the same kind of action.
         */
        private void onPaymentClick(LoanDetails4 clickData, View view) {
            listener.onItemClick(view, clickData, 2);
        }

        @Override
        public void bind(LoanDetails4 loanDetails) {
            tvMonthlyInstallemntHeader.setText(loanDetails.getMonthlyInstallmentWithoutRp());
            tvMonthDuration.setText(loanDetails.getMonthDuration());
            // The value from getLoanProgress is passed straight in; ProgressBar clamps anything
            // outside its min and max.
            progressBar.setProgress(loanDetails.getLoanProgress());
            tvMonthlyInstallmentBottom.setText(loanDetails.getMonthlyInstallmentWithRp());


            // A due payment reveals the informative text.
            if (loanDetails.isPaymentDue()) {
                tvLoanInformativeText.setVisibility(View.VISIBLE);
            }

            // Active loans show the next installment date and its label and tint the progress bar
            // with the secondary color; for inactive loans the only change here is a grey tint.
            if (loanDetails.isLoanActive()) {
                tvNextInstallmentDate.setText(loanDetails.getNextInstallmentDate());
                tvNextInstallmentLabel.setVisibility(View.VISIBLE);
                setProgressColor(com.lorsatix.changepin.R.color.colorSecondary);
            } else {
                setProgressColor(R.color.warmGrey70);
            }

            tvInterest.setText(loanDetails.getInterestRate());
            tvDate.setText(loanDetails.getLoanTimePeriod());

            tvDisbursementAccountNumber.setText(loanDetails.getDisbursementAcctNumber());
            tvLoanAccountNumber.setText(loanDetails.getLoanAcctNumber());
            tvLoanAmount.setText(loanDetails.getLoanAmount());

            // The lambda captures this bind's loanDetails, so a recycled holder reports the item
            // it was bound to most recently.
            btnMakePayment.setOnClickListener(view -> onPaymentClick(loanDetails, view));

        }

        /**
         * Resolves the color resource id through the context and applies it as a single-color tint
         * list; despite the parameter name it takes any color id, as the grey call shows.
         */
        private void setProgressColor(int colorSecondary) {
            progressBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(colorSecondary)));
        }
    }

    /**
     * Row with no data to display; the whole view acts as a button that reports code 3 with the
     * bound item.
     */
    public static class RepaymentHolder extends BaseViewHolder2<ViewTypeParcelable> {
        public static final int TYPE = 3;
        @BindView(R.id.tvOtherRepaymentMethods)
        DBSTextView tvOtherRepaymentMethods;
        private final AnalyticsTrackable listener;

        private RepaymentHolder(View itemView, AnalyticsTrackable listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onOtherMethodsClick(ViewTypeParcelable clickData, View view) {
            listener.onItemClick(view, clickData, 3);
        }

        @Override
        public void bind(ViewTypeParcelable viewTypeParcelable) {
            itemView.setOnClickListener(view -> onOtherMethodsClick(viewTypeParcelable, view));
        }
    }

    /**
     * Card showing the eligible top-up amount on its front and the action text in its footer; the
     * whole row is clickable and reports code 0.
     */
    public static class TopBannerHolder extends BaseViewHolder2<TopUpInfo> {
        public static final int TYPE = 1;

        @BindView(R.id.cardview)
        DBSCardview cardview;
        private final AnalyticsTrackable listener;

        private TopBannerHolder(View itemView, AnalyticsTrackable listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onBannerClick(TopUpInfo clickData, View view) {
            // Passes itemView rather than the view argument; the click listener is set on
            // itemView, so both are the same object.
            listener.onItemClick(itemView, clickData, 0);
        }

        @Override
        public void bind(TopUpInfo topUpInfo) {
            cardview.setCardDescFront(topUpInfo.getTopUpEligibleAmt());
            cardview.setCardFooter(topUpInfo.getTopUpActionInfo());
            itemView.setOnClickListener(view -> onBannerClick(topUpInfo, view));
        }
    }

    /**
     * Overdue-installment alert: shows the overdue amount, makes the details text a link, and
     * wires the info icon and payment button to the listener.
     */
    public static class OverdueHolder extends BaseViewHolder2<OverdueInfo> {
        public static final int TYPE = 5;
        private final Context context;
        private final AnalyticsTrackable listener;
        @BindView(R.id.overdue_info)
        ImageView overdueInfo;

        @BindView(R.id.overdue_amount)
        DBSTextView overdueAmount;

        @BindView(R.id.overdue_details)
        DBSTextView overdueDetails;

        @BindView(R.id.btn_make_payment)
        DBSButton btnMakePayment;

        OverdueHolder(View itemView, AnalyticsTrackable listener, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void bind(OverdueInfo overdueInfo) {
            this.overdueAmount.setText(overdueInfo.getOverdueAmount());

            // Runs on every bind, so a recycled row rebuilds the details text from string
            // resources each time; onDetailsClick is the callback handed over, and the same color
            // id fills both color arguments.
            DigibankUtils.setClickableLink(context, context.getString(R.string.overdue_details),
                    context.getString(R.string.know_more), overdueDetails, R.color.colorSecondaryText,
                    R.color.colorSecondaryText, this::onDetailsClick);

            // this.overdueInfo is the info icon; inside bind the bare name means the OverdueInfo
            // parameter, which shadows that field.
            this.overdueInfo.setOnClickListener(this::onInfoClick);

            this.btnMakePayment.setOnClickListener(view -> onPaymentClick(overdueInfo, view));
        }

        /**
         * Both overdue callbacks ignore the view and pass no item data to the listener.
         */
        private void onDetailsClick(View view) {
            listener.onOverdueDetailsClick();
        }

        private void onInfoClick(View view) {
            listener.onOverdueInfoClick();
        }

        /**
         * Code 1 separates this payment tap from the detail card's code 2.
         */
        private void onPaymentClick(OverdueInfo clickData, View view) {
            listener.onItemClick(view, clickData, 1);
        }

    }


    /**
     * One loan transaction row: a header line, a description, and an amount whose sign and color
     * follow the transaction type.
     */
    public static class HistoryHolder extends BaseViewHolder2<RetrieveLoanHistoryResponse.LoanTransaction> {
        public static final int TYPE = 4;
        private final Context context;
        @BindView(R.id.tv_date)
        DBSTextView mDate;

        @BindView(R.id.tv_description)
        DBSTextView mDescription;

        @BindView(R.id.tv_sub_desc)
        DBSTextView mSubDescription;

        @BindView(R.id.tv_amount)
        TextView mAmount;

        private HistoryHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        @Override
        public void bind(RetrieveLoanHistoryResponse.LoanTransaction filteredTransaction) {
            // Whatever this branch sets, the header check further down runs later and decides
            // mDate's final text and visibility.
            if (filteredTransaction.getTransactionDate() != null) {
                mDate.setText(DigibankUtils.formatDateDdMMM(filteredTransaction.getTransactionDate()));
            } else {
                mDate.setVisibility(View.GONE);
            }
            // The description is shown whenever it is non-null, so an empty string still gives a
            // visible empty line.
            if (filteredTransaction.getTransactionDescription() != null) {
                mDescription.setText(filteredTransaction.getTransactionDescription());
                mDescription.setVisibility(View.VISIBLE);
            } else {
                mDescription.setVisibility(View.GONE);
            }

            // The sub-description receives the same text as the description but is always hidden.
            mSubDescription.setText(filteredTransaction.getTransactionDescription());
            mSubDescription.setVisibility(View.GONE);
            // When StringUtils2.isEmptyOrNull reports a header, it replaces mDate's text and shows
            // it; otherwise mDate is hidden, regardless of the date branch above.
            if (!StringUtils2.isEmptyOrNull(filteredTransaction.getHeader())) {
                mDate.setText(filteredTransaction.getHeader());
                mDate.setVisibility(View.VISIBLE);
            } else {
                mDate.setVisibility(View.GONE);
            }
            // Set on every bind, so every recycled row ends up with the same background.
            itemView.setBackgroundResource(R.drawable.li_bg_durable);

            // Type "D" in either case, e.g. "d", is a debit: the amount gets a "- " prefix and the
            // primary text color. Any other type is shown unsigned in the success color. If
            // formatRupiah returns X, a debit reads "- X".
            if (filteredTransaction.getTransactionType().equalsIgnoreCase("D")) {
                mAmount.setText(String.format("- %s",
                        DigibankUtils.formatRupiah(filteredTransaction.getTransactionAmount().getValue())));
                mAmount.setTextColor(context.getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
            } else {
                mAmount.setText(
                        DigibankUtils.formatRupiah(filteredTransaction.getTransactionAmount().getValue()));
                mAmount.setTextColor(context.getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
            }
        }
    }
}
