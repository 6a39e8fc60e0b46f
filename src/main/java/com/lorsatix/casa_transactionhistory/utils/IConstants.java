/*
 * Holds shared constants: an Indonesian Locale, grouped header, currency and status codes, and
 * account and product type strings. Utils and the share fragment compare the type strings ignoring
 * case to choose formatting, amount sources and whether a swift code is shown.
 */
package com.lorsatix.casa_transactionhistory.utils;

import java.util.Locale;

public interface IConstants {
    Locale LOCALE_INDONESIA = new Locale("id", "ID");


    interface HeaderType {
        int BACK_WHITE = 1;
        int BACK_GREY = 2;
        int CLOSE_GREY = 3;
    }
    
    interface Currency {
        String IDR = "IDR";
        String JPY = "JPY";
        String RP = "Rp";
    }
    
    interface AAConstants {
        String ID = "id";
    }
    
    interface MCA {
        String DORMANT = "11";
        String DEBIT_FREEZE = "02";

    }
    
    interface MaxiPocket {
        String MAXI_POCKET_ACCT_ID = "MAXI_POCKET_ACCT_ID";
    }
    
    /**
     * Argument key under which the share fragment reads the selected account Parcelable.
     */
    String SELECTED_ACCOUNT = "SELECTED_ACCOUNT";
    String DBMCA = "DBMCA";
    String DBHRS = "DBHRS";
    String ACCOUNTTYPE_SA = "SA";
    String DIGI_PRIMARY = "DigiPrimary";

    int ACCOUNT_DROPDOWN_ANIMATION_DURATION = 200;
}
