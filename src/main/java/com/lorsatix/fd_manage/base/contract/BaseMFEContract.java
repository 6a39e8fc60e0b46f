/*
 * Contract for a host that can return the user to the dashboard.
 */
package com.lorsatix.fd_manage.base.contract;

public interface BaseMFEContract {

    void navigateToDashboard();
}
