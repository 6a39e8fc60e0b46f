/*
 * Performs field injection for MfeBaseViewModel: it holds a Provider of Gson, and injectMembers
 * takes a Gson from that provider and writes it to the instance's public gson field.
 */
package com.lorsatix.fd_manage.base;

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
