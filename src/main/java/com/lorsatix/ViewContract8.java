/*
 * Presenter contract over an OnboardingView3 view that adds renderState for contact information.
 */
package com.lorsatix;

public interface ViewContract8<V extends OnboardingView3> extends BasePresenterContract<V> {
    void renderState(ContactInfo contactInfo);
}
