package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlan;

import java.util.ArrayList;

/**
 * View of CashlinePlansPresenter: gets the plan list the presenter built from either response.
 * The presenter hands it over with showPlans; the screens take it under their own names
 * (showCashlinePlans on the disbursement screen, onPlansRetrieved on the installments screen).
 */
public interface CashlinePlansView extends LoginView {

    default void showPlans(ArrayList<CashlinePlan> plans) {
        showCashlinePlans(plans);
    }

    default void showCashlinePlans(ArrayList<CashlinePlan> plans) {
        onPlansRetrieved(plans);
    }

    default void onPlansRetrieved(ArrayList<CashlinePlan> plans) {
    }
}
