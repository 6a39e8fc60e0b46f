/*
 * Injectable presenter over LoginView whose shown code only passes the "api"-named client to
 * BasePresenter.
 */
package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiBackedViewModel extends BasePresenter<LoginView>
    implements RemitPayeeHistoryPresenter<LoginView> {

  @Inject
  public ApiBackedViewModel(@Named("api") ApiClient api) {
    super(api);
  }
}
