/*
 * Shows the user's bonds as a list sorted by name, with the total amount, an SID row, a
 * pending-order count and a buy button. setUpFragmentUI and onRefreshFragment both call
 * readArguments and then refreshContent. Tapping a bond stores it in selectedItem and selectedBond
 * and asks the presenter for its details. onBondDetails then picks a path by offer type: a primary
 * purchase request, the secondary detail screen or the offline detail screen. onData handles
 * redeem, bond-detail and account responses, and each path that calls getBundle reads the stored
 * selection.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.BondOrderDetailsRequest;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.BondProduct;
import com.lorsatix.DigibankUtils;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RetrieveRedeemSBNOrderResponse;
import com.lorsatix.BondTransaction;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.BondUtils;
import com.lorsatix.BondListItem;
import com.lorsatix.BondDetailsRequest;
import com.lorsatix.ContentView3;
import com.lorsatix.BondDetailsView;
import com.lorsatix.SbnPresenter;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Gets list taps through onItemClick and presenter results through onBondDetails and onData.
 */
public class BondsListingFragment extends AppBaseFragment<ContentView3> implements BondDetailsView, OnItemClickListener2 {
    @BindView(2131367265)
    DBSTextView tvTotalTxt;

    @BindView(2131367260)
    DBSTextView tvTotal;

    @BindView(2131365896)
    RecyclerView recyclerView;

    @BindView(2131362395)
    ConstraintLayout buyLayout;

    @BindView(2131363737)
    DBSTextView tvPriceDate;

    @BindView(2131367552)
    View viewSeparator;

    @BindView(2131365478)
    DBSTextView pendingCount;

    @BindView(2131365479)
    LinearLayout pendingLayout;

    @BindView(2131364676)
    View lineSeparator;

    @BindView(2131361816)
    RelativeLayout sIDLayout;

    @BindView(2131366650)
    DBSTextView tvSIDValue;

    @Inject
    SbnPresenter presenter;

    @Inject
    InvestmentListPresenter interactor;

    @Inject
    BondPortfolioPresenter analyticsTracker;


    /**
     * Set only by onItemClick, together with selectedBond. getBundle dereferences both, so a bond
     * must have been tapped first.
     */
    private BondListItem selectedItem;
    private String totalAmount;
    private String sidValue;
    private int investmentId;
    BondProduct selectedBond;

    /**
     * Replaced only when a cached order-status response exists. Its size drives the pending badge.
     */
    private List<BondTransaction> pendingBonds = new ArrayList<>();

    /**
     * Replaced in the same branch as pendingBonds and sorted in readArguments. Otherwise it keeps
     * its earlier contents, which start empty.
     */
    private List<BondProduct> bonds = new ArrayList<>();

    /**
     * Makes only the first built item carry the header. refreshContent resets it with items.
     */
    private boolean headerAdded = false;

    /**
     * Backs the adapter. onItemClick uses the adapter position as an index into this list.
     */
    private final List<BondListItem> items = new ArrayList<>();

    /**
     * viewPendingList calls this without a null check, so setPendingListener must run before the
     * pending row can be tapped.
     */
    private PendingListListener pendingListener;

    interface PendingListListener {
        void onViewPendingList();
    }

    private Bundle getBundle() {
        Bundle args = new Bundle();
        args.putInt("INVESTMENT_ID_INDEX", investmentId);
        args.putString("SELECTED_BOND_AMOUNT", selectedBond.getBondProductValue());
        args.putParcelable("BONDS_SINGLE", selectedItem.getBondProduct());
        return args;
    }

    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        // Without a cached order status, neither pendingBonds nor bonds changes here.
        if (preferences2.getValue("retrieveSBNBondOrderStatusWithInvID") != null) {
            RetrieveSBNBondOrderStatusResponse response = (RetrieveSBNBondOrderStatusResponse) preferences2.getValue("retrieveSBNBondOrderStatusWithInvID");
            pendingBonds = BondUtils.filterPendingTransactions(response.getBondDetailCollection(), null);
            bonds = getArguments().getParcelableArrayList("BONDS");
        }
        if (!CollectionUtils.isEmpty(bonds)) {
            // String.compareTo orders names by character code, so uppercase letters sort before
            // lowercase ones.
            Collections.sort(bonds, (obj, anotherString) -> obj.getBondName().compareTo(anotherString.getBondName()));
        }
        // When no accounts are cached, a request is started. Its answer arrives in onData as an
        // InvestmentAccountResponse, which fills sidValue and redraws the SID row.
        // The request is the screen presenter's (ContentView3: InvestmentDashboardPresenter.hideLoading).
        InvestmentAccountResponse response = (InvestmentAccountResponse) preferences2.getValue("RetrieveInvestmentAccounts");
        // With no cached account response, only hideLoading runs and sidValue keeps its earlier
        // value. updateSidView hides the row while that value is still empty.
        if (response == null) {
            super.presenter.hideLoading();
        } else if (preferences2.getValue("RetrieveInvestmentAccounts") != null) {
            this.sidValue = response.getSOrchidIdValue();
        }
        // These reads need no null check because the method already returned when there were no
        // arguments.
        totalAmount = getArguments().getString("TOTAL_AMOUNT");
        investmentId = getArguments().getInt("INVESTMENT_ID_INDEX");
    }

    /**
     * Builds one item for each bond, all with view type 0. Because headerAdded is reset together
     * with items, only the first item of each build carries the header. With no bonds, the list and the
     * price date are left untouched.
     */
    private void populateBondList() {
        if (!CollectionUtils.isEmpty(bonds)) {
            for (BondProduct bond : bonds) {
                BondListItem listItem = new BondListItem();
                listItem.setViewType(0);// bondProduct
                listItem.setBondProduct(bond);
                if (!headerAdded) {
                    listItem.setHeader(getString(2131890709));
                    headerAdded = true;
                }
                items.add(listItem);
            }

            // A new layout manager and a new adapter are built on each refresh, wrapping the same
            // items list.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // A zero change duration makes item updates redraw without a cross-fade.
            recyclerView.getItemAnimator().setChangeDuration(0);
            BondsListingAdapter adapter = new BondsListingAdapter(getContext(), items,this);
            this.recyclerView.setAdapter(adapter);
            tvPriceDate.setVisibility(View.VISIBLE);
            // Defaults to the empty string, so a missing key takes the else branch.
            String date = getArguments().getString("PRICE_DATE","");
            if (StringUtils4.isNotEmpty(date)) {
                // Converts a year-month-day string into the day, short month and year form before
                // putting it into the label.
                date = DigibankUtils.reformatDateWithPattern(date, "yyyy-MM-dd", "dd MMM yyyy");
                tvPriceDate.setText(String.format(getString(2131887489), date));
            } else {
                // With no date, the placeholder is stripped so the label shows without a value.
                tvPriceDate.setText(getString(2131887489).replace("%s",""));
            }
        }
    }

    /**
     * For example, three pending transactions show the row with "3"; zero hides the whole row.
     */
    private void updatePendingCount() {
        int count = pendingBonds.size();
        if (count > 0) {
            pendingLayout.setVisibility(View.VISIBLE);
            pendingCount.setText(Integer.toString(count));
        } else {
            pendingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing items and resetting headerAdded before populateBondList keeps a refresh from adding
     * duplicate rows or a second header.
     */
    private void refreshContent() {
        DigibankUtils.hideViews(viewSeparator);
        items.clear();
        headerAdded = false;
        tvTotalTxt.setText(getString(2131892641));
        tvTotal.setText(DigibankUtils.formatRupiah(totalAmount));
        updateSidView();
        populateBondList();
        updatePendingCount();
        updateBuyVisibility();
    }

    /**
     * Also called from onData when a late account response supplies the SID.
     */
    private void updateSidView() {
        if (!StringUtils4.isEmptyOrNull(sidValue)) {
            lineSeparator.setVisibility(View.VISIBLE);
            sIDLayout.setVisibility(View.VISIBLE);
            tvSIDValue.setText(sidValue);
        } else {
            lineSeparator.setVisibility(View.GONE);
            sIDLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first detail must be non-null. The offer type is computed from the re-KYC server date in
     * the app init response; any other outcome shows an error dialog.
     */
    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {
        if (!CollectionUtils.isEmpty(response.getBondDetails()) && response.getBondDetails().get(0) != null) {
            BondUtils.BondOfferType bondType = BondUtils.getBondOfferType(getAppInitResponse().getReKycServerDate(), response.getBondDetails());
            switch (bondType) {
                case TYPE_ONLINE_PRIMARY:
                    // The primary path starts another presenter request instead of navigating
                    // directly.
                    requestPurchaseDetails();
                    break;
                case TYPE_ONLINE_SECONDARY:
                    openSecondaryBondDetail(response);
                    break;
                case TYPE_OFFLINE:
                    openOfflineBondDetail();
                    break;
                default:
                    break;
            }
        } else {
            showDialog(getString(2131890864),
                    getString(2131890877),
                    getString(2131887550), 2);
        }
    }

    /**
     * Stores the bond dashboard as the purchase entry point in preferences2, then swaps the
     * content frame to the purchase list.
     */
    @OnClick
    public void buyNewProduct() {
        preferences2.putValue("ENTRY_POINT_KEY_BOND_PURCHASE", "ENTRY_POINT_BOND_DASHBOARD");
        this.replaceFragmentInternal(R.id.content_frame, PurchaseBondListFragment.newInstance(), getFragmentManager(), true, false);
    }

    /**
     * Response types other than these three are ignored. The redeem branch calls getBundle, so it
     * needs a selected bond.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof RetrieveRedeemSBNOrderResponse) {
            RetrieveRedeemSBNOrderResponse response = (RetrieveRedeemSBNOrderResponse) data;
            Bundle bundle = getBundle();
            bundle.putParcelable("Bond Redeem Details", response);
            bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.NotificationType.TYPE_NV_COMPLETED_SBN_FROM_MY_BONDS.name());
            replaceFragmentInternal(R.id.content_frame, CompletedRedeemSBNBondDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else if (data instanceof RetrieveBondDetailsResponse) {
            openSecondaryBondDetail((RetrieveBondDetailsResponse) data);
        } else if (data instanceof InvestmentAccountResponse) {
            this.sidValue = ((InvestmentAccountResponse) data).getSOrchidIdValue();
            updateSidView();
        }
    }

    /**
     * Messages are ignored.
     */
    @Override
    public void onMessage(String message) {
    }

    @Override
    public int layoutId() {
        return 2131559119;
    }

    /**
     * Reached from onBondDetails and from onData. The bundle comes from getBundle, so it carries
     * the investment id and the selected item's product.
     */
    public  void openSecondaryBondDetail(RetrieveBondDetailsResponse response) {
        Bundle bundle = getBundle();
        bundle.putParcelable("RetrieveBondDetailsResponse", response);
        bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.NotificationType.TYPE_NV_COMPLETED_SECONDARY_FROM_MY_BONDS.name());
        replaceFragmentInternal(R.id.content_frame,
                BondsDetailsFragment.newInstance(bundle), getFragmentManager(),
                true, false);
    }

    /**
     * Unlike getBundle, this bundle leaves out INVESTMENT_ID_INDEX and passes selectedBond
     * directly.
     */
    private void openOfflineBondDetail() {
        trackAdobeAnalytic(getString(2131886235));
        Bundle args = new Bundle();
        args.putParcelable("BONDS_SINGLE", selectedBond);
        args.putString("SELECTED_BOND_AMOUNT", selectedBond.getBondProductValue());
        args.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.BondOfferType.TYPE_OFFLINE.name());
        replaceFragmentInternal(R.id.content_frame,
                OfflineBondDetailFragment.newInstance(args), getFragmentManager(),
                true, false);
    }

    /**
     * readArguments and populateBondList read BONDS, TOTAL_AMOUNT, INVESTMENT_ID_INDEX and
     * PRICE_DATE from these arguments.
     */
    public static BondsListingFragment newInstance(Bundle args) {
        BondsListingFragment fragment = new BondsListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPendingListener(PendingListListener pendingListener) {
        this.pendingListener = pendingListener;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the three injected presenters once super.onCreate has returned.
        setPresenters(presenter, interactor, analyticsTracker);
    }

    @Override
    public void onRefreshFragment(@Nullable Bundle extras) {
        // The new extras replace the arguments. If extras is null, readArguments returns early and
        // the earlier state is redrawn.
        setArguments(extras);
        readArguments();
        refreshContent();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                @Nullable Bundle savedInstanceState,
                                @NonNull View mFragmentRootView) {
        super.setUpFragmentUI(intent, savedInstanceState, mFragmentRootView);
        readArguments();
        refreshContent();
    }

    @Override
    public void onItemClick(View view, int position) {
        selectedItem = items.get(position);
        // Only view type 0 starts a request, and populateBondList builds every item with that
        // type.
        if (selectedItem.getViewType() == 0) {
            selectedBond = selectedItem.getBondProduct();
            requestBondDetails();
        }
    }
    /**
     * Sends the selected bond's code and name to presenter.retrieveBondDetails.
     */
    private void requestBondDetails() {
        BondDetailsRequest bondDetailsRequest = new BondDetailsRequest();
        bondDetailsRequest.setBondCode(selectedBond.getBondCode());
        bondDetailsRequest.setBondName(selectedBond.getBondName());
        presenter.retrieveBondDetails(bondDetailsRequest);
    }
    /**
     * Used only for primary-offer bonds, with the same code and name as the details request.
     */
    private void requestPurchaseDetails() {
        BondOrderDetailsRequest request = new BondOrderDetailsRequest();
        request.setBondCode(selectedBond.getBondCode());
        request.setBondName(selectedBond.getBondName());
        presenter.retrieveBondOrderDetails(request);
    }

    @OnClick
    public void viewPendingList() {
        pendingListener.onViewPendingList();
    }

    private void updateBuyVisibility() {
        // Boolean.parseBoolean is true only for "true", in any case. A null or other flag value
        // hides the buy layout.
        if (Boolean.parseBoolean(getAppInitResponse().getAppConfig().getIsSbnEnabled())) {
            buyLayout.setVisibility(View.VISIBLE);
        } else {
            buyLayout.setVisibility(View.GONE);
        }
    }
}
