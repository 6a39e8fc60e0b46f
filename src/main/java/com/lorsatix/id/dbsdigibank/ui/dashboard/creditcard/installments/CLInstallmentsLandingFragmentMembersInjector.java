/*
 * Puts a CashlinePlansPresenter into a CLInstallmentsLandingFragment by assigning it straight to
 * the fragment's presenter5 field through one static method.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansPresenter;

public final class CLInstallmentsLandingFragmentMembersInjector implements MembersInjector<CLInstallmentsLandingFragment> {

    public static void injectLandingPlan(CLInstallmentsLandingFragment instance, CashlinePlansPresenter landingPlan) {

        instance.presenter5 = landingPlan;
    }

}
