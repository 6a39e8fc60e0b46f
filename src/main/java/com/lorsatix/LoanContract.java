package com.lorsatix;

/**
 * What the loan detail screens ask of their presenter: send the personal details and the
 * alternate (emergency) contact address of a loan application. The screens call the updates as
 * updateProfile and updateAlternateAddress.
 */
public interface LoanContract<V extends LoginView> extends BasePresenterContract<V> {

    void updateLoanPersonalDetails(ProfileUpdateLoansPersonalRequest profileUpdateLoansPersonalRequest);

    void updateAlternateContact(AlternateContactRequest alternateContactRequest);

    default void updateProfile(ProfileUpdateLoansPersonalRequest profileUpdateLoansPersonalRequest) {
        updateLoanPersonalDetails(profileUpdateLoansPersonalRequest);
    }

    default void updateAlternateAddress(AlternateContactRequest alternateContactRequest) {
        updateAlternateContact(alternateContactRequest);
    }
}
