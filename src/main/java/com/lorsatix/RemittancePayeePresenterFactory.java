/*
 * Dagger factory that creates a new RemittancePayeePresenter from the ApiClient provider on every
 * get(). The static newInstance lets a caller supply the client directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RemittancePayeePresenterFactory implements Factory<RemittancePayeePresenter> {
	private final Provider<ApiClient> apiProvider;

	public RemittancePayeePresenterFactory(Provider<ApiClient> provider) {
		this.apiProvider = provider;
	}

	public static RemittancePayeePresenterFactory create(Provider<ApiClient> provider) {
		return new RemittancePayeePresenterFactory(provider);
	}

	public static RemittancePayeePresenter newInstance(ApiClient delegatingApi) {
		return new RemittancePayeePresenter(delegatingApi);
	}

	@Override
	public RemittancePayeePresenter get() {
		return newInstance(apiProvider.get());
	}
}
