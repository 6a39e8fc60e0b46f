/*
 * Shows the details of one saved biller or credit-card payee and lets the user remove it. The
 * arguments decide which kind is shown. A plain biller sends a details request, and the reply
 * fills the views in onBillerDetailsRetrieved. A card payee is bound straight from the parcelled
 * row. Tapping remove opens a confirmation popup, and confirming sends a request built from
 * whichever of selectedBiller or selectedCc is set. The view callbacks then either show a
 * follow-up alert chosen by status code, or, after a deletion, pop back to the
 * PayeesAndBillersFragment entry with the removed row. selectedBiller and selectedCc are set in
 * exclusive branches, and every later branch tests selectedBiller first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountsResponse;
import com.lorsatix.BillerDetailsView2;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DetailsResponse;
import com.lorsatix.FontCache3;
import com.lorsatix.RetrieveBillPayeeDetailsRequest;
import com.lorsatix.ScreenView;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;

import java.util.List;

/**
 * Receives the presenter's results through the BillerDetailsView2 callbacks below.
 */
public class BillerDetailsFragment extends AppBaseFragment<ScreenView> implements BillerDetailsView2 {

    @BindView(com.lorsatix.fd_create.R.id.billNameLabel)
    DBSTextView billNameLabel;

    @BindView(com.lorsatix.fd_create.R.id.billName)
    DBSTextView billName;

    @BindView(com.lorsatix.fd_create.R.id.billPaymentCitizenLayout)
    LinearLayout billPaymentCitizenLayout;

    @BindView(com.lorsatix.fd_create.R.id.billPaymentCitizenValue)
    DBSTextView billPaymentCitizenValue;

    @BindView(com.lorsatix.fd_create.R.id.billPaymentResidentLayout)
    LinearLayout billPaymentResidentLayout;

    @BindView(com.lorsatix.fd_create.R.id.billPaymentResidentValue)
    DBSTextView billPaymentResidentValue;

    @BindView(com.lorsatix.fd_create.R.id.nameLabel)
    DBSTextView nameLabel;

    @BindView(com.lorsatix.fd_create.R.id.name)
    DBSTextView name;

    @BindView(com.lorsatix.fd_create.R.id.billCategoryLabel)
    DBSTextView billCategoryLabel;

    @BindView(com.lorsatix.fd_create.R.id.billCategory)
    DBSTextView billCategory;

    @BindView(com.lorsatix.fd_create.R.id.virtualAccNumLayout)
    LinearLayout virtualAccNumLayout;

    @BindView(com.lorsatix.fd_create.R.id.virtualAccNum)
    DBSTextView virtualAccNum;

    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView removeBillerTitle;

    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_img_icon)
    ImageView removeBillerIcon;

    /**
     * At most one of these is set, in setUpFragmentUI, chosen by SELECT_BILLER_TYPE. For any other
     * type both stay null, so nothing is bound or requested and confirming a delete does nothing.
     */
    private PayeesListResponse.BillerList selectedBiller;
    private PayeesListResponse.CcList selectedCc;

    /**
     * Read from the arguments with an empty default and passed back unchanged under
     * SELECT_BILLER_TYPE after a deletion.
     */
    private String billerType;

    /**
     * Holds the last details reply; only element 0 is ever read.
     */
    private List<BillerDetailsResponse.BillerDetails> billerDetailsList;
    // 101: removal may go ahead, 102: removal is blocked (the alert then hides its cancel button)
    private int alertType;

    /**
     * Handles the confirm popup from deleteBiller. A plain biller sends only its payee account id.
     * A card payee maps the card id to the account number, the card bank id and name to the bank
     * fields, and sets the card payee flag. A negative click does nothing here.
     */
    private final DbsPopupDialog.ClickListener deleteListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onPositiveClick(DbsPopupDialog popupDialog) {
            if (selectedBiller != null) {
                DetailsResponse detailsResponse = new DetailsResponse();
                detailsResponse.setPayeeID(selectedBiller.getPayeeAcctId());
                presenter.showDetails(detailsResponse);
            } else if (selectedCc != null) {
                AccountsResponse accountsResponse = new AccountsResponse();
                accountsResponse.setPayeeType(selectedCc.getPayeeType());
                accountsResponse.setPayeeId(selectedCc.getPayeeId());
                accountsResponse.setPayeeNickName(selectedCc.getPayeeNickName());
                accountsResponse.setAccountNumber(selectedCc.getCccardId());
                accountsResponse.setBankNumber(selectedCc.getCcbankId());
                accountsResponse.setBankName(selectedCc.getCcbankName());
                accountsResponse.setCardPayee(true);
                presenter.showAccounts(accountsResponse);
            }
        }

        @Override
        public void onNegativeClick(DbsPopupDialog popupDialog) {
        }
    };


    @Override
    public void onCardBillerDeleted(BaseResponse response) {
        // Tracks the analytics event, then pops back to the PayeesAndBillersFragment entry with
        // IS_MENU, the original biller type and, when set, the card row under DELETED_BILLER.
        trackAdobeAnalytic(getString(2131886741));
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", true);
        bundle.putString("SELECT_BILLER_TYPE", billerType);
        if (selectedCc != null) {
            bundle.putParcelable("DELETED_BILLER", selectedCc);
        }
        popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 60, -1, bundle);
    }

    @Override
    public void onDeleteBillerError(final String errorMessage) {
    }

    @Override
    public void onBillerDetailsRetrieved(BillerDetailsResponse response) {
        // Only the first detail record is shown; an empty list leaves every view as the layout set
        // it. Showing the virtual account row and hiding the resident and citizen rows is the
        // reverse of bindCcDetails.
        billerDetailsList = response.getBillerDetails();
        if (billerDetailsList.size() > 0) {
            virtualAccNumLayout.setVisibility(View.VISIBLE);
            billPaymentResidentLayout.setVisibility(View.GONE);
            billPaymentCitizenLayout.setVisibility(View.GONE);
            billName.setText(billerDetailsList.get(0).getBillerName());
            name.setText(billerDetailsList.get(0).getPayeeNickName());
            billCategory.setText(billerDetailsList.get(0).getBillerCategory());
            List<BillerDetailsResponse.BillerDetails.AuthValuesForBSDtl> authValuesForBSDtlList = billerDetailsList.get(0).getAuthValuesForBSDtls();
            // With no auth values the virtual account row stays visible but keeps whatever text it
            // already had.
            if (authValuesForBSDtlList.size() > 0) {
                virtualAccNum.setText(authValuesForBSDtlList.get(0).getValue());
            }
        }
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E response) {
        // Falls back to an empty string when neither row is set, so the String.format calls below
        // still get their argument.
        String payeeName = "";
        if (selectedBiller != null) {
            payeeName = selectedBiller.getPayeeNickName();
        } else if (selectedCc != null) {
            payeeName = selectedCc.getPayeeNickName();
        }
        // S220 matches in either the status code or a non-empty custom status code, while S219 is
        // checked only in the status code. Both comparisons ignore case, so a custom code "s220"
        // with any status code still takes this branch.
        if (response.getStatusCode().equalsIgnoreCase("S220") || (StringUtils4.isNotEmpty(response.getCustomStatusCode()) && response.getCustomStatusCode().equalsIgnoreCase("S220"))) {
            // Must be set before showAlertDialog, which reads it to decide whether the cancel
            // button is shown.
            alertType = 101;
            showAlertDialog(getString(2131889121), String.format(getString(2131891118), payeeName), getString(2131888558), getString(2131888301));
        } else if (response.getStatusCode().equalsIgnoreCase("S219")) {
            // The null secondary label is never applied, because alertType 102 makes
            // showAlertDialog hide the cancel button instead of setting its text.
            alertType = 102;
            showAlertDialog(
                    String.format(getString(2131891117),
                            payeeName),
                    String.format(getString(2131891116),
                            payeeName),
                    getString(2131890925),
                    null);
        } else {
            // Any other status code only shows a snackbar; no dialog opens.
            showSnackbarMessage(getString(2131892385));
        }
    }

    @Override
    public int layoutId() {
        return 2131558857;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        removeBillerTitle.setText(getString(2131888558));
        // getDimension already returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        removeBillerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_16));
        removeBillerTitle.setTypeface(FontCache3.getTypeface(getContext(), Typeface.BOLD));
        removeBillerIcon.setImageResource(2131232131);
        // getArguments() must be non-null, which newInstance ensures. The type is matched ignoring
        // case, so "biller" also takes the plain biller path.
        billerType = getArguments().getString("SELECT_BILLER_TYPE", "");
        if (billerType.equalsIgnoreCase("Biller")) {
            selectedBiller = getArguments().getParcelable("SELECTED_ROW");
        } else if (billerType.equalsIgnoreCase("BILLER_CC_CL")) {
            selectedCc = getArguments().getParcelable("SELECTED_ROW");
        }
        // Only the plain biller path sends this request, carrying the payee account id, to
        // presenter.showError. Card payees make no call, because the row already holds every field
        // shown.
        RetrieveBillPayeeDetailsRequest request = new RetrieveBillPayeeDetailsRequest();

        if (selectedBiller != null) {
            request.setPayeeID(selectedBiller.getPayeeAcctId());
            presenter.showError(request);
        } else if (selectedCc != null) {
            bindCcDetails();
        }

    }

    @Override
    public void onBillerDetailsError(String errorMessage) {
    }

    @Override
    public void onBillerDeleted(DeleteBillerResponse deleteBillerResponse) {
        // Same as onCardBillerDeleted, but puts selectedBiller under DELETED_BILLER.
        trackAdobeAnalytic(getString(2131886741));
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", true);
        bundle.putString("SELECT_BILLER_TYPE", billerType);
        if (selectedBiller != null) {
            bundle.putParcelable("DELETED_BILLER", selectedBiller);
        }
        popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 60, -1, bundle);
    }

    /**
     * The bundle should carry SELECT_BILLER_TYPE and a matching SELECTED_ROW parcelable, which
     * setUpFragmentUI reads.
     */
    public static BillerDetailsFragment newInstance(Bundle bundle) {
        BillerDetailsFragment fragment = new BillerDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relabels the shared rows for a card payee: the bill-name row shows the payee name, the name
     * row shows the bank name and the category row shows the card id. The resident and citizen
     * flags are strings compared with "true" ignoring case, so "TRUE" gives the first text while
     * null, "false" or any other value gives the second.
     */
    private void bindCcDetails() {
        billNameLabel.setText(getString(2131890713));
        billName.setText(selectedCc.getPayeeName());
        nameLabel.setText(getString(2131887239));
        name.setText(selectedCc.getCcbankName());
        billCategoryLabel.setText(getString(2131886097));
        billCategory.setText(selectedCc.getCccardId());
        virtualAccNumLayout.setVisibility(View.GONE);
        billPaymentResidentLayout.setVisibility(View.VISIBLE);
        if (selectedCc.getCcresident() != null && selectedCc.getCcresident().equalsIgnoreCase("true")) {
            billPaymentResidentValue.setText(getString(2131887372));
        } else {
            billPaymentResidentValue.setText(getString(2131887319));
        }
        billPaymentCitizenLayout.setVisibility(View.VISIBLE);
        if (selectedCc.getCccitizen() != null && selectedCc.getCccitizen().equalsIgnoreCase("true")) {
            billPaymentCitizenValue.setText(getString(2131887372));
        } else {
            billPaymentCitizenValue.setText(getString(2131887319));
        }
    }

    /**
     * Called from the binding's click listener on deleteBillerLayout. It builds the confirmation
     * from the same alert layout as showAlertDialog. The message is the nickname, a space, then a
     * fixed string, so a nickname "Home" gives "Home " followed by that text. With neither row
     * set, the message keeps its layout text.
     */
    @OnClick
    public void deleteBiller() {
        trackAdobeAnalytic(getString(2131886740));
        View v = getLayoutInflater().inflate(2131558902, null);
        DbsPopupDialog dialog = DbsPopupDialog.newInstance(v);
        DBSTextView textView = v.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        textView.setText(getString(2131889121));
        TextView textView1 = v.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        if (selectedBiller != null) {
            textView1.setText(String.format("%s %s", selectedBiller.getPayeeNickName(), getString(2131888559)));
        } else if (selectedCc != null) {
            textView1.setText(String.format("%s %s", selectedCc.getPayeeNickName(), getString(2131888559)));
        }
        DBSButton doneBtn = v.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        doneBtn.setText(getString(2131888558));
        DBSButton cancelBtn = v.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        cancelBtn.setText(getString(2131888301));
        // deleteListener rather than menuListener, so confirming sends the removal request instead
        // of leaving the screen.
        dialog.setClickListener(deleteListener);
        dialog.show(getFragmentManagerSafe(), DbsPopupDialog.class.getSimpleName());

    }

    /**
     * Used by every alert from showAlertDialog; confirming either alert type pops back to the
     * payees list with only IS_MENU set.
     */
    private final DbsPopupDialog.ClickListener menuListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onPositiveClick(DbsPopupDialog popupDialog) {
            openPayeesMenu(new Bundle());
        }

        @Override
        public void onNegativeClick(DbsPopupDialog popupDialog) {
        }
    };

    /**
     * Writes into the bundle it is given, so callers should pass one they do not reuse.
     */
    private void openPayeesMenu(Bundle bundle) {
        bundle.putBoolean("IS_MENU", true);
        popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 60, -1, bundle);
    }

    /**
     * Reads the alertType field rather than a parameter, so callers must set it first. A value of
     * 102 hides the cancel button and ignores secondaryButtonLabel.
     */
    private void showAlertDialog(String title, String message, String primaryButtonlabel, String secondaryButtonLabel) {
        View v = getLayoutInflater().inflate(2131558902, null);
        DbsPopupDialog dialog = DbsPopupDialog.newInstance(v);
        DBSTextView textView = v.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        textView.setText(title);
        DBSTextView textView1 = v.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        textView1.setText(message);
        DBSButton doneBtn = v.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        doneBtn.setText(primaryButtonlabel);
        DBSButton cancelBtn = v.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        if (alertType == 102) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(secondaryButtonLabel);
        }
        dialog.setClickListener(menuListener);
        // Tagged with this fragment's class name, whereas deleteBiller's popup is tagged with the
        // dialog class name.
        dialog.show(getFragmentManagerSafe(), getClass().getSimpleName());
    }
}
