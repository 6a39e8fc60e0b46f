/*
 * Abstract payee item that passes 1003 to its parent and makes subclasses supply a Payee.
 */
package com.lorsatix;

public abstract class PayeeBase extends PayeeItem {

    public PayeeBase() {
        super(1003);
    }

    public abstract PayeeListResponse.Payee getPayee();
}
