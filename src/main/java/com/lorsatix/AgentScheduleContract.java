/*
 * Dagger Android injector declaration for AgentScheduleFragment, with a nested
 * AndroidInjector.Factory type for creating that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragment;
import dagger.android.AndroidInjector;

public interface AgentScheduleContract extends AndroidInjector<AgentScheduleFragment> {

    interface AgentScheduleCallbacks extends AndroidInjector.Factory<AgentScheduleFragment> {

    }
}
