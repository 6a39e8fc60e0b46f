/*
 * Declares the analytics contract: one call with a label, and one with category, action and label.
 * It also serves as a static gateway to the app's helpers. Nearly every static method forwards its
 * arguments unchanged to DigibankUtils, or to StringUtils, TextUtils2, CustomTabsLauncher or
 * Utils, and returns that result untouched. A few compute in place with Calendar, TimeUnit and
 * resources: date ranges and day lists, day gaps, the plan and frequency codes, the cross-sell
 * request body, the bottom-bar tab arrays, and a string lookup that falls back to "". Static
 * interface methods are called on the interface name and are not inherited by implementing
 * classes, and the constant fields are implicitly public static final.
 */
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
 * Tracks analytics events.
 */
public interface AnalyticsTracker {
    /**
     * Tracks an event with a label
     *
     * @param label event label
     */
    void trackEventAnalytic(String label);

    /**
     * Tracks an event with a category, action and label
     *
     * @param category event category
     * @param action   event action
     * @param label    event label
     */

    void trackEventsAnalytic(String category, String action, String label);

    /** Whether the risk profile switch is on (DigibankUtils). */
    static boolean isRiskProfileEnabled() {
        // Nothing is cached on this side; each call goes through to DigibankUtils, so the answer
        // is as current as DigibankUtils' own.
        return DigibankUtils.isRiskProfileEnabled();
    }

    // The screens reach the app's helpers through this name too: each one below is DigibankUtils'.

    static boolean isScoresEnabled() {
        // The switches in this run take no arguments, so their answers depend only on state that
        // DigibankUtils reads.
        return DigibankUtils.isScoresEnabled();
    }

    static boolean isPricingQuotaEnabled() {
        return DigibankUtils.isPricingQuotaEnabled();
    }

    static boolean isPartnerInvIdFilterationEnabled() {
        return DigibankUtils.isPartnerInvIdFilterationEnabled();
    }

    static boolean isKycFnaEnabled() {
        return DigibankUtils.isKycFnaEnabled();
    }

    static boolean isCcSavingBundlingEnabled() {
        return DigibankUtils.isCcSavingBundlingEnabled();
    }

    static boolean isSmartPricingEnabledAndConfigured() {
        // Enabled and configured come back as one boolean, so a caller cannot tell which of the
        // two failed.
        return DigibankUtils.isSmartPricingEnabledAndConfigured();
    }

    static boolean isMeetAgentDisabled() {
        return DigibankUtils.isMeetAgentDisabled();
    }

    static boolean isEtbInstantRewardEnabled() {
        return DigibankUtils.isEtbInstantRewardEnabled();
    }

    static boolean isBancaShelfEnabled() {
        return DigibankUtils.isBancaShelfEnabled();
    }

    static boolean isLiveBetterEnabled() {
        return DigibankUtils.isLiveBetterEnabled();
    }

    static boolean isCcLogoChangeEnabled() {
        return DigibankUtils.isCcLogoChangeEnabled();
    }

    static boolean isAtmPricingEnabled() {
        return DigibankUtils.isAtmPricingEnabled();
    }

    static boolean isMaxiPocketEnabled() {
        return DigibankUtils.isMaxiPocketEnabled();
    }

    static boolean isBancaEnabled() {
        return DigibankUtils.isBancaEnabled();
    }

    static boolean isRmmUlCasaEnabled() {
        return DigibankUtils.isRmmUlCasaEnabled();
    }

    static boolean isEsbnRegStatusDecoupled() {
        return DigibankUtils.isEsbnRegStatusDecoupled();
    }

    static boolean isPrimaryBondEnhancementEnabled() {
        return DigibankUtils.isPrimaryBondEnhancementEnabled();
    }

    static boolean isBiFastPurposeEnabled() {
        return DigibankUtils.isBiFastPurposeEnabled();
    }

    /**
     * The amount formatters in this run take and return Strings and pass the text on as it came;
     * parsing, separators and any prefix belong to DigibankUtils.
     */
    static String formatRupiahNoPrefix(String amount) {
        return DigibankUtils.formatRupiahNoPrefix(amount);
    }

    static String formatAmountNoRp(String amount) {
        return DigibankUtils.formatAmountNoRp(amount);
    }

    static String formatAmount(String amount) {
        return DigibankUtils.formatAmount(amount);
    }

    static String formatAmountWithComma(String amount) {
        return DigibankUtils.formatAmountWithComma(amount);
    }

    /**
     * Takes a primitive double rather than text, so there is no null input for this formatter.
     */
    static String formatDecimal(double value) {
        return DigibankUtils.formatDecimal(value);
    }

    static String formatDecimalTwoPlaces(String value) {
        // Takes text, unlike formatDecimal just above, so the two cannot be swapped for the same
        // value.
        return DigibankUtils.formatDecimalTwoPlaces(value);
    }

    static String formatCurrencyWithCode(String currency, String amount) {
        // Currency comes first, then amount; formatCurrencyAmount further down makes this same
        // call in the same order.
        return DigibankUtils.formatCurrencyWithCode(currency, amount);
    }

    static String stripDotsAndSpecial(String amount) {
        return DigibankUtils.stripDotsAndSpecial(amount);
    }

    static String removeDotsReplaceComma(String amount) {
        return DigibankUtils.removeDotsReplaceComma(amount);
    }

    static long parseLongAmount(String amount) {
        // Returns a primitive long, so no null can come back; how bad text is handled is up to
        // DigibankUtils.
        return DigibankUtils.parseLongAmount(amount);
    }

    static long roundToMultiple(double value, long step) {
        // The value is a double and the step a long; the rounding rule is the one DigibankUtils
        // applies.
        return DigibankUtils.roundToMultiple(value, step);
    }

    static boolean isNumeric(String text) {
        return DigibankUtils.isNumeric(text);
    }

    static String generateRandomId() {
        return DigibankUtils.generateRandomId();
    }

    static String maskAccountNumber(String number) {
        // This one and maskAccountNumberShort reach separate DigibankUtils methods, and
        // maskDigitsExceptLast4 further down is a third.
        return DigibankUtils.maskAccountNumber(number);
    }

    static String maskAccountNumberShort(String number) {
        return DigibankUtils.maskAccountNumberShort(number);
    }

    static String formatCardNumberSpace(String number) {
        return DigibankUtils.formatCardNumberSpace(number);
    }

    static String formatCardNumberDash(String number) {
        return DigibankUtils.formatCardNumberDash(number);
    }

    static boolean isDbhrsSaAccount(OtherAccountsResponse.AcctDetl account) {
        // The account helpers here take the AcctDetl rows of the other-accounts response as they
        // are.
        return DigibankUtils.isDbhrsSaAccount(account);
    }

    static int countSavingsMaxi(List<OtherAccountsResponse.AcctDetl> accounts) {
        return DigibankUtils.countSavingsMaxi(accounts);
    }

    static String getAcctDisplayName(OtherAccountsResponse.AcctDetl account) {
        return DigibankUtils.getAcctDisplayName(account);
    }

    static String[] splitThreeCharPrefix(String phone) {
        return DigibankUtils.splitThreeCharPrefix(phone);
    }

    static boolean isSubscribedToQ0(StatePreferenceResponse response) {
        return DigibankUtils.isSubscribedToQ0(response);
    }

    static String reformatDateWithPattern(String date, String fromPattern, String toPattern) {
        // The three date reformatters share the argument order date, source pattern, target
        // pattern; reformatDateLocale adds the Locale last.
        return DigibankUtils.reformatDateWithPattern(date, fromPattern, toPattern);
    }

    static String reformatDateLogged(String date, String fromPattern, String toPattern) {
        return DigibankUtils.reformatDateLogged(date, fromPattern, toPattern);
    }

    static String reformatDateLocale(String date, String fromPattern, String toPattern, Locale locale) {
        return DigibankUtils.reformatDateLocale(date, fromPattern, toPattern, locale);
    }

    static String formatDateDdMMMYyyy(String date) {
        return DigibankUtils.formatDateDdMMMYyyy(date);
    }

    static String formatDateDdMMM(String date) {
        return DigibankUtils.formatDateDdMMM(date);
    }

    static Date parseDate(String date, String pattern) {
        // parseDateWithPattern further down reaches this same DigibankUtils.parseDate, so the two
        // give identical results.
        return DigibankUtils.parseDate(date, pattern);
    }

    static String formatDate(Date date, String pattern) {
        // Also the last step of formatCalendarDate and formatTimestamp below, so all three share
        // one output rule.
        return DigibankUtils.formatDate(date, pattern);
    }

    static String getTodayDate() {
        return DigibankUtils.getTodayDate();
    }

    static String getMonthNameIdn(int month) {
        return DigibankUtils.getMonthNameIdn(month);
    }

    static void showViews(View... views) {
        // The varargs reach DigibankUtils as one array; a call with no views passes an empty
        // array.
        DigibankUtils.showViews(views);
    }

    static int dpToPixels(Context context, int dimenRes) {
        // dimenRes is a dimension resource id, handed over unchanged.
        return DigibankUtils.dpToPixels(context, dimenRes);
    }

    static boolean isPasswordInputType(EditText editText) {
        return DigibankUtils.isPasswordInputType(editText);
    }

    static TextView getTabLabelView(TabLayout.Tab tab) {
        return DigibankUtils.getTabLabelView(tab);
    }

    static void setClickableLink(Context context, String text, String linkText, TextView textView, int colorRes, int pressedColorRes, View.OnClickListener listener) {
        // All seven arguments pass through in the same order.
        DigibankUtils.setClickableLink(context, text, linkText, textView, colorRes, pressedColorRes, listener);
    }

    static RoundedBitmapDrawable roundBitmapDrawable(Context context, Bitmap bitmap) {
        return DigibankUtils.roundBitmapDrawable(context, bitmap);
    }

    static String bitmapToBase64Jpeg100(Bitmap bitmap) {
        // bitmapToBase64Jpeg100, bitmapToBase64Recycle and encodeBitmapToString reach three
        // separate DigibankUtils methods.
        return DigibankUtils.bitmapToBase64Jpeg100(bitmap);
    }

    static String bitmapToBase64Recycle(Bitmap bitmap) {
        return DigibankUtils.bitmapToBase64Recycle(bitmap);
    }

    static boolean isLocationModeOn(Context context) {
        return DigibankUtils.isLocationModeOn(context);
    }

    static void openInChromeOrChooser(Context context, String url) {
        // Three URL openers reach different targets: this one, CustomTabsLauncher.openUrl through
        // openUrl, and DigibankUtils.openCustomTab through openCustomTab.
        DigibankUtils.openInChromeOrChooser(context, url);
    }

    static void setSpanText(TextView textView, String text, String target, Object span) {
        // The span is an Object and goes through untyped.
        DigibankUtils.setSpanText(textView, text, target, span);
    }

    static String formatAmountWithoutDot(String amount) {
        return DigibankUtils.formatAmountWithoutDot(amount);
    }

    static boolean isNewDesignEnabled() {
        return DigibankUtils.isNewDesignEnabled();
    }

    static boolean isMmnFeatureEnabled() {
        return DigibankUtils.isMmnFeatureEnabled();
    }

    static boolean isTxnDisputeChatBotEnabled() {
        return DigibankUtils.isTxnDisputeChatBotEnabled();
    }

    static boolean isMultiMaxiEnabled() {
        return DigibankUtils.isMultiMaxiEnabled();
    }

    static boolean isAccountInquiryEnabled() {
        return DigibankUtils.isAccountInquiryEnabled();
    }

    static boolean isBiFastAccountVerificationEnabled() {
        return DigibankUtils.isBiFastAccountVerificationEnabled();
    }

    static boolean isBondsV2Enabled() {
        return DigibankUtils.isBondsV2Enabled();
    }

    static boolean isPaymentDanaEnabled() {
        return DigibankUtils.isPaymentDanaEnabled();
    }

    static boolean isSmartPriceExistingUserEnabled() {
        return DigibankUtils.isSmartPriceExistingUserEnabled();
    }

    static boolean isFroCasaHighResEnabled() {
        return DigibankUtils.isFroCasaHighResEnabled();
    }

    static boolean isNtbCcXsellEnabled() {
        return DigibankUtils.isNtbCcXsellEnabled();
    }

    static boolean isNtbSbiEtbStatusEnabled() {
        return DigibankUtils.isNtbSbiEtbStatusEnabled();
    }

    static boolean isRiskTypeCZeroEnabled() {
        return DigibankUtils.isRiskTypeCZeroEnabled();
    }

    static boolean isWetSignResumeEnabled() {
        return DigibankUtils.isWetSignResumeEnabled();
    }

    static boolean isAddressStartDateEnabled() {
        return DigibankUtils.isAddressStartDateEnabled();
    }

    static boolean isBondsSearchEnabled() {
        return DigibankUtils.isBondsSearchEnabled();
    }

    static boolean isSmartPriceEnabled() {
        return DigibankUtils.isSmartPriceEnabled();
    }

    static boolean isKasistoEnabled() {
        return DigibankUtils.isKasistoEnabled();
    }

    static boolean isBiFastFeatureEnabled() {
        return DigibankUtils.isBiFastFeatureEnabled();
    }

    static boolean isBiFastSmartPricingEnabled() {
        return DigibankUtils.isBiFastSmartPricingEnabled();
    }

    static boolean isBioVerificationRequestEnabled() {
        return DigibankUtils.isBioVerificationRequestEnabled();
    }

    static boolean isCasaHighRiskAreaEnabled() {
        return DigibankUtils.isCasaHighRiskAreaEnabled();
    }

    static boolean isContentEncryptionEnabled() {
        return DigibankUtils.isContentEncryptionEnabled();
    }

    static boolean isCasaOcrEnabled() {
        return DigibankUtils.isCasaOcrEnabled();
    }

    static boolean isStatusCodeCheckEnabled() {
        return DigibankUtils.isStatusCodeCheckEnabled();
    }

    // Helpers the screens reach through this name that other classes of the app hold.

    static boolean isBlankString(String string) {
        // Served by StringUtils instead of DigibankUtils.
        return StringUtils.isBlankString(string);
    }

    static String formatRupiah(String amount) {
        // Served by TextUtils2, separately from the DigibankUtils rupiah formatters above.
        return TextUtils2.formatRupiah(amount);
    }

    static void openUrl(Context context, String url) {
        CustomTabsLauncher.openUrl(context, url);
    }


    static boolean isCashLineListEmpty(List<com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCards) {
        // Served by Utils.
        return Utils.isCashLineListEmpty(cashLineCards);
    }

    static void setStatusBarColor2(WeakReference<? extends Activity> activityRef, int colorRes) {
        // setStatusBarColor2 and setStatusBarColor further down reach two separate DigibankUtils
        // methods with the same arguments.
        DigibankUtils.setStatusBarColor2(activityRef, colorRes);
    }

    static com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse.FeeAttribute findFeeAttribute(
            com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse response, String transferType) {
        // Like getChargeAmount further down, this looks up a part of the same charges response by
        // transfer type.
        return DigibankUtils.findFeeAttribute(response, transferType);
    }

    static boolean isCoolOffTrue(EventBus store) {
        return DigibankUtils.isCoolOffTrue(store);
    }

    static String translateDayToIndonesian(String day) {
        return DigibankUtils.translateDayToIndonesian(day);
    }

    static Date parseDateWithPattern(String date, String pattern) {
        // Same call as parseDate above.
        return DigibankUtils.parseDate(date, pattern);
    }

    /** Whether now lies between the two dates, both included; false when either is missing. */
    static boolean isDateInRange(Date startDate, Date endDate) {
        // A missing bound gives false before the clock is read.
        if (startDate == null || endDate == null) {
            return false;
        }
        // The locale only shapes the calendar's fields; getTime gives the current instant either
        // way.
        Date now = Calendar.getInstance(Locale.ENGLISH).getTime();
        // Both ends count: now equal to the start or to the end gives true, and only a time
        // strictly outside gives false. If endDate lies before startDate, no instant passes both
        // tests.
        return !now.before(startDate) && !now.after(endDate);
    }

    /** A date from its parts (Calendar's zero-based month) in the given pattern. */
    static String formatCalendarDate(String pattern, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // clear() empties every field, so the time of day falls to midnight and nothing from the
        // current moment carries into the result.
        calendar.clear();
        // Calendar is lenient by default, so out-of-range parts roll over: month 12 becomes month
        // 0 of the next year, and day 0 becomes the last day of the previous month.
        calendar.set(year, month, day);
        return DigibankUtils.formatDate(calendar.getTime(), pattern);
    }

    /** A yyyy-MM-dd date (as getCurrentDate gives it) in the given pattern. */
    static String formatDate(String date, String pattern) {
        // The source pattern is fixed; text in any other shape is left to how
        // reformatDateWithPattern treats a mismatch.
        return DigibankUtils.reformatDateWithPattern(date, "yyyy-MM-dd", pattern);
    }

    /**
     * Whole days that the first date lies after the second: a bond's days left to its closing date
     * (BondUtils); the other callers take the gap's size.
     */
    static long daysBetween(Date date, Date since) {
        // The gap is cut toward zero, not rounded: 36 hours gives 1, 23 hours gives 0, and a date
        // 36 hours before since gives -1. Days count as 24-hour blocks, so a gap across a
        // daylight-saving change can come out one short.
        return TimeUnit.MILLISECONDS.toDays(date.getTime() - since.getTime());
    }

    /** Hides every view inside the OTP field other than its entry field. */
    static void hideOtpUnwantedViews(Context context, com.lorsatix.ui.components.DBSOTPEditText otpEditText) {
        // Only the direct children are checked; an EditText nested inside some other child group
        // is hidden along with that group. Any EditText subclass counts as the entry field and
        // keeps its visibility.
        for (int i = 0; i < otpEditText.getChildCount(); i++) {
            View child = otpEditText.getChildAt(i);
            if (!(child instanceof EditText)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    static boolean isUlFroFlow(EventBus session) {
        return DigibankUtils.isUlFroFlow(session);
    }


    static OtherAccountsResponse.AcctDetl getPrimaryAccount(OtherAccountsResponse otherAccountsResponse) {
        return DigibankUtils.getPrimaryAccount(otherAccountsResponse);
    }

    static boolean isUlAdditionalInfoEnabled() {
        return DigibankUtils.isUlAdditionalInfoEnabled();
    }

    static String stripTildePrefix(String entry) {
        return DigibankUtils.stripTildePrefix(entry);
    }

    static String capitalizeWords(String text) {
        return DigibankUtils.capitalizeWords(text);
    }

    static String formatAddressLines(String... lines) {
        return DigibankUtils.formatAddressLines(lines);
    }

    /** The hour of the day now, 0 to 23. */
    static int getCurrentHour() {
        // Uses the device's default time zone, so this is the local hour; 3 PM gives 15.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    static void setProfileButton(Context context, String image, TextView view, String name) {
        // setProfileButton and setProfileTextView make the identical TextUtils2.setInitials call,
        // so either may be used.
        TextUtils2.setInitials(context, image, view, name);
    }

    static void setProfileTextView(Context context, String image, TextView view, String name) {
        TextUtils2.setInitials(context, image, view, name);
    }

    static com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse.Amount getChargeAmount(com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse response, String transferType) {
        return DigibankUtils.getChargeAmount(response, transferType);
    }

    /** True when the field holds text; the same emptiness test as a required-field check. */
    static boolean hasText(com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout layout) {
        // The text is turned into a String first, so emptiness follows StringUtils2.isEmpty on
        // that String.
        return !StringUtils2.isEmpty(layout.getText().toString());
    }

    static boolean isLogoutOnMaxRetry() {
        return DigibankUtils.isLogoutOnMaxRetry();
    }

    static String getFullNameTrimmed(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse loginResponse) {
        return DigibankUtils.getFullNameTrimmed(loginResponse);
    }

    /** The device's Settings.Secure ANDROID_ID. */
    static String getAndroidId(Context context) {
        // Read from the platform on each call and not kept here; since Android 8.0 the value
        // differs per app signing key and per user.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    static void setLastAdobePageName(Context context, String pageName) {
        DigibankUtils.setLastAdobePageName(context, pageName);
    }

    static String getLastAdobePageName(Context context) {
        return DigibankUtils.getLastAdobePageName(context);
    }

    /** True when any of the products is a savings account (product type "SA"). */
    static boolean hasSavingsAccount(List<com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse> products) {
        // A null list and null entries give false rather than an exception.
        if (products != null) {
            for (com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse product : products) {
                // Exact, case-sensitive match: "SA" counts and "sa" does not. The loop stops at
                // the first match, so [CA, SA, SA] answers at the second entry.
                if (product != null && "SA".equals(product.getProductType())) {
                    return true;
                }
            }
        }
        return false;
    }

    static String formatCurrencyAmount(String currency, String amount) {
        // Same call as formatCurrencyWithCode, currency first.
        return DigibankUtils.formatCurrencyWithCode(currency, amount);
    }

    static String getSecureUrl(String path) {
        // The URL helpers in this run reach separate DigibankUtils methods: getSecureUrl and
        // getServiceUrl by path, getSecureUrlFor by key, and getDbsWebsiteUrl and getSecureBaseUrl
        // with no argument.
        return DigibankUtils.getSecureUrl(path);
    }

    static String getServiceUrl(String path) {
        return DigibankUtils.getServiceUrl(path);
    }

    static String getSecureUrlFor(String key) {
        return DigibankUtils.getSecureUrlFor(key);
    }

    static String getDbsWebsiteUrl() {
        return DigibankUtils.getDbsWebsiteUrl();
    }

    static String getCmsUrl(String flag) {
        return DigibankUtils.getCmsUrl(flag);
    }

    static com.google.gson.JsonObject buildCmsQueryJson(String node, String section) {
        // The Gson object comes from DigibankUtils, built from the node and section.
        return DigibankUtils.buildCmsQueryJson(node, section);
    }

    static File getCmsImageFile(Context context, String folder, String fileName) {
        return DigibankUtils.getCmsImageFile(context, folder, fileName);
    }

    static void deleteCachedFile(WeakReference<? extends Context> contextRef, String path) {
        DigibankUtils.deleteCachedFile(contextRef, path);
    }

    static String getScreenNameByCode(String code) {
        return DigibankUtils.getScreenNameByCode(code);
    }

    static String getIdNumberFromDocs(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return DigibankUtils.getIdNumberFromDocs(response);
    }

    static String getCategoryTranslation(String category) {
        return DigibankUtils.getCategoryTranslation(category);
    }

    static String formatAmountText(String amount) {
        return DigibankUtils.formatAmountText(amount);
    }

    static String formatIntegerAmount(String amount) {
        return DigibankUtils.formatIntegerAmount(amount);
    }

    static String formatAmountWithDecimal(String amount) {
        return DigibankUtils.formatAmountWithDecimal(amount);
    }

    static String formatDecimalAmount(String amount) {
        return DigibankUtils.formatDecimalAmount(amount);
    }

    static String formatAmountWithCurrency(String currency, String amount) {
        return DigibankUtils.formatAmountWithCurrency(currency, amount);
    }

    static Date parseIsoDate(String date) {
        return DigibankUtils.parseIsoDate(date);
    }

    static boolean isDateOnOrBefore(String first, String second) {
        return DigibankUtils.isDateOnOrBefore(first, second);
    }

    static boolean isDateBefore(String first, String second) {
        return DigibankUtils.isDateBefore(first, second);
    }

    static boolean isOrderDateEligible(String orderDate, String subscriptionStartDate) {
        return DigibankUtils.isOrderDateEligible(orderDate, subscriptionStartDate);
    }

    static boolean isDateInPast(String date) {
        return DigibankUtils.isDateInPast(date);
    }

    static double daysBetweenStrings(String first, String second) {
        return DigibankUtils.daysBetweenStrings(first, second);
    }

    static String reformatDate(String date, String toPattern) {
        return DigibankUtils.reformatDate(date, toPattern);
    }

    static String formatDateMonthYear(String date) {
        return DigibankUtils.formatDateMonthYear(date);
    }

    static String getFormattedToday() {
        return DigibankUtils.getFormattedToday();
    }

    static String readAssetAsString(Context context, String name) {
        return DigibankUtils.readAssetAsString(context, name);
    }

    static String convertToIdr(String currency, String amount, List<ExchangeRate> rates) {
        // The rates list goes through as passed; which rate applies is up to DigibankUtils.
        return DigibankUtils.convertToIdr(currency, amount, rates);
    }

    static ArrayList<OtherAccountsResponse.AcctDetl> getMaxiPocketAccounts(EventBus session) {
        return DigibankUtils.getMaxiPocketAccounts(session);
    }

    static ArrayList buildPocketAccountList(EventBus session) {
        // The list is raw-typed, so callers cast its elements themselves.
        return DigibankUtils.buildPocketAccountList(session);
    }

    static String[] getMaxiPocketNicknames(EventBus session) {
        return DigibankUtils.getMaxiPocketNicknames(session);
    }

    static boolean hasActiveSavingsMaxi(EventBus session) {
        return DigibankUtils.hasActiveSavingsMaxi(session);
    }

    static OtherAccountsResponse.AcctDetl findPrimarySavingsAccount(List<OtherAccountsResponse.AcctDetl> accounts) {
        return DigibankUtils.findPrimarySavingsAccount(accounts);
    }

    static boolean hasSufficientBalance(String amount, OtherAccountsResponse response) {
        return DigibankUtils.hasSufficientBalance(amount, response);
    }

    static String getCenturyPrefix() {
        return DigibankUtils.getCenturyPrefix();
    }

    static String getMaxiSavingsLimit() {
        return DigibankUtils.getMaxiSavingsLimit();
    }

    static String stripMcaSuffix(String accountId, String accountType) {
        return DigibankUtils.stripMcaSuffix(accountId, accountType);
    }

    static String formatAccountNumber(String accountId, String accountType) {
        return DigibankUtils.formatAccountNumber(accountId, accountType);
    }

    static String maskDigitsExceptLast4(String number) {
        return DigibankUtils.maskDigitsExceptLast4(number);
    }

    static String stripAmountFormat(String amount) {
        return DigibankUtils.stripAmountFormat(amount);
    }

    static String stripAmountFormatting(String amount) {
        return DigibankUtils.stripAmountFormatting(amount);
    }

    static String normalizeAmount(String amount) {
        return DigibankUtils.normalizeAmount(amount);
    }

    static String parseAmount(String amount) {
        return DigibankUtils.parseAmount(amount);
    }

    static String splitCaretFirst(String text) {
        return DigibankUtils.splitCaretFirst(text);
    }

    static String combineNameTruncated(String firstName, String lastName) {
        return DigibankUtils.combineNameTruncated(firstName, lastName);
    }

    static String[] splitIntoThreeLines(String address) {
        return DigibankUtils.splitIntoThreeLines(address);
    }

    static String[] splitAddressLines(String address) {
        return DigibankUtils.splitAddressLines(address);
    }

    static String formatAccountSuffix(String phone) {
        return DigibankUtils.formatAccountSuffix(phone);
    }

    static String prefixPackageName(Context context, String name) {
        return DigibankUtils.prefixPackageName(context, name);
    }

    static void openCustomTab(Context context, String url) {
        DigibankUtils.openCustomTab(context, url);
    }

    static void shareText(Activity activity, String text) {
        DigibankUtils.shareText(activity, text);
    }

    static String wrapMatchesInBold(String text, String word) {
        return DigibankUtils.wrapMatchesInBold(text, word);
    }

    static boolean isPrimaryBranchCode(String segment) {
        return DigibankUtils.isPrimaryBranchCode(segment);
    }

    static boolean isEtbSavingOrCc(EventBus session) {
        return DigibankUtils.isEtbSavingOrCc(session);
    }

    static String getLoanRefNumber(EventBus session) {
        // getLoanRefNumber and getLoanRefNumber2 reach two separate DigibankUtils methods on the
        // same session.
        return DigibankUtils.getLoanRefNumber(session);
    }

    static String getLoanRefNumber2(EventBus session) {
        return DigibankUtils.getLoanRefNumber2(session);
    }

    static String getLoanApplicationId(EventBus session) {
        return DigibankUtils.getLoanApplicationId(session);
    }

    static String getApplicationId(EventBus session) {
        return DigibankUtils.getApplicationId(session);
    }

    static boolean hasDebitCardProduct(List<com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse> products) {
        return DigibankUtils.hasDebitCardProduct(products);
    }

    static String getCustomerSegment(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return DigibankUtils.getCustomerSegment(response);
    }

    static boolean isRtolLanguage(androidx.fragment.app.FragmentActivity activity, String paySysId, String frequency) {
        // Needs a FragmentActivity, not a plain Context.
        return DigibankUtils.isRtolLanguage(activity, paySysId, frequency);
    }

    static String encodeBitmapToString(Bitmap bitmap) {
        return DigibankUtils.encodeBitmapToString(bitmap);
    }

    static String encodeFileToString(File file) {
        return DigibankUtils.encodeFileToString(file);
    }

    static String compressBase64Quality(String base64, int size, int maxSize, int maxQuality) {
        // All four values pass through in order: text, size, maximum size, maximum quality.
        return DigibankUtils.compressBase64Quality(base64, size, maxSize, maxQuality);
    }

    static int getDayOfWeekIndex(String day) {
        // The day helpers take different inputs: getDayOfWeekIndex, getDayNumber and getDayName
        // take text, while getDayOfWeekName and getMonthName take an int.
        return DigibankUtils.getDayOfWeekIndex(day);
    }

    static int getDayNumber(String day) {
        return DigibankUtils.getDayNumber(day);
    }

    static String getDayName(String day) {
        return DigibankUtils.getDayName(day);
    }

    static String getDayOfWeekName(int day) {
        return DigibankUtils.getDayOfWeekName(day);
    }

    static String getMonthName(int month) {
        return DigibankUtils.getMonthName(month);
    }

    static String formatTimeRange(String dateTime) {
        return DigibankUtils.formatTimeRange(dateTime);
    }

    static String mapCpcToSource(String code) {
        return DigibankUtils.mapCpcToSource(code);
    }

    static void setStatusBarColor(WeakReference<? extends Activity> activityRef, int colorRes) {
        DigibankUtils.setStatusBarColor(activityRef, colorRes);
    }

    static void setupTabs(WeakReference<? extends Activity> activityRef, TabLayout tabLayout) {
        DigibankUtils.setupTabs(activityRef, tabLayout);
    }

    static boolean shouldShowStatedPreferences(StatePreferenceResponse response) {
        return DigibankUtils.shouldShowStatedPreferences(response);
    }

    static boolean isInvestmentIdAdded() {
        return DigibankUtils.isInvestmentIdAdded();
    }

    static String getCurrencyFlag(String currency) {
        return DigibankUtils.getCurrencyFlag(currency);
    }

    static String getTransactionHistoryFragmentName(com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel account) {
        return DigibankUtils.getTransactionHistoryFragmentName(account);
    }

    static void trackScreen(Context context, String screenName) {
        DigibankUtils.trackScreen(context, screenName);
    }

    static String getVirtualCardName(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return DigibankUtils.getVirtualCardName(response);
    }

    static boolean isInvalidCard(String cardNumber, com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdResponse response) {
        return DigibankUtils.isInvalidCard(cardNumber, response);
    }

    static String findLoanOccupation(String code, com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        return DigibankUtils.findLoanOccupation(code, appInitResponse);
    }

    static String findLoanIndustryValue(String code, com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        return DigibankUtils.findLoanIndustryValue(code, appInitResponse);
    }

    static String findLoanPosition(String code, com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse appInitResponse) {
        return DigibankUtils.findLoanPosition(code, appInitResponse);
    }

    static com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate buildCreditCardOnboardingRequest(java.util.Map<String, String> values, String bioType) {
        return DigibankUtils.buildCreditCardOnboardingRequest(values, bioType);
    }

    static ArrayList<com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.DisclaimerRangeResponse> getDisclaimerRanges(com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse response) {
        return DigibankUtils.getDisclaimerRanges(response);
    }

    static boolean hasActiveProductInquiry(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse response) {
        return DigibankUtils.hasActiveProductInquiry(response);
    }

    static boolean isOccupationEligible(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        return DigibankUtils.isOccupationEligible(response);
    }

    static String encryptContent(String accessToken, String content) {
        // encryptContent and encodeAndInsert both take the access token first.
        return DigibankUtils.encryptContent(accessToken, content);
    }

    static String encodeAndInsert(String accessToken, String image) {
        return DigibankUtils.encodeAndInsert(accessToken, image);
    }

    static List<com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem> buildMaxiPocketItems(EventBus session) {
        return DigibankUtils.buildMaxiPocketItems(session);
    }

    static boolean isQuickLinkModified(com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse response, WeakReference<? extends Context> contextRef) {
        return DigibankUtils.isQuickLinkModified(response, contextRef);
    }

    static void downloadQuickLinkImages(Context context, String lastModifiedDate, List<com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.PreLoginImageContainer> images) {
        DigibankUtils.downloadQuickLinkImages(context, lastModifiedDate, images);
    }

    static void saveCmsImages(Context context, EventBus session, com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse response, String folderKey) {
        DigibankUtils.saveCmsImages(context, session, response, folderKey);
    }

    static void callSa(WeakReference<? extends Activity> activityRef) {
        DigibankUtils.callSa(activityRef);
    }

    static String getSecureBaseUrl() {
        return DigibankUtils.getSecureBaseUrl();
    }

    static void updateMaxiNickname(EventBus session, String accountNumber, String nickname) {
        DigibankUtils.updateMaxiNickname(session, accountNumber, nickname);
    }

    static String createURLWithoutPath(String path) {
        return DigibankUtils.createURLWithoutPath(path);
    }

    /** A yyyy-MM-dd date as "dd MMM yyyy". */
    static String formatDate(String date) {
        // Same call as formatDateDdMMMYyyy. This one-argument formatDate differs from the
        // two-argument one above, which reformats to a caller's pattern.
        return DigibankUtils.formatDateDdMMMYyyy(date);
    }

    /** The premium type of a policy as it is shown; a missing type shows empty. */
    static String getPremiumTypeText(android.content.Context context, String premiumType) {
        // No mapping or translation takes place: "Regular" comes back as "Regular".
        return premiumType == null ? "" : premiumType;
    }

    static String getPremiumTypeLabel(android.content.Context context, String premiumType) {
        // Goes through getPremiumTypeText, so a null type also shows as "".
        return getPremiumTypeText(context, premiumType);
    }

    /** The last education read from the e-KTP, as it is kept: without surrounding blanks. */
    static String formatEducation(String education) {
        // "  Bachelor  " becomes "Bachelor"; null stays null rather than becoming "".
        return education == null ? null : education.trim();
    }

    /**
     * The titles of the bottom bar's tabs, in DashBoardActivity's tab order (home, invest, transfer,
     * digistore, more).
     */
    static int[] getTabTitleIds() {
        // Five entries. Index i here and in getLoadingIconIds must describe the same tab, so
        // adding or moving a tab means changing both arrays together.
        return new int[]{com.lorsatix.fd_create.R.string.tab_title_home, com.lorsatix.fd_create.R.string.tab_title_invest,
                com.lorsatix.fd_create.R.string.tab_title_transfer, com.lorsatix.fd_create.R.string.tab_title_digistore,
                com.lorsatix.fd_create.R.string.tab_title_more};
    }

    /** The icons of the bottom bar's tabs, in the same order as getTabTitleIds. */
    static int[] getLoadingIconIds() {
        return new int[]{com.lorsatix.fd_create.R.drawable.ic_tab_home, com.lorsatix.fd_create.R.drawable.ic_tab_invest,
                com.lorsatix.fd_create.R.drawable.ic_tab_transfer, com.lorsatix.fd_create.R.drawable.ic_tab_digistore,
                com.lorsatix.fd_create.R.drawable.ic_tab_more};
    }

    /** How many offers one cross-sell request asks for: chosen, no file shows it. */
    int CROSS_SELL_OFFER_COUNT = 10;

    /**
     * The body of a cross-sell offers request (getCrossSellOffers): one request for the offers of
     * the given interaction point.
     */
    static com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest.OfferRequestDetailsList buildOfferRequestDetails(String propertyId) {
        // One request detail for the given interaction point, later wrapped in a one-element list.
        com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest.OfferRequestDetails details =
                new com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest.OfferRequestDetails();
        details.setInteractionPoint(propertyId);
        // The count is the interface constant, which is public static final, so every request asks
        // for 10 offers.
        details.setNumberOfOffers(CROSS_SELL_OFFER_COUNT);
        ArrayList<com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest.OfferRequestDetails> list = new ArrayList<>();
        list.add(details);
        com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest.OfferRequestDetailsList requestDetails =
                new com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest.OfferRequestDetailsList();
        // The returned wrapper holds exactly the one detail built above.
        requestDetails.setOfferRequestDetails(list);
        return requestDetails;
    }

    /**
     * The create-plan code of an available-amount deposit plan (SaveMoneyFragment). Chosen: no
     * file shows how the frequency and the two further parts pick a code; this is the
     * available-amount code that FixedDepositPresenter narrows to "RA_PC" on submit.
     */
    String REPAYMENT_CODE_AVAILABLE_AMOUNT = "RA_PC_CP";

    /** The one-time period type, which FixedDepositPresenter checks for ("OT"). */
    String FREQUENCY_CODE_ONE_TIME = "OT";

    /**
     * The create-plan code for a plan of the given frequency text. Every caller passes null for
     * the two further parts; nothing shows what they would change, so they are not read.
     */
    static String getRepaymentCode(String frequency, String secondPart, String thirdPart) {
        // The same code comes back for every input: getRepaymentCode("Monthly", null, null) and
        // getRepaymentCode(null, null, null) both give "RA_PC_CP".
        return REPAYMENT_CODE_AVAILABLE_AMOUNT;
    }

    /**
     * The period-type code for a frequency text: the one-time texts ("Once", "Satu kali", as
     * PlanForGoalFragment names them) give "OT"; any other text has no known code and gives null.
     */
    static String getFrequencyCode(String frequency) {
        if (frequency == null) {
            return null;
        }
        // Letter case is ignored, so "ONCE" and "satu KALI" give "OT", while "Monthly" gives null.
        // Blanks are not trimmed, so " Once" gives null.
        if (frequency.equalsIgnoreCase("Once") || frequency.equalsIgnoreCase("Satu kali")) {
            return FREQUENCY_CODE_ONE_TIME;
        }
        return null;
    }

    /** The time in milliseconds, written in the given pattern. */
    static String formatTimestamp(long millis, String pattern) {
        // new Date wraps the epoch milliseconds unchanged; zone and locale are those
        // DigibankUtils.formatDate applies.
        return DigibankUtils.formatDate(new Date(millis), pattern);
    }

    /** A countdown as HH:mm:ss. */
    static String formatDuration(long millis) {
        return DigibankUtils.formatDuration(millis);
    }

    /** The start time on each day from start to end (both included), in milliseconds. */
    static List<Long> getDatesBetween(Date start, Date end) {
        List<Long> dates = new ArrayList<>();
        // The calendar uses the device's default zone, which decides where day boundaries fall.
        Calendar calendar = Calendar.getInstance();
        // Each value keeps the start's time of day rather than midnight. A start at 09:00 on day 1
        // and an end at 08:00 on day 3 give day 1 and day 2 at 09:00, because day 3 at 09:00 is
        // after the end.
        calendar.setTime(start);
        // An end equal to a stepped value is included; an end before the start gives an empty
        // list.
        while (!calendar.getTime().after(end)) {
            dates.add(calendar.getTimeInMillis());
            // add rolls over month and year ends and keeps the wall-clock time across
            // daylight-saving changes, so consecutive values can be 23 or 25 hours apart.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /** A string resource, or "" when the resources are gone or hold no such string. */
    static String getStringSafe(WeakReference<android.content.res.Resources> resourcesRef, int resId) {
        android.content.res.Resources resources = resourcesRef.get();
        // A cleared reference gives "" instead of an exception.
        if (resources == null) {
            return "";
        }
        try {
            return resources.getString(resId);
        } catch (android.content.res.Resources.NotFoundException e) {
            // A missing id also gives "", so a caller cannot tell a missing string from an empty
            // one.
            return "";
        }
    }
}
