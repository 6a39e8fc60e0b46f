package com.lorsatix.changepin.core;

import com.lorsatix.CompositeDisposable2;
import com.lorsatix.cd2;

/**
 * A single static composite is shared by all callers. Once disposed, the next add or dispose
 * creates a fresh one, so adding after dispose still works.
 */
public class DisposableManager {

    private static CompositeDisposable2 compositeDisposable;

    private DisposableManager() {
        // private constructor
    }

    public static void add(cd2 disposable) {
        getCompositeDisposable().add(disposable);
    }


    public static void dispose() {
        getCompositeDisposable().dispose();
    }

    private static CompositeDisposable2 getCompositeDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable2();
        }
        return compositeDisposable;
    }
}
