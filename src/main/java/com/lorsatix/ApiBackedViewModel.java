package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiBackedViewModel extends DashboardPresenter2<Object>
    implements RemitPayeeHistoryPresenter<Object> {

  @Inject
  public ApiBackedViewModel(@Named("api") ApiClient api) {
    super(api);
  }
}
