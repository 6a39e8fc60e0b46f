/*
 * Dagger member injector that sets the gson field of an existing MfeBaseViewModel from a provider.
 */
package com.oblalio.dbsunittrustlanding.base;

import dagger.MembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MfeBaseViewModel_MembersInjector
    implements MembersInjector<MfeBaseViewModel> {
  private final Provider<Gson> gsonProvider;

  public MfeBaseViewModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MfeBaseViewModel> create(Provider<Gson> gsonProvider) {
    return new MfeBaseViewModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MfeBaseViewModel instance) {
    // Calls get() once per injection; whether instances are shared depends on how the provider is
    // bound.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MfeBaseViewModel instance, Gson gson) {
    // Writes the public field directly, which requires gson to stay non-private.
    instance.gson = gson;
  }
}
