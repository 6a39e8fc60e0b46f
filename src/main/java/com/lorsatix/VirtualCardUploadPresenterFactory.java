package com.lorsatix;

public final class VirtualCardUploadPresenterFactory implements DependencyFactory4<VirtualCardUploadPresenter>
{
  /**
   * Builds a new presenter on every call rather than returning a shared one.
   */
  public static VirtualCardUploadPresenter newInstance(ApiClient model)
  {
    return new VirtualCardUploadPresenter(model);
  }
}
