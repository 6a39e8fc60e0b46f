/*
 * Shows a credit card's or cash line's transactions in two tabs: unbilled (tab 0) and billed (tab
 * 1). Each can be narrowed to one card through a filter dialog, and more pages load when the
 * scroll view reaches the bottom. setUpFragmentUI reads the first pages from the fragment
 * arguments. It normalizes each entry (leading zeros stripped from the card number, date
 * reformatted, subtitle built) into three lists and keeps the pagination record controls, then
 * creates the adapter and shows tab 0. Scrolling builds a request from the stored record control
 * and hands it to the presenter. The CCLTransactionsView callbacks append the returned page and
 * redraw. The filter result comes back through onActivityResult and sets selectedCardType and
 * selectedCardNumber, which every list refresh reads.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import com.lorsatix.ValidationUtils2;
import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CCLDetailsPaginationRequest;
import com.lorsatix.CCLTransactionsView;
import com.lorsatix.CardRules;
import com.lorsatix.CardTransactionsRequest;
import com.lorsatix.LocationScreen;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ui.components.DBSBadge;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as a tab listener itself, but that listener only clears selectedCardNumber. Swapping the
 * displayed list on tab change is done by the separate listener added in setupTabListener.
 */
public class CCLTransactionsFragment extends AppBaseFragment<LocationScreen> implements CCLTransactionsView,
        TabLayout.OnTabSelectedListener {

    @BindView(com.lorsatix.fd_create_extn.R.id.cl_previous_balance)
    ConstraintLayout clPreviousBalance;
    @BindView(com.lorsatix.fd_create_extn.R.id.ll_recycler_view)
    LinearLayout llRecyclerView;
    @BindView(com.lorsatix.fd_create_extn.R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(com.lorsatix.fd_create_extn.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_outstanding_amt_hdr)
    DBSTextView tvBalanceTxt;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_currency_prev_balance)
    DBSTextView tvCurrencyPrevBalanceTxt;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_filter_param)
    DBSTextView tvFilterParam;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_previous_balance)
    DBSTextView tvPreviousBalance;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_previous_balance_label)
    DBSTextView tvPreviousBalanceLabel;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_statement_balance)
    DBSTextView tvStatementBalance;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.fd_create_extn.R.id.rl_empty)
    View rlEmpty;
    @BindView(com.lorsatix.fd_create_extn.R.id.tv_no_transaction)
    DBSTextView tv_no_transaction;

    /**
     * Created only in setupRecyclerView at the end of setUpFragmentUI, so anything that touches it
     * must run after that point.
     */
    CCLTransactionsAdapter adapter;

    /**
     * 0 means no card filter: the label reads all cards, lists are unfiltered and the
     * previous-balance row may show. Any other value comes from the filter result and switches
     * list building to filtering by selectedCardNumber.
     */
    int selectedCardType = 0;
    String cardId = "";
    String productType = "";
    /**
     * Compared with equals against transaction card numbers, which have had leading zeros
     * stripped, so a match needs the same stripped form.
     */
    String selectedCardNumber = "";
    /**
     * Shown in tvStatementBalance while the unbilled tab is active; setUpFragmentUI sets it to the
     * formatted value of "0".
     */
    String statementBalanceText = "";
    /**
     * Shown in tvStatementBalance on the billed tab; stays empty when the billed response has no
     * consolidated statement.
     */
    String totalAmountDueText = "";
    /**
     * Keyed by card ID with 1 for the main card, 2 for each supplementary card and 3 for the
     * virtual card ID. buildFilterLabel reads it to pick the label word.
     */
    HashMap<String, Integer> cardTypeMap = new HashMap<>();

    private boolean isCashLine = false;
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetail = null;
    private List<CCLDetailsPaginationResponse.BilledTransaction> billedTransactions = new ArrayList<>();
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> postTransactions = new ArrayList<>();
    /**
     * Can become null: setUpFragmentUI assigns the result of processPendingTransactions, which
     * returns null for a null input list, so readers check for null.
     */
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> pendingTransactions = new ArrayList<>();
    /**
     * Only element 0 of each record control list is read. postTransactions pages with
     * pendingRecordControl, and pendingTransactions pages with postRecordControl, matching how
     * setUpFragmentUI and the load callbacks assign them.
     */
    private List<CCLDetailsPaginationResponse.RecordControl> billedRecordControl;
    private List<RetrieveCardTransactionUnbilledPaginationResponse.RecordControl> postRecordControl;
    private List<RetrieveCardTransactionUnbilledPaginationResponse.RecordControl> pendingRecordControl;
    /**
     * When true, requests use virtualCardId as cardId instead of the credit card's own ID.
     */
    private boolean isVirtualClick;
    private String virtualCardId = "";

    /**
     * The bundle must carry the keys setUpFragmentUI reads: CASHLINE, CARD_DETAIL_PARTY_LITE and
     * the three response parcelables. For credit cards it may also carry virtualCardId and
     * IS_VIRTUAL_CLICK.
     */
    public static CCLTransactionsFragment newInstance(Bundle bundle) {
        CCLTransactionsFragment fragment = new CCLTransactionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rewrites each entry in place and returns a new list in server order; a null input yields an
     * empty list. The card number is stripped before buildSubTitle runs, so the subtitle masks the
     * stripped number.
     */
    private List<CCLDetailsPaginationResponse.BilledTransaction> processBilledTransactions(List<CCLDetailsPaginationResponse.BilledTransaction> responses) {
        List<CCLDetailsPaginationResponse.BilledTransaction> transactions = new ArrayList<>();
        if (responses != null) {
            for (CCLDetailsPaginationResponse.BilledTransaction billedTransaction : responses) {
                billedTransaction.setCardNumber(
                        ValidationUtils2.stripLeadingZeros(billedTransaction.getCardNumber()));
                billedTransaction.setTransactionDate(
                        DigibankUtils.formatDateDdMMM(billedTransaction.getTransactionDate()));
                billedTransaction.setTranSubTitle(buildSubTitle(billedTransaction.getCardNumber(),
                        billedTransaction.getCardProdSuppDtls()));
                transactions.add(billedTransaction);
            }
        }
        return transactions;
    }

    /**
     * Sorts the caller's list in place by the elements' natural order, then rewrites each entry
     * and copies it into a new list. A null input yields an empty list. Entries with a null date
     * are not removed here.
     */
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> processPostTransactions(
            List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> postResponses) {
        List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> postTransactions = new ArrayList<>();
        if (postResponses != null) {
            Collections.sort(postResponses);
            for (RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl postTransaction :
                    postResponses) {
                postTransaction.setCardNumber(
                        ValidationUtils2.stripLeadingZeros(postTransaction.getCardNumber()));
                postTransaction.setTransactionDate(
                        DigibankUtils.formatDateDdMMM(postTransaction.getTransactionDate()));
                postTransaction.setTranSubTitle(buildSubTitle(postTransaction.getCardNumber(),
                        postTransaction.getCardProdSuppDtls()));
                postTransactions.add(postTransaction);
            }
        }
        return postTransactions;
    }

    /**
     * Unlike the other two processors, this one mutates and returns the same list, and returns
     * null for null input. Null-date entries are removed first, so formatDateDdMMM never receives
     * a null date from here. Sorting runs before any field is rewritten.
     */
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> processPendingTransactions(
            List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> responses) {
        if (responses != null) {
            Iterator<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> iterator =
                    responses.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getTransactionDate() == null) {
                    iterator.remove();
                }
            }
            Collections.sort(responses);
            for (int i = 0; i < responses.size(); i++) {
                RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl transactionDetail = responses
                        .get(i);
                transactionDetail.setCardNumber(ValidationUtils2.stripLeadingZeros(
                        transactionDetail.getCardNumber()));
                transactionDetail.setTransactionDate(DigibankUtils.formatDateDdMMM(
                        transactionDetail.getTransactionDate()));
                transactionDetail.setTranSubTitle(buildSubTitle(transactionDetail.getCardNumber(),
                        transactionDetail.getCardProdSuppDtls()));
                responses.set(i, transactionDetail);
            }
        }
        return responses;
    }

    /**
     * Needs isCashLine, the matching card detail and virtualCardId to be set first; it
     * dereferences cashLineCardDetail or creditCardDetail without a null check. Later puts
     * overwrite earlier ones for a duplicate ID.
     */
    private void buildCardTypeMap() {
        if (isCashLine) {
            cardTypeMap.put(cashLineCardDetail.getCrCardID(), 1);
            if (cashLineCardDetail.getSupplimentaryCards() != null && !cashLineCardDetail
                    .getSupplimentaryCards().isEmpty()) {
                for (RetrievePartyProductsLiteResponse.SupplimentaryCard c :
                        cashLineCardDetail.getSupplimentaryCards()) {
                    cardTypeMap.put(c.getCrCardID(), 2);
                }
            }
        } else {
            cardTypeMap.put(creditCardDetail.getCrCardID(), 1);
            if (!CollectionUtils.isEmpty(creditCardDetail.getSupplimentaryCards())) {
                for (RetrievePartyProductsLiteResponse.SupplimentaryCard c :
                        creditCardDetail.getSupplimentaryCards()) {
                    cardTypeMap.put(c.getCrCardID(), 2);
                }
            }
            // A virtual card is only registered for credit cards, never for a cash line.
            if (StringUtils2.isNotEmpty(virtualCardId)) {
                cardTypeMap.put(virtualCardId, 3);
            }
        }
    }

    /**
     * Called after every tab switch or filter change so the label and the previous-balance row
     * match the current selection.
     */
    private void updateFilterLabel() {
        if (selectedCardType == 0) {
            tvFilterParam.setText(getString(R.string.cc_all_cards));
        } else {
            tvFilterParam.setText(buildFilterLabel(selectedCardNumber));
        }
        // The previous-balance row appears only on the billed tab with no card filter. For
        // example, tab 1 with type 0 shows it, while tab 1 with type 2 or tab 0 hides it.
        if (tabLayout.getSelectedTabPosition() == 1 && selectedCardType == 0) {
            clPreviousBalance.setVisibility(View.VISIBLE);
        } else {
            clPreviousBalance.setVisibility(View.GONE);
        }
    }

    /**
     * Switching tabs always drops the card filter by resetting the type to 0, so the whole list
     * for the new tab is shown. The unbilled list is rebuilt from postTransactions followed by
     * pendingTransactions.
     */
    private void showTab(int position) {
        selectedCardType = 0;
        if (position == 0) {
            tvBalanceTxt.setText(getString(R.string.txt_outstanding));
            tvStatementBalance.setText(statementBalanceText);
            adapter.setUnbilledTransactions(getAllUnbilledTransactions());
        } else {
            tvBalanceTxt.setText(getString(R.string.txt_due_immediately));
            tvStatementBalance.setText(totalAmountDueText);
            adapter.setBilledTransactions(billedTransactions);
        }
        updateFilterLabel();
        updateEmptyState();
    }

    /**
     * Registered last in setUpFragmentUI through setupRecyclerView, because showTab needs the
     * adapter.
     */
    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Does nothing when there is no record control or its first cursor is null, which is how
     * billed paging stops. Each token is trimmed, and a null token is sent as an empty string.
     */
    private void loadMoreBilled() {
        if (billedRecordControl != null && !billedRecordControl.isEmpty() &&
                billedRecordControl.get(0).getCursor() != null) {
            CCLDetailsPaginationRequest request = new CCLDetailsPaginationRequest();
            request.setCardId(cardId);
            // The cash-line flag travels as the text "true" or "false", not a boolean.
            request.setIsCashLineCard(isCashLine ? "true" : "false");
            request.setTransactionNextToken(
                    billedRecordControl.get(0).getTransactionNextToken() == null
                            ? ""
                            : billedRecordControl.get(0).getTransactionNextToken().trim());
            request.setTransactionPreviousToken(
                    billedRecordControl.get(0).getTransactionPreviousToken() == null
                            ? ""
                            : billedRecordControl.get(0).getTransactionPreviousToken().trim());
            request.setTableIndicator(billedRecordControl.get(0).getTableIndicator() == null
                    ? ""
                    : billedRecordControl.get(0).getTableIndicator().trim());
            request.setPlanNextToken(billedRecordControl.get(0).getPlanNextToken() == null
                    ? ""
                    : billedRecordControl.get(0).getPlanNextToken().trim());
            request.setPlanPreviousToken(billedRecordControl.get(0).getPlanPreviousToken() == null
                    ? ""
                    : billedRecordControl.get(0).getPlanPreviousToken().trim());
            request.setCursor(billedRecordControl.get(0).getCursor() != null
                    ? billedRecordControl.get(0).getCursor().trim()
                    : "");

            // The request goes to presenter.showLocationDetail; the billed page is expected back
            // through onBilledTransactionsLoaded.
            presenter.showLocationDetail(request);
        }
    }

    /**
     * Builds the next request for the postTransactions list from pendingRecordControl with
     * transaction type "2". It stops when that control is absent or has a null cursor.
     */
    private void loadMorePost() {
        if (pendingRecordControl != null && !pendingRecordControl.isEmpty() &&
                pendingRecordControl.get(0).getCursor() != null) {
            CardTransactionsRequest request = new CardTransactionsRequest();
            request.setCardId(cardId);
            request.setProductType(productType);
            request.setTransactionType("2");
            request.setTransactionsFileFlag1(
                    pendingRecordControl.get(0).getTransactionsFileFlag1() == null
                            ? ""
                            : pendingRecordControl.get(0).getTransactionsFileFlag1());
            request.setTransactionsFileFlag2(pendingRecordControl.get(0).getTransactionsFileFlag2()
                    == null
                    ? ""
                    : pendingRecordControl.get(0).getTransactionsFileFlag2().trim());
            request.setCursor(pendingRecordControl.get(0).getCursor() != null
                    ? pendingRecordControl.get(0).getCursor().trim()
                    : "");

            // Passed to presenter.showLocationError; the matching page is appended by
            // onPostTransactionsLoaded, which then chains loadMorePending.
            presenter.showLocationError(request);
        }
    }

    /**
     * Builds the next request for the pendingTransactions list from postRecordControl with
     * transaction type "1". It is reached only from onPostTransactionsLoaded, not directly from
     * scrolling.
     */
    private void loadMorePending() {
        if (postRecordControl != null && !postRecordControl.isEmpty() &&
                postRecordControl.get(0).getCursor() != null) {
            CardTransactionsRequest request = new CardTransactionsRequest();
            request.setCardId(cardId);
            request.setProductType(productType);
            request.setTransactionType("1");
            request.setTransactionsFileFlag1(
                    postRecordControl.get(0).getTransactionsFileFlag1() == null
                            ? ""
                            : postRecordControl.get(0).getTransactionsFileFlag1().trim());
            request.setTransactionsFileFlag2(postRecordControl.get(0).getTransactionsFileFlag2()
                    == null
                    ? ""
                    : postRecordControl.get(0).getTransactionsFileFlag2().trim());
            request.setCursor(postRecordControl.get(0).getCursor() != null
                    ? postRecordControl.get(0).getCursor().trim()
                    : "");

            // Passed to presenter.showLocationList; the page is appended by
            // onPendingTransactionsLoaded.
            presenter.showLocationList(request);
        }
    }

    /**
     * Required by TabLayout.OnTabSelectedListener; nothing to do when a tab loses or regains
     * selection.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Visibility depends only on the adapter's current item count, and the message text depends on
     * the active tab. It must run after the adapter has been given its list.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                tv_no_transaction.setText(getString(R.string.cc_no_unbilled_transaction));
            } else {
                tv_no_transaction.setText(getString(R.string.cc_no_billed_transaction));
            }
            llRecyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            llRecyclerView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns a fresh list with post entries before pending ones. Null or empty sources are
     * skipped, which covers the null pendingTransactions case.
     */
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl>
    getAllUnbilledTransactions() {
        List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> result = new ArrayList<>();
        if (postTransactions != null && !postTransactions.isEmpty()) {
            result.addAll(postTransactions);
        }
        if (pendingTransactions != null && !pendingTransactions.isEmpty()) {
            result.addAll(pendingTransactions);
        }
        return result;
    }

    /**
     * Only acts on the unbilled tab, so pages that arrive while the billed tab is showing update
     * the lists silently. The active card filter is reapplied.
     */
    private void refreshUnbilledList() {
        if (tabLayout.getSelectedTabPosition() == 0) {
            adapter.setUnbilledTransactions(selectedCardType == 0
                    ? getAllUnbilledTransactions()
                    : getUnbilledFilteredByCard(selectedCardNumber));
            updateEmptyState();
        }
    }

    /**
     * Creates the adapter, hooks scrolling for pagination, registers the tab listener and then
     * shows tab 0, in that order. showTab would fail on a null adapter.
     */
    private void setupRecyclerView() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Zero change duration makes rebound rows appear without the default cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        adapter = new CCLTransactionsAdapter(getActivity(), isCashLine);
        recyclerView.setAdapter(adapter);

        // The cast picks the NestedScrollView listener overload for the lambda.
        nestedScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));

        setupTabListener();
        // The initial display is the unbilled tab regardless of which tab TabLayout reports as
        // selected.
        showTab(0);
    }

    /**
     * Returns a new list, so the stored billed list is never narrowed by filtering.
     */
    private List<CCLDetailsPaginationResponse.BilledTransaction> filterBilledByCard(String cardNumber) {
        List<CCLDetailsPaginationResponse.BilledTransaction> result = new ArrayList<>();
        if (billedTransactions != null) {
            for (CCLDetailsPaginationResponse.BilledTransaction tx : billedTransactions) {
                // For a cash line every transaction matches, so filtering a cash line shows the
                // whole list.
                if (isCashLine) {
                    result.add(tx);
                } else if (cardNumber.equals(tx.getCardNumber())) {
                    result.add(tx);
                }
            }
        }
        return result;
    }

    /**
     * Expects a non-null list; callers only pass lists that CollectionUtils reports as non-empty.
     */
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl>
    filterTransactionsByCard(String cardNumber,
                             List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> transactionDetails) {
        List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> result = new ArrayList<>();
        for (RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl tx : transactionDetails) {
            if (isCashLine) {
                result.add(tx);
            } else if (cardNumber.equals(tx.getCardNumber())) {
                result.add(tx);
            }
        }
        return result;
    }

    /**
     * Filters post entries, then pending entries, preserving the same post-before-pending order as
     * the unfiltered view.
     */
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl>
    getUnbilledFilteredByCard(String cardNumber) {
        List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(postTransactions)) {
            result.addAll(filterTransactionsByCard(cardNumber, postTransactions));
        }
        if (!CollectionUtils.isEmpty(pendingTransactions)) {
            result.addAll(filterTransactionsByCard(cardNumber, pendingTransactions));
        }
        return result;
    }

    /**
     * For example, with a non-cash-line card whose number maps to 3, the result is the virtual
     * label, a space and the short masked number. A number missing from the map gives an empty
     * label, so the text starts with a space.
     */
    private String buildFilterLabel(String cardNumber) {
        String typeLabel = "";
        if (isCashLine) {
            typeLabel = getString(R.string.cc_cashline_title);
        } else if (cardTypeMap.containsKey(cardNumber)) {
            // Value 2 and any other value not 1 or 3 fall to the supplement label.
            switch (cardTypeMap.get(cardNumber)) {
                case 1:
                    typeLabel = getString(R.string.cc_card_label_primary);
                    break;
                case 3:
                    typeLabel = getString(R.string.cc_card_label_virtual);
                    break;
                default:
                    typeLabel = getString(R.string.cc_card_label_supplement);
            }
        }
        return String.format("%s %s",
                typeLabel,
                DigibankUtils.maskAccountNumberShort(cardNumber));
    }

    /**
     * The type code comes from the transaction: "S" gives supplement, "V" virtual, and any other
     * non-empty code primary. A null or empty code leaves the label empty, producing a leading
     * space before the masked number. A cash line always uses the cash-line title.
     */
    private String buildSubTitle(String cardNumber, String type) {
        String typeLabel = "";
        if (isCashLine) {
            typeLabel = getString(R.string.cc_cashline_title);
        } else {
            if (StringUtils2.isNotEmpty(type)) {
                switch (type) {
                    case "S":
                        typeLabel = getString(R.string.cc_card_label_supplement);
                        break;
                    case "V":
                        typeLabel = getString(R.string.cc_card_label_virtual);
                        break;
                    default:
                        typeLabel = getString(R.string.cc_card_label_primary);
                }
            }
        }
        return String.format("%s %s",
                typeLabel,
                DigibankUtils.maskAccountNumberShort(cardNumber));
    }

    /**
     * Looks up two credit card details from preferences2 with keys "1" and "2". It returns null
     * when the "2" lookup finds nothing, without checking the "1" result.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl getPhysicalCardForFilter() {
        RetrievePartyProductsLiteResponse.CreditCardDetl primary =
                CardRules.findCreditCardDetl(preferences2, "1");
        RetrievePartyProductsLiteResponse.CreditCardDetl supplementary =
                CardRules.findCreditCardDetl(preferences2, "2");

        if (supplementary == null) {
            return null;
        }

        // When this card's product subtype is "2" (ignoring case), the result depends on the
        // card-list entry and block code that the presenter finds for the "1" card.
        if (StringUtils2.isNotEmpty(creditCardDetail.getProductSubType()) &&
                "2".equalsIgnoreCase(creditCardDetail.getProductSubType())) {
            CardListCompositeResponse.CardDetl cc = presenter.findCardById(primary.getCrCardID());
            CardBlockCodeResponse blockCodeResponse = presenter.findBlockCodeCardById(cc.getCardId());
            // Returns null when no block code is found, when CardRules.isCardBlockable holds, or
            // when the card has an empty tracking ID. Otherwise it returns the "1" card.
            if (blockCodeResponse == null || CardRules.isCardBlockable(
                    blockCodeResponse.getCardAcctStatus(),
                    cc.getCardFirstUsage(),
                    cc.getLastCardActionStatus(),
                    cc.getCardPriorUsage()) || !StringUtils2.isNotEmpty(
                    cc.getCardTrackingId())) {
                return null;
            }
            return primary;
        }

        return supplementary;
    }

    /**
     * Uses the last child's height to detect the bottom. For example, content 2400 tall in a 1600
     * viewport gives diff 800, so a downward move from 790 to 800 requests more. Scrolling up at
     * the bottom does nothing.
     */
    private void onNestedScroll(NestedScrollView scrollView, int scrollX, int scrollY,
                                int oldScrollX, int oldScrollY) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (view != null) {
            int diff = view.getMeasuredHeight() - scrollView.getMeasuredHeight();
            if (scrollY >= diff) {
                // here we reach the bottom of the view
                if (scrollY > oldScrollY) {
                    // scroll down : call your API to load more items
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        // The unbilled tab starts with the postTransactions chain; the pending
                        // chain follows from its callback.
                        loadMorePost();
                    } else {
                        loadMoreBilled();
                    }
                }
            }
        }
    }

    /**
     * The record control is replaced before appending, so the next loadMoreBilled uses this page's
     * cursor. A response with no cursor ends billed paging.
     */
    @Override
    public void onBilledTransactionsLoaded(CCLDetailsPaginationResponse response) {
        billedRecordControl = response.getRecordControl();
        if (billedTransactions != null) {
            billedTransactions.addAll(processBilledTransactions(response.getBilledTransactions()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends to postTransactions but stores the control in pendingRecordControl. It then
     * refreshes and immediately requests the next pending page using postRecordControl.
     */
    @Override
    public void onPostTransactionsLoaded(
            RetrieveCardTransactionUnbilledPaginationResponse response) {
        pendingRecordControl = response.getRecordControl();
        if (postTransactions != null) {
            postTransactions.addAll(processPostTransactions(response.getTransactionDetl()));
        }
        refreshUnbilledList();
        adapter.notifyDataSetChanged();
        loadMorePending();
    }

    /**
     * Recreates the pending list if setUpFragmentUI left it null, then appends the processed page.
     * A null page is skipped because processPendingTransactions returns null for a null input.
     */
    @Override
    public void onPendingTransactionsLoaded(
            RetrieveCardTransactionUnbilledPaginationResponse response) {
        postRecordControl = response.getRecordControl();
        if (pendingTransactions == null) {
            pendingTransactions = new ArrayList<>();
        }
        List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> page =
                processPendingTransactions(response.getTransactionDetl());
        if (page != null) {
            pendingTransactions.addAll(page);
        }
        refreshUnbilledList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Both show and hide delegate to updateEmptyState, which decides from the adapter count rather
     * than from which callback fired.
     */
    @Override
    public void showEmptyState() {
        updateEmptyState();
    }

    @Override
    public void hideEmptyState() {
        updateEmptyState();
    }

    @Override
    public int layoutId() {
        return R.layout.cclviewalltransactions__fragment_layout;
    }

    /**
     * Receives the filter dialog's choice; the request code is not checked. A missing
     * SELECTED_CARD_TYPE defaults to 0, meaning all cards, and the new filter is applied to
     * whichever tab is active.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            selectedCardType = data.getIntExtra("SELECTED_CARD_TYPE", 0);
            selectedCardNumber = data.getStringExtra("SELECTED_CARD_NUMBER");

            // apply filter to current active list
            if (tabLayout.getSelectedTabPosition() == 0) {
                if (selectedCardType == 0) {
                    adapter.setUnbilledTransactions(getAllUnbilledTransactions());
                } else {
                    adapter.setUnbilledTransactions(getUnbilledFilteredByCard(selectedCardNumber));
                }
            } else {
                if (selectedCardType == 0) {
                    adapter.setBilledTransactions(billedTransactions);
                } else {
                    // Builds a new filtered list, so removing the filter later can still pass the
                    // full billedTransactions list.
                    adapter.setBilledTransactions(filterBilledByCard(selectedCardNumber));
                }
            }

            updateFilterLabel();
            updateEmptyState();
        }
    }

    /**
     * Casts the host to AppBaseActivity, so hosting this fragment in any other activity type
     * throws ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()),
                com.lorsatix.fd_manage.R.color.black);
    }

    /**
     * Only the credit-card path adds the physical card, which may be null. The current
     * selectedCardNumber is passed so the dialog can preselect it.
     */
    @OnClick
    public void onFilterClick() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CASHLINE", isCashLine);
        bundle.putParcelable("CARD_DETAIL_PARTY_LITE",
                isCashLine ? cashLineCardDetail : creditCardDetail);
        if (!isCashLine) {
            bundle.putParcelable("FILTERED_PHYSICAL_CARD", getPhysicalCardForFilter());
        }
        bundle.putString("SELECTED_CARD_NUMBER", selectedCardNumber);
        CCLTransactionsFilterFragment fragment = CCLTransactionsFilterFragment.newInstance(bundle);
        // Setting this fragment as target with request code 0 is what routes the dialog's result
        // into onActivityResult.
        fragment.setTargetFragment(CCLTransactionsFragment.this, 0);
        fragment.show(getFragmentManager(), CCLTransactionsFilterFragment.class.getSimpleName());
    }

    /**
     * The status bar colour is applied again on each resume, not only at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
    }

    /**
     * Only clears the card number; the type reset and list swap happen in showTab through the
     * other listener.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedCardNumber = "";
    }

    /**
     * Order matters: arguments and card details must be read before buildCardTypeMap, and lists
     * and balance texts must exist before setupRecyclerView shows tab 0. All three response
     * arguments are dereferenced without null checks.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        setNavbarWhite();
        setKasistoVisible(false);

        tabLayout.addOnTabSelectedListener(this);

        // Each tab gets an inflated custom view: index 0 titled unbilled, every other index
        // billed, with its badge hidden.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                ConstraintLayout view1 = (ConstraintLayout)
                        LayoutInflater.from(getContext()).inflate(R.layout.my_custom_tab_badge, null);
                com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvTitle =
                        view1.findViewById(R.id.tvTitle);
                DBSBadge dbsBadge = view1.findViewById(R.id.badge);
                tvTitle.setText(getString(i == 0 ? R.string.txt_unbilled : R.string.txt_billed));
                dbsBadge.setVisibility(View.GONE);
                tab.setCustomView(view1);
            }
        }

        // Called directly so the initial selection clears selectedCardNumber the same way a user
        // selection would.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        isCashLine = getArguments().getBoolean("CASHLINE");
        tvToolbarTitle.setText(R.string.cc_bill_tx);
        if (isCashLine) {
            cashLineCardDetail = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
            cardId = cashLineCardDetail.getCrCardID();
            productType = "cashline";
            tvPreviousBalanceLabel.setText(getString(R.string.cc_cashline_prev_bal_title));
        } else {
            creditCardDetail = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
            virtualCardId = getArguments().getString("virtualCardId");
            isVirtualClick = getArguments().getBoolean("IS_VIRTUAL_CLICK", false);
            // With IS_VIRTUAL_CLICK set, paging requests use the virtual card ID, while the card
            // type map still registers both IDs.
            cardId = isVirtualClick ? virtualCardId : creditCardDetail.getCrCardID();
            productType = "cc";
            tvPreviousBalanceLabel.setText(getString(R.string.due_txt));
        }

        RetrieveCardTransactionUnbilledPaginationResponse unbilledPostResponse =
                getArguments().getParcelable("UNBILLED_POST_TRANSACTION");
        RetrieveCardTransactionUnbilledPaginationResponse unbilledPendingResponse =
                getArguments().getParcelable("UNBILLED_PENDING_TRANSACTION");
        CCLDetailsPaginationResponse billedResponse =
                getArguments().getParcelable("CARD_DETAILS_PAGINATION");

        buildCardTypeMap();

        billedTransactions = processBilledTransactions(billedResponse.getBilledTransactions());
        billedRecordControl = billedResponse.getRecordControl();

        // The UNBILLED_POST_TRANSACTION argument fills pendingTransactions and postRecordControl,
        // and UNBILLED_PENDING_TRANSACTION below fills postTransactions and pendingRecordControl.
        // The load callbacks keep the same pairing.
        pendingTransactions = processPendingTransactions(unbilledPostResponse.getTransactionDetl());
        postRecordControl = unbilledPostResponse.getRecordControl();

        postTransactions = processPostTransactions(unbilledPendingResponse.getTransactionDetl());
        pendingRecordControl = unbilledPendingResponse.getRecordControl();

        // Only the first consolidated statement is read. Without one, the previous balance keeps
        // its layout text and the billed header shows an empty amount.
        if (billedResponse.getConsolidatedStatement() != null &&
                !billedResponse.getConsolidatedStatement().isEmpty()) {
            CCLDetailsPaginationResponse.ConsolidatedStatement consolidatedStatement =
                    billedResponse.getConsolidatedStatement().get(0);
            String pastDue = consolidatedStatement.getPaymentSummary().getAmountPastDue()
                    .getAmount();
            if (pastDue != null) {
                // For a negative past-due amount the currency prefix is shown in its own view, and
                // the prefix is removed from the formatted amount text either way.
                if (DigibankUtils.isNegativeAmount(pastDue)) {
                    tvCurrencyPrevBalanceTxt.setText(getString(R.string.cc_currency_prefix));
                }
                tvPreviousBalance.setText(DigibankUtils.formatRupiah(pastDue)
                        .replace(getString(R.string.cc_currency_prefix), ""));
            }
            totalAmountDueText = DigibankUtils.formatRupiahNoPrefix(
                    consolidatedStatement.getPaymentSummary().getTotalAmountDue().getAmount());
            // Adds a space after every minus sign, so a value formatted as "-X" displays as "- X".
            totalAmountDueText = totalAmountDueText.replace("-", "- ");
        }
        statementBalanceText = DigibankUtils.formatRupiahNoPrefix("0");
        // Must come last: it creates the adapter and calls showTab(0), which reads the lists and
        // statementBalanceText set above.
        setupRecyclerView();
    }
}
