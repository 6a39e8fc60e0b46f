/*
 * Shows the success screen after an installment conversion or, when the "isBalcon" argument is
 * true, after a balance-conversion application. The choice is made once in initViews from the
 * fragment arguments. onViewCreated registers the fragment as its own lifecycle listener, then
 * calls initViews. initViews binds the views, reads the installment list and confirmation model
 * from the bundle, attaches the matching adapter and wires the expand arrow. The isBalConFlow flag
 * it sets is read later by the back action and the done button to pick which servicing screen the
 * provider launches. Amortization and balance-payable taps from the adapters come back through the
 * listener methods at the end.
 */
package com.lorsatix.cc_sbi.ui.completed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.LifecycleListener;
import com.lorsatix.cc_sbi.ui.common.SbiInfoPopup;
import com.lorsatix.cc_sbi.ui.installment.AmortizationClickListener;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationAdapter;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationModel;
import com.lorsatix.cc_sbi.ui.review.ReviewInstallmentAdapter;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUIUtils;
import com.lorsatix.cc_sbi.viewmodel.CompletedInstallmentViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

/**
 * Installment completed View
 */
public class CompletedInstallmentFragment extends BaseFragment<CompletedInstallmentViewModel> implements AmortizationClickListener, LifecycleListener,
    BalConConfirmationAdapter.OnBalConClickListener {
  /**
   * Pixel height the installment list is held to while collapsed. It is computed only in the
   * runnable posted after the success header is laid out, so it stays zero until then.
   */
  private int collapseHeight;
  private BalConConfirmationModel confirmationModel;
  private DBSTextView headerTitle;
  private DBSTextView headerContent;
  private View diGiCrossCell;
  private DBSTextView diGiCrossCellCta;
  /**
   * Collapsed state for the balance-conversion arrow. It starts true in that flow, matching the
   * last confirmation item being removed as soon as the adapter is attached.
   */
  private boolean isCollapsed;
  private ImageView ivArrow;
  /**
   * Set in initViews from the arguments; the default false selects the installment path wherever
   * it is read.
   */
  private boolean isBalConFlow;

  /**
   * Creates a new instance with the given arguments
   *
   * @param bundle Argument
   * @return CompletedInstallmentFragment instance
   */
  public static CompletedInstallmentFragment newInstance(Bundle bundle) {
    final CompletedInstallmentFragment fragment = new CompletedInstallmentFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The savings cross-sell block is shown only when the provider reports no CASA accounts.
   */
  private void checkForDiGiCrossCell() {
    diGiCrossCell.setVisibility(getProvider().hasCasaAccounts() ? View.GONE : View.VISIBLE);
  }

  @Override
  public void doBackBtnAction() {
    // Only the installment path records a close analytics event before leaving; the
    // balance-conversion path leaves without tracking.
    if (!isBalConFlow) {
      trackEvents(getScreenName() , null, getString(R.string.ccsbimfe_aa_close));
      getProvider().launchCcServicing();
    } else {
      getProvider().launchCreditCardServicingScreen();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ccsbimfe_fragment_completed_installment;
  }

  private void initViews(View rootView) {
    headerTitle = rootView.findViewById(R.id.tv_header_title);
    headerContent = rootView.findViewById(R.id.tv_header_content);
    diGiCrossCell = rootView.findViewById(R.id.ccsbimfe_balcon_cross_cell);
    diGiCrossCellCta = rootView.findViewById(R.id.ccsbimfe_balcon_link);
    RecyclerView recyclerView = rootView.findViewById(R.id.installmentList);
    ivArrow = rootView.findViewById(R.id.iv_expand);
    // Arguments are expected to be set, as newInstance does. When "installmentList" is absent the
    // list is null and only the confirmation model drives the screen.
    Bundle bundle = getArguments();
    final List<com.lorsatix.cc_sbi.ui.installment.InstallmentModel> planModelArrayList = bundle.getParcelableArrayList("installmentList");
    confirmationModel = bundle.getParcelable("confirmationData");
    isBalConFlow = bundle.getBoolean("isBalcon", false);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Each branch closes the timed analytics action named for its own flow.
    if (!isBalConFlow) {
      trackTimedActionEnd("installment conversion");
      ReviewInstallmentAdapter reviewInstallmentAdapter = new ReviewInstallmentAdapter(
          getContext(),
          planModelArrayList,
          bundle.getString("totalMonthlyInstallment"),
          bundle.getString("totalTransactionAmt"),
          getProvider().getCurrencyUnit(),
          CompletedInstallmentFragment.this
      );
      recyclerView.setAdapter(reviewInstallmentAdapter);
      handleExpandLayout(rootView, recyclerView);
    } else {
      trackTimedActionEnd("balcon application");
      // The list opens collapsed: the last confirmation item is removed right after the adapter is
      // attached, and the arrow handler reinserts it on expand.
      isCollapsed = true;
      setupHeaderForBalCon();
      checkForDiGiCrossCell();
      BalConConfirmationAdapter adapter = new BalConConfirmationAdapter(getContext(), confirmationModel, this);
      recyclerView.setAdapter(adapter);
      // The index is the model's item count minus one, so it targets the last item; with four
      // items, index 3 is removed.
      adapter.removeAt(confirmationModel.getBalConConfirmationItems().size() - 1);
      handleExpandLayoutForBalCon(adapter);
    }
    trackAnalyticAASerialID(getScreenName(), getString(R.string.ccsbimfe_aa_event280));
    // The arrow is made visible when there is something to expand: more than one installment plan,
    // or any balance-conversion result.
    if ((planModelArrayList != null && planModelArrayList.size() > 1) || isBalConFlow) {
      ivArrow.setVisibility(View.VISIBLE);
    }
    b.B(rootView.findViewById(R.id.btn_installment_done), view -> {
      if (!isBalConFlow) {
        trackEvents(getScreenName() , null, getString(R.string.ccsbimfe_adobe_confirm_action));
        getProvider().launchCcServicing();
      } else {
        getProvider().launchCreditCardServicingScreen();
      }
    });

    b.B(diGiCrossCellCta, view -> getProvider().launchDIGISavingCrossCellScreen());
  }

  /**
   * Handle expand layout for balcon
   */
  private void handleExpandLayoutForBalCon(BalConConfirmationAdapter adapter) {
    b.B(ivArrow, view -> {
      // Each run inverts the state, rotates the arrow (0 when collapsed, 180 when expanded) and
      // removes or reinserts the last item to match.
      isCollapsed = !isCollapsed;
      ivArrow.setRotation(isCollapsed ? 0.0f : 180.0f);
      if (isCollapsed) {
        adapter.removeAt(confirmationModel.getBalConConfirmationItems().size() - 1);
      } else {
        adapter.insert();
      }
    });
  }

  /**
   * Handle expand layout
   *
   * @param rootView Root view
   * @param recyclerView Recyclerview
   */
  private void handleExpandLayout(View rootView, RecyclerView recyclerView) {
    final int screenHeight = getActivity().getWindow().findViewById(android.R.id.content).getHeight();
    final int toolBarHeight = CcSbiMfeUIUtils.getToolBarHeight(getContext());
    final int margin1 = (int) getResources().getDimension(R.dimen.ccsbimfe_dp_48);
    final int margin2 = (int) getResources().getDimension(R.dimen.ccsbimfe_dp_80);
    ConstraintLayout layout = rootView.findViewById(R.id.layout_success_header);
    // The posted runnable runs after layout, so the header's measured height is known and
    // initViews has already set the arrow's visibility. A hidden arrow means there is nothing to
    // collapse, so the list is expanded at once.
    layout.post(() -> {
      // With a 2000px content view, a 150px toolbar, a 400px header, and margins of 144px and
      // 240px (48dp and 80dp at 3x density), the collapsed height is 2000-150-400-144-240 =
      // 1066px.
      collapseHeight = screenHeight - toolBarHeight - layout.getMeasuredHeight() - margin1 - margin2;
      toggleRecycleExpandable(recyclerView, ivArrow.getVisibility() == View.GONE);
    });
    // The tag holds the expanded state as a Boolean. It starts false (collapsed) and is read and
    // flipped on each arrow tap.
    ivArrow.setTag(false);
    b.B(ivArrow, view -> {
      final boolean isFlipped = (boolean) ivArrow.getTag();
      ivArrow.setTag(!isFlipped);
      // The rotation follows the new state: from collapsed (false) the arrow turns to 180 degrees
      // and the list expands.
      ivArrow.setRotation(isFlipped ? 0.0f : 180.0f);
      toggleRecycleExpandable(recyclerView, !isFlipped);
    });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setLifecycleListener(this);
    initViews(view);
    setHeader(3,
        "",
        ContextCompat.getColor(getContext(), android.R.color.white),
        ContextCompat.getColor(getContext(), android.R.color.transparent),
        0);
  }

  @Override
  public String getPageType() {
    // Returns the "text" argument only when it is non-empty, otherwise null; it is also null when
    // no arguments were set.
    return getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("text")) ? getArguments().getString("text") : null;
  }

  @Override
  public CompletedInstallmentViewModel getViewModel() {
    // ViewModelProviders returns any instance already stored for this fragment under this class,
    // and consults the factory only when none exists.
    return ViewModelProviders.of(this, new BaseViewModelFactory(new CompletedInstallmentViewModel(getProvider())))
        .get(CompletedInstallmentViewModel.class);
  }

  /**
   * Setup header for balcon
   */
  private void setupHeaderForBalCon() {
    headerTitle.setText(R.string.ccsbimfe_balcon_success_title);
    headerContent.setText(R.string.ccsbimfe_balcon_success_content);
  }

  /**
   * When expanded, the list fills its parent. When collapsed, it is pinned to collapseHeight and
   * its layout is frozen, so it neither scrolls nor relayouts.
   */
  private void toggleRecycleExpandable(RecyclerView recyclerView, boolean expand) {
    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
    layoutParams.height = expand ? ViewGroup.LayoutParams.MATCH_PARENT : collapseHeight;
    recyclerView.setLayoutParams(layoutParams);
    recyclerView.setLayoutFrozen(!expand);
  }

  @Override
  public void onItemAmortizationClick(PlanModel model, int position) {
    // The position is zero-based, so the first plan is tracked as installment 1.
    trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_adobe_info, getString(R.string.ccsbimfe_adobe_installment, position + 1)));
    getAmortizations(model.getPlanId(), model.getInstalmentTenor(), model.getInterestRateForMonth(), model.getTransactionAmount(),
        false, false);
  }

  @Override
  public void onClickAmortization(BalConConfirmationModel.Plan plan) {
    // Only the first tenor entry of the plan is used, together with the loan amount from the
    // confirmation model. The last flag is true here, where the installment call passes false.
    getAmortizations(plan.getPlanId(), plan.getInstalmentTenor().get(0).getTenor(), plan.getInstalmentTenor().get(0).getInterestRateForMonth(),
        confirmationModel.getLoanAmount().getValue(), false, true);
  }

  @Override
  public void onClickBalancePayable() {
    new SbiInfoPopup(getString(R.string.ccsbimfe_balance_payable_title), getString(R.string.ccsbimfe_balance_payable_desc),
        "BalconSliderBalancePayablePopup").show(getMFEFragmentManager());
  }

  @Override
  public void appInBackground() {
    // Background and foreground events are tracked only while the fragment is visible.
    if (isVisible())
      trackBackground();
  }

  @Override
  public void appInForeground() {
    if (isVisible())
      trackForeground();
  }
}
