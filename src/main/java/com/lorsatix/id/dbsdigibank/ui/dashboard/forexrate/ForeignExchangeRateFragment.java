/*
 * Shows foreign exchange rates in a list and requests them again on refresh. setUpFragmentUI sets
 * the title, prepares the RecyclerView and calls presenter.onLoadFailed, which is the same call
 * refresh makes. onRatesReceived keeps the response time and passes the rate details to
 * presenter.showRateDetails. showRateList builds the adapter on its first call and updates it
 * afterwards, with a label built from the stored time. While the fragment is added and visible,
 * moving the app to the background or foreground sends an analytics event.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.Constants3;
import com.lorsatix.DividerItemDecoration3;
import com.lorsatix.ExchangeRateAdapter;
import com.lorsatix.ForexRateItem;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.ForexRateView;
import com.lorsatix.RateDetailsView;
import com.lorsatix.Refreshable;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

import java.util.List;

public class ForeignExchangeRateFragment extends AppBaseFragment<RateDetailsView> implements
        ForexRateView, Refreshable, AppLifecycleListener {

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView screenHeader;

    @BindView(R.id.rv_rate_details_list)
    RecyclerView rvRateList;

    /**
     * Set only by onRatesReceived and read by showRateList to build the last-updated label.
     */
    private String rateTime;
    private ExchangeRateAdapter adapter;

    public static ForeignExchangeRateFragment newInstance(Bundle bundle) {
        ForeignExchangeRateFragment fragment = new ForeignExchangeRateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558966;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pan mode is set on the host activity's window, so it stays in effect for that window
        // after this fragment is gone unless something resets it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        screenHeader.setText(getResources().getString(2131890465));
        setupRecyclerView();
        presenter.onLoadFailed();
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The divider decoration is added on every setup call, using the divider drawable and two
        // dimension resources.
        rvRateList.addItemDecoration(new DividerItemDecoration3(getActivity(), com.lorsatix.qris.R.drawable.divider,
                com.lorsatix.digiRM.R.dimen.dimen_16, com.lorsatix.fd_create.R.dimen.dimen_0));
        rvRateList.setLayoutManager(layoutManager);
    }

    @Override
    public void onRatesReceived(ForexRateResponse rateResponse) {
        // A null response is ignored, so rateTime and the shown list stay unchanged.
        if (rateResponse != null) {
            rateTime = rateResponse.getCurrentTime();
            presenter.showRateDetails(rateResponse.getRateDetl(), Constants3.CurrencyFlag.LABELS, getResources().getStringArray(2130903054));
        }
    }

    @Override
    public void showRateList(List<ForexRateItem> items) {
        String lastUpdated = getString(2131889047, rateTime);
        // The adapter is created once; later lists go through updateItems, so the RecyclerView
        // keeps the same adapter.
        if (adapter == null) {
            adapter = new ExchangeRateAdapter(items, this, lastUpdated);
            rvRateList.setAdapter(adapter);
        } else {
            adapter.updateItems(items, lastUpdated);
        }
    }

    @Override
    public void refresh() {
        presenter.onLoadFailed();
        // Each refresh also logs a button-click event for this screen.
        trackEvents(getScreenName(), "button click", String.format(getString(2131890455), getString(2131887106)));
    }

    @Override
    public void appInBackground() {
        // The isAdded and isVisible check keeps hidden or detached instances from logging
        // lifecycle events.
        if (isAdded() && isVisible()) {
            AnalyticsEvent mAnalyticsEvent = new AnalyticsEvent();
            mAnalyticsEvent.setAppActionBackground("1");
            trackWithVb(getScreenName(), mAnalyticsEvent, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent mAnalyticsEvent = new AnalyticsEvent();
            mAnalyticsEvent.setAppActionRestore("1");
            trackWithVb(getScreenName(), mAnalyticsEvent, getString(2131886380));
        }
    }
}
