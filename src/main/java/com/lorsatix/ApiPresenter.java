/*
 * A LoginView presenter whose injected constructor passes the client bound under the name "api" to
 * its base.
 */
package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiPresenter extends BasePresenter<LoginView> implements ResultCallback2<LoginView> {

    @Inject
    public ApiPresenter(@Named("api") ApiClient networkManager) {
        super(networkManager);
    }

}
