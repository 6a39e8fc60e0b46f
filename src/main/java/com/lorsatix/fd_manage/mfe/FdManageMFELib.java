/*
 * Entry points a host uses to embed these screens: init must come first, because the provider's
 * startLandingFragment relies on the fragment manager and container it stores.
 */
package com.lorsatix.fd_manage.mfe;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_manage.base.contract.BaseMFELibContract;
import com.lorsatix.fd_manage.base.contract.MFEAnalyticsContract;

public interface FdManageMFELib extends BaseMFELibContract {

    /**
     * The provider keeps every argument and uses them for all later fragment changes.
     */
    void init(FragmentManager fragmentManager, int containerID, FdManageMFEContract provider, MFEAnalyticsContract mfeAnalyticsContract);

    void startLandingFragment(FdManageInputModel inputModel);
}
