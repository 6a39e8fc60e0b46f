package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.MembersInjector;
import com.lorsatix.TermsAcceptancePresenter;

public final class OSPermissionsActivity_MembersInjector implements MembersInjector<OSPermissionsActivity> {

 /**
  * Sets termsPresenter directly, so that field must stay non-private.
  */
 public static void injectTermsAcceptancePresenter(OSPermissionsActivity activity, TermsAcceptancePresenter presenter)
 {
  activity.termsPresenter = presenter;
 }
}
