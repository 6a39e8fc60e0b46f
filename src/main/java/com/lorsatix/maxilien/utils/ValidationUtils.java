/*
 * Regex checks on strings: letters only, lowercase letters and digits only, and whether any
 * character other than a letter or space is present. Each pattern is compiled on every call, and a
 * null input throws from matcher.
 */
package com.lorsatix.maxilien.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {
  /**
   * Lowercase only and at least one character. Because matches() tests the whole string, "abc1"
   * passes and "Abc1" fails.
   */
  private static final String ALPHA_NUMERIC = "[a-z0-9]+";

  private static final String ALPHA_PATTERN = "^[A-Za-z]+$";

  public static boolean isAlpha(String name) {
    return Pattern.compile(ALPHA_PATTERN).matcher(name).matches();
  }

  public static boolean isAlphaNumeric(String password) {
    return isValidPattern(ALPHA_NUMERIC, password);
  }

  /**
   * find() returns true on the first character that is not a letter or space. "ab c" gives false
   * and "ab1" gives true, and case is ignored.
   */
  public static boolean isSpecialCharacter(String actualString) {
    Pattern pattern = Pattern.compile("[^a-z ]+", Pattern.CASE_INSENSITIVE);

    Matcher matcher = pattern.matcher(actualString);

    return matcher.find();
  }

  private static boolean isValidPattern(String regex, String string) {
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(string);
    return matcher.matches();
  }
}
