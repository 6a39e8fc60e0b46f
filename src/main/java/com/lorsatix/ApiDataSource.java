package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiDataSource extends DashboardPresenter2<Object> implements ValueCallback2<Object> {
    /**
     * Receives the ApiClient bound under the name "api".
     */
    @Inject
    public ApiDataSource(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

}
