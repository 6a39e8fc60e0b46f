/*
 * Drives a RecyclerView that shows one loan-amount editor row, then a run of installment tenure
 * rows, then a promo row. The list must hold a LoanSliderItem at index 0 and the promo as its last
 * element: getLoanItem casts index 0, addPromo swaps the last element, and replaceTenures rewrites
 * everything between them. The amount editor keeps the seek bar, the typed amount and the loan
 * item's stored progress in step, and it translates between them through the amounts list, whose
 * indices are the seek bar steps. Tenure selection lives in the shared field selectedPosition, and
 * user actions are reported through listener.onItemClick.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTrackable;
import com.lorsatix.changepin.R;
import com.lorsatix.PromoItem;
import com.lorsatix.InstallmentOption;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValidationUtils;
import com.lorsatix.ViewTyped2;
import com.lorsatix.BaseViewHolder2;
import com.lorsatix.LoanSliderItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class TopupLoanSliderAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    /**
     * Number of tick marks drawn under the seek bar; it stays fixed however many amounts there
     * are.
     */
    private static final int SEEK_POSITIONS_COUNT = 5;

    private final WeakReference<Activity> activityRef;
    private final List<ViewTyped2> items;
    private final AnalyticsTrackable listener;
    /**
     * Top-up amount for each seek step; findTenureIndex treats the first entry as the minimum and
     * the last as the maximum.
     */
    private final List<Long> amounts;
    /**
     * Indexes items rather than the tenure list, so 1 is the first row after the loan row.
     */
    private int selectedPosition;


    TopupLoanSliderAdapter(WeakReference<Activity> activityRef, List<ViewTyped2> items,
                           AnalyticsTrackable listener, List<Long> amounts) {
        this.activityRef = activityRef;
        this.items = items;
        this.listener = listener;
        this.amounts = amounts;
        this.selectedPosition = 1; // by default the first tenure is selected
    }

    private LoanSliderItem getLoanItem() {
        return (LoanSliderItem) items.get(0);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }


    int getSeekbarProgress() {
        return getLoanItem().getSeekbarProgress();
    }

    InstallmentOption getSelectedTenure() {
        // Returns null when selectedPosition is past the end or points at a non-tenure row, for
        // example after replaceTenures has shortened the tenure run.
        if (selectedPosition < items.size() && items.get(selectedPosition) instanceof InstallmentOption)
            return (InstallmentOption) items.get(selectedPosition);
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from each item's getViewType: 1 is the amount editor, 2 a tenure and 3
        // the promo. Rows are inflated against the parent without being attached, so they get the
        // parent's layout parameters while RecyclerView does the attaching.
        switch (viewType) {
            case 1:
                return new TopupLoanSliderAdapter.LoanDetailsHolder(
                        LayoutInflater.from(activityRef.get()).inflate(2131559202, parent,false));

            case 2:
                return new TenureHolder(
                        LayoutInflater.from(activityRef.get()).inflate(2131559204, parent, false));
            case 3:
                return new PromoHolder(
                        LayoutInflater.from(activityRef.get()).inflate(2131559203, parent, false));
            default:
                return null;
        }
    }

    class LoanDetailsHolder extends BaseViewHolder2<LoanSliderItem>
            implements TextView.OnEditorActionListener, TextWatcher, SeekBar.OnSeekBarChangeListener, View.OnKeyListener {
        @BindView(2131366968)
        DBSEditText etTopupWithoutRp;
        @BindView(2131366826)
        DBSTextView mTvEdit;
        @BindView(com.lorsatix.cc_loc.R.id.seekbar)
        AppCompatSeekBar mSeekBar;
        @BindView(2131364757)
        FrameLayout llSeekPositions;
        @BindView(2131367257)
        DBSTextView tvNewLoan;
        @BindView(2131367253)
        DBSTextView tvOutstandingAmt;
        @BindView(2131367255)
        DBSTextView tvTopupWithRp;
        @BindView(2131364435)
        ImageView ivLoanAmtInfo;
        @BindView(2131367006)
        TextView mTvMinLoan;
        @BindView(2131366990)
        TextView mTvMaxLoan;

        /**
         * Current balance parsed in bind; showAmountAt adds the chosen top-up to it, so it must be
         * set before the first showAmountAt call.
         */
        private Long outstandingAmount;
        /**
         * When false, the next afterTextChanged call skips reformatting; showAmountAt clears it
         * before it writes text that is already formatted.
         */
        boolean textWatcherEnabled = true;
        /**
         * Set just before a programmatic seek bar move, so that onProgressChanged ignores that one
         * callback and resets the flag.
         */
        boolean ignoreSeekChange = false;

        LoanDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindListeners() {
            mSeekBar.setOnSeekBarChangeListener(this);
            etTopupWithoutRp.setOnEditorActionListener(this);
            etTopupWithoutRp.addTextChangedListener(this);
            etTopupWithoutRp.setOnKeyListener(this);
        }

        private void drawSeekPositions() {
            // With no amounts the method returns before clearing, so any existing ticks stay in
            // place.
            if (amounts.isEmpty()) return;

            int seekPositionMaxWidth = llSeekPositions.getWidth();
            TextView tvHolder;
            llSeekPositions.removeAllViewsInLayout();
            for (int i = 0; i < SEEK_POSITIONS_COUNT; i++) {
                tvHolder = (DBSTextView) LayoutInflater.from(activityRef.get()).inflate(
                        2131559623, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) activityRef.get().getResources().getDimension(R.dimen.dimen_1),
                        (int) activityRef.get().getResources().getDimension(R.dimen.dimen_4));
                // Ticks sit at equal integer steps across the frame: a width of 400 gives a step
                // of 100 and margins of 0, 100, 200, 300 and 400.
                layoutParams.leftMargin = ((seekPositionMaxWidth / (SEEK_POSITIONS_COUNT - 1)) * i);
                // The last tick moves 2 pixels left of the right edge, so in the 400 example it
                // starts at 398.
                if (i == SEEK_POSITIONS_COUNT - 1) layoutParams.leftMargin -= 2;
                tvHolder.setLayoutParams(layoutParams);
                llSeekPositions.addView(tvHolder);
            }
        }

        private void focusAmountInput() {
            // Focus is turned back on here because applyTopupInput turns it off after each entry.
            etTopupWithoutRp.setFocusable(true);
            etTopupWithoutRp.setFocusableInTouchMode(true);
            etTopupWithoutRp.requestFocus();
            DigibankUtils.showSoftInput(new WeakReference<>(etTopupWithoutRp), activityRef);
            etTopupWithoutRp.setSelection(etTopupWithoutRp.getText().length());
        }

        /**
         * Maps digits-only text to an index into amounts. Empty text gives 0. A value at or above
         * the maximum, or one whose rounded value is above it, gives the last index. A value at or
         * below the minimum, or one whose rounded value is below it, gives 0. Any other value
         * gives the index of the amount equal to its rounding to a multiple of 100000, or 0 if
         * none matches. With amounts 500000, 1000000 and 1500000, the input 1000000 gives 1 and
         * 2000000 gives 2. amounts must not be empty.
         */
        private int findTenureIndex(String topupAmount) {
            List<Long> availableAmounts = amounts;
            long maxAmount = availableAmounts.get(amounts.size() - 1);
            long minAmount= availableAmounts.get(0);
            // if user did not enter any value then reset progress to min
            if (TextUtils.isEmpty(topupAmount)) {
                return 0;
            }

            long inputAmt = Long.parseLong(topupAmount);
            long rounded = DigibankUtils.roundToMultiple(Double.parseDouble(topupAmount), 100000);

            if ((inputAmt == maxAmount) || inputAmt > maxAmount || rounded > maxAmount) {
                // display max amount if the input or its rounded value reaches the max amount
                return amounts.size() - 1;
            } else if ((inputAmt == minAmount) || inputAmt < minAmount || rounded < minAmount) {
                return 0;
            } else {
                for (int i = 1; i < amounts.size(); i++) {
                    // The Long is unboxed before the comparison, so this compares values.
                    if (amounts.get(i) == rounded) return i;
                }
            }
            return 0;
        }

        /**
         * Commits the typed text. It strips non-digits and turns the rest into a step, stores that
         * step on the loan item, moves the seek bar without handling it as a change, and rewrites
         * the field with that step's amount. It then reports the change, hides the keyboard and
         * leaves the field unfocusable until focusAmountInput runs again.
         */
        private void applyTopupInput() {
            String topupWithoutRp = etTopupWithoutRp.getText().toString();
            topupWithoutRp = topupWithoutRp.replaceAll(ValidationUtils.nonDigitRegex(), "");
            int seekPos = findTenureIndex(topupWithoutRp);
            getLoanItem().setSeekbarProgress(seekPos);
            setSeekbarSilently(seekPos);
            showAmountAt(seekPos);
            etTopupWithoutRp.setSelection(etTopupWithoutRp.getText().length());
            listener.onItemClick(itemView, getLoanItem(), getAdapterPosition());
            DigibankUtils.hideSoftInput(new WeakReference<>(etTopupWithoutRp), activityRef);
            etTopupWithoutRp.setFocusable(false);
        }

        /* ---------------- Click Handlers ------------- */
        private void onEditClick(LoanSliderItem items, View v) {
            focusAmountInput();
            // Views are shown and the click is reported only while the seek bar is still hidden,
            // so later clicks only refocus the field.
            if (mSeekBar.getVisibility() != View.VISIBLE) {
                DigibankUtils.showViews(mSeekBar, llSeekPositions, mTvMaxLoan, mTvMinLoan);
                // The ticks are drawn in a posted task so that getWidth is read after the newly
                // shown frame has been laid out; read right away it could still be 0.
                llSeekPositions.post(this::drawSeekPositions);
                listener.onItemClick(mTvEdit, items, getAdapterPosition());
            }
            mTvEdit.setTag("edit");
        }

        private void onInfoClick(LoanSliderItem items, View v) {
            listener.onItemClick(ivLoanAmtInfo, items, getAdapterPosition());
        }

        private void onAmountClick(View v) {
            focusAmountInput();
        }

        /**
         * Shows the amount for a seek step in the field and in the prefixed label, and shows the
         * balance plus that amount as the new loan. For example, an outstanding 2000000 and a step
         * of 500000 give 2500000, formatted as rupiah.
         */
        private void showAmountAt(int pos) {
            long topupAmount = amounts.get(pos);
            String topupWithoutRp = DigibankUtils.formatRupiahNoPrefix(String.valueOf(topupAmount));
            textWatcherEnabled = false;
            etTopupWithoutRp.setText(topupWithoutRp);
            tvTopupWithRp.setText(String.format("%s %s", activityRef.get().getString(2131892050), topupWithoutRp));
            etTopupWithoutRp.setSelection(etTopupWithoutRp.getText().toString().length());
            tvNewLoan.setText(DigibankUtils.formatRupiah(String.valueOf(outstandingAmount + topupAmount)));
            listener.onItemClick(itemView, getLoanItem(), getAdapterPosition());
        }

        private void setSeekbarSilently(int pos) {
            ignoreSeekChange = true;
            mSeekBar.setProgress(pos);
        }

        /* -------------- bind methods------------- */
        @Override
        public void afterTextChanged(Editable editable) {
            // Reformatting calls setText, which re-enters this method. The flag is off during that
            // nested call, so it returns without formatting again, and both calls end by turning
            // the flag back on.
            if (textWatcherEnabled) {
                textWatcherEnabled = false;
                formatAmountInput(editable.toString());
            }
            textWatcherEnabled = true;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }


        @Override
        public void bind(LoanSliderItem loanItem) {
            // Parsed first because the showAmountAt call below adds to it.
            outstandingAmount = Long.parseLong(loanItem.getOutstandingAmt());
            // The max is set before the progress so that the stored step is not clamped to an
            // older, smaller max.
            mSeekBar.setMax(loanItem.getSeekbarMax());
            mTvMinLoan.setText(loanItem.getMinLoan());
            mTvMaxLoan.setText(loanItem.getMaxLoan());
            tvOutstandingAmt.setText(DigibankUtils.formatRupiah(outstandingAmount.toString()));
            setSeekbarSilently(loanItem.getSeekbarProgress());
            showAmountAt(loanItem.getSeekbarProgress());
            bindListeners();
            mTvEdit.setOnClickListener(v -> onEditClick(loanItem, v));
            ivLoanAmtInfo.setTag(10);
            ivLoanAmtInfo.setOnClickListener(v -> onInfoClick(loanItem, v));
            etTopupWithoutRp.setOnClickListener(v -> onAmountClick(v));
        }

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            applyTopupInput();
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Back key down commits the typed amount, and returning false lets the back press
            // continue to other handlers.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                applyTopupInput();
            }
            return false;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // An unflagged change stores the new step and shows its amount; a change flagged by
            // setSeekbarSilently only clears the flag.
            if (!ignoreSeekChange) {
                getLoanItem().setSeekbarProgress(progress);
                showAmountAt(progress);
            } else {
                ignoreSeekChange = false;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        /**
         * Rebuilds the field from its digits and shows them in rupiah format without a prefix. By
         * default all digits are kept. When the text has exactly two space-separated parts, the
         * result becomes the first part's digits if positive, and the second part's digits are
         * appended if positive. For example, "12 34" gives 1234. An empty part makes parseLong
         * throw, and the catch keeps whatever was assigned up to that point.
         */
        public void formatAmountInput(String input) {
            String[] inputSplit = input.split(" ");
            String done = input.trim().replaceAll(ValidationUtils.nonDigitRegex(), "");
            if (inputSplit.length == 2) {
                String tempInp1 = inputSplit[0].replaceAll(ValidationUtils.nonDigitRegex(), "");
                String tempInp2 = inputSplit[1].replaceAll(ValidationUtils.nonDigitRegex(), "");
                try {
                    if (Long.parseLong(tempInp1) > 0) done = tempInp1;
                    if (Long.parseLong(tempInp2) > 0) done += tempInp2;
                } catch (NumberFormatException nfe) {
                    //doing nothing for this case
                }
            }

            // Empty, "0" and all-zero text such as "00" all end up as a formatted 0.
            if (done.length() != 0 && !done.equals("0") && Long.parseLong(done) > 0) {
                done = DigibankUtils.formatRupiahNoPrefix(done);
            } else {
                done = DigibankUtils.formatRupiahNoPrefix("0");
            }
            // This setText re-enters afterTextChanged, which skips formatting because the flag is
            // still off.
            etTopupWithoutRp.setText(done);
            etTopupWithoutRp.setSelection(etTopupWithoutRp.getText().toString().length());
        }
    }

    class TenureHolder extends BaseViewHolder2<InstallmentOption> {
        @BindView(2131365675)
        ImageView rbTenure;
        @BindView(com.lorsatix.cc_loc.R.id.tv_months)
        DBSTextView tvMonths;
        @BindView(2131366920)
        DBSTextView tvInterestRate;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
        DBSTextView tvAmount;
        @BindView(com.lorsatix.fd_create.R.id.view_divider)
        View vDivider;

        TenureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onTenureClick(InstallmentOption option, View v) {
            rbTenure.setSelected(true);
            // Only this row's icon state changes here; other rows show the new selection when they
            // are next bound.
            selectedPosition = getAdapterPosition();
            listener.onItemClick(itemView, option, getAdapterPosition());
        }

        @Override
        public void bind(InstallmentOption option) {
            tvMonths.setText(String.format("%s %s", option.getMonthTenure(), activityRef.get().getString(2131889316)));
            tvInterestRate.setText(String.format("%s%s", option.getInterestRate(), activityRef.get().getString(2131888795)));
            tvAmount.setText(DigibankUtils.formatRupiahNoPrefix(option.getMonthlyInstallment()));
            if (selectedPosition == getAdapterPosition()) {
                rbTenure.setSelected(true);
                rbTenure.setImageResource(2131232038);
            } else
                rbTenure.setImageResource(2131232039);
            itemView.setOnClickListener(v -> onTenureClick(option, v));
            // With the loan row first and the promo last, itemCount - 2 is the last tenure: in
            // five items the tenures sit at 1 to 3, and position 3 loses its divider.
            if (getAdapterPosition() == getItemCount() -2)
                vDivider.setVisibility(View.GONE); //remove divider from the last tenure holder
            else vDivider.setVisibility(View.VISIBLE);
        }
    }

    class PromoHolder extends BaseViewHolder2<PromoItem> {


        @BindView(2131367258)
        DBSTextView tvPromo;

        @BindView(2131367251)
        DBSTextView tvAddRemove;

        @BindView(2131367259)
        DBSTextView tvPromoAddedLabel;

        PromoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onAddRemoveClick(PromoItem items, View v) {
            listener.onItemClick(tvAddRemove, items, getAdapterPosition());
        }


        @Override
        public void bind(PromoItem items) {
            tvPromoAddedLabel.setVisibility(items.isPromoAdded() ? View.VISIBLE : View.GONE);
            tvPromo.setText(items.getPromoText());
            tvAddRemove.setText(items.getPromoBtnText());
            tvAddRemove.setOnClickListener(v -> onAddRemoveClick(items, v));
        }
    }

    void addPromo(PromoItem promo) {
        // Assumes the last element is the promo and replaces it in place, so the row count is
        // unchanged and notifyItemChanged on the last index is enough.
        items.remove(items.size() - 1); // remove old promo from the list
        items.add(promo);
        notifyItemChanged(items.size() - 1);
    }

    void replaceTenures(List<InstallmentOption> options) {
        // The tenures are everything between the loan row and the promo, hence size - 2, never
        // below 0.
        int oldTenures = Math.max(items.size() - 2, 0);
        if (items.size() > 2) // means already a list exists
            items.subList(1, items.size() - 1).clear(); // remove list from 1 to last but one
        // Example: loan, 3 tenures and promo (size 5) give oldTenures 3; indices 1 to 3 are
        // cleared and 4 new options are inserted at 1, leaving size 6 with the promo still last.
        // The loan item must be present, because inserting at 1 fails on an empty list.
        items.addAll(1, options);
        // Removal is reported before insertion, in the same order the list was changed.
        notifyItemRangeRemoved(1, oldTenures);
        notifyItemRangeInserted(1, options.size());
    }
}
