package com.lorsatix;

/**
 * Callback interface that only redeclares LoginView's onData with an Object argument.
 */
public interface FingerprintEventView extends LoginView {

    @Override
    void onData(Object root);
}
