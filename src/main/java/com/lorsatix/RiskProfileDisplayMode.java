/*
 * Three display modes for the risk profile: hidden, shown without CTA, and shown with CTA;
 * declaration order gives them ordinals 0, 1 and 2.
 */
package com.lorsatix;

public enum RiskProfileDisplayMode {
    HIDE_RISK_PROFILE,
    SHOW_RISK_PROFILE_WITH_OUT_CTA,
    SHOW_RISK_PROFILE_WITH_CTA,
}
