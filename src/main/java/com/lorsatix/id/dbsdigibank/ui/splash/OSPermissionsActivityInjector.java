package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.MembersInjector;
import com.lorsatix.TermsAcceptancePresenter;

public final class OSPermissionsActivityInjector implements MembersInjector<OSPermissionsActivity> {

 /**
  * Sets presenter71 directly, so that field must stay non-private.
  */
 public static void injectTermsAcceptancePresenter(OSPermissionsActivity activity, TermsAcceptancePresenter presenter)
 {
  activity.presenter71 = presenter;
 }
}
