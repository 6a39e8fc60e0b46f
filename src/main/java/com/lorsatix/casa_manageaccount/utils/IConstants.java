/*
 * Shared constants for the account screens: account and product codes, a byte value, an Indonesian
 * locale, and nested groups of currency codes and a key.
 */
package com.lorsatix.casa_manageaccount.utils;

import java.util.Locale;

public interface IConstants {

    String ACCOUNTTYPE_SA = "SA";
    String DIGI_PRIMARY = "DigiPrimary";
    String DBHRS = "DBHRS";
    String DBMCA = "DBMCA";
    byte MIN_BAL_UPDATE = 22;
    Locale LOCALE_INDONESIA = new Locale("id", "ID");

    interface Currency {
        String RP = "Rp";
        String IDR = "IDR";
        String JPY = "JPY";
    }

    interface AAConstants {
        String ID = "id";
    }
}
