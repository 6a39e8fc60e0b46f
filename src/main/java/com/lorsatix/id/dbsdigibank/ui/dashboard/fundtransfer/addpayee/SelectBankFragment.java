/*
 * Shows a searchable bank list and opens the next step when a row is tapped. The "flowType"
 * argument picks the source. "ccBankList" uses the credit-card bank list cached as
 * "retrieveCreditCardBankList" and requests it through presenter16 when absent. Any other flow
 * uses the "retrieveBankDetails" cache, with "CASHLINE" choosing its disbursement list. Once data
 * is cached, setUpUI fills the adapter and switches between list and empty state, and typing
 * filters rows by first branch name. A tap on a bank row adds AddNewPayeeFragment, while a tap on
 * a credit-card row goes to NewBillerDetailsFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.ViewContract4;
import com.lorsatix.RetrieveBankDetailsCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.CreditCardBankListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.CreditCardBankListView;
import com.lorsatix.BankListPresenter;
import com.lorsatix.ViewTyped2;
import com.lorsatix.BaseViewHolder2;
import com.lorsatix.AnalyticsEvent;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectBankFragment extends AppBaseFragment<ViewContract4>
        implements RetrieveBankDetailsCallback, CreditCardBankListView {

    /**
     * Set from the "CASHLINE" argument in setUpFragmentUI and again in setUpUI. Passed to
     * AddNewPayeeFragment when a bank row is tapped.
     */
    boolean cashline;

    @Inject
    BankListPresenter presenter16;

    @BindView(R.id.banksListView)
    RecyclerView banksListView;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText searchText;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView mTextHeader;

    @BindView(R.id.listContainer)
    LinearLayout listContainer;

    @BindView(R.id.groupEmpty)
    Group groupEmpty;

    BanksListAdapter adapter;
    /**
     * The unfiltered list given to the adapter. Search builds a separate filtered list and never
     * changes this one, so clearing the query can restore it. Stays null until setUpUI runs.
     */
    List<? extends ViewTyped2> banks = null;
    CreditCardBankListResponse creditCardBankList = null;
    /**
     * Defaults to "" so the equals checks work when no "flowType" argument is given.
     */
    String flowType = "";

    /**
     * Category from the "SELECTED_ROW_BILLER" argument. When set, transform() builds the analytics
     * screen names from it.
     */
    String selectedRowBiller;

    public static SelectBankFragment newInstance(Bundle bundle) {
        SelectBankFragment f = new SelectBankFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int layoutId() {
        return 2131558721;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers presenter16 with the base fragment, so the field must already be injected when
        // onCreate runs.
        setPresenters(presenter16);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                @Nullable Bundle savedInstanceState,
                                @NonNull View content) {
        searchText.setHint(getString(2131892219));
        btn_kasisto.setVisibility(View.GONE);
        if (getArguments() != null) {
            selectedRowBiller = getArguments().getString("SELECTED_ROW_BILLER");
        }
        // The adapter starts with no items, because getItemCount returns 0 for null, until setUpUI
        // supplies data.
        banksListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new BanksListAdapter();
        banksListView.setAdapter(adapter);

        cashline = false;
        if (getArguments() != null) {
            cashline = getArguments().getBoolean("CASHLINE");
        }

        if (getArguments() != null && getArguments().containsKey("flowType")) {
            flowType = getArguments().getString("flowType");
        }

        // For credit cards the header is set before the possible network call. On a cache miss,
        // setUpUI runs later from showCreditCardBankList.
        if (flowType.equals("ccBankList")) {
            mTextHeader.setText(getString(2131892224));
            if (preferences2.getData("retrieveCreditCardBankList") == null) {
                // The anonymous request only supplies the service id "retrieveCreditCardBankList".
                MBBaseRequest request = new MBBaseRequest() {
                    @Override
                    public String setServiceID() {
                        return "retrieveCreditCardBankList";
                    }
                };
                presenter16.retrieveCreditCardBankList(request);
            } else {
                setUpUI();
            }
        } else if (preferences2.getData("retrieveBankDetails") == null) {
            presenter.release();
        } else {
            setUpUI();
        }
    }

    /**
     * The cached response is cast and used without a null check, so the entry for the current flow
     * must already be stored. Callers check the cache first or arrive from a retrieval callback.
     */
    private void setUpUI() {
        if (flowType.equals("ccBankList")) {
            mTextHeader.setText(getString(2131892224));
            banks = ((CreditCardBankListResponse) preferences2.getData("retrieveCreditCardBankList")).getBanksList();
        } else {
            RetrieveBankDetailsResponse retrieveBankDetailsResponse = (RetrieveBankDetailsResponse) preferences2
                    .getData("retrieveBankDetails");
            cashline = false;
            if (getArguments() != null) {
                cashline = getArguments().getBoolean("CASHLINE");
            }
            banks = cashline ? retrieveBankDetailsResponse.getDisburseBankList() : retrieveBankDetailsResponse.getBanksList();
        }
        adapter.setData(banks);
        // The list container, header and empty group always change together. The same three-way
        // switch appears in doOnTextChangedAction.
        if (!banks.isEmpty()) {
            groupEmpty.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            mTextHeader.setVisibility(View.VISIBLE);
        } else {
            listContainer.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
            mTextHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public void onBankDetailsRetrieved(RetrieveBankDetailsResponse response) {
        setUpUI();
    }

    @Override
    public void showCreditCardBankList(CreditCardBankListResponse response) {
        setUpUI();
    }

    @Override
    public String getPageType() {
        // Returns "" when arguments exist but lack "extraTitle", and null only when the fragment
        // has no arguments at all.
        if (getArguments() != null) {
            String title = getArguments().getString("extraTitle");
            return title == null ? "" : title;
        }
        return null;
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Without a selected category the event is returned unchanged. Otherwise the translated
        // category is formatted into both the screen-name and hierarchy templates.
        if (selectedRowBiller != null) {
            String category = DigibankUtils.getCategoryTranslation(selectedRowBiller);
            event.setAppScreeninfoName(
                    String.format(getString(2131887386), category)
            );
            event.setAppScreeninfoHierarchy(
                    String.format(getString(2131887387), category)
            );
        }
        return event;
    }

    @OnTextChanged(value = com.lorsatix.ut_landing_extn.R.id.dbid_text_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void doOnTextChangedAction(CharSequence s, int start, int before, int count) {
        // When there are no banks (null or empty), the empty state is shown whatever the query.
        if (CollectionUtils.isEmpty(banks)) {
            listContainer.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
            mTextHeader.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(s)) {
            groupEmpty.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            mTextHeader.setVisibility(View.VISIBLE);
            adapter.setData(banks);
        } else {
            boolean isBankMatched;
            List<ViewTyped2> filteredList = new ArrayList<>();
            // A bank matches when its first branch name contains the query, ignoring case. A bank
            // with no branch details never matches, even though its row shows the bank name.
            // Example: "cen" matches a bank whose first branch is "Central Branch". Each item is
            // cast to the type implied by flowType, so banks must have come from that flow's
            // response.
            for (ViewTyped2 bank : banks) {
                isBankMatched = false;
                if (flowType.equals("ccBankList")) {
                    CreditCardBankListResponse.BanksList obj = (CreditCardBankListResponse.BanksList) bank;
                    if (!obj.getBranchDetls().isEmpty() && ((obj.getBranchDetls().get(0)).getBranchName().toLowerCase()
                            .contains(s.toString().toLowerCase()))) {
                        isBankMatched = true;
                    }
                } else {
                    RetrieveBankDetailsResponse.BanksList obj = (RetrieveBankDetailsResponse.BanksList) bank;
                    if (!obj.getBranchDetails().isEmpty() && ((obj.getBranchDetails().get(0)).getBranchName().toLowerCase()
                            .contains(s.toString().toLowerCase()))) {
                        isBankMatched = true;
                    }
                }
                if (isBankMatched) {
                    filteredList.add(bank);
                }
            }
            // When nothing matches, the container is hidden but the adapter keeps its previous
            // items.
            if (!filteredList.isEmpty()) {
                groupEmpty.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
                mTextHeader.setVisibility(View.VISIBLE);
                adapter.setData(filteredList);
            } else {
                listContainer.setVisibility(View.GONE);
                groupEmpty.setVisibility(View.VISIBLE);
                mTextHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view type of each item comes from ViewTyped2.getViewType. Type 1 creates a
     * BankViewHolder and type 2 a CcBankViewHolder.
     */
    public class BanksListAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

        private List<? extends ViewTyped2> items;

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both holder types inflate the same row layout and differ only in the data they bind
            // and their tap action. Any other view type returns null.
            View v = LayoutInflater.from(getActivity()).inflate(2131559571, parent, false);

            switch (viewType) {
                case 1:
                    return new BankViewHolder(v);
                case 2:
                    return new CcBankViewHolder(v);
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder2 holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getViewType();
        }

        /**
         * Keeps the given list reference without copying it, and redraws every row.
         */
        public void setData(List<? extends ViewTyped2> data) {
            this.items = data;
            notifyDataSetChanged();
        }


        class BankViewHolder extends BaseViewHolder2<RetrieveBankDetailsResponse.BanksList> {

            @BindView(com.lorsatix.cc_loc.R.id.tv_title)
            public TextView mTvTitle;

            @BindView(R.id.seperator)
            public View seperator;

            private RetrieveBankDetailsResponse.BanksList bank;

            /**
             * On tap, the keyboard is hidden first. The bank last bound here is then passed as
             * "selected_bank" along with the CASHLINE flag. This fragment's own target fragment
             * and request code are set on AddNewPayeeFragment. Nothing happens once the fragment
             * manager is gone.
             */
            public BankViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(v -> {
                    if (getFragmentManager() != null) {
                        hideKeyboard(searchText.getWindowToken());
                        Bundle args = new Bundle();
                        args.putParcelable("selected_bank", bank);
                        args.putBoolean("CASHLINE", cashline);
                        Fragment addNewPayeeFragment = AddNewPayeeFragment.newInstance(args);
                        addNewPayeeFragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
                        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, addNewPayeeFragment,
                                getFragmentManager(), true, false);
                    }
                });
            }

            @Override
            public void bind(RetrieveBankDetailsResponse.BanksList item) {
                bank = item;
                // Compares against the adapter's current items, so after filtering the last
                // filtered row is the one without a separator.
                if (getAdapterPosition() == items.size() - 1) {
                    seperator.setVisibility(View.GONE);
                } else {
                    seperator.setVisibility(View.VISIBLE);
                }
                // Shows the first branch name when present, otherwise the bank name. This is the
                // same branch name the search filter matches on.
                if (!bank.getBranchDetails().isEmpty()) {
                    mTvTitle.setText(bank.getBranchDetails().get(0).getBranchName());
                } else {
                    mTvTitle.setText(bank.getBankName());
                }
            }
        }

        class CcBankViewHolder extends BaseViewHolder2<CreditCardBankListResponse.BanksList> {

            @BindView(com.lorsatix.cc_loc.R.id.tv_title)
            public TextView mTvTitle;

            @BindView(R.id.seperator)
            public View seperator;

            private CreditCardBankListResponse.BanksList bank;

            public CcBankViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Passes flowType "addNewCC" and the bound bank, but not CASHLINE or a target
                // fragment. It calls replaceFragmentInternal, whereas bank rows call
                // addFragmentWithBackStack.
                itemView.setOnClickListener(v -> {
                    if (getFragmentManager() != null) {
                        hideKeyboard(searchText.getWindowToken());
                        Bundle args = new Bundle();
                        args.putString("flowType", "addNewCC");
                        args.putParcelable("selected_bank", bank);
                        Fragment newPayeeFragment = NewBillerDetailsFragment.newInstance(args);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, newPayeeFragment,
                                getFragmentManager(), true, false);
                    }
                });
            }

            @Override
            public void bind(CreditCardBankListResponse.BanksList item) {
                bank = item;
                // Works like the bank holder: the last row of the current items has no separator.
                if (getAdapterPosition() == items.size() - 1) {
                    seperator.setVisibility(View.GONE);
                } else {
                    seperator.setVisibility(View.VISIBLE);
                }
                // Credit-card items expose branches through getBranchDetls. The rule is the same:
                // first branch name, else bank name.
                if (!bank.getBranchDetls().isEmpty()) {
                    mTvTitle.setText(bank.getBranchDetls().get(0).getBranchName());
                } else {
                    mTvTitle.setText(bank.getBankName());
                }
            }
        }
    }
}
