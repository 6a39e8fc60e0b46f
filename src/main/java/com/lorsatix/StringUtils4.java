/*
 * Static string helpers: case-insensitive search, counting, repeating, locale-fixed formatting,
 * HTML to Spanned, lenient number parsing that falls back to zero, date reformatting, '~'
 * placeholder filling, masking and emptiness checks. Most checks go through isEmptyOrNull, which
 * also treats the literal text "null" in any case as empty. The class holds no state and cannot be
 * instantiated.
 */
package com.lorsatix;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class StringUtils4 {

    private StringUtils4() {
        // Throwing here also stops reflective instantiation, not just calls from other classes.
        throw new RuntimeException("StringUtils cannot be initialized!");
    }

    /**
     * An empty token always matches. Otherwise each start position from text.length() - tokenLen
     * down to 0 is tried; a token longer than the text makes that start negative, so the loop
     * never runs and the result is false.
     */
    public static boolean containsIgnoreCase(String text, String token) {
        int tokenLen = token.length();

        if (tokenLen == 0) {
            return true;
        }

        char lowerTokenChar = Character.toLowerCase(token.charAt(0));
        char upperTokenChar = Character.toUpperCase(token.charAt(0));

        int max = text.length() - tokenLen;

        for (int i = max; i >= 0; --i) {
            char currTextChar = text.charAt(i);

            // Cheap first-character test in both cases before the full case-insensitive
            // regionMatches; e.g. token "Ab" skips any position not holding 'a' or 'A'.
            if (currTextChar != lowerTokenChar && currTextChar != upperTokenChar) {
                // Did not match on first valid character
                continue;
            }

            if (text.regionMatches(true, i, token, 0, tokenLen)) {
                return true;
            }
        }

        return false;
    }

    public static int countChar(CharSequence inputString, char inputChar) {
        // Returns 0 for every input that isEmptyOrNull treats as empty.
        if (isEmptyOrNull(inputString)) return 0;

        int count = 0;
        for (int i = 0; i < inputString.length(); i++) {
            if (inputChar == inputString.charAt(i)) count++;
        }
        return count;
    }

    /**
     * A count of zero or less yields an empty string; e.g. repeat(3, "ab") gives "ababab".
     */
    public static String repeat(int count, String with) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) builder.append(with);
        return builder.toString();
    }

    public static String format(String fmt, Object... args) {
        // Locale.ENGLISH keeps digits and separators independent of the device locale, e.g.
        // format("%.2f", 1.5) gives "1.50" even where the default locale uses a decimal comma.
        return String.format(Locale.ENGLISH, fmt, args);
    }

    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(String s) {
        // API 24 and later use the two-argument fromHtml in compact mode; older versions only have
        // the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(s);
        }
    }

    public static Double parseDoubleOrZero(String stringNumber) {
        double result = 0;
        try {
            // Any exception, such as NumberFormatException for "abc" or NullPointerException for
            // null, is logged and 0.0 is returned.
            result = Double.parseDouble(stringNumber);
        } catch (Exception ex) {
            Logger5.printTrace(ex);
        }
        return result;
    }

    public static String reformatDate(String date) {
        // Both formats use the default locale, so month names are parsed and printed in its
        // language; the input pattern expects a full month name, day, a comma directly before the
        // year and a 12-hour time.
        SimpleDateFormat incomingFormat = new SimpleDateFormat("MMMM dd,yyyy hh:mm:ss");
        SimpleDateFormat targetdateFormat = new SimpleDateFormat("dd MMM yyyy");

        String reFormattedDate = date;
        try {
            // On a ParseException the input string is returned unchanged.
            reFormattedDate = targetdateFormat.format(incomingFormat.parse(date));
        } catch (ParseException ignored) {
        }
        return reFormattedDate;
    }

    /**
     * Each value replaces the next '~' in order; e.g. ("a~b~", {"X", "Y"}) gives "aXbY". Scanning
     * resumes after the inserted text, so a '~' inside a value is never replaced; extra values are
     * ignored once no '~' remains, and extra '~' stay when values run out.
     */
    public static String replacePlaceholders(String source, String[] values) {
        if (StringUtils4.isEmptyOrNull(source)) {
            return source;
        }
        String targetString = source;
        int from = 0;
        for (String value : values) {
            int idx = targetString.indexOf('~', from);
            if (idx < 0) {
                break;
            }
            targetString = targetString.substring(0, idx) + value + targetString.substring(idx + 1);
            from = idx + value.length();
        }
        return targetString;
    }

    public static Integer parseIntOrZero(String stringNumber) {
        Integer result = 0;
        // Empty or "null" input returns 0 without logging; other failures such as "12a" or
        // "3000000000", which exceeds int range, are logged and also give 0.
        if (!isEmptyOrNull(stringNumber)) {
            try {
                result = Integer.parseInt(stringNumber);
            } catch (Exception ex) {
                Logger5.printTrace(ex);
            }
        }
        return result;
    }

    public static Long parseLongOrZero(String stringNumber) {
        Long result = 0L;
        // Same rules as parseIntOrZero but with long range, so "3000000000" parses successfully.
        if (!isEmptyOrNull(stringNumber)) {
            try {
                result = Long.parseLong(stringNumber);
            } catch (Exception ex) {
                Logger5.printTrace(ex);
            }
        }
        return result;
    }


    public static String chooseString(boolean expression, String trueString, String falseString) {
        return expression ? trueString : falseString;
    }

    public static boolean isBlank(String inputString) {
        // Whitespace-only strings count as blank, unlike in isEmptyOrNull, while the text "null"
        // is not blank here.
        return (inputString == null || inputString.trim().length() == 0);
    }

    public static boolean isEmptyOrNull(CharSequence inputString) {
        // Matches null, "", and the text "null" in any letter case, e.g. "NULL".
        return (inputString == null
                || inputString.length() == 0
                || inputString.toString().equalsIgnoreCase("null"));
    }

    public static boolean isDifferentIgnoreCase(String string1, String string2) {
        // False whenever string1 is empty by isEmptyOrNull; e.g. ("Abc", "abc") gives false and
        // ("Abc", null) gives true.
        return isNotEmpty(string1) && !string1.equalsIgnoreCase(string2);
    }

    public static boolean isNotEmpty(String inputString) {
        return !isEmptyOrNull(inputString);
    }

    public static boolean hasLengthBetween(String inputString, int minLength, int maxLength) {
        // Both bounds are inclusive; e.g. bounds 3 and 5 accept "abc" and "abcde" but reject "ab".
        if (minLength == maxLength) {
            return inputString.length() == maxLength;
        }
        return inputString.length() >= minLength && inputString.length() <= maxLength;
    }

    public static String maskEdges(String inputString) {
        // Keeps two characters at each end, e.g. "abcdef" becomes "ab**ef".
        return maskMiddle(inputString, 2, 2);
    }

    /**
     * Keeps the given number of leading and trailing characters and replaces each one between with
     * '*'; e.g. ("12345678", 2, 2) gives "12****78". A string shorter than both kept parts
     * together is returned unmasked, and null gives "".
     */
    public static String maskMiddle(String str, int unmaskedStartLength, int unmaskedEndLenth) {
        if (str == null || str.equals("")) {
            return "";
        }
        int strLen = str.length();
        if (strLen == 0 || strLen - (unmaskedStartLength + unmaskedEndLenth) < 0) {
            return str;
        }
        StringBuilder maskedStringBuilder = new StringBuilder(strLen);
        for (int i = unmaskedStartLength; i < strLen - unmaskedEndLenth; i++) {
            maskedStringBuilder.append('*');
        }
        String replaceWith = str.substring(0, unmaskedStartLength) + maskedStringBuilder.toString() + str.substring(strLen - unmaskedEndLenth);
        return replaceWith;
    }

    public static String toStringSafe(Object value) {
        // Null becomes an empty string rather than the text "null" that String.valueOf would give.
        if (value == null) {
            return "";
        } else if (value instanceof String) {
            return (String) value;
        } else {
            return value.toString();
        }
    }

    /**
     * A null map logs one marker line; otherwise each entry is logged as key and value on its own
     * debug line.
     */
    public static void logAnalyticsData(@Nullable HashMap<String, Object> analyticsData) {
        if (null == analyticsData) {
            Logger5.debugFormat(StringUtils4.class.getSimpleName(), " AdobeAnalytics");
        } else {
            for (HashMap.Entry<String, Object> entry : analyticsData.entrySet()) {
                Logger5.debugFormat(StringUtils4.class.getSimpleName(), " AdobeAnalytics  AA DATA = " + entry.getKey() + " : " + entry.getValue().toString());
            }
        }
    }


    public static String replaceSlashWithUnderscore(String str){
        // Replaces every '/', e.g. "a/b/c" becomes "a_b_c".
        return str.replace('/', '_');
    }

    public static String stripNonAlpha( String str ){
       // Keeps only ASCII letters and spaces; digits, punctuation and accented letters such as 'é'
       // are removed.
       return str.replaceAll("[^a-zA-Z ]", "");
    }

    /**
     * Returns the text after the last separator, e.g. ("a/b/c", "/") gives "c". Empty or "null"
     * str is returned as given; an empty separator, a missing one or one at the very end gives "".
     */
    public static String substringAfterLast(String str, String separator) {
        if (StringUtils4.isEmptyOrNull(str)) {
            return str;
        }
        if (StringUtils4.isEmptyOrNull(separator)) {
            return "";
        }
        int pos = str.lastIndexOf(separator);
        if (pos == -1 || pos == (str.length() - separator.length())) {
            return "";
        }
        return str.substring(pos + separator.length());
    }

    public static boolean isValid(String inputString) {
        return isNotEmpty(inputString) && !"null".equalsIgnoreCase(inputString);
    }

    /**
     * The complement of isNotEmpty: null, "" and the text "null" are empty.
     */
    public static boolean isEmpty(String inputString) {
        return isEmptyOrNull(inputString);
    }
}
