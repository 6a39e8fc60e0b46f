package com.lorsatix;

/**
 * Which banner the investment dashboard shows: one asking to create the missing investment, bond
 * or unit-trust id, or none.
 */
public enum DashboardState {
    CREATE_INVESTMENT_ID,
    CREATE_BOND_ID,
    CREATE_UT_ID,
    HIDE
}
