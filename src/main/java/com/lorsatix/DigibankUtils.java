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
        return formatted == null || formatted.equals(amount) ? amount : "Rp " + formatted;
    }

    /** Like formatRupiah without the symbol, e.g. "2500" gives "2.500". */
    public static String formatRupiahNoPrefix(String amount) {
        return formatRupiahPlain(amount);
    }

    private static String formatRupiahPlain(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return amount;
        }
        try {
            long whole = new BigDecimal(amount.trim()).setScale(0, RoundingMode.HALF_UP).longValueExact();
            return groupIndonesian(Long.toString(whole));
        } catch (RuntimeException e) {
            return amount;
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

    /** A random passphrase, new on every call. */
    public static String generateRandomId() {
        return UUID.randomUUID().toString();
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

    /** The label of a tab: its custom view when that is a TextView, else the TextView inside the tab. */
    public static TextView getTabLabelView(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof TextView) {
            return (TextView) tab.getCustomView();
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
    public static File createImageFile(Context context) {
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
     * An amount in Indonesian grouping with its dots taken out, e.g. "30.000.000" gives "30000000".
     */
    public static String formatAmountWithoutDot(String amount) {
        return amount == null ? null : amount.replace(".", "");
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

    /** True in the new-to-bank onboarding flow (the flag the onboarding stores in the session). */
    public static boolean isNtbFlow(EventBus sessionStore) {
        return sessionStore.getBoolean("IS_NTB_FLOW", false);
    }

    /**
     * True when the app init switches on face bio verification for this application; a loan
     * application ("PL"/"FR" request) also needs the loan face bio switch.
     */
    public static boolean isBioVerificationEnabled(com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse,
                                                   String applicationType, String rqSysRef) {
        if (appInitResponse == null || !Boolean.parseBoolean(appInitResponse.getFaceBio_isFaceBioEnabled())) {
            return false;
        }
        if ("PL".equalsIgnoreCase(rqSysRef) || "FR".equalsIgnoreCase(rqSysRef)) {
            return Boolean.parseBoolean(appInitResponse.getIsULEnabledForFaceBio());
        }
        return true;
    }
}
