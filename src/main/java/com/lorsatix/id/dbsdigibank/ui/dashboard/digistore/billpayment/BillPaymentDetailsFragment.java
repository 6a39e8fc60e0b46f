/*
 * Shows the confirmation summary for a bill or card payment, sends the payment, and then turns the
 * same screen into a success receipt with an optional monthly reminder. setUpFragmentUI reads the
 * selection from the intent, or from the fragment arguments when they carry reminder data; once an
 * account is known, loadDetails fills the shared items list that a BillPaymentAdapter displays.
 * onContinueClicked sends one of three request types, chosen by which selection fields are
 * non-null. The presenter callbacks then update the views and set paymentDone. After that, the
 * continue and back buttons leave the screen through the stated-preferences step or the dashboard
 * instead of paying.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AccountPresenter;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.DialogActionData;
import com.lorsatix.DividerItemDecoration3;
import org.greenrobot.eventbus.EventBus;
import com.lorsatix.FundTransferExistingPayeeRequest;
import com.lorsatix.FundTransferResponse;
import com.lorsatix.OnFinishListener;
import com.lorsatix.ReminderDayPickerFragment;
import com.lorsatix.StringUtils4;
import com.lorsatix.StringValue;
import com.lorsatix.SummaryType1Item;
import com.lorsatix.SummaryType2Item;
import com.lorsatix.SummaryRowItem;
import com.lorsatix.ViewCallback;
import com.lorsatix.ViewTyped2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AsyncTransactionResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCardInfo;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.components.DBSToggleView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Most state lives in fields that setUpFragmentUI sets once and that later click handlers and
 * presenter callbacks read. So the order is setup, then loadDetails, then continue, then a result
 * callback.
 */
public class BillPaymentDetailsFragment extends BaseDigistoreFragment<BaseFragmentView> implements ViewCallback, OnFinishListener {

    /**
     * Passed to ReminderDayPickerFragment as the target request code. onFragmentResult branches on
     * the result code only.
     */
    public static int REQUEST_CODE = 100;

    @BindView(R.id.btn_continue)
    DBSButton mContinueBtn;

    @BindView(R.id.btn_share)
    DBSButton mShareBtn;

    @BindView(R.id.rv_tx_pay_details)
    RecyclerView mRecyclerView;

    @BindView(R.id.transactionsuccessfulimg)
    ImageView mSuccessImg;

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.btn_back)
    ImageButton mBackBtn;

    /**
     * The transaction reference label and value stay hidden in the summary. Each success path
     * makes them visible and fills them.
     */
    @BindView(R.id.tv_tx_label_2)
    DBSTextView mTransactionRefLabel;

    @BindView(R.id.tv_tx_value_2)
    DBSTextView mTransactionRefValue;

    /**
     * This pair serves two purposes. After a completed biller payment it shows the response's
     * sponsor. After a card payment it shows a fixed string when earmark is set, otherwise the
     * app-init sknProcessTime1.
     */
    @BindView(R.id.tv_tx_label_3)
    DBSTextView mSponsorLabel;

    @BindView(R.id.tv_tx_value_3)
    DBSTextView mSponsorValue;

    /**
     * The date pair is shown only once a result exists, and its value is reformatted from the
     * response's display date.
     */
    @BindView(R.id.tv_tx_label_1)
    DBSTextView mTransactionDateLabel;

    @BindView(R.id.tv_tx_value_1)
    DBSTextView mTransactionDateValue;

    @BindView(R.id.pageheader)
    DBSPageHeaderView mDbsPageHeaderView;

    /**
     * The reminder toggle is made visible, and gets its listener, only in onBillPaymentExecuted,
     * so reminders are offered only after a biller payment.
     */
    @BindView(R.id.add_bill_reminder_toggle)
    DBSToggleView mReminderToggle;

    @BindView(R.id.set_reminder_tv)
    DBSTextView mReminderInfoTextView;

    @BindView(R.id.tv_reminder_desc)
    DBSTextView mAddReminderDescTextView;

    /**
     * Non-null only for a biller payment. Its presence chooses the biller path over the card paths
     * in buildPaymentDetails, onContinueClicked, goToDashboard and both analytics builders.
     */
    private PayeesListResponse.BillerList biller;
    private OtherAccountsResponse.AcctDetl account;
    /**
     * The entered amount as text. The card requests parse it with Long.parseLong or Long.valueOf,
     * so it must be a plain integer string there.
     */
    private String amount;
    private LoginResponse loginResponse;

    private BillPaymentAdapter adapter;
    /**
     * Summary rows in display order. The builders append to it and onBillPaymentExecuted appends
     * more later. No shown code clears it.
     */
    private final ArrayList<ViewTyped2> items = new ArrayList<>();

    /**
     * Kept as fields because showReceiptDialog reuses payerSection, payeeSection and
     * amountSection, and the card requests take the customer name from payerSection.
     */
    private SummaryType1Item payerSection;
    private SummaryType1Item payeeSection;
    private SummaryRowItem amountSection;

    /**
     * Payment system id for card payments. A null value becomes "INTRA" in the existing-payee
     * request, and "RTOL" is shown through a string resource in the summary.
     */
    private String paySysId;

    /**
     * Card selections. Each method checks them in its own fixed order and acts on the first
     * non-null one.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl selfCreditCard;
    private RetrievePartyProductsLiteResponse.CashLineCardDetl selfCashLineCard;
    private PayeesListResponse.CcList otherCreditCard;
    private PayeesListResponse.CLList otherCashLine;
    private BillerCardInfo newCreditCardBiller;
    private String notes;
    private BillerCardInfo newCashLineBiller;

    /**
     * Copied from the card payment response just before showPaymentResult runs. It chooses which
     * text fills the sponsor value.
     */
    Boolean earmark;
    /**
     * False until a success callback runs or the deep-link receipt is built. While true, continue
     * and back leave the screen instead of paying, and onScreenResumed keeps the close icon.
     */
    private boolean paymentDone;
    /**
     * Inquiry details for the biller. They supply the amount split for "OPEN" billers and the
     * extra rows for specific biller ids.
     */
    private TopupTransactionResponse billPaymentDetails;
    private String sknProcessTime1,sknProcessTime2;

    /**
     * True when the fragment runs from reminder arguments or the intent carries IS_DEEPLINK. It
     * swaps the back icon for a close icon, and leaving then starts DashBoardActivity directly.
     */
    private boolean deepLink;

    /**
     * Stays "default" unless the arguments carry reminder data. loadDetails branches on it.
     */
    private String screenMode = "default";
    /**
     * Analytics category written by createScreenTrackingData and stored under "BillerType" in
     * preferences2 when continue is pressed. It is empty until that builder has run.
     */
    private String billerType = "";
    /**
     * Kept from the picker result so onBillReminderAdded can put the chosen day into its
     * description.
     */
    private String reminderDay;

    /**
     * Registered in onCreate. It is used only for payCreditCard; every other call goes through the
     * inherited presenter.
     */
    @Inject
    AccountPresenter presenter9;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenters(presenter9);
    }

    @Override
    public int layoutId() {
        // Returns the layout resource id this fragment inflates.
        return 2131558894;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View mView) {
        super.setUpFragmentUI(intent, bundle, mView);

        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window content within the system bars again.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        loginResponse = getLoginResponse();

        // In reminder mode only the account is taken, from the presenter, and every other
        // selection field stays null. loadDetails later reads the payment data itself from the
        // same argument.
        if (getArguments() != null && getArguments().containsKey("billPaymentReminderData")) {
            deepLink = true;
            screenMode = "DEEP_LINK_PAYMENT_SUCCESS";
            account = presenter.getSelectedAccount();
        } else {
            // Normal entry. Every field below comes from the intent, and a missing extra leaves
            // that field null, or false for IS_DEEPLINK.
            deepLink = intent.getBooleanExtra("IS_DEEPLINK", false);

            amount = intent.getStringExtra("enteredAmount");
            account = intent.getParcelableExtra("selectedAcctDetails");
            biller = intent.getParcelableExtra("selectedBillerDetails");
            selfCreditCard = intent.getParcelableExtra("selectedBillerSelfCC");
            selfCashLineCard = intent.getParcelableExtra("selectedBillerSelfCL");

            otherCreditCard = intent.getParcelableExtra("selectedBillerOtherCC");
            otherCashLine = intent.getParcelableExtra("selectedBillerOtherCL");

            newCreditCardBiller = intent.getParcelableExtra("newCcBiller");
            newCashLineBiller = intent.getParcelableExtra("newClBiller");

            billPaymentDetails = intent.getParcelableExtra("BillerPaymentDetails");
            selfCashLineCard = intent.getParcelableExtra("selectedBillerSelfCL");
            billPaymentDetails = intent.getParcelableExtra("BillerPaymentDetails");
            notes = intent.getStringExtra("billNotes");
            paySysId = intent.getStringExtra("paySysId");

            sknProcessTime1 = intent.getStringExtra("SknProcessTime1");
            sknProcessTime2 = intent.getStringExtra("SknProcessTime2");
        }

        // Deep links show a close icon because back and continue leave for the dashboard activity
        // rather than the previous fragment.
        if (deepLink) {
            mBackBtn.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }

        // Without an account the summary waits. onAccountsRetrieved, on status "0", takes the
        // presenter's selected account and calls loadDetails; on any other status it logs out.
        if (account == null) {
            presenter.retrieveAccounts();
        } else {
            loadDetails();
        }
    }

    /**
     * The arguments bundle decides the mode. A "billPaymentReminderData" key makes setUpFragmentUI
     * build the deep-link receipt.
     */
    public static BillPaymentDetailsFragment newInstance(Bundle bundle) {
        BillPaymentDetailsFragment billPaymentDetailsFragment = new BillPaymentDetailsFragment();
        billPaymentDetailsFragment.setArguments(bundle);
        return billPaymentDetailsFragment;
    }

    /**
     * Card payments and deep links have no biller and return to the dashboard. Biller payments
     * return to the store list. When the host is not DashBoardActivity, a fresh dashboard is
     * started or the back stack is popped by name.
     */
    void goToDashboard() {
        if (biller == null) {

            if (getActivity() instanceof DashBoardActivity) {
                ((DashBoardActivity) getActivity()).reloadDashboardComposite();
            } else {
                // Clears preferences2, where this screen also writes "fromBill" and "BillerType",
                // before starting a fresh dashboard and finishing this activity.
                preferences2.clear();


                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SUCCESS", true);
            if (getActivity() instanceof DashBoardActivity) {
                int tab = ((DashBoardActivity) getActivity()).currentTab;
                // When the dashboard's current tab is 3, the back stack is cleared and a
                // DIGISTORE_REFRESH StringValue is posted on the default EventBus. Any other tab
                // pops back by name instead.
                if (tab == 3) {
                    clearBackStack();
                    EventBus.getDefault().post(new StringValue("DIGISTORE_REFRESH"));
                } else {
                    navigateToDigistore();
                }
            } else {
                navigateToDigistore();
            }
        }
    }

    /**
     * Pops to the DigistoreFragment entry with FROM_SUCCESS set in the bundle. If nothing was
     * popped, for example when the screen was not opened from that list, handleDeepLinkExit runs
     * instead.
     */
    private void navigateToDigistore() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_SUCCESS", true);
        boolean popped = popBackStackImmediate2(DigistoreFragment.class.getSimpleName(), getFragmentManager(), 62, -1, bundle);
        if (!popped) {
            handleDeepLinkExit();
        }
    }

    /**
     * Builds a completed receipt straight from the reminder's transaction data without sending any
     * request, and sets paymentDone at once so the buttons act as done. The local account shadows
     * the field.
     */
    private void showDeepLinkSuccess(AsyncTransactionResponse billPaymentReminder) {
        OtherAccountsResponse.AcctDetl account = presenter.getSelectedAccount();
        paymentDone = true;

        // The chained assignments also set the payeeSection and amountSection fields, which
        // showReceiptDialog reads.
        SummaryType1Item beneficiaryInfo = payeeSection = new SummaryType1Item();
        beneficiaryInfo.setLabel1(getString(2131887350));

        SummaryRowItem amountSection = this.amountSection = new SummaryRowItem();

        // withAdmin is the charged total and amount is the bill before fees. For example, payment
        // "52500", original "50000" and admin charge "2500" give a header of 52500, a bill row of
        // 50000 and a fee row of 2500.
        String withAdmin = billPaymentReminder.getPaymentAmount();
        String amount = billPaymentReminder.getOriginalAmount();

        beneficiaryInfo.setValue1(billPaymentReminder.getBillerAcctValue());
        beneficiaryInfo.setValue2(billPaymentReminder.getBillerName());
        int adminCharge = 0;

        // An "OPEN" issuer with one of the two named billers shows the original amount as value3
        // with no fee. Other "OPEN" billers use value4 and the parsed admin charge. Other issuers
        // show the total as value3 with a fee of 0.
        if (billPaymentReminder.getIssuerName().equals("OPEN")) {
            if ((billPaymentReminder.getBillerName().equals("PAM (Palyja)") || billPaymentReminder.getBillerName().equals("PAM (Aetra)"))) {
                adminCharge = 0;
                beneficiaryInfo.setValue3(DigibankUtils.formatRupiah(amount));
            } else {
                // A null or empty charge counts as 0, and any other text must parse as an int.
                if (!StringUtils4.isEmptyOrNull(billPaymentReminder.getBankAdminCharge()))
                    adminCharge = Integer.parseInt(billPaymentReminder.getBankAdminCharge());
                else adminCharge = 0;

                // falls back to the amount with admin fee when no original amount is given
                beneficiaryInfo.setValue4(DigibankUtils.formatRupiah(!StringUtils4.isEmptyOrNull(amount) ? amount : withAdmin));
            }


        } else {
            adminCharge = 0;
            beneficiaryInfo.setValue3(DigibankUtils.formatRupiah(withAdmin));
        }

        amountSection.setHeaderLabel(getString(2131887353));
        amountSection.setAmount(DigibankUtils.formatRupiah(String.valueOf(billPaymentReminder.getPaymentAmount())));
        amountSection.setLabel1(getString(2131887286));
        amountSection.setValue1(DigibankUtils.formatRupiah(String.valueOf(amount)));
        amountSection.setLabel2(getString(2131887283));
        amountSection.setValue2(DigibankUtils.formatRupiah(String.valueOf(adminCharge)));

        SummaryType1Item paymentDetails = payerSection = new SummaryType1Item();
        paymentDetails.setLabel1(getString(2131887307));
        // The full name joins first, middle and last names with single spaces, so an empty middle
        // name leaves two spaces in between.
        paymentDetails.setValue1(String.format("%s %s %s", loginResponse.getFirstName(), loginResponse.getMiddleName(), loginResponse.getLastName()));
        paymentDetails.setValue2(account.getAcctName());
        paymentDetails.setValue3(billPaymentReminder.getAccountId());

        SummaryType2Item nickNameRow = new SummaryType2Item();
        nickNameRow.setLabel(getString(2131887318));
        // Prefers the biller nickname and falls back to bpNickName when it is null or empty.
        if (StringUtils4.isEmptyOrNull(billPaymentReminder.getBillerNickName())) {
            nickNameRow.setValue(billPaymentReminder.getBpNickName());
        } else {
            nickNameRow.setValue(billPaymentReminder.getBillerNickName());
        }

        // Rows go in this order: amount, payer, payee and nickname, then notes and the category
        // rows. notes is set only from the intent, so this path adds no notes row.
        items.add(amountSection);
        items.add(paymentDetails);
        items.add(beneficiaryInfo);
        items.add(nickNameRow);
        addNotesRow();
        // This is the default reference label. One biller branch below replaces it.
        mTransactionRefLabel.setText(getString(2131887365));


        // Compares against a string resource, so a category matches only when the response text
        // equals that resource in the current locale.
        if (billPaymentReminder.getBillerCategory().equals(getString(2131886232))) {
            // This biller shows the subscriber name as value3, swaps the amount label, and adds
            // four trimmed rows. Each getter must return non-null or trim throws.
            if (billPaymentReminder.getBillerName().equals("PLN NonTagLis")) {
                beneficiaryInfo.setValue3(billPaymentReminder.getSubscriberName().trim());
                amountSection.setLabel1(getString(2131887288));

                SummaryType2Item nama = new SummaryType2Item();
                nama.setLabel(getString(2131887355));
                nama.setValue(billPaymentReminder.getTransactionName().trim());
                SummaryType2Item SNre = new SummaryType2Item();
                SNre.setLabel(getString(2131887331));
                SNre.setValue(billPaymentReminder.getRegistrationCode().trim());
                SummaryType2Item regDate = new SummaryType2Item();
                regDate.setLabel(getString(2131887330));
                regDate.setValue(billPaymentReminder.getRegistrationDate().trim());
                SummaryType2Item cusId = new SummaryType2Item();
                cusId.setLabel(getString(2131887302));
                cusId.setValue(billPaymentReminder.getCustomerid().trim());

                items.add(nama);
                items.add(SNre);
                items.add(regDate);
                items.add(cusId);

                mTransactionRefLabel.setText(getString(2131887354));

            } else {
                // Shows the name as value3 and adds tariff, period and meter rows. The tariff row
                // joins tarif and daya, so "R1" and "900" give "R1 / 900VA".
                if (billPaymentReminder.getBillerName().equals("PLN Post paid")) {
                    beneficiaryInfo.setValue3(billPaymentReminder.getNama().trim());
                    amountSection.setLabel1(getString(2131887287));

                    SummaryType2Item tarif = new SummaryType2Item();
                    tarif.setLabel(getString(2131887348));
                    tarif.setValue((billPaymentReminder.getTarif().trim() + " / " + billPaymentReminder.getDaya().trim() + "VA"));

                    SummaryType2Item blth = new SummaryType2Item();
                    blth.setLabel(getString(2131887316));
                    blth.setValue(billPaymentReminder.getBlth().trim());
                    SummaryType2Item smeter = new SummaryType2Item();
                    smeter.setLabel(getString(2131887346));
                    smeter.setValue(billPaymentReminder.getStandmeter());
                    items.add(tarif);
                    items.add(blth);
                    items.add(smeter);
                }

                // This check also runs for the biller handled just above. The three named billers
                // reset the nickname to bpNickName and get no reference row. Every other biller
                // gets a trimmed tranRef row.
                if (billPaymentReminder.getBillerName().equals("Telecom PSTN")
                        || billPaymentReminder.getBillerName().equals("PAM (Palyja)")
                        || billPaymentReminder.getBillerName().equals("PAM (Aetra)")) {
                    nickNameRow.setValue(billPaymentReminder.getBpNickName());
                } else {
                    SummaryType2Item tranref = new SummaryType2Item();
                    tranref.setLabel(getString(2131887354));
                    tranref.setValue(billPaymentReminder.getTranRef().trim());
                    items.add(tranref);
                }
            }

        } else if (billPaymentReminder.getBillerCategory().equals(getString(2131886161))) {
            beneficiaryInfo.setValue3(billPaymentReminder.getName().trim());

            SummaryType2Item period = new SummaryType2Item();
            period.setLabel(getString(2131887321));
            period.setValue(String.format(getString(2131892484), billPaymentReminder.getJmlPeserta().trim(), getString(2131887328)));
            SummaryType2Item totalmts = new SummaryType2Item();
            totalmts.setLabel(getString(2131887327));
            totalmts.setValue(String.format(getString(2131892484), billPaymentReminder.getJmlbln().trim(), getString(2131887315)));
            SummaryType2Item virAccNo = new SummaryType2Item();
            virAccNo.setLabel(getString(2131887371));
            virAccNo.setValue(billPaymentReminder.getVirtualAcctNo().trim());

            items.add(period);
            items.add(totalmts);
            items.add(virAccNo);

        }

        // Binds the list only after every row is added, because setAdapter hands over the items
        // list as it stands.
        setAdapter();

        mBackBtn.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        mSuccessImg.setVisibility(View.VISIBLE);
        mContinueBtn.setText(getString(com.lorsatix.digiRM.R.string.done));
        mTransactionRefLabel.setVisibility(View.VISIBLE);
        mTransactionRefValue.setVisibility(View.VISIBLE);
        mTransactionRefValue.setText(billPaymentReminder.getTranRef());

        mDbsPageHeaderView.setVisibility(View.VISIBLE);
        mDbsPageHeaderView.setText(getString(2131887367));

        mTransactionDateLabel.setVisibility(View.VISIBLE);
        mTransactionDateValue.setVisibility(View.VISIBLE);
        mTransactionDateLabel.setText(getString(2131887357));
        // Reformats the trimmed display date from "MMMM dd,yyyy HH:mm:ss" to "dd MMM yyyy,
        // HH:mm:ss", so a full month name becomes a day-first short form.
        mTransactionDateValue.setText(AnalyticsTracker.reformatDateWithPattern(billPaymentReminder.getTransactionDateDisplay().trim(), "MMMM dd,yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));
    }

    /**
     * The dialog reports back to this fragment with request code 100. Both onConfirm and onBack
     * pop to DigistoreFragment, so every error ends this flow.
     */
    private void showErrorDialog(String title, String errorDescription) {
        DialogActionData dialogData = new DialogActionData();
        dialogData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        dialogData.setTitle(title);
        dialogData.setDescription(errorDescription);
        dialogData.setConfirmLabel(getString(2131890925));
        ErrorSupportDialogFragment loginErrorSupportDialogFragment = ErrorSupportDialogFragment.newInstance(this, 100, dialogData, "BillPaymentDetailsFragment:1062");
        loginErrorSupportDialogFragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Before payment the button sends a request. After payment the same button leaves the screen.
     */
    @OnClick()
    public void onContinueClicked() {
        if (paymentDone) {
            // Deep links start a fresh dashboard activity. Otherwise the stated-preferences step
            // may come before goToDashboard.
            trackButtonClick(getClass().getSimpleName() + "_btn_done");

            if (deepLink) {
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            } else {
                proceedAfterStatedPreference();
            }
        } else {
            trackButtonClick(getClass().getSimpleName() + "_bt_continue");

            // Stores the category last computed by createScreenTrackingData. It stays empty if no
            // analytics event has been built yet.
            preferences2.put("BillerType", billerType);
            if (biller == null) {
                // A newly entered card payee goes out as a full FundTransferRequest. The same
                // parsed amount is used for both the debit and the credit.
                if (newCreditCardBiller != null || newCashLineBiller != null) {
                    FundTransferRequest fundTransferRequest = new FundTransferRequest();
                    fundTransferRequest.setServiceId("executeFundTransfer");
                    fundTransferRequest.setDebtAmt(Long.parseLong(amount));
                    fundTransferRequest.setCreditAmount(Long.parseLong(amount));
                    fundTransferRequest.setThirdPartyAcct(true);

                    fundTransferRequest.setInterBankTransfer(false);
                    fundTransferRequest.setIntraBankTransfer(false);
                    fundTransferRequest.setRspFreqFlag(false);
                    fundTransferRequest.setExistingPayee(false);
                    // The customer name comes from the payer row, so buildPaymentDetails must have
                    // run before continue is pressed.
                    fundTransferRequest.setCustFullName(payerSection.getValue1().trim());
                    fundTransferRequest.setAcctId(account.getAcctId());

                    fundTransferRequest.setCardPayment(true);

                    if (newCreditCardBiller != null) { // credit card payment
                        fundTransferRequest.setIsCashLineCard("false");
                        // Both the swift address and the branch id come from the first branch
                        // entry of the card's bank. An empty branch list throws.
                        fundTransferRequest.setSwiftAddr(newCreditCardBiller.getCcBank().getBranchDetls().get(0).getPayBankId()); // to bank

                        fundTransferRequest.setPayeeCat(newCreditCardBiller.getCategory());
                        fundTransferRequest.setResident(newCreditCardBiller.isResident());
                        fundTransferRequest.setCitizen(newCreditCardBiller.isCitizen());

                        fundTransferRequest.setCreditAcctId(newCreditCardBiller.getCardId());
                        fundTransferRequest.setCardId(newCreditCardBiller.getCardId());
                        fundTransferRequest.setCardBankId(newCreditCardBiller.getCcBank().getBankId());
                        fundTransferRequest.setCardBranchId(newCreditCardBiller.getCcBank().getBranchDetls().get(0).getBranchId());
                        fundTransferRequest.setCardBankName(newCreditCardBiller.getCcBank().getBankName());

                        fundTransferRequest.setCreditBankName(newCreditCardBiller.getCcBank().getBankName());
                        fundTransferRequest.setPayeeNickname(newCreditCardBiller.getCardName());
                        fundTransferRequest.setPayeeName(newCreditCardBiller.getFullName());
                        fundTransferRequest.setPaySysId(newCreditCardBiller.getPaySysId());
                    } else { // cashline payment
                        fundTransferRequest.setIsCashLineCard("true");

                        fundTransferRequest.setCreditAcctId(newCashLineBiller.getCardId());
                        fundTransferRequest.setCardId(newCashLineBiller.getCardId());
                        // A new cashline payee always uses bank id "046", a fixed bank-name string
                        // and "INTRA". buildPaymentDetails compares a credit card's bank id with
                        // the same "046" to skip its extra rows.
                        fundTransferRequest.setCardBankId("046");
                        fundTransferRequest.setCardBankName(getString(2131887404));
                        fundTransferRequest.setCreditBankName(getString(2131887404));
                        fundTransferRequest.setPayeeNickname(newCashLineBiller.getCardName());
                        fundTransferRequest.setPayeeName(newCashLineBiller.getFullName());

                        fundTransferRequest.setPaySysId("INTRA");
                    }

                    // Sets "fromBill" in preferences2 before either card request is sent.
                    preferences2.put("fromBill", true);
                    presenter.executeFundTransfer(fundTransferRequest);
                } else {
                    // Own cards and saved payees use the existing-payee request, whose flags are
                    // strings. A null paySysId falls back to "INTRA", and notes are sent only when
                    // non-empty.
                    FundTransferExistingPayeeRequest fundTransferRequest = new FundTransferExistingPayeeRequest();
                    fundTransferRequest.setDebtAmt(Long.valueOf(amount));
                    fundTransferRequest.setCreditAmount(Long.valueOf(amount));
                    fundTransferRequest.setThirdPartyAcct("false");
                    fundTransferRequest.setMobileTransfer("false");
                    fundTransferRequest.setCustFullName(payerSection.getValue1());
                    fundTransferRequest.setIsCardPayment("true");
                    fundTransferRequest.setInterBankTransfer("false");
                    fundTransferRequest.setIntraBankTransfer("false");
                    fundTransferRequest.setRspFreqFlag("false");
                    fundTransferRequest.setPaySysId(paySysId != null ? paySysId : "INTRA");
                    fundTransferRequest.setPayeeCat("");
                    fundTransferRequest.setExistingPayee(false);

                    if (!StringUtils4.isEmptyOrNull(notes)) {
                        fundTransferRequest.setAddlDesc(notes);
                    }

                    // Own cards send the card id, the card account id (or "" when empty) and the
                    // account key. Saved payees instead send the payee id and bank name, with
                    // thirdParty "true" and existingPayee true.
                    if (selfCreditCard != null) {
                        fundTransferRequest.setCardId(selfCreditCard.getCrCardID());
                        fundTransferRequest.setCreditAcctId(StringUtils4.isNotEmpty(selfCreditCard.getCardAcctId()) ? selfCreditCard.getCardAcctId() : "");
                        fundTransferRequest.setIsCashLineCard("false");
                        fundTransferRequest.setAccountKey(account.getAccountkey());

                    } else if (selfCashLineCard != null) {
                        fundTransferRequest.setCardId(selfCashLineCard.getCrCardID());
                        fundTransferRequest.setCreditAcctId(StringUtils4.isNotEmpty(selfCashLineCard.getCardAcctId()) ? selfCashLineCard.getCardAcctId() : "");
                        fundTransferRequest.setIsCashLineCard("true");
                        fundTransferRequest.setAccountKey(account.getAccountkey());

                    } else if (otherCreditCard != null) {
                        // For a saved credit card the card number goes into creditAcctId. The
                        // saved cashline below sets cardId instead.
                        fundTransferRequest.setCreditAcctId(otherCreditCard.getCccardId());

                        fundTransferRequest.setIsCashLineCard("false");
                        fundTransferRequest.setThirdPartyAcct("true");
                        fundTransferRequest.setPayeeId(otherCreditCard.getPayeeId());
                        fundTransferRequest.setCreditBankName(otherCreditCard.getCcbankName());
                        fundTransferRequest.setExistingPayee(true);

                    } else if (otherCashLine != null) {
                        fundTransferRequest.setCardId(otherCashLine.getClacctId());
                        fundTransferRequest.setIsCashLineCard("true");
                        fundTransferRequest.setThirdPartyAcct("true");
                        fundTransferRequest.setPayeeId(otherCashLine.getPayeeId());
                        fundTransferRequest.setCreditBankName(otherCashLine.getClbankName());
                        fundTransferRequest.setExistingPayee(true);
                    }

                    preferences2.put("fromBill", true);
                    presenter9.payCreditCard(fundTransferRequest);
                }
            } else {
                // Biller payments always send currency "IDR", product type "SA" and addBiller
                // "false", along with the biller and account ids.
                ExecuteBillPaymentRequest billPaymentRequest = new ExecuteBillPaymentRequest();
                billPaymentRequest.setAcctId(account.getAcctId());
                billPaymentRequest.setBillerId(biller.getBillerId());
                billPaymentRequest.setBillerName(biller.getBillerName());
                billPaymentRequest.setBillerNickName(biller.getPayeeNickName());
                billPaymentRequest.setRemark(notes);

                String type = biller.getBillerType();
                billPaymentRequest.setBillerType(type);

                // "OPEN" billers send the inquiry's payment amount, original amount and admin
                // charge, so billPaymentDetails must be non-null here. Other types send the
                // entered amount in all three fields.
                if (type.equals("OPEN")) {
                    billPaymentRequest.setAmt(billPaymentDetails.getPaymentAmt());
                    billPaymentRequest.setOrgbillamnt(billPaymentDetails.getOrgBillAmt());
                    billPaymentRequest.setUserfees(billPaymentDetails.getAdmincharge());
                } else {
                    billPaymentRequest.setAmt(amount);
                    billPaymentRequest.setOrgbillamnt(amount);
                    billPaymentRequest.setUserfees(amount);
                }

                billPaymentRequest.setAddBiller("false");
                billPaymentRequest.setBillerCategory(biller.getBillerCategory());
                billPaymentRequest.setPayeeID(biller.getPayeeAcctId());
                billPaymentRequest.setCur("IDR");
                billPaymentRequest.setProdType("SA");

                // Authentication details map by position to the four field slots. Two entries fill
                // One and Two and leave the rest unset, and a fifth or later entry is ignored.
                for (int k = 0; k < biller.getAuthDetls().size(); k++) {
                    String fieldId = biller.getAuthDetls().get(k).getFieldId();
                    String fieldName = biller.getAuthDetls().get(k).getFieldName();
                    String value = biller.getAuthDetls().get(k).getValue();

                    switch (k) {
                        case 0:
                            billPaymentRequest.setFieldIdOneName(fieldName);
                            billPaymentRequest.setFieldIdOne(fieldId);
                            billPaymentRequest.setValueone(value);
                            break;
                        case 1:
                            billPaymentRequest.setFieldIdTwoName(fieldName);
                            billPaymentRequest.setFieldIdTwo(fieldId);
                            billPaymentRequest.setValuetwo(value);
                            break;
                        case 2:
                            billPaymentRequest.setFieldIdThreeName(fieldName);
                            billPaymentRequest.setFieldIdThree(fieldId);
                            billPaymentRequest.setValuethree(value);
                            break;
                        case 3:
                            billPaymentRequest.setFieldIdFourName(fieldName);
                            billPaymentRequest.setFieldIdFour(fieldId);
                            billPaymentRequest.setValuefour(value);
                            break;
                    }
                }

                presenter.executeBillPayment(billPaymentRequest);
            }
        }
    }

    @OnClick()
    public void onShareClicked() {
        showReceiptDialog();
    }

    /**
     * The shared receipt shows only the payer and payee sections, with a separate adapter so the
     * main list is untouched. The amount, date and reference are copied from amountSection and the
     * screen's text views, so a summary must already be built.
     */
    public void showReceiptDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(2131558856);
        TextView amountView = (DBSTextView) dialog.findViewById(com.lorsatix.ut_landing_extn.R.id.tv_amount);
        TextView dateView = (DBSTextView) dialog.findViewById(com.lorsatix.ut_landing_extn.R.id.tv_date);
        TextView refView = (DBSTextView) dialog.findViewById(com.lorsatix.ut_landing_extn.R.id.tv_trans_ref);
        RecyclerView receiptRecyclerView = (RecyclerView) dialog.findViewById(2131365910);
        amountView.setText(amountSection.getAmount());
        dateView.setText(mTransactionDateValue.getText());
        refView.setText(mTransactionRefValue.getText());
        ArrayList<ViewTyped2> receiptItems = new ArrayList<>();
        receiptItems.add(payerSection);
        receiptItems.add(payeeSection);
        receiptRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        receiptRecyclerView.setNestedScrollingEnabled(false);
        BillPaymentAdapter receiptAdapter = new BillPaymentAdapter();
        receiptRecyclerView.setAdapter(receiptAdapter);
        receiptAdapter.setData(receiptItems);
        dialog.show();
    }

    /**
     * Any status other than "0" returns without changing the screen. On "0" the summary turns into
     * a result page for both the in-progress and the completed case.
     */
    @Override
    public void onBillPaymentExecuted(ExecuteBillPaymentResponse responseData) {
        if (!responseData.getStatusCode().equals("0")) {
            return;
        }

        paymentDone = true;
        mDbsPageHeaderView.setVisibility(View.VISIBLE);
        // Clears the title text that buildPaymentDetails set, and scrolls to the top so the result
        // header is visible.
        mTextTextView.setText("");
        mNestedScrollView.scrollTo(0, 0);

        // A case-insensitive "INPROGRESS" shows a pending header, image and info text, with no
        // reference and no extra rows.
        if ("INPROGRESS".equalsIgnoreCase(responseData.getTranProcStatus())) {

            mDbsPageHeaderView.setText(getString(2131887360));
            mSuccessImg.setImageResource(2131232196);
            mReminderInfoTextView.setVisibility(View.VISIBLE);
            mReminderInfoTextView.setText(getString(2131887361));

        } else {
            mTransactionRefLabel.setVisibility(View.VISIBLE);
            mTransactionRefValue.setVisibility(View.VISIBLE);
            mTransactionRefLabel.setText(getString(2131887365));
            mTransactionRefValue.setText(responseData.getTranRef());
            mDbsPageHeaderView.setText(getString(2131887367));

            // Billers "1003", "1004" and "1005" of this category get no extra rows and no sponsor.
            // "1033" overwrites the last row, which buildPaymentDetails added from the inquiry's
            // reffNo, with the response's reffNo, then adds a customer id row.
            if (biller.getBillerCategory().equals(getString(2131886232))) {
                if (!biller.getBillerId().equals("1003") && !biller.getBillerId().equals("1004") && !biller.getBillerId().equals("1005")) {
                    if (biller.getBillerId().equals("1033")) {

                        SummaryType2Item reffNo = (SummaryType2Item) items.get(items.size() - 1);
                        reffNo.setValue(responseData.getReffNo().trim());
                        SummaryType2Item customerId = new SummaryType2Item();
                        customerId.setLabel(getString(2131887302));
                        customerId.setValue(responseData.getCustomerId().trim());
                        items.add(customerId);

                        mTransactionRefLabel.setText(getString(2131887354));
                    } else {
                        SummaryType2Item token = new SummaryType2Item();
                        token.setLabel(getString(2131887354));
                        token.setValue(responseData.getTranRef().trim());
                        items.add(token);
                    }

                    mSponsorLabel.setVisibility(View.VISIBLE);
                    mSponsorValue.setVisibility(View.VISIBLE);
                    mSponsorLabel.setText(getString(2131887345));
                    mSponsorValue.setText(responseData.getSponsor().trim());
                }

                adapter.setData(items);

            } else if (biller.getBillerCategory().equals(getString(2131886161))) {

                SummaryType2Item virAccntNo = new SummaryType2Item();
                virAccntNo.setLabel(getString(2131887371));
                virAccntNo.setValue(responseData.getVirtualAcctNo().trim());
                items.add(virAccntNo);
            }

            adapter.setData(items);
        }

        mBackBtn.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        mSuccessImg.setVisibility(View.VISIBLE);
        mContinueBtn.setText(getString(com.lorsatix.digiRM.R.string.done));

        mTransactionDateLabel.setVisibility(View.VISIBLE);
        mTransactionDateValue.setVisibility(View.VISIBLE);
        mTransactionDateLabel.setText(getString(2131887357));
        mTransactionDateValue.setText(AnalyticsTracker.reformatDateWithPattern(responseData.getDisplayDate().trim(), "MMMM dd,yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));

        // This runs for both in-progress and completed payments, so a reminder can be set in
        // either case.
        mReminderToggle.setVisibility(View.VISIBLE);
        mReminderToggle.getToggle().setOnClickListener(reminderToggleListener);

        trackPaymentSuccess();
        trackAfEvent("BillPaymentSuccess");
    }

    /**
     * Disabling the toggle stops a second reminder. The description replaces "{0}" with the stored
     * reminderDay, for example "07".
     */
    @Override
    public void onBillReminderAdded(AddBillPaymentReminderResponse response) {
        mReminderToggle.getToggle().setEnabled(false);
        mReminderInfoTextView.setVisibility(View.VISIBLE);
        mSuccessImg.setImageResource(2131232742);
        mDbsPageHeaderView.setText(getString(2131887366));
        mAddReminderDescTextView.setVisibility(View.VISIBLE);
        mAddReminderDescTextView.setText(getString(2131887333).replace("{0}", reminderDay));
        mNestedScrollView.scrollTo(0, 0);
        showSnackbar(getString(2131887337), getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            AddBillPaymentReminderRequest reminderRequest = new AddBillPaymentReminderRequest();
            // Prefers getPayeeID and falls back to the payee account id when it is empty. biller
            // must be non-null, which holds because only the biller path shows the toggle.
            reminderRequest.setPayeeId(StringUtils4.isEmptyOrNull(biller.getPayeeID()) ? biller.getPayeeAcctId() : biller.getPayeeID());
            reminderRequest.setBillerType(biller.getBillerType());
            String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            String paddedMonth = month.length() < 2 ? String.format("0%s", month) : month;
            reminderDay = data.getString("reminder_day");
            // The reminder date uses the current year and month with the picked day. The picker
            // always returns the day zero-padded, so day 7 arrives as "07". Calendar.MONTH is
            // zero-based, so March is 2, becomes "3" and is padded to "03"; the date ends in
            // "-03-07".
            reminderRequest.setReminderDt(String.format(Locale.ENGLISH, "%d-%s-%s", calendar.get(Calendar.YEAR), paddedMonth, reminderDay));
            presenter.addBillPaymentReminder(reminderRequest);
        } else {
            // reverts the toggle when no reminder day was picked
            mReminderToggle.getToggle().performClick();
        }
    }

    /**
     * Every response routed here is mapped to an error dialog by status code.
     */
    @Override
    public <E extends BaseResponse> void onSuccess2(E baseResponse) {
        handleErrorResponse(baseResponse);
    }

    @Override
    public void onPaymentError(BaseResponse baseResponse) {
        handleErrorResponse(baseResponse);
    }


    @Override
    public void onAccountsRetrieved(Object instance) {
        if (((BaseResponse) instance).getStatusCode().equals("0")) {
            this.account = presenter.getSelectedAccount();
            loadDetails();
        } else {
            logout();
        }
    }

    /**
     * The new-card and own-card successes differ only in the label resource they pass. Both set
     * earmark first because showPaymentResult unboxes it.
     */
    @Override
    public void onNewCardPaymentSuccess(FundTransferResponse fr) {
        earmark = fr.isEARMARK();
        showPaymentResult(fr.getTranRef().trim(), fr.getTransactionDateDisplay().trim(), getString(2131887300));
        trackAfEvent("BillPaymentSuccess");
    }

    /**
     * The result of payCreditCard (own and saved cards).
     */
    @Override
    public void bindView(FundTransferResponse fundTransferResponse) {
        onSelfCardPaymentSuccess(fundTransferResponse);
    }

    @Override
    public void onSelfCardPaymentSuccess(FundTransferResponse fr) {
        earmark = fr.isEARMARK();
        showPaymentResult(fr.getTranRef().trim(), fr.getTransactionDateDisplay().trim(), getString(2131887299));
        trackAfEvent("BillPaymentSuccess");
    }

    /**
     * Shows the card payment result. The sponsor value is a fixed string when earmark is true,
     * otherwise sknProcessTime1 from the app-init response. The method also sets paymentDone,
     * clears the title and scrolls to the top.
     */
    public void showPaymentResult(String refCode, String date, String label) {
        AppInitResponse appInitResponse = getAppInitResponse();
        EvaluateFundTransferResponse evaluateFundTransferResponse = (EvaluateFundTransferResponse) preferences2.get("evaluateFundTransfer");

        paymentDone = true;
        mTransactionRefLabel.setVisibility(View.VISIBLE);
        mTransactionRefValue.setVisibility(View.VISIBLE);
        mTransactionRefLabel.setText(getString(2131887365));
        mTransactionRefValue.setText(refCode);

        mTransactionDateLabel.setVisibility(View.VISIBLE);
        mTransactionDateValue.setVisibility(View.VISIBLE);
        mTransactionDateLabel.setText(getString(2131887295));
        mTransactionDateValue.setText(AnalyticsTracker.reformatDateWithPattern(date, "MMMM dd,yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));

        mSponsorLabel.setVisibility(View.VISIBLE);
        mSponsorValue.setVisibility(View.VISIBLE);
        mSponsorLabel.setText(getString(2131887293));
        if (earmark) {
            mSponsorValue.setText(getString(2131889450));
        } else {
            mSponsorValue.setText(appInitResponse.getSknProcessTime1());
        }


        mBackBtn.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        mSuccessImg.setVisibility(View.VISIBLE);
        mContinueBtn.setText(getString(com.lorsatix.digiRM.R.string.done));
        mDbsPageHeaderView.setVisibility(View.VISIBLE);
        mDbsPageHeaderView.setText(getString(2131887356));

        mTextTextView.setText("");
        mNestedScrollView.scrollTo(0, 0);

        trackPaymentSuccess();
    }

    /**
     * Reminder mode builds a finished receipt from the argument. Any other mode builds the
     * pre-payment summary.
     */
    public void loadDetails() {
        if (screenMode.equals("DEEP_LINK_PAYMENT_SUCCESS")) {
            showDeepLinkSuccess((AsyncTransactionResponse) getArguments().getParcelable("billPaymentReminderData"));
        } else {
            buildPaymentDetails();
        }
    }

    /**
     * Returns without building anything while account is null. Otherwise it builds payer, payee
     * and amount sections and then either the biller rows or the card rows, and finally binds the
     * list.
     */
    public void buildPaymentDetails() {

        if (account == null) {
            return;
        }

        mTextTextView.setText(getString(2131887368));

        payerSection = new SummaryType1Item();
        payerSection.setLabel1(getString(2131887307));
        payerSection.setValue1(String.format("%s %s %s", loginResponse.getFirstName(), loginResponse.getMiddleName(), loginResponse.getLastName()));
        payerSection.setValue2(account.getAcctName());
        payerSection.setValue3(account.getAcctId());

        payeeSection = new SummaryType1Item();
        payeeSection.setLabel1(getString(2131887350));

        amountSection = new SummaryRowItem();

        if (biller != null) {

            payeeSection.setValue1(biller.getBillerId());
            payeeSection.setValue2(biller.getBillerName());

            // grandTotal starts as the entered amount. For an "OPEN" biller with details, other
            // than "1004" and "1005", the admin charge is parsed and grandTotal becomes the
            // original bill amount when one is present. Amount "52500", original "50000" and
            // charge "2500" give rows of 52500, 50000 and 2500.
            String grandTotal = amount;
            int adminCharge = 0;

            if (biller.getBillerType().equals("OPEN") && billPaymentDetails != null) {
                if (biller.getBillerId().equals("1004") || biller.getBillerId().equals("1005")) {
                    payeeSection.setValue3(DigibankUtils.formatRupiah(amount));
                } else {
                    if (!StringUtils4.isEmptyOrNull(billPaymentDetails.getBankAdminCharge()))
                        adminCharge = Integer.parseInt(billPaymentDetails.getBankAdminCharge());
                    else adminCharge = 0;

                    if (!StringUtils4.isEmptyOrNull(billPaymentDetails.getOrgBillAmt())) {
                        grandTotal = billPaymentDetails.getOrgBillAmt();
                    }

                    payeeSection.setValue4(DigibankUtils.formatRupiah(grandTotal));
                }
            } else {
                payeeSection.setValue3(DigibankUtils.formatRupiah(amount));
            }

            // Replaces the biller id set above with the first authentication value. An empty
            // authentication list throws here.
            payeeSection.setValue1(biller.getAuthDetls().get(0).getValue());

            amountSection.setHeaderLabel(getString(2131887353));
            amountSection.setAmount(DigibankUtils.formatRupiah(String.valueOf(amount)));
            amountSection.setLabel1(getString(2131887286));
            amountSection.setValue1(DigibankUtils.formatRupiah(String.valueOf(grandTotal)));
            amountSection.setLabel2(getString(2131887283));
            amountSection.setValue2(DigibankUtils.formatRupiah(String.valueOf(adminCharge)));

            SummaryType2Item shortName = new SummaryType2Item();
            shortName.setLabel(getString(2131887318));
            shortName.setValue(biller.getPayeeNickName());

            items.add(amountSection);
            items.add(payerSection);
            items.add(payeeSection);
            items.add(shortName);
            addNotesRow();

            // Billers "1033" and "1032" read billPaymentDetails without a null check, so their
            // inquiry details must have been passed in.
            if (biller.getBillerCategory().equals(getString(2131886232))) {

                if (biller.getBillerId().equals("1033")) {
                    payeeSection.setValue3(billPaymentDetails.getSubscriberName().trim());
                    amountSection.setLabel1(getString(2131887288));

                    SummaryType2Item nama = new SummaryType2Item();
                    nama.setLabel(getString(2131887355));
                    nama.setValue(billPaymentDetails.getTransactionName().trim());
                    SummaryType2Item SNre = new SummaryType2Item();
                    SNre.setLabel(getString(2131887331));
                    SNre.setValue(billPaymentDetails.getRegistrationCode().trim());
                    SummaryType2Item regDate = new SummaryType2Item();
                    regDate.setLabel(getString(2131887330));
                    regDate.setValue(billPaymentDetails.getRegistrationDate().trim());
                    SummaryType2Item cusId = new SummaryType2Item();
                    cusId.setLabel(getString(2131887329));
                    cusId.setValue(billPaymentDetails.getReffNo().trim());
                    items.add(nama);
                    items.add(SNre);
                    items.add(regDate);
                    items.add(cusId);

                } else if (biller.getBillerId().equals("1032")) {
                    payeeSection.setValue3(billPaymentDetails.getNama().trim());
                    amountSection.setLabel1(getString(2131887287));

                    SummaryType2Item tarif = new SummaryType2Item();
                    tarif.setLabel(getString(2131887348));
                    tarif.setValue((billPaymentDetails.getTarif().trim() + " / " + billPaymentDetails.getDaya().trim() + getString(2131887349)));

                    SummaryType2Item blth = new SummaryType2Item();
                    blth.setLabel(getString(2131887316));
                    blth.setValue(billPaymentDetails.getBlth().trim());
                    SummaryType2Item smeter = new SummaryType2Item();
                    smeter.setLabel(getString(2131887346));
                    smeter.setValue(billPaymentDetails.getStandMeter());
                    items.add(tarif);
                    items.add(blth);
                    items.add(smeter);

                }

            } else if (biller.getBillerCategory().equals(getString(2131886161))) {
                payeeSection.setValue3(billPaymentDetails.getName().trim());


                SummaryType2Item period = new SummaryType2Item();
                period.setLabel(getString(2131887321));
                period.setValue(String.format(getString(2131892484), billPaymentDetails.getJmlPeserta().trim(), getString(2131887328)));
                SummaryType2Item totalmts = new SummaryType2Item();
                totalmts.setLabel(getString(2131887327));
                totalmts.setValue(String.format(getString(2131892484), billPaymentDetails.getJmlbln().trim(), getString(2131887315)));


                items.add(period);
                items.add(totalmts);
            }
        } else {
            // Card payments change the button text and the payer label, and put a payment method
            // row after the payee.
            mContinueBtn.setText(getString(2131887292));

            payerSection.setLabel1(getString(2131887291));
            amountSection.setHeaderLabel(getString(2131887294));
            amountSection.setAmount(DigibankUtils.formatRupiah(String.valueOf(amount)));

            SummaryType2Item cardInfo = new SummaryType2Item();
            cardInfo.setLabel(getString(2131887297));
            cardInfo.setValue(getString(2131887298));

            // Without a paySysId the method row keeps its default text. "RTOL", in any case, is
            // shown through a string resource; any other id is shown as is, followed by a comma
            // and a second string.
            if (paySysId != null) {
                String sysId = paySysId.equalsIgnoreCase("RTOL") ? getString(2131892067) : paySysId;
                cardInfo.setValue(String.format("%s, %s", sysId, getString(2131887296)));
            }

            if (newCreditCardBiller != null) {
                payeeSection.setValue1(newCreditCardBiller.getFullName());
                payeeSection.setValue2(newCreditCardBiller.getCcBank().getBankName());
                payeeSection.setValue3(newCreditCardBiller.getCardId());

            } else if (newCashLineBiller != null) {
                payeeSection.setValue1(newCashLineBiller.getFullName());
                payeeSection.setValue2(getString(2131887404));
                payeeSection.setValue3(newCashLineBiller.getCardId());

            } else if (selfCreditCard != null) {
                payeeSection.setValue1(selfCreditCard.getEmbossName());
                payeeSection.setValue2(selfCreditCard.getCardDisplayName());
                payeeSection.setValue3(selfCreditCard.getCrCardID());

            } else if (selfCashLineCard != null) {
                payeeSection.setValue1(selfCashLineCard.getEmbossName());
                payeeSection.setValue2(selfCashLineCard.getCardDisplayName());
                payeeSection.setValue3(selfCashLineCard.getCrCardID());

            } else if (otherCreditCard != null) {
                payeeSection.setValue1(otherCreditCard.getPayeeName());
                payeeSection.setValue2(otherCreditCard.getCcbankName());
                payeeSection.setValue3(otherCreditCard.getCccardId());

            } else {
                payeeSection.setValue1(otherCashLine.getPayeeName());
                payeeSection.setValue2(otherCashLine.getClbankName());
                payeeSection.setValue3(otherCashLine.getClacctId());
            }

            items.add(amountSection);
            items.add(payerSection);
            items.add(payeeSection);
            items.add(cardInfo);

            // Category, resident and citizen rows appear only for a new credit card payee whose
            // bank id is not "046". Both yes/no rows use the same pair of strings.
            if (newCreditCardBiller != null) {
                if (!newCreditCardBiller.getCcBank().getBankId().equals("046")) {
                    SummaryType2Item category = new SummaryType2Item();
                    category.setLabel(getString(2131887290));
                    category.setValue(newCreditCardBiller.getCategory());
                    SummaryType2Item resident = new SummaryType2Item();
                    resident.setLabel(getString(2131887338));
                    resident.setValue(newCreditCardBiller.isResident() ? getString(2131887372) : getString(2131887319));
                    SummaryType2Item citizen = new SummaryType2Item();
                    citizen.setLabel(getString(2131887301));
                    citizen.setValue(newCreditCardBiller.isCitizen() ? getString(2131887372) : getString(2131887319));
                    items.add(category);
                    items.add(resident);
                    items.add(citizen);
                }
            }

            // In the card path notes come last, while the biller path puts them after the nickname
            // row.
            addNotesRow();
        }


        setAdapter();
    }

    /**
     * Adds a notes row only when notes is non-null and non-empty.
     */
    public void addNotesRow() {
        if (notes != null && notes.length() > 0) {
            SummaryType2Item summaryLine = new SummaryType2Item();
            summaryLine.setLabel(getString(2131887322));
            summaryLine.setValue(notes);
            items.add(summaryLine);
        }
    }

    /**
     * Creates the adapter field that onBillPaymentExecuted refreshes later, so a summary must be
     * bound before a payment result arrives.
     */
    public void setAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.addItemDecoration(new DividerItemDecoration3(getActivity(), com.lorsatix.qris.R.drawable.divider, com.lorsatix.digiRM.R.dimen.dimen_16, com.lorsatix.fd_create.R.dimen.dimen_0));
        adapter = new BillPaymentAdapter();
        mRecyclerView.setAdapter(adapter);

        adapter.setData(items);
    }

    /**
     * Request and result codes are ignored. Every dialog outcome returns to DigistoreFragment by
     * name.
     */
    public void onDialogConfirm(int requestCode, int resultCode) {
        popBackStackByName(DigistoreFragment.class.getSimpleName(), getFragmentManager());
    }

    public void onDialogCancel(int requestCode, int resultCode) {
        onDialogConfirm(requestCode, resultCode);
    }

    /**
     * proceedAfterStatedPreference passes this fragment to StatedPreferencesFragment, and this
     * callback continues to goToDashboard.
     */
    @Override
    public void onFinish2() {
        goToDashboard();
    }

    View.OnClickListener reminderToggleListener = view -> onReminderToggled(view);

    /**
     * Only a check opens the picker, seeded with today's unpadded day of month, such as "7". An
     * uncheck, including the one performClick triggers after a cancelled picker, does nothing
     * here.
     */
    private void onReminderToggled(View view) {
        boolean isChecked = ((SwitchCompat) view).isChecked();
        if (isChecked) {
            final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

            Bundle bundle = new Bundle();
            bundle.putString("reminder_day", String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

            Fragment fragment = ReminderDayPickerFragment.newInstance(bundle);
            // Targets this fragment with REQUEST_CODE so the chosen day comes back to
            // onFragmentResult.
            fragment.setTargetFragment(this, REQUEST_CODE);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
        }
    }

    /**
     * Deep links start a fresh dashboard activity. A finished payment goes through the
     * stated-preferences step. Otherwise the default back action runs.
     */
    @OnClick()
    public void onBackClicked() {
        if (deepLink) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            if (paymentDone) {
                proceedAfterStatedPreference();
            } else {
                doBackButtonAction();
            }
        }
    }

    /**
     * A missing "STATED_PREFERENCE_SHOWN" value counts as false. The preferences screen replaces
     * this one only when it has not been shown and AnalyticsTracker approves the stored composite;
     * otherwise goToDashboard runs.
     */
    public void proceedAfterStatedPreference() {
        StatePreferenceResponse statePreferenceResponse = (StatePreferenceResponse) preferences2.get("statedPreferenceComposite");
        boolean preferenceShown = preferences2.get("STATED_PREFERENCE_SHOWN") != null ? ((Boolean) preferences2.get("STATED_PREFERENCE_SHOWN")).booleanValue() : false;
        if (!preferenceShown && AnalyticsTracker.shouldShowStatedPreferences(statePreferenceResponse)) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    StatedPreferencesFragment.newInstance(this, "BillPayments"),
                    getActivity().getSupportFragmentManager(), true, false);
        } else {
            goToDashboard();
        }
    }

    /**
     * Maps status codes to a title and description. "S001", "S002" or "S750" with an error
     * description containing "406" get a different description. "S621" whose errDesc contains "65"
     * gets its own pair. These are substring checks, so "A4065" also matches "406". Unknown codes
     * use the default pair.
     */
    private void handleErrorResponse(BaseResponse baseResponse) {
        String errorTitle = "";
        String errorDesc = "";

        switch (baseResponse.getStatusCode()) {
            case "S001":
            case "S002":
            case "S750":
                errorTitle = getString(2131887310);
                errorDesc = getString(2131887358);
                if (StringUtils4.isNotEmpty(baseResponse.getErrDesc()) && baseResponse.getErrDesc().contains("406")) {
                    errorDesc = getString(2131887362);
                }
                break;
            case "S150":
            case "S998":
                errorTitle = getString(2131887303);
                errorDesc = getString(2131887358);
                break;
            case "S199":
                errorTitle = getString(2131887310);
                errorDesc = getString(2131887363);
                break;
            case "S621":
                if (baseResponse.errDesc != null && baseResponse.errDesc.contains("65")) {
                    errorTitle = getString(2131888982);
                    errorDesc = getString(2131889441);
                } else {
                    errorTitle = getString(2131887306);
                    errorDesc = getString(2131887305);
                }
                break;
            default:
                errorTitle = getString(2131887310);
                errorDesc = getString(2131887309);
                break;
        }

        showErrorDialog(errorTitle, errorDesc);
    }

    /**
     * The passed event is ignored, and a new screen event is built each time.
     */
    public AnalyticsEvent getAnalyticsEvent(AnalyticsEvent eventName) {
        return createScreenTrackingData();
    }

    /**
     * Besides building the event, this sets the billerType field that onContinueClicked stores,
     * and it may fire a screen-view track for the non-card or card screens.
     */
    private AnalyticsEvent createScreenTrackingData() {
        AnalyticsEvent event = AnalyticsManager.instance.createEvent(getScreenName());

        if (biller != null) {
            billerType = AnalyticsTracker.getCategoryTranslation(biller.getBillerCategory());

            event.setProductName(biller.getBillerName());

            // Only these four translated categories, compared without case, trigger the non-card
            // screen track.
            if (billerType.equalsIgnoreCase("cable tv") || billerType.equalsIgnoreCase("mobile") ||
                    billerType.equalsIgnoreCase("electricity") || billerType.equalsIgnoreCase("insurance")) {
                trackScreenView("Select_Non_CCCL_Screen");
            }

        } else if (selfCreditCard != null) {
            billerType = "credit card";
            event.setProductName(getString(2131887404));
        } else if (selfCashLineCard != null) {
            billerType = "cashline";
            event.setProductName(getString(2131887404));
        } else if (otherCreditCard != null) {
            // Payee type "CCWB" counts as a credit card. Any other saved card payee counts as a
            // cashline.
            if (otherCreditCard.getPayeeType().equalsIgnoreCase("CCWB")) {
                billerType = "credit card";
                event.setProductName(otherCreditCard.getCcbankName());
            } else {
                billerType = "cashline";
                event.setProductName(otherCreditCard.getCcbankName());
            }
        } else if (newCreditCardBiller != null) {
            billerType = "credit card";
            event.setProductName(newCreditCardBiller.getCcBank().getBankName());
        } else if (newCashLineBiller != null) {
            billerType = "cashline";
            event.setProductName(getString(2131887404));
        }

        if (billerType.equalsIgnoreCase("credit card") || billerType.equalsIgnoreCase("cashline")) {
            trackScreenView("Select_CCCL_Screen");
        }

        event.setScreenName(String.format(getString(2131887392), billerType));
        event.setScreenClass(String.format(getString(2131887391), billerType));
        event.setProductCategory(billerType);

        return event;
    }

    /**
     * The local billerType shadows the field, so sending the success event leaves the stored
     * category unchanged.
     */
    private void trackPaymentSuccess() {
        AnalyticsEvent event = AnalyticsManager.instance.createEvent(getString(2131887401));
        String billerType = "";

        if (biller != null) {
            billerType = AnalyticsTracker.getCategoryTranslation(biller.getBillerCategory());

            event.setProductName(biller.getBillerName());
        } else if (selfCreditCard != null) {
            billerType = "credit card";
            event.setProductName(getString(2131887404));
        } else if (selfCashLineCard != null) {
            billerType = "cashline";
            event.setProductName(getString(2131887404));
        } else if (otherCreditCard != null) {
            if (otherCreditCard.getPayeeType().equalsIgnoreCase("CCWB")) {
                billerType = "credit card";
                event.setProductName(otherCreditCard.getCcbankName());
            } else {
                billerType = "cashline";
                event.setProductName(otherCreditCard.getCcbankName());
            }
        } else if (newCreditCardBiller != null) {
            billerType = "credit card";
            event.setProductName(newCreditCardBiller.getCcBank().getBankName());
        } else if (newCashLineBiller != null) {
            billerType = "cashline";
            event.setProductName(getString(2131887404));
        }

        event.setScreenName(String.format(getString(2131887403), billerType));
        event.setScreenClass(String.format(getString(2131887402), billerType));
        event.setProductCategory(billerType);

        trackWithVbOnly(getString(2131887401), event);
    }

    /**
     * Keeps the close icon after payment when the screen is shown again.
     */
    @Override
    public void onScreenResumed() {
        super.onScreenResumed();

        if (paymentDone) {
            mBackBtn.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        onDialogConfirm(requestCode, resultCode);
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        onDialogCancel(requestCode, resultCode);
    }

    /**
     * Analytics transformation returns the same screen event as getAnalyticsEvent.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        return getAnalyticsEvent(analyticsEvent);
    }
}
