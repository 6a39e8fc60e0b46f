package com.lorsatix;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import io.reactivex.Observable;

/**
 * Wraps one createSession request that is built from a fixed params map.
 */
public final class ProductFetcher {
    private final EncryptionApi service;
    private final Map<String, String> params;

    public ProductFetcher(EncryptionApi service, Map<String, String> params) {
        this.service = service;
        // The map is kept by reference, so later changes by the caller affect later fetches.
        this.params = params;
    }

    /**
     * Each call issues a new createSession request, subscribed on SchedulerProvider.io().
     */
    public Observable<Connection2> fetch() {
        return service.createSession(params)
                .toObservable()
                .subscribeOn(Schedulers.io());
    }
}
