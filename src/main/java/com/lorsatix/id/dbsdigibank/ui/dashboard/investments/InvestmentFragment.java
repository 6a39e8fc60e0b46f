/*
 * Shows a wealth or a banca investment summary, chosen by the IS_WEALTH argument. The screen has a
 * toolbar title, an item count, a grand total and a list driven by InvestmentAdapter. Banca data
 * comes from the INVESTMENT_RESPONSE argument, and each entry's unit-linked market values are
 * converted and summed here. Wealth data and its total are read ready-made from the session store.
 * Tapping a row replaces the content frame with InvestmentProductFragment, passing it the mode,
 * the index and the chosen entry.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.ExchangeRate;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvestmentFragment extends AppBaseFragment<ValueCallback2> implements OnItemClickListener2 {

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_sub_title)
    DBSTextView tvToolbarSubTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_txt)
    DBSTextView tvTotalTxt;
    @BindView(R.id.tv_total)
    DBSTextView tvTotal;

    /**
     * Set from the IS_WEALTH argument. It also drives getPageType and the bundles passed on
     * navigation.
     */
    public boolean isWealth = false;
    private RetrieveWealthProductResponse wealthProductResponse;

    private final int selectedIndex = -1;
    private BancaResponse bancaResponse;

    /**
     * Returns the rate of the first entry in the session's BANCA_EXCHANGE_RATES list whose
     * reference currency equals the argument. A null list throws here, and calculateMktValue, the
     * only caller, catches that and yields zero.
     */
    private String getExchangeRate(String currency) {
        ArrayList<ExchangeRate> exchangeRates = (ArrayList<ExchangeRate>) sessionStore.get("BANCA_EXCHANGE_RATES");

        for (ExchangeRate exchangeRate : exchangeRates) {
            if (exchangeRate.getRefCur().equals(currency)) {
                return exchangeRate.getRate();
            }
        }
        return "";
    }

    public static InvestmentFragment newInstance(Bundle args) {
        InvestmentFragment investmentFragment = new InvestmentFragment();
        investmentFragment.setArguments(args);
        return investmentFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_investment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View container) {
        super.setUpFragmentUI(intent, savedInstanceState, container);
        isWealth = getArguments().getBoolean("IS_WEALTH");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.getItemAnimator().setChangeDuration(0);

        if (isWealth) {
            showWealthInvestments();
        } else {
            showBancaInvestments();
        }
    }

    private void showBancaInvestments() {
        bancaResponse = getArguments().getParcelable("INVESTMENT_RESPONSE");

        tvToolbarTitle.setText(getString(R.string.inv_banca_title));

        tvToolbarSubTitle.setVisibility(View.VISIBLE);
        tvToolbarSubTitle.setText(String.format(getString(R.string.investment_item_lable), bancaResponse.getTotalInvCount()));

        tvTotalTxt.setText(getString(R.string.inv_comprehensive_bottom_label));

        List<BancaResponse.BancaInfo> updateBancaList = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;

        // Each entry's total is the sum of its unit-linked values, each converted by
        // calculateMktValue. An entry with no unit-linked list gets zero.
        for (BancaResponse.BancaInfo bancaInfo : bancaResponse.getInvestments()) {
            List<BancaResponse.UnitLinked> unitLinkedList = bancaInfo.getUnitLinkeds();
            BigDecimal bancaTotal = BigDecimal.ZERO;

            if (unitLinkedList != null && !unitLinkedList.isEmpty()) {
                for (BancaResponse.UnitLinked unitLinked : unitLinkedList) {
                    String invCur = unitLinked.getMktValueCur();
                    String invAmount = unitLinked.getMktValueAmt();
                    bancaTotal = bancaTotal.add(calculateMktValue(invCur, invAmount));
                }
            }

            // The grand total adds the full-precision entry totals and is truncated only at the
            // end. For example, entries of 1.6 and 1.6 are shown as 1 and 1, while the total is
            // shown as 3.
            total = total.add(bancaTotal);
            // toBigInteger drops the fraction toward zero. The resulting integer string is what
            // the adapter later formats.
            bancaInfo.setTotalInvestmentAmount(bancaTotal.toBigInteger().toString());
            updateBancaList.add(bancaInfo);
        }
        // onItemClick later indexes getInvestments() by the tapped row's position.
        bancaResponse.setInvestments(updateBancaList);
        tvTotal.setText(DigibankUtils.formatRupiah(total.toBigInteger().toString()));

        InvestmentAdapter adapter = new InvestmentAdapter(getActivity(), this);
        adapter.setBancaList(updateBancaList);
        recyclerView.setAdapter(adapter);
    }


    private void showWealthInvestments() {
        // If the session entry is missing, only the title is set: there is no subtitle, total or
        // adapter, so the list stays empty.
        wealthProductResponse = (RetrieveWealthProductResponse) sessionStore.get("retrieveWealthProductsNew");

        tvToolbarTitle.setText(getString(R.string.invest_dashboard_title));
        if (wealthProductResponse != null) {
            tvToolbarSubTitle.setVisibility(View.VISIBLE);
            tvToolbarSubTitle.setText(String.format(getString(R.string.investment_item_lable), wealthProductResponse.getTotalInvCount()));

            // Unlike the banca path, the total comes precomputed from the response, and tvTotalTxt
            // keeps its layout text.
            tvTotal.setText(DigibankUtils.formatRupiah(wealthProductResponse.getTotalWealthAmount()));
            InvestmentAdapter adapter = new InvestmentAdapter(getActivity(), this);
            adapter.setWealthList(wealthProductResponse.getWealthInfo());
            recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Clears the call-to-action name and type, then returns the same event instance.
        analyticsEvent.setAppCtaName(null);
        analyticsEvent.setAppCtaType(null);

        return analyticsEvent;
    }

    @Override
    public String getPageType() {
        // Only wealth mode reports a page type. Banca mode returns an empty string.
        if ((isWealth)) {
            return getString(R.string.AT_PAGE_TYPE_INVEST_DASHBOARD);
        } else {
            return "";
        }
    }


    @Override
    public void onData(Object data) {
        // Reacts only to a bonds composite response, opening the product screen for the wealth
        // entry at selectedIndex. Any other data is ignored.
        if (data instanceof RetrieveBondsCompositeResponse) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_WEALTH", isWealth);
            bundle.putParcelable("INVESTMENT_PRODUCT", wealthProductResponse.getWealthInfo().get(selectedIndex));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, InvestmentProductFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_WEALTH", isWealth);
        bundle.putInt("INVESTMENT_ID_INDEX", position);
        if (isWealth) {
            bundle.putParcelable("INVESTMENT_PRODUCT", wealthProductResponse.getWealthInfo().get(position));
            sessionStore.put("selectedInvestmentIdInWealthInvDashboard", wealthProductResponse.getWealthInfo().get(position).getInvestmentNumber());
        } else {
            bundle.putParcelable("INVESTMENT_PRODUCT", bancaResponse.getInvestments().get(position));
        }
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, InvestmentProductFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void doBackButtonAction() {
        // An absent or false redeem flag means normal back handling, and true clears the whole
        // back stack. The cast expects a Boolean under that key.
        Object redeemBackPressed = sessionStore.get("IS_REDEEM_BACK_PRESSED");
        if (redeemBackPressed == null || !((boolean) redeemBackPressed)) {
            super.doBackButtonAction();
        } else {
            clearBackStack();
        }
    }

    /**
     * Amounts in the currency named by the currency_sgd resource are used as given. Other amounts
     * are multiplied by getExchangeRate, so an amount of 10 at rate 2 gives 20. A null currency or
     * amount gives zero.
     */
    public BigDecimal calculateMktValue(String invCur, String invAmount) {
        BigDecimal finalValue = BigDecimal.ZERO;
        try {
            if (invCur != null && invAmount != null) {
                if (invCur.equals(getString(R.string.currency_sgd))) {
                    finalValue = new BigDecimal(invAmount);
                } else {
                    String exchangeValue = getExchangeRate(invCur);
                    finalValue = new BigDecimal(exchangeValue).multiply(new BigDecimal(invAmount));
                }
            }
        } catch (Exception e) {
            finalValue = BigDecimal.ZERO;
        }
        return finalValue;
    }
}
