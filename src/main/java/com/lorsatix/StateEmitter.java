package com.lorsatix;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the quick menu configuration that the chat service offers for its session; the request runs
 * on the io scheduler and the result arrives on the main one.
 */
public final class StateEmitter {
    private final OneLineService service;

    public StateEmitter(OneLineService service) {
        this.service = service;
    }

    public Single<QuickMenuConfig> states() {
        return service.getSession().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
