/*
 * Dagger Android injector for PromoCodeFragment, with a nested factory interface that creates it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface PresenterViewComponent extends AndroidInjector<PromoCodeFragment> {

    public interface PresenterViewComponentBuilder extends AndroidInjector.Factory<PromoCodeFragment> {
    }
}
