/*
 * Injects a BoothPresenter into an AgentLaterConfirmFragment by writing its boothPresenter field
 * directly. The static method does nothing else.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import com.lorsatix.BoothPresenter;
import com.lorsatix.MembersInjector;

public final class AgentLaterConfirmFragmentMembersInjector implements MembersInjector<AgentLaterConfirmFragment> {
  public static void injectDependency(AgentLaterConfirmFragment agentLaterConfirmFragment, BoothPresenter presenter66) {
    agentLaterConfirmFragment.boothPresenter = presenter66;
  }
}
