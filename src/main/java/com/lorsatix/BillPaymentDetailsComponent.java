/*
 * Declares a final class whose body holds no members at all.
 */
package com.lorsatix;

public final class BillPaymentDetailsComponent {

}
