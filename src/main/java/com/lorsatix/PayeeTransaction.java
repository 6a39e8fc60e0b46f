package com.lorsatix;

/**
 * Every subclass shares item type 1002 and must supply its payee.
 */
public abstract class PayeeTransaction extends PayeeItem {

    public PayeeTransaction(){
        super(1002); // item type

    }

    public abstract PayeeListResponse.Payee getPayee();
}
