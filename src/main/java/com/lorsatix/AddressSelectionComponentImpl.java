package com.lorsatix;

/**
 * Member injector of AddressSearchSubcomponentImpl, as AddressSearchSubcomponentImplFactory calls it.
 */
public final class AddressSelectionComponentImpl {

    private AddressSelectionComponentImpl() {
    }

    public static void injectPresenter(AddressSearchSubcomponentImpl instance, ProspectProfilePresenter presenter) {
        // AddressSearchSubcomponentImpl has no field of this type: the presenter goes to nothing.
    }
}
