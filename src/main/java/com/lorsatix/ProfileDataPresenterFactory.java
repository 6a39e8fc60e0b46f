/*
 * Factory that builds a new ProfileDataPresenter on each get(), taking the ApiClient from the held
 * Provider at call time. newInstance builds a presenter directly from an ApiClient that is already
 * available.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ProfileDataPresenterFactory
    implements DaggerFactory<ProfileDataPresenter> {
  private final Provider<ApiClient> provider;

  public ProfileDataPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static ProfileDataPresenterFactory create(
      Provider<ApiClient> provider) {
    return new ProfileDataPresenterFactory(provider);
  }

  /** Creates a new {@link ProfileDataPresenter}. */
  public static ProfileDataPresenter newInstance(ApiClient api) {
    return new ProfileDataPresenter(api);
  }

  @Override
  public ProfileDataPresenter get() {
    return newInstance(provider.get());
  }
}
