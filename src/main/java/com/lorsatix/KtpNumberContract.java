package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBeKtpNumberFragment;

/**
 * Specializes tc and tc.a for AOBeKtpNumberFragment without adding members.
 */
public interface KtpNumberContract extends tc<AOBeKtpNumberFragment> {

  interface KtpNumberContractCallback extends tc.a<AOBeKtpNumberFragment> {}
}
