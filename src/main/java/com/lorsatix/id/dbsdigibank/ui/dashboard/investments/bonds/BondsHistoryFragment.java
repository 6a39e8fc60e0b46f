/*
 * Shows the user's bond orders in two tabs, completed and pending, and opens the matching detail
 * screen when a row is tapped. populateLists reads the order-status response from the session
 * store, splits it into completed and pending transactions through BondUtils, filters them and
 * wraps each in a list item with a date header. setupRecyclerView then styles the tabs and shows
 * the current tab's list. A tap stores the chosen item and asks detailsHelper to load order
 * details; onData later uses that stored item to choose the detail fragment and its bundle keys.
 * The showingCompleted/showingPending pair decides which list is shown and how the tab buttons
 * look.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountsView;
import com.lorsatix.BondDetailsView;
import com.lorsatix.BondOrderDetailsRequest2;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.BondTransaction;
import com.lorsatix.BondTransactionData;
import com.lorsatix.BondUtils;
import com.lorsatix.ContentView3;
import com.lorsatix.DateUtils2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.Logger6;
import com.lorsatix.MutualFundItem;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.SbnPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BondsHistoryFragment extends AppBaseFragment<ContentView3> implements
        BondDetailsView, AccountsView, OnItemClickListener2
{

    /**
     * Tab state: every assignment in this class sets exactly one of the two to true. Completed is
     * the default unless the arguments ask for the header view.
     */
    private boolean showingCompleted = true;
    private boolean showingPending = false;
    /**
     * Row tapped last. onItemClick sets it before requesting details, and onData reads it when the
     * response arrives, so it must still be the tapped row at that time.
     */
    BondTransactionData selectedTransaction;

    @Inject
    SbnPresenter historyPresenter;
    @Inject
    BondPortfolioPresenter detailsHelper;
    @BindView(2131365896)
    RecyclerView recyclerView;
    @BindView(2131362767)
    TextView completedBtn;
    @BindView(2131365480)
    TextView pendingBtn;

    @BindView(2131364051)
    View navView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;

    @BindView(2131367035)
    DBSTextView tv_no_history_title;

    /**
     * headerDates records days already given a header while one list is being built.
     * completedItems and pendingItems hold the built rows for each tab, and displayedItems is the
     * list the current adapter shows.
     */
    private final ArrayList<String> headerDates = new ArrayList<>();
    private final ArrayList<BondTransactionData> displayedItems = new ArrayList<>();
    private final List<BondTransactionData> completedItems = new ArrayList<>();
    private final List<BondTransactionData> pendingItems = new ArrayList<>();


    @Override
    public int layoutId()
    {
        return 2131558798;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Hands both injected presenters to the base fragment through setPresenters.
        setPresenters(historyPresenter, detailsHelper);
    }

    /**
     * A null bundle leaves the screen as it is. Otherwise the new arguments replace the old ones
     * and all lists are emptied first, because populateLists only appends.
     */
    @Override
    public void onRefreshFragment(Bundle bundle) {
        if(null == bundle){
            return;
        }
        setArguments(bundle);
        completedItems.clear();
        pendingItems.clear();
        headerDates.clear();
        populateLists();
        setupRecyclerView();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mView)
    {
        super.setUpFragmentUI(intent, savedInstanceState, mView);
        // The lists must be filled before setupRecyclerView, which shows whatever the current
        // tab's list holds at that moment.
        populateLists();
        trackAdobeAnalytic(getString(2131886769));
        setupRecyclerView();
    }

    private void populateLists()
    {
        Bundle bundle = getArguments();
        if(null == bundle){
            return;
        }

        // With isHeaderShown, the navigation bar is shown, the pending tab becomes the initial one
        // and the toolbar title is set. Otherwise the bar is hidden and the tab state is left
        // unchanged.
        if (getArguments().getBoolean("isHeaderShown"))
        {
            navView.setVisibility(View.VISIBLE);
            showingPending = true;
            showingCompleted = false;
            tvToolbarTitle.setText(getString(2131887487));
        } else
        {
            navView.setVisibility(View.GONE);
        }

        // If the session holds no order-status response, both transaction lists stay empty and
        // each tab shows the no-history message.
        RetrieveSBNBondOrderStatusResponse retrieveSBNBondOrderStatusResponse = (RetrieveSBNBondOrderStatusResponse) sessionStore.getValue("retrieveSBNBondOrderStatusWithInvID");
        List<BondTransaction> completedTransactions = new ArrayList<>();
        List<BondTransaction> pendingTransactions = new ArrayList<>();

        if (retrieveSBNBondOrderStatusResponse != null)
        {
            pendingTransactions = BondUtils.filterPendingTransactions(retrieveSBNBondOrderStatusResponse.getBondDetailCollection(), null);
            completedTransactions = BondUtils.filterCompletedTransactions(retrieveSBNBondOrderStatusResponse.getBondDetailCollection());
        }
        if (!CollectionUtils.isEmpty(completedTransactions))
        {
            for (int i = 0; i < completedTransactions.size(); i++)
            {
                // Completed rows need an order date. They are dropped when their transaction
                // source matches the sell-source string, so those orders never appear in the
                // completed tab.
                if (null != completedTransactions.get(i).getOrderDate() && !isSellSource(completedTransactions.get(i).getTranSource()))
                {
                    completedItems.add(toListItem(completedTransactions.get(i)));
                }
            }
        }
        // Clears the days used by the completed tab so the pending tab starts its own headers.
        // Without this, a pending order on a day already seen among completed orders would get an
        // empty header.
        headerDates.clear();
        if (!CollectionUtils.isEmpty(pendingTransactions))
        {
            for (BondTransaction bondListItem : pendingTransactions)
            {
                // Pending rows skip the "Redeemed Settled" status and orders with no date. The
                // order date is cut down to yyyy-MM-dd before the day count.
                if (!bondListItem.getStatus().equals("Redeemed Settled") && StringUtils4.isNotEmpty(bondListItem.getOrderDate()))
                {
                    // only orders placed within the last 90 days are listed
                    long days = DateUtils2.daysBetween(DigibankUtils.reformatDateWithPattern(bondListItem.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss",
                            "yyyy-MM-dd"), null);
                    // The bound is inclusive: a value of exactly 90 is kept, while 91 is dropped.
                    if (days <= 90L)
                        pendingItems.add(toListItem(bondListItem));
                }
            }
        }

    }

    private boolean isSellSource(String tranSource)
    {
        // Returns false for a null or empty source. Otherwise it does a case-insensitive match
        // against a string resource.
        return StringUtils4.isNotEmpty(tranSource) && tranSource.equalsIgnoreCase(getString(2131887536));
    }

    public static BondsHistoryFragment newInstance(Bundle bundle)
    {
        BondsHistoryFragment bondsHistoryFragment = new BondsHistoryFragment();
        bondsHistoryFragment.setArguments(bundle);
        return bondsHistoryFragment;
    }

    /**
     * Wraps a transaction as a row and gives it a header only if it is the first row with that
     * day. The part of the order date before any '+' is reformatted to day, month and year. For
     * example, if three orders fall on one day, the first gets the formatted day and the other two
     * get an empty header. A row with an empty order date has no header set at all.
     */
    private BondTransactionData toListItem(BondTransaction detailTransaction) {

        BondTransactionData itemData = new BondTransactionData();
        String tempDate = detailTransaction.getOrderDate();
        if (StringUtils4.isNotEmpty(tempDate)) {
            String[] date = tempDate.split("\\+");
            tempDate = date[0];
            tempDate = DigibankUtils.reformatDateWithPattern(tempDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
            if (!headerDates.contains(tempDate)) {
                headerDates.add(tempDate);
                itemData.setHeader(tempDate);
            } else {
                itemData.setHeader("");
            }
        }

        itemData.setBondTransactionDetail(detailTransaction);
        return itemData;
    }

    @OnClick
    public void showCompletedList()
    {
        // Switches the tab state, rebuilds the list, then records the tab view for analytics.
        this.showingCompleted = true;
        this.showingPending = false;
        updateList();
        trackAdobeAnalytic(getString(2131886769));
    }

    @OnClick
    public void showPendingList()
    {
        this.showingCompleted = false;
        this.showingPending = true;
        updateList();
        trackAdobeAnalytic(getString(2131886770));
    }

    private void updateList()
    {
        // Copies the chosen tab's rows into displayedItems, which the new adapter shows and
        // onItemClick indexes by position. Positions therefore always refer to the current tab.
        displayedItems.clear();
        displayedItems.addAll(showingCompleted ? completedItems : pendingItems);
        updateTabButtons();

        BondsAdapter productsAdapter = new BondsAdapter(getActivity(), displayedItems,this);
        recyclerView.setAdapter(productsAdapter);
        // An empty tab hides the list and shows the no-history message in its place.
        if (displayedItems.size() > 0) {
            tv_no_history_title.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_no_history_title.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void updateTabButtons()
    {
        // The selected tab gets one background and white text. The other tab gets the alternate
        // background and the other color resource.
        if (showingCompleted)
        {
            completedBtn.setBackground(getResources().getDrawable(2131231065));
            completedBtn.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        }
        else
        {
            completedBtn.setBackground(getResources().getDrawable(2131231066));
            completedBtn.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
        }
        if (showingPending)
        {
            pendingBtn.setBackground(getResources().getDrawable(2131231065));
            pendingBtn.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        }
        else
        {
            pendingBtn.setBackground(getResources().getDrawable(2131231066));
            pendingBtn.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
        }
    }

    private void setupRecyclerView()
    {
        updateTabButtons();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A change duration of 0 makes item-change updates appear at once instead of animating.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // updateList sets the adapter, so the layout manager and animator are configured before it
        // runs.
        updateList();
    }


    @Override
    public void onData(Object data)
    {
        // Only order-detail responses are handled, and navigation depends on the row saved by
        // onItemClick. The status from BondUtils picks the detail fragment and the bundle key for
        // the response. The two completed secondary cases use "CompletedBondsResponse"; the other
        // cases use "Bond Pending Details".
        if (data instanceof RetrieveSBNBondOrderDetailsResponse)
        {
            RetrieveSBNBondOrderDetailsResponse detailsResponse = (RetrieveSBNBondOrderDetailsResponse) data;
            BondTransaction bondDetailTransaction=selectedTransaction.getBondDetailTransaction();
            BondUtils.BondTransactionStatus statusType = BondUtils.getBondDisplayType(bondDetailTransaction);
            Bundle bundle = buildDetailBundle(bondDetailTransaction);

                switch (statusType)
                {
                    case TYPE_COMPLETED_SECONDARY_BOND_SELL:
                        bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.BondTransactionStatus.TYPE_COMPLETED_SECONDARY_BOND_SELL.name());
                        bundle.putParcelable("CompletedBondsResponse", detailsResponse);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BondSellTransactionDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
                        break;
                    case TYPE_COMPLETED_SECONDARY_BOUGHT:
                        bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.BondTransactionStatus.TYPE_COMPLETED_SECONDARY_BOUGHT.name());
                        bundle.putParcelable("CompletedBondsResponse", detailsResponse);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BondBuyTransactionDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
                        break;
                    case TYPE_PENDING_SECONDARY_PAID:
                        bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.BondTransactionStatus.TYPE_PENDING_SECONDARY_PAID.name());
                        bundle.putParcelable("Bond Pending Details", detailsResponse);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BondBuyTransactionDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
                        break;
                    // Both primary statuses open the pending-primary detail screen with the
                    // pending-primary navigation type.
                    case TYPE_PENDING_PRIMARY:
                    case TYPE_COMPLETED_PRIMARY:
                        bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.BondTransactionStatus.TYPE_PENDING_PRIMARY.name());
                        bundle.putParcelable("Bond Pending Details", detailsResponse);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PendingPrimaryBondDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
                        break;
                    case TYPE_PENDING_SECONDARY_SELL:
                        bundle.putString("Settled Balance", bondDetailTransaction.getSettledBalance());
                        bundle.putString("BOND_NAVIGATION_TYPE_KEY", BondUtils.BondTransactionStatus.TYPE_PENDING_SECONDARY_SELL.name());
                        bundle.putParcelable("Bond Pending Details", detailsResponse);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BondSellTransactionDetailFragment.newInstance(bundle), getFragmentManager(), true, false);
                        break;
                    // Redeem-settled orders get no navigation type key and open the redemption
                    // screen.
                    case TYPE_COMPLETED_PRIMARY_REDEEM_SETTLED:
                        bundle.putParcelable("Bond Pending Details", detailsResponse);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RedemptionSettledFragment.newInstance(bundle), getFragmentManager(), true, false);
                        break;
                    default:
                        Logger6.logMessage("Transaction status not matched with any of the above");
                        break;
                }
        }
    }

    /**
     * Left empty: this screen reacts only to order-detail responses in onData.
     */
    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response)
    {

    }

    @Override
    public void showBanners(@NonNull List<MutualFundItem> filterItems)
    {

    }

    @Override
    public void onMessage(String error)
    {

    }

    @Override
    public void hideLoader()
    {

    }

    /**
     * Builds the common bundle for every detail screen. It holds the transaction itself, its
     * settled balance under two keys, and the investment index copied from this fragment's
     * arguments, which Bundle returns as 0 if the key is absent.
     */
    Bundle buildDetailBundle(BondTransaction detailTransaction){
        Bundle detailsBundle = new Bundle();
        detailsBundle.putParcelable("BOND_TRANSACTION_DETAIL", detailTransaction);
        detailsBundle.putString("SELECTED_BOND_AMOUNT", detailTransaction.getSettledBalance());
        detailsBundle.putString("Settled Balance", detailTransaction.getSettledBalance());
        detailsBundle.putInt("INVESTMENT_ID_INDEX", getArguments().getInt("INVESTMENT_ID_INDEX"));
        return detailsBundle;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Position indexes displayedItems, so it refers to a row in the tab currently shown.
        selectedTransaction = displayedItems.get(position);
        BondTransaction bondDetailTransaction=selectedTransaction.getBondDetailTransaction();
        BondOrderDetailsRequest2 detailsRequest=new BondOrderDetailsRequest2();
        // Only non-empty ids are set on the request. For any purchase type not listed here, the
        // request is sent without any of these ids.
        switch (BondUtils.getPurchaseType(bondDetailTransaction)){
            case PRIMARY_REDEEM_TYPE:
                if(StringUtils4.isNotEmpty(bondDetailTransaction.getRedemptionId()))
                    detailsRequest.setRedemptionId(bondDetailTransaction.getRedemptionId());
                // falls through: redemption requests also carry the billing code
            case PRIMARY_PURCHASE_TYPE:
                if(StringUtils4.isNotEmpty(bondDetailTransaction.getBillingCode()))
                    detailsRequest.setBillingCode(bondDetailTransaction.getBillingCode());
                break;
            case SECONDARY_BUY_AND_SEL_TYPE:
                if(StringUtils4.isNotEmpty(bondDetailTransaction.getOrderId()))
                    detailsRequest.setOrderId(bondDetailTransaction.getOrderId());
                break;
        }
        // The response comes back through onData, which reads selectedTransaction.
        detailsHelper.loadOrderDetails(detailsRequest);
    }
}
