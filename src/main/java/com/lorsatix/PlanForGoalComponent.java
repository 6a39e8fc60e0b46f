/*
 * Dagger subcomponent that injects PlanForGoalFragment, created through its nested Builder
 * injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal.PlanForGoalFragment;
import dagger.android.AndroidInjector;

public interface PlanForGoalComponent extends AndroidInjector<PlanForGoalFragment> {
    interface Builder extends AndroidInjector.Factory<PlanForGoalFragment> {
    }
}
