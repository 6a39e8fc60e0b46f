/*
 * Static UI and formatting helpers: showing and hiding the keyboard through weak references,
 * currency formatting rounded to whole units, reformatting dates from two server formats, and
 * reducing amount text to digits. The currency and date formatters return their input when parsing
 * fails instead of throwing.
 */
package com.lorsatix.maxilien.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public class MaxiLienMfeUtils {
  /**
   * The first two patterns are output formats. DATE_FORMAT1 and DATE_FORMAT2 are the two input
   * shapes that getFormattedDate recognises.
   */
  public static final String DATE_FORMAT3 = "dd MMM yyyy, HH:mm";
  public static final String DATE_FORMAT = "dd MMM yyyy";
  public static final String DATE_FORMAT1 = "yyyy-MM-dd";
  public static final String DATE_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss.SSS";

  /**
   * Matches any single non-digit, including '.', ',', '-' and spaces.
   */
  private static final String NON_NUMBER = "[^\\d]";

  /**
   * Does nothing unless both references and their targets are non-null.
   */
  public static void dismissKeyboard(WeakReference<View> currentView, WeakReference<Context> contextWeakReference) {
    if (contextWeakReference != null && contextWeakReference.get() != null) {
      if (currentView != null && currentView.get() != null) {
        InputMethodManager inputManager = (InputMethodManager) contextWeakReference.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(currentView.get().getWindowToken(), 0);
      }
    }
  }

  /**
   * A null amount or code returns an empty string. "IDR" or "Rp" in any case selects the
   * Indonesian locale, and any other code uses the device default.
   */
  public static String formatCurrency(String amount, String currencyCode, boolean hasSymbol) {
    if (amount == null || currencyCode == null) {
      return "";
    }

    Locale locale = Locale.getDefault();
    if (currencyCode.equalsIgnoreCase(IConstants.Currency.IDR) || currencyCode.equalsIgnoreCase(IConstants.Currency.RP))
      locale = IConstants.LOCALE_INDONESIA;
    return formatCurrencyWithLocale(amount, locale, hasSymbol);
  }

  /**
   * Formats a amount to the specified locale currency.
   **/
  public static String formatCurrencyWithLocale(String number, Locale locale, boolean hasSymbol) {
    // A null number is returned as null. Fraction digits are forced to zero, and text containing
    // '.' is rounded with Math.round, so "1500.6" becomes 1501. Other text is parsed as a long.
    // Text that can't be parsed, such as "abc", falls into the catch and is returned unchanged.
    if (number != null) {
      NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(locale);
      // Without a symbol, the currency symbol is blanked but the locale's grouping stays. With a
      // symbol, the prefixes are rebuilt as symbol plus space, and negatives get a leading minus.
      if (!hasSymbol) {
        DecimalFormat decimalFormat = (DecimalFormat) defaultFormat;
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        decimalFormat.setDecimalFormatSymbols(symbols);
      } else {
        // This runs outside the try, so an exception from Currency.getInstance, for example for a
        // locale with no country, reaches the caller.
        String symbol = Currency.getInstance(locale).getSymbol(locale);
        DecimalFormat dc = (DecimalFormat) defaultFormat;
        dc.setGroupingUsed(true);
        dc.setPositivePrefix(symbol + " ");
        dc.setNegativePrefix("-" + symbol + " ");
      }
      defaultFormat.setMinimumFractionDigits(0);
      defaultFormat.setMaximumFractionDigits(0);
      try {
        return defaultFormat.format(number.contains(".") ? Math.round(Double.parseDouble(number)) : Long.parseLong(number));
      } catch (Exception ignore) {
      }
    }
    return number;
  }

  /**
   * COMPLEX_UNIT_PX returns the value unchanged, so the result is the resource dimension truncated
   * to whole pixels.
   */
  public static int getDimensionInPixels(Context context, int i) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(i), context.getResources().getDisplayMetrics());
  }

  /**
   * Exactly ten characters are parsed as yyyy-MM-dd, and anything else as the millisecond
   * timestamp form. A parse failure returns the input. A null date throws inside the try and so
   * returns null.
   */
  @SuppressLint("SimpleDateFormat")
  public static String getFormattedDate(String date, String dateFormat) {
    String dateFormatted = date;
    Date dateObj;
    try {
      SimpleDateFormat simpleDateFormat;
      if (10 == date.length()) {
        simpleDateFormat = new SimpleDateFormat(DATE_FORMAT1);
      } else {
        simpleDateFormat = new SimpleDateFormat(DATE_FORMAT2);
      }
      dateObj = simpleDateFormat.parse(date);
    } catch (Exception ex) {
      return date;
    }
    // Both parsing and output use the default time zone and locale, so the clock time is not
    // shifted.
    DateFormat dateFormat2 = new SimpleDateFormat(dateFormat);
    dateFormatted = dateFormat2.format(dateObj);
    return dateFormatted;
  }

  public static String getNonNumber() {
    return NON_NUMBER;
  }

  /**
   * Strips all non-digits, then handles exactly two space-separated parts. For "Rp 1.500", the
   * first part strips to "", so parseLong throws, the exception is caught, and the full stripped
   * "1500" is kept. An empty or all-zero result becomes "0". More than 19 digits overflow long and
   * throw NumberFormatException from the final line.
   */
  public static String getUnformattedAmount(String amount) {
    String[] split = amount.split(" ");
    String unformattedAmount = amount.trim().replaceAll(getNonNumber(), "");
    if (split.length == 2) {
      String firstAmount = split[0].replaceAll(getNonNumber(), "");
      String secondAmount = split[1].replaceAll(getNonNumber(), "");
      try {
        if (Long.parseLong(firstAmount) > 0) {
          unformattedAmount = firstAmount;
        }
        if (Long.parseLong(secondAmount) > 0) {
          unformattedAmount += secondAmount;
        }
      } catch (NumberFormatException e) {
        Logger.printException(e);
      }
    }
    return unformattedAmount.length() == 0 || unformattedAmount.equals("0") || Long.parseLong(unformattedAmount) <= 0 ? "0" : unformattedAmount;
  }

  /**
   * Requests focus only if the view is an EditText, then calls toggleSoftInput with SHOW_FORCED.
   * Does nothing if either reference or its target is missing.
   */
  public static void showKeyboard(WeakReference<View> currentView, WeakReference<Context> contextWeakReference) {
    if (contextWeakReference != null && contextWeakReference.get() != null) {
      if (currentView != null && currentView.get() != null) {
        if (currentView.get() instanceof EditText) currentView.get().requestFocus();
        InputMethodManager inputManager = (InputMethodManager) contextWeakReference.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    }
  }
}
