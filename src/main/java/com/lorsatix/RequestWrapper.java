package com.lorsatix;

import retrofit2.HttpException;

import retrofit2.Response;

@Deprecated
public final class RequestWrapper extends HttpException {



    /**
     * Only forwards the model to the HttpException constructor.
     */
    public RequestWrapper(Response<?> model) {
        super(model);
    }

}
