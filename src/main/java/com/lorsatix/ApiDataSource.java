package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiDataSource extends BasePresenter<LoginView> implements ValueCallback2<LoginView>, FragmentPresenter<LoginView> {
    /**
     * Receives the ApiClient bound under the name "api".
     */
    @Inject
    public ApiDataSource(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

}
