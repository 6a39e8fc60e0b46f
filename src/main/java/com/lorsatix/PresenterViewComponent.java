package com.lorsatix;

/**
 * Injector component for PromoCodeFragment, with a nested creator interface.
 */
public interface PresenterViewComponent extends ComponentInjector<PromoCodeFragment> {

    public interface PresenterViewComponentBuilder extends ComponentInjector.Creator<PromoCodeFragment> {
    }
}
