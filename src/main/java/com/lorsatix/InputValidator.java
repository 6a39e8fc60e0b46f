/*
 * Static checks for form fields, such as postal and bank codes, names, addresses and descriptions,
 * plus two number formatters. Most checks first reject null or empty input. They then use
 * Matcher.matches, which must cover the whole string, together with a length bound.
 */
package com.lorsatix;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class InputValidator {

    public static boolean isValidPostalCode(String postalCode, String country) {
        Pattern postalCodePattern = null;

        // The country is compared by name, ignoring case. US codes are one or more digits.
        // Canadian codes follow the "K1A 0B1" shape, and more trailing digits are accepted. A null
        // postal code throws.
        if ("United States".equalsIgnoreCase(country)) {
            postalCodePattern = Pattern.compile("[0-9]+$");
        } else if ("Canada".equalsIgnoreCase(country)) {
            postalCodePattern = Pattern.compile("[A-Za-z][0-9][A-Za-z] [0-9][A-Za-z][0-9]+$");
        } else {
            postalCodePattern = Pattern.compile("");
        }

        return postalCodePattern.matcher(postalCode).matches();
    }

    /**
     * The cap is 5 for the US and 7 for Canada. Any other country leaves it at 0, so every
     * non-empty code fails.
     */
    public static boolean isWithinCountryLength(String postalCode, String country) {
        int maxLength = 0;

        if ("United States".equalsIgnoreCase(country)) {
            maxLength = 5;
        } else if ("Canada".equalsIgnoreCase(country)) {
            maxLength = 7;
        }

        return (!StringUtils2.isEmptyOrNull(postalCode) && postalCode.length() <= maxLength);
    }

    public static boolean isValidAlphanumericDashMax(String input, int maxLength) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9-]+$");
        return !StringUtils2.isEmptyOrNull(input) && pattern.matcher(input).matches() && input.length() <= maxLength;
    }

    public static boolean isAlphanumericMax(String input, int maxLength) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]+$");
        return !StringUtils2.isEmptyOrNull(input) && pattern.matcher(input).matches() && input.length() <= maxLength;
    }

    public static boolean isAlphanumericWithDash(String input) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9-]+$");
        return !StringUtils2.isEmptyOrNull(input) && pattern.matcher(input).matches();
    }

    public static boolean hasMinLength(String input, int minLength) {
        return StringUtils2.isNotEmpty(input) && input.length() >= minLength;
    }

    /**
     * Titles that match none of the branches pass unchecked. SWIFT needs 11 letters or digits.
     * Sort code and BSB need 6 digits. IBAN needs 22 characters starting with "GB" in any case.
     * Transit needs 9 letters, digits or dashes. A null title or code throws.
     */
    public static boolean isValidBankCode(String bankCode, String title) {
        boolean validCode = true;
        if (title.equalsIgnoreCase("swift")) {
            if (bankCode.length() != 11 || !bankCode.matches("[a-zA-Z0-9]*")) {
                validCode = false;
            }
        } else if (title.equalsIgnoreCase("Kode SORT")) {
            if (bankCode.length() != 6 || !bankCode.matches("[0-9]+$")) {
                validCode = false;
            }
        } else if (title.equalsIgnoreCase("IBAN")) {
            // The length test runs first, so substring(0, 2) never sees a short string.
            validCode = bankCode.length() == 22 && bankCode.substring(0, 2).equalsIgnoreCase("GB");
        } else if (title.equalsIgnoreCase("BSB")) {
            if (bankCode.length() != 6 || !bankCode.matches("[0-9]+$")) {
                validCode = false;
            }
        } else if (title.equalsIgnoreCase("transit")) {
            if (bankCode.length() != 9 || !bankCode.matches("[a-zA-Z0-9-]*")) {
                validCode = false;
            }
        }

        return validCode;

    }

    public static boolean isValidAlphanumericOfLength(String input, int validLength) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]+$");
        return !StringUtils2.isEmptyOrNull(input) && pattern.matcher(input).matches() && input.length() == validLength;
    }

    public static boolean isValidAddressLine(String AddressLine, int max) {
        Pattern pattern;
        // Besides letters, digits and space, this allows / - ? : ( ) . , ' + and #.
        pattern = Pattern.compile("[a-zA-Z0-9 /\\-?:().,'+#]+$");
        return !StringUtils2.isEmptyOrNull(AddressLine) && pattern.matcher(AddressLine).matches() && AddressLine.length() <= max;

    }


    public static boolean isValidDescription(String Description, int isParamterLengthMax) {
        Pattern pattern;
        pattern = Pattern.compile("[a-zA-Z0-9 #-/?:().'+ ]+$");
        return !StringUtils2.isEmptyOrNull(Description) && pattern.matcher(Description).matches() && Description.length() <= isParamterLengthMax;
    }

    public static boolean isValidNameMax(String input, int maxLength) {
        // \w covers letters, digits and underscore, and \s covers any whitespace, so names may
        // contain digits. Empty input is already refused by the emptiness check.
        Pattern pattern = Pattern.compile("^[\\d\\w\\s\\.\\-\\']*$");
        return !StringUtils2.isEmptyOrNull(input) && pattern.matcher(input).matches() && input.length() <= maxLength;
    }


    public static boolean isAlphabeticMax(String input, int maxLength) {
        Pattern pattern = Pattern.compile("[a-zA-Z]+$");
        return !StringUtils2.isEmptyOrNull(input) && pattern.matcher(input).matches() && input.length() <= maxLength;
    }

    /**
     * The integer part goes through formatRupiah with "Rp" removed. A fraction is appended after a
     * comma only when it parses to 1 or more: "1500.50" gains ",50", while "1500.00" gains
     * nothing. Any exception returns the input unchanged. Examples are "1500.", which splits into
     * a single part, or a non-numeric fraction.
     */
    public static String formatAmount(String amount) {
        String actualAmount = "";
        String fraction = "";
        try {
            if (amount.contains(".")) {
                String[] amountParts = amount.split("\\.");
                actualAmount = DigibankUtils.formatRupiah(amountParts[0]).replaceAll("Rp", "");
                fraction = amountParts[1];
                if (!StringUtils2.isEmptyOrNull(fraction)){
                    if(Integer.parseInt(fraction) >= 1) {
                        actualAmount += "," + fraction;
                    }
                }
            } else {
                actualAmount = DigibankUtils.formatRupiah(amount).replaceAll("Rp", "");
            }
        } catch (Exception e) {
            actualAmount = amount;
        }
        return actualAmount;
    }

    /**
     * '#.##' keeps at most two decimals and drops trailing zeros: 2.5 gives "2.5" and 3.0 gives
     * "3". The separator is always '.', whatever the app's language, since callers parse the result.
     */
    public static String formatDecimal(double value) {
        DecimalFormat formatter;
        String formatted_value = "";
        try {
            formatter = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            formatted_value = formatter.format(value);
        } catch (Exception e) {
            // The fallback is Java's default double text, so 2.0 gives "2.0" rather than "2".
            formatted_value = "" + value;
        }

        return formatted_value;
    }


    /**
     * An empty input passes. Otherwise the input must be at most 11 letters or digits. A null
     * input throws.
     */
    public static boolean isOptionalAlphanumeric(String input) {
        if(input.isEmpty()) {
            return true;
        } else if (input.matches("[a-zA-Z0-9]*") && input.length() <= 11 )
            return true;
        else
            return false;
    }

    /** True when the value is exactly length letters or digits, e.g. an 11-character SWIFT code. */
    public static boolean isAlphanumericOfLength(String value, int length) {
        // Character.isLetterOrDigit accepts any Unicode letter or digit, so this is broader than
        // the [a-zA-Z0-9] checks above. Null returns false instead of throwing.
        if (value == null || value.length() != length) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isLetterOrDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
