package com.lorsatix;

import javax.inject.Provider;

public final class ProfileDataPresenterFactory
    implements DaggerFactory<ProfileDataPresenter> {
  private final Provider<DelegatingApi> provider;

  public ProfileDataPresenterFactory(Provider<DelegatingApi> provider) {
    this.provider = provider;
  }

  public static ProfileDataPresenterFactory create(
      Provider<DelegatingApi> provider) {
    return new ProfileDataPresenterFactory(provider);
  }

  /** Creates a new {@link ProfileDataPresenter}. */
  public static ProfileDataPresenter newInstance(DelegatingApi api) {
    return new ProfileDataPresenter(api);
  }

  @Override
  public ProfileDataPresenter get() {
    return newInstance(provider.get());
  }
}
