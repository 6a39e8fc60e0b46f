/*
 * Static setters that write dependencies straight into an AppBaseFragment's fields; the class
 * keeps no state of its own. Five fields are written directly: preferences2, gson2,
 * sessionManager, apiClient and environmentConfig. Most of the other methods are aliases that
 * forward to injectPreferences, injectGson or injectSessionManager, so several names share one
 * field and whichever call runs last decides its value. An AppExecutors2 session goes to
 * FieldInjector instead.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.google.gson.Gson;

public final class AppBaseFragmentMembersInjector<P extends BasePresenterContract> implements MembersInjector<AppBaseFragment<P>> {
  /**
   * All EventBus-typed aliases except injectErrorHandler end here, so injectEventBus,
   * setUserPreferences and the EventBus forms of injectSession and injectSessionData all overwrite
   * preferences2.
   */
  public static <P extends BasePresenterContract> void injectPreferences(AppBaseFragment<P> instance, EventBus preferences) {
   instance.preferences2 = preferences;
  }

  /**
   * setGson, the Gson overload of injectApiClient, injectCache and injectCacheManager all end here
   * and overwrite gson2.
   */
  public static <P extends BasePresenterContract> void injectGson(AppBaseFragment<P> instance, Gson gson) {
   instance.gson2 = gson;
  }

  /**
   * Every SecureTokenManager-typed method in this class ends here, so each one overwrites the same
   * sessionManager field.
   */
  public static <P extends BasePresenterContract> void injectSessionManager(AppBaseFragment<P> instance,
      SecureTokenManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static <P extends BasePresenterContract> void injectEventBus(AppBaseFragment<P> instance, EventBus eventBus) {
    injectPreferences(instance, eventBus);
  }

  public static <P extends BasePresenterContract> void injectSecureTokenManager(AppBaseFragment<P> instance,
      SecureTokenManager secureTokenManager) {
    injectSessionManager(instance, secureTokenManager);
  }

  public static <P extends BasePresenterContract> void setGson(AppBaseFragment<P> instance, Gson gson) {
    injectGson(instance, gson);
  }

  public static <P extends BasePresenterContract> void injectSecureToken(AppBaseFragment<P> instance,
      SecureTokenManager secureTokenManager) {
    injectSessionManager(instance, secureTokenManager);
  }

  public static <P extends BasePresenterContract> void setUserPreferences(AppBaseFragment<P> instance, EventBus preferences) {
    injectPreferences(instance, preferences);
  }

  public static <P extends BasePresenterContract> void setResourceManager(AppBaseFragment<P> instance,
      SecureTokenManager secureTokenManager) {
    injectSessionManager(instance, secureTokenManager);
  }

  public static <P extends BasePresenterContract> void injectPreferenceStore(AppBaseFragment<P> instance,
      SecureTokenManager secureTokenManager) {
    injectSessionManager(instance, secureTokenManager);
  }

  /**
   * The overload is picked by the argument's static type: a Gson argument sets gson2, and only the
   * ApiClient overload below sets apiClient.
   */
  public static <P extends BasePresenterContract> void injectApiClient(AppBaseFragment<P> instance, Gson gson) {
    injectGson(instance, gson);
  }

  public static <P extends BasePresenterContract> void injectApiClient(AppBaseFragment<P> instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static <P extends BasePresenterContract> void injectAppConfig(AppBaseFragment<P> instance, EnvironmentConfig appConfig) {
    instance.environmentConfig = appConfig;
  }

  public static <P extends BasePresenterContract> void injectErrorHandler(AppBaseFragment<P> instance, EventBus errorHandler) {
    // The fragment has no error-handler slot (its base lost it with ErrorHandler): the value goes to nothing.
  }

  public static <P extends BasePresenterContract> void injectHeartBeatService(AppBaseFragment<P> instance, Object heartBeatService) {
    // No screen field holds or reads this value: it is left unused.
  }

  /**
   * The AppExecutors2 overload hands the value to FieldInjector rather than to a field here, while
   * the EventBus overload below writes preferences2 through injectEventBus.
   */
  public static <P extends BasePresenterContract> void injectSession(AppBaseFragment<P> instance, AppExecutors2 session) {
    FieldInjector.setSession(instance, session);
  }

  public static <P extends BasePresenterContract> void injectSession(AppBaseFragment<P> instance, EventBus eventBus) {
    injectEventBus(instance, eventBus);
  }

  public static <P extends BasePresenterContract> void injectSessionData(AppBaseFragment<P> instance, EventBus eventBus) {
    injectEventBus(instance, eventBus);
  }

  public static <P extends BasePresenterContract> void injectCache(AppBaseFragment<P> instance, Gson gson) {
    injectGson(instance, gson);
  }

  public static <P extends BasePresenterContract> void injectCacheManager(AppBaseFragment<P> instance, Gson gson) {
    injectGson(instance, gson);
  }
}
