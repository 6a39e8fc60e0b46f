/*
 * Each fetch call builds a new Observable from fetchChatInit, using the params given at
 * construction, converts it with toObservable and subscribes it on Schedulers2.io().
 */
package com.lorsatix;

import java.util.Map;
import io.reactivex.Observable;

public class RemoteFetcher {
    private final ChatInitApi api;
    private final Map<String, String> params;


    public RemoteFetcher(ChatInitApi api, Map<String, String> params) {
        this.api = api;
        this.params = params;
    }

    public Observable<Connection2> fetch() {
        return api.fetchChatInit(params)
                .toObservable()
                .subscribeOn(Schedulers2.io());
    }
}
