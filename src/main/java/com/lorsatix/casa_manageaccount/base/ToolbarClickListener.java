/*
 * Back-button hook; BaseFragment pops the back stack and shows the dashboard.
 */
package com.lorsatix.casa_manageaccount.base;

public interface ToolbarClickListener {
    void doBackBtnAction();
}
