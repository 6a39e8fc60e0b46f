package com.lorsatix;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import rx.Observable;

/** Static factory methods for creating {@linkplain Observable observables} of {@link TextView}. */
public final class TextViewObservables {
    /**
     * Create an observable of character sequences for text changes on {@code view}.
     *
     * @param view The {@link TextView} to observe
     * @return An observable of character sequences for the text changes of {@code view}.
     */
    @CheckResult
    @NonNull
    public static Observable<CharSequence> textChanges(@NonNull TextView view) {
        // A null view fails here, when the observable is built, rather than later on subscription.
        MainThreadChecker.checkNotNull(view, "view == null");
        return Observable.create(new TextViewTextChangeOnSubscribe(view));
    }
}
