/*
 * Shared constants: currency codes, header style ids passed to setHeader, the Indonesian locale
 * for currency formatting, and Bundle keys used to pass data between screens.
 */
package com.lorsatix.maxilien.utils;

import java.util.Locale;

public interface IConstants {

  interface Currency{
    String IDR = "IDR";
    String RP = "Rp";
  }
  interface HeaderType {
    int BACK_WHITE = 1;
    int BACK_GREY = 2;
    int CLOSE_GREY = 3;
  }
  /**
   * formatCurrency picks this locale for the IDR and Rp codes.
   */
  Locale LOCALE_INDONESIA = new Locale("id", "ID");
  public static final String CREATE_MAXILIEN = "CREATE_MAXILIEN";
  /**
   * Key under which both terminate fragments pass the lien model.
   */
  public static final String MAXILIEN_DATA = "MAXILIEN_DATA";
  public static final String MAXI_LIEN_LIST_RESPONSE = "MaxiLienListResponseDetails";
  public static final String ISENABLED_FOR_MAXIPOCKET = "isEnabledForMaxiPocket";
  public static final String SELECTED_MAXI_POCKET = "SELECTED_MAXI_POCKET";

}
