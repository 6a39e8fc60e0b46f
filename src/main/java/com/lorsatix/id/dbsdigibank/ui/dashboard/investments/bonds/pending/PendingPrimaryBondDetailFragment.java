/*
 * Shows the details of one pending primary bond order and, for orders still awaiting action,
 * starts the purchase. setUpFragmentUI reads the order from the arguments, and bindStatusDetails
 * picks a title, a label array and a presenter row builder by status. It fills the two card lists
 * and rewrites the order's status text through mapStatusLabel. The purchase path runs
 * showRedeemFlow, then the bottom sheet, then optionClicked. From there it may pick the debit
 * account itself or open the account-selection screen, whose answer returns through
 * onActivityResult, and it ends in goToConfirmOrder. bondOrderDetails, selectedAccount and
 * bottomSheetDialog are shared across these steps.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.ContentView3;
import com.lorsatix.FieldItem;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RetrieveSBNBondOrderDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationConfirmationAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PendingPrimaryBondDetailFragment extends AppBaseFragment<ContentView3> implements BondSellView, DBSBottomSheetDialog.OptionListener {
    /**
     * Debit account for the order, set by loadSelectedAccount or onActivityResult; with the
     * primary bond enhancement flag on, null means the user still has to choose one.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;
    @Inject
    BondsAccountFilterPresenter accountsHelper;
    @Inject
    InvestmentDashboardPresenter detailsPresenter;
    @BindView(com.lorsatix.ut_landing_extn.R.id.bonds_portfolio_card_view1)
    LinearLayout detailsCardView1;
    @BindView(com.lorsatix.ut_landing_extn.R.id.bonds_portfolio_card_view2)
    LinearLayout detailsCardView2;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_btn_pref_next)
    DBSButton submitButton;
    @BindView(com.lorsatix.ut_landing_extn.R.id.bond_status_title)
    DBSTextView bondStatusTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    /**
     * Created anew on each showRedeemDialog and kept so both listener callbacks can dismiss it;
     * null until the dialog is first shown.
     */
    DBSBottomSheetDialog bottomSheetDialog;
    /**
     * The order from the arguments; bindStatusDetails replaces its status and, for most statuses,
     * its coupon payment date with display text, so later readers see the rewritten values.
     */
    private RetrieveSBNBondOrderDetailsResponse bondOrderDetails;
    RecyclerView detailsList1;
    RecyclerView detailsList2;

    /**
     * The bundle must carry the order under "Bond Pending Details", which setUpFragmentUI reads
     * without a null check.
     */
    public static PendingPrimaryBondDetailFragment newInstance(Bundle bundle) {
        PendingPrimaryBondDetailFragment pendingPrimaryBondDetailFragment = new PendingPrimaryBondDetailFragment();
        pendingPrimaryBondDetailFragment.setArguments(bundle);
        return pendingPrimaryBondDetailFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_pending_primary_bond_detail;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setPresenters(detailsPresenter, accountsHelper);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // getArguments() must be non-null, so the fragment has to come from newInstance; a missing
        // key leaves bondOrderDetails null and bindStatusDetails then throws.
        bondOrderDetails = getArguments().getParcelable("Bond Pending Details");

        // Both cards use the same child ids, so each list is looked up inside its own card's
        // riw_body; a search from the fragment root would return the first card's list both times.
        View cardBody = detailsCardView1.findViewById(R.id.riw_body);
        detailsList1 = cardBody.findViewById(R.id.rv_lw_items);

        cardBody = detailsCardView2.findViewById(R.id.riw_body);
        detailsList2 = cardBody.findViewById(R.id.rv_lw_items);
        bindStatusDetails();
    }

    private void bindStatusDetails() {
        List<String> labels;
        // A switch on a String throws NullPointerException for a null status and matches
        // case-sensitively, while updateActionButtons ignores case; a status matching no case sets
        // no title or lists but still reaches updateActionButtons.
        String status = bondOrderDetails.getStatus();
        switch (status) {
            case "Verified Order":
                bondStatusTitle.setText(getString(R.string.sbn_order_verified_title));
                // The model's status is replaced by its display label, which the detail rows and
                // later showRedeemFlow read; the local status keeps the raw value for
                // updateActionButtons.
                bondOrderDetails.setStatus(mapStatusLabel(bondOrderDetails.getStatus()));
                // The coupon payment date is reduced to what BondUtils.findLastMatch returns for
                // \\d+ and placed into the date header format. The Unpaid, Paid and Bought cases
                // repeat this, while Expired and Redeemed Confirmed keep the date as received.
                String datePart = BondUtils.findLastMatch("\\d+", bondOrderDetails.getCouponPaymentDate());
                String formattedDate = String.format(getString(R.string.monthly_statement_view_date_header), datePart);
                bondOrderDetails.setCouponPaymentDate(formattedDate);
                labels = Arrays.asList(getResources().getStringArray(R.array.pending_bobnd_labels));
                // The true call builds the first card's rows and the false call the second card's,
                // matching the hasHeader flag passed alongside.
                setupDetailsList(detailsList1, detailsPresenter.buildBondOrderRows(bondOrderDetails, labels, true), true);
                setupDetailsList(detailsList2, detailsPresenter.buildBondOrderRows(bondOrderDetails, labels, false), false);
                break;

            case "Unpaid Order":
                bondStatusTitle.setText(getString(2131887484));
                labels = Arrays.asList(getResources().getStringArray(R.array.pending_expire_bond_labels));
                String datePart4 = BondUtils.findLastMatch("\\d+", bondOrderDetails.getCouponPaymentDate());
                String formattedDate4 = String.format(getString(R.string.monthly_statement_view_date_header), datePart4);
                bondOrderDetails.setCouponPaymentDate(formattedDate4);
                bondOrderDetails.setStatus(mapStatusLabel(bondOrderDetails.getStatus()));
                // Unpaid Order and Expired share the label array and buildBondCouponRows; only
                // Unpaid rewrites the coupon date, and only Expired sends an analytics page.
                setupDetailsList(detailsList1, detailsPresenter.buildBondCouponRows(bondOrderDetails, labels, true), true);
                setupDetailsList(detailsList2, detailsPresenter.buildBondCouponRows(bondOrderDetails, labels, false), false);
                break;
            case "Expired":
                bondStatusTitle.setText(getString(2131887484));
                bondOrderDetails.setStatus(mapStatusLabel(bondOrderDetails.getStatus()));
                labels = Arrays.asList(getResources().getStringArray(R.array.pending_expire_bond_labels));
                setupDetailsList(detailsList1, detailsPresenter.buildBondCouponRows(bondOrderDetails, labels, true), true);
                setupDetailsList(detailsList2, detailsPresenter.buildBondCouponRows(bondOrderDetails, labels, false), false);
                trackAdobeAnalytic(getString(2131886766));
                break;
            case "Paid":
                bondStatusTitle.setText(getString(R.string.my_paid_status));
                bondOrderDetails.setStatus(mapStatusLabel(bondOrderDetails.getStatus()));
                String datePart2 = BondUtils.findLastMatch("\\d+", bondOrderDetails.getCouponPaymentDate());
                String formattedDate2 = String.format(getString(R.string.monthly_statement_view_date_header), datePart2);
                bondOrderDetails.setCouponPaymentDate(formattedDate2);
                labels = Arrays.asList(getResources().getStringArray(R.array.paid_bond_labels));
                setupDetailsList(detailsList1, detailsPresenter.buildBondDetailRows(bondOrderDetails, labels, true), true);
                setupDetailsList(detailsList2, detailsPresenter.buildBondDetailRows(bondOrderDetails, labels, false), false);
                trackAdobeAnalytic(getString(R.string.bond_pending_paid_detail_page));
                break;
            case "Bought":
                bondStatusTitle.setText(getString(R.string.bs_bought_data));
                String datePart3 = BondUtils.findLastMatch("\\d+", bondOrderDetails.getCouponPaymentDate());
                String formattedDate3 = String.format(getString(R.string.monthly_statement_view_date_header), datePart3);
                bondOrderDetails.setCouponPaymentDate(formattedDate3);
                bondOrderDetails.setStatus(mapStatusLabel(bondOrderDetails.getStatus()));
                // When StringUtils2.isNotEmpty rejects the NTPN code, an empty string is stored in
                // its place before the rows are built.
                bondOrderDetails.setNtpnCode(StringUtils2.isNotEmpty(bondOrderDetails.getNtpnCode()) ? bondOrderDetails.getNtpnCode() : "");
                labels = Arrays.asList(getResources().getStringArray(R.array.bought_bond_labels));
                setupDetailsList(detailsList1, detailsPresenter.buildBondDetailRows(bondOrderDetails, labels, true), true);
                setupDetailsList(detailsList2, detailsPresenter.buildBondDetailRows(bondOrderDetails, labels, false), false);

                break;
            case "Redeemed Confirmed":
                bondStatusTitle.setText(getString(2131887498));
                bondOrderDetails.setStatus(mapStatusLabel(bondOrderDetails.getStatus()));
                labels = Arrays.asList(getResources().getStringArray(R.array.pending_settlement_labels));
                // Only the first list gets an adapter in this case; the second row list is built
                // just to test for emptiness, and when empty the second card's body is hidden.
                setupDetailsList(detailsList1, detailsPresenter.buildBondSettlementRows(bondOrderDetails, labels, true), true);
                if (detailsPresenter.buildBondSettlementRows(bondOrderDetails, labels, false).isEmpty()) {
                    detailsCardView2.findViewById(R.id.riw_body).setVisibility(View.GONE);
                }
                trackAdobeAnalytic(getString(R.string.bond_pending_settlemet_detail_page));

                break;
        }
        // Runs for every status, with the raw value read before the model's status was rewritten.
        updateActionButtons(status);
    }

    /**
     * Only a Verified Order shows the submit button. Paid and Bought hide it, the two Redeemed
     * statuses hide it under a different toolbar title, and Unpaid Order hides it while also
     * setting its text. Any other status leaves the button and title as the layout set them.
     */
    private void updateActionButtons(String status) {
        if (status.equalsIgnoreCase("Verified Order")) {
            submitButton.setText(getString(R.string.sbn_order_place_order));
            submitButton.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText(getString(R.string.sb_details_page));
        } else if (status.equalsIgnoreCase("Paid") || status.equalsIgnoreCase("Bought")) {
            submitButton.setVisibility(View.GONE);
            tvToolbarTitle.setText(getString(R.string.sb_details_page));
        } else if (status.equalsIgnoreCase("Redeemed Confirmed") || status.equalsIgnoreCase("Redeemed Settled")) {
            submitButton.setVisibility(View.GONE);
            tvToolbarTitle.setText(getString(2131891589));
        } else if (status.equalsIgnoreCase("Unpaid Order")) {
            submitButton.setVisibility(View.GONE);
            submitButton.setText("BELI KEMBALI");
            tvToolbarTitle.setText(getString(R.string.sb_details_page));
        }
    }

    /**
     * hasHeader is true only for the first card, whose adapter shows a header row. A change duration of 0
     * makes row updates appear without animating.
     */
    private void setupDetailsList(RecyclerView recyclerView, List<FieldItem> list, boolean hasHeader) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.getItemAnimator().setChangeDuration(0L);
        SbnRegistrationConfirmationAdapter adapter = new SbnRegistrationConfirmationAdapter(getActivity(), list, false);
        adapter.setHasHeader(hasHeader);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The options come from the launch_menu_array_sell array; optionClicked receives the chosen
     * text and acts on one exact option string only.
     */
    private void showRedeemDialog() {
        bottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.launch_menu_array_sell));
        bottomSheetDialog.setTitleRes(2131891057);
        bottomSheetDialog.setCancelButtonText(getString(2131887566));
        bottomSheetDialog.setListener(this);
        bottomSheetDialog.show();
    }

    private void loadSelectedAccount() {
        // Accounts are read from preferences2 under "viewOtherAccounts" and filtered by
        // accountsHelper with "IDR" and 0 before the counts below are taken.
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        accountsHelper.filterAccounts(otherAccountsResponse, "IDR", 0);
        // More than one account in total clears the choice so the user picks one; exactly one is
        // taken directly. For example, one standard and one DBMCA account sum to 2 and give null,
        // no standard and one DBMCA pick that DBMCA account, and none of either leaves
        // selectedAccount as it was.
        if ((accountsHelper.getDbmcaAccountsWithCurrency().size() + accountsHelper.getStandardAccounts().size() > 1)) {
            selectedAccount = null;
        } else if (accountsHelper.getStandardAccounts().size() == 1) {
            selectedAccount = accountsHelper.getStandardAccounts().get(0);
        } else if (accountsHelper.getDbmcaAccountsWithCurrency().size() == 1) {
            selectedAccount = accountsHelper.getDbmcaAccountsWithCurrency().get(0);
        }
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse oriBondsSellOrderResponse) {

    }

    @Override
    public void cancelButtonClicked() {
        // The dialog may never have been created, hence the null check.
        if ((bottomSheetDialog != null) && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @OnClick
    public void showRedeemFlow() {
        // The status read here is the label written by mapStatusLabel, so it is matched by
        // substring rather than equality; any other status does nothing.
        if (bondOrderDetails != null) {
            String status = bondOrderDetails.getStatus();
            if (status.contains("Verified Order") || status.contains("Menunggu dibayar")) {
                if (AnalyticsTracker.isPrimaryBondEnhancementEnabled()) {
                    // The account is resolved before the dialog opens so optionClicked can choose
                    // between asking the user and going straight to confirmation.
                    loadSelectedAccount();
                }
                showRedeemDialog();
            }
        }
    }

    /**
     * Unpaid Order and Expired get the same label, and any status not listed, such as Redeemed
     * Settled, is returned unchanged; a null input throws on the first comparison.
     */
    public String mapStatusLabel(String inputText) {
        String escaped = inputText;
        if (escaped.equalsIgnoreCase("Verified Order")) {
            escaped = String.format(getString(R.string.bs_status), getString(R.string.pending_verification), "Verified Order");
        } else if (escaped.equalsIgnoreCase("Unpaid Order") || escaped.equalsIgnoreCase("Expired")) {
            escaped = String.format(getString(R.string.bs_status), getString(R.string.sbn_awaiting_payment), "Unpaid Order");
        } else if (escaped.equalsIgnoreCase("Paid")) {
            escaped = String.format(getString(R.string.bs_status), getString(2131891036), getString(2131887505));
        } else if (escaped.equalsIgnoreCase("Redeemed Confirmed")) {
            escaped = getString(R.string.process_of_settlement);
        } else if (escaped.equalsIgnoreCase("Bought")) {
            escaped = getString(R.string.successfully_bought);
        }
        return escaped;
    }

    /**
     * 103 is the request code set in
     * openAccountSelection. The order continues only when an account came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            selectedAccount = intent.getParcelableExtra("selectedAccount");
            if (selectedAccount != null) {
                goToConfirmOrder();
            }
        }
    }

    @Override
    public void optionClicked(String option, int i) {
        if (option.equalsIgnoreCase("Ya, melalui digibank Savings")) {
            // With the flag on, a null selectedAccount means loadSelectedAccount did not settle on
            // a single account, so the user must pick; with the flag off no account is resolved
            // here.
            if (AnalyticsTracker.isPrimaryBondEnhancementEnabled() && selectedAccount == null) {
                openAccountSelection();
            } else {
                goToConfirmOrder();
            }
        }

        // The sheet is dismissed after every option, including ones that trigger nothing.
        if ((bottomSheetDialog != null) && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    private void goToConfirmOrder() {
        Bundle bundle = new Bundle();
        // Formatted once and used both for the balance check and as ENTERED_AMOUNT for the next
        // screen.
        String entered_amount = DigibankUtils.formatRupiah(bondOrderDetails.getAmount());
        if (AnalyticsTracker.isPrimaryBondEnhancementEnabled()) {
            if (selectedAccount != null) {
                // Strip formatting so both amounts can be compared as plain numbers
                Long savingBal = Long.parseLong(selectedAccount.getDisplayBalAmnt().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                Long enteredAmt = Long.parseLong(entered_amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                // The check is strict, so an amount equal to the balance proceeds: balance 500000
                // with amount 500000 passes, while 500001 shows the oversell dialog and returns
                // without navigating. Long.parseLong throws if stripping leaves no digits.
                if (enteredAmt > savingBal) {
                    trackAdobeAnalytic(getString(R.string.bond_pending_verification_detail_page));
                    showDialogWithCallbackAlt(-1, getString(R.string.pending_oversell_error_title),
                            getString(R.string.pending_oversell_error), getString(2131890925), null, null);
                    return;
                } else {
                    // The account details and the balance as a digit string are added only when an
                    // account was chosen and the check passed.
                    bundle.putString("SELECTED_ACCOUNT_NAME", selectedAccount.getAccountName());
                    bundle.putString("SELECTED_ACCOUNT_NUMBER", selectedAccount.getAcctId());
                    bundle.putString("SELECTED_ACCOUNT_TYPE", selectedAccount.getAcctName());
                    bundle.putString("SAVING_BAL_LONG", String.valueOf(savingBal));
                }
            }
        }
        // The billing code travels in the bundle, while bond code, bond name and the formatted
        // amount are written to preferences2 before the replace.
        bundle.putString("BILLING_CODE", bondOrderDetails.getBillingCode());
        preferences2.putData("BOND_CODE", bondOrderDetails.getBondCode());
        preferences2.putData("BOND_NAME", bondOrderDetails.getBondName());
        preferences2.putData("ENTERED_AMOUNT", entered_amount);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                ConfirmBondOrderFragment.newInstance(bundle), getFragmentManager(),
                true, false);
    }

    private void openAccountSelection() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.menu_investment_primary_bond_internal));
        // openAccountSelection runs only when selectedAccount is null, so the current account
        // passed here is always null.
        bundle.putParcelable("selectedOtherAccount", null);
        bundle.putParcelable("selectedCurrentAccount", selectedAccount);
        bundle.putInt("accountType", 1);
        bundle.putParcelableArrayList("validAccountDetail", accountsHelper.getAllAccounts());
        bundle.putString("others", "PrimaryBonds");

        Fragment fragment = MCASelectAccountFragment.newInstance(bundle);
        fragment.setArguments(bundle);
        // The target fragment and request code 103 route the chosen account back to this
        // fragment's onActivityResult.
        fragment.setTargetFragment(this, 103);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(),
                true, false);
    }
}
