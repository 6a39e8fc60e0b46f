/*
 * Screen where the user enters an amount to redeem from one bond order and picks the IDR account
 * that receives it. setUpFragmentUI reads the saved order response and the index stored under "0"
 * by the listing screen, fills the bond header and limits, attaches the amount watcher and
 * preselects the first primary account. Every amount edit is normalised by onAmountTextChanged and
 * handed to the presenter with the order's limits. onMessage shows an error text or the default
 * hint, and the flag it leaves decides whether Continue opens ConfirmBondRedeemFragment or
 * re-checks the amount.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.lorsatix.DigibankUtils;
import com.lorsatix.FieldItem;
import com.lorsatix.MessageListener;
import com.lorsatix.SbnOrderView;
import com.lorsatix.SbnPresenter;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.BondDetailsView;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationConfirmationAdapter;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class RedeemLandingFragment extends AppBaseFragment<SbnOrderView>
        implements BondDetailsView, MessageListener {

    @BindView(R.id.image_to)
    ImageView ivToAccount;

    @BindView(R.id.img_arrow_to)
    ImageView ivToArrow;

    @BindView(R.id.tv_bond_name)
    DBSTextView bondName;

    @BindView(R.id.tv_balance)
    DBSTextView bondBal;

    @BindView(R.id.textBondName)
    DBSTextView savingsAcctname;

    @BindView(R.id.textAccNumber)
    DBSTextView savingsAcctno;

    @BindView(R.id.tv_desc)
    DBSTextView mTextDesc;

    @BindView(R.id.et_currency)
    EditText mEditAmount;

    @Inject
    MCAFundTransferPresenter fundTransferHelper;

    @BindView(R.id.tv_investment_id)
    DBSTextInputLayout investmentID;

    @BindView(R.id.btn_continue)
    DBSButton btnContinue;

    @BindView(R.id.card_view_details)
    CardView detailsCardView;
    /**
     * Index into orderDetails of the order chosen on the listing screen, parsed in setUpFragmentUI
     * from the preference stored under "0".
     */
    int selectedIndex;

    @Inject
    BondsAccountFilterPresenter accountsManager;
    RecyclerView confirmationList;
    /**
     * Account that receives the redemption. It stays null until loadOtherAccounts preselects one
     * or the account picker returns one, and Continue refuses to proceed while it is null.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;
    /**
     * Becomes true only when onMessage receives a null message, meaning no error text is showing;
     * onClickNextButton proceeds only while it is true.
     */
    private boolean descriptionDefault = false;
    /**
     * These limits are copied from the selected order in setUpFragmentUI and passed unchanged to
     * presenter.showMessage on every amount change; multiplier also fills the default hint.
     */
    public String minRedemption;
    public String multiplier;
    public String remainingRedeemable;
    private RetrieveRedeemSBNOrderResponse orderResponse;
    private List<RetrieveRedeemSBNOrderResponse.OrderDetail> orderDetails;
    public String enteredAmount;

    /**
     * Passes the saved account list to accountsManager.filterAccounts with "IDR" and 0, then
     * preselects the first primary account it reports; with none, selectedAccount keeps its
     * previous value.
     */
    private void loadOtherAccounts() {
        OtherAccountsResponse otherAccounts = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        accountsManager.filterAccounts(otherAccounts, "IDR", 0);
        if (accountsManager.getPrimaryAccounts().size() > 0) {
            selectedAccount = accountsManager.getPrimaryAccounts().get(0);
        }

    }

    /**
     * Opens the account picker in place of this screen, passing the current account and the full
     * account list. The target request code 103 must match the case in onActivityResult, where the
     * picked account comes back.
     */
    private void showAccountSelector() {
        final Bundle bundleData = new Bundle();
        bundleData.putString("title", getString(2131890424));
        bundleData.putParcelable("selectedOtherAccount", null);
        bundleData.putParcelable("selectedCurrentAccount", selectedAccount);
        bundleData.putInt("accountType", 1);
        bundleData.putParcelableArrayList("validAccountDetail", accountsManager.getAllAccounts());
        bundleData.putString("others", "FromRedeem");

        Fragment fragment = MCASelectAccountFragment.newInstance(bundleData);
        fragment.setArguments(bundleData);
        fragment.setTargetFragment(this, 103);
        replaceFragmentInternal(R.id.content_frame,
                fragment, getFragmentManager(), true, false);
    }

    private void setupConfirmationList(RecyclerView recyclerView, List<FieldItem> items) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //stop item animations
        recyclerView.getItemAnimator().setChangeDuration(0);
        SbnRegistrationConfirmationAdapter adapter = new SbnRegistrationConfirmationAdapter(getActivity(), items, true);
        adapter.setHasHeader(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With no account, the row shows the select-account prompt and icon. Otherwise it shows the
     * account's name, id and default icon, and recolours the id text, which onClickNextButton may
     * have turned red.
     */
    private void updateSelectedAccountView() {
        if (selectedAccount == null) {
            savingsAcctname.setText(getString(2131892242));
            ivToAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);
        } else {
            ivToAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
            savingsAcctname.setText(selectedAccount.getAcctName());
            savingsAcctno.setText(selectedAccount.getAcctId());
            savingsAcctno.setTextColor(getResources().getColor(R.color.bluewithoutHeader));
        }
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse bondDetails) {
    }

    @Override
    public void onData(Object o) {
    }

    /**
     * A non-null msg is shown as an error-style footnote and blocks Continue. A null msg restores
     * the default hint, with multiplier formatted into the redeem message, and lets Continue
     * proceed.
     */
    @Override
    public void onMessage(String msg) {
        if (msg != null) {
            descriptionDefault = false;
            mTextDesc.setText(msg);
            mTextDesc.setTextColor(getResources().getColor(R.color.colorFootnotes));
        } else {
            descriptionDefault = true;
            mTextDesc.setText(String.format(getString(R.string.redeem_message), DigibankUtils.formatRupiah(multiplier)));
            mTextDesc.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick(R.id.et_currency)
    public void doAmoutLayoutAction() {
        mTextDesc.setVisibility(View.VISIBLE);
        mEditAmount.setFocusable(true);

    }

    /**
     * Returns false for the done action or an enter code, so the editor's default handling still
     * runs; any other action returns true and is consumed here. The hint is made visible only when
     * no error text is showing.
     */
    @OnEditorAction(R.id.et_currency)
    public boolean doDoneAction(int action) {
        if (action == EditorInfo.IME_ACTION_DONE ||
                action == KeyEvent.KEYCODE_ENTER) {
            if (!descriptionDefault)
                return false;
            else {
                mTextDesc.setVisibility(View.VISIBLE);
            }
            return false;
        }
        return true;

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_sbn_redeem;
    }

    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence,
                                      int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence,
                                  int start, int before, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher detaches itself around onAmountTextChanged because that method calls
            // setText on this same field; left attached, each rewrite would trigger
            // afterTextChanged again without end.
            mEditAmount.removeTextChangedListener(this);
            onAmountTextChanged(editable.toString());
            mEditAmount.addTextChangedListener(this);
        }
    };

    /**
     * Only a RESULT_OK reply to request 103 from the account picker is handled. A reply without an
     * account sets selectedAccount to null but leaves the account row as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 103:
                        selectedAccount = data.getParcelableExtra("selectedAccount");
                        if (selectedAccount != null) {
                            updateSelectedAccountView();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Turns raw field text into a formatted Rupiah amount, reports it to the presenter and writes
     * it back with the cursor at the end. The digits of the whole input are the default amount,
     * and input with exactly one space is instead rebuilt from its two parts.
     */
    public void onAmountTextChanged(final String input) {
        String alphaNumeric = input;
        String[] txtAmountParts = input.split(" ");
        String alphaNumericStr = input.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        // A positive first part replaces the amount, and a positive second part is then appended
        // as written. With parts "12" and "05" left after stripping, the amount becomes "12" and
        // then "1205". A part that fails to parse stops the rebuild and keeps what was set so far.
        if (txtAmountParts.length == 2) {
            String rupee = txtAmountParts[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String paise = txtAmountParts[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try {
                long rupeesVal = Long.parseLong(rupee);
                if (rupeesVal > 0) {
                    alphaNumericStr = rupee;
                }

                long paisesVal = Long.parseLong(paise);
                if (paisesVal > 0) {
                    alphaNumericStr = alphaNumericStr + paise;
                }

            } catch (NumberFormatException ignored) {
            }
        }

        if (alphaNumericStr.length() == 0 || alphaNumericStr.equals("0")) {
            alphaNumericStr = "0";
            alphaNumeric = DigibankUtils.formatRupiah(alphaNumericStr);
        } else {
            // The digit string is compared as a BigInteger, so any length is accepted here.
            if (new BigInteger(alphaNumericStr).signum() > 0) {
                // A positive amount with leading zeros, such as "0012", is cut to "12" before
                // formatting.
                if (alphaNumericStr.length() > 1 && alphaNumericStr.charAt(0) == '0') {
                    // drop leading zeros only
                    alphaNumericStr = alphaNumericStr.replaceFirst("^0+", "");
                    alphaNumeric = DigibankUtils.formatRupiah(alphaNumericStr);
                } else if (!alphaNumericStr.equals("0")) {
                    alphaNumeric = DigibankUtils.formatRupiah(alphaNumericStr);
                }
            } else {
                // Reached for all-zero text longer than one digit, such as "000", which also
                // formats as zero.
                alphaNumeric = DigibankUtils.formatRupiah("0");
            }
        }
        // The presenter gets the formatted text only after its digits parse as a non-negative
        // number.
        String formattedAmount = alphaNumeric.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if (new BigInteger(formattedAmount).signum() >= 0) {
            presenter.showMessage(alphaNumeric, minRedemption, remainingRedeemable, multiplier);
        }

        mEditAmount.setText(alphaNumeric);
        mEditAmount.setSelection(mEditAmount.getText().toString().length());
    }

    @OnClick(R.id.btn_continue)
    public void onClickNextButton() {
        // No account shows an error in the account number line. If no error text is showing, the
        // entered text is stored under "ENTERED_AMOUNT" and the confirmation screen opens with the
        // account. Otherwise the current text is passed through onAmountTextChanged and the
        // presenter again.
        if (selectedAccount == null) {
            savingsAcctno.setText(getString(R.string.select_account_same_as_source_msg));
            savingsAcctno.setTextColor(getResources().getColor(R.color.error_red));
        } else if (descriptionDefault) {
            enteredAmount = mEditAmount.getText().toString();
            preferences2.putString("ENTERED_AMOUNT", enteredAmount);
            Bundle bundle = new Bundle();
            bundle.putParcelable("SELL BANK ACCOUNT INFO", selectedAccount);
            replaceFragmentInternal(R.id.content_frame, ConfirmBondRedeemFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else {
            onAmountTextChanged(mEditAmount.getText().toString());
        }
    }

    @OnClick(R.id.layout_to)
    public void openAccountSelection() {
        // Does nothing once an account is selected, so the picker opens only while selectedAccount
        // is null.
        if (selectedAccount == null) {
            showAccountSelector();
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        setTitle(getString(R.string.redeem_bond));
        orderResponse = (RetrieveRedeemSBNOrderResponse) preferences2.getData("retrieveRedeemableSBNBondOrderDetails");
        orderDetails = orderResponse != null ? orderResponse.getOrderDetails() : null;
        // Parses the position that the listing screen's row click saved as a string, so that click
        // must have happened before this screen opens.
        selectedIndex = Integer.parseInt((String) preferences2.getData("0"));
        ivToArrow.setVisibility(View.INVISIBLE);
        // Limits, texts, the amount watcher and the default account are set only when orders
        // exist; without them the amount field is never normalised.
        if (orderResponse != null && !CollectionUtils.isEmpty(orderDetails)) {
            minRedemption = orderDetails.get(selectedIndex).getMinRedemption();
            remainingRedeemable = orderDetails.get(selectedIndex).getRemainingRedeemable();
            multiplier = orderDetails.get(selectedIndex).getMultiplier();
            bondName.setText(orderResponse.getBondName());
            bondBal.setText(getString(R.string.common_rs) + " " + DigibankUtils.formatRupiah(orderDetails.get(selectedIndex).getRemainingAmount()));
            mTextDesc.setText(getString(R.string.remaining_redeemable) + " " + DigibankUtils.formatRupiah(orderDetails.get(selectedIndex).getRemainingRedeemable()));
            mEditAmount.addTextChangedListener(amountWatcher);
            loadOtherAccounts();
            updateSelectedAccountView();
        }
        confirmationList = detailsCardView.findViewById(R.id.recycler_view_confirmation);
        // The confirmation list is set up in every case, and orderResponse is passed to
        // buildRedeemItems even when it is null.
        setupConfirmationList(confirmationList, ((SbnPresenter) presenter).buildRedeemItems(orderResponse));
    }
}
