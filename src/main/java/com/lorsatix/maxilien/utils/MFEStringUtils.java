/*
 * Static string helpers for tenure labels, empty checks, currency display and negative amounts.
 * The constructor throws, so the class can't be instantiated, even by reflection.
 */
package com.lorsatix.maxilien.utils;

import androidx.annotation.Nullable;

public class MFEStringUtils {

  private MFEStringUtils(){
    throw new RuntimeException("StringUtils cannot be initialized!");
  }

  /**
   * A null type returns the tenure alone. A type containing "month" in any case gives, for
   * example, ("3", "MONTHS") -> "3 bulan". Any other non-null type gets "tahun".
   */
  public static String formatTenure(String tenure, String tenureType) {
    if (tenureType == null) {
      return tenure;
    }
    if (tenureType.toLowerCase().contains("month")) {
      return String.format("%s %s", tenure, "bulan");
    }
    return String.format("%s %s", tenure, "tahun");
  }

  public static boolean isNotEmpty(String value) {
    return !isEmpty(value);
  }

  /**
   * Checks if a CharSequence is empty ("") or null.
   */
  public static boolean isEmpty(@Nullable CharSequence str) {
    return str == null || str.length() == 0;
  }

  /**
   * "idr" in any case becomes "Rp". Any other value, including null or empty, is returned as is.
   */
  public static String getCurrency(String currency) {
    return isNotEmpty(currency) && currency.equalsIgnoreCase(IConstants.Currency.IDR) ? IConstants.Currency.RP : currency;
  }

  /**
   * The amount is not parsed. The minus sign is only prefixed to the text.
   */
  public static String getNegativeAmount(String amount) {
    return String.format("-%s", amount);
  }

}
