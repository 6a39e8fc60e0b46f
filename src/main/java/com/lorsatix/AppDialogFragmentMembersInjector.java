/*
 * Static MembersInjector helpers that each write one dependency straight into a field of an
 * AppDialogFragment and keep no state of their own. Several methods target the same field, so the
 * order of calls decides the final value.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;

public final class AppDialogFragmentMembersInjector<P extends BasePresenterContract> implements MembersInjector<AppDialogFragment<P>> {

  /**
   * Despite the name, this fills preferenceStore, not a navigator.
   */
  public static <P extends BasePresenterContract> void injectNavigator(
      AppDialogFragment<P> instance, EventBus preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  /**
   * Despite the method name, this sets resourceProvider, not a presenter.
   */
  public static <P extends BasePresenterContract> void injectPresenter(
      AppDialogFragment<P> instance, ResourceProvider sessionManager) {
    instance.resourceProvider = sessionManager;
  }

  public static <P extends BasePresenterContract> void injectErrorHandler(
      AppDialogFragment<P> instance, EventBus errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static <P extends BasePresenterContract> void injectHeartBeatService(
      AppDialogFragment<P> instance, Object heartBeatService) {
    // No screen field holds or reads this value: it is left unused.
  }

  public static <P extends BasePresenterContract> void injectRxScheduler(
      AppDialogFragment<P> instance, Object rxScheduler) {
    // No screen field holds or reads this value: it is left unused.
  }

  /**
   * injectPresenter, injectResources and injectEventTracker all assign resourceProvider, so
   * whichever runs last wins.
   */
  public static <P extends BasePresenterContract> void injectResources(
      AppDialogFragment<P> instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static <P extends BasePresenterContract> void injectRouter(
      AppDialogFragment<P> instance, AuthInterceptor router) {
    instance.router = router;
  }

  /**
   * The cast needs the instance to be a BasePresenterDialogFragment at runtime; any other
   * AppDialogFragment makes this throw ClassCastException.
   */
  public static <P extends BasePresenterContract> void injectSession(
      AppDialogFragment<P> instance, AppExecutors2 session) {
    ((BasePresenterDialogFragment<P>) instance).session = session;
  }

  /**
   * Despite the name, this stores a ResourceProvider, not an event tracker.
   */
  public static <P extends BasePresenterContract> void injectEventTracker(
      AppDialogFragment<P> instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static <P extends BasePresenterContract> void injectSessionData(
      AppDialogFragment<P> instance, EventBus sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }
}
