/*
 * Holds two static setters that write the presenters straight into InvestmentRiskMeterFragment's
 * fields. The dashboard presenter goes into the field named controller, so renaming that field has
 * to be mirrored here.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.SidFnaPresenter;
import com.lorsatix.MembersInjector;

public final class InvestmentRiskMeterFragment_MembersInjector implements MembersInjector<InvestmentRiskMeterFragment> {
    public static void injectPresenter(InvestmentRiskMeterFragment investmentRiskMeterFragment, SidFnaPresenter sidFnaPresenter) {
        investmentRiskMeterFragment.sidFnaPresenter = sidFnaPresenter;
    }

    public static void injectDependency(InvestmentRiskMeterFragment investmentRiskMeterFragment, InvestmentDashboardPresenter investmentDashboardPresenter) {
        investmentRiskMeterFragment.controller = investmentDashboardPresenter;
    }
}
