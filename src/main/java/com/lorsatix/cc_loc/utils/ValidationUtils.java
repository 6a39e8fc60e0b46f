/*
 * Regex checks on user-entered names and text. Each public method compiles its pattern and tests
 * the input, and the methods guarded by MFEStringUtils.isEmpty return false for null or empty
 * input.
 */
package com.lorsatix.cc_loc.utils;

import java.util.regex.Pattern;

public class ValidationUtils {
    // Patterns
    private static final String ALPHA_NUMERIC = "[a-z0-9]";
    private static final String ALPHA_PATTERN = "^[A-Za-z]+$";
    private static final String MORETHAN_ONE_SPACE_PATTERN = "^.*\\s{2,}.*$";
    /**
     * Inside the bracket, ",-." is a range covering comma, hyphen and period. Digits are never
     * allowed, so "Ab-cd" passes and "9ab" fails.
     */
    private static final String PAYEE_NAME_VALIDATION_PATTERN = "^[a-zA-Z]+[ #$&`(),-./@_'a-zA-Z]*$";
    private static final String PAYEE_NAME_FIRST_CHAR_VALIDATION_PATTERN = "^[a-zA-Z].*$";

    public static boolean isAlpha(String name) {
        return ValidationUtils.isValidPattern(ALPHA_PATTERN, name);
    }

    public static boolean isAlphaNumeric(String name) {
        return ValidationUtils.isValidPattern(ALPHA_NUMERIC, name);
    }

    /**
     * True when two or more whitespace characters appear in a row anywhere, as in "a  b". Single
     * spaces and empty or null text give false.
     */
    public static boolean isMoreThanOneSpaces(String text) {
        Pattern pattern = Pattern.compile(MORETHAN_ONE_SPACE_PATTERN);
        boolean matches = (!MFEStringUtils.isEmpty(text)) ? pattern.matcher(text).matches() : false;
        return matches;
    }

    /**
     * Validate the payee name for allowed characters only.
     * --> /^[a-zA-Z]+[ #$&`(),-./@_'a-zA-Z]*$/
     *
     * @param payeeNickName payee name entered by user
     * @return boolean
     */
    public static boolean isProperPayeeName(String payeeNickName) {
        boolean pnnValid;
        Pattern pnnPattern = Pattern.compile(PAYEE_NAME_VALIDATION_PATTERN);
        pnnValid = (!MFEStringUtils.isEmpty(payeeNickName)) ? pnnPattern.matcher(payeeNickName).matches() : false;
        return pnnValid;
    }

    public static boolean isProperPayeeNameFirstChar(String payeeName) {
        boolean pnnValid;
        Pattern pnnPattern = Pattern.compile(PAYEE_NAME_FIRST_CHAR_VALIDATION_PATTERN);
        pnnValid = (!MFEStringUtils.isEmpty(payeeName)) ? pnnPattern.matcher(payeeName).matches() : false;
        return pnnValid;
    }

    public static boolean isSpecialCharacter(String text) {
        // find() succeeds on the first character that is neither an ASCII letter nor a space, so
        // digits and punctuation count. The text must not be null because there is no empty guard.
        Pattern pattern = Pattern.compile("[^a-z ]+", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(text).find();
    }

    /**
     * matches() requires the whole string to fit the pattern, not just part of it, and name must
     * not be null.
     */
    private static boolean isValidPattern(String pattern, String name) {
        return Pattern.compile(pattern).matcher(name).matches();
    }
}
