/*
 * Singleton that, as a Callable or an RxJava Function, returns a new empty ArrayList on every call
 * and ignores any input; asCallable and asFunction cast it to the caller's element types.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

public enum NotificationDealsSubcomponent implements Callable<List<Object>>, Function<Object, List<Object>> {
    INSTANCE;

    public static <T> Callable<List<T>> asCallable() {
        return (Callable) INSTANCE;
    }

    public static <T, O> Function<O, List<T>> asFunction() {
        return (Function) INSTANCE;
    }

    @Override
    public List<Object> apply(Object obj) throws Exception {
        return new ArrayList();
    }

    @Override
    public List<Object> call() throws Exception {
        return new ArrayList();
    }
}
