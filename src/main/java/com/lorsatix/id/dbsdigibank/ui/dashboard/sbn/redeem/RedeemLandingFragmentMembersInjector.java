/*
 * Static helpers that write dependencies straight into a RedeemLandingFragment. One assigns the
 * funds-transfer presenter and the other the bonds account filter presenter, each replacing
 * whatever the field held before.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;

public final class RedeemLandingFragmentMembersInjector implements MembersInjector<RedeemLandingFragment> {

    public static void injectFundTransfer(RedeemLandingFragment instance, MCAFundTransferPresenter fundTransferHelper) {
        instance.fundTransferHelper = fundTransferHelper;
    }

    public static void injectBonds(RedeemLandingFragment instance, BondsAccountFilterPresenter accountsManager) {
        instance.accountsManager = accountsManager;
    }

}
