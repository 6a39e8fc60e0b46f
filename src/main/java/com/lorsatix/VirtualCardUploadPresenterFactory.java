package com.lorsatix;

import dagger.internal.Factory;

public final class VirtualCardUploadPresenterFactory implements Factory<VirtualCardUploadPresenter>
{
  /**
   * Builds a new presenter on every call rather than returning a shared one.
   */
  public static VirtualCardUploadPresenter newInstance(ApiClient model)
  {
    return new VirtualCardUploadPresenter(model);
  }

  public static VirtualCardUploadPresenter provide(ApiClient model)
  {
    return newInstance(model);
  }
}
