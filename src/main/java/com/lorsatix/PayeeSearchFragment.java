/*
 * Fragment that filters a payee list as the user types into a search box. Selections reported by
 * the adapter go to the navigator. The list comes from the fragment arguments under the key "1"
 * and is read in setUpFragmentUI. That read must happen before initViews, which builds
 * PayeeSearchAdapter from it, and every keystroke then runs filterPayees. filterPayees switches
 * between the results and no-results layouts and passes the matching payees to the adapter.
 */
package com.lorsatix;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PayeeSearchFragment extends BaseMfeFragment2<PayeeSearchViewModel> implements ResultCallback7 {

   private EditText searchInput;
    private LinearLayout noResultsLayout;
    private LinearLayoutCompat resultsLayout;
  /**
   * Set from the arguments in setUpFragmentUI; initViews and filterPayees both read it, so neither
   * works before that assignment.
   */
  private PayeeListResponse remittanceData;
   private PayeeSearchAdapter adapter;

    private void clearSearch(View v) {
        searchInput.getText().clear();
    }

    private  void onBackClicked(View v)
    {
        doBackBtnAction();
    }

    public static PayeeSearchFragment newInstance(Bundle extras) {
        PayeeSearchFragment fragment = new PayeeSearchFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    private void bindClickListeners(View v)
    {
        // Registers the clear and back buttons through the b.B helper, with lambdas that call
        // clearSearch and onBackClicked.
        com.appdynamics.eumagent.runtime.b.B(v.findViewById(ViewIds2.btn_clear_search), reference -> clearSearch(reference));
        com.appdynamics.eumagent.runtime.b.B(v.findViewById(ViewIds2.btn_back), view -> onBackClicked(view));
    }

    private void initViews(View view) {
        resultsLayout = view.findViewById(ViewIds2.ll_search_results);
        noResultsLayout = view.findViewById(ViewIds2.ll_no_results);
        RecyclerView rv_payees = (RecyclerView) view.findViewById(ViewIds2.rv_payees);
        rv_payees.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The adapter starts with the full payee list and receives this fragment as its callback
        // for item selections.
        adapter = new PayeeSearchAdapter(remittanceData.getPayeeList(), this);
        rv_payees.setAdapter(adapter);

        searchInput = (EditText) view.findViewById(ViewIds2.et_search);
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) { /* do nothing */}

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) { /* do nothing */}


            // Filtering runs after every edit, including the clear from clearSearch, which brings
            // back the empty-keyword branch.
            @Override
            public void afterTextChanged(Editable searchText) {
                filterPayees(searchText.toString());
            }
        });
    }

    @Override
    public void onDataLoaded(PayeeItem adapterItem) {
        hideSoftKeyboard(rootView);
        // This cast assumes the adapter item is a Payee; any other PayeeItem type throws
        // ClassCastException.
        PayeeListResponse.Payee payeeItem = (PayeeListResponse.Payee) adapterItem;
        getNavigator().onPayeeSelected(payeeItem);
    }

    @Override
    public void onError(AccountItem2 errorDetails) {
        hideSoftKeyboard(rootView);
        // Opens the account-selection flow with the item's account details instead of showing an
        // error message.
        getNavigator().onAccountSelected(errorDetails.getAcctDetl());
    }

    @Override
    public void onRefresh(PayeeItem adapterItem) {
        hideSoftKeyboard(rootView);
        PayeeListResponse.Payee payeeItem = (PayeeListResponse.Payee) adapterItem;
        getNavigator().onPayeeRefreshed(payeeItem);
    }

    @Override
    public void doBackBtnAction() {
        // The keyboard is hidden before the base class handles back navigation.
        hideSoftKeyboard(rootView);
        super.doBackBtnAction();
    }

    @Override
    public PayeeSearchViewModel getViewModel() {
        // Each call constructs a new PayeeSearchViewModel before the provider lookup runs.
        return ViewModelProviders.of(this, new ViewModelInstanceFactory(new PayeeSearchViewModel(getNavigator()))).get(PayeeSearchViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_payee_search;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Uses rootView, not the view parameter, both for the click listeners and for initViews.
        bindClickListeners(rootView);
        remittanceData = getArguments().getParcelable("1");
        initViews(rootView);
    }

    void filterPayees(String searchKeywords) {

        // An empty keyword hides both layouts and skips updateItems, so the adapter keeps its last
        // filtered list.
        if (StringUtils2.isEmpty2(searchKeywords)) {
            resultsLayout.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.GONE);
        } else {
            List<PayeeListResponse.Payee> filteredpayee= new ArrayList<PayeeListResponse.Payee>();
            for (PayeeListResponse.Payee payee : remittanceData.getPayeeList()) {
                // Remittance payees are matched on getnickName and all others on getPayeeNickName,
                // as a case-insensitive substring test. Example: the keyword "AN" matches the
                // nickname "Joanna".
                if(payee.isRemittancePayee()) {
                    if (!StringUtils2.isEmpty2(payee.getnickName()) && payee.getnickName().toLowerCase()
                            .contains(searchKeywords.toLowerCase())) {
                        filteredpayee.add(payee);
                    }
                }else {
                    if (!StringUtils2.isEmpty2(payee.getPayeeNickName()) && payee.getPayeeNickName().toLowerCase()
                            .contains(searchKeywords.toLowerCase())) {
                        filteredpayee.add(payee);
                    }
                }
            }

            // No match shows only the no-results layout; an empty list is still passed to the
            // adapter below.
            if (CollectionUtils3.isNullOrEmpty(filteredpayee)) {
                resultsLayout.setVisibility(View.GONE);
                noResultsLayout.setVisibility(View.VISIBLE);
            } else {
                resultsLayout.setVisibility(View.VISIBLE);
                noResultsLayout.setVisibility(View.GONE);
            }
            adapter.updateItems(filteredpayee);
        }
        
    }


}
