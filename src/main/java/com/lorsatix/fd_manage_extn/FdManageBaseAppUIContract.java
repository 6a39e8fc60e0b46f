/*
 * Host hook that FdManageContractImpl.navigateToDashboard forwards to.
 */
package com.lorsatix.fd_manage_extn;

public interface FdManageBaseAppUIContract {
    void navigateToDashboard();
}
