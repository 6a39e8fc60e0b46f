/*
 * Fragment screen offering two investment entry points, bonds and mutual funds. onCreate registers
 * the injected InvestmentListPresenter with the base fragment. It also takes the UT landing
 * library from the injected MfeCoordinator, which the mutual-funds click uses later.
 * setUpFragmentUI only sets the title. A bonds click replaces the content frame with a new
 * PurchaseBondListFragment. A mutual-funds click opens the UT landing screen, but only when the
 * app-init response enables UT. The BondDetailsView callbacks have empty bodies.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BondDetailsView;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.Logger5;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.SbnOrderView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.ut_landing_extn.UtLandingExtnLib;

import javax.inject.Inject;

public class SBNInvestmentHomeFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView {

    /**
     * Filled in by SBNInvestmentHomeFragmentMembersInjector.injectHomeDependency. It is read in
     * onCreate, so injection has to happen before that.
     */
    @Inject
    InvestmentListPresenter investmentListPresenter;
    
    @BindView(2131362149)
    LinearLayout bondsLayout;

    @BindView(2131365188)
    LinearLayout mutualFundsLayout;

    @Override
    public int layoutId() {
        return 2131559098;
    }

    // ----------------------------------------------------------------------
    // MEMBERS
    // ----------------------------------------------------------------------
    @Inject
    MfeCoordinator utLandingProvider;
    
    /**
     * Null until onCreate assigns it. onClickMutualFunds relies on onCreate having already run.
     */
    private UtLandingExtnLib utLandingExtn;

    // ----------------------------------------------------------------------
    // LISTENERS
    // ----------------------------------------------------------------------

    @OnClick
    public void onClickBonds() {
        Logger5.log("SBNInvestmentHome", "Bonds Layout clicked");
        // A new PurchaseBondListFragment is built on every click, so tapping again after returning
        // shows a fresh list.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PurchaseBondListFragment.newInstance(), getFragmentManager(), true, false);
    }

    @OnClick
    public void onClickMutualFunds() {
        Logger5.log("SBNInvestmentHome", "Mutual Funds Layout clicked");
        // When the app-init response reports UT as disabled, this click only logs and does nothing
        // else.
        if(getAppInitResponse().isUTEnable()) {
            Bundle bundle = new Bundle();
            // Falls back to an empty string when the session store has no INVESTMENT_ID, so the
            // bundle always carries this key.
            bundle.putString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", sessionStore.getString("INVESTMENT_ID", ""));
            bundle.putBoolean("EXTRA_FROM_INVESTMENT_PRODUCT", true);
            utLandingExtn.startLandingFragment(bundle);
        }
    }


    // ----------------------------------------------------------------------
    // API
    // ----------------------------------------------------------------------

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse bondDetails) {}

    @Override
    public void onMessage(String message) {

    }

    // ------------------------------------------- ---------------------------
    // LIFECYCLE
    // ----------------------------------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(investmentListPresenter);
        // Runs after super.onCreate, so utLandingExtn is assigned before the click handlers bound
        // to this fragment's views can use it.
        utLandingExtn = utLandingProvider.getUtLandingLib();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent args, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        setTitle(getString(2131887528));
    }

}
