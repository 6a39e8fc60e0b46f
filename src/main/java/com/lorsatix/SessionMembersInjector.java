/*
 * Static injection helpers that write dependencies into dialog and base fragment screens.
 * AppDialogFragment overloads assign fields directly, two of them after casting to
 * BasePresenterDialogFragment, while AppBaseFragment overloads go through FieldInjector or
 * AppBaseFragmentMembersInjector. Several methods are aliases that forward to another helper, and
 * some accept a value and discard it. Which overload runs depends on the static types of its
 * arguments.
 */
package com.lorsatix;

import com.google.gson.Gson;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import dagger.android.DispatchingAndroidInjector;

public final class SessionMembersInjector<P extends BasePresenterContract> implements MembersInjector<AppDialogFragment<P>> {
  /**
   * The cast throws ClassCastException when the target is not a BasePresenterDialogFragment; the
   * same holds for injectCallback below.
   */
  public static <P extends BasePresenterContract> void injectSession(AppDialogFragment<P> target,
      AppExecutors2 appExecutors) {
    ((BasePresenterDialogFragment<P>) target).session = appExecutors;
  }

  public static <P extends BasePresenterContract> void injectCallback(AppDialogFragment<P> target,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    ((BasePresenterDialogFragment<P>) target).childInjector = dispatchingInjector;
  }

  /**
   * Stores the EventBus in the target's sessionDataStore field; injectSessionData forwards here.
   */
  public static <P extends BasePresenterContract> void injectErrorHandler(AppDialogFragment<P> target,
      EventBus sessionDataStore) {
    target.sessionDataStore = sessionDataStore;
  }

  /**
   * The gson, presenter, sessionDataStore and appComponent fields are set on AppDialogFragment
   * directly, with no cast.
   */
  public static <P extends BasePresenterContract> void injectGson(AppDialogFragment<P> target, Gson gson) {
    target.gson = gson;
  }

  public static <P extends BasePresenterContract> void injectPresenter(AppDialogFragment<P> target, P presenter) {
    target.presenter = presenter;
  }

  /**
   * This helper and the next three each forward to injectCallback, so every one of them sets
   * childInjector through the same cast.
   */
  public static <P extends BasePresenterContract> void injectAndroidInjector(AppDialogFragment<P> target, DispatchingAndroidInjector<Object> dispatchingInjector) {
    injectCallback(target, dispatchingInjector);
  }

  public static <P extends BasePresenterContract> void injectFragmentInjector(AppDialogFragment<P> target, DispatchingAndroidInjector<Object> dispatchingInjector) {
    injectCallback(target, dispatchingInjector);
  }

  public static <P extends BasePresenterContract> void injectLazyMembers(AppDialogFragment<P> target, DispatchingAndroidInjector<Object> dispatchingInjector) {
    injectCallback(target, dispatchingInjector);
  }

  public static <P extends BasePresenterContract> void injectComponentInjector(AppDialogFragment<P> target, DispatchingAndroidInjector<Object> dispatchingInjector) {
    injectCallback(target, dispatchingInjector);
  }

  public static <P extends BasePresenterContract> void injectDataCache(AppDialogFragment<P> target, Object dataCache) {
    // No screen field holds or reads this value: it is left unused.
  }

  public static <P extends BasePresenterContract> void injectHeartBeatService(AppDialogFragment<P> target, Object heartBeatService) {
    // No screen field holds or reads this value: it is left unused.
  }

  /**
   * The AppBaseFragment overloads write no fields themselves; FieldInjector and
   * AppBaseFragmentMembersInjector do the writes.
   */
  public static <P extends BasePresenterContract> void injectCallback(AppBaseFragment<P> target, DispatchingAndroidInjector<Object> dispatchingInjector) {
    FieldInjector.setChildInjector(target, dispatchingInjector);
  }

  public static <P extends BasePresenterContract> void injectComponentInjector(AppBaseFragment<P> target, DispatchingAndroidInjector<Object> dispatchingInjector) {
    FieldInjector.setChildInjector(target, dispatchingInjector);
  }

  public static <P extends BasePresenterContract> void injectSession(AppBaseFragment<P> target, AppExecutors2 appExecutors) {
    FieldInjector.setSession(target, appExecutors);
  }

  public static <P extends BasePresenterContract> void injectErrorHandler(AppBaseFragment<P> target, EventBus sessionDataStore) {
    AppBaseFragmentMembersInjector.injectEventBus(target, sessionDataStore);
  }

  public static <P extends BasePresenterContract> void injectGson(AppBaseFragment<P> target, Gson gson) {
    FieldInjector.setGson(target, gson);
  }

  /**
   * The presenter reaches the AppBaseFragment through FieldInjector.setPayload, not through a
   * presenter field write here.
   */
  public static <P extends BasePresenterContract> void injectPresenter(AppBaseFragment<P> target, P presenter) {
    FieldInjector.setPayload(target, presenter);
  }

  /**
   * Forwards to injectGson, so the Gson ends up in the target's gson field.
   */
  public static <P extends BasePresenterContract> void injectCacheManager(AppDialogFragment<P> target, Gson gson) {
    injectGson(target, gson);
  }

  public static <P extends BasePresenterContract> void injectCallback(AppDialogFragment<P> target, javax.inject.Provider<?> callbackProvider) {
    // No screen field holds or reads this value: it is left unused.
  }

  /**
   * The overload is chosen by the second argument's static type: a DispatchingAndroidInjector sets
   * childInjector, an AppComponent2 sets appComponent, and a Provider is dropped.
   */
  public static <P extends BasePresenterContract> void injectCallback(AppDialogFragment<P> target, AppComponent2 appComponent) {
    target.appComponent = appComponent;
  }

  public static <P extends BasePresenterContract> void injectSessionData(AppDialogFragment<P> target, EventBus sessionDataStore) {
    injectErrorHandler(target, sessionDataStore);
  }

  public static <P extends BasePresenterContract> void injectAnalytics(AppDialogFragment<P> target, Object analytics) {
    // The dialog fragments have no field for what the analytics-manager provider gives: the value goes to nothing.
  }
}
