package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Injected with the client named "api"; it adds no behaviour beyond BasePresenter.
 */
public class ApiPresenter extends BasePresenter<Object> implements ResultCallback2<Object> {

    @Inject
    public ApiPresenter(@Named("api") ApiClient networkManager) {
        super(networkManager);
    }

}
