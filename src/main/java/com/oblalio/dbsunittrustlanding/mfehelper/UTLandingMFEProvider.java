/*
 * Implements the landing module's entry point as a lazily created singleton that keeps the host's
 * fragment manager, container ID, contracts and selected investment ID once init has run. Screen
 * requests become fragment transactions that add a new fragment to the container and push it on
 * the back stack, tagged with the fragment class's simple name. Tab requests first trim the stack
 * by the FundsFragment name, then either switch tabs on the existing FundsFragment or launch a new
 * one. Feature flags, URLs, account type, request parameters and locale are forwarded straight to
 * the host contract.
 */
package com.oblalio.dbsunittrustlanding.mfehelper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.FundsFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter.InvestBetterWebViewFragment;
import com.oblalio.dbsunittrustlanding.utils.FragmentUtils;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Map;

public class UTLandingMFEProvider implements UTLandingMFELib {
    /**
     * Shared instance; it stays null until the first call to getMutualFundMFELibInstance.
     */
    private static UTLandingMFELib instance;
    /**
     * These stay null (containerID 0) until init; replaceFragment, the tab methods and the
     * forwarding getters dereference them unchecked, so calling those first throws
     * NullPointerException.
     */
    private FragmentManager fragmentManager;
    private int containerID;
    private UTLandingMFEContract utLandingMFEContract;
    /**
     * Only written by setSelectedInvestmentID, and init does not touch it, so the value survives a
     * re-init.
     */
    private String selectedInvestmentID;
    private UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;

    /**
     * synchronized so two threads racing on the first call cannot each create an instance.
     */
    public static synchronized UTLandingMFELib getMutualFundMFELibInstance() {
        if (instance == null) {
            instance = new UTLandingMFEProvider();
        }
        return instance;
    }

    @Override
    public void init(FragmentManager fragmentManager, int containerID, UTLandingMFEContract utContract, UTLandingMFEAnalyticsContract analyticsContract) {
        this.fragmentManager = fragmentManager;
        this.containerID = containerID;
        this.utLandingMFEContract = utContract;
        this.utLandingMFEAnalyticsContract = analyticsContract;
    }

    @Override
    public void startLaunchScreen(@Nullable Bundle bundle) {
        // bundle may be null and is passed on unchanged; the tab methods pass one holding
        // EXTRA_DEFAULT_TAB_POSITION.
        replaceFragment(FundsFragment.newInstance(bundle));
    }

    @Override
    public void clearUTLandingScreenFromStack() {
        // The FundsFragment simple name works as a lookup key because replaceFragment used it as
        // the back-stack entry name.
        FragmentUtils.clearFragmentStackIncludingName(FundsFragment.class.getSimpleName(), fragmentManager);
    }

    @Override
    public void removeFragment() {
        // Before init, or with an empty back stack, this does nothing rather than failing;
        // popBackStack is asynchronous, so the top entry goes once the manager runs pending
        // operations.
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // The simple class name serves as both fragment tag and back-stack name, which
        // findFragmentByTag and the FragmentUtils calls rely on.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, not replace: earlier fragments stay in the container under the new one, and popping
        // this entry removes only this fragment.
        transaction.add(containerID, fragment, tag);
        transaction.addToBackStack(tag);
        // commit only schedules the transaction, so the fragment is not attached or findable by
        // tag until the manager executes it.
        transaction.commit();
    }

    @Override
    public UTLandingMFEContract getMutualFundMFEContract() {
        return utLandingMFEContract;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public void launchFundDetailScreen(Bundle bundle) {
        // Goes through the singleton accessor; when this object is that singleton, the call
        // reaches replaceFragment above.
        getMutualFundMFELibInstance().replaceFragment(MfeFundInfoFragment.newInstance(bundle));
    }

    @Override
    public Bundle getBundleForPurchase(FundDetailsModelResponse fundDetail, String investmentID) {
        Bundle bundle = new Bundle();
        // Stored as a JSON string via Gson; a receiver must read the "fund-detail" and
        // "investment_id" keys and parse the JSON back into FundDetailsModelResponse.
        bundle.putString("fund-detail", new Gson().toJson(fundDetail));
        bundle.putString("investment_id", investmentID);
        return bundle;
    }

    @Override
    public void setSelectedInvestmentID(String SelectedInvestmentID) {
        selectedInvestmentID = SelectedInvestmentID;
    }

    @Override
    public String getSelectedInvestmentID() {
        return selectedInvestmentID;
    }

    @Override
    public void launchInvestBetter(Context context, String investBetterURL) {
        getMutualFundMFELibInstance().replaceFragment(InvestBetterWebViewFragment.newInstance());
    }

    @Override
    public void showTopPurchaseFundList(Context context) {
        // The title comes from a string resource, and the second argument is a fixed list code
        // handed to FundListFragment; showTopPerformanceFundsList follows the same pattern.
        replaceFragment(FundListFragment.newInstance(context.getString(R.string.reksa_dana_populer), "TOPSELL_01"));
    }

    @Override
    public void showTopPerformanceFundsList(Context context) {
        replaceFragment(FundListFragment.newInstance(context.getString(R.string.reksa_dana_berkinerja_terbaik), "TOPPERF_01"));
    }

    @Override
    public UTLandingMFEAnalyticsContract getUTLandingMFEAnalyticsContract() {
        return utLandingMFEAnalyticsContract;
    }

    @Override
    public boolean isInfovestaEnabled() {
        // Forwards to the host contract's isInfovestEnabled; throws NullPointerException if init
        // has not run.
        return utLandingMFEContract.isInfovestEnabled();
    }

    @Override
    public boolean isInvestBetterEnabled() {
        return utLandingMFEContract.isInvestBetterEnabled();
    }

    @Override
    public void showPurchaseTab() {
        // FragmentUtils trims the back stack by the FundsFragment name before the lookup below.
        FragmentUtils.clearFragmentsTillName(FundsFragment.class.getSimpleName(), fragmentManager);
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(FundsFragment.class.getSimpleName());
        // instanceof is false both when no fragment has the tag (null) and when one of another
        // type does; either way a new FundsFragment starts on tab position 0.
        if (fragmentByTag instanceof FundsFragment) {
            ((FundsFragment) fragmentByTag).moveToPurchaseTabAndRefreshData();
        } else {
            Bundle bundle = new Bundle();
            // Tab positions across the three methods: 0 for purchase, 1 for my fund, 2 for
            // history.
            bundle.putInt("EXTRA_DEFAULT_TAB_POSITION", 0);
            startLaunchScreen(bundle);
        }
    }

    @Override
    public void showMyFundTab() {
        // Same flow as showPurchaseTab, but it switches an existing FundsFragment to My Fund or
        // launches one at position 1.
        FragmentUtils.clearFragmentsTillName(FundsFragment.class.getSimpleName(), fragmentManager);
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(FundsFragment.class.getSimpleName());
        if (fragmentByTag instanceof FundsFragment) {
            ((FundsFragment) fragmentByTag).moveToMyFundTabAndRefreshData();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_DEFAULT_TAB_POSITION", 1);
            startLaunchScreen(bundle);
        }
    }

    @Override
    public void showFundsHistoryTab() {
        // Same flow again, ending on the history tab, or on position 2 in a freshly launched
        // FundsFragment.
        FragmentUtils.clearFragmentsTillName(FundsFragment.class.getSimpleName(), fragmentManager);
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(FundsFragment.class.getSimpleName());
        if (fragmentByTag instanceof FundsFragment) {
            ((FundsFragment) fragmentByTag).moveToHistoryTabAndRefreshData();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_DEFAULT_TAB_POSITION", 2);
            startLaunchScreen(bundle);
        }
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        // This and the getters below forward directly to the host contract, so they need init to
        // have run first.
        return utLandingMFEContract.isMutualFundRSPEnabled();
    }

    @Override
    public String getInvestBetterURL() {
        return utLandingMFEContract.getInvestBetterURL();
    }

    @Override
    public String getAccountType() {
        return utLandingMFEContract.getAccountType();
    }

    @Override
    public Map<String, String> getInvestBetterRequestParam() {
        return utLandingMFEContract.getInvestBetterRequestParam();
    }

    @Override
    public Locale getLocale() {
        return utLandingMFEContract.getLocale();
    }
}
