/*
 * Keeps one static CompositeDisposable for RxJava subscriptions. add registers a subscription in
 * it and dispose cancels all of them at once.
 */
package com.lorsatix.changepin.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {

    private static CompositeDisposable compositeDisposable;

    private DisposableManager() {
        // private constructor
    }

    public static void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }


    public static void dispose() {
        getCompositeDisposable().dispose();
    }

    private static CompositeDisposable getCompositeDisposable() {
        // A disposed composite would dispose anything added to it straight away. So after dispose
        // a fresh one is created on the next call, and later adds work normally.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }
}
