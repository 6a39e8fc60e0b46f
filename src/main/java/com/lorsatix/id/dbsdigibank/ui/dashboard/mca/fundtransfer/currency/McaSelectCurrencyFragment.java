/*
 * Dialog fragment that lists the currency entries passed in its arguments and returns the chosen
 * one to its target fragment. setUpFragmentUI reads the "validAccountDetail" string list before
 * building the adapter, so that list must be in the arguments. A tap dismisses the dialog and
 * delivers the last three characters of the chosen entry under the "selectedItem" extra, through
 * the target's onActivityResult with RESULT_OK.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency;

import android.annotation.SuppressLint;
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

import com.lorsatix.DividerItemDecoration3;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.qris.R;

import java.util.List;

public class McaSelectCurrencyFragment extends AppDialogFragment<ValueCallback2> implements CurrencyListAdapter.ItemClickListener {

    private List<String> validAccounts;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    ImageButton btnKasisto;

    @BindView(com.lorsatix.digiprime_extn.R.id.rv_currency_list)
    RecyclerView rvCurrencyList;

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvCurrencyList.addItemDecoration(new DividerItemDecoration3(getActivity(), R.drawable.divider, com.lorsatix.digiRM.R.dimen.dimen_16, com.lorsatix.fd_create.R.dimen.dimen_0));
        rvCurrencyList.setLayoutManager(layoutManager);
        // The fragment itself is the click listener, so taps land in onItemClick with a position
        // into validAccounts.
        final CurrencyListAdapter currencyListAdapter = new CurrencyListAdapter(validAccounts, McaSelectCurrencyFragment.this);
        rvCurrencyList.setAdapter(currencyListAdapter);
    }

    public static McaSelectCurrencyFragment newInstance() {
        return new McaSelectCurrencyFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_select_currency_mca;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist only after onCreate, so the animation style is applied
        // here rather than alongside setStyle.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.lorsatix.dbsa.R.style.Theme_AppCompat_NoActionBar);
    }


    @Override
    public void onItemClick(View view, int position) {
        dismiss();
        String strSelectedItem = validAccounts.get(position);
        // Only the trailing three characters are sent, so an entry "Savings USD" yields "USD". An
        // entry shorter than three characters would throw StringIndexOutOfBoundsException.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("selectedItem", strSelectedItem.substring(strSelectedItem.length() - 3)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        btnBack.setImageResource(com.lorsatix.changepin.R.drawable.ic_back);
        btnKasisto.setVisibility(View.GONE);
        // This list must be read before setUpRecyclerView, which hands it to the adapter.
        validAccounts = getArguments().getStringArrayList("validAccountDetail");
        setUpRecyclerView();
    }
}
