package com.lorsatix;

import retrofit2.Response;

@Deprecated
public final class RequestWrapper extends BaseRequestWrapper {



    /**
     * Only forwards the model to the BaseRequestWrapper constructor.
     */
    public RequestWrapper(Response<?> model) {
        super(model);
    }

}
