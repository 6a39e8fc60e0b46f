/*
 * Sets the two presenters that RetrieveBondDetailsFragment reads by writing its fields directly.
 * The numbered methods delegate to the named ones, so each field has two entry points, and a later
 * call overwrites an earlier one.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import com.lorsatix.EsbnStatusPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.SbnPresenter;

public final class RetrieveBondDetailsFragment_MembersInjector implements MembersInjector<RetrieveBondDetailsFragment> {
    public static void injectEsbnStatusPresenter(RetrieveBondDetailsFragment retrieveBondDetailsFragment, EsbnStatusPresenter esbnStatusPresenter) {
        retrieveBondDetailsFragment.esbnStatusPresenter = esbnStatusPresenter;
    }

    public static void injectSbnPresenter(RetrieveBondDetailsFragment retrieveBondDetailsFragment, SbnPresenter sbnPresenter) {
        retrieveBondDetailsFragment.sbnPresenter = sbnPresenter;
    }

    /**
     * Has the same effect as injectSbnPresenter and is a second entry point for the sbnPresenter
     * field.
     */
    public static void injectSecondDependency(RetrieveBondDetailsFragment instance, SbnPresenter sbnPresenter) {
        injectSbnPresenter(instance, sbnPresenter);
    }

    public static void injectFirstDependency(RetrieveBondDetailsFragment instance, EsbnStatusPresenter esbnStatusPresenter) {
        injectEsbnStatusPresenter(instance, esbnStatusPresenter);
    }
}
