package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;

public final class AppDialogFragmentMembersInjector<P extends BaseView> implements MembersInjector<AppDialogFragment<P>> {

  /**
   * Despite the method name, this sets preferenceStore.
   */
  public static <P extends BaseView> void injectNavigator(
      AppDialogFragment<P> instance, h22 preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  /**
   * Despite the method name, this sets sessionManager, not a presenter.
   */
  public static <P extends BaseView> void injectPresenter(
      AppDialogFragment<P> instance, ResourceProvider sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static <P extends BasePresenterContract> void injectEventTracker(
      AppDialogFragment<P> instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static <P extends BasePresenterContract> void injectSessionData(
      AppDialogFragment<P> instance, EventBus sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }
}
