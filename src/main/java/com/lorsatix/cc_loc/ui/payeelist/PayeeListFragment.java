/*
 * Shows where an LOC disbursement can be sent: the customer's CASA accounts and saved LOC payees,
 * each under its own header, plus an add-new action. setUpFragmentUI reads the arguments bundle
 * and builds the view model and adapter. It then observes two LiveData sources whose callbacks
 * append to the shared casaAccounts list and each set a received flag; updateList renders only
 * after both flags are true. Tapping a row writes credit details into the LoanConfirmationModel
 * stored under "confirmationData" and replaces this fragment with LocDisburseAccountFragment,
 * while add-new passes the payee response to LocUserDetailsFragment. Sections appear in the order
 * the two responses arrive.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.base.LifecycleListener;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocPayeeslistFragmentBinding;
import com.lorsatix.cc_loc.ui.common.AddNewClickHandler;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment;
import com.lorsatix.cc_loc.viewmodel.PayeeListViewModel;

import java.util.ArrayList;
import java.util.List;

public class PayeeListFragment extends BaseFragment<LocPayeeslistFragmentBinding> implements
    AddNewClickHandler, PayeeClickListener, LifecycleListener {

   /**
    * Read through getIsListEmpty; set true at setup and, once both responses are in, to whether
    * casaAccounts is empty.
    */
   private ObservableField<Boolean> isListEmpty = new ObservableField<>();
   private PayeeListViewModel viewModel;
   /**
    * Set false at setup so the empty view stays hidden while loading, then true only if both
    * responses produced no rows.
    */
   private ObservableField<Boolean> showEmptyView = new ObservableField<>();
   private Bundle bundle;
   private PayeeListAdapter adapter;
   /**
    * Holds every adapter row despite its name: section-title Strings, CASA accounts and LOC
    * payees, filled by both observers and handed to the adapter as is.
    */
   private List<Object> casaAccounts = new ArrayList<>();
   /**
    * Each flag is set as soon as its response arrives, even a null or empty one, so an empty
    * result still lets updateList proceed.
    */
   private boolean isCASAAccountsRetrieved;
   private boolean isLOCPayeesRetrieved;
   /**
    * Starts as an empty response so onClickNew has something to pass; it is replaced only by a
    * non-empty payee response.
    */
   private LOCPayeeListResponse locPayeeListResponse = new LOCPayeeListResponse();

   private void getCASAAccountsData() {
      viewModel.getCASAAccounts().observe(getViewLifecycleOwner(),casaAccountsResponse -> {
         isCASAAccountsRetrieved = true;
         // A null or empty response adds nothing, so both the section and its title are left out.
         if (casaAccountsResponse != null && !casaAccountsResponse.getCasaAccounts()
             .isEmpty()) {
            casaAccounts.add(getString(R.string.loc_myaccount_header));
            casaAccounts.addAll(casaAccountsResponse.getCasaAccounts());
         }
         updateList();
      });
   }

   private void getLocPayeesData() {
      viewModel.getLocPayees().observe(getViewLifecycleOwner(),locPayeeListResponse -> {
         isLOCPayeesRetrieved = true;
         if (locPayeeListResponse != null && !locPayeeListResponse.getLocPayees()
             .isEmpty()) {
            this.locPayeeListResponse = locPayeeListResponse;
            casaAccounts.add(getString(R.string.loc_otheraccount_header));
            casaAccounts.addAll(locPayeeListResponse.getLocPayees());
         }
         updateList();
      });
   }

   public static PayeeListFragment newInstance(Bundle bundle) {
      PayeeListFragment fragment = new PayeeListFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Wraps a PayeeListViewModel built from getProvider() in BaseViewModelFactory so
    * ViewModelProvider can hand it out scoped to this fragment.
    */
   private void setViewModel() {
      viewModel = new ViewModelProvider(this, new BaseViewModelFactory<PayeeListViewModel>(
          new PayeeListViewModel(getProvider()))).get(PayeeListViewModel.class);
   }

   /**
    * Builds the product-type text from the first tenor of the first plan in the first instalment
    * plan, passing the loan amount value, the tenor, the monthly interest rate and the monthly
    * instalment amount to the format string in that order. Nothing is set when the bundle has no
    * confirmationData.
    */
   private void settingProductDetails() {
      LoanConfirmationModel loanConfirmationModel = (LoanConfirmationModel) this.bundle.
          getParcelable("confirmationData");
      if (loanConfirmationModel != null) {
         String currency = loanConfirmationModel.getLoanAmount().getValue();
         String noOfInstallment = loanConfirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).
             getPlans().get(0).getInstalmentTenor().get(0).getTenor();
         String tenor = loanConfirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).
             getPlans().get(0).getInstalmentTenor().get(0).getInterestRateForMonth();
         String monthlyPayment = loanConfirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).
             getPlans().get(0).getMonthlyInstalmentAmount();
         setProductDetails(getString(R.string.loc_aa_product_type, currency, noOfInstallment, tenor, monthlyPayment));
      }
   }

   private void setupEmptyView() {
      viewBinding.emptydata.setTitle(getString(R.string.loc_emptypayee_header));
      viewBinding.emptydata.setDesc(getString(R.string.loc_emptypayee_desc));
      viewBinding.emptydata.setDrawable(getResources().getDrawable(R.drawable.loc_empty_face));
   }

   private void setupRecyclerView() {
      RecyclerView recyclerView = viewBinding.locPayeesList;
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(layoutManager);

      adapter = new PayeeListAdapter(getContext());
      adapter.setListener(this);
      recyclerView.setAdapter(adapter);

      // Observers are registered only after the adapter exists, because their callbacks reach
      // updateList, which calls adapter.setData.
      getCASAAccountsData();
      getLocPayeesData();
   }

   /**
    * Points the bundle's model at one of the customer's own accounts: transfer mode Intrabank,
    * payee details cleared, and a credit account built from the row with the fixed bank name and
    * code below, plus customer name and currency from the provider. Returns null when the bundle
    * has no confirmationData.
    */
   private LoanConfirmationModel updateBundleForCASA(CASAAccountsResponse.AcctDetl accountDetails) {
      LoanConfirmationModel loanConfirmationModel = (LoanConfirmationModel) bundle
          .getParcelable("confirmationData");
      if (loanConfirmationModel != null) {
         loanConfirmationModel.setTransferMode("Intrabank");
         LoanConfirmationModel.CreditDetails creditDetails = new LoanConfirmationModel.CreditDetails();
         creditDetails.setPayeeDetails(null);
         LoanConfirmationModel.CreditAccount creditAccount = new LoanConfirmationModel.CreditAccount();
         creditAccount.setAccountName(accountDetails.getAcctName());
         creditAccount.setAccountNumber(accountDetails.getAcctId());
         creditAccount.setBankName("Example Bank");
         creditAccount.setBankCode("046");
         creditAccount.setCustomerName(getProvider().getCustomerName());
         creditAccount.setAccountType(accountDetails.getProdType());
         creditAccount.setCurrency(getProvider().getCurrencyUnit());
         creditDetails.setCreditAccount(creditAccount);
         loanConfirmationModel.setCreditDetails(creditDetails);
      }
      return loanConfirmationModel;
   }

   /**
    * Counterpart of updateBundleForCASA for a saved payee: transfer mode SKN, credit account
    * cleared, and payee details copied from the CLList record with payee type LOC. Each of the two
    * methods fills one of credit account and payee details and nulls the other.
    */
   private LoanConfirmationModel updateBundleForLocPayee(LOCPayeeListResponse.CLList payeeRecord) {
      LoanConfirmationModel loanConfirmationModel = (LoanConfirmationModel) bundle
          .getParcelable("confirmationData");
      if (loanConfirmationModel != null) {
         loanConfirmationModel.setTransferMode("SKN");
         LoanConfirmationModel.CreditDetails creditDetails = new LoanConfirmationModel.CreditDetails();
         creditDetails.setCreditAccount(null);
         LoanConfirmationModel.PayeeDetails payeeDetails = new LoanConfirmationModel.PayeeDetails();
         payeeDetails.setPayeeId(payeeRecord.getClpayeeRecId());
         payeeDetails.setPayeeNickName(payeeRecord.getPayeeNickName());
         payeeDetails.setPayeeName(payeeRecord.getPayeeName());
         payeeDetails.setPayeeBankName(payeeRecord.getClbankName());
         payeeDetails.setBankCode(payeeRecord.getClbankId());
         payeeDetails.setBranchCode(payeeRecord.getClbranchId());
         payeeDetails.setCurrency(getProvider().getCurrencyUnit());
         payeeDetails.setPayeeAccountNumber(payeeRecord.getClacctId());
         payeeDetails.setPayeeType("LOC");
         payeeDetails.setPayeeImage(payeeRecord.getPayeeImage());
         creditDetails.setPayeeDetails(payeeDetails);
         loanConfirmationModel.setCreditDetails(creditDetails);
      }
      return loanConfirmationModel;
   }

   /**
    * Called by both observers; the first call has no effect because one flag is still false.
    */
   private void updateList() {
      // Populate the list only once both CASA accounts and LOC payees have been received
      if (isLOCPayeesRetrieved && isCASAAccountsRetrieved) {
         // Product details are set before the analytics calls below, which pass
         // BaseFragment.getProductDetails().
         settingProductDetails();
         isListEmpty.set(casaAccounts.isEmpty());
         showEmptyView.set(casaAccounts.isEmpty());
         if (!casaAccounts.isEmpty()) {
            adapter.setData(casaAccounts);
            trackAnalyticSpecificAnalyticAASerialID(getScreenName(),"event232","id:bhs:db:credit card:loc:disburse to account"
                ,"id|bhs|db|credit card|loc|disburse to account","",BaseFragment.getProductDetails());
         }
         else{
            // The empty case logs the same event with "empty" as the extra value, so the two
            // outcomes can be told apart.
            trackAnalyticSpecificAnalyticAASerialID(getScreenName(),"event232","id:bhs:db:credit card:loc:disburse to account"
                ,"id|bhs|db|credit card|loc|disburse to account","empty",BaseFragment.getProductDetails());
         }
      }
   }

   @Override
   public void appInBackground() {
      // Background and restore events are logged only while this fragment is visible.
      if (isVisible()) {
         AnalyticSupport analytic = new AnalyticSupport();
         analytic.createAnalytic("app.action.background", "1");
         trackAdobeSpecificAction(getScreenName(), analytic.getAAValues(), "Form Sent to Background");
      }
   }

   @Override
   public void appInForeground() {
      if (isVisible()) {
         AnalyticSupport analytic = new AnalyticSupport();
         analytic.createAnalytic("app.action.restore", "1");
         trackAdobeSpecificAction(getScreenName(), analytic.getAAValues(), "Form Restored From Background");
      }
   }

   @Override
   public void doBackBtnAction() {
      trackEvents(getScreenName(),null,"back");
      super.doBackBtnAction();
   }

   public ObservableField<Boolean> getIsListEmpty() {
      return isListEmpty;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.loc_payeeslist_fragment;
   }

   public ObservableField<Boolean> getShowEmptyView() {
      return showEmptyView;
   }

   @Override
   public void onCASAClick(CASAAccountsResponse.AcctDetl accountDetails) {
      // The selection event is sent with the model before this row's credit details are written
      // into it.
      viewModel.getLocSelectionMatEvents((LoanConfirmationModel) bundle.getParcelable("confirmationData"));
      LoanConfirmationModel loanConfirmationModel = updateBundleForCASA(accountDetails);
      // Stores the updated model back under the same key so LocDisburseAccountFragment receives it
      // with the bundle.
      bundle.putParcelable("confirmationData", loanConfirmationModel);
      MFEFragmentHelper.replaceFragment(getContainerId(),
          LocDisburseAccountFragment.newInstance(bundle), getMFEFragmentManager());
   }

   @Override
   public void onClickNew() {
      viewModel.getLocSelectionMatEvents((LoanConfirmationModel) bundle.getParcelable("confirmationData"));
      // The analytics label depends on whether any rows loaded: a filled list logs "disburse to
      // new payee", an empty one "add recipient now".
      if (casaAccounts != null && !casaAccounts.isEmpty()) {
         trackEvents(getScreenName(), null, "disburse to new payee");
      } else {
         trackEvents(getScreenName(), null, "add recipient now");
      }
      Fragment fragment;
      // Navigation happens only when the provider reports no cool-off error; otherwise the tap
      // stays on this screen after logging.
      if (!getProvider().showCoolOffError()) {
         // Passes the payee response, which is empty if none loaded, so the next screen receives
         // the existing payees.
         bundle.putParcelable("LOC_PAYEES", locPayeeListResponse);
         fragment = new LocUserDetailsFragment();
         fragment.setArguments(bundle);
         MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
      }
   }

   @Override
   public void onPayeeClick(LOCPayeeListResponse.CLList payeeRecord) {
      viewModel.getLocSelectionMatEvents((LoanConfirmationModel) bundle.getParcelable("confirmationData"));
      LoanConfirmationModel loanConfirmationModel = updateBundleForLocPayee(payeeRecord);
      bundle.putParcelable("confirmationData", loanConfirmationModel);
      MFEFragmentHelper.replaceFragment(getContainerId(), LocDisburseAccountFragment.newInstance(bundle),
          getMFEFragmentManager());
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      // Registers this fragment for appInBackground and appInForeground before the base class's
      // view setup runs.
      setLifecycleListener(this);
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
      setHeader(2, getString(R.string.loc_new_payee_header), null);
      viewBinding.setPayeeListFragment(this);
      // Falls back to an empty Bundle so later getParcelable and putParcelable calls always have a
      // bundle; every click handler uses this field.
      bundle = getArguments() != null ? getArguments() : new Bundle();
      setViewModel();
      setupEmptyView();
      // Initial loading state: the list counts as empty, but the empty view stays hidden until
      // both responses arrive.
      isListEmpty.set(true);
      showEmptyView.set(false);
      // Must follow setViewModel, since setupRecyclerView starts observing the view model's data.
      setupRecyclerView();
      viewBinding.locAddnewpayee.setClickListener(this);
      viewBinding.toolBar.setToolbarClickListener(this);

   }
}
