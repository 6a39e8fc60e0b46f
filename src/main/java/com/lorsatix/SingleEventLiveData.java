/*
 * LiveData that delivers each value set through setValue at most once, to whichever wrapped
 * observer clears the pending flag first.
 */
package com.lorsatix;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer observer, Object value) {
        // compareAndSet lets only one wrapped observer claim a value, and a re-registered observer
        // does not receive the old value again.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        if (hasActiveObservers()) {
            Logger6.warn("Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, value -> dispatchIfPending(observer, value));
    }

    @Override
    @MainThread
    public void setValue(T data) {
        pending.set(true);
        super.setValue(data);
    }
}
