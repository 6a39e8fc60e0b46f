/*
 * Extends the presenter contract with a setter for a CreateMaxiAccountRequest navigator.
 */
package com.lorsatix;

public interface NavigatorBinding<V extends MaxiAccountDetailsView> extends BasePresenterContract<V> {
    void setNavigator(CreateMaxiAccountRequest mCaNavigator);
}
