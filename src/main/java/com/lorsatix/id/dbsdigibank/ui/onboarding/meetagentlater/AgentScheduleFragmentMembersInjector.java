/*
 * Supplies an AgentScheduleFragment with two dependencies through static setters that write fields
 * directly: a BoothPresenter into boothPresenter and a BioTypeViewModel into settings. Each setter
 * works on its own, and they can be called in either order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BoothPresenter;
import com.lorsatix.MembersInjector;

public final class AgentScheduleFragmentMembersInjector implements MembersInjector<AgentScheduleFragment> {
  public static void injectFirstDependency(AgentScheduleFragment agentScheduleFragment, BoothPresenter presenter67) {
    agentScheduleFragment.boothPresenter = presenter67;
  }

  public static void injectSecondDependency(AgentScheduleFragment agentScheduleFragment, BioTypeViewModel settings) {
    agentScheduleFragment.settings = settings;
  }
}
