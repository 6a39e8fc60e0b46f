/*
 * Host contract supplying analytics, fragment replacement and the container view id.
 */
package com.lorsatix.fd_manage.base.contract;

import androidx.fragment.app.Fragment;

public interface BaseMFELibContract {
    MFEAnalyticsContract getMFEAnalyticsContract();

    void replaceFragment(Fragment fragment);

    int getContainerId();
}
