package com.lorsatix;

/**
 * Screen side of the remittance recipient presenter. The presenter hands the loaded country and
 * state lists over with showData; the screen takes them in its onData.
 */
public interface RecipientDetailsView extends LoginView {
    default void showData(Object data) {
        onData(data);
    }
}
