package com.lorsatix;

/**
 * Screen side of a merchant payee's details (ListenableView). The presenter's results reach it
 * through onData.
 */
public interface MerchantPayeeDetailView extends LoginView {
}
