/*
 * Factory that builds a FaceRecognitionPresenter2 from three providers. get asks each provider for
 * a value on every call, in constructor argument order, and passes the values to newInstance.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class FaceRecognitionPresenter2Factory implements DaggerFactory<FaceRecognitionPresenter2> {
  private final Provider<ApiClient> repositoryProvider;

  private final Provider<FaceVerificationPresenter> sessionProvider;

  private final Provider<FaceRecognitionPresenter3> eventBusProvider;

  public FaceRecognitionPresenter2Factory(
      Provider<ApiClient> repositoryProvider,
      Provider<FaceVerificationPresenter> sessionProvider,
      Provider<FaceRecognitionPresenter3> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FaceRecognitionPresenter2 get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get(), eventBusProvider.get());
  }

  /**
   * Only wraps the providers; none of them is queried until get runs.
   */
  public static FaceRecognitionPresenter2Factory create(
      Provider<ApiClient> repositoryProvider,
      Provider<FaceVerificationPresenter> sessionProvider,
      Provider<FaceRecognitionPresenter3> eventBusProvider) {
    return new FaceRecognitionPresenter2Factory(repositoryProvider, sessionProvider, eventBusProvider);
  }

  /**
   * Builds a presenter directly from ready values, so callers that already hold them need no
   * providers.
   */
  public static FaceRecognitionPresenter2 newInstance(ApiClient repository, FaceVerificationPresenter session, FaceRecognitionPresenter3 eventBus) {
    return new FaceRecognitionPresenter2(repository, session, eventBus);
  }
}
