/*
 * Shows a searchable list of banks taken from fragment arguments and hands the chosen bank back to
 * the target fragment. setUpFragmentUI reads the full list and default bank from the arguments,
 * then builds the adapter. Typing updates searchText, whose observer filters the full list by bank
 * name, swaps the adapter data and sets isListEmpty. The search box accepts only letters, digits
 * and whitespace, up to 20 characters. Tapping a row calls MFEFragmentHelper.clearFragment and
 * delivers the bank in an Intent extra to the target fragment's onActivityResult.
 */
package com.lorsatix.cc_loc.ui.banklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocBankslistFragmentBinding;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.MFEStringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BanksListFragment extends BaseFragment<LocBankslistFragmentBinding> implements BankItemClickListener {

    private BanksListAdapter adapter;
    private ObservableField<Boolean> isListEmpty = new ObservableField<>();
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    private BanksDetailsResponse banksDetailsResponse = new BanksDetailsResponse();
    private BanksDetailsResponse.BanksList defaultBank;

    private void configSearchView() {
        // Registered against the view lifecycle, so the observer is removed when the view is
        // destroyed.
        searchText.observe(getViewLifecycleOwner(), s -> {
            List<BanksDetailsResponse.BanksList> filteredBanks = new ArrayList<>();
            if (MFEStringUtils.isNotEmpty(s)) {
                // Always filters the full response list, not the last result, so deleting
                // characters widens the matches again; matching is a case-insensitive substring
                // test, e.g. bank matches City Bank.
                for (BanksDetailsResponse.BanksList bank : banksDetailsResponse.getBanksList()) {
                    if (bank.getBankName().toLowerCase().contains(s.toLowerCase())) {
                        filteredBanks.add(bank);
                    }
                }
            } else {
                // An empty query restores every bank, which clearSearchBox relies on.
                filteredBanks.addAll(banksDetailsResponse.getBanksList());
            }
            isListEmpty.set(filteredBanks.isEmpty());
            adapter.setData(filteredBanks);
        });
    }

    private BanksDetailsResponse getBanksDetailsResponse() {
        return banksDetailsResponse;
    }

    private void setBindings() {
        viewBinding.setBankListFragment(this);
        viewBinding.toolBar.setToolbarClickListener(this);
    }


    private void setSearchTextFilter() {
        viewBinding.searchBox.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = start; i < end; i++) {
                            char c = source.charAt(i);

                            if (Character.isLetterOrDigit(c) || Character.isWhitespace(c)) {
                                sb.append(c);
                            }
                        }

                        // Returning null accepts the input unchanged; only when a character was
                        // dropped is the cleaned text returned, e.g. pasting a-b inserts ab.
                        if (sb.length() == end - start) {
                            return null;
                        }

                        return sb.toString();
                    }
                },
                new InputFilter.LengthFilter(20)
        });
    }

    private void setupEmptyView() {
        viewBinding.emptylayout.setDesc(getString(R.string.loc_empty_search));
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = viewBinding.bankList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Set from the unfiltered list before any search has run.
        isListEmpty.set(getBanksDetailsResponse().getBanksList().isEmpty());

        adapter = new BanksListAdapter();
        adapter.setListener(this);
        // The default bank goes in before setData, whose full refresh then draws the tick.
        adapter.setDefaultBank(defaultBank);
        adapter.setData(getBanksDetailsResponse().getBanksList());
        recyclerView.setAdapter(adapter);
    }

    public void clearSearchBox() {
        // Setting the empty string runs the observer, which shows the whole list again.
        searchText.setValue("");
        CcLocMfeUtils.dismissKeyboard(new WeakReference<>(viewBinding.searchBox), new WeakReference<>(getBaseActivity()));
    }

    public ObservableField<Boolean> getIsListEmpty() {
        return isListEmpty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_bankslist_fragment;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    @Override
    public void onItemClicked(BanksDetailsResponse.BanksList bank) {
        // Reports the tapped bank's lowercased name under the current screen name.
        trackEvents(getScreenName(), null, bank.getBankName().toLowerCase());
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        Intent data = new Intent();
        // BanksList is Parcelable, so the whole bank, with its branches and payment systems,
        // travels in the extra.
        data.putExtra("SELECTED_BANK", bank);
        // With no target fragment, the selection is not delivered anywhere.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View inflatedView) {
        trackAdobeAnalytic(getScreenName());
        setBindings();
        configSearchView();
        // Both arguments are read before setupRecyclerView, which hands them to the adapter; the
        // response read here replaces the empty one created at construction.
        this.defaultBank = getArguments().getParcelable("DEFAULT_SELECTED_BANK");
        this.banksDetailsResponse = (BanksDetailsResponse) getArguments().getParcelable("LIST_OF_BANKS");
        setupRecyclerView();
        setupEmptyView();
        setHeader(2,getString(R.string.loc_selectbank_hint),null);
        setSearchTextFilter();
    }
}
