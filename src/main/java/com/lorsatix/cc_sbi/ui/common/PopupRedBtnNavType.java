/*
 * Names two outcomes for a popup button: DISMISS or LAUNCH_DASHBOARD.
 */
package com.lorsatix.cc_sbi.ui.common;

public enum PopupRedBtnNavType {
  DISMISS,
  LAUNCH_DASHBOARD
}
