package com.oblalio.dbsunittrustlanding.utils.constants;

/**
 * Navigation target choice; each value picks one destination or a dismiss.
 */
public enum UtScreenNavigationType {
    NAV_TO_DASHBOARD,//for navigating back to Dashboard screen
    NVA_TO_UT_MY_FUNDS_TAB,   //for navigating to UT landing screen
    NAV_DEFAULT_TYPE_DISMISS
}
