/*
 * Hands an ElevationFragmentNew its VkeyErrorAuditPresenter from outside the fragment; both static
 * methods do the same single assignment to presenter48, so either one injects it.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import com.lorsatix.MembersInjector;
import com.lorsatix.VkeyErrorAuditPresenter;

public final class ElevationFragmentNew_MembersInjector implements MembersInjector<ElevationFragmentNew> {

  public static void injectErrorAuditPresenter(final ElevationFragmentNew instance, final VkeyErrorAuditPresenter presenter) {
    instance.presenter48 = presenter;
  }

  public static void injectVkeyErrorAuditPresenter(ElevationFragmentNew instance, VkeyErrorAuditPresenter presenter48) {
    instance.presenter48 = presenter48;
  }
}
