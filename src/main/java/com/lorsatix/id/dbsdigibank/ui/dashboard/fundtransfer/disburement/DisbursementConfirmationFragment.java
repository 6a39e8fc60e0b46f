/*
 * Shows the confirmation screen for a cashline disbursement: the debit amount plus rows for the
 * source card, the recipient, the plan, an optional cancellation fee and an optional description,
 * all read from the arguments. setupData builds these as InfoItem rows in the shared options list,
 * which OptionsAdapter renders. Confirming opens a terms step, and the plan terms dialog answers
 * through onActivityResult with request code 101, which starts the presenter's smart-pricing call.
 * In onData a transaction reference leads to the success screen; otherwise handleStatusCode maps
 * the status to an error dialog whose buttons return the user to the dashboard.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CashlineFeeFormatter;
import com.lorsatix.DialogActionData;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.FundDisbursementRequest;
import com.lorsatix.FundTransferResponse;
import com.lorsatix.InfoItem;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;

import java.util.ArrayList;
import java.util.List;

public class DisbursementConfirmationFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules, FundtransferErrorFragment.Listener {

  @BindView(R.id.subheader_layout) RelativeLayout subHeaderLayout;
  @BindView(R.id.listoptions) RecyclerView mListOptions;
  @BindView(R.id.tv_amount) DBSTextView mTextAmount;
  private PayeesListResponse.CLList payee;
  private FundDisbursementRequest ftRequest;
  private RetrievePartyProductsLiteResponse.CashLineCardDetl cardDetail;
  private OtherAccountsResponse.AcctDetl otherAccount;
  private RetrieveBankDetailsResponse.BanksList bankDetail;
  private CashlinePlansResponse.CancellationFee cancellationFee;
  /**
   * The order of this list is the display order; setupData only adds to it and never clears it.
   */
  private final List<InfoItem> options = new ArrayList<>();

  public static DisbursementConfirmationFragment newInstance(Bundle bundle) {
    DisbursementConfirmationFragment disbursementConfirmationFragment = new DisbursementConfirmationFragment();
    disbursementConfirmationFragment.setArguments(bundle);
    return disbursementConfirmationFragment;
  }

  @Override
  public int layoutId() {
    return 2131558972;
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View baseView) {

    // The layout manager and the title are set before the null-arguments check, so they are in
    // place even when the method returns early with no rows and no adapter.
    mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
    setTitle(getString(2131888793));

    if (getArguments() == null) {
      return;
    }
    subHeaderLayout.setVisibility(View.GONE);
    // Each value is read under the same key that doLanjutButtonAction and onData write when they
    // pass state on to the next screen.
    cardDetail = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
    payee = (PayeesListResponse.CLList) getArguments().get("selected_to_payee");
    ftRequest = (FundDisbursementRequest) getArguments().get("ft_request");
    otherAccount = (OtherAccountsResponse.AcctDetl) getArguments().get("selected_to_acnt");
    bankDetail = (RetrieveBankDetailsResponse.BanksList) getArguments().get("selected_bank");
    cancellationFee = getArguments().getParcelable("CANCELLATION_FEE");

    long debtAmt = ftRequest.getDebtAmt();
    // The long debit amount becomes a string before formatting; for example 1500000 becomes
    // "1500000", which is then passed to formatRupiah.
    mTextAmount.setText(DigibankUtils.formatRupiah(debtAmt + ""));
    setupData();
  }

  private void setupData() {
    // The card row is added first and stays at index 0, and every later insert goes at a position
    // after it.
    InfoItem fromPayee = new InfoItem();
    fromPayee.setTitle(getString(2131892672));
    fromPayee.setValue(cardDetail.getEmbossName());
    fromPayee.setSubValue(cardDetail.getCardDisplayName());
    fromPayee.setDesc(cardDetail.getCrCardID());
    options.add(fromPayee);

    // The recipient row is built here but only inserted at index 1 at the end of the method, so
    // the row-count check for the plan row below does not count it.
    InfoItem toPayee = new InfoItem();
    toPayee.setTitle(getString(2131892673));
    // Only one recipient branch runs, checked in the order payee, other account, bank; if all
    // three are null, the recipient row keeps only its title.
    if (payee != null) {
      toPayee.setValue(payee.getPayeeName());
      toPayee.setSubValue(payee.getClbankName());
      toPayee.setDesc(payee.getClacctId());

      InfoItem toPayeeType = new InfoItem();
      toPayeeType.setTitle(getString(2131890486));
      toPayeeType.setValue(String.format("%s , %s", ftRequest.getPaySysId(), getString(2131889499)));
      options.add(toPayeeType);

      // The category row is optional for a saved payee, but the bank branch always adds one, even
      // when the request's category is null.
      if (payee.getPayeeCat() != null) {
        InfoItem toPayeeCat = new InfoItem();
        toPayeeCat.setTitle(getString(2131887827));
        toPayeeCat.setValue(payee.getPayeeCat());
        options.add(toPayeeCat);
      }

      InfoItem toPayeeCitizen = new InfoItem();
      toPayeeCitizen.setTitle(getString(2131891063));
      // The citizen and resident rows each pick one of the same two strings by their boolean flag.
      toPayeeCitizen.setValue(payee.isCitizen() ? getString(2131893685) : getString(2131892589));
      options.add(toPayeeCitizen);

      InfoItem toPayeeResident = new InfoItem();
      toPayeeResident.setTitle(getString(2131891067));
      toPayeeResident.setValue(payee.isResident() ? getString(2131893685) : getString(2131892589));
      options.add(toPayeeResident);

    } else if (otherAccount != null) {
      // In this branch the shown name comes from the request's nickname, while the account name
      // becomes the sub-value.
      toPayee.setValue(ftRequest.getPayeeNickname());
      toPayee.setSubValue(otherAccount.getAcctName());
      toPayee.setDesc(otherAccount.getAcctId());

      InfoItem toPayeeType = new InfoItem();
      toPayeeType.setTitle(getString(2131890486));
      toPayeeType.setValue(getString(2131886141));
      options.add(toPayeeType);
    } else if (bankDetail != null) {
      toPayee.setValue(ftRequest.getPayeeName());
      toPayee.setSubValue(bankDetail.getBankName());
      toPayee.setDesc(ftRequest.getCreditAcctId());

      InfoItem toPayeeType = new InfoItem();
      toPayeeType.setTitle(getString(2131890486));
      toPayeeType.setValue(String.format("%s , %s", getString(2131892337), getString(2131889499)));
      options.add(toPayeeType);

      InfoItem toPayeeCat = new InfoItem();
      toPayeeCat.setTitle(getString(2131887827));
      toPayeeCat.setValue(ftRequest.getPayeeCat());
      options.add(toPayeeCat);

      InfoItem toPayeeCitizen = new InfoItem();
      toPayeeCitizen.setTitle(getString(2131891063));
      toPayeeCitizen.setValue(ftRequest.isCitizen() ? getString(2131893685) : getString(2131892589));
      options.add(toPayeeCitizen);

      InfoItem toPayeeResident = new InfoItem();
      toPayeeResident.setTitle(getString(2131891067));
      toPayeeResident.setValue(ftRequest.isResident() ? getString(2131893685) : getString(2131892589));
      options.add(toPayeeResident);
    }

    // Show the cancellation fee when the pricing engine is enabled and a fee was passed in
    if (getAppInitResponse() != null && getAppInitResponse().isCLPricingEngineEnabled()
        && cancellationFee != null) {
      InfoItem cancellationFeeItem = new InfoItem();
      cancellationFeeItem.setTitle(getString(2131888187));
      cancellationFeeItem
          .setValue(CashlineFeeFormatter.formatChargeMethod(getContext(), cancellationFee));
      // The info icon is shown only for a percentage fee, and tapping it in OptionsAdapter opens
      // the fee summary dialog.
      cancellationFeeItem.showInfoIcon(CashlineFeeFormatter.isPercentageFee(cancellationFee));
      options.add(cancellationFeeItem);
    }

    InfoItem preferenceItem = new InfoItem();
    preferenceItem.setTitle(getString(2131888794));
    // With an instalment amount, the row shows that amount as rupiah and fills the period count
    // and interest rate into the sub-value format; without one, it shows a single fixed text and
    // no sub-value.
    if (ftRequest.getInstalAmt() != null) {
      preferenceItem.setValue(String.format(getString(2131888186),
          DigibankUtils.formatRupiah(ftRequest.getInstalAmt())));
      preferenceItem.setSubValue(String.format(getString(2131891195), ftRequest.getPeriodCount(),
          ftRequest.getIntRate()));
    } else {
      preferenceItem.setValue(getString(2131888797));
    }

    // Inserting at index 2 puts the plan row straight after the transfer-type row, and once the
    // recipient row goes in at index 1 the plan row sits at index 3. For a saved payee with a
    // category, [card, type, category, citizen, resident] becomes [card, type, plan, category,
    // citizen, resident] here, and finally [card, recipient, type, plan, category, citizen,
    // resident]. When there are two rows or fewer, the plan row is appended instead.
    if(options.size() > 2){
      options.add(2, preferenceItem);
    } else {
      options.add(preferenceItem);
    }

    final String desc = ftRequest.getAddlDesc();
    // The description row is added only when the additional description is not empty, and it
    // always ends up last, because the recipient insert at index 1 does not move the last row.
    if (StringUtils4.isNotEmpty(desc)) {
      InfoItem toDesc = new InfoItem();
      toDesc.setTitle(getString(2131887322));
      toDesc.setValue(desc);
      options.add(toDesc);
    }

    options.add(1, toPayee);
    // The adapter reads the options list directly, so the list must be complete before this line.
    mListOptions.setAdapter(new OptionsAdapter());
  }

  @Override
  public void onUbahRequested(int requestCode) {
    // Pops this fragment off the fragment manager's back stack.
    popFragment(getFragmentManager());
  }

  @Override
  public void handleResponse(BaseResponse response) {
    // Responses from the "FTPreconfirmAuditLog" service are ignored here, so they never raise an
    // error dialog; every other response goes to the status-code mapping.
    if(!response.getServiceId().equalsIgnoreCase("FTPreconfirmAuditLog")){
      handleStatusCode(response);
    }
  }

  @Override
  public void onData(Object data) {
    // The data is cast to FundTransferResponse without a check, so only that type may be passed
    // here.
    FundTransferResponse res = (FundTransferResponse) data;
    // A transaction reference that is not empty counts as success; otherwise the response goes
    // through handleResponse for error handling.
    if (StringUtils4.isNotEmpty(res.getTranRef())) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("selected_to_payee", payee);
      bundle.putParcelable("ft_request", (FundDisbursementRequest) getArguments().get("ft_request"));
      bundle.putParcelable("CARD_DETAIL_PARTY_LITE", cardDetail);
      bundle.putParcelable("selected_to_acnt", otherAccount);
      bundle.putParcelable("selected_bank", bankDetail);
      replaceFragment(com.lorsatix.fd_create.R.id.content_frame, DisbursementSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
    } else {
      handleResponse(res);
    }
  }

  @Override
  public void showError(String s) {

  }

  @OnClick
  public void doLanjutButtonAction() {

    // Logs the confirm click, using this class's simple name as the prefix, before building the
    // hand-off bundle.
    trackButtonClick(this.getClass().getSimpleName() + "_dbid_btn_confirm");

    Bundle bundle = new Bundle();
    // Passes the same five values under the same keys that setUpFragmentUI reads.
    bundle.putParcelable("ft_request", ftRequest);
    bundle.putParcelable("selected_to_payee", payee);
    bundle.putParcelable("CARD_DETAIL_PARTY_LITE", cardDetail);
    bundle.putParcelable("selected_to_acnt", otherAccount);
    bundle.putParcelable("selected_bank", bankDetail);

    // With an instalment amount, the no-plans terms screen replaces this one in the content frame.
    // Without one, the plan terms dialog is shown with this fragment as its target and request
    // code 101, and its OK result arrives in onActivityResult.
    if (ftRequest.getInstalAmt() != null) {
      replaceFragment(com.lorsatix.fd_create.R.id.content_frame, DisbursementNoPlansTnCFragment.newInstance(bundle), getFragmentManager(), true, false);
    } else {
      DisubursementPlanTnCFragment disubursementPlanTnCFragment = DisubursementPlanTnCFragment.newInstance(bundle);
      disubursementPlanTnCFragment.setTargetFragment(this, 101);
      disubursementPlanTnCFragment.show(getFragmentManagerSafe(), disubursementPlanTnCFragment.getClass().getSimpleName());
    }
  }

  public void showErrorDialog(String title, String description, String confirmLabel, String btnCancelText) {
    DialogActionData dialogActionData = new DialogActionData();
    dialogActionData.setTitle(title);
    dialogActionData.setDescription(description);
    dialogActionData.setConfirmLabel(confirmLabel);
    dialogActionData.setSecondaryBtnText(btnCancelText);

    // Request code 100 identifies this error dialog, and this fragment is both its target and its
    // listener, so the dialog's callbacks arrive in the Listener methods below.
    FundtransferErrorFragment.newInstance(this, 100, dialogActionData, this, btnCancelText)
        .show(getFragmentManagerSafe(), ErrorSupportDialogFragment.TAG);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any result other than RESULT_OK is ignored for every request code.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    if (requestCode == 101) {// result of DisubursementPlanTnCFragment
      // Only request code 101 is handled, and it passes the current ftRequest to the presenter.
      presenter.showSmartPricing(ftRequest);
    }
  }

  /**
   * Logs a click event under this class's simple name before the base class handles the launch.
   */
  @Override public void onLaunchKasisto() {
    trackEvents(DisbursementConfirmationFragment.class.getSimpleName(), "", "btnKasisto");
    super.onLaunchKasisto();
  }

  @Override
  public void handleStatusCode(BaseResponse response) {
    String statusCode = response.getStatusCode();
    // Codes found in CODES, matched ignoring case, get the generic error dialog, except S998 with
    // "INACTIVE" in its error description, which also gets a second button. Codes not in CODES
    // fall through to the switch, which matches exactly, so case matters there.
    if (isKnownStatus(statusCode)) {
      // S998 with an INACTIVE error offers a second button
      if (statusCode.equalsIgnoreCase("S998") && response.errDesc.contains("INACTIVE")) {
        showErrorDialog(getString(2131889053), getString(2131889062),
            getString(com.lorsatix.qris.R.string.ok), getString(2131888154));
      } else {
        showErrorDialog(getString(2131889443), getString(2131886139),
            getString(com.lorsatix.qris.R.string.ok), null);
      }
    } else {
      switch (statusCode) {
        case "S002":
          showErrorDialog(getString(2131889443), getString(2131889049), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S003":
        case "S008":
          showErrorDialog(getString(2131889443), getString(2131889052), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S027":
          showErrorDialog(getString(2131889055), getString(2131891071), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S042":
          showErrorDialog(getString(2131889053), getString(2131889062), getString(2131889120), null);
          break;
        case "S150":
          showErrorDialog(getString(2131889443), getString(2131889436), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        // S159 and S621 show no dialog at all, so the screen stays as it is.
        case "S159":
        case "S621":
          break;
        case "S169":
          showErrorDialog(getString(2131889056), getString(2131889050), getString(2131889120), null);
          break;
        case "S248":
          showErrorDialog(getString(2131889443), getString(2131889437), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S254":
          showErrorDialog(getString(2131889443), getString(2131889439), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S427":
          showErrorDialog(getString(2131889443), getString(2131889440), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S520":
          showErrorDialog(getString(2131889058), getString(2131889057), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S902":
          showErrorDialog(getString(2131889443), getString(2131886138), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S998":
          showErrorDialog(getString(2131889053), getString(2131889062), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        case "S999":
          showErrorDialog(getString(2131888789), getString(2131888788), getString(com.lorsatix.qris.R.string.ok), null);
          break;
        // Any other code gets the same title, text and button as the generic known-code case.
        default:
          showErrorDialog(getString(2131889443), getString(2131886139), getString(com.lorsatix.qris.R.string.ok), null);
          break;
      }
    }
  }

  /**
   * The OK and dismiss callbacks both leave the flow the same way, through returnAfterError.
   */
  @Override
  public void onOkRequested(int requestCode) {
    returnAfterError();
  }

  @Override
  public void onDialogDismissClicked(int requestCode) {
    returnAfterError();
  }

  private void returnAfterError() {
    // When the host is DeepLinkActivity, preferences2 is cleared, the dashboard is started and the
    // host is finished; any other host must be a DashBoardActivity, whose resetToHome is then
    // called.
    if (getActivity() instanceof com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity) {
      preferences2.clear();
      navigateTo(DashBoardActivity.class);
      getActivity().finish();
    } else
      ((DashBoardActivity) getActivity()).resetToHome();
  }

  /**
   * Scans the CODES array in order, ignoring case; an empty array always gives false.
   */
  private boolean isKnownStatus(String code) {
    for (String s :CODES){
      if (s.equalsIgnoreCase(code)) return true;
    }
    return false;
  }

  /**
   * Renders each InfoItem in options as one row, in list order.
   */
  public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

    @NonNull
    @Override
    public OptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      View baseView = inflater.inflate(2131559240, viewGroup, false);
      return new ViewHolder(baseView);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsAdapter.ViewHolder viewHolder, int position) {
      InfoItem infoItem = options.get(position);
      viewHolder.mTextTitle.setText(infoItem.getTitle());
      viewHolder.mTextValue.setText(infoItem.getValue());
      viewHolder.mTextSubValue.setText(infoItem.getSubValue());
      viewHolder.mTextDesc.setText(infoItem.getDesc());
      // The sub-value and description lines are hidden when null, so rows without them take no
      // space; an empty string still shows.
      viewHolder.mTextSubValue.setVisibility(infoItem.getSubValue() != null ? View.VISIBLE : View.GONE);
      viewHolder.mTextDesc.setVisibility(infoItem.getDesc() != null ? View.VISIBLE : View.GONE);
      viewHolder.iv_info.setVisibility(infoItem.showInfoIcon() ? View.VISIBLE : View.GONE);
      // The listener is attached to every row's icon, but the icon can only be tapped where
      // showInfoIcon made it visible, which setupData sets only on the cancellation fee row.
      viewHolder.iv_info.setOnClickListener(view -> showCancellationFeeInfo(view));

    }

    @Override
    public int getItemCount() {
      return options.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.dbid_text_title) DBSTextView mTextTitle;
      @BindView(R.id.dbid_text_value) DBSTextView mTextValue;
      @BindView(R.id.text_subvalue) DBSTextView mTextSubValue;
      @BindView(R.id.text_desc) DBSTextView mTextDesc;
      @BindView(R.id.iv_info) ImageView iv_info;

      ViewHolder(View view) {
        super(view);
        // Fills the five fields below through the generated binding for this holder.
        ButterKnife.bind(this, view);
      }
    }

    /**
     * Logs the info tap and an analytics page name, then shows a simple dialog whose body is the
     * fee summary of the stored cancellationFee.
     */
    private void showCancellationFeeInfo(View view) {
      trackEvents(DisbursementConfirmationFragment.class.getSimpleName(), "", "btnInfoCancelationFee");
      trackAdobeAnalytic("CCLPlansPopup");
      showSimpleDialog(getString(2131888191),
          CashlineFeeFormatter.formatFeeSummary(getContext(), cancellationFee),
          getString(2131890925));
    }

  }
}
