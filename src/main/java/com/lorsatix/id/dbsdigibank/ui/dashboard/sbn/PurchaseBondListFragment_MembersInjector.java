/*
 * Assigns the four collaborators of PurchaseBondListFragment straight into its package-visible
 * fields, with one static method per field. The four numbered inject methods each forward to one
 * of the named setters, so both sets write the same fields. None of them checks for null or
 * depends on call order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.SbnPresenter;
import com.lorsatix.EsbnStatusPresenter;

public final class PurchaseBondListFragment_MembersInjector implements MembersInjector<PurchaseBondListFragment> {
    public static void injectBondsRepository(PurchaseBondListFragment purchaseBondListFragment, InvestmentListPresenter investmentListPresenter) {
        // Writes the InvestmentListPresenter into the field bondsRepository, which
        // injectFirstDependency also reaches through this method.
        purchaseBondListFragment.bondsRepository = investmentListPresenter;
    }

    public static void injectPurchaseBondsPresenter(PurchaseBondListFragment purchaseBondListFragment, SbnPresenter sbnPresenter) {
        purchaseBondListFragment.purchaseBondsPresenter = sbnPresenter;
    }

    public static void injectSidRegistrationPresenter(PurchaseBondListFragment purchaseBondListFragment, EsbnStatusPresenter esbnStatusPresenter) {
        purchaseBondListFragment.sidRegistrationPresenter = esbnStatusPresenter;
    }

    public static void injectSidStatusPresenter(PurchaseBondListFragment purchaseBondListFragment, RechargePresenter2 rechargePresenter2) {
        // The RechargePresenter2 goes into sidStatusPresenter, and injectThirdDependency routes
        // here.
        purchaseBondListFragment.sidStatusPresenter = rechargePresenter2;
    }

    /**
     * Writes the same field as injectPurchaseBondsPresenter, so if both are called the field holds
     * whichever value was passed last.
     */
    public static void injectFourthDependency(PurchaseBondListFragment instance, SbnPresenter purchaseBondsPresenter) {
        injectPurchaseBondsPresenter(instance, purchaseBondsPresenter);
    }

    public static void injectFirstDependency(PurchaseBondListFragment instance, InvestmentListPresenter bondsRepository) {
        injectBondsRepository(instance, bondsRepository);
    }

    public static void injectSecondDependency(PurchaseBondListFragment instance, EsbnStatusPresenter sidRegistrationPresenter) {
        injectSidRegistrationPresenter(instance, sidRegistrationPresenter);
    }

    public static void injectThirdDependency(PurchaseBondListFragment instance, RechargePresenter2 sidStatusPresenter) {
        injectSidStatusPresenter(instance, sidStatusPresenter);
    }
}
