/*
 * Dagger factory that builds a new SidFnaPresenter from the ApiClient provider on each get().
 * newInstance lets a caller pass the client in directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SidFnaPresenterFactory implements Factory<SidFnaPresenter> {
	private final Provider<ApiClient> apiProvider;

	public SidFnaPresenterFactory(Provider<ApiClient> provider) {
		this.apiProvider = provider;
	}

	public static SidFnaPresenterFactory create(Provider<ApiClient> provider) {
		return new SidFnaPresenterFactory(provider);
	}

	public static SidFnaPresenter newInstance(ApiClient delegatingApi) {
		return new SidFnaPresenter(delegatingApi);
	}

	@Override
	public SidFnaPresenter get() {
		return newInstance(apiProvider.get());
	}
}
