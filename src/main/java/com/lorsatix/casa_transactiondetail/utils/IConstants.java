/*
 * Shared constants: an Indonesian locale, string keys, currency labels, integer header styles and
 * account type strings, grouped in nested interfaces.
 */
package com.lorsatix.casa_transactiondetail.utils;

import java.util.Locale;

public interface IConstants {

    Locale LOCALE_INDONESIA = new Locale("id", "ID");

    String CHILD_ITEMS = "CHILD";
    String AcctType = "AcctType";
    String DBMCA = "DBMCA";
    String CATEGORY_STANDARD = "STANDARD";
    String ADD_CATEGORY = "ADD_CATEGORY";
    String IS_EDIT_FLOW = "IS_EDIT_FLOW";
    String CRDR = "CR";
    String SHARE_INFO = "SHAREINFO";

    interface Currency {
        String IDR = "IDR";
        String RP = "Rp";
    }

    /**
     * Header styles are plain ints 1 to 3, so any other value matches none of them.
     */
    interface HeaderType {
        int BACK_WHITE = 1;
        int BACK_GREY = 2;
        int CLOSE_GREY = 3;
    }

    interface AAConstants {
        String ID = "id";
    }

    interface AccountTypeForAA {
        String DIGIMAX_ACCT = "digimax";
        String FCY_ACCT = "fcy";
        String MCA_ACCT = "mca";
        String LCY_ACCT = "lcy";
        String MAIN_ACCT = "main_acct";
    }
}
