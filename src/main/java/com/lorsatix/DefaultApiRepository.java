/*
 * Presenter bound to LoginView that only keeps the injected "api" client; its constructor assigns
 * the inherited apiService field directly.
 */
package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

public class DefaultApiRepository extends BasePresenter<LoginView> implements ValueSource<LoginView>, BudgetGraphDetailsFragmentMviView<LoginView>
{
    @Inject
    public DefaultApiRepository(@Named("api") ApiClient apiService)
    {
        this.apiService = apiService;
    }
}
