package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * A disposable that runs its action once, on the first dispose (see
 * {@link Disposables#fromAction}); what the action throws is rethrown unchecked.
 */
final class CLInstallmentsLandingComponent extends AtomicReference<ThrowingRunnable>
        implements Disposable {

    CLInstallmentsLandingComponent(ThrowingRunnable action) {
        super(action);
    }

    @Override
    public void dispose() {
        ThrowingRunnable action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable ex) {
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
