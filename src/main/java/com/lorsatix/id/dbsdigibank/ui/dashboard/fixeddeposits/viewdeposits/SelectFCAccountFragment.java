/*
 * Lists the customer's fixed-deposit accounts and opens a transaction history screen for a tapped
 * entry. buildFdList reads the cached "ACCOUNTS" list and the party products from preferences2. It
 * first emits DBLTD-type FD accounts matched to product records (item type 0), then the other FD
 * accounts (item type 1), and each group gets its header once. Tapping a type 0 row stores
 * selectedIndex and asks the presenter for statistics. The callbacks showTransactionHistory and
 * onFdDetailsReceived both read fdItems at selectedIndex, and the latter bundles the results and
 * replaces the content frame with FDTransactionHistoryFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountNavigator;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BitmapUtils;
import com.lorsatix.FDAccountItem;
import com.lorsatix.FDDetailsRequest;
import com.lorsatix.FdRdDetailsRequest;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.PresenterView2;
import com.lorsatix.StringUtils4;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the click listener handed to FDAdapter, and as the AccountNavigator whose callbacks
 * continue the flow after a tap.
 */
public class SelectFCAccountFragment extends AppBaseFragment<PresenterView2> implements AccountNavigator, OnItemClickListener2 {


    @BindView(R.id.rv_other_accounts)
    RecyclerView mListOtherAccounts;
    @BindView(R.id.include)
    View toolbarLayout;
    private List<OtherAccountsResponse.AcctDetl> accounts;
    private List<FDAccountItem> fdItems;
    /**
     * Set in showTransactionHistory and read in onFdDetailsReceived, so it holds the history from
     * the most recent callback.
     */
    FDTransactionHistoryResponse fdTransactionHistory;
    private FDAdapter adapter;
    /**
     * Position of the last tapped row. It starts at 0 and indexes fdItems in both presenter
     * callbacks.
     */
    int selectedIndex;

    public static SelectFCAccountFragment newInstance(Bundle bundle) {
        SelectFCAccountFragment fragment = new SelectFCAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558921;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        // On the first setup no adapter exists yet, so nothing happens; later, only the last
        // selected row is redrawn.
        if (adapter != null) {
            adapter.notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        ((DBSTextView) toolbarLayout.findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)).setText(getString(2131888584));
        // Must be loaded before buildFdList, whose DBLTD pass loops over its product records.
        partyProductsLite = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
        mListOtherAccounts.setLayoutManager(new LinearLayoutManager(getActivity()));
        buildFdList();
        hideChatBot();
    }


    @OnClick({com.lorsatix.cc_loc.R.id.dbid_layout_new_payee})
    public void doNewPayeeClickAction() {
       replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SetUpFixedDepositsFragment.newInstance(null), getFragmentManager(), true, false);
    }

    RetrievePartyProductsLiteResponse partyProductsLite;

    /**
     * The header flags live on the instance and are never reset, so only the first item of each
     * group in this instance's lifetime gets a header.
     */
    private boolean dbltHeaderShown = false;
    private boolean otherHeaderShown = false;

    private void buildFdList() {

        // A null or empty cached list leaves fdItems empty, so no adapter is attached below.
        accounts = (ArrayList<OtherAccountsResponse.AcctDetl>) preferences2.getData("ACCOUNTS");
        fdItems = new ArrayList<>();

        if (accounts != null && !accounts.isEmpty()) {
            //Add DBLT
            for (int i = 0; i < accounts.size(); i++) {
                OtherAccountsResponse.AcctDetl acctDetl = accounts.get(i);

                if (acctDetl.getProdType().equalsIgnoreCase("FD") && acctDetl.getAcctType().equalsIgnoreCase("DBLTD")) {

                    // Every product record that matches the account id (ignoring case) with
                    // product type FD adds its own row. Two matching records give two rows, and no
                    // match gives no row.
                    for (ProdInqResponse prodInqResponse : partyProductsLite.getProdInqRec()) {

                        if (prodInqResponse.getAcctIDForShare() != null && acctDetl.getAcctId() != null) {
                            if (prodInqResponse.getAcctIDForShare().equalsIgnoreCase(acctDetl.getAcctId()) && prodInqResponse.getProductType().equalsIgnoreCase("FD")) {
                                FDAccountItem fdAccountItem = new FDAccountItem();
                                fdAccountItem.setNickname(prodInqResponse.getAcctNickName());

                                // Type 0 marks DBLTD rows. onItemClick only starts a request for
                                // this type, and FLOW_TYPE later carries it.
                                fdAccountItem.setItemType(0);
                                fdAccountItem.setIntAmt(acctDetl.getIntAmt());
                                fdAccountItem.setIntRate(acctDetl.getIntRate());
                                fdAccountItem.setMaturityAmt(acctDetl.getMaturityAmt());
                                // IDR amounts get a localized prefix string. Any other currency
                                // uses its code, e.g. "USD" with formatted amount "1,000.00" gives
                                // "USD 1,000.00".
                                if (acctDetl.getAcctCur().equalsIgnoreCase("IDR")) {
                                    fdAccountItem.setDisplayAmount(String.format("%s %s", getString(2131888341), prodInqResponse.getMaturityAmountFormatted()));
                                } else {
                                    fdAccountItem.setDisplayAmount(String.format("%s %s", acctDetl.getAcctCur(), prodInqResponse.getMaturityAmountFormatted()));
                                }
                                fdAccountItem.setCurrency(acctDetl.getAcctCur());

                                fdAccountItem.setMaturityDate(prodInqResponse.getMaturityDateFormatted());
                                fdAccountItem.setAcctId(acctDetl.getAcctId());
                                fdAccountItem.setImgRawBytes(prodInqResponse.getImgRawBytes());
                                // Without base64 image bytes the bundled drawable becomes the
                                // logo; otherwise the bytes are decoded.
                                if (StringUtils4.isEmptyOrNull(prodInqResponse.getImgRawBytes()))
                                    fdAccountItem.setLogo(BitmapFactory.decodeResource(getContext2().getResources(), 2131230956));
                                else
                                    fdAccountItem.setLogo(BitmapUtils.decodeBase64Bitmap(prodInqResponse.getImgRawBytes()));
                                fdAccountItem.setProdType(prodInqResponse.getProductType());

                                if (!dbltHeaderShown) {
                                    fdAccountItem.setHeader(getString(2131888585));
                                    dbltHeaderShown = true;
                                }

                                fdItems.add(fdAccountItem);

                            }

                        }
                    }

                }
            }

            //Add Other
            for (int i = 0; i < accounts.size(); i++) {
                OtherAccountsResponse.AcctDetl acctDetl = accounts.get(i);

                // This second pass runs after the first, so all DBLTD rows come before the other
                // FD rows, whatever their order in accounts.
                if (acctDetl.getProdType().equalsIgnoreCase("FD") && !acctDetl.getAcctType().equalsIgnoreCase("DBLTD")) {
                    FDAccountItem fdAccountItem = new FDAccountItem();
                    fdAccountItem.setItemType(1);
                    fdAccountItem.setNickname(acctDetl.getAcctName());
                    fdAccountItem.setMaturityAmt(acctDetl.getMaturityAmt());
                    fdAccountItem.setDisplayAmount(acctDetl.getDisplayBalAmnt());
                    // Non-IDR rows show the maturity amount as the account record gives it,
                    // without the formatting used for IDR.
                    if (acctDetl.getAcctCur().equalsIgnoreCase("IDR")) {
                        fdAccountItem.setDisplayAmount(DigibankUtils.formatRupiah(acctDetl.getMaturityAmt()));
                    } else {
                        fdAccountItem.setDisplayAmount(String.format("%s %s", acctDetl.getAcctCur(), acctDetl.getMaturityAmt()));
                    }
                    fdAccountItem.setAcctId(acctDetl.getAcctId());
                    fdAccountItem.setProdType(acctDetl.getProdType());
                    fdAccountItem.setCurrency(acctDetl.getAcctCur());

                    Calendar cal = Calendar.getInstance();
                    // The yyyy-MM-dd maturity date is rebuilt as an unpadded day, a month name and
                    // the year. Calendar.MONTH is zero-based, so January reaches getMonthNameIdn
                    // as 0.
                    cal.setTime(AnalyticsTracker.parseDate(acctDetl.getMaturityDate(), "yyyy-MM-dd"));
                    fdAccountItem.setMaturityDate(String.format("%d %s %d", cal.get(Calendar.DAY_OF_MONTH),
                            AnalyticsTracker.getMonthNameIdn(cal.get(Calendar.MONTH)), cal.get(Calendar.YEAR)));

                    fdAccountItem.setImgRawBytes("");
                    // Rows from this pass carry no image bytes and always use the bundled logo.
                    fdAccountItem.setLogo(BitmapFactory.decodeResource(getContext2().getResources(), 2131230956));
                    if (!otherHeaderShown) {
                        fdAccountItem.setHeader(getString(2131891010));
                        otherHeaderShown = true;
                    }
                    fdItems.add(fdAccountItem);

                }
            }
        }


        // With no rows the RecyclerView gets no adapter and adapter stays null.
        if (fdItems.size() > 0) {

            adapter = new FDAdapter(getActivity(), fdItems, this);
            mListOtherAccounts.setAdapter(adapter);
        }

    }

    @Override
    public void showTransactionHistory(FDTransactionHistoryResponse fdTransactionHistory) {
        this.fdTransactionHistory = fdTransactionHistory;

        FdRdDetailsRequest fdDetailsRequest = new FdRdDetailsRequest();
        // Row data comes from fdItems at selectedIndex, so the list and the index must not change
        // between the tap and this call.
        fdDetailsRequest.setRefID(fdItems.get(selectedIndex).getAcctId());
        fdDetailsRequest.setProdType(fdItems.get(selectedIndex).getProdType());
        presenter.showEntries(fdDetailsRequest);
    }

    @Override
    public void onFdDetailsReceived(FDDetailsResponse fdDetailsResponse) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("FDRDDetails", fdDetailsResponse);
        // Both results travel together: the details from this callback and the history kept by
        // showTransactionHistory.
        bundle.putParcelable("retrieveFDTransactionHistory", fdTransactionHistory);
        bundle.putString("nickname", fdItems.get(selectedIndex).getNickname());
        bundle.putInt("FLOW_TYPE", fdItems.get(selectedIndex).getItemType());
        // The account id is also written to preferences2 under refId, alongside the bundle.
        preferences2.put("refId", fdItems.get(selectedIndex).getAcctId());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FDTransactionHistoryFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void onItemClick(View view, int position) {

        selectedIndex = position;
        // Taps on type 1 rows update selectedIndex but send no request.
        if (fdItems.get(position).getItemType() == 0) {
            FDDetailsRequest fdDetailsRequest = new FDDetailsRequest();
            fdDetailsRequest.setAcctId(fdItems.get(selectedIndex).getAcctId());
            fdDetailsRequest.setProdType(fdItems.get(selectedIndex).getProdType());
            fdDetailsRequest.setLastTranRef("0");
            presenter.showStatistics(fdDetailsRequest);
        }
    }
}
