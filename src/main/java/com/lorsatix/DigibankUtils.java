package com.lorsatix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * App-wide static helpers: amount and date formatting for display, masking and grouping of
 * account and card numbers, small view and keyboard helpers, images, and the feature switches
 * that the server sends in its configuration.
 */
public final class DigibankUtils {

    private static final Locale INDONESIA = new Locale("id", "ID");

    /** Short month names in Indonesian, January first. */
    private static final String[] MONTHS_ID = {"Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt",
            "Nov", "Des"};

    /** Short month names in English, January first. */
    private static final String[] MONTHS_EN = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
            "Nov", "Dec"};

    private DigibankUtils() {
    }

    // ---------------------------------------------------------------------------------------
    // Feature switches
    // ---------------------------------------------------------------------------------------

    /**
     * A switch is on when the server configuration (RemoteConfig) holds "true" under the switch's
     * name, as for "isScoresEnabled"; a missing entry means off.
     */
    private static boolean isSwitchOn(String key) {
        return Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap().get(key));
    }

    public static boolean isScoresEnabled() {
        return isSwitchOn("isScoresEnabled");
    }

    public static boolean isPricingQuotaEnabled() {
        return isSwitchOn("isPricingQuotaEnabled");
    }

    public static boolean isPartnerInvIdFilterationEnabled() {
        return isSwitchOn("isPartnerInvIdFilterationEnabled");
    }

    public static boolean isKycFnaEnabled() {
        return isSwitchOn("isKycFnaEnabled");
    }

    public static boolean isCcNikWithNpwpEnabled() {
        return isSwitchOn("isCcNikWithNpwpEnabled");
    }

    public static boolean isUlEtbNikWithNpwpEnabled() {
        return isSwitchOn("isUlEtbNikWithNpwpEnabled");
    }

    public static boolean isUlNtbNikWithNpwpEnabled() {
        return isSwitchOn("isUlNtbNikWithNpwpEnabled");
    }

    public static boolean isRiskProfileEnabled() {
        return isSwitchOn("isRiskProfileEnabled");
    }

    public static boolean isCcDedupeEnabled() {
        return isSwitchOn("isCcDedupeEnabled");
    }

    public static boolean isCcSavingBundlingEnabled() {
        return isSwitchOn("isCcSavingBundlingEnabled");
    }

    public static boolean isUtRedeemSwitchEnabled() {
        return isSwitchOn("isUtRedeemSwitchEnabled");
    }

    public static boolean isSmartPricingEnabledAndConfigured() {
        return isSwitchOn("isSmartPricingEnabledAndConfigured");
    }

    public static boolean isRtolEnabled() {
        return isSwitchOn("isRtolEnabled");
    }

    public static boolean isAtmEnabled() {
        return isSwitchOn("isAtmEnabled");
    }

    public static boolean isMeetAgentDisabled() {
        return isSwitchOn("isMeetAgentDisabled");
    }

    public static boolean isLoginRiskProfileEnabled() {
        return isSwitchOn("isLoginRiskProfileEnabled");
    }

    public static boolean isEtbInstantRewardEnabled() {
        return isSwitchOn("isEtbInstantRewardEnabled");
    }

    public static boolean isDormantAccountEnabled() {
        return Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_dormant_account"));
    }

    public static boolean isBancaShelfEnabled() {
        return isSwitchOn("isBancaShelfEnabled");
    }

    public static boolean isLiveBetterEnabled() {
        return isSwitchOn("isLiveBetterEnabled");
    }

    public static boolean isInvestBetterEnabled() {
        return isSwitchOn("isInvestBetterEnabled");
    }

    public static boolean isCcLogoChangeEnabled() {
        return isSwitchOn("isCcLogoChangeEnabled");
    }

    public static boolean isAtmPricingEnabled() {
        return isSwitchOn("isAtmPricingEnabled");
    }

    public static boolean isMaxiPocketEnabled() {
        return isSwitchOn("isMaxiPocketEnabled");
    }

    public static boolean isUlFaceBioSupported() {
        return isSwitchOn("isUlFaceBioSupported");
    }

    public static boolean isBancaEnabled() {
        return isSwitchOn("isBancaEnabled");
    }

    public static boolean isRmmUlCasaEnabled() {
        return isSwitchOn("isRmmUlCasaEnabled");
    }

    public static boolean isDebitCardRequestDisabled() {
        return isSwitchOn("isDebitCardRequestDisabled");
    }

    public static boolean isEsbnRegStatusDecoupled() {
        return isSwitchOn("isEsbnRegStatusDecoupled");
    }

    public static boolean isPrimaryBondEnhancementEnabled() {
        return isSwitchOn("isPrimaryBondEnhancementEnabled");
    }

    public static boolean isBiFastPurposeEnabled() {
        return isSwitchOn("isBiFastPurposeEnabled");
    }

    public static boolean isSmartPricingAvailable() {
        return isSwitchOn("isSmartPricingAvailable");
    }

    public static boolean isMcaLimitEnabled() {
        return isSwitchOn("isMcaLimitEnabled");
    }

    public static boolean isRiskScoreCheckEnabled() {
        return isSwitchOn("isRiskScoreCheckEnabled");
    }

    // ---------------------------------------------------------------------------------------
    // Amounts
    // ---------------------------------------------------------------------------------------

    /**
     * Whole rupiah with the symbol, e.g. "1500000.6" gives "Rp 1.500.001". Input that does not
     * parse comes back as given.
     */
    public static String formatRupiah(String amount) {
        String formatted = formatRupiahPlain(amount);
        return formatted == null ? amount : "Rp " + formatted;
    }

    /** Like formatRupiah without the symbol, e.g. "2500" gives "2.500". */
    public static String formatRupiahNoPrefix(String amount) {
        String formatted = formatRupiahPlain(amount);
        return formatted == null ? amount : formatted;
    }

    /** The whole rupiah grouped, or null where the amount does not parse. */
    private static String formatRupiahPlain(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return null;
        }
        try {
            long whole = new BigDecimal(amount.trim()).setScale(0, RoundingMode.HALF_UP).longValueExact();
            return groupIndonesian(Long.toString(whole));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Indonesian grouping with two decimals, e.g. "1234567.891" gives "1.234.567,89". Input that
     * does not parse comes back as given.
     */
    public static String formatAmountNoRp(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return amount;
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim().replace(",", ""));
            DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(INDONESIA));
            return format.format(value);
        } catch (RuntimeException e) {
            return amount;
        }
    }

    public static String formatAmount(String amount) {
        return formatAmountNoRp(amount);
    }

    public static String formatDisplayAmount(String amount) {
        return formatAmountNoRp(amount);
    }

    /** English grouping, decimals kept as given: "1234567.5" gives "1,234,567.5". */
    public static String formatAmountWithComma(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return amount;
        }
        String value = amount.trim().replace(",", "");
        int dot = value.indexOf('.');
        String whole = dot >= 0 ? value.substring(0, dot) : value;
        String fraction = dot >= 0 ? value.substring(dot) : "";
        if (!isNumeric(whole.startsWith("-") ? whole.substring(1) : whole)) {
            return amount;
        }
        return group(whole, ',') + fraction;
    }

    public static String formatAmountWithComma2(String amount) {
        return formatAmountWithComma(amount);
    }

    /** "1,234,567.89" with two decimals, for foreign-currency amounts. */
    public static String formatDecimal(double value) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Two decimals, e.g. "15234.5" gives "15.234,50"; input that does not parse comes back as given. */
    public static String formatDecimalTwoPlaces(String value) {
        return formatAmountNoRp(value);
    }

    /** Currency code and amount, e.g. ("USD", "1,000.00") gives "USD 1,000.00". */
    public static String formatCurrencyWithCode(String currency, String amount) {
        if (currency == null || currency.isEmpty()) {
            return amount;
        }
        return currency + " " + amount;
    }

    public static String formatCurrency(String currency, String amount) {
        return formatCurrencyWithCode(currency, amount);
    }

    public static String formatWithCurrency(String currency, String amount) {
        return formatCurrencyWithCode(currency, amount);
    }

    public static String formatCurrencyByCode(String currency, String amount) {
        return formatCurrencyWithCode(currency, amount);
    }

    public static String formatTotalAmount(String currency, String amount) {
        return formatCurrencyWithCode(currency, amount);
    }

    /** Drops the rupiah symbol; callers trim the spaces left. */
    public static String stripRp(String amount) {
        return amount == null ? null : amount.replace("Rp", "");
    }

    /** Keeps the digits only, e.g. "Rp 1.500.000" gives "1500000". */
    public static String stripDotsAndSpecial(String amount) {
        return amount == null ? null : amount.replaceAll("[^0-9]", "");
    }

    /** Indonesian "1.234,5" to plain "1234.5". */
    public static String removeDotsReplaceComma(String amount) {
        return amount == null ? null : amount.replace(".", "").replace(",", ".");
    }

    /** Plain number text of a grouped English amount, e.g. "1,234.50" gives "1234.50". */
    public static String parseNumberToString(String amount) throws ParseException {
        if (amount == null) {
            throw new ParseException("null amount", 0);
        }
        Number number = NumberFormat.getNumberInstance(Locale.US).parse(amount.trim());
        return new BigDecimal(number.toString()).toPlainString();
    }

    /** The number in the text, 0 when there is none. */
    public static long parseLongSafe(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return new BigDecimal(value.trim()).longValue();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** The digits of a displayed amount as a number, e.g. "Rp 6.500" gives 6500; 0 when none. */
    public static long parseLongAmount(String amount) {
        String digits = stripDotsAndSpecial(amount);
        if (digits == null || digits.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Nearest multiple of step, e.g. (1250000, 100000) gives 1300000. */
    public static long roundToMultiple(double value, long step) {
        return Math.round(value / step) * step;
    }

    private static String groupIndonesian(String digits) {
        return group(digits, '.');
    }

    private static String group(String whole, char separator) {
        boolean negative = whole.startsWith("-");
        String digits = negative ? whole.substring(1) : whole;
        StringBuilder out = new StringBuilder();
        int count = 0;
        for (int i = digits.length() - 1; i >= 0; i--) {
            out.append(digits.charAt(i));
            if (++count % 3 == 0 && i > 0) {
                out.append(separator);
            }
        }
        if (negative) {
            out.append('-');
        }
        return out.reverse().toString();
    }

    // ---------------------------------------------------------------------------------------
    // Numbers, names and text
    // ---------------------------------------------------------------------------------------

    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** A lower-case copy; the input array is left as it is. */
    public static char[] toLowerChars(char[] chars) {
        if (chars == null) {
            return null;
        }
        char[] lower = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            lower[i] = Character.toLowerCase(chars[i]);
        }
        return lower;
    }

    public static boolean containsString(String value, Collection<String> values) {
        return value != null && values != null && values.contains(value);
    }

    /** The comma-separated entries, trimmed; none for null or empty text. */
    public static String[] splitCommaList(String list) {
        if (list == null || list.trim().isEmpty()) {
            return new String[0];
        }
        String[] parts = list.split(",");
        List<String> out = new ArrayList<>();
        for (String part : parts) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out.toArray(new String[0]);
    }

    public static String[] parseCoolOffServices(String list) {
        return splitCommaList(list);
    }

    /** A random pass phrase, new on every call, that keys AES (AesCrypto): 32 hex characters, a 256-bit key. */
    public static String generateRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Text with backslash escapes as they come from the content server, with the escapes
     * resolved: \n, \t, \r, \", \', \\ and backslash-u with four hex digits. Anything else after a
     * backslash is kept as written.
     */
    public static String unescapePerlString(String text) {
        if (text == null || text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 >= text.length()) {
                out.append(c);
                continue;
            }
            char next = text.charAt(++i);
            switch (next) {
                case 'n':
                    out.append('\n');
                    break;
                case 't':
                    out.append('\t');
                    break;
                case 'r':
                    out.append('\r');
                    break;
                case '"':
                case '\'':
                case '\\':
                    out.append(next);
                    break;
                case 'u':
                    if (i + 4 < text.length()) {
                        try {
                            out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                            i += 4;
                            break;
                        } catch (NumberFormatException e) {
                            // kept as written below
                        }
                    }
                    out.append('\\').append(next);
                    break;
                default:
                    out.append('\\').append(next);
                    break;
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------------------------------
    // Account, card and tax numbers
    // ---------------------------------------------------------------------------------------

    /** All but the last four characters hidden, e.g. "1234567890" gives "******7890". */
    public static String maskAccountNumber(String number) {
        if (number == null || number.length() <= 4) {
            return number;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            out.append('*');
        }
        return out.append(number.substring(number.length() - 4)).toString();
    }

    /** The last four characters behind one mask mark, e.g. "4111111111111111" gives "*1111". */
    public static String maskAccountNumberShort(String number) {
        if (number == null || number.length() <= 4) {
            return number;
        }
        return "*" + number.substring(number.length() - 4);
    }

    /** Groups of four separated by spaces, e.g. "4111111111111111" gives "4111 1111 1111 1111". */
    public static String formatCardNumberSpace(String number) {
        return groupsOfFour(number, ' ');
    }

    /** Groups of four separated by dashes, e.g. "1234567890" gives "1234-5678-90". */
    public static String formatCardNumberDash(String number) {
        return groupsOfFour(number, '-');
    }

    private static String groupsOfFour(String number, char separator) {
        if (number == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(separator);
            }
            out.append(number.charAt(i));
        }
        return out.toString();
    }

    /**
     * Tax number (NPWP) in its printed form 99.999.999.9-999.999, applied to as many digits as
     * are given so far, so it also formats while the user types.
     */
    public static String formatIpMask(String digits) {
        if (digits == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 2 || i == 5 || i == 8 || i == 12) {
                out.append('.');
            } else if (i == 9) {
                out.append('-');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    // ---------------------------------------------------------------------------------------
    // Accounts
    // ---------------------------------------------------------------------------------------

    /** A maxi savings account: account type DBHRS with product type SA. */
    public static boolean isDbhrsSaAccount(OtherAccountsResponse.AcctDetl account) {
        return account != null && "DBHRS".equals(account.getAcctType())
                && "SA".equalsIgnoreCase(account.getProdType());
    }

    /** How many of the accounts are maxi savings accounts. */
    public static int countSavingsMaxi(List<OtherAccountsResponse.AcctDetl> accounts) {
        int count = 0;
        if (accounts != null) {
            for (OtherAccountsResponse.AcctDetl account : accounts) {
                if (isDbhrsSaAccount(account)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * The name to show for an account: a maxi savings account with a nickname shows the nickname,
     * every other account its account name.
     */
    public static String getAcctDisplayName(OtherAccountsResponse.AcctDetl account) {
        if (isDbhrsSaAccount(account) && account.getAcctNickName() != null
                && !account.getAcctNickName().isEmpty()) {
            return account.getAcctNickName();
        }
        return account.getAcctName();
    }

    public static String getAccountDisplayName(OtherAccountsResponse.AcctDetl account) {
        return getAcctDisplayName(account);
    }

    public static String getMaxiAcctName(OtherAccountsResponse.AcctDetl account) {
        return getAcctDisplayName(account);
    }

    /**
     * Splits a mobile number into its first three characters (sent as the area code) and the
     * rest; null when the number is too short to split.
     */
    public static String[] splitThreeCharPrefix(String phone) {
        if (phone == null || phone.length() <= 3) {
            return null;
        }
        return new String[]{phone.substring(0, 3), phone.substring(3)};
    }

    /** Whether the stated-preference answers hold question "Q0", the one the screen shows. */
    public static boolean isSubscribedToQ0(StatePreferenceResponse response) {
        if (response == null || response.getQuestionList() == null) {
            return false;
        }
        for (StatePreferenceResponse.QuestionList question : response.getQuestionList()) {
            if (question != null && "Q0".equalsIgnoreCase(question.getQuestionId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isStatedPreferenceRequired(StatePreferenceResponse response) {
        return isSubscribedToQ0(response);
    }

    // ---------------------------------------------------------------------------------------
    // Dates
    // ---------------------------------------------------------------------------------------

    /**
     * Rewrites a date from one pattern to another with English month names. Empty input, or
     * input that does not parse, comes back as given.
     */
    public static String reformatDateWithPattern(String date, String fromPattern, String toPattern) {
        return reformatDateLocale(date, fromPattern, toPattern, Locale.ENGLISH);
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        return reformatDateWithPattern(date, fromPattern, toPattern);
    }

    public static String convertDate(String date, String fromPattern, String toPattern) {
        return reformatDateWithPattern(date, fromPattern, toPattern);
    }

    public static String reformatDateLogged(String date, String fromPattern, String toPattern) {
        return reformatDateWithPattern(date, fromPattern, toPattern);
    }

    /** Like reformatDateWithPattern, with the output in the given language. */
    public static String reformatDateLocale(String date, String fromPattern, String toPattern, Locale locale) {
        if (date == null || date.isEmpty()) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toPattern, locale).format(parsed);
        } catch (ParseException | RuntimeException e) {
            Logger6.d(e);
            return date;
        }
    }

    /** "2021-03-09" gives "09 Mar 2021". */
    public static String formatDateDdMMMYyyy(String date) {
        return reformatDateWithPattern(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** "2021-03-09" gives "09 Mar". */
    public static String formatDateDdMMM(String date) {
        return reformatDateWithPattern(date, "yyyy-MM-dd", "dd MMM");
    }

    /** "2021-3-9" or "2021-03-09" gives "09/03/2021". */
    public static String convertDateToDdMmYyyy(String date) {
        return reformatDateWithPattern(date, "yyyy-M-d", "dd/MM/yyyy");
    }

    /** The date, or null when the text is missing or does not match the pattern. */
    public static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /** Whether the first date is the same as or before the second. */
    public static boolean isNotAfter(Date date, Date other) {
        return !date.after(other);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /** Today as yyyy-MM-dd. */
    public static String getTodayDate() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /** Today plus the given number of months, as yyyy-MM-dd. */
    public static String addMonthsToDate(String months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, (int) parseLongSafe(months));
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    /** Indonesian short month name for a Calendar month (0 is January). */
    public static String getMonthNameIdn(int month) {
        return month >= 0 && month < MONTHS_ID.length ? MONTHS_ID[month] : "";
    }

    /** English short month name for a Calendar month (0 is January). */
    public static String getMonthNameEn(int month) {
        return month >= 0 && month < MONTHS_EN.length ? MONTHS_EN[month] : "";
    }

    /** A card expiry in YYMM form is past once its month has ended; unreadable dates count as past. */
    public static boolean isExpiredYymm(String yymm) {
        if (yymm == null || yymm.length() != 4 || !isNumeric(yymm)) {
            return true;
        }
        int year = 2000 + Integer.parseInt(yymm.substring(0, 2));
        int month = Integer.parseInt(yymm.substring(2, 4));
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year < currentYear || (year == currentYear && month < currentMonth);
    }

    /** Whether a yyyy-MM-dd date lies before today; unreadable dates do not. */
    public static boolean isDateBeforeToday(String date) {
        Date day = parseDate(date, "yyyy-MM-dd");
        Date today = parseDate(getTodayDate(), "yyyy-MM-dd");
        return day != null && day.before(today);
    }

    /** A countdown as HH:mm:ss, e.g. 3723000 ms gives "01:02:03". */
    public static String formatDuration(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    // ---------------------------------------------------------------------------------------
    // Views and keyboard
    // ---------------------------------------------------------------------------------------

    public static void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setButtonEnabledState(View button, boolean enabled) {
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /** A dimension resource in whole pixels. */
    public static int dpToPixels(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static void hideSoftInput(WeakReference<? extends View> viewRef, WeakReference<? extends Activity> activityRef) {
        View view = viewRef == null ? null : viewRef.get();
        Activity activity = activityRef == null ? null : activityRef.get();
        if (view == null || activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(WeakReference<? extends View> viewRef, WeakReference<? extends Activity> activityRef) {
        View view = viewRef == null ? null : viewRef.get();
        Activity activity = activityRef == null ? null : activityRef.get();
        if (view == null || activity == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isPasswordInputType(EditText editText) {
        int variation = editText.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /** The label of a tab: the TextView of its custom view when that holds one, else the TextView inside the tab. */
    public static TextView getTabLabelView(TabLayout.Tab tab) {
        if (tab.getCustomView() != null && findTextView(tab.getCustomView()) != null) {
            return findTextView(tab.getCustomView());
        }
        return findTextView(tab.view);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the whole text on the view and makes the part equal to linkText a link in the given
     * color that calls the listener. When linkText does not occur the text is set without a link.
     */
    public static void setClickableLink(Context context, String text, String linkText, TextView textView,
            int colorRes, int pressedColorRes, View.OnClickListener listener) {
        SpannableString spannable = new SpannableString(text);
        int start = linkText == null ? -1 : text.indexOf(linkText);
        if (start >= 0) {
            final int linkColor = ContextCompat.getColor(context, colorRes);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(linkColor);
                }
            }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setHighlightColor(ContextCompat.getColor(context, pressedColorRes) & 0x33FFFFFF);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(spannable);
    }

    // ---------------------------------------------------------------------------------------
    // Images and files
    // ---------------------------------------------------------------------------------------

    /** The bitmap as a circle. */
    public static RoundedBitmapDrawable roundBitmapDrawable(Context context, Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        drawable.setCircular(true);
        return drawable;
    }

    /** JPEG at full quality, Base64 without line breaks. */
    public static String bitmapToBase64Jpeg100(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Like bitmapToBase64Jpeg100, then frees the bitmap. */
    public static String bitmapToBase64Recycle(Bitmap bitmap) {
        String encoded = bitmapToBase64Jpeg100(bitmap);
        bitmap.recycle();
        return encoded;
    }

    /** A new empty JPEG file for the camera in the app's pictures folder; null when it cannot be made. */
    public static File createImageFile(Context context) throws IOException {
        try {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
        } catch (IOException e) {
            Logger6.d(e);
            return null;
        }
    }

    public static boolean hasCameraFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Whether GPS or network location is switched on. */
    public static boolean isLocationModeOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Opens the address in Chrome when it is installed, else lets the user pick a browser. */
    public static void openInChromeOrChooser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            Intent chooser = Intent.createChooser(intent, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * An indeterminate progress dialog, not yet shown; cancelable says whether back or an outside
     * touch may close it.
     */
    public static android.app.ProgressDialog createProgressDialog(Context context, boolean cancelable) {
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Sets the text with the span applied to the first occurrence of target; without target in
     * the text, the plain text is set.
     */
    public static void setSpanText(TextView textView, String text, String target, Object span) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        int start = (text != null && target != null && !target.isEmpty()) ? text.indexOf(target) : -1;
        if (start >= 0) {
            spannable.setSpan(span, start, start + target.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * Lets go of the drawables of a destroyed screen's views: every background's callback is
     * cleared, down the whole tree, so the drawables no longer hold the views.
     */
    public static void recycleViewTree(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleViewTree(group.getChildAt(i));
            }
        }
    }

    /**
     * An amount in Indonesian grouping with its dots (and a field's "Rp " prefix) taken out, e.g.
     * "Rp 30.000.000" gives "30000000".
     */
    public static String formatAmountWithoutDot(String amount) {
        return amount == null ? null : amount.replace("Rp", "").replace(".", "").trim();
    }

    /**
     * True when this install replaced an earlier version of the app rather than being a fresh
     * install.
     */
    public static boolean isBauUpgrade(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.lastUpdateTime > info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The customer's primary account (the first one marked primary), or null when there is none
     * or no accounts response.
     */
    public static OtherAccountsResponse.AcctDetl getPrimaryAccount(OtherAccountsResponse otherAccountsResponse) {
        if (otherAccountsResponse == null || otherAccountsResponse.getAcctDetl() == null) {
            return null;
        }
        for (OtherAccountsResponse.AcctDetl account : otherAccountsResponse.getAcctDetl()) {
            if (account.isPrimaryAcct()) {
                return account;
            }
        }
        return null;
    }

    /**
     * The first fee attribute of the charges whose transfer type is the given one (RTOL, ATM, ...),
     * or null when no charge has one.
     */
    public static SmartPricingChargesInquiryResponse.FeeAttribute findFeeAttribute(SmartPricingChargesInquiryResponse response,
            String transferType) {
        if (response == null || response.getCharges() == null) {
            return null;
        }
        for (SmartPricingChargesInquiryResponse.Charge charge : response.getCharges()) {
            if (charge == null || charge.getFeeAttributes() == null) {
                continue;
            }
            for (SmartPricingChargesInquiryResponse.FeeAttribute attribute : charge.getFeeAttributes()) {
                if (attribute != null && transferType != null && transferType.equals(attribute.getTransferType())) {
                    return attribute;
                }
            }
        }
        return null;
    }
    // ---------------------------------------------------------------------------------------
    // Cards and loans
    // ---------------------------------------------------------------------------------------

    /**
     * An amount in millions for the "... juta" texts: "30000000" gives "30", "2500000" gives
     * "2,5". Empty or non-numeric input comes back as given.
     */
    public static String formatMicroAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return amount;
        }
        try {
            BigDecimal millions = new BigDecimal(amount.trim()).divide(BigDecimal.valueOf(1000000L));
            return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(INDONESIA)).format(millions);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** Colors the activity's status bar with the color resource, while the activity is still there. */
    public static void setStatusBarColor2(WeakReference<? extends Activity> activityRef, int colorRes) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /** A "yyyy-MM-dd" date in the given pattern with Indonesian month names, e.g. "dd MMMM yyyy". */
    public static String reformatDateWithLocale(String date, String toPattern) {
        return reformatDateLocale(date, "yyyy-MM-dd", toPattern, INDONESIA);
    }

    /** The non-empty lines, trimmed and joined with ", ". */
    public static String formatAddressLines(String... lines) {
        StringBuilder address = new StringBuilder();
        if (lines != null) {
            for (String line : lines) {
                if (line != null && !line.trim().isEmpty()) {
                    if (address.length() > 0) {
                        address.append(", ");
                    }
                    address.append(line.trim());
                }
            }
        }
        return address.toString();
    }

    /** Whether the unsecured-loan flow runs through the FRO (IS_UL_FRO_FLOW in the session). */
    public static boolean isUlFroFlow(EventBus session) {
        return session != null && session.getBoolean("IS_UL_FRO_FLOW", false);
    }

    public static boolean isUlAdditionalInfoEnabled() {
        return isSwitchOn("isUlAdditionalInfoEnabled");
    }


    /**
     * The name part of an "id:~name" list entry: null gives "", text without ":~" comes back
     * trimmed, otherwise what follows the first '~' of the trimmed text.
     */
    public static String stripTildePrefix(String entry) {
        if (entry == null) {
            return "";
        }
        if (!entry.contains(":~")) {
            return entry.trim();
        }
        String trimmed = entry.trim();
        return trimmed.substring(trimmed.indexOf('~') + 1);
    }

    /** Each word with its first letter upper case and the rest lower case: "JAKARTA barat" gives "Jakarta Barat". */
    public static String capitalizeWords(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                result.append(c);
            } else if (wordStart) {
                result.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                result.append(Character.toLowerCase(c));
            }
        }
        return result.toString();
    }

    /** Whether the amount text is below zero (starts with a minus sign). */
    public static boolean isNegativeAmount(String amount) {
        return amount != null && amount.trim().startsWith("-");
    }

    /** A card expiry in the cards' "yyMM" form shown as "MM/yy": "2512" gives "12/25". Other text comes back as given. */
    public static String formatCardExpiry(String yymm) {
        if (yymm == null || yymm.length() != 4) {
            return yymm;
        }
        return yymm.substring(2) + "/" + yymm.substring(0, 2);
    }

    /** Puts the text on the clipboard; false when there is no clipboard or no text. */
    public static boolean copyToClipboard(Context context, String text) {
        if (context == null || text == null) {
            return false;
        }
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
        return true;
    }


    /** An English day name ("Monday") in Indonesian ("Senin"); other text comes back as given. */
    public static String translateDayToIndonesian(String day) {
        if (day == null) {
            return null;
        }
        String[] english = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String[] indonesian = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
        for (int i = 0; i < english.length; i++) {
            if (english[i].equalsIgnoreCase(day.trim())) {
                return indonesian[i];
            }
        }
        return day;
    }

    /**
     * Cool-off transaction IDs and the device notify action sent for each (BasePresenter's
     * showLogoutDialog); nothing fills it, so no notification is sent.
     */
    public static final java.util.Map<String, String> coolOffKeys = new java.util.HashMap<>();

    // More feature switches the screens read, named as the switches above.

    public static boolean isNewDesignEnabled() {
        return isSwitchOn("isNewDesignEnabled");
    }

    public static boolean isMmnFeatureEnabled() {
        return isSwitchOn("isMmnFeatureEnabled");
    }

    public static boolean isTxnDisputeChatBotEnabled() {
        return isSwitchOn("isTxnDisputeChatBotEnabled");
    }

    public static boolean isMultiMaxiEnabled() {
        return isSwitchOn("isMultiMaxiEnabled");
    }

    public static boolean isAccountInquiryEnabled() {
        return isSwitchOn("isAccountInquiryEnabled");
    }

    public static boolean isBiFastAccountVerificationEnabled() {
        return isSwitchOn("isBiFastAccountVerificationEnabled");
    }

    public static boolean isBondsV2Enabled() {
        return isSwitchOn("isBondsV2Enabled");
    }

    public static boolean isPaymentDanaEnabled() {
        return isSwitchOn("isPaymentDanaEnabled");
    }

    public static boolean isSmartPriceExistingUserEnabled() {
        return isSwitchOn("isSmartPriceExistingUserEnabled");
    }

    public static boolean isFroCasaHighResEnabled() {
        return isSwitchOn("isFroCasaHighResEnabled");
    }

    public static boolean isNtbCcXsellEnabled() {
        return isSwitchOn("isNtbCcXsellEnabled");
    }

    public static boolean isNtbSbiEtbStatusEnabled() {
        return isSwitchOn("isNtbSbiEtbStatusEnabled");
    }

    public static boolean isRiskTypeCZeroEnabled() {
        return isSwitchOn("isRiskTypeCZeroEnabled");
    }

    public static boolean isWetSignResumeEnabled() {
        return isSwitchOn("isWetSignResumeEnabled");
    }

    public static boolean isAddressStartDateEnabled() {
        return isSwitchOn("isAddressStartDateEnabled");
    }

    public static boolean isBondsSearchEnabled() {
        return isSwitchOn("isBondsSearchEnabled");
    }

    public static boolean isSmartPriceEnabled() {
        return isSwitchOn("isSmartPriceEnabled");
    }

    public static boolean isKasistoEnabled() {
        return isSwitchOn("isKasistoEnabled");
    }

    public static boolean isBiFastFeatureEnabled() {
        return isSwitchOn("isBiFastFeatureEnabled");
    }

    public static boolean isBiFastSmartPricingEnabled() {
        return isSwitchOn("isBiFastSmartPricingEnabled");
    }

    public static boolean isBioVerificationRequestEnabled() {
        return isSwitchOn("isBioVerificationRequestEnabled");
    }

    public static boolean isCasaHighRiskAreaEnabled() {
        return isSwitchOn("isCasaHighRiskAreaEnabled");
    }

    public static boolean isContentEncryptionEnabled() {
        return isSwitchOn("isContentEncryptionEnabled");
    }

    public static boolean isCasaOcrEnabled() {
        return isSwitchOn("isCasaOcrEnabled");
    }

    public static boolean isStatusCodeCheckEnabled() {
        return isSwitchOn("isStatusCodeCheckEnabled");
    }

    /** True when the session store holds the cool-off flag as the exact string "true" (as CoolOffInterceptor reads it). */
    public static boolean isCoolOffTrue(EventBus store) {
        return "true".equals(store.getData("coolOff"));
    }

    /**
     * The lower (minimum true) or upper bound of a deposit plan's amount, by the plan's frequency
     * text (FixedDepositPresenter2.validateAmount). Chosen: no file shows the bounds; they are
     * AppConstants.LongConstants' amounts that nothing else reads: a one-time plan from
     * smallAmount, a plan of any other frequency from thresholdAmount, up to largeAmount.
     */
    public static Long getFrequencyCoolOffValue(boolean minimum, String planType) {
        if (!minimum) {
            return AppConstants.LongConstants.largeAmount;
        }
        return AnalyticsTracker.FREQUENCY_CODE_ONE_TIME.equals(AnalyticsTracker.getFrequencyCode(planType))
                ? AppConstants.LongConstants.smallAmount
                : AppConstants.LongConstants.thresholdAmount;
    }

    /**
     * Gives the banner the call-to-action link of its static content and returns it.
     */
    public static BannerItem setCtaFields(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse.StaticContentContainer staticContentContainer, BannerItem bannerItem) {
        bannerItem.ctaUrl = staticContentContainer.getCtaurl();
        return bannerItem;
    }

    public static void setProfileButton(Context context, String image, TextView view, String name) {
        TextUtils2.setInitials(context, image, view, name);
    }

    public static void setProfileTextView(Context context, String image, TextView view, String name) {
        TextUtils2.setInitials(context, image, view, name);
    }

    /**
     * The amount of the first charge that holds a fee attribute of the given transfer type; null
     * when there is none.
     */
    public static com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse.Amount getChargeAmount(com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse response, String transferType) {
        if (response == null || response.getCharges() == null) {
            return null;
        }
        for (com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse.Charge charge : response.getCharges()) {
            if (charge == null || charge.getFeeAttributes() == null) {
                continue;
            }
            for (com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse.FeeAttribute attribute : charge.getFeeAttributes()) {
                if (attribute != null && transferType != null && transferType.equals(attribute.getTransferType())) {
                    return charge.getAmount();
                }
            }
        }
        return null;
    }

    /** Total of the matrix's fees on its loan amount: PERCENTAGE fees as a percent of it, others flat. */
    public static int sumApplicableFees(com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse.PricingMatrix pricingMatrix) {
        float fee = 0;
        long loanAmount = pricingMatrix.getLoanAmount() != null ? pricingMatrix.getLoanAmount() : 0;
        for (com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse.ApplicableFee applicableFee : pricingMatrix.getApplicableFees()) {
            if (applicableFee.getFeeType().trim().equalsIgnoreCase("PERCENTAGE")) {
                fee += loanAmount * Float.parseFloat(applicableFee.getFeeValue().getValue()) / 100;
            } else {
                fee += Float.parseFloat(applicableFee.getFeeValue().getValue());
            }
        }
        return Math.round(fee);
    }

    /** The amount paid out: the loan amount less the matrix's fees. */
    public static int getNetLoanAmount(com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse.PricingMatrix pricingMatrix) {
        long loanAmount = pricingMatrix.getLoanAmount() != null ? pricingMatrix.getLoanAmount() : 0;
        return (int) (loanAmount - sumApplicableFees(pricingMatrix));
    }

    public static boolean isLogoutOnMaxRetry() {
        return isSwitchOn("isLogoutOnMaxRetry");
    }

    /** The customer's full name from the login response, without surrounding spaces. */
    public static String getFullNameTrimmed(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse loginResponse) {
        return loginResponse.getFullName().trim();
    }

    /** Keeps the last Adobe page name, so a later default action can be reported on that screen. */
    public static void setLastAdobePageName(Context context, String pageName) {
        PreferenceUtils.putString(context, "LAST_ADOBE_PAGE_NAME", pageName);
    }

    public static String getLastAdobePageName(Context context) {
        return PreferenceUtils.getString(context, "LAST_ADOBE_PAGE_NAME");
    }

    /**
     * The offers of every offers list placed at the given interaction point, in response order;
     * null when there is no response or no offers list.
     */
    public static List<com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse.Offers> filterOffersByInteractionPoint(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse response, String interactionPoint) {
        if (response == null || response.getOffersList() == null) {
            return null;
        }
        List<com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse.Offers> offers = new ArrayList<>();
        for (com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse.OffersList offersList : response.getOffersList()) {
            if (offersList != null && interactionPoint.equals(offersList.getInteractionPoint()) && offersList.getOffers() != null) {
                offers.addAll(offersList.getOffers());
            }
        }
        return offers;
    }

    // ---------------------------------------------------------------------------------------
    // Helpers the screens call by these names
    // ---------------------------------------------------------------------------------------

    /** The bank's public web site, to which content paths ("/id/...") are appended. */
    private static final String WEBSITE_URL = "https://www.bank.example";

    /** The full URL of a secure service path, e.g. "vts/vtap": under the services' base URL. */
    public static String getSecureUrl(String path) {
        return new com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferGlideModule().buildBaseUrl(true) + (path == null ? "" : path);
    }

    public static String getServiceUrl(String path) {
        return getSecureUrl(path);
    }

    /** A URL kept in the server configuration under the given key (e.g. "banca-LIFE"). */
    public static String getSecureUrlFor(String key) {
        return RemoteConfig.getInstance().getConfigMap().get(key);
    }

    /**
     * The bank's web site, without a trailing "/"; where the dbid.backend.url setting points the app
     * at another server, that server's root (as DBIDApplication resolves the maps API's address).
     */
    public static String getDbsWebsiteUrl() {
        String configured = System.getProperty("dbid.backend.url");
        return configured != null && !configured.isEmpty()
                ? okhttp3.HttpUrl.get(configured).resolve("/").toString().replaceFirst("/$", "") : WEBSITE_URL;
    }

    /**
     * The content service's search on the web site. The flag the callers give names the content asked
     * for (e.g. "PRE_LOGIN_SERVICE", "POST_LOGIN_TOP_BANNER"): the index searched.
     */
    public static String getCmsUrl(String flag) {
        return getDbsWebsiteUrl() + "/id/cms/" + flag.trim().toLowerCase(Locale.ROOT) + "/_search";
    }

    /** The body of a content query: the node and the section asked for. */
    public static com.google.gson.JsonObject buildCmsQueryJson(String node, String section) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("node", node == null ? "" : node);
        body.addProperty("section", section == null ? "" : section);
        return body;
    }

    /**
     * The file that caches a content image: the folder under the app's external files, then the
     * name; null for a blank name.
     */
    public static File getCmsImageFile(Context context, String folder, String fileName) {
        if (fileName == null || fileName.trim().isEmpty()) {
            return null;
        }
        return new File(context.getExternalFilesDir("") + File.separator + folder + File.separator + fileName);
    }

    /** Deletes a cached file or folder and what it holds. */
    public static void deleteCachedFile(WeakReference<? extends Context> contextRef, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.isAbsolute() && contextRef != null && contextRef.get() != null) {
            file = new File(contextRef.get().getExternalFilesDir("") + File.separator + path);
        }
        deleteRecursively(file);
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** The screen name reported for a quick-link code: the code itself. */
    public static String getScreenNameByCode(String code) {
        return code == null ? "" : code;
    }

    /** The number of the customer's primary identity document (the KTP), else the default e-KTP number. */
    public static String getIdNumberFromDocs(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        if (response == null) {
            return null;
        }
        if (response.getCustDocs() != null) {
            for (com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse.CustDoc doc : response.getCustDocs()) {
                if (doc != null && doc.getDocType() != null && doc.getDocType().toUpperCase(Locale.ROOT).contains("KTP")) {
                    return doc.getDocNum();
                }
            }
        }
        return response.getDefaultEKTPNum();
    }

    /** Whether the customer has an e-KTP number on record. */
    public static boolean hasEktpNumber(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        String number = getIdNumberFromDocs(response);
        return number != null && !number.trim().isEmpty();
    }

    /** A category name as shown: words capitalized, "_" as spaces. */
    public static String getCategoryTranslation(String category) {
        if (category == null) {
            return null;
        }
        return capitalizeWords(category.replace('_', ' ').toLowerCase(Locale.ROOT));
    }

    /** An amount for a range label: a formatted amount without its ",00" decimals. */
    public static String formatRangeAmount(String amount) {
        if (amount == null) {
            return null;
        }
        return amount.endsWith(",00") ? amount.substring(0, amount.length() - 3) : amount;
    }

    public static String formatAmountText(String amount) {
        return formatRangeAmount(amount);
    }

    /** Whole amount with Indonesian grouping, no decimals: "1234567.8" gives "1.234.568". */
    public static String formatIntegerAmount(String amount) {
        return formatRupiahNoPrefix(amount);
    }

    /** Amount with Indonesian grouping and two decimals. */
    public static String formatAmountWithDecimal(String amount) {
        return formatAmountNoRp(amount);
    }

    public static String formatDecimalAmount(String amount) {
        return formatAmountNoRp(amount);
    }

    public static String formatAmountDecimal(String amount) {
        return formatAmountNoRp(amount);
    }

    /** "IDR 1.234,00": the currency, a space and the amount with two decimals. */
    public static String formatAmountWithCurrency(String currency, String amount) {
        return (currency == null ? "" : currency + " ") + formatAmountNoRp(amount);
    }

    public static String formatAmountWithTerm(String currency, String amount) {
        return formatAmountWithCurrency(currency, amount);
    }

    /**
     * The amount in the currency's form: no decimals for the currencies listed as whole-unit
     * ones (IDR, JPY), two decimals otherwise.
     */
    public static String formatAmountWithSeparator(String amount, String currency, String[] wholeUnitCurrencies) {
        if (currency != null && wholeUnitCurrencies != null) {
            for (String code : wholeUnitCurrencies) {
                if (currency.equalsIgnoreCase(code)) {
                    return formatRupiahNoPrefix(amount);
                }
            }
        }
        return formatAmountNoRp(amount);
    }

    /** The currency code as shown, upper case. */
    public static String getCurrencyLabel(String currency) {
        return currency == null ? "" : currency.toUpperCase(Locale.ROOT);
    }

    /** A date-time given as "yyyy-MM-dd'T'HH:mm:ss" (or a plain "yyyy-MM-dd"), or null. */
    public static Date parseIsoDate(String date) {
        if (date == null) {
            return null;
        }
        Date parsed = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss");
        return parsed != null ? parsed : parseDate(date, "yyyy-MM-dd");
    }

    /** Whether the first "yyyy-MM-dd" date is on or before the second; false when either does not parse. */
    public static boolean isDateOnOrBefore(String first, String second) {
        Date a = parseIsoDate(first);
        Date b = parseIsoDate(second);
        return a != null && b != null && !a.after(b);
    }

    /** Whether the first date is strictly before the second. */
    public static boolean isDateBefore(String first, String second) {
        Date a = parseIsoDate(first);
        Date b = parseIsoDate(second);
        return a != null && b != null && a.before(b);
    }

    /** Whether an order placed on orderDate is on or after the subscription start. */
    public static boolean isOrderDateEligible(String orderDate, String subscriptionStartDate) {
        return isDateOnOrBefore(subscriptionStartDate, orderDate);
    }

    /** Whether the date lies before today. */
    public static boolean isDateInPast(String date) {
        Date parsed = parseIsoDate(date);
        if (parsed == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return parsed.before(today.getTime());
    }

    /** Whole days from the first date to the second (negative when the second is earlier). */
    public static double daysBetweenStrings(String first, String second) {
        Date a = parseIsoDate(first);
        if (a == null) {
            a = parseDate(first, "dd/MM/yyyy");
        }
        Date b = parseIsoDate(second);
        if (b == null) {
            b = parseDate(second, "dd/MM/yyyy");
        }
        if (a == null || b == null) {
            return 0;
        }
        return TimeUnit.MILLISECONDS.toDays(b.getTime() - a.getTime());
    }

    /** A "yyyy-MM-dd" date as "yyyy-MM-dd" again in the asked pattern, Indonesian month names. */
    public static String reformatDate(String date, String toPattern) {
        Date parsed = parseIsoDate(date);
        return parsed == null ? date : new SimpleDateFormat(toPattern, INDONESIA).format(parsed);
    }

    /** "2024-03-05" as "Mar 2024". */
    public static String formatDateMonthYear(String date) {
        return reformatDate(date, "MMM yyyy");
    }

    /** A date given in the pattern, as "dd MMM yyyy". */
    public static String formatDateWithPattern(String pattern, String date) {
        Date parsed = date == null ? null : parseDate(date, pattern);
        return parsed == null ? date : formatDate(parsed, "dd MMM yyyy");
    }

    /** Today as "dd MMM yyyy". */
    public static String getFormattedToday() {
        return formatDate(new Date(), "dd MMM yyyy");
    }

    /** The whole text of an asset file, or "" when it cannot be read. */
    public static String readAssetAsString(Context context, String name) {
        try (java.io.InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** The amount in rupiah: as given for IDR, else times the rate listed for its currency. */
    public static String convertToIdr(String currency, String amount, List<ExchangeRate> rates) {
        if (amount == null || currency == null || "IDR".equalsIgnoreCase(currency) || rates == null) {
            return amount;
        }
        for (ExchangeRate rate : rates) {
            if (rate != null && currency.equalsIgnoreCase(rate.getRefCur()) && rate.getRate() != null) {
                try {
                    return new BigDecimal(amount.replace(",", "")).multiply(new BigDecimal(rate.getRate())).toPlainString();
                } catch (RuntimeException e) {
                    return amount;
                }
            }
        }
        return amount;
    }

    /** Whether the account is of a kind the other-account list offers (active, savings or current). */
    public static boolean isOtherAccountEligible(OtherAccountsResponse.AcctDetl account) {
        return account != null && !account.isAccountOnFreezeOrDormant();
    }

    /** The maxi pockets (the DBHRS savings accounts) among the customer's accounts in the session. */
    public static ArrayList<OtherAccountsResponse.AcctDetl> getMaxiPocketAccounts(EventBus session) {
        ArrayList<OtherAccountsResponse.AcctDetl> pockets = new ArrayList<>();
        Object data = session == null ? null : session.get("viewOtherAccounts");
        if (data instanceof OtherAccountsResponse && ((OtherAccountsResponse) data).getAcctDetl() != null) {
            for (OtherAccountsResponse.AcctDetl account : ((OtherAccountsResponse) data).getAcctDetl()) {
                if (isDbhrsSaAccount(account)) {
                    pockets.add(account);
                }
            }
        }
        return pockets;
    }

    /** The accounts of the session's pocket list: the maxi pockets. */
    public static ArrayList buildPocketAccountList(EventBus session) {
        return getMaxiPocketAccounts(session);
    }

    /** The nicknames of the customer's maxi pockets. */
    public static String[] getMaxiPocketNicknames(EventBus session) {
        ArrayList<OtherAccountsResponse.AcctDetl> pockets = getMaxiPocketAccounts(session);
        String[] names = new String[pockets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = getMaxiAcctName(pockets.get(i));
        }
        return names;
    }

    /** Whether the customer has an active maxi pocket. */
    public static boolean hasActiveSavingsMaxi(EventBus session) {
        for (OtherAccountsResponse.AcctDetl account : getMaxiPocketAccounts(session)) {
            if (!account.isAccountOnFreezeOrDormant()) {
                return true;
            }
        }
        return false;
    }

    /** A maxi pocket is shown by its name; other accounts by their masked number. */
    public static String resolveMaxiPocketLabel(OtherAccountsResponse.AcctDetl account, EventBus session) {
        if (account == null) {
            return "";
        }
        if (isDbhrsSaAccount(account) && isMaxiPocketEnabled()) {
            return getMaxiAcctName(account);
        }
        return maskAccountNumber(account.getAcctId());
    }

    /** The first savings account marked primary in the list, else the first savings account, or null. */
    public static OtherAccountsResponse.AcctDetl findPrimarySavingsAccount(List<OtherAccountsResponse.AcctDetl> accounts) {
        if (accounts == null) {
            return null;
        }
        OtherAccountsResponse.AcctDetl firstSavings = null;
        for (OtherAccountsResponse.AcctDetl account : accounts) {
            if (account != null && "SA".equalsIgnoreCase(account.getAcctType())) {
                if (account.isPrimaryAcct()) {
                    return account;
                }
                if (firstSavings == null) {
                    firstSavings = account;
                }
            }
        }
        return firstSavings;
    }

    /** The account chosen in the accounts response (marked selected), else the primary one. */
    public static OtherAccountsResponse.AcctDetl getSelectedAccount(OtherAccountsResponse response) {
        if (response == null || response.getAcctDetl() == null) {
            return null;
        }
        for (OtherAccountsResponse.AcctDetl account : response.getAcctDetl()) {
            if (account.isSelectedItem()) {
                return account;
            }
        }
        return getPrimaryAccount(response);
    }

    /** Whether the selected (else primary) account's available balance covers the amount. */
    public static boolean hasSufficientBalance(String amount, OtherAccountsResponse response) {
        OtherAccountsResponse.AcctDetl account = getSelectedAccount(response);
        if (account == null || account.getAvailBal() == null || amount == null) {
            return false;
        }
        try {
            return amountValue(account.getAvailBal()).compareTo(amountValue(amount)) >= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * An amount as the server sends it ("15250000", "1,500.00") or as a rupiah field shows it
     * ("Rp 10.000.000", "2.500,50": dots group the thousands, a comma starts the cents).
     */
    private static BigDecimal amountValue(String amount) {
        String text = amount.replace("Rp", "").trim();
        if (text.matches("\\d{1,3}(\\.\\d{3})+(,\\d+)?")) {
            return new BigDecimal(text.replace(".", "").replace(",", "."));
        }
        return new BigDecimal(text.replace(",", ""));
    }

    /** The largest number of maxi pockets a customer may hold, from the server configuration. */
    public static String getCenturyPrefix() {
        return getMaxiSavingsLimit();
    }

    public static String getMaxiSavingsLimit() {
        return RemoteConfig.getInstance().getConfigMap().get("maxiSavingsLimit");
    }

    /** The MCA transfer limit text from the server configuration. */
    public static String getMcaLimitText() {
        return RemoteConfig.getInstance().getConfigMap().get("mcaLimit");
    }

    /** An MCA account id without its currency suffix; other accounts as given. */
    public static String stripMcaSuffix(String accountId, String accountType) {
        if (accountId == null || accountType == null || !"MCA".equalsIgnoreCase(accountType)) {
            return accountId;
        }
        int dash = accountId.lastIndexOf('-');
        if (dash > 0) {
            return accountId.substring(0, dash);
        }
        if (accountId.length() > 3 && Character.isLetter(accountId.charAt(accountId.length() - 1))
                && Character.isLetter(accountId.charAt(accountId.length() - 3))) {
            return accountId.substring(0, accountId.length() - 3);
        }
        return accountId;
    }

    /** The account number as shown: an MCA number without its currency suffix. */
    public static String formatAccountNumber(String accountId, String accountType) {
        return stripMcaSuffix(accountId, accountType);
    }

    /** All but the last four digits masked with '*'. */
    public static String maskDigitsExceptLast4(String number) {
        if (number == null || number.length() <= 4) {
            return number;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            masked.append(Character.isDigit(number.charAt(i)) ? '*' : number.charAt(i));
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }

    /** An amount typed with separators ("1.500.000") as plain digits ("1500000"). */
    public static String stripAmountFormat(String amount) {
        return amount == null ? null : amount.replace("Rp", "").replace(".", "").replace(" ", "").trim();
    }

    public static String stripAmountFormatting(String amount) {
        return amount == null ? null : amount.replace(",", "").trim();
    }

    /** An amount with a decimal comma as a plain number: "1500,50" gives "1500.50". */
    public static String normalizeAmount(String amount) {
        return amount == null ? null : stripAmountFormat(amount).replace(",", ".");
    }

    public static String parseAmount(String amount) {
        return normalizeAmount(amount);
    }

    /** The text before the first '^' (a caret joins the address lines), or "" when blank. */
    public static String splitCaretFirst(String text) {
        if (text == null) {
            return "";
        }
        int caret = text.indexOf('^');
        return caret >= 0 ? text.substring(0, caret) : text;
    }

    /** A second address line appended to the first: ", " and the line, or "" when blank. */
    public static String formatAddressLine(String line) {
        return line == null || line.trim().isEmpty() ? "" : ", " + line.trim();
    }

    /** The customer's full name for a card: "FIRST LAST", at most 26 characters. */
    public static String combineNameTruncated(String firstName, String lastName) {
        String name = ((firstName == null ? "" : firstName.trim()) + " " + (lastName == null ? "" : lastName.trim())).trim();
        return name.length() > 26 ? name.substring(0, 26).trim() : name;
    }

    /** An address split into three lines of at most 40 characters; lines not needed are null. */
    public static String[] splitIntoThreeLines(String address) {
        String[] lines = new String[3];
        if (address == null) {
            return lines;
        }
        String rest = address.trim();
        for (int i = 0; i < 3 && !rest.isEmpty(); i++) {
            if (i == 2 || rest.length() <= 40) {
                lines[i] = rest.length() <= 40 ? rest : rest.substring(0, 40);
                break;
            }
            lines[i] = rest.substring(0, 40);
            rest = rest.substring(40);
        }
        return lines;
    }

    public static String[] splitAddressLines(String address) {
        return splitIntoThreeLines(address);
    }

    /** A phone number without its leading "0" or "62" country prefix. */
    public static String formatAccountSuffix(String phone) {
        if (phone == null) {
            return null;
        }
        String number = phone.trim();
        if (number.startsWith("+62")) {
            return number.substring(3);
        }
        if (number.startsWith("62")) {
            return number.substring(2);
        }
        return number.startsWith("0") ? number.substring(1) : number;
    }

    /** The context's package name, a dot and the name: an app-private broadcast action. */
    public static String prefixPackageName(Context context, String name) {
        return context.getPackageName() + "." + name;
    }

    /** Opens the URL in the browser. */
    public static void openCustomTab(Context context, String url) {
        openInChromeOrChooser(context, url);
    }

    /** Offers the text to the apps that share plain text. */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** The text with each occurrence of the word wrapped in <b>...</b>. */
    public static String wrapMatchesInBold(String text, String word) {
        if (text == null || word == null || word.isEmpty()) {
            return text;
        }
        return text.replace(word, "<b>" + word + "</b>");
    }

    /** Whether the file is larger than the 5 MB an upload takes. */
    public static boolean isFileSizeGreater(long length) {
        return length > 5L * 1024 * 1024;
    }

    /** Whether the whitespace-trimmed segment is the priority one ("PB"). */
    public static boolean isPrimaryBranchCode(String segment) {
        return segment != null && "PB".equalsIgnoreCase(segment.trim());
    }

    /** Whether the session is in a new-to-bank onboarding flow. */
    public static boolean isNtbFlow(EventBus session) {
        return session != null && session.getBoolean("IS_NTB_FLOW", false);
    }

    /** Whether an existing customer applies with savings or a credit card. */
    public static boolean isEtbSavingOrCc(EventBus session) {
        return session != null && (session.getBoolean("IS_ETB_SAVING_AND_CC", false) || session.getBoolean("IS_ETB_CC", false)
                || session.getBoolean("IS_ETB_SAVINGS", false));
    }

    /** Whether the session's loan is pre-approved. */
    public static boolean isLoanPreApproved(EventBus session) {
        return session != null && session.getBoolean("IS_PRE_APPROVED_LOAN", false);
    }

    /** The loan application's reference kept in the session (LOAN_DATA's dedup answer). */
    public static String getLoanRefNumber(EventBus session) {
        return LoanFormUtils.getLoanRefNumber2(session);
    }

    public static String getLoanRefNumber2(EventBus session) {
        return getLoanRefNumber(session);
    }

    public static String getLoanApplicationId(EventBus session) {
        return getLoanRefNumber(session);
    }

    /** The onboarding application's id kept in the session ("APP_ID"). */
    public static String getApplicationId(EventBus session) {
        Object id = session == null ? null : session.get("APP_ID");
        return id == null ? null : id.toString();
    }

    /** Whether the customer holds a savings account among the products. */
    public static boolean hasSavingsAccount(List<com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse> products) {
        if (products != null) {
            for (com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse product : products) {
                if (product != null && "SA".equalsIgnoreCase(product.getProductType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the customer holds a debit card among the products. */
    public static boolean hasDebitCardProduct(List<com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse> products) {
        if (products != null) {
            for (com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse product : products) {
                if (product != null && "DC".equalsIgnoreCase(product.getProductType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the product carries the S100 scheme. */
    public static boolean hasS100Flag(com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse product) {
        return product != null && "S100".equalsIgnoreCase(product.getSchemeType());
    }

    /** Whether the customer is new to bank: no savings account yet. */
    public static boolean isEligibleNtb(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return response != null && !hasSavingsAccount(response.getProdInqRec());
    }

    /** The customer's segment, blank as "". */
    public static String getCustomerSegment(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return response == null || response.getCustSegment() == null ? "" : response.getCustSegment();
    }

    /** Whether the transfer goes by RTOL at once, the case smart pricing charges. */
    public static boolean isRtolLanguage(androidx.fragment.app.FragmentActivity activity, String paySysId, String frequency) {
        if (!isSmartPricingEnabledAndConfigured() || paySysId == null || !"RTOL".equalsIgnoreCase(paySysId)) {
            return false;
        }
        return frequency == null || frequency.isEmpty() || activity == null || frequency.equalsIgnoreCase(activity.getString(2131889318));
    }

    public static boolean isChargesInquiryRequired(androidx.fragment.app.FragmentActivity activity, String paySysId, String frequency) {
        return isRtolLanguage(activity, paySysId, frequency);
    }

    /** A transfer fee as "Rp 6.500", or "" when there is none. */
    public static String formatTransFee(String fee) {
        return fee == null || fee.trim().isEmpty() ? "" : formatRupiah(fee);
    }

    /** A bitmap as a base64 JPEG. */
    public static String encodeBitmapToString(Bitmap bitmap) {
        return bitmapToBase64Jpeg100(bitmap);
    }

    /** A file's bytes as base64, or null when it cannot be read. */
    public static String encodeFileToString(File file) {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A base64 JPEG made smaller: when its size is above maxSize it is re-encoded at a lower
     * quality, stepping down from maxQuality until it fits.
     */
    public static String compressBase64Quality(String base64, int size, int maxSize, int maxQuality) {
        if (base64 == null || size <= maxSize) {
            return base64;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return base64;
        }
        String result = base64;
        for (int quality = maxQuality; quality > 0; quality -= 10) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            result = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            if (result.length() <= maxSize) {
                break;
            }
        }
        return result;
    }

    public static String compressBase64(String base64, int size, int maxSize) {
        return compressBase64Quality(base64, size, maxSize, 90);
    }

    /** The bitmap an image capture returned in its extras ("data"), or null. */
    public static Bitmap getBundleBitmapScaled(android.os.Bundle extras) {
        Object data = extras == null ? null : extras.get("data");
        return data instanceof Bitmap ? (Bitmap) data : null;
    }

    /** The picture at the URI, turned upright by its EXIF orientation when asked. */
    public static Bitmap loadRotatedBitmap(androidx.fragment.app.FragmentActivity activity, Uri uri, boolean rotate) throws IOException {
        if (activity == null || uri == null) {
            return null;
        }
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            if (bitmap == null || !rotate) {
                return bitmap;
            }
            int degrees = 0;
            try (java.io.InputStream exifIn = activity.getContentResolver().openInputStream(uri)) {
                if (exifIn != null) {
                    int orientation = new android.media.ExifInterface(exifIn).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION,
                            android.media.ExifInterface.ORIENTATION_NORMAL);
                    degrees = orientation == android.media.ExifInterface.ORIENTATION_ROTATE_90 ? 90
                            : orientation == android.media.ExifInterface.ORIENTATION_ROTATE_180 ? 180
                            : orientation == android.media.ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                }
            }
            if (degrees == 0) {
                return bitmap;
            }
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** A filter that keeps the texts containing the query, ignoring case. */
    public static io.reactivex.functions.Predicate<String> createContentFilter(String query) {
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        return text -> text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** Day names, Sunday first (Calendar.SUNDAY is 1). */
    private static final String[] DAYS_EN = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /** The day's index in the week, Sunday 0, for a day name or a "yyyy-MM-dd" date; -1 when unknown. */
    public static int getDayOfWeekIndex(String day) {
        if (day == null) {
            return -1;
        }
        for (int i = 0; i < DAYS_EN.length; i++) {
            if (DAYS_EN[i].equalsIgnoreCase(day.trim()) || DAYS_EN[i].substring(0, 3).equalsIgnoreCase(day.trim())) {
                return i;
            }
        }
        Date date = parseIsoDate(day);
        if (date == null) {
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** The day's number in Calendar terms (Sunday 1 ... Saturday 7), 0 when unknown. */
    public static int getDayNumber(String day) {
        return getDayOfWeekIndex(day) + 1;
    }

    /** The Indonesian day name for a day name or date. */
    public static String getDayName(String day) {
        int index = getDayOfWeekIndex(day);
        return index < 0 ? day : translateDayToIndonesian(DAYS_EN[index]);
    }

    /** The Indonesian name of the day numbered in Calendar terms (Sunday 1). */
    public static String getDayOfWeekName(int day) {
        return day >= 1 && day <= 7 ? translateDayToIndonesian(DAYS_EN[day - 1]) : "";
    }

    /** The Indonesian short name of the month, January 0. */
    public static String getMonthName(int month) {
        return getMonthNameIdn(month);
    }

    /** "HH:mm - HH:mm": the hour of an appointment ("yyyy-MM-dd HH:mm:ss") and one hour later. */
    public static String formatTimeRange(String dateTime) {
        Date start = dateTime == null ? null : parseDate(dateTime, "yyyy-MM-dd HH:mm:ss");
        if (start == null) {
            start = parseIsoDate(dateTime);
        }
        if (start == null) {
            return dateTime;
        }
        Date end = new Date(start.getTime() + TimeUnit.HOURS.toMillis(1));
        return formatDate(start, "HH:mm") + " - " + formatDate(end, "HH:mm");
    }

    /**
     * The DigiPrime flow (CongratsPromptActivity's PRIME_FLOW_TYPE) of an account-upgrade campaign
     * code: CPC64UP234, offered to the look-alike segments (LoginSegmentUtils), asks the customer to
     * add money first; CPC64UP235 and CPC64UP236 upgrade at once (their NO_CARD_FLOW and SHOW_TNC
     * are read in that flow only); CPC64UP238 is the one-click upgrade (the one-click re-KYC of
     * ReKYCFragment's POPUP_UPGRADE_TO_TREASURE goes back to it). Any other code is returned as it is.
     */
    public static String mapCpcToSource(String code) {
        if ("CPC64UP234".equalsIgnoreCase(code)) {
            return "FROM_ADD_MONEY";
        }
        if ("CPC64UP235".equalsIgnoreCase(code) || "CPC64UP236".equalsIgnoreCase(code)) {
            return "FROM_NO_ADD_MONEY";
        }
        if ("CPC64UP238".equalsIgnoreCase(code)) {
            return "FROM_ONE_CLICK_UPGRADE";
        }
        return code;
    }

    /** Colors the activity's status bar with the color resource. */
    public static void setStatusBarColor(WeakReference<? extends Activity> activityRef, int colorRes) {
        setStatusBarColor2(activityRef, colorRes);
    }

    /** Fills the tab layout's width: fixed tabs, centred, labels not cut. */
    public static void setupTabs(WeakReference<? extends Activity> activityRef, TabLayout tabLayout) {
        if (tabLayout == null || activityRef == null || activityRef.get() == null) {
            return;
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView label = getTabLabelView(tabLayout.getTabAt(i));
            if (label != null) {
                label.setAllCaps(false);
            }
        }
    }

    /**
     * The ids grouped under the choice: a group reads "choice:id1,id2" (or "choice~id1,id2"); null
     * when no group is the choice's.
     */
    public static String[] findOfferParams(String[] groups, String choice) {
        if (groups == null || choice == null) {
            return null;
        }
        for (String group : groups) {
            if (group == null) {
                continue;
            }
            int colon = group.indexOf(':');
            int tilde = group.indexOf('~');
            int split = colon < 0 ? tilde : (tilde < 0 ? colon : Math.min(colon, tilde));
            if (split > 0 && group.substring(0, split).trim().equalsIgnoreCase(choice.trim())) {
                String[] ids = group.substring(split + 1).replace("~", "").split(",");
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = ids[i].trim();
                }
                return ids;
            }
        }
        return null;
    }

    /** Every city name of the app-init city list, state by state; empty when the lists do not read. */
    public static String[] getIndonesiaCities(com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        ArrayList<String> cityNames = new ArrayList<>();
        if (appInitResponse == null || appInitResponse.getIndonesiaCitiesInfo() == null || appInitResponse.getIndonesiaStatesInfo() == null) {
            return new String[0];
        }
        try {
            org.json.JSONObject cities = new org.json.JSONObject(appInitResponse.getIndonesiaCitiesInfo());
            org.json.JSONArray states = new org.json.JSONObject(appInitResponse.getIndonesiaStatesInfo()).getJSONArray("stateList");
            for (int i = 0; i < states.length(); i++) {
                org.json.JSONArray stateCities = cities.optJSONArray(states.getJSONObject(i).getString("stateCode"));
                if (stateCities != null) {
                    for (int j = 0; j < stateCities.length(); j++) {
                        cityNames.add(stateCities.getString(j));
                    }
                }
            }
        } catch (org.json.JSONException e) {
            return new String[0];
        }
        return cityNames.toArray(new String[0]);
    }

    /** Whether the stated-preferences screen is due (the same test as isStatedPreferenceRequired). */
    public static boolean shouldShowStatedPreferences(StatePreferenceResponse response) {
        return isStatedPreferenceRequired(response);
    }

    public static boolean isInvestmentIdAdded() {
        return isSwitchOn("isInvestmentIdAdded");
    }

    /** The flag of a currency's country, as the two regional-indicator letters of its code ("USD" gives US). */
    public static String getCurrencyFlag(String currency) {
        if (currency == null || currency.length() < 2) {
            return "";
        }
        String country = currency.substring(0, 2).toUpperCase(Locale.ROOT);
        if (!Character.isLetter(country.charAt(0)) || !Character.isLetter(country.charAt(1))) {
            return "";
        }
        return new String(Character.toChars(0x1F1E6 + country.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + country.charAt(1) - 'A'));
    }

    /** The analytics name of the transaction-history screen. */
    public static String getTransactionHistoryFragmentName(com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel account) {
        return "TransactionHistoryFragment";
    }

    /** Records the screen as the last page shown. */
    public static void trackScreen(Context context, String screenName) {
        setLastAdobePageName(context, screenName);
    }

    /** The customer's virtual credit card: the first card of the list, else null. */
    private static com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse.CCL getVirtualCard(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        if (response == null || response.getCreditCardList() == null || response.getCreditCardList().isEmpty()) {
            return null;
        }
        return response.getCreditCardList().get(0);
    }

    /** The display name of the customer's virtual credit card, "" when there is none. */
    public static String getVirtualCardName(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse.CCL card = getVirtualCard(response);
        return card == null || card.getCardDisplayName() == null ? "" : card.getCardDisplayName();
    }

    /** The credit limit of the customer's virtual credit card, "0" when there is none. */
    public static String getVirtualCardLimitFormatted(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse.CCL card = getVirtualCard(response);
        return card == null || card.getCardCrLimitAmnt() == null ? "0" : card.getCardCrLimitAmnt();
    }

    /** Whether the card number matches none of the cards the response lists for the customer. */
    public static boolean isInvalidCard(String cardNumber, com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdResponse response) {
        if (cardNumber == null || response == null) {
            return true;
        }
        List<com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.CardAccount> cards = response.getCardDetls() != null ? response.getCardDetls() : response.getCards();
        if (cards != null) {
            for (com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.CardAccount card : cards) {
                if (card != null && cardNumber.equals(card.getCardId())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The label for a code from an app-init list of "code:~label" entries joined by "|"; the
     * code itself when no entry has it.
     */
    private static String findListLabel(String code, String list) {
        if (code == null || list == null) {
            return code;
        }
        for (String entry : list.split("\\|")) {
            int sep = entry.indexOf(":~");
            if (sep > 0 && entry.substring(0, sep).trim().equalsIgnoreCase(code.trim())) {
                return entry.substring(sep + 2).trim();
            }
        }
        return code;
    }

    public static String findLoanOccupation(String code, com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        return appInitResponse == null ? code : findListLabel(code, appInitResponse.getLoanoccupationValues());
    }

    public static String findLoanIndustryValue(String code, com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        return appInitResponse == null ? code : findListLabel(code, appInitResponse.getLoanindustryValues());
    }

    public static String findLoanPosition(String code, com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        return appInitResponse == null ? code : findListLabel(code, appInitResponse.getLoanPositionList());
    }

    /**
     * The credit-card onboarding update from the screen's values: application id and event, and
     * the biometric appointment (action, bio reference, cancel reason, schedule, and the booth or
     * the address); a bio type given goes in the customer data.
     */
    public static com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate buildCreditCardOnboardingRequest(
            java.util.Map<String, String> values, String bioType) {
        com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate update =
                new com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate();
        update.setApplicationId(values.get("APP_ID"));
        update.setEvent(values.get("EVENT"));
        AppointmentRequest appointment = new AppointmentRequest();
        appointment.setAction(values.get("ACTION"));
        appointment.setBioref(values.get("BIO_REF"));
        appointment.setReason(values.get("REASON_FOR_CANCEL"));
        appointment.setAppointmentDate(values.get("APPOINTMENT_DATE"));
        appointment.setAppointmentSchedule(values.get("APPOINTMENT_SCHEDULE"));
        if (values.containsKey("STORE_ID")) {
            StoreLocation2 store = new StoreLocation2();
            store.setStoreId(values.get("STORE_ID"));
            store.setName(values.get("BUILDING_NAME"));
            store.setAddress(values.get("ADDRESS"));
            store.setCity(values.get("CITY"));
            store.setPostalCode(values.get("POSTAL_CODE"));
            store.setLat(values.get("STORE_LAT"));
            store.setLon(values.get("STORE_LON"));
            store.setOperatingDays(values.get("OPERATING_DAYS"));
            store.setOperatingHrs(values.get("OPERATING_HOURS"));
            appointment.setStoreDetails(store);
        } else if (values.containsKey("CITY") || values.containsKey("LOCATION_DETAILS") || values.containsKey("ADDRESS")) {
            AddressDetails2 address = new AddressDetails2();
            address.setLine1(values.get("ADDRESS"));
            address.setLocationDetails(values.get("LOCATION_DETAILS"));
            address.setCity(values.get("CITY"));
            address.setState(values.get("STATE"));
            address.setZip(values.get("POSTAL_CODE"));
            address.setLat(values.get("STORE_LAT"));
            address.setLon(values.get("STORE_LON"));
            appointment.setAddress(address);
        }
        update.setBiometricAppointmentSchedule(appointment);
        if (bioType != null && !bioType.isEmpty()) {
            com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CustomerData customerData =
                    new com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CustomerData();
            customerData.setBioType(bioType);
            update.setCustomerData(customerData);
        }
        return update;
    }

    /** The customer's segment as the account type shown, "" when the login has none. */
    public static String getCustomerSegmentLabel(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse response,
            com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse loginResponse) {
        return getCustomerSegment(loginResponse);
    }

    /**
     * Whether face biometrics are on for the application: on in the app-init switch, and for an
     * unsecured-loan application also in its own switch.
     */
    public static boolean isBioVerificationEnabled(com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse,
            String applicationType, String rqSysRef) {
        if (appInitResponse == null || !Boolean.parseBoolean(appInitResponse.getFaceBio_isFaceBioEnabled())) {
            return false;
        }
        boolean loanApplication = applicationType != null && applicationType.toUpperCase(Locale.ROOT).contains("LOAN");
        return !loanApplication || Boolean.parseBoolean(appInitResponse.getIsULEnabledForFaceBio());
    }

    /** Whether the face check is skipped for the application: face biometrics are off for it. */
    public static boolean isFaceBioSkipped(com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse,
            String applicationType, String rqSysRef) {
        return !isBioVerificationEnabled(appInitResponse, applicationType, rqSysRef);
    }

    /** A store address on one line: the lines, district, city and postal code. */
    public static String formatStoreAddress(AddressDetails2 address) {
        if (address == null) {
            return "";
        }
        return formatAddressLines(address.getLine1(), address.getLine2(), address.getLine3(), address.getSubDistrict(),
                address.getDistrict(), address.getCity(), address.getZip());
    }

    /**
     * The offer image for the screen's density: the low-end image up to mdpi, the mid-end one up
     * to xhdpi, the high-end one above.
     */
    public static String getImageByScreenDensity(com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse.PresentationDetails details,
            android.view.WindowManager windowManager) {
        if (details == null) {
            return null;
        }
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if (metrics.densityDpi <= android.util.DisplayMetrics.DENSITY_MEDIUM) {
            return details.getLowEndImage();
        }
        if (metrics.densityDpi <= android.util.DisplayMetrics.DENSITY_XHIGH) {
            return details.getMidEndImage();
        }
        return details.getHighEndImage();
    }

    /** The disclaimer amount ranges of the dedup answer, empty when it has none. */
    public static ArrayList<com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.DisclaimerRangeResponse> getDisclaimerRanges(
            com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse response) {
        ArrayList<com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.DisclaimerRangeResponse> ranges = new ArrayList<>();
        if (response != null && response.getDisclaimerAmountRange() != null) {
            ranges.addAll(response.getDisclaimerAmountRange());
        }
        return ranges;
    }

    /** Whether the party's products answer lists at least one product. */
    public static boolean hasActiveProductInquiry(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse response) {
        return response != null && response.getProdInqRec() != null && !response.getProdInqRec().isEmpty();
    }

    /** Whether the customer's occupation is on record. */
    public static boolean isOccupationEligible(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return response != null && response.getOccupation() != null && !response.getOccupation().trim().isEmpty();
    }

    /** The content encrypted with the session's access token (AesCipherUtils.encrypt). */
    public static String encryptContent(String accessToken, String content) {
        return AesCipherUtils.encrypt(accessToken, content);
    }

    /** An image string encrypted with the access token for sending, as encryptContent does. */
    public static String encodeAndInsert(String accessToken, String image) {
        return encryptContent(accessToken, image);
    }

    /** One history row per maxi pocket: its id, name and whole-rupiah balance ("1.500.000"). */
    public static List<com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem> buildMaxiPocketItems(EventBus session) {
        List<com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem> items = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl pocket : getMaxiPocketAccounts(session)) {
            com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem item = new com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem();
            item.setPocketAcctId(pocket.getAcctId());
            item.setMaxiPocketName(getMaxiAcctName(pocket));
            item.setMaxiPocketBalance(formatRupiahNoPrefix(pocket.getAvailBal() == null ? "0" : pocket.getAvailBal()));
            item.setClickable(true);
            items.add(item);
        }
        return items;
    }

    private static com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.Source firstQuickLinkSource(
            com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse response) {
        if (response == null || response.getHits() == null || response.getHits().getHits() == null
                || response.getHits().getHits().isEmpty() || response.getHits().getHits().get(0) == null) {
            return null;
        }
        return response.getHits().getHits().get(0).getSource();
    }

    /**
     * Whether the quick links changed since they were stored: another last-modified date or
     * another customer segment than the ones kept in the preferences.
     */
    public static boolean isQuickLinkModified(com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse response,
            WeakReference<? extends Context> contextRef) {
        Context context = contextRef == null ? null : contextRef.get();
        com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.Source source = firstQuickLinkSource(response);
        if (context == null || source == null || source.getMeta() == null) {
            return false;
        }
        String lastModified = source.getMeta().getLastModifiedDate();
        String segment = source.getResultsData() == null ? null : source.getResultsData().getSegment();
        return !String.valueOf(lastModified).equals(PreferenceUtils.getPreference(context, "lastModifiedDate", ""))
                || !String.valueOf(segment).equals(PreferenceUtils.getPreference(context, "previousCustSegment", ""));
    }

    /**
     * Downloads the pre-login images into "CMS_IMAGES_STORAGE_PATH/<last-modified date>" under the
     * app's external files, where the pre-login screen looks for them.
     */
    public static void downloadQuickLinkImages(Context context, String lastModifiedDate,
            List<com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.PreLoginImageContainer> images) {
        if (context == null || images == null) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.PreLoginImageContainer image : images) {
            if (image != null && image.getImageURL() != null && !image.getImageURL().isEmpty()) {
                urls.add(getDbsWebsiteUrl() + image.getImageURL());
            }
        }
        com.lorsatix.digiprime.utils.FileUtils.downloadFileIntoCatch(context, urls, "CMS_IMAGES_STORAGE_PATH" + File.separator + lastModifiedDate);
    }

    /**
     * Downloads the static content's images into the folder named folderKey under the app's
     * external files, and keeps that folder name in the preferences under folderKey, where the
     * banners look for it.
     */
    public static void saveCmsImages(Context context, EventBus session,
            com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse response, String folderKey) {
        if (context == null || response == null || response.getHitsOuter() == null || response.getHitsOuter().getHits() == null) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse.Hits hit : response.getHitsOuter().getHits()) {
            if (hit == null || hit.get_source() == null || hit.get_source().getResults_data() == null
                    || hit.get_source().getResults_data().getStaticContentContainerList() == null) {
                continue;
            }
            for (com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse.StaticContentContainer container
                    : hit.get_source().getResults_data().getStaticContentContainerList()) {
                if (container != null && container.getImageURL() != null && !container.getImageURL().isEmpty()) {
                    urls.add(getDbsWebsiteUrl() + container.getImageURL());
                }
            }
        }
        PreferenceUtils.putString(context, folderKey, folderKey);
        com.lorsatix.digiprime.utils.FileUtils.downloadFileIntoCatch(context, urls, folderKey);
    }

    /**
     * A page change inside a web view: the screen is told of it as of a user interaction, so
     * its idle timer starts over while the customer moves through the web pages.
     */
    public static void callSa(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.onUserInteraction();
        }
    }

    public static void callSA(WeakReference<? extends Activity> activityRef) {
        callSa(activityRef);
    }

    /** The base URL of the secure services, to which service paths are appended. */
    public static String getSecureBaseUrl() {
        return getSecureUrl("");
    }

    /** Keeps a renamed maxi pocket's new nickname on its account in the session's account list. */
    public static void updateMaxiNickname(EventBus session, String accountNumber, String nickname) {
        for (OtherAccountsResponse.AcctDetl account : getMaxiPocketAccounts(session)) {
            if (accountNumber != null && accountNumber.equals(account.getAcctId())) {
                account.setAcctNickName(nickname);
            }
        }
    }

    /**
     * A URL on the services' host without the services path ("services/KGIDMB/"): the host's
     * root followed by the given path.
     */
    public static String createURLWithoutPath(String path) {
        String base = getSecureUrl("");
        String servicesPath = "services/KGIDMB/";
        String root = base.endsWith(servicesPath) ? base.substring(0, base.length() - servicesPath.length()) : base;
        return root + (path == null ? "" : path);
    }

    /** The address of a web page of the bank on the services' host, e.g. "livebetter". */
    public static String buildUrl(String path) {
        return createURLWithoutPath(path);
    }

    /**
     * Colors the status bar (as setStatusBarColor does); fullScreen hides the
     * status bar while a full-screen page (a story) is shown and brings it back otherwise.
     */
    public static void setStatusBar(WeakReference<? extends Activity> activityRef, int colorRes, boolean fullScreen) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        setStatusBarColor(activityRef, colorRes);
        if (fullScreen) {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
