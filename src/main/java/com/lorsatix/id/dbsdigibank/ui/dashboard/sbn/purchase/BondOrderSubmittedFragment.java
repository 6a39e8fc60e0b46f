/*
 * Shows a bond order summary read from stored preferences and lets the user choose how to pay for
 * it. setUpFragmentUI parses the entered amount, fills a detail list from the stored authorize
 * response and preselects an account. Tapping the button recomputes that preselection and opens a
 * two-option bottom sheet. Option 0 goes to ConfirmBondOrderFragment when an account is set and
 * its balance covers the amount; otherwise it opens an account picker, whose choice comes back
 * through onActivityResult with request code 103. Option 1 and the back action both replace the
 * content with BondPurchasewithOtherBankFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.FieldItem;
import com.lorsatix.MessageListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BondDetailsView;
import com.lorsatix.SbnOrderView;
import com.lorsatix.SbnPresenter;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationConfirmationAdapter;

import java.util.List;

import javax.inject.Inject;

public class BondOrderSubmittedFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView, MessageListener {

    @BindView(2131366255)
    DBSButton submitButton;

    @BindView(2131363498)
    CardView detailsCardView;
    String enteredAmountText="";
    String displayBalanceText="";
    /**
     * Parsed once in setUpFragmentUI; it stays 0 when that method returns early, so the balance
     * check then compares against 0.
     */
    long enteredAmount;
    long accountBalance;

    @Inject
    BondsAccountFilterPresenter bondPresenter;

    /**
     * Set by loadSelectedAccount or by the picker result; null means no single account was chosen,
     * which sends option 0 to the picker instead of the balance check.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_value)
    DBSTextView tvValue;

    RecyclerView detailsRecyclerView;
    private AuthorizeSBNOrderResponse authorizeResponse;
    @Inject
    MCAFundTransferPresenter fundTransferPresenter;
    /**
     * Positions match the order of the string array the bottom sheet is built from; other
     * positions do nothing.
     */
    private final DBSBottomSheetDialog.OptionListener bottomSheetListener = new DBSBottomSheetDialog.OptionListener() {
        @Override
        public void cancelButtonClicked() {
            trackEvents(getScreenName(), "button click", getString(2131887040));
        }

        @Override
        public void optionClicked(String option, int position) {
            // With a preselected or picked account this goes straight to the balance check;
            // otherwise the picker opens, and its result re-enters navigateToConfirmOrder through
            // onActivityResult.
            if (position == 0) {
                trackEvents("row click", option);
                if (selectedAccount != null)
                    navigateToConfirmOrder();
                else
                    navigateToSelectAccount();
            }

            if (position == 1) {
                trackEvents("row click", option);
                BondPurchasewithOtherBankFragment fragment = new BondPurchasewithOtherBankFragment();
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
            }
        }
    };

    @Override
    public AnalyticsEvent transform(AnalyticsEvent bilangTrackEvent) {
        // Appends a "label:serial" pair built from a resource string and the stored "aaserialId"
        // preference, with "" used when that preference is absent.
        bilangTrackEvent.setAndAndEvents(String.format("%s:%s", getString(2131889032), dbPreferences.getString("aaserialId", "")));
        return bilangTrackEvent;
    }

    @Override
    public void doBackButtonAction() {
        // Back does not pop the stack; it opens the same other-bank screen as option 1.
        trackEvents(getScreenName(), "button click", getString(2131887041));
        BondPurchasewithOtherBankFragment fragment = new BondPurchasewithOtherBankFragment();
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 103 matches the request code set on the picker in navigateToSelectAccount; a null
            // extra leaves the screen unchanged.
            if (requestCode == 103) {
                selectedAccount = data.getParcelableExtra("selectedAccount");
                if (selectedAccount != null) {
                    navigateToConfirmOrder();
                }
            }
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        // Without stored accounts the rest is skipped: the list, value text and button label stay
        // as laid out, and enteredAmount stays 0.
        if(dbPreferences.getValue("viewOtherAccounts") == null) {
            return;
        }
        enteredAmountText = (String) dbPreferences.getValue("ENTERED_AMOUNT");
        // Whatever the ValidationUtils2 pattern matches is stripped before parsing; Long.parseLong
        // throws NumberFormatException if the remainder is empty or not a plain integer, and the
        // stored value must be a non-null String.
        enteredAmount = Long.parseLong(enteredAmountText.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        authorizeResponse = (AuthorizeSBNOrderResponse) dbPreferences.getValue("authorizeSBNOrder");
       detailsRecyclerView = detailsCardView.findViewById(2131365720);
        // The base presenter is cast to SbnPresenter to turn the stored authorize response into
        // the detail rows.
        setupDetailsList(detailsRecyclerView, ((SbnPresenter) presenter).buildAuthorizeItems(authorizeResponse));

        tvValue.setText(authorizeResponse.getFinalOrderDate());

        submitButton.setText(getString(2131887292));
        loadSelectedAccount();
    }

    /**
     * This annotation has no id; BondOrderSubmittedFragment_ViewBinding wires it to debounced
     * clicks on submitButton.
     */
    @OnClick
    void onClickBondSubscribe() {
        trackEvents(getScreenName(), "button click", getString(2131887049));
        // Recomputed on each tap, which discards any account chosen earlier in the picker.
        loadSelectedAccount();
        String[] translatableOptions = getResources().getStringArray(2130903117);
        final DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), translatableOptions);
        dialog.setTitle(getResources().getString(2131892132));
        dialog.setCancelButtonText(getResources().getString(2131888988));
        dialog.setListener(bottomSheetListener);
        dialog.show();
        trackAdobeAnalytic(getString(2131892136));
    }

    private void navigateToConfirmOrder() {
        displayBalanceText = selectedAccount.getDisplayBalAmnt();
        // Uses the same stripping as the entered amount. Example: entered 500000 against a balance
        // of 400000 fails and shows the message; 400000 against 400000 passes, since equality is
        // allowed.
        accountBalance = Long.parseLong(displayBalanceText.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        // Perform Balance Check before Proceeding
        if (enteredAmount <= accountBalance) {
            Bundle args = new Bundle();
            args.putString("SELECTED_ACCOUNT_NAME", selectedAccount.getAccountName());
            args.putString("SELECTED_ACCOUNT_NUMBER", selectedAccount.getAcctId());
            args.putString("SELECTED_ACCOUNT_TYPE", selectedAccount.getAcctName());
            // The billing code is passed empty and the balance as the decimal string of the parsed
            // long.
            args.putString("BILLING_CODE", "");
            args.putString("SAVING_BAL_LONG", String.valueOf(accountBalance));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmBondOrderFragment.newInstance(args), getFragmentManager(), true, false);
        } else {
            trackAdobeAnalytic(getString(2131886685));
            showMessage(getString(2131892109),
                    getString(2131892197),
                    getString(2131890925),
                    -1);
        }
    }

    private void navigateToSelectAccount() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(2131890424));
        // The picker receives the current selection, the presenter's full account list and fixed
        // type and source values.
        bundle.putParcelable("selectedOtherAccount", null);
        bundle.putParcelable("selectedCurrentAccount", selectedAccount);
        bundle.putInt("accountType", 1);
        bundle.putParcelableArrayList("validAccountDetail", bondPresenter.getAllAccounts());
        bundle.putString("others", "PrimaryBonds");

        Fragment f = MCASelectAccountFragment.newInstance(bundle);
        f.setArguments(bundle);
        // Request code 103 is the one onActivityResult waits for.
        f.setTargetFragment(this, 103);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, f, getFragmentManager(), true, false);
    }



    @Override
    public int layoutId() {
        return 2131559100;
    }

    private void setupDetailsList(RecyclerView recyclerView, List<FieldItem> items) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A zero change duration makes item updates appear without a change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        SbnRegistrationConfirmationAdapter adapter = new SbnRegistrationConfirmationAdapter(getActivity(), items, false);
        adapter.setHasHeader(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {

    }

    @Override
    public void onMessage(String message) {

    }

    // Preselects the account when exactly one IDR account is available.
    private void loadSelectedAccount() {
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) dbPreferences.getValue("viewOtherAccounts");
        bondPresenter.filterAccounts(otherAccountsResponse, "IDR", 0);
        // Cleared first so no earlier choice survives. For example, two standard accounts, or one
        // standard and one DBMCA account, leave it null.
        selectedAccount = null;
        if (bondPresenter.getStandardAccounts().size() == 1 && bondPresenter.getDbmcaAccountsWithCurrency().size() == 0) {
            selectedAccount = bondPresenter.getStandardAccounts().get(0);
        } else if (bondPresenter.getStandardAccounts().size() == 0 && bondPresenter.getDbmcaAccountsWithCurrency().size() == 1) {
            selectedAccount = bondPresenter.getDbmcaAccountsWithCurrency().get(0);
        }
    }


    @Override
    public int getNavigationType() {
        return 1;
    }

}
