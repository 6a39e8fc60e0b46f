package com.lorsatix.prelogin.ui;

import com.lorsatix.LocalePreferences;
import com.lorsatix.gu4;

public final class PreLoginActivityMembersInjector implements gu4<PreLoginActivity> {
 /**
  * onCreate reads userSession, so this must run before that point.
  */
 public static void injectSession(PreLoginActivity activity, LocalePreferences userSession) {
    activity.userSession = userSession;
  }
}
