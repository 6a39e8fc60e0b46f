/*
 * Lets the user choose a card spending limit between a minimum taken from app init data and the
 * card's credit limit, either by dragging a SeekBar or by typing an amount. setUpFragmentUI reads
 * the card from the arguments and sets the range, the starting value and the listeners. The text
 * watcher reformats typed text on each change, and Done or Back commits it by clamping or rounding
 * it and switching back to the read-only label. The shared field selectedLimit carries the choice
 * to setLimitClick, which sends the request; onData stores the returned limit and pops back to the
 * settings screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.CardRules;
import com.lorsatix.CrashAnalyticsUtil;
import com.lorsatix.CreditCardDetailsView;
import com.lorsatix.CreditCardDetailsView2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.text.DecimalFormat;

public class CCLimitSettingFragment extends AppBaseFragment<CreditCardDetailsView> implements CreditCardDetailsView2,  SeekBar.OnSeekBarChangeListener, TextView.OnEditorActionListener {

    @BindView(com.lorsatix.cc_loc.R.id.tv_max_limit)
    DBSTextView tvMaxLimit;

    @BindView(com.lorsatix.cc_loc.R.id.tv_min_limit)
    DBSTextView tvMinLimit;

    @BindView(com.lorsatix.cc_loc.R.id.cc_current_amount_limit)
    DBSTextView ccCurrentAmountLimit;
    @BindView(com.lorsatix.cc_loc.R.id.tv_limit_amnt_edt_text)
    DBSEditText tvLimitAmntEdtTxt;
    @BindView(com.lorsatix.cc_loc.R.id.iv_amount_limit_line)
    ImageView ivAmountLimitLine;

    @BindView(com.lorsatix.cc_loc.R.id.seekbar)
    AppCompatSeekBar mSeekBar;

    @BindView(com.lorsatix.cc_loc.R.id.get_cc_limit)
    DBSButton getCCLimit;

    @BindView(com.lorsatix.cc_loc.R.id.llSeekPositions)
    FrameLayout llSeekPositions;

    /**
     * Progress from 0 to 100, computed when a typed amount is committed; updateAmountDisplay
     * applies it to the SeekBar.
     */
    private int seekProgress;

    /**
     * The card's spending limit when the screen opened; setLimitClick compares the new choice
     * against it to pick the presenter call.
     */
    private double originalSpendingLimit = 0;
    /**
     * The current choice. The slider, the text watcher and the commit step all write it, and
     * setLimitClick reads it.
     */
    private double selectedLimit = 0;
    private double maxLimit = 0;
    private double minLimit = 0;

    /**
     * Formats amounts as whole numbers without grouping, so 2500000.0 becomes "2500000" before
     * formatRupiah is applied.
     */
    DecimalFormat amountFormat = new DecimalFormat("#");

    /**
     * Set in setUpFragmentUI from the arguments, and read by setLimitClick without a null check,
     * so a card must be passed in before the button is used.
     */
    private CardListCompositeResponse.CardDetl cardDetail = null;

    private final TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself because onAmountTextChanged calls setText, which would
            // otherwise fire afterTextChanged again and keep repeating.
            tvLimitAmntEdtTxt.removeTextChangedListener(this);
            onAmountTextChanged(s.toString());
            tvLimitAmntEdtTxt.addTextChangedListener(this);
        }
    };

    @OnClick
    public void editlimitAmount() {
        showAmountEditor();
    }

    /**
     * Shows the amount EditText and hides the amount TextView,
     * then focuses the editor and shows the keyboard.
     */
    private void showAmountEditor() {
        // Swaps the read-only label for the editor, preloads it with the current choice, and
        // blocks SeekBar touches until commitAmountInput allows them again.
        ccCurrentAmountLimit.setVisibility(View.GONE);
        tvLimitAmntEdtTxt.setVisibility(View.VISIBLE);
        ivAmountLimitLine.setVisibility(View.VISIBLE);
        tvLimitAmntEdtTxt.setText(DigibankUtils.formatRupiah(amountFormat.format(selectedLimit)));
        tvLimitAmntEdtTxt.setFocusable(true);
        setSeekBarTouchEnabled(true);

        tvLimitAmntEdtTxt.setFocusableInTouchMode(true);
        tvLimitAmntEdtTxt.requestFocus();
        showKeyboardForView(tvLimitAmntEdtTxt);
        tvLimitAmntEdtTxt.setSelection(tvLimitAmntEdtTxt.getText().length());
    }

    private int lastSeekProgress = 0;

    /**
     * Shows the committed amount in the editor and the label, moves the SeekBar to seekProgress,
     * then hides the editor. Callers set seekProgress and selectedLimit before calling this.
     */
    private void updateAmountDisplay(long displayAmount, boolean updateSeekBar) {
        tvLimitAmntEdtTxt.setText(DigibankUtils.formatRupiah(displayAmount + ""));
        tvLimitAmntEdtTxt.setSelection(tvLimitAmntEdtTxt.getText().length());
        int progress = seekProgress;

        // Removing the listener first stops this programmatic move from reaching the SeekBar
        // change callbacks.
        mSeekBar.setOnSeekBarChangeListener(null);
        mSeekBar.setProgress(progress);
        mSeekBar.setOnSeekBarChangeListener(this);
        ccCurrentAmountLimit.setVisibility(View.VISIBLE);
        ccCurrentAmountLimit.setText(DigibankUtils.formatRupiah(amountFormat.format(displayAmount)));

        tvLimitAmntEdtTxt.setVisibility(View.GONE);
        ivAmountLimitLine.setVisibility(View.GONE);

    }

    /** Returns the raw digit string currently in the amount EditText. */
    private String getRawAmountText() {
        return tvLimitAmntEdtTxt.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "");
    }

    /** Strips all non-digit characters from a formatted amount string. */
    private String stripFormatting(String formatted) {
        return formatted.replaceAll(ValidationUtils2.nonDigitRegex(), "");
    }

    /**
     * Called when the user taps Done on the keyboard or presses Back.
     *
     * Parses the raw amount text, clamps it to the min/max limits, syncs the
     * SeekBar and TextView, then hides the keyboard and locks the EditText.
     */
    private void commitAmountInput() {
        // Example with a minimum of 500000 and a maximum of 10000000: an empty field or 300000
        // snaps to 500000 at progress 0, and 12000000 snaps to 10000000 at progress 100. A value
        // in between, such as 1234567, goes to setRoundedAmount.
        long minLimitLong = (long) minLimit;
        long maxLimitLong = (long) maxLimit;

        // Lets the SeekBar take touches again now that typing is finished.
        setSeekBarTouchEnabled(false);

        if (TextUtils.isEmpty(getRawAmountText())) {
            seekProgress = 0;
            selectedLimit = minLimit;
            updateAmountDisplay(minLimitLong, true);

        } else {
            // getRawAmountText keeps only digits, so separators and currency text do not break the
            // parse.
            long newAmount = Long.parseLong(getRawAmountText());

            if (newAmount == maxLimitLong || newAmount > maxLimitLong) {
                seekProgress = 100;
                selectedLimit = maxLimit;
                updateAmountDisplay(maxLimitLong, true);

            } else if (newAmount == minLimitLong || newAmount < minLimitLong) {
                seekProgress = 0;
                selectedLimit = minLimit;
                updateAmountDisplay(minLimitLong, true);

            } else {
                setRoundedAmount(newAmount);
            }
        }
        // The editor loses focus after a commit, so the user must tap editlimitAmount again to
        // type.
        hideKeyboard(tvLimitAmntEdtTxt.getWindowToken());
        tvLimitAmntEdtTxt.setFocusable(false);
    }

    /**
     * Sets whether touches on the SeekBar are consumed by this listener;
     * passing true blocks dragging the SeekBar.
     */
    private void setSeekBarTouchEnabled(final boolean enabled) {
        // Returning true from onTouch consumes the event so the SeekBar never receives it;
        // returning false passes the event through.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return enabled;
            }
        });
    }

    /** Commits the typed amount when the keyboard's Done action is used. */
    private boolean onAmountEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            commitAmountInput();
        }
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs.
        return false;
    }

    /** Commits the typed amount when Back is pressed in the amount field. */
    private boolean onAmountKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            commitAmountInput();
        }
        return false; // always return false so the default Back handling still runs
    }

    // typed amounts are rounded to multiples of this step
    private static final long STEP_SIZE = 500_000L;

    /**
     * The arguments must hold the card under "CARD_DETAIL_COMPOSITE", which setUpFragmentUI reads.
     */
    public static CCLimitSettingFragment newInstance(Bundle args) {
        CCLimitSettingFragment fragment = new CCLimitSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558875;
    }

    private void showSeekBarViews() {
        mSeekBar.setVisibility(View.VISIBLE);
        llSeekPositions.setVisibility(View.VISIBLE);
        tvMinLimit.setVisibility(View.VISIBLE);
        tvMaxLimit.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the typed text as a formatted amount and stores its value. If the text splits on
     * spaces into exactly two parts, each part's digits are kept only when they parse above zero,
     * and the two are joined, so "12 345" becomes "12345". A part with no digits throws, the error
     * is logged, and the all-digit form of the whole text is kept instead. An empty, zero or
     * non-positive result is shown as a formatted 0.
     */
    public void onAmountTextChanged(String editTextStr){
        String mTempArr[] = editTextStr.split(" ");
        String editTextFinal = editTextStr.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if(mTempArr.length==2){
            String first = mTempArr[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String second = mTempArr[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try{
                if(Long.parseLong(first)>0){
                    editTextFinal= first;
                }
                if(Long.parseLong(second)>0){
                    editTextFinal = editTextFinal.concat(second);
                }
            }catch(NumberFormatException nfe){
                CrashAnalyticsUtil.createCustomLog("NumberFormatException ", "CC limit");
            }
        }
        if( editTextFinal.length() == 0 || editTextFinal.equals("0") || Long.parseLong(editTextFinal) <= 0) {
            editTextFinal = DigibankUtils.formatRupiah("0");
        } else {
            editTextFinal = DigibankUtils.formatRupiah(editTextFinal);
        }
        tvLimitAmntEdtTxt.setText(editTextFinal);
        tvLimitAmntEdtTxt.setSelection(tvLimitAmntEdtTxt.getText().toString().length());

        // The value comes from the digits of the text just shown, so it follows every keystroke
        // and is not clamped until the commit step.
        selectedLimit = Double.parseDouble(stripFormatting(editTextFinal));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Example with a maximum of 10000000: releasing at 25 gives 2500000, and releasing at 0
        // gives the minimum instead of 0. Only the label is updated here.
        int progressChanged = seekBar.getProgress();
        this.lastSeekProgress = progressChanged;
        if (progressChanged > 0) {
            selectedLimit = (maxLimit * progressChanged / 100);
        } else {
            selectedLimit  = minLimit;
        }
        ccCurrentAmountLimit.setText(DigibankUtils.formatRupiah(amountFormat.format(selectedLimit)));
    }

    @Override
    public void showStatement(CCLEStatementResponse statements) {}

    @Override
    public void showCvv(RetriveCVVResponse ciperCVV) {}

    @Override
    public void onData(Object value) {
        // Only the spending-limit reply is handled; any other value passed here is ignored.
        if (value instanceof VirtualSpendingLimitResponse) {
            VirtualSpendingLimitResponse response = (VirtualSpendingLimitResponse) value;
            if (null != response.getUpdatedSpendingLimit()) {
                // Stores the new limit through CardRules and passes it back in a bundle under
                // "UPDATED_SPENDINGLIMIT" when returning to the settings screen.
                CardRules.updateSpendingLimit(preferences, ((VirtualSpendingLimitResponse) value).getUpdatedSpendingLimit());
                Bundle bundle = new Bundle();
                bundle.putString("UPDATED_SPENDINGLIMIT", response.getUpdatedSpendingLimit());

                popBackStackImmediate2(CreditCardSettingsFragment.class.getSimpleName(), getFragmentManager(), 0, -1, bundle);
            }else{
                // A reply without an updated limit still returns to the settings screen, but
                // passes 1 instead of 0 and no bundle.
                popBackStackImmediate2(CreditCardSettingsFragment.class.getSimpleName(), getFragmentManager(), 1, -1, null);
            }
        }

    }

    @Override
    public void showUnbilledTransactions(RetrieveCardTransactionUnbilledPaginationResponse unbilledTransactionResponse) {}

    @OnClick
    public void setLimitClick() {
        // A value outside the range sends nothing. The request carries the new limit as a whole
        // number, along with the card's credit limit and its limit before the change.
        if (selectedLimit >= minLimit && selectedLimit <= maxLimit) {
            VirtualSpendingLimitRequest request = new VirtualSpendingLimitRequest();
            request.setCardID(cardDetail.getCardId());
            request.setNewSpendingLimit(amountFormat.format(selectedLimit));
            request.setMaximumSpendingLimit(cardDetail.getCrCreditLimitAmt());
            request.setLimitBefore(cardDetail.getSpendingLimit());
            // raising and lowering the limit go through different presenter calls
            if (selectedLimit > originalSpendingLimit) {
                presenter.showCardSettings(request);
            } else {
                presenter.showCardDetails(request);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    private void setRoundedAmount(long amount) {
        // Rounds to the nearest 500000 step and then clamps to the range. For example, 1234567 /
        // 500000 = 2.47 rounds to 2, giving 1000000. Progress uses the unrounded amount: with a
        // maximum of 10000000, 1234567 / 10000000 * 100 = 12.3, which is cast to 12.
        long roundedAmount = (STEP_SIZE * Math.round(amount / (float) STEP_SIZE));
        selectedLimit = Math.min(maxLimit, Math.max(minLimit, roundedAmount));
        seekProgress = (int) ((amount / maxLimit * 100));
        updateAmountDisplay((long) selectedLimit, true);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View fragmentView) {
        super.setUpFragmentUI(intent, extras, fragmentView);
        amountFormat.setMaximumFractionDigits(0);
        setTitle(getString(2131887882));
        // If no card is in the arguments, nothing below runs and every limit stays 0.
        cardDetail = getArguments().getParcelable("CARD_DETAIL_COMPOSITE");

        if (cardDetail != null) {
            AppInitResponse appInitResponse = getAppInitResponse();
            // The minimum arrives as a string and is parsed with Double.parseDouble, so it must be
            // numeric.
            this.minLimit = Double.parseDouble(appInitResponse.getMimimumSpendingLimitVC());

            tvMaxLimit.setText(DigibankUtils.formatRupiah(cardDetail.getCrCreditLimitAmt()));
            tvMinLimit.setText(DigibankUtils.formatRupiah(appInitResponse.getMimimumSpendingLimitVC()));

            showSeekBarViews();

            mSeekBar.setOnSeekBarChangeListener(this);

            tvLimitAmntEdtTxt.setOnEditorActionListener(this);
            tvLimitAmntEdtTxt.addTextChangedListener(amountTextWatcher);

            // Limit the length of the amount input.
            tvLimitAmntEdtTxt.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(ValidationUtils2.MAX_PIN_LENGTH)
            });

            // Both the Back key and the Done action commit the typed amount.
            tvLimitAmntEdtTxt.setOnKeyListener((v, keyCode, event) -> onAmountKey(v, keyCode, event));

            tvLimitAmntEdtTxt.setOnEditorActionListener((v, actionId, event) ->
                    onAmountEditorAction(v, actionId, event));

            // If either the credit limit or the current spending limit is missing, maxLimit and
            // selectedLimit stay 0 and the SeekBar keeps its default position.
            if(cardDetail.getCrCreditLimitAmt() != null && cardDetail.getSpendingLimit() != null){
                maxLimit = Double.parseDouble(cardDetail.getCrCreditLimitAmt());
                originalSpendingLimit = Double.parseDouble(cardDetail.getSpendingLimit());
                selectedLimit = originalSpendingLimit;
                // Example: a spending limit of 2500000 against a credit limit of 10000000 starts
                // the SeekBar at 25.
                int progress = (int) ((originalSpendingLimit / maxLimit) * 100);
                mSeekBar.setProgress(progress);
            }

            // Shows the starting choice, which is the card's current spending limit when both
            // values were present.
            ccCurrentAmountLimit.setText(DigibankUtils.formatRupiah(amountFormat.format(selectedLimit)));
        }
    }

}
