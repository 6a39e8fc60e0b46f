/*
 * Contract for three separate match checks, each applied to one Disposable card.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposable;

public interface CardFilter {
    boolean matchesFirst(Disposable card);

    boolean matchesSecond(Disposable card);

    boolean matchesThird(Disposable card);
}
