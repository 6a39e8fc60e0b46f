/*
 * Shows a bond filter screen with two option lists, currency and market, and returns the chosen
 * pair to the fragment that opened it. The fields currencyType and marketType hold the
 * preselection: first the defaults, then argument values read in setUpFragmentUI, and the defaults
 * again on reset. Each change takes effect by rebuilding the lists and their adapters. On apply,
 * the adapters' selected options, not those fields, are packed into a Bundle and passed to the
 * target fragment's onActivityResult before the fragments are cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountType;
import com.lorsatix.CurrencyType;
import com.lorsatix.OptionItem2;
import com.lorsatix.OptionsAdapter;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import dbs.android.ut_purchase_extn.R;

import java.util.ArrayList;
import java.util.List;

public class BondFilterFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(com.lorsatix.digiprime_extn.R.id.btnKasisto)
    ImageButton btnKasisto;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton coseButton;
    private OptionsAdapter currencyAdapter;
    @BindView(com.lorsatix.digiprime_extn.R.id.list_item)
    RecyclerView currencyTypeView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    private OptionsAdapter marketAdapter;
    @BindView(com.lorsatix.digiprime_extn.R.id.market_option_view)
    RecyclerView marketTypeView;
    private String currencyType = CurrencyType.TYPE_ALL_CURRENCY.name();
    private String marketType = AccountType.TYPE_PRIMARY_SECONDARY.name();

    /**
     * The row that starts selected is set by markSelectedOptions from the saved type strings. For
     * example, a currencyType of "TYPE_IDR" matches CurrencyType.TYPE_IDR.name() and marks the IDR
     * row.
     */
    private List<OptionItem2> buildCurrencyOptions() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OptionItem2("", getString(R.string.text_bold_currency), true, false));
        arrayList.add(new OptionItem2(CurrencyType.TYPE_ALL_CURRENCY.name(), getString(R.string.text_all_roman), false, false));
        arrayList.add(new OptionItem2(CurrencyType.TYPE_IDR.name(), getString(R.string.md_sb_idr_indonesia), false, false));
        arrayList.add(new OptionItem2(CurrencyType.TYPE_USD.name(), getString(R.string.usd_united_states), false, false));
        markSelectedOptions(arrayList);
        return arrayList;
    }

    private List<OptionItem2> buildMarketOptions() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OptionItem2("", getString(R.string.text_bold_market), true, false));
        arrayList.add(new OptionItem2(AccountType.TYPE_PRIMARY_SECONDARY.name(), getString(R.string.bonds_filter_all), false, false));
        arrayList.add(new OptionItem2(AccountType.TYPE_PRIMARY.name(), getString(R.string.bonds_filter_primary), false, false));
        arrayList.add(new OptionItem2(AccountType.TYPE_SECONDARY.name(), getString(R.string.bonds_filter_secondary), false, false));
        markSelectedOptions(arrayList);
        return arrayList;
    }

    public static BondFilterFragment newInstance(Bundle bundle) {
        BondFilterFragment bondFilterFragment = new BondFilterFragment();
        bondFilterFragment.setArguments(bundle);
        return bondFilterFragment;
    }

    /**
     * Compares each item, ignoring case, against both saved values, so one pass serves either
     * list. If the arguments lacked a key, that field is null, equalsIgnoreCase(null) returns
     * false, and no item in the list gets marked.
     */
    private void markSelectedOptions(List<OptionItem2> list) {
        for (OptionItem2 optionItem2 : list) {
            optionItem2.setSelected(optionItem2.getOptionNameInType().equalsIgnoreCase(this.currencyType) || optionItem2.getOptionNameInType().equalsIgnoreCase(this.marketType));
        }
    }

    /**
     * Restores both defaults and builds new adapters, which discards any choice made in the old
     * ones. Nothing is sent back until doSetFilter runs.
     */
    @OnClick
    public void doRestFilter() {
        this.currencyType = CurrencyType.TYPE_ALL_CURRENCY.name();
        this.marketType = AccountType.TYPE_PRIMARY_SECONDARY.name();
        setupCurrencyList();
        setupMarketList();
    }

    @OnClick
    public void doSetFilter() {
        sendFilterResult();
    }

    /**
     * Needs both adapters, which exist only after setupCurrencyList and setupMarketList, and a
     * target fragment set by the opener. Request code 1201 and the three keys must match what the
     * receiver reads, and setUpFragmentUI reads the same two selection keys from the arguments.
     */
    void sendFilterResult() {
        Bundle bundle = new Bundle();
        bundle.putString("CURRENCY_TYPE_SELECTED", this.currencyAdapter.getSelectedOption().getOptionNameInType());
        bundle.putString("MARKET_TYPE_SELECTED", this.marketAdapter.getSelectedOption().getOptionNameInType());
        getTargetFragment().onActivityResult(1201, Activity.RESULT_OK, new Intent().putExtra("FILTER_RESULT", bundle));
        // Runs after onActivityResult returns, so the receiver has already processed the filter
        // before the fragments are cleared.
        clearFragments(getFragmentManager());
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_bond_filter;
    }

    void setupCurrencyList() {
        // Creates a fresh adapter on every call instead of updating the old one, so calling again
        // resets the list to match the current currencyType.
        this.currencyAdapter = new OptionsAdapter(buildCurrencyOptions());
        this.currencyTypeView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.currencyTypeView.setAdapter(this.currencyAdapter);
    }

    void setupMarketList() {
        this.marketAdapter = new OptionsAdapter(buildMarketOptions());
        this.marketTypeView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.marketTypeView.setAdapter(this.marketAdapter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        this.btnKasisto.setVisibility(View.GONE);
        this.coseButton.setImageResource(R.drawable.ic_action_close);
        this.dbidTextTitle.setText(getString(R.string.text_purchase_filters));
        // Arguments are read before the lists are built so their values drive the first selection.
        // Without arguments, the field defaults remain.
        if (getArguments() != null) {
            this.currencyType = getArguments().getString("CURRENCY_TYPE_SELECTED");
            this.marketType = getArguments().getString("MARKET_TYPE_SELECTED");
        }
        setupCurrencyList();
        setupMarketList();
    }
}
