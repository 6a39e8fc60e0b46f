/*
 * Keeps a group of Disposable resources and disposes them all together. Adding, removing and
 * disposing check the volatile disposed flag first, then check it again inside synchronized(this),
 * so the list changes only under the lock and never after disposal. Once this is disposed,
 * anything passed in to be added is disposed at once instead of stored. dispose detaches the list
 * under the lock, disposes its items outside the lock, and gathers their failures into one thrown
 * exception.
 */
package com.lorsatix;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class CompositeDisposable implements Disposable, CardFilter {

    /**
     * Created on the first add and set to null by dispose; it is read and written only while
     * holding this object's lock.
     */
    List<Disposable> disposables;

    volatile boolean disposed;

    /** Removes the item without disposing it. */
    @Override
    public boolean matchesFirst(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = disposables;
            // remove drops only the first equal entry, so an item added twice is still held once
            // after one removal.
            if (list == null || !list.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stores the item and returns true; if this is already disposed, it disposes the item instead
     * and returns false. Adding the same item again stores a second entry.
     */
    @Override
    public boolean matchesSecond(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {

                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<Disposable>();
                        disposables = ds;
                    }

                    ds.add(disposable);

                    return true;
                }
            }
        }

        disposable.dispose();
        return false;
    }

    @Override
    public boolean matchesThird(Disposable disposable) {
        if (matchesFirst(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes every item even when some of them throw, but Exceptions.throwIfFatal rethrows fatal
     * errors at once. One failure is rethrown by itself through ExceptionHelper.wrapOrThrow, and
     * two or more are thrown together as a CompositeException.
     */
    void disposeAll(List<Disposable> list) {
        if (list == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Disposable d : list) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            ds = disposables;
            disposables = null;
        }

        disposeAll(ds);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
