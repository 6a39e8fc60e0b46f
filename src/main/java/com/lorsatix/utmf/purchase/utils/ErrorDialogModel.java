/*
 * Integer action codes, each a distinct value from 1 to 8, kept in a class that cannot be
 * instantiated because its only constructor is private.
 */
package com.lorsatix.utmf.purchase.utils;

public class ErrorDialogModel {

    public static final int ACTION_DISMISS = 2;
    public static final int ACTION_BACK = 3;
    public static final int ACTION_CUSTOME = 4;
    public static final int ACTION_ONLY_LOGOUT_FROM_CLOSE = 8;
    public static final int ACTION_CUSTOM = 5;
    public static final int ACTION_DASHBAORD = 6;
    public static final int ACTION_LOAN_APPLY = 7;
    public static final int ACTION_LOGOUT = 1;

    private ErrorDialogModel() {
        // Private constructor to prevent instantiation
    }

}
