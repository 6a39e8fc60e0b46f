package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VirtualCardUploadPresenterFactory implements Factory<VirtualCardUploadPresenter>
{
  private final Provider<ApiClient> modelProvider;

  public VirtualCardUploadPresenterFactory(Provider<ApiClient> modelProvider)
  {
    this.modelProvider = modelProvider;
  }

  public static VirtualCardUploadPresenterFactory create(Provider<ApiClient> modelProvider)
  {
    return new VirtualCardUploadPresenterFactory(modelProvider);
  }

  @Override
  public VirtualCardUploadPresenter get()
  {
    return newInstance(modelProvider.get());
  }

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
