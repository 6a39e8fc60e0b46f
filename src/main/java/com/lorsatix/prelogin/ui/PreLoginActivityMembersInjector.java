/*
 * Assigns the injected LocalePreferences straight into PreLoginActivity's package-private
 * userSession field, which is why this injector sits in the activity's package.
 */
package com.lorsatix.prelogin.ui;

import com.lorsatix.LocalePreferences;
import com.lorsatix.MembersInjector;

public final class PreLoginActivityMembersInjector implements MembersInjector<PreLoginActivity> {
 public static void injectSession(PreLoginActivity activity, LocalePreferences userSession) {
    activity.userSession = userSession;
  }
}
