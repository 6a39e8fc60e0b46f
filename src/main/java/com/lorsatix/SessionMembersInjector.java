package com.lorsatix;

import com.google.gson.Gson;

/**
 * Each helper writes exactly one field of the target with no checks. Go by the parameter type, not
 * the method name, to see which field.
 */
public final class SessionMembersInjector<P extends ActivityContract> implements FieldInjector<InjectTarget<P>> {
  public static <P extends ActivityContract> void injectSession(InjectTarget<P> target,
      AppExecutors2 appExecutors) {
    target.appExecutors = appExecutors;
  }

  public static <P extends ActivityContract> void injectCallback(InjectTarget<P> target,
      DispatchingInjector<Object> dispatchingInjector) {
    target.dispatchingInjector = dispatchingInjector;
  }

  public static <P extends ActivityContract> void injectErrorHandler(InjectTarget<P> target,
      EventBus sessionDataStore) {
    target.sessionDataStore = sessionDataStore;
  }

  public static <P extends ActivityContract> void injectGson(InjectTarget<P> target, Gson gson) {
    target.gson = gson;
  }

  public static <P extends ActivityContract> void injectPresenter(InjectTarget<P> target, P presenter) {
    target.presenter = presenter;
  }
}
