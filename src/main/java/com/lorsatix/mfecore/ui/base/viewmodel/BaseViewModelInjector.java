/*
 * Sets the application field on a BaseViewModel2 instance, which is the member-injection step for
 * its @Inject field.
 */
package com.lorsatix.mfecore.ui.base.viewmodel;

import android.app.Application;

import com.lorsatix.BaseViewModel2;
import com.lorsatix.MembersInjector;

public final class BaseViewModelInjector implements MembersInjector<BaseViewModel2> {

  public static void injectApplication(BaseViewModel2 instance, Application application) {
    instance.application = application;
  }
}
