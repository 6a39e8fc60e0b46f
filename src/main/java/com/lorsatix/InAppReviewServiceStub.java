/*
 * A Binder stub base whose asInterface turns an IBinder into a ResultService. It reuses the local
 * object when one is registered under the given descriptor and otherwise wraps the binder in a
 * proxy.
 */
package com.lorsatix;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppReviewServiceStub extends InAppReviewCallbackStub implements ResultService {
    public static ResultService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            return localInterface instanceof ResultService ? (ResultService)localInterface : new InAppReviewServiceProxy(binder);
        }
    }

    protected InAppReviewServiceStub() {
        super(null);
    }
}
