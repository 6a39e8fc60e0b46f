/*
 * Defines three currency type constants: all currencies, USD only and IDR only.
 */
package com.lorsatix;

public enum CurrencyType {
    TYPE_ALL_CURRENCY ,

    TYPE_USD  ,

    TYPE_IDR
    ;

}
