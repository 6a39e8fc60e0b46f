/*
 * Fills the public gson field of MfeBaseViewModel for Dagger. Each injectMembers call takes one
 * Gson from the provider and assigns it through injectGson; whether that instance is shared
 * depends on how Gson is bound.
 */
package com.lorsatix.fd_create.base;

import dagger.MembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class MfeBaseViewModel_MembersInjector implements MembersInjector<MfeBaseViewModel> {
  private final Provider<Gson> gsonProvider;

  public MfeBaseViewModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MfeBaseViewModel> create(Provider<Gson> gsonProvider) {
    return new MfeBaseViewModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MfeBaseViewModel instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MfeBaseViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
