/*
 * Static helpers for rupiah amount text, account-number masking and grouping, and circular avatar
 * drawables whose colours come from resources named color_ plus a letter position. formatAmount
 * builds on stripCurrency, which builds on formatRupiah. setInitials picks up to two initials and,
 * when they are letters only, uses createAvatar for the background. formatRupiah, formatAmount and
 * groupDigits return their input unchanged when it is blank or when parsing fails.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class TextUtils2 {
    static String currencyCode = "IDR";
    static String currencySymbol = "RP";
    static Locale indonesianLocale = new Locale("id", "ID");

    private static ShapeDrawable createCircle(Context context, int dimension, int color1) {
        // Passing -1 as the second colour makes createGradientCircle fill with one flat colour.
        return createGradientCircle(context, dimension, color1, -1);
    }

    private static ShapeDrawable createGradientCircle(Context context, int dimension, int color1, int color2) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // dimension is a dimen resource id; the same pixel size goes to both sides, so the oval is
        // a circle.
        int dimen = dpToPx(context, dimension);
        shapeDrawable.setIntrinsicHeight(dimen);
        shapeDrawable.setIntrinsicWidth(dimen);
        int color1ResId = ContextCompat.getColor(context, color1);
        // The gradient runs from top to bottom over the circle's height, from color1 to color2.
        if (color2 != -1) {
            shapeDrawable.getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) dimen, color1ResId, ContextCompat.getColor(context, color2), Shader.TileMode.MIRROR));
        } else {
            shapeDrawable.getPaint().setColor(color1ResId);
        }
        return shapeDrawable;
    }

    public static String formatRupiah(String amount) {
        if (!StringUtils2.isNotBlankOrNull(amount)) {
            return amount;
        }
        // Zero fraction digits give whole amounts, and grouping follows the id-ID locale.
        NumberFormat sCurrencyInstance = NumberFormat.getCurrencyInstance(new Locale("id", "ID"));
        sCurrencyInstance.setMinimumFractionDigits(0);
        sCurrencyInstance.setMaximumFractionDigits(0);
        try {
            // Decimal text is rounded to the nearest whole amount, so 1500.6 becomes 1501.
            // Anything else must parse as a long; text such as 1,500 throws, and the catch returns
            // the input.
            long amt = amount.contains(".") ? Math.round(Double.parseDouble(amount)) : Long.parseLong(amount);
            String amt2 = sCurrencyInstance.format(amt);
            if (amt2.contains("Rp")) {
                // Adds a space after the symbol; stripCurrency removes exactly "Rp " including
                // that space.
                amt2 = amt2.replace("Rp", "Rp ");
            }
            return amt2;
        } catch (Exception e) {
            return amount;
        }
    }

    public static String formatAmount(String amount) {
        if (!StringUtils2.isNotBlankOrNull(amount)) {
            return amount;
        }
        // Splits on a literal dot. For example, 1500.567 gives a whole part of 1500 and a decimal
        // part of 567, which is cut, not rounded, to 56. After regrouping the result reads like
        // 1.500,56. An input of just a dot splits into an empty array, so amountStr[0] throws and
        // the catch returns the input.
        String[] amountStr = amount.split("\\.");
        try {
            String mainAmount = stripCurrency(amountStr[0]);
            String decimal = amountStr.length > 1 ? amountStr[1] : "";
            if (!StringUtils2.isBlankOrNull(decimal)) {
                if (decimal.length() > 2) {
                    decimal = decimal.substring(0, 2);
                }
                mainAmount = mainAmount + "," + decimal;
            }
            return mainAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    public static String stripCurrency(String amount) {
        // When formatRupiah returns its input unchanged, that input passes through here untouched
        // unless it contains "Rp ".
        return formatRupiah(amount).replace("Rp ", "");
    }

    public static ShapeDrawable createAvatar(Context context, String alphabet) {
        return createColoredAvatar(context, alphabet, ResourceIds4.dimensionResId);
    }

    public static ShapeDrawable createColoredAvatar(Context context, String alphabet, int res) {
        // Needs at least one character. With two or more, only the first two count: two leading
        // digits give color_1, and otherwise each character's alphabet position picks a colour.
        // For example, "Ab" shades from color_1 to color_2.
        if (alphabet.length() > 1) {
            if (Character.isDigit(alphabet.charAt(0)) && Character.isDigit(alphabet.charAt(1))) {
                // Colours are looked up by resource name at run time, so each name built here must
                // exist as a colour resource.
                return createCircle(context, res, context.getResources().getIdentifier("color_1", "color", context.getPackageName()));
            }
            int pos1 = (Character.toUpperCase(alphabet.charAt(0)) - 'A') + 1;
            int pos2 = (Character.toUpperCase(alphabet.charAt(1)) - 'A') + 1;
            return createGradientCircle(context, res, context.getResources().getIdentifier("color_" + pos1, "color", context.getPackageName()), context.getResources().getIdentifier("color_" + pos2, "color", context.getPackageName()));
        } else if (Character.isDigit(alphabet.charAt(0))) {
            return createCircle(context, res, context.getResources().getIdentifier("color_1", "color", context.getPackageName()));
        } else {
            int pos1 = (Character.toUpperCase(alphabet.charAt(0)) - 'A') + 1;
            return createCircle(context, res, context.getResources().getIdentifier("color_" + pos1, "color", context.getPackageName()));
        }
    }

    public static int dpToPx(Context context, int value) {
        // getDimension already yields pixels, truncated to int here, and COMPLEX_UNIT_PX returns
        // that number unchanged. So value must be a dimen resource id, not a dp count.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (float) ((int) context.getResources().getDimension(value)), context.getResources().getDisplayMetrics());
    }

    public static String maskAccount(String cardNo) {
        // Keeps only the last four characters: 1234567890 becomes "**** 7890". Empty input or
        // input of four characters or fewer comes back as given.
        if (!StringUtils2.isNotEmpty(cardNo) || cardNo.length() <= 4) {
            return cardNo;
        }
        return "**** " + cardNo.substring(cardNo.length() - 4);
    }

    public static boolean isAlphabetic(String input) {
        // Accepts one or more ASCII letters in either case; digits, spaces and accented letters
        // fail. The input must not be null.
        return Pattern.compile("^[A-Za-z]+$").matcher(input).matches();
    }

    public static String groupDigits(String bankAccountNumber, String separator) {
        try {
            if (StringUtils2.isBlankOrNull(bankAccountNumber) || bankAccountNumber.length() <= 4) {
                return bankAccountNumber;
            }
            String string = "";
            int i = 0;
            // A null separator falls back to a single space.
            String seperator = separator != null ? separator : " ";
            // Appends each full group of four followed by the separator. For 1234567890 this
            // builds "1234 5678 " and stops at i = 8.
            while (i + 4 <= bankAccountNumber.length()) {
                string = String.format("%s%s%s", string, bankAccountNumber.substring(i, i + 4), seperator);
                i += 4;
            }
            if (bankAccountNumber.length() % 4 != 0) {
                // (length / 4) * 4 is where the last full group ended: for 10 characters it is 8,
                // which gives 1234 5678 90.
                bankAccountNumber = String.format("%s%s", string, bankAccountNumber.substring((bankAccountNumber.length() / 4) * 4));
            } else {
                // Drops the trailing separator
                bankAccountNumber = string.substring(0, string.length() - seperator.length());
            }
            return bankAccountNumber;
        } catch (Exception e) {
            return bankAccountNumber;
        }
    }

    public static void setInitials(Context context, String text, android.widget.TextView txtIcon, String data) {
        if (StringUtils2.isNotEmpty(data)) {
            String title = data.substring(0, 1).toUpperCase();
            // For multi-word data, the first letters of the first two words are used: "john doe"
            // gives JD, "john 42" gives J and "42 doe" gives D. Single-word data keeps its first
            // character.
            String[] suffix = data.trim().split(" ");
            if (suffix.length > 1) {
                String titlePrefix = isAlphabetic(suffix[0]) ? suffix[0].substring(0, 1).toUpperCase() : "";
                if (isAlphabetic(suffix[1])) {
                    title = titlePrefix + suffix[1].substring(0, 1).toUpperCase();
                } else {
                    title = titlePrefix;
                }
            }
            txtIcon.setText(title);
            // The avatar background is set only for letter-only initials, so a digit title keeps
            // the view's existing background, while the text colour is set to white in both cases.
            if (isAlphabetic(title)) {
                txtIcon.setBackground(createAvatar(context, title));
            }
            txtIcon.setTextColor(context.getResources().getColor(android.R.color.white));
        }
    }
}
