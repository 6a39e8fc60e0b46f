/*
 * Lets the user enter the amount for a bond purchase order, reformats each edit as rupiah and
 * decides whether the Continue button may move on to authorization. setUpFragmentUI pulls the
 * multiplier, the evaluation response and the bond details out of sessionStore, fills the
 * investment ID, bond name and two quota rows, seeds the amount field with the minimum purchase
 * value and only then attaches the text watcher. Each later edit goes through onAmountTextChanged,
 * which either asks the presenter to evaluate the amount or shows a zero-amount message through
 * onMessage. The shared hasMultiplier flag, set during setup and by onMessage, gates
 * onClickNextButton, which saves the amount under ENTERED_AMOUNT and opens
 * AuthorizeSBNOrderFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValidationUtils;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.SbnOrderView;
import com.lorsatix.BondDetailsView;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

import java.util.List;

public class EvaluateSBNOrderFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView {

    @BindView(com.lorsatix.digiRM.R.id.tv_sbn_amtToBuy)
    DBSTextView tv_sbn_amtToBuy;
    @BindView(com.lorsatix.digiRM.R.id.investmentID)
    DBSTextInputLayout investmentID;
    @BindView(com.lorsatix.digiRM.R.id.amountReceived)
    DBSTextView amountReceived;
    @BindView(com.lorsatix.digiRM.R.id.btnContinue)
    DBSButton btnContinue;
    @BindView(com.lorsatix.digiRM.R.id.mEditAmount)
    EditText mEditAmount;
    @BindView(R.id.tv_desc)
    DBSTextView mTextDesc;
    @BindView(com.lorsatix.digiRM.R.id.national_quota)
    ConstraintLayout nationalQuota;
    @BindView(R.id.remaining_quota)
    ConstraintLayout remainingQuota;
    private EvaluateSBNOrderResponse evaluateResponse;
    /**
     * True while the amount may move on to authorization: set from a non-empty MULTIPLIER during
     * setup, cleared by a non-null onMessage and set again by a null one.
     */
    private boolean hasMultiplier = false;
    /**
     * Raw multiplier string from sessionStore, formatted into the hint text whenever the normal
     * hint is shown.
     */
    private String multiplier;
    public String enteredAmount;

    private List<RetrieveBondDetailsResponse.BondDetail> bondDetails;

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // The event tag is the resource string and the session's aaserialId joined by a colon,
        // with an empty serial when none is stored.
        analyticsEvent.setAndAndEvents(String.format("%s:%s", getString(2131889027), sessionStore.getString("aaserialId", "")));
        return analyticsEvent;
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse res) {

    }

    @Override
    public void onMessage(String message) {

        // A non-null message marks the amount as not acceptable and shows it in the footnote
        // color; null restores the multiplier hint in white and allows Continue again.
        if (message != null) {
            hasMultiplier = false;
            mTextDesc.setText(message);
            mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorFootnotes));
        } else {
            hasMultiplier = true;
            mTextDesc.setText(String.format(getString(2131892123), DigibankUtils.formatRupiah(multiplier)));
            mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        }
    }

    @OnClick
    public void doAmoutLayoutAction() {
        // Tapping the amount field reveals the hint line and makes the field focusable.
        mTextDesc.setVisibility(View.VISIBLE);
        mEditAmount.setFocusable(true);

    }


    @OnEditorAction()
    public boolean doDoneAction(int actionId) {

        // Done, or an action id equal to KEYCODE_ENTER, returns false so the event is not consumed
        // and the editor's default handling still runs; any other action is reported as consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == KeyEvent.KEYCODE_ENTER) {

            if (hasMultiplier) {
                mTextDesc.setVisibility(View.VISIBLE);
            }
            return false;
        }
        return true;
    }

    @Override
    public int layoutId() {
        return 2131559095;
    }

    /**
     * The watcher detaches itself before calling onAmountTextChanged because that method calls
     * setText on the same field, which would otherwise re-enter afterTextChanged without end; it
     * is attached again once the text is rewritten.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            mEditAmount.removeTextChangedListener(this);
            onAmountTextChanged(editable.toString());
            mEditAmount.addTextChangedListener(this);
        }
    };
    private String lastAmountText;
    private boolean isFirstAmountChange = true;


    // Normalizes the typed amount, re-formats it and validates it against the order
    public void onAmountTextChanged(String string) {
        // Text with exactly one space is read as a whole part and a trailing part: for "12.500 75"
        // the parts give "12500" and "75", so mAmountText becomes "125075"; a trailing part of
        // "00" parses to 0 and is dropped, leaving "12500". Any other shape keeps every digit of
        // the whole string.
        String parts[] = string.split(" ");
        String mAmountText = string.trim().replaceAll(ValidationUtils.nonDigitRegex(), "");
        if (parts.length == 2) {
            String amountText = parts[0].replaceAll(ValidationUtils.nonDigitRegex(), "");
            String decimalText = parts[1].replaceAll(ValidationUtils.nonDigitRegex(), "");
            // If a part has no digits, parseLong throws on the empty string and the all-digits
            // value from the line above is kept.
            try {
                if (Long.parseLong(amountText) > 0) {
                    mAmountText = amountText;
                }
                if (Long.parseLong(decimalText) > 0) {
                    mAmountText = mAmountText + decimalText;
                }
            } catch (NumberFormatException ignore) {

            }
        }
        String amountTxt = "";
        // Empty, zero or non-positive input is shown as a formatted zero.
        if (mAmountText.length() == 0 || mAmountText.equals("0") || mAmountText.matches("0+")) {
            amountTxt = DigibankUtils.formatRupiah(("0"));
        } else if (mAmountText.length() > 1 && mAmountText.charAt(0) == '0') {
            amountTxt = DigibankUtils.formatRupiah((mAmountText.replaceFirst("^0+", "")));
        } else {
            if (!mAmountText.equals("0"))
                amountTxt = DigibankUtils.formatRupiah((mAmountText));
            else
                amountTxt = mAmountText;
        }
        // Only an amount with a non-zero digit goes to the presenter for evaluation; a zero amount
        // shows the zero-amount message instead, except on the first call, when no message is
        // shown.
        if(!amountTxt.replaceAll(ValidationUtils.nonDigitRegex(), "").matches("0*")) {
            presenter.showEvaluation(evaluateResponse, amountTxt);
        }else {
            if(!isFirstAmountChange)
                onMessage(String.format("%s %s", getString(2131893699), amountTxt));
        }
        // Writing back the formatted text and putting the cursor at its end keeps further typing
        // at the end of the amount.
        mEditAmount.setText(amountTxt);
        mEditAmount.setSelection(mEditAmount.getText().toString().length());
        // From here on a zero amount produces the zero-amount message.
        isFirstAmountChange = false;
        lastAmountText = mEditAmount.getText().toString();
    }

    @OnClick
    public void onClickNextButton() {
        trackEvents("button click", getString(2131887052));
        // Formatting and validation run again on the current text before hasMultiplier is checked.
        // The watcher is attached at this point, so the setText inside also fires afterTextChanged
        // once more, repeating the same check on the already formatted text.
        onAmountTextChanged(mEditAmount.getText().toString());
        if (hasMultiplier) {
            // The formatted amount is kept in sessionStore, where
            // InitateBondOrderSubmittedFragment later reads it and parses its digits; the
            // authorization fragment then replaces this one in content_frame.
            enteredAmount = mEditAmount.getText().toString();
            sessionStore.put("ENTERED_AMOUNT", enteredAmount);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new AuthorizeSBNOrderFragment(), getFragmentManager(), true, false);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mContentView) {
        setTitle(getString(2131892134));
        // Every step runs inside one try block: a missing or mistyped session entry ends setup at
        // that step, and the views after it keep their layout values.
        try {
            multiplier = (String) sessionStore.get("MULTIPLIER");
            // The hint text is set before the emptiness check; hasMultiplier turns true only for a
            // non-empty MULTIPLIER.
            mTextDesc.setText(String.format(getString(2131892123), DigibankUtils.formatRupiah(multiplier)));
            if (!ValidationUtils.isEmptyExact(multiplier) && multiplier.length() > 0) {
                hasMultiplier = true;
            }

            evaluateResponse = (EvaluateSBNOrderResponse) sessionStore.get("evaluateSBNOrder");

            RetrieveBondDetailsResponse detailsResponse = (RetrieveBondDetailsResponse) sessionStore.get("retrieveBondDetailsNew");
            bondDetails = detailsResponse.getBondDetails();

            investmentID.setText(evaluateResponse.getInvestmentId());

            String fullamt = evaluateResponse.getMinPurchaseValue();

            // The field starts at the minimum purchase value; the watcher is added only after this
            // setText, so the seeded value is not run through onAmountTextChanged.
            mEditAmount.setText(DigibankUtils.formatRupiah(fullamt));
            mEditAmount.addTextChangedListener(amountWatcher);

            // The bond name comes from the first bond detail only and is left unset when the list
            // is null or empty.
            if (bondDetails != null && bondDetails.size() != 0) {
                tv_sbn_amtToBuy.setText(String.format("%s %s", getResources().getString(2131887256), bondDetails.get(0).getBondName()));
            }

            //NATIONALQUOTA
            ((DBSTextView)nationalQuota.findViewById(R.id.header).findViewById(R.id.tv_key)).setText(2131890721);
            ((DBSTextView)nationalQuota.findViewById(R.id.header).findViewById(com.lorsatix.ut_landing_extn.R.id.tv_value)).setText( DigibankUtils.formatRupiah(evaluateResponse.getSBNNationalQuota()));

            //REMAINING_QUOTA
            ((DBSTextView)remainingQuota.findViewById(R.id.header).findViewById(R.id.tv_key)).setText(2131891749);
            ((DBSTextView)remainingQuota.findViewById(R.id.header).findViewById(com.lorsatix.ut_landing_extn.R.id.tv_value)).setText(DigibankUtils.formatRupiah(evaluateResponse.getCustomerRemainingQuota()));


            // Stores the savings product's formatted available balance under SAVING_BAL when the
            // presenter finds one; nothing is stored when it returns null.
            ProdInqResponse prodInqResponse = presenter.findSavingsProduct(getLoginResponse());
            if (prodInqResponse != null)
                sessionStore.put("SAVING_BAL", prodInqResponse.getAvailBalAmountFormated());
        } catch (Exception ignore) {

        }
    }

}
