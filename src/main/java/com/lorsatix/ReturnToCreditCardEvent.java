package com.lorsatix;

/**
 * Request marker of the recurring billers flow started from the More screen: the flow returns to
 * the credit card screen when it ends.
 */
public class ReturnToCreditCardEvent implements BusEvent {
}
