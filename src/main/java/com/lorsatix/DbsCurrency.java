/*
 * Holds a currency code and an amount, both as strings, plus a selection flag that starts false.
 * The fields are package-private with getters only, and toString prints all three.
 */
package com.lorsatix;

public class DbsCurrency {

    String code;

    String amount;

    boolean selected = false;

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "DBSCurrency{" +
                "code='" + code + '\'' +
                ", amount='" + amount + '\'' +
                ", isSelected=" + selected +
                '}';
    }
}
