package com.lorsatix;

/**
 * Presenter contract of the remittance payee confirmation and success screens: saves the
 * confirmed payee.
 */
public interface CreateUserSuccessSubcomponentImpl<V extends ScreenContract> extends BasePresenterContract<V> {

    void addRemittancePayee(AddRemittancePayeeRequest addRemittancePayeeRequest);
}
