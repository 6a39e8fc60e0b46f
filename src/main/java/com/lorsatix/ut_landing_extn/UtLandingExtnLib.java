/*
 * Serves as the entry point the host app drives. It stores the UI, API and analytics contracts
 * through setter and getter pairs and takes a FragmentManager and container id in init. It also
 * exposes calls that open the landing screen, fund details, tabs and fund lists.
 */
package com.lorsatix.ut_landing_extn;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public interface UtLandingExtnLib {
    void setUtLandingBaseAppUIContract(UtLandingBaseAppUIContract utLandingBaseAppUIContract);
    UtLandingBaseAppUIContract getUtLandingBaseAppUIContract();

    void setUtLandingBaseAppAPIContract(UtLandingBaseAppAPIContract utLandingBaseAppAPIContract);
    UtLandingBaseAppAPIContract getUtLandingBaseAppAPIContract();

    void init(FragmentManager fragmentManager, int containerId);
    void startLandingFragment(Bundle bundle);
    UTLandingExtnAnalyticsContract getUtLandingMFEAnalytiesImpl();
    /**
     * Whatever is set here receives every event that UtLandingMFEAnalytiesImpl forwards.
     */
    void setUtLandingMFEAnalytiesImpl(UTLandingExtnAnalyticsContract utLandingMFEAnalyticsContract);
    void clearUTLandingScreenFromStack();
    void launchFundDetailScreen( Bundle bundle);
    void launchInvestBetter(Context context,String customerId);
    void showPurchaseTab();
    void showFundsHistoryTab();
    void showTopPerformanceFundsList(Context context);
    void showTopPurchaseFundList(Context context);
    void showMyFundTab();
}
