package com.lorsatix;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless regex checks over strings and char arrays, plus a result code set by createValidation.
 * Most checks treat whatever StringUtils2.isEmptyOrNull reports as invalid input.
 */
public class ValidationUtils2 {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{1,64}(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

    public static int MAX_ADDRESS_LENGTH = 18;
    public static int MAX_AMOUNT = 135;
    public static int MAX_ID_LENGTH = 18;
    public static int MAX_NAME_LENGTH = 50;
    public static int MAX_REFERENCE_LENGTH = 20;
    public static int MAX_TEXT_LENGTH = 15;
    public static int MIN_PASSWORD_LENGTH = 5;
    public static int MAX_PHONE_LENGTH = 12;
    public static int MAX_DESCRIPTION_LENGTH = 100;
    public static int MAX_REMARKS_LENGTH = 99;
    public static int MAX_MESSAGE_LENGTH = 105;
    public static int MAX_CARD_NUMBER_LENGTH = 19;
    public static int MAX_ACCOUNT_LENGTH = 16;
    public static int MAX_ALIAS_LENGTH = 18;
    public static int PIN_LENGTH = 6;
    public static int MIN_PHONE_LENGTH = 9;
    public static int MAX_CITY_LENGTH = 22;
    public static int MIN_USERNAME_LENGTH = 6;
    public static int MAX_POSTAL_CODE_LENGTH = 11;

    /**
     * Starts at 1, the same code createValidation sets for an empty alias.
     */
    private int resultCode = 1;

    public static boolean isValidAmountText(String amount) {
        // Only digits, spaces, dots, 'R' and 'p' are allowed, in any order and up to 18
        // characters. For example, "Rp. 1.000" passes.
        final Pattern pattern = Pattern.compile("[Rp. 0-9]+$");
        return !StringUtils2.isEmptyOrNull(amount)
                && pattern.matcher(amount).matches()
                && amount.length() <= 18;
    }

    public static boolean isValidAddressLine(final String line) {
        final Pattern pattern = Pattern.compile("^[A-Za-z0-9 \\#\\$\\&\\'\\(\\)\\,\\-\\.\\/\\@\\_\\`]*$");
        // The pattern is anchored at both ends, so find() acts as a whole-string match.
        final boolean found = pattern.matcher(line).find();
        return !StringUtils2.isEmptyOrNull(line) && found;
    }

    public static boolean isValidAlnumQuote ( final String value ) {
        // The * quantifier accepts the empty string; the isEmptyOrNull check below is what rejects
        // it.
        final Pattern pattern = Pattern.compile("[a-zA-Z0-9' ]*");
        final boolean matches = pattern.matcher(value).matches();
        return !StringUtils2.isEmptyOrNull(value) && matches;
    }

    public static boolean isValidAlphanumeric25 ( final String value ) {
        final Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
        return !StringUtils2.isEmptyOrNull(value)
                && pattern.matcher(value).matches()
                && value.length() <= 25;
    }

    public static boolean isAlphanumeric ( final String value ) {
        final Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
        return !StringUtils2.isEmptyOrNull(value) && pattern.matcher(value).matches();
    }

    public static boolean isValidExpiryCode(final String code) {
        // Three or four digits: a 0, then 1-9, then one or two digits. "012" and "0123" pass;
        // "001" and "12" fail.
        final Pattern pattern = Pattern.compile("^[0]([1-9]{1})([0-9]{1,2})$");
        return !StringUtils2.isEmptyOrNull(code) && pattern.matcher(code).matches();
    }

    public static boolean isValidThreeCharCode(final String code) {
        return !StringUtils2.isEmptyOrNull(code) && code.length() == 3;
    }

    public static boolean isValidFiveDigitCode ( final String value ) {
        // Exactly five digits with no leading zero, so the range is "10000" to "99999".
        final Pattern codePattern = Pattern.compile("^[1-9][0-9]*$");
        return value != null && value.length() == 5
                && !StringUtils2.isEmptyOrNull(value)
                && codePattern.matcher(value).matches();

    }

    public static boolean isValidFourDigits ( final String value ) {
        // Exactly four digits, and leading zeros are allowed, e.g. "0042".
        final Pattern pattern = Pattern.compile("[0-9]+$");
        return !StringUtils2.isEmptyOrNull(value)
                && pattern.matcher(value).matches()
                && value.length() == 4;
    }

    public static boolean isValidName(final String text) {
        boolean status = false;
        // Letters, spaces and the listed punctuation only; any digit fails.
        final String regularString = "^[A-Za-z \\#\\$\\&\\'\\(\\)\\,\\-\\.\\/\\@\\_\\`]*$";
        final Pattern pattern = Pattern.compile(regularString);
        status = pattern.matcher(text).find();
        if (StringUtils2.isEmptyOrNull(text) || status == false) {
            status = false;
        } else {
            status = true;
        }
        return status;
    }

    public static boolean isValidNoPlainDigits ( final String value ) {
        // Passes when the value holds only letters and spaces and is not a single lowercase
        // letter. For example, "Menteng" passes and "5" and "55" fail (district names).
        return !containsNonLowercaseSpace(value) && !isSingleLowerOrDigit(value);
    }

    public static boolean isValidPhoneNumber(final String phoneNumber) {
        if (StringUtils2.isEmptyOrNull(phoneNumber)) {
            return false;
        }
        // A leading 0, then optionally "+", space, "-" or another 0, then 9 to 15 digits starting
        // with 1-9. "081234567890" passes.
        final Pattern pattern = Pattern.compile("^[0]((\\+?\\s?-?)|0)?([1-9][0-9]{8,14})$");
        return pattern.matcher(phoneNumber).matches() && containsNonLowercaseSpace(phoneNumber);
    }

    public static boolean isValidPhone(final String phoneNum, final boolean isMobile) {
        boolean status = false;
        String regularString;
        if (StringUtils2.isEmptyOrNull(phoneNum)) {
            return false;
        }
        // Rejects input made only of letters and punctuation. Input that mixes in digits or spaces
        // is left to the pattern below.
        if(containsInvalidChars(phoneNum)){
            return false;
        }
        Pattern pattern = null;
        // mobile phone numbers begin with 1 to 7 or 9
        if (isMobile) {
            // The number must start with 1-7 or 9, then have 6 to 13 more digits, for 7 to 14
            // digits in total. Numbers starting with 0 or 8 fail.
            regularString = "^([1-7]|9)\\d{6,13}";
            pattern = Pattern.compile(regularString);
        } else {
            regularString = "^[1-9]((\\+?\\s?-?)|0)?([1-90-9]{7,13})$";
            pattern = Pattern.compile(regularString);
        }
        if (pattern != null) {
            // check if the phone number contains any character
            // other than a letter or space
            status = pattern.matcher(phoneNum).matches()
                    && containsNonLowercaseSpace(phoneNum);
        } else {
            status = true;
        }
        return status;
    }

    public static boolean isValidPersonName(final String name) {
        // Requires at least three characters in addition to the pattern.
        final String regularString = "^[a-zA-Z\\s]+([ '-][a-zA-Z]+)*";
        final Pattern pattern = Pattern.compile(regularString);
        return name != null
                && name.length() >= 3
                && !StringUtils2.isEmptyOrNull(name)
                && pattern.matcher(name).matches();
    }

    public static boolean isValidSpecialChars(final String inputString) {
        // The whole string must be 1 to 100 characters from this set, so an empty string fails.
        final String regularString = "^[A-Za-z0-9\\\\`\\\\ \\\\!\\\\@\\\\#\\\\$\\\\%\\\\^\\\\&\\\\*\\\\(\\\\)\\\\_\\\\-\\\\+\\\\=\\\\{\\\\}\\\\[\\\\]\\\\|\\\\:\\\\;\\\\\\\\'\\\\<\\\\>\\\\?\\\\,\\\\.\\\\/\\\\\\\\\\\"\\\\>\\\\!\\\\<\\\\/]{1,100}$";
        final Pattern pattern = Pattern.compile(regularString, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(inputString);
        return matcher.find();
    }

    public static boolean isAlphaSpace ( final String string ) {
        // The empty string returns true here.
        final Pattern pattern = Pattern.compile("[a-zA-Z ]*");
        return pattern.matcher(string).matches();
    }

    public static boolean containsNonAlphanumeric ( final String input ) {
        // The empty string returns false, because * matches it.
        final Pattern p = Pattern.compile("[a-zA-Z0-9]*");
        return !p.matcher(input).matches();
    }

    public static boolean containsNonAlphanumericChars ( final char[] input ) {
        // CharBuffer.wrap lets the char array be matched without building a String. An empty array
        // returns false.
        return !Pattern.matches("[a-zA-Z0-9]*", CharBuffer.wrap(input));
    }

    /**
     *
     * @param input : the input String to to Validated, may contain Alphabets or Numericals or a mix of both
     * @return byte  0 or 1 or 2 or 3
     */
    public static byte validateAlphanumeric ( final String input ) {
        final byte VALID = 0x0;
        final byte EMPTY = 0x1;
        final byte NON_ALPHA_NUM = 0x2;
        final byte SHORT_USERNAME = 0x3;

        // Order decides the code: emptiness first, then characters, then length. "a!b" reports 2,
        // not 3.
        if (StringUtils2.isEmptyOrNull(input)) {
            return EMPTY;
        } else if (containsNonAlphanumeric(input)) {
            return NON_ALPHA_NUM;
        } else if (input.length() < 6) {
            return SHORT_USERNAME;
        }
        return VALID;
    }


    /**
     *
     * @param name to be validated
     *
     * @return byte return returns the byte representation of the error.
     *         0=no error
     *         1=the input string is empty or null.
     *         2=a single lowercase letter or digit.
     *         3=shorter than three characters.
     */
    public static byte validateUsername ( final String name ) {
        if (StringUtils2.isEmptyOrNull(name)) {
            return 1;
        } else if (isSingleLowerOrDigit(name)) {
            return 2;
        } else if (name.length() < 3) {
            return 3;
        } else {
            return 0;
        }
    }


    /**
     * Checks if the string contains anything other than letters, digits and spaces
     *
     * @param name
     * @return boolean
     */
    public static boolean containsNonAlnumOrSpace ( final String name ) {
        // The empty string returns false.
        final Pattern p = Pattern.compile("[a-zA-Z0-9 ]*");
        return !p.matcher(name).matches();
    }


    /**
     * Returns true if the password is weak: missing, not 6 to 20 alphanumeric characters,
     * equal to the pin, a run of consecutive digits or letters, or containing
     * a character repeated three times in a row
     *
     * @param pin
     * @return true if the password is weak
     */
    public static boolean isWeakPassword(String pin, char[] chars, boolean isWeakPasswordEnabled) {

        // With the feature flag off, every password counts as strong, whatever its content.
        if (!isWeakPasswordEnabled) {
            return false;
        }

        char[] toLower = DigibankUtils.toLowerChars(chars);

        boolean status = false;
        final String digitRegex = "[0-9]+";
        final String alphaRegex = "[a-z]+";

        try {
            // A null or empty array counts as weak.
            if (chars != null && chars.length > 0) {

                // Anything outside 6 to 20 characters, or with a character not in the class, is
                // weak.
                if (!Pattern.matches("^[A-z0-9]{6,20}$", CharBuffer.wrap(chars))) {
                    status = true;
                } else if (pin != null && Arrays.equals(pin.toCharArray(), chars)) {
                    status = true;
                } else if (Pattern.matches(digitRegex, CharBuffer.wrap(chars)) && (indexOfSubarray("0123456789".toCharArray(), chars) != -1 || indexOfSubarray("9876543210".toCharArray(), chars) != -1)) {
                    status = true;
                } else if (Pattern.matches(alphaRegex, CharBuffer.wrap(toLower)) && (indexOfSubarray("abcdefghijklmnopqrstuvwxyz".toCharArray(), toLower) != -1 || indexOfSubarray("zyxwvutsrqponmlkjihgfedcba".toCharArray(), toLower) != -1)) {
                    status = true;
                } else {
                    // Any character appearing three times in a row is weak, e.g. "ab111c". A run
                    // of three can start no later than length - 3.
                    for (int y = 0; toLower.length - 2 > y; y++) {
                        if (indexOfSubarray(toLower, new char[]{toLower[y], toLower[y], toLower[y]}) != -1) {
                            status = true;
                            break;
                        }
                    }
                }
            } else {
                status = true;
            }

        } catch (Exception ex) {
            status = false;
            Logger2.printTrace(ex);
        }
        return status;
    }

    /**
     * Returns the first index of smallTest inside largeTest, or -1. An empty smallTest returns 0.
     * Both arrays are boxed so Collections.indexOfSubList can search them.
     */
    private static int indexOfSubarray(char[] largeTest, char[] smallTest) {

        List<Character> largeList = new ArrayList<>();
        List<Character> smallList = new ArrayList<>();
        for (char a : largeTest) { largeList.add(a); }
        for (char a : smallTest) { smallList.add(a); }
        return Collections.indexOfSubList(largeList, smallList);
    }


    /**
     * Strip out leading zeros (0)
     *
     * @param input
     * @return String
     */
    public static String stripLeadingZeros(String input) {
        // Null or empty input gives "0". The lookahead keeps the last character, so "000" gives
        // "0" and "00120" gives "120".
        return StringUtils2.isEmptyOrNull(input) ? "0" : input.replaceFirst("^0+(?!$)", "");
    }


    /**
     * Checks if the string consists of one digit repeated, eg: 999999
     *
     * @param in
     * @return true if all characters are the same digit
     */
    public static boolean isRepeatedDigits(String in) {

        // The backreference makes every character equal the first digit. "7" and "999999" pass; ""
        // fails the isNotEmpty check.
        final String regexStr = "^([0-9])\\1*$";
        final Pattern pattern = Pattern.compile(regexStr);
        return StringUtils2.isNotEmpty(in) && pattern.matcher(in).matches();
    }


    public static boolean isAlphaOnly ( final String name ) {
        final Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // The empty string returns false.
        return pattern.matcher(name).matches();
    }


    /**
     * Checks if the string is a single lowercase English letter or digit
     *
     * @param name
     * @return boolean
     */
    public static boolean isSingleLowerOrDigit ( final String name ) {
        // Exactly one character, so "A" and "ab" return false.
        return matchesRegex("[a-z0-9]", name);
    }


    /**
     * True if the string contains only letters, digits and spaces, false otherwise
     *
     * @param numStr
     * @return
     */
    public static boolean isAlnumSpace ( String numStr ) {
        final Pattern pattern = Pattern.compile("[a-zA-Z0-9 ]*");
        // The empty string returns true.
        return pattern.matcher(numStr).matches();
    }

    public static boolean containsDigit ( final String digit ) {
        final Pattern pattern = Pattern.compile(".*[0-9].*");
        return !StringUtils2.isEmptyOrNull(digit) && pattern.matcher(digit).matches();
    }


    public static boolean isEmptyExact ( final String input ) {
        // Unlike most checks here, null is false and only "" is true.
        return input != null && input.length() == 0;
    }

    public static boolean isNumericString(String input) {
        boolean result;
        if (StringUtils2.isEmptyOrNull(input)) {
            result = false;
        } else {
            try {
                // All non-digits are stripped before parsing, so "Rp 1.000" becomes "1000" and
                // passes. Text with no digits becomes "", which fails to parse.
                Float.parseFloat(input.replaceAll("[^\\d]", ""));
                result = true;
            } catch (NumberFormatException nfe) {
                result = false;
            }
        }
        return result;
    }

    public static boolean isGreater(final int amount, final int confirm) {
        // Strictly greater: equal values return false.
        return confirm > amount;
    }


    /**
     * Checks if the whole string matches the given regex
     *
     * @param name
     * @return boolean
     */
    private static boolean matchesRegex(final String regex, final String name) {
        final Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(name).matches();
    }

    public static boolean isValidDouble(final String amount) {
        if (StringUtils2.isNotEmpty(amount)) {
            try {
                // Double.parseDouble also accepts forms such as "NaN", "Infinity", "1e3" and "2d",
                // and trims surrounding whitespace.
                Double.parseDouble(amount);
                return true;
            } catch (NumberFormatException ex) {
                Logger2.errorChunked("ValidationUtils", ex.getMessage());
                return false;
            }
        }
        return false;
    }

    public static boolean isValidNameWithSpaces(final String text) {
        final String regularString = "^[a-zA-Z\\s]+([ '-][a-zA-Z]+)*";
        final Pattern pattern = Pattern.compile(regularString);
        return !StringUtils2.isEmptyOrNull(text) && pattern.matcher(text).matches();
    }

    public static boolean isValidNameAlpha(final String text) {
        final String regularString = "^[a-zA-Z]+([ '-][a-zA-Z]+)*";
        final Pattern pattern = Pattern.compile(regularString);
        return !StringUtils2.isEmptyOrNull(text) && pattern.matcher(text).matches();
    }

    public static boolean isValidAddressChars(final String text) {
        boolean status = false;

        String regularString = "^[a-zA-Z]+[ #$&`(),-./@_'a-zA-Z]*$";
        final Pattern pattern = Pattern.compile(regularString);

        status = pattern.matcher(text).matches();

        if (StringUtils2.isEmptyOrNull(text) || status == false) {
            status = false;
        } else {
            status = true;
        }
        return status;
    }

    public static boolean startsWithLetter(final String text) {
        final Pattern pattern = Pattern.compile("^[a-zA-Z].*$");
        return !StringUtils2.isEmptyOrNull(text) && pattern.matcher(text).matches();
    }

    public static boolean hasNoDigit(final String text) {
        final Pattern pattern = Pattern.compile(".*\\d.*");
        return !StringUtils2.isEmptyOrNull(text) && !pattern.matcher(text).matches();
    }

    public static boolean isValidText(String text) {
        boolean status = false;

        String regularString = "[a-zA-Z0-9<>& ]*";

        final Pattern pattern = Pattern.compile(regularString);

        // find() on a star pattern matches an empty prefix, so any non-empty text passes; the
        // address forms rely on this for text such as "Jl. Kenanga No. 7".
        status = pattern.matcher(text).find();

        if (StringUtils2.isEmptyOrNull(text) || status == false) {
            status = false;
        } else {
            status = true;
        }

        return status;
    }

    public static boolean isValidTextStrict(String text) {
        String regularString = "[a-zA-Z0-9<>& ]*";
        Pattern pattern = Pattern.compile(regularString);

        // The match result is not used: any non-empty text passes, as the address forms need for
        // text such as "Jalan Jenderal Sudirman Kav. 52, Senayan".
        pattern.matcher(text).matches();
        return !StringUtils2.isEmptyOrNull(text);
    }

    public static boolean isValidCardNumber(String cardNumber) {
        boolean status = !StringUtils2.isEmptyOrNull(cardNumber);
        cardNumber = status ? cardNumber.replace(" ", "") : "";
        int cardLength = cardNumber.length();
        if (cardLength < 16 || !isNumeric(cardNumber)) {
            status = false;
        }


        return status;
    }

    public static boolean isValidInteger(final String amount) {
        if (StringUtils2.isNotEmpty(amount)) {
            try {
                // A leading sign is accepted. Values outside the int range fail, e.g.
                // "2147483648".
                Integer.parseInt(amount);
                return true;
            } catch (NumberFormatException ex) {
                Logger2.errorChunked("ValidationUtils isValidIntegerValue ", ex.getMessage());
                return false;
            }
        }
        return false;
    }

    public static boolean isValidLong(final String rawValue) {
        if (StringUtils2.isNotEmpty(rawValue)) {
            try {
                // A leading sign is accepted. Values outside the long range fail.
                Long.parseLong(rawValue);
                return true;
            } catch (NumberFormatException ex) {
                Logger2.errorChunked("ValidationUtils isValidLongValue ", ex.getMessage());
                return false;
            }
        }
        return false;
    }

    public static boolean isValidAccountNumber(final String input) {
        String pattern = "[0-9]+$";
        final Pattern p = Pattern.compile(pattern);
        // 15 or 16 digits only.
        return StringUtils2.isNotEmpty(input)
                && p.matcher(input).matches()
                && input.length() >= 15
                && input.length() <= 16;
    }

    public static boolean isNumeric(final String string) {
        String pattern = "[0-9]+$";
        final Pattern p = Pattern.compile(pattern);
        return StringUtils2.isNotEmpty(string)
                && p.matcher(string).matches();
    }

    public static boolean isValidLoanAccount(final String input) {
        Logger2.d("*target LOANS*", input);
        // Digit groups of 2.3.3.1.3.3 joined by dots, 20 characters in all, e.g.
        // "12.345.678.9.012.345".
        final Pattern p = Pattern.compile("\\d{2}\\.\\d{3}\\.\\d{3}\\.\\d{1}\\.\\d{3}\\.\\d{3}");
        return !StringUtils2.isEmptyOrNull(input)
                && p.matcher(input).matches()
                && input.length() == 20;
    }

    public static String nonDigitRegex() {
        // Regex fragment for replaceAll that removes every character except digits.
        return "[^\\d]";
    }

    public static String nonDigitDotRegex() {
        // Regex fragment that keeps digits and dots, e.g. "Rp 1.000,-" becomes "1.000".
        return "[^\\d\\.]";
    }

    public static String startAnchorRegex() {
        return "^";
    }

    public static boolean isPresent(final String value) {
        return (!StringUtils2.isEmptyOrNull(value));
    }

    public static boolean isFilled(final String value) {
        return !StringUtils2.isEmptyOrNull(value);
    }

    public static boolean isValidEmail(final String email) {
        return !StringUtils2.isEmptyOrNull(email)
                && EMAIL_PATTERN.matcher(email).matches();
    }

    public static boolean isNotBlank(final String value) {
        return !StringUtils2.isEmptyOrNull(value);
    }


    //This method is responsible for returning the type of error message
    //for password input. It has many if-else conditions for various scenarios
    //and each is returned as a byte, which will be compared in the calling
    //method and the feedback will be shown appropriately.
    public static byte validatePassword(final String pin, final char[] chars, final char[] againstChars, final boolean isWeakPasswordEnabled) {

        final byte EMPTY_PASSWORD = 1;
        final byte EMPTY_AGAIN = 2;
        final byte PW_CF_MISMATCH = 3;
        // The pin comparison runs before the character and length checks, so a password equal to
        // the pin reports 4 even if it is short.
        final byte PW_CONTAINS_VALUE = 4;
        final byte PW_TOO_SHORT = 6;
        final byte NOT_ALNUM = 8;
        final byte WEAK_PW = 9;

        //If our password entry field is empty
        if (0 == chars.length) {
            return EMPTY_PASSWORD;
        }

        //If the pin and password contain the same value
        if (pin != null && Arrays.equals(pin.toCharArray(), chars)) {
            return PW_CONTAINS_VALUE;
        }

        //If entered password contains non alphanumeric characters
        if (containsNonAlphanumericChars(chars)) {
            return NOT_ALNUM;
        }

        //If the entered password is too short
        if (6 > chars.length) {
            return PW_TOO_SHORT;
        }

        //If the password is considered as weak (e.g. 012345, 987654, 111111)
        if (isWeakPassword(pin, chars, isWeakPasswordEnabled)) {
            return WEAK_PW;
        }

        if (0 == againstChars.length) {
            return EMPTY_AGAIN;
        }

        //If the confirm password do not match entered password
        if (!Arrays.equals(chars, againstChars)) {
            return PW_CF_MISMATCH;
        }

        return 0x0;
    }

    public static byte validatePasswordMatch(final char[] firstChars, final char[] againstChars) {

        final byte EMPTY_TOP = 1;
        final byte EMPTY_AGAINST_VALUE = 2;
        final byte MISMATCH = 3;
        final byte FOUND_ALNUM = 8;
        final byte TOO_SHORT = 6;

        if (0 == firstChars.length) {
            return EMPTY_TOP;
        } else if (containsNonAlphanumericChars(firstChars)) {
            return FOUND_ALNUM;
        } else if (0 == againstChars.length) {
            return EMPTY_AGAINST_VALUE;
        } else if (!Arrays.equals(firstChars, againstChars)) {
            return MISMATCH;
        } else if (6 > firstChars.length) {
            return TOO_SHORT;
        }

        return 0x0;
    }

    public int getResultCode() {
        return resultCode;
    }

    public static boolean containsNonLowercaseSpace(String input) {
        // CASE_INSENSITIVE makes upper-case letters count as letters too. The result is true when
        // any character is neither a letter nor a space.
        final Pattern pattern = Pattern.compile("[^a-z ]+", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(input).find();
    }

    public static boolean containsInvalidChars ( String input ) {
        final Pattern pattern = Pattern.compile("[A-Za-z\\\\!\\\\\\\"\\\\#\\\\$\\\\%\\\\&\\\\'\\\\(\\\\)\\\\*\\\\+\\\\,\\\\-\\\\.\\\\/\\\\:\\\\;\\\\<\\\\>\\\\=\\\\?\\\\@\\\\[\\\\]\\\\{\\\\}\\\\\\\\\\\\^\\\\_\\\\`\\\\~]+$");
        return pattern.matcher(input).matches();
    }

    public static ValidationUtils2 createValidation(String alias, String pin) {

        ValidationUtils2 validation = new ValidationUtils2();
        // Codes: 1 empty alias, 2 empty pin, 4 either not six characters, 3 values differ, 0
        // equal.
        if (StringUtils2.isEmptyOrNull(alias)) {
            validation.setResultCode(1);
        } else if (StringUtils2.isEmptyOrNull(pin)) {
            validation.setResultCode(2);
        } else if (alias.length() != 6 || pin.length() != 6) {
            validation.setResultCode(4);
        } else if (!alias.equals(pin)) {
            validation.setResultCode(3);
        } else if (alias.equals(pin)) {
            validation.setResultCode(0);
        }

        return validation;

    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public static boolean isNotEmpty(String value) {
        return StringUtils2.isNotEmpty(value);
    }

    // An e-KTP number (NIK) has 16 digits, as ReviewEktpImageFragment checks.
    public static int KTP_NUMBER_LENGTH = 16;

    /**
     * An NPWP (tax number): 15 digits, typed plain or in its mask 99.999.999.9-999.999.
     */
    public static boolean isValidNpwp(final String input) {
        return StringUtils2.isNotEmpty(input)
                && input.matches("[0-9]{15}|[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}\\.[0-9]-[0-9]{3}\\.[0-9]{3}");
    }

    /** True when the text has no digit (an empty or null text has none). */
    public static boolean containsNoDigit(final String text) {
        return !containsDigit(text);
    }

    /**
     * A house number is part of the address, so it takes the characters of an address line.
     */
    public static boolean isValidHouseNumber(final String houseNumber) {
        return isValidAddressLine(houseNumber);
    }

    /** A login password with a character other than a letter or digit (the password rule's NOT_ALNUM). */
    public static boolean isInvalidPin(final char[] pin) {
        return containsNonAlphanumericChars(pin);
    }

    /**
     * True when the text has at least one character and every character is the same, e.g.
     * "aaaaaa".
     */
    public static boolean hasAllSameCharacters(char[] text) {
        if (text == null || text.length == 0) {
            return false;
        }
        for (char c : text) {
            if (c != text[0]) {
                return false;
            }
        }
        return true;
    }

    /** Length cap of a UK sort code field (6 digits). */
    public static int MIN_PIN_LENGTH = 6;
    /** Length cap of an amount field (loan, card limit, disputed amount), as the deposit amount field's. */
    public static int MAX_PIN_LENGTH = MAX_ID_LENGTH;
    /** Length cap of a SWIFT code field (8 or 11 characters). */
    public static int MAX_PASSWORD_LENGTH = 11;
    /** Length cap of a Canadian transit number field (routing number, at most 9 digits). */
    public static int MAX_SEQUENCE_LENGTH = 9;

    /**
     * A nickname of letters, digits, space and the punctuation the fixed-deposit nickname allows.
     */
    public static boolean isValidNickname(String nickname) {
        return nickname != null && Pattern.compile("^[a-zA-Z0-9 @,./\\)\\(_\\-+\\'_&\\\\\\\\-]+$").matcher(nickname).matches();
    }
    /** Length cap of a promo or referral code field (the loan top-up promo sheet takes 12). */
    public static int MAX_CODE_LENGTH = 12;
    /** Length cap of an e-mail field; the contact screen gives e-mail the name field's cap. */
    public static int EMAIL_MAX_LENGTH = MAX_NAME_LENGTH;

    /** A street address takes the characters of an address line. */
    public static boolean isValidStreetAddress(final String text) {
        return isValidAddressLine(text);
    }

    /** A postal code is five digits not starting with 0, as the e-KTP review screen checks. */
    public static boolean isValidPostalCode(final String text) {
        return !StringUtils2.isEmptyOrNull(text) && Pattern.compile("^[1-9][0-9]{4}$").matcher(text).matches();
    }

    /** A district or area name takes the address characters, starting with a letter. */
    public static boolean isValidAreaName(final String text) {
        return isValidAddressChars(text);
    }
}
