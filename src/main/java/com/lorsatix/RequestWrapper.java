package com.lorsatix;

@Deprecated
public final class RequestWrapper extends BaseRequestWrapper {



    /**
     * Only forwards the model to the BaseRequestWrapper constructor.
     */
    public RequestWrapper(ApiResponse3<?> model) {
        super(model);
    }

}
