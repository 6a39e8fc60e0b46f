package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.google.gson.Gson;

/**
 * Static helpers that each set one fragment field by direct assignment, with no null checks.
 */
public final class AppBaseFragmentMembersInjector<P extends Presenter> implements MembersInjector<AppBaseFragment<P>> {
  public static <P extends Presenter> void injectPreferences(AppBaseFragment<P> instance, EventBus preferences) {
   instance.preferences2 = preferences;
  }

  public static <P extends Presenter> void injectGson(AppBaseFragment<P> instance, Gson gson) {
   instance.gson2 = gson;
  }

  public static <P extends Presenter> void injectSessionManager(AppBaseFragment<P> instance,
      SecureTokenManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
