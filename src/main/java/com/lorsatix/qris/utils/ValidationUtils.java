package com.lorsatix.qris.utils;

public class ValidationUtils {

    /**
     * The constant ALPHANUMERIC_SPECIAL_PATTERN.
     */
    private static final String ALPHANUMERIC_SPECIAL_PATTERN = "^[\\\\\\\\$#\\\\\\\\+\\-{}():\\\\\\\\?\\\\\\\\.,~&!%@*'|\\\\\\\"a-zA-Z0-9 ]+$";
    /**
     * The constant NUMERIC_PATTERN.
     */
    private static final String NUMERIC_PATTERN = "[-+]?\\d*\\.?\\d+";
    /**
     * The constant NUMERIC_TIP_PATTERN.
     */
    private static final String NUMERIC_TIP_PATTERN = "^[+]?\\d*\\.?\\d*$";
    /**
     * Matches a single character that is not a decimal digit.
     */
    private static final String NON_NUMBER = "[^\\d]";

    // Constructor
    private ValidationUtils() {
    }

    /**
     * Cek AME.
     *
     * @param value the value
     * @return the boolean
     */
    public static boolean checkAME(String value) {
        // Returns true only when at least one of 'A', 'M' or 'E' appears and none appears more
        // than once. "AM" passes, while "AAM" and "" fail. Matching is case-sensitive.
        boolean mpanFormat = false;
        int cekA = 0;
        int cekM = 0;
        int cekE = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == 'A') {
                cekA++;
            } else if (value.charAt(i) == 'M') {
                cekM++;
            } else if (value.charAt(i) == 'E') {
                cekE++;
            }
        }

        if (cekA <= 1 && cekM <= 1 && cekE <= 1 && (cekA + cekM + cekE) != 0) {
            mpanFormat = true;
        }

        return mpanFormat;
    }

    public static boolean checkMpanFormat(String value) {
        // Values shorter than four characters return false instead of throwing on substring.
        if (value.length() >= 4) {
            return "9360".equalsIgnoreCase(value.substring(0, 4));
        } else {
            return false;
        }
    }

    /**
     * check numeric
     *
     * @param value the value
     * @return the boolean
     */
    public static boolean checkNumericFormat(String value) {
        // Only the exact string "0" is rejected, so "00" and "0.0" still pass.
        return !value.equals("0") && isNumeric(value);
    }

    /**
     * check numeric for tag 56
     *
     * @param value This is value of tag 56
     * @return boolean
     */
    public static boolean checkNumericFormatTag56(String value) {
        return isNumeric(value);
    }

    /**
     * A name not listed returns true, so an unknown or misspelled name skips the check.
     */
    public static boolean checkSpecialCase(String functionName, String value) {
        switch (functionName) {
            case "checkMpanFormat":
                return checkMpanFormat(value);
            case "checkNumericFormat":
                return checkNumericFormat(value);
            case "checkNumericFormatTag56":
                return checkNumericFormatTag56(value);
            case "checkAME":
                return checkAME(value);
            default:
                return true;
        }
    }

    /**
     * Computes a Luhn check digit. Digits are doubled starting from the rightmost, two-digit
     * results become their digit sum, and sum*9 mod 10 is returned. For "7992739871" the sum is
     * 67, giving "3", and an empty string gives "0".
     */
    public static String getCheckDigit(String value) {
        int nCheck = 0;
        boolean bEven = true;

        for (int n = value.length() - 1; n >= 0; n--) {
            int cDigit = Character.getNumericValue(value.charAt(n));

            if (bEven) {
                cDigit *= 2;
                bEven = false;
            } else {
                bEven = true;
            }

            if (cDigit > 9) {
                cDigit = (cDigit % 10) + cDigit / 10;
            }

            nCheck += cDigit;
        }

        nCheck *= 9;

        return (nCheck % 10) + "";
    }

    public static String getNonNumber() {
        return NON_NUMBER;
    }

    public static boolean isAlphanumeric(String s) {
        return s.matches(ALPHANUMERIC_SPECIAL_PATTERN);
    }

    /**
     * Is integer boolean.
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean isInteger(String s) {
        // Accepts an optional sign. Values outside the int range, such as "2147483648", return
        // false, and so does null.
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    /**
     * Is numeric boolean.
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean isNumeric(String s) {
        // Requires at least one digit after an optional decimal point, so ".5" passes but "5." and
        // "" fail.
        return s != null && s.matches(NUMERIC_PATTERN);
    }

    /**
     * Is numeric tip boolean.
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean isNumericTip(String s) {
        // Every part is optional, so "", "." and "5." all pass, while a minus sign does not.
        return s != null && s.matches(NUMERIC_TIP_PATTERN);
    }

    /**
     * Is string boolean.
     *
     * @param value the value
     * @return the boolean
     */
    public static boolean isString(String value) {
        return value != null && value.getClass().getSimpleName().equals("String");
    }
}
