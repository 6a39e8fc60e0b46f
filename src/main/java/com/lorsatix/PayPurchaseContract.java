package com.lorsatix;

/**
 * View contract for this feature. It adds nothing to LoginView.
 */
public interface PayPurchaseContract extends LoginView {}
