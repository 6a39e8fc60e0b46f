/*
 * Declares the entry point the host app uses to drive the unit trust landing module: wiring it up,
 * pushing and popping its fragments, opening specific screens and tabs, and reading back the
 * stored contracts, selected investment ID and host settings. UTLandingMFEProvider implements it
 * behind a shared singleton.
 */
package com.oblalio.dbsunittrustlanding.mfehelper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;

import java.util.Locale;
import java.util.Map;

public interface UTLandingMFELib {

    /**
     * Must run before the other methods: UTLandingMFEProvider keeps these four values in fields
     * and dereferences them without null checks, except in removeFragment.
     */
    void init(FragmentManager fragmentManager, int containerID, UTLandingMFEContract utContract, UTLandingMFEAnalyticsContract analyticsContract);

    void startLaunchScreen(@Nullable Bundle bundle);

    void replaceFragment(Fragment fragment);

    void removeFragment();

    void launchFundDetailScreen(Bundle bundle);

    UTLandingMFEContract getMutualFundMFEContract();

    FragmentManager getFragmentManager();

    Bundle getBundleForPurchase(FundDetailsModelResponse fundDetail, String investmentID);

    void setSelectedInvestmentID(String SelectedInvestmentID);

    void launchInvestBetter(Context context, String investBetterURL);

    void showTopPerformanceFundsList(Context context);

    void showTopPurchaseFundList(Context context);

    UTLandingMFEAnalyticsContract getUTLandingMFEAnalyticsContract();

    boolean isInfovestaEnabled();

    boolean isInvestBetterEnabled();

    void showPurchaseTab();

    void showMyFundTab();

    void showFundsHistoryTab();

    void clearUTLandingScreenFromStack();

    boolean isMutualFundRSPEnabled();

    String getSelectedInvestmentID();

    String getInvestBetterURL();

    String getAccountType();

    Map<String, String> getInvestBetterRequestParam();

    Locale getLocale();
}
