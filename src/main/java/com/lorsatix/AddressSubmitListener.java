package com.lorsatix;

/**
 * Told when the change-address screen has a complete address to submit.
 */
public interface AddressSubmitListener {
    void onAddressSubmitted(AddressDetails3 address);
}
