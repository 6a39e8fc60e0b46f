/*
 * Static helpers for the bond and investment screens: they turn amounts and dates into display
 * strings, map login, account and status data to enum results that steer eligibility checks and
 * navigation, and filter or reshape product, price-quote, transaction and insurance lists. The
 * class holds no fields. Results depend only on the arguments, the current date and feature flags
 * read through AnalyticsTracker. The list filters copy their input list before removing entries,
 * but the bond objects in the copy are the caller's and get their day count, view type and buy
 * offer set. attachBuyOffer, used by both secondary-bond filters, trims and sorts the tier lists
 * of matching quotes and removes those quotes from the caller's quote list, and mergeBancaSummary
 * changes both of its arguments.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellOfferDetailsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BondUtils {

    /**
     * Formats a yyyy-MM-dd date as day, month name and year.
     */
    public static String formatDisplayDate(String date) {
        // The calendar uses the default time zone. Calendar.MONTH is zero-based, so
        // getMonthNameIdn gets 0 for January and 11 for December. The day is printed without
        // padding, so a day of 05 shows as 5.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(AnalyticsTracker.parseDate(date, "yyyy-MM-dd"));
        return String.format("%d %s %d",
                calendar.get(Calendar.DAY_OF_MONTH),
                AnalyticsTracker.getMonthNameIdn(calendar.get(Calendar.MONTH)),
                calendar.get(Calendar.YEAR));
    }

    /**
     * Formats the absolute value with the given number of decimals.
     */
    public static String formatFixedDecimals(Double value, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so the decimal digits rounded are the
        // short printed form of the double, not its full binary expansion.
        BigDecimal bigDecimalAmount = BigDecimal.valueOf(value);
        // The inner format builds the pattern itself, so scale 2 gives "%.2f". Formatter rounds
        // BigDecimal values half-up in the default locale's separator, so -12.345 with scale 2
        // gives "12.35".
        return String.format(String.format("%%.%df", scale), bigDecimalAmount.abs());
    }

    /**
     * A whole value prints with no decimals and any other value gets two, so 1500.0 gives "1500"
     * and 1500.5 gives "1500.50". A null value throws on unboxing.
     */
    public static String formatAmount(Double value) {
        return (value % 1) == 0 ? String.format("%.0f", value) : formatFixedDecimals(value, 2);
    }

    /**
     * Same test as formatAmount, but the caller picks the scale for fractional values, so 2.5 with
     * scale 3 gives "2.500" and 2.0 still gives "2".
     */
    public static String formatAmountWithScale(Double value, int requestedScale) {
        return (value % 1) == 0 ? String.format("%.0f", value) : formatFixedDecimals(value, requestedScale);
    }

    public enum NotificationType {
        TYPE_NV_OFFLINE,
        TYPE_NV_COMPLETED_SECONDARY_FROM_MY_BONDS,
        TYPE_NV_COMPLETED_SBN_FROM_MY_BONDS,
        TYPE_NV_COMPLETED_SBN_FROM_HISTORY
    }

    /**
     * Values returned by getBondDisplayType. TYPE_OFFLINE is used when either status field is
     * null, and NONE_TYPE when no known status matches.
     */
    public enum BondTransactionStatus {
        TYPE_OFFLINE,
        TYPE_COMPLETED_PRIMARY,
        TYPE_COMPLETED_PRIMARY_BOUGHT,
        TYPE_COMPLETED_PRIMARY_REDEEM_SETTLED,
        TYPE_COMPLETED_SECONDARY_BOND_SELL,
        TYPE_PENDING_SECONDARY_PAID,
        TYPE_COMPLETED_SECONDARY_BOUGHT,
        TYPE_PENDING_PRIMARY,
        TYPE_PENDING_SECONDARY_SELL,
        NONE_TYPE
    }

    /**
     * Outcomes of getSidEligibilityResult, which returns the first value whose check fails, in the
     * order its branches are tested.
     */
    public enum SavingAccountEligibility {
        ELIGIBLE_FOR_SAVING_ACCOUNT,
        PRIMARY_ACC_IS_TAX_OR_JOINOR,
        PRIMARY_ACC_NOT_SINGLE_TYPE,
        PRIMARY_SINGLE_ACC_CLOSED_OR_DORMANT_OR_FROZEN,
        CUSTOMER_TYPE_11,
        NEED_SID_REGISTRATION,
        RISK_PROFILE_EXPIRED,
        SID_IN_PROGRESS,
        HAVING_OTHER_THAN_DBS_SINGLE_INVESTMENT_ID,
        RISK_TYPE_CZERO,
        SELECTED_INVESTMENT_ID_IS_NOT_SINGLE_TYPE,
        NO_ERROR,
        OTHER_ERROR
    }

    public enum PriceUpdateType {
        GENERIC,
        PRICE_UPDATE,
        CUT_TIME,
        QUTO,
        NON_GENERIC,
        BUY_PRICE_UPDATE
    }

    /**
     * Ids 1, 3 and 4 map to their own entry points, and any other id, including 2 and negatives,
     * falls to SID_FROM_BONDS. All four strings are among the entry points resolveFlowResult
     * accepts.
     */
    public static String getSidEntryPoint(int id) {
        String sidEntryPoint;
        switch (id) {
            case 1:
                sidEntryPoint = "SID_FROM_UT_PURCHASE";
                break;
            case 3:
                sidEntryPoint = "SID_FROM_UT_SWITCH";
                break;
            case 4:
                sidEntryPoint = "SID_FROM_UT_RSP";
                break;
            default:
                sidEntryPoint = "SID_FROM_BONDS";
                break;
        }
        return sidEntryPoint;
    }

    /**
     * A switch on a String throws NullPointerException for null. Any entry point not listed, such
     * as SID_FROM_UT_RSP, gives "mutual funds".
     */
    public static String getProductTypeLabel(String entryPoint) {
        String type;
        switch (entryPoint) {
            case "SID_FROM_INVEST_DASHBOARD":
                type = "investment";
                break;
            case "SID_FROM_BONDS":
                type = "bonds";
                break;
            default:
                type = "mutual funds";
                break;
        }

        return type;
    }

    /**
     * Codes are appended in a fixed order: KYC codes before FNA codes. loginResponse is read only
     * when requireKYC is true. With requireKYC and requireFNA set, an education level filled in
     * and a salary upper bound of "0", the list is SBNREGKYC02, SBNREGKYC03 and then the four FNA
     * codes.
     */
    public static ArrayList<String> getSbnRequiredCodes(boolean requireKYC, LoginResponse loginResponse, boolean requireFNA) {
        ArrayList<String> kycFNACodes = new ArrayList<String>();

        if (requireKYC) {
            if (StringUtils2.isEmpty(
                    loginResponse.getEduLevel())) {
                kycFNACodes.add("SBNREGKYC01");
            }

            // The empty checks come first so that equals is only reached when the upper bound has
            // a value. An upper bound of "0" counts the same as a missing range.
            if (StringUtils2.isEmpty(loginResponse.getSalaryRangeFrom())
                    || StringUtils2.isEmpty(loginResponse.getSalaryRangeTo())
                    || loginResponse.getSalaryRangeTo().equals("0")) {
                kycFNACodes.add("SBNREGKYC02");
            }

            kycFNACodes.add("SBNREGKYC03");
        }

        if (requireFNA) {
            kycFNACodes.add("SBNREGFNA01");
            kycFNACodes.add("SBNREGFNA02");
            kycFNACodes.add("SBNREGFNA03");
            kycFNACodes.add("SBNREGFNA04");
        }

        return kycFNACodes;
    }

    /**
     * The bracket string is parsed as a double, so non-numeric text throws NumberFormatException.
     * Each bound is inclusive: 24 takes the first label and 24.5 the second.
     */
    public static String getAgeBracketLabel(Context context, String ageBracket) {
        String label;
        Double age = Double.parseDouble(ageBracket);
        if (age <= 24) {
            label = context.getString(2131891899);
        } else if (age <= 29) {
            label = context.getString(2131891901);
        } else if (age <= 34) {
            label = context.getString(2131891900);
        } else if (age <= 39) {
            label = context.getString(2131891898);
        } else {
            label = context.getString(2131891897);
        }
        return label;
    }

    /**
     * years may be negative, as isCustomerUnder65 passes -65. If the date can't be parsed, the
     * error is logged and "" is returned. Calendar clamps the day, so 29 February plus one year
     * becomes 28 February.
     */
    public static String addYearsToDate(int years, String date) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateAfterMonths = "";
        try {
            c.setTime(dateFormat.parse(date));
            c.add(Calendar.YEAR, years);
            dateAfterMonths = dateFormat.format(c.getTime());
        } catch (ParseException e) {
            AppLogger.log(e.getMessage());
        }
        return dateAfterMonths;
    }

    /**
     * KYC01 is always the first code, whatever the flags, and loginRes is always read for the
     * birth date, so it must not be null.
     */
    public static ArrayList<String> getKycFnaCodes(boolean requireKYC, LoginResponse loginRes, boolean requireFNA, String adjustedDate) {
        ArrayList<String> kycFNACodes = new ArrayList<String>();
        kycFNACodes.add("KYC01");

        if (requireKYC) {

            // Same salary rule as getSbnRequiredCodes: a missing bound or an upper bound of "0"
            // adds KYC02. Unlike that method, education level is not checked here.
            if (StringUtils2.isEmpty(
                    loginRes.getSalaryRangeFrom())
                    || StringUtils2.isEmpty(loginRes.getSalaryRangeTo())
                    || loginRes.getSalaryRangeTo().equals("0")) {
                kycFNACodes.add("KYC02");
            }

            kycFNACodes.add("KYC03");
        }

        if (requireFNA) {
            kycFNACodes.add("FNA01");
            kycFNACodes.add("FNA02");
            kycFNACodes.add("FNA03");
            kycFNACodes.add("FNA04");
            kycFNACodes.add("FNA05");
        }

        // FNA06 is added whenever isCustomerUnder65 returns true. That includes an empty or
        // unparseable birth date or reference date, since that method returns true for those.
        boolean isCustomerAgeLessThan65 = isCustomerUnder65(loginRes.getDob(), adjustedDate);
        if (isCustomerAgeLessThan65) {
            kycFNACodes.add("FNA06");
        }

        return kycFNACodes;
    }

    /**
     * Returns false only when the birth date lies after the reference date minus 65 years;
     * empty input or a date that can't be parsed gives true.
     */
    public static boolean isCustomerUnder65(String dob, String referenceDate) {
        if (!StringUtils2.isEmpty(dob) && !StringUtils2.isEmpty(referenceDate)) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                Date birthDate = dateFormat.parse(dob);
                // The reference date is moved back 65 years and compared with the birth date, and
                // equality counts as true, so a birth date exactly 65 years before the reference
                // date gives true. If addYearsToDate fails it returns "", and parsing that throws
                // the ParseException caught below, which also gives true.
                return dateFormat.parse(addYearsToDate(-65, referenceDate)).getTime() >= birthDate.getTime();
            } catch (NullPointerException e) {
                AppLogger.logError("isCustomerAgeLessThan65 >> " + e.getMessage());
                return true;
            } catch (ParseException e) {
                AppLogger.logError("isCustomerAgeLessThan65 >> " + e.getMessage());
                return true;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as any unit-linked or non-unit-linked entry has a market value currency
     * other than IDR, compared ignoring case. A null or empty list gives false.
     */
    public static boolean hasNonIdrCurrency(List<BancaResponse.BancaInfo> bancaResponse) {
        if (CollectionUtils.isEmpty(bancaResponse)) {
            return false;
        }
        for (BancaResponse.BancaInfo bancaInfo : bancaResponse) {
            List<BancaResponse.UnitLinked> unitLinjeds = bancaInfo.getUnitLinkeds();
            List<BancaResponse.NonUnitLinked> nonUnitLinkeds = bancaInfo.getNonUnitLinkeds();

            if (!CollectionUtils.isEmpty(unitLinjeds)) {
                for (BancaResponse.UnitLinked unitLinked : unitLinjeds) {
                    if (!unitLinked.getMktValueCur().equalsIgnoreCase("IDR")) {
                        return true;
                    }
                }
            }
            if (!CollectionUtils.isEmpty(nonUnitLinkeds)) {
                for (BancaResponse.NonUnitLinked nonUnitLinked : nonUnitLinkeds) {
                    if (!nonUnitLinked.getMktValueCur().equalsIgnoreCase("IDR")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    public static List<DialogOption> buildBondPriceItems(@Nullable BondPriceQuote model) {
        List<DialogOption> priceOptions = new ArrayList<>();
        if (model != null && !CollectionUtils.isEmpty(model.getPrice())) {
            // The tiers are sorted on a copy by tiering minimum, so the model's own price list
            // keeps its order.
            List<BondPriceQuote.PriceTier> sortedPriceTiers = sortedPriceTiers(model.getPrice());
            for (BondPriceQuote.PriceTier priceTier : sortedPriceTiers) {
                DialogOption priceOption = new DialogOption();
                String rangeValue = String.format("%s - %s",
                        AnalyticsTracker.formatCurrencyAmount(priceTier.getCurrency(),
                                formatAmount(priceTier.getTieringAmount().getMinimumAmount())),
                        AnalyticsTracker.formatAmountText(formatAmount(priceTier.getTieringAmount().getMaximumAmount())));
                priceOption.setLabel(rangeValue);
                priceOption.setValue(String.format("%s %%", formatDecimalComma(priceTier.getAmount())));
                priceOptions.add(priceOption);
            }
        }
        return priceOptions;
    }

    /**
     * Codes P1 to P5 each pick a string resource. P1 and any unknown code share the same resource,
     * and a null code throws in the String switch.
     */
    public static String getRiskProfileLabel(Context context, String code) {
        String riskProfile;
        switch (code) {
            case "P2":
                riskProfile = context.getString(2131891903);
                break;
            case "P3":
                riskProfile = context.getString(2131891904);
                break;
            case "P4":
                riskProfile = context.getString(2131891902);
                break;
            case "P5":
                riskProfile = context.getString(2131891905);
                break;
            case "P1":
                riskProfile = context.getString(2131891906);
                break;
            default:
                riskProfile = context.getString(2131891906);
                break;
        }
        return riskProfile;
    }

    @SuppressLint("DefaultLocale")
    public static List<DialogOption> buildSellOfferPriceItems(@Nullable List<OriSellOfferDetailsCompositeResponse.Price> model) {
        List<DialogOption> priceOptions = new ArrayList<>();
        if (!CollectionUtils.isEmpty(model)) {
            for (OriSellOfferDetailsCompositeResponse.Price priceTier : model) {
                DialogOption priceOption = new DialogOption();
                String rangeValue = String.format("%s - %s",
                        AnalyticsTracker.formatCurrencyAmount(priceTier.getCurrency(),
                                formatAmount(priceTier.getTieringAmount().getMinimumAmount())),
                        AnalyticsTracker.formatAmountText(formatAmount(priceTier.getTieringAmount().getMaximumAmount())));
                priceOption.setLabel(rangeValue);
                priceOption.setValue(String.format("%s %%", formatDecimalComma(priceTier.getAmount().doubleValue())));
                priceOptions.add(priceOption);
            }
        }
        return priceOptions;
    }

    /**
     * Outcomes of getEsbnCheckResult, checked in the order that method tests them.
     */
    public enum EsbnCheckResult {
        INDONESIAN_CHECK_FAILED,
        US_TAX_APPROVAL_FAILED,
        NEED_ESBN_REGISTRATION,
        NEED_ESBN_STATUS,
        READY_TO_PURCHASE,
        ESBN_FE_ERROR
    }

    /**
     * Checks run in a fixed order: nationality, then US tax approval, which is true only for the
     * string "true" in any case, then the status checks that only run when bonds v2 is on, then
     * registration. With v2 off, an empty or null status is not treated specially and falls to
     * NEED_ESBN_REGISTRATION. With v2 on, "fe" in lower case returns ESBN_FE_ERROR before the
     * case-sensitive registration check is reached.
     */
    public static BondUtils.EsbnCheckResult getEsbnCheckResult(LoginResponse loginRes, String esbnStatus) {
        if (!loginRes.isIndonesian())
            return EsbnCheckResult.INDONESIAN_CHECK_FAILED;
        if (Boolean.valueOf(loginRes.getUSTaxApproval()))
            return EsbnCheckResult.US_TAX_APPROVAL_FAILED;
        if (AnalyticsTracker.isBondsV2Enabled()) {
            if (StringUtils2.isEmpty(esbnStatus))
                return EsbnCheckResult.NEED_ESBN_STATUS;
            if ("FE".equalsIgnoreCase(esbnStatus))
                return EsbnCheckResult.ESBN_FE_ERROR;
        }
        if (BondUtils.isEsbnRegistrationNeeded(esbnStatus)) {
            return EsbnCheckResult.NEED_ESBN_REGISTRATION;
        }
        return EsbnCheckResult.READY_TO_PURCHASE;
    }

    /**
     * The nationality test passes for a bond marked "ALL", or for a bond marked "ID" when the
     * login is Indonesian. A bond marked "ID" with a non-Indonesian login fails, and so does any
     * other nationality value. Age is checked next. The US tax result applies only when the bond's
     * FATCA value is "Yes" and the login's US tax approval parses as true.
     */
    public static NationalityCheckResult getNationalityCheckResult(LoginResponse loginResponse, BondProduct3 bond, boolean isAgeEligible) {
        String nationality = bond.getNationality();
        if (!nationality.equalsIgnoreCase("ALL") && (!loginResponse.isIndonesian() || !nationality.equalsIgnoreCase("ID"))) {
            return NationalityCheckResult.NATIONALITY_CHECK_FAILED;
        }
        if (!isAgeEligible) {
            return NationalityCheckResult.AGE_RESTRICTED_21;
        }
        if (Boolean.parseBoolean(loginResponse.getUSTaxApproval()) && StringUtils2.isNotEmpty(bond.getFatca())
                && "Yes".equalsIgnoreCase(bond.getFatca())) {
            return NationalityCheckResult.US_TAX_APPROVAL_FAILED;
        }
        return NationalityCheckResult.READY_TO_PURCHASE;
    }

    /**
     * The branch order decides overlaps. A PRIMARY type with one of the four order statuses is
     * checked first. The redeemed statuses are then matched for any transaction type, so a
     * SECONDARY transaction with "Redeemed Settled" gives PRIMARY_REDEEM_TYPE. Only after that
     * does the SECONDARY type apply.
     */
    public static BondUtils.PurchaseType getPurchaseType(BondTransaction transaction) {
        if (transaction.getTransactionType().equalsIgnoreCase("PRIMARY") && (transaction.getBondStatus().equalsIgnoreCase("Verified Order") || transaction.getBondStatus().equalsIgnoreCase("Bought") || transaction.getBondStatus().equalsIgnoreCase("Unpaid Order") || transaction.getBondStatus().equalsIgnoreCase("Paid"))) {
            return PurchaseType.PRIMARY_PURCHASE_TYPE;
        } else if (transaction.getBondStatus().equalsIgnoreCase("Redeemed Settled") || transaction.getBondStatus().equalsIgnoreCase("Redeemed Confirmed")) {
            return PurchaseType.PRIMARY_REDEEM_TYPE;
        } else if (transaction.getTransactionType().equalsIgnoreCase("SECONDARY")) {
            return PurchaseType.SECONDARY_BUY_AND_SEL_TYPE;
        }
        return PurchaseType.DEFAULT_TYPE;
    }

    public enum PurchaseType {
        PRIMARY_PURCHASE_TYPE,
        PRIMARY_REDEEM_TYPE,
        SECONDARY_BUY_AND_SEL_TYPE,
        DEFAULT_TYPE
    }

    public static FieldItem buildFieldValue(String key, String value, String subValue) {
        FieldItem fieldItem = new FieldItem();
        fieldItem.setField(key);
        fieldItem.setFieldValue(value);
        fieldItem.setFieldSubValue(subValue);
        return fieldItem;
    }

    /**
     * DecimalFormat rounds half-even with the default locale's separator, and "#0.00" keeps a
     * leading zero, so 0.5 gives "0.50" and 0.125 gives "0.12".
     */
    public static String formatTwoDecimals(Double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(value);
    }

    public static String removeIdrPrefix(String input) {
        // replaceAll removes every "IDR" occurrence before trimming, so "IDR 1.000" gives "1.000".
        // Input without "IDR" comes back untrimmed.
        return input.contains("IDR") ? input.replaceAll("IDR", "").trim() : input;
    }

    public static String formatDecimalComma(double number) {
        // The pattern has no grouping, so swapping the decimal point gives 1.5 as "1,500" when the
        // default locale uses a point.
        return new StringBuilder().append(formatThreeDecimals(number)).toString().replace(".", ",");
    }

    public static String formatThreeDecimals(double number) {
        String result;
        try {
            // "#0.000" always shows exactly three decimals, rounded half-even. If formatting
            // throws, the fallback is the plain String form of the double.
            result = new StringBuilder().append(new DecimalFormat("#0.000").format(number)).toString();
        } catch (Exception e) {
            result = new StringBuilder().append(number).toString();
        }
        return result;
    }

    public static int parseFloorInt(String value) {
        double floor;
        try {
            // Math.floor rounds toward negative infinity before the int cast, so "3.9" gives 3 and
            // "-1.5" gives -2. Null or non-numeric text gives 0, and values beyond the int range
            // saturate at the int bounds through the cast.
            floor = Math.floor(Double.parseDouble(value));
        } catch (Exception e) {
            return 0;
        }
        return (int) floor;
    }

    public static String findLastMatch(String pattern, String text) {
        String result = "";
        // The pattern is compiled on every call, and an invalid regex throws
        // PatternSyntaxException. The loop keeps overwriting the result, so "\\d+" on "a12b345"
        // returns "345", and no match returns "".
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        while (matcher.find()) {
            result = matcher.group();
        }
        return result;
    }

    public static String formatIfNumeric(String amount) {
        String formattedAmount = amount;
        if (StringUtils2.isNotEmpty(amount)) {
            try {
                // Numeric text goes through formatAmount, so "1500.0" gives "1500" and "12.5"
                // gives "12.50". Anything that fails to parse is returned as given.
                formattedAmount = formatAmount(Double.parseDouble(amount));
            } catch (Exception ex) {
                // not a number: the input is returned unchanged
            }
        }
        return formattedAmount;
    }

    public static long getMillisAfterMonths(int month) {
        long threeMonthsInMillis = 0L;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        try {
            // Formatting today and parsing it back drops the time of day, so the result is local
            // midnight today plus the given months. Calendar clamps the day, so the 31st plus one
            // month lands on the last day of a shorter month. A parse failure leaves the result at
            // 0.
            c.setTime(dateFormat.parse(currentDate));

            c.add(Calendar.MONTH, month);
            threeMonthsInMillis = c.getTime().getTime();
        } catch (ParseException e) {
            AppLogger.log(e.getMessage());
        }
        return threeMonthsInMillis;
    }

    public static String formatRoundDown(Double d) {
        // "#.##" allows at most two decimals and drops trailing zeros. RoundingMode.DOWN truncates
        // toward zero, so 2.999 gives "2.99" and 2.10 gives "2.1".
        final DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(d);
    }

    public static String formatOptionalDecimals(Double d) {
        // Same pattern as formatRoundDown but with DecimalFormat's default half-even rounding, so
        // 3.0 gives "3" and 2.1 gives "2.1".
        final DecimalFormat format = new DecimalFormat("#.##");
        return format.format(d);
    }

    public static boolean isEsbnRegistrationNeeded(String status) {
        // The comparison is case-sensitive, and only "R" and "FE" count as not needing
        // registration, so null, "" and "r" all return true.
        return !"R".equals(status)
                && !"FE".equals(status);
    }

    /**
     * Only primary products are kept. For each one, the day count from the ops date to the
     * subscription end date is stored on the caller's bond object and its view type is set to 1.
     * Bonds whose count is negative, or whose dates can't be parsed (stored as -1), are dropped. A
     * null list gives a new empty list.
     */
    public static List<BondProduct3> filterOpenPrimaryBonds(@Nullable List<BondProduct3> availableBonds, @NonNull String opsDate) {
        if (availableBonds != null) {
            List<BondProduct3> availablePrimary = new ArrayList<>(availableBonds);
            Iterator<BondProduct3> iterator = availablePrimary.iterator();
            while (iterator.hasNext()) {
                BondProduct3 bond = iterator.next();
                if (!bond.isPrimaryBondProduct()) {
                    iterator.remove();
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        bond.setDayLeft((int) AnalyticsTracker.daysBetween(dateFormat.parse(bond.getSubEndDate()), dateFormat.parse(opsDate)));
                        bond.setViewType(1);
                    } catch (ParseException e) {
                        bond.setDayLeft(-1);
                    }

                    if (bond.getDayLeft() < 0) {
                        iterator.remove();
                    }
                }
            }
            return availablePrimary;
        }
        return new ArrayList<>();
    }

    /**
     * Matching uses the lowercased getStatus value against the completed set, which makes it
     * case-insensitive. filterPendingTransactions uses getBondStatus instead. A null list gives an
     * empty list.
     */
    public static List<BondTransaction> filterCompletedTransactions(@Nullable List<BondTransaction> allTransactions) {
        List<BondTransaction> completedTxn = new ArrayList<>();
        if (allTransactions != null) {
            Set<String> completedStatuses = getCompletedStatuses();
            for (BondTransaction bondTransaction : allTransactions) {
                if (completedStatuses.contains(bondTransaction.getStatus().toLowerCase())) {
                    completedTxn.add(bondTransaction);
                }
            }
        }
        return completedTxn;
    }

    /**
     * Works like filterSecondaryBondsWithOffer, then also drops bonds whose first buy tier is not
     * in IDR. After attachBuyOffer's sort, the first tier is the one with the lowest amount. A
     * bond dropped for its currency has still taken its quote out of priceQuotes.
     */
    public static List<BondProduct3> filterSecondaryBondsWithIdrOffer(@Nullable List<BondProduct3> availableBonds, @Nullable List<BondPriceQuote> priceQuotes) {
        if (availableBonds != null && priceQuotes != null) {
            List<BondProduct3> availableSecondary = new ArrayList<>(availableBonds);
            Iterator<BondProduct3> iterator = availableSecondary.iterator();
            while (iterator.hasNext()) {
                BondProduct3 bond = iterator.next();
                if (!bond.isSecondaryBondProduct()) {
                    iterator.remove();
                } else if (!BondUtils.attachBuyOffer(bond, priceQuotes)) {
                    iterator.remove();
                } else if (!CollectionUtils.isEmpty(bond.getBuyOfferModel().getPrice())) {
                    BondPriceQuote.PriceTier buyPriceTier = bond.getBuyOfferModel().getPrice().get(0);
                    if (!buyPriceTier.getCurrency().equalsIgnoreCase("IDR")) {
                        iterator.remove();
                    }
                }
            }
            return availableSecondary;
        }
        return new ArrayList<>();
    }

    /**
     * A transaction is pending when its lowercased bond status is in the pending set. When
     * bondProductCode is non-empty, only transactions whose bond name equals that code, ignoring
     * case, are kept. Otherwise every pending one is kept.
     */
    public static List<BondTransaction> filterPendingTransactions(@Nullable List<BondTransaction> allTransactions, String bondProductCode) {
        List<BondTransaction> pendingTxn = new ArrayList<>();
        if (allTransactions != null) {
            Set<String> pendingStatuses = getPendingStatuses();
            for (BondTransaction bondTransaction : allTransactions) {
                if (pendingStatuses.contains(bondTransaction.getBondStatus().toLowerCase())) {
                    if (StringUtils2.isEmpty(bondProductCode)) {
                        pendingTxn.add(bondTransaction);
                    } else {
                        if (bondTransaction.getBondName().equalsIgnoreCase(bondProductCode)) {
                            pendingTxn.add(bondTransaction);
                        }
                    }
                }
            }
        }
        return pendingTxn;
    }

    /**
     * Keeps secondary products for which attachBuyOffer finds a quote with tiers. Each match
     * removes that quote from priceQuotes, so a quote can be attached to at most one bond across
     * the loop. Either list being null gives an empty list.
     */
    public static List<BondProduct3> filterSecondaryBondsWithOffer(@Nullable List<BondProduct3> availableBonds, @Nullable List<BondPriceQuote> priceQuotes) {
        if (availableBonds != null && priceQuotes != null) {
            List<BondProduct3> availableSecondary = new ArrayList<>(availableBonds);
            Iterator<BondProduct3> iterator = availableSecondary.iterator();
            while (iterator.hasNext()) {
                BondProduct3 bond = iterator.next();
                if (!bond.isSecondaryBondProduct()) {
                    iterator.remove();
                } else if (!BondUtils.attachBuyOffer(bond, priceQuotes)) {
                    iterator.remove();
                }
            }
            return availableSecondary;
        }
        return new ArrayList<>();
    }

    /**
     * Drops quotes whose price is not valid or whose available quota is zero or below. Unlike the
     * other filters, a null input is returned as null, not as an empty list.
     */
    public static List<BondPriceQuote> filterAvailableBonds(@Nullable List<BondPriceQuote> allQuotes) {
        if (allQuotes != null) {
            List<BondPriceQuote> availableQuotes = new ArrayList<>(allQuotes);
            Iterator<BondPriceQuote> iterator = availableQuotes.iterator();
            while (iterator.hasNext()) {
                BondPriceQuote bond = iterator.next();
                if (!bond.isPriceValid() || bond.getAvailableQuotaAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    iterator.remove();
                }
            }
            return availableQuotes;
        }
        return allQuotes;
    }

    /**
     * Returns the position of the first entry whose investment number equals wealthId ignoring
     * case. The result is -1 when wealthId is empty, the list is empty, or nothing matches.
     */
    public static int findWealthIndex(RetrieveWealthProductResponse wealthProduct, String wealthId) {
        int index = -1;
        List<InvestmentSummary> list = wealthProduct.getWealthInfo();
        if (StringUtils2.isNotEmpty(wealthId) && !CollectionUtils.isEmpty(list)) {
            for (InvestmentSummary wealth : list) {
                if (wealth.getInvestmentNumber().equalsIgnoreCase(wealthId)) {
                    index = list.indexOf(wealth);
                    return index;
                }
            }
        }
        return index;
    }

    /**
     * Ascending order by the tier's amount. attachBuyOffer uses it so the cheapest tier comes
     * first.
     */
    private static int compareAmount(BondPriceQuote.PriceTier one, BondPriceQuote.PriceTier another) {
        return Double.compare(one.getAmount(), another.getAmount());
    }

    /**
     * Orders tiers by tiering minimum, but falls back to the tier amount when either tier has no
     * tiering amount.
     */
    private static int compareTierAmount(BondPriceQuote.PriceTier one, BondPriceQuote.PriceTier another) {
        if (one.getTieringAmount() == null || another.getTieringAmount() == null) {
            return Double.compare(one.getAmount(), another.getAmount());
        }
        return Double.compare(one.getTieringAmount().getMinimumAmount(), another.getTieringAmount().getMinimumAmount());
    }

    /**
     * Uses the same inclusive bounds as getAgeBracketLabel, but maps the score to risk codes P1 to
     * P5, so a score of 30 gives the P3 label and 40 gives P5. Non-numeric text throws
     * NumberFormatException.
     */
    public static String getRiskLabelFromScore(Context context, String score) {
        String riskLabel;
        Double scoreValue = Double.parseDouble(score);
        if (scoreValue <= 24) {
            riskLabel = BondUtils.getRiskProfileLabel(context, "P1");
        } else if (scoreValue <= 29) {
            riskLabel = BondUtils.getRiskProfileLabel(context, "P2");
        } else if (scoreValue <= 34) {
            riskLabel = BondUtils.getRiskProfileLabel(context, "P3");
        } else if (scoreValue <= 39) {
            riskLabel = BondUtils.getRiskProfileLabel(context, "P4");
        } else {
            riskLabel = BondUtils.getRiskProfileLabel(context, "P5");
        }
        return riskLabel;
    }

    public static List<BondPriceQuote.PriceTier> sortedPriceTiers(List<BondPriceQuote.PriceTier> prices) {
        // Sorting a copy leaves the caller's list untouched. Collections.sort is stable, so tiers
        // that compare equal keep their input order.
        List<BondPriceQuote.PriceTier> sortedPrices = new ArrayList<>(prices);
        Collections.sort(sortedPrices, (one, another) -> BondUtils.compareTierAmount(one, another));
        return sortedPrices;
    }

    /**
     * Classifies the time from the quote date to maturity as "S" (up to 5 years),
     * "M" (up to 10 years) or "L".
     */
    public static String getAgeGapCode(String maturityDate, String quoteDate) {
        if (StringUtil.isEmpty(maturityDate)
                || StringUtil.isEmpty(quoteDate)) {
            return "S";
        }
        Calendar matureCal = Calendar.getInstance();
        matureCal.setTime(AnalyticsTracker.parseDate(maturityDate, "yyyy-MM-dd"));
        Calendar quoteCal = Calendar.getInstance();
        quoteCal.setTime(AnalyticsTracker.parseDate(quoteDate, "yyyy-MM-dd"));
        // gap counts calendar years only, and days says whether the maturity day of year falls
        // before or after the quote's. For example, a five-year gap with the quote on day 100 and
        // maturity on day 90 gives days -10 and "S", while maturity on day 120 gives "M".
        int gap = matureCal.get(Calendar.YEAR) - quoteCal.get(Calendar.YEAR);
        int days = matureCal.get(Calendar.DAY_OF_YEAR) - quoteCal.get(Calendar.DAY_OF_YEAR);
        // A same month and day match is tested separately because a leap year shifts the day of
        // year by one, so the same calendar date in two years can give days of 1 and still needs
        // to count as an exact anniversary.
        boolean isSameMonthAndDay = matureCal.get(Calendar.MONTH) == quoteCal.get(Calendar.MONTH)
                && matureCal.get(Calendar.DAY_OF_MONTH) == quoteCal.get(Calendar.DAY_OF_MONTH);
        if (gap < 5 || (gap == 5 && (isSameMonthAndDay || days <= 0))) {
            return "S";
        }
        if (gap < 10 || (gap == 10 && (isSameMonthAndDay || days <= 0))) {
            return "M";
        }
        return "L";
    }

    /**
     * Takes the first quote whose bond code matches ignoring case and still has tiers once the
     * tenor filter is applied. That quote's tier list is changed in place, it is stored on the
     * bond, the view type is set to 2, and it is removed from priceQuotes, which must therefore
     * support iterator removal. A matching quote left with no tiers stays in the list and the
     * search goes on.
     */
    private static boolean attachBuyOffer(@NonNull BondProduct3 model, @NonNull List<BondPriceQuote> priceQuotes) {
        Iterator<BondPriceQuote> iterator = priceQuotes.iterator();
        while (iterator.hasNext()) {
            BondPriceQuote quoteModel = iterator.next();
            if (quoteModel.getBondCode().equalsIgnoreCase(model.getBondCode())) {
                // Keep only the price tiers whose tenor matches the bond's maturity range
                if (!CollectionUtils.isEmpty(quoteModel.getPrice()) && quoteModel.isNotSpecialCIF()) {
                    // The tenor code comes from the bond's maturity date against the quote's trade
                    // date, giving "S", "M" or "L", and it is compared with each tier's tenor
                    // ignoring case.
                    String ageGapCode = getAgeGapCode(model.getMaturityDate(), quoteModel.getTradeDate());
                    Iterator<BondPriceQuote.PriceTier> tierIterator = quoteModel.getPrice().iterator();
                    while (tierIterator.hasNext()) {
                        BondPriceQuote.PriceTier priceTier = tierIterator.next();
                        if (!priceTier.getTenor().equalsIgnoreCase(ageGapCode)) {
                            tierIterator.remove();
                        }
                    }
                    Collections.sort(quoteModel.getPrice(), (one, another) -> compareAmount(one, another));
                }
                // This check also covers special-CIF quotes, which skip the tenor filter and sort,
                // so they are attached with their tiers as received.
                if (!CollectionUtils.isEmpty(quoteModel.getPrice())) {
                    model.setBuyOfferModel(quoteModel);
                    model.setViewType(2);
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null bond status or status returns TYPE_OFFLINE before the transaction type is read. Any
     * unmatched combination gives NONE_TYPE. "Paid" maps differently by type: pending secondary
     * paid for SECONDARY and pending primary for PRIMARY.
     */
    public static BondTransactionStatus getBondDisplayType(BondTransaction model) {
        BondTransactionStatus type = BondTransactionStatus.NONE_TYPE;
        if (model.getBondStatus() == null || model.getStatus() == null) return BondTransactionStatus.TYPE_OFFLINE;

        if (model.getTransactionType().equalsIgnoreCase("SECONDARY")) {
            if (model.getBondStatus().equalsIgnoreCase("BOND SELL")) {
                type = BondTransactionStatus.TYPE_COMPLETED_SECONDARY_BOND_SELL;
            } else if (model.getBondStatus().equalsIgnoreCase("Bought")) {
                type = BondTransactionStatus.TYPE_COMPLETED_SECONDARY_BOUGHT;
            } else if (model.getBondStatus().equalsIgnoreCase("Paid")) {
                type = BondTransactionStatus.TYPE_PENDING_SECONDARY_PAID;
            } else if (model.getBondStatus().equalsIgnoreCase("SELL")) {
                type = BondTransactionStatus.TYPE_PENDING_SECONDARY_SELL;
            }

        } else if (model.getTransactionType().equalsIgnoreCase("PRIMARY")) {
            if (model.getBondStatus().equalsIgnoreCase("Bought")) {
                type = BondTransactionStatus.TYPE_COMPLETED_PRIMARY;
            } else if (model.getBondStatus().equalsIgnoreCase("Verified Order")
                    || model.getBondStatus().equalsIgnoreCase("Unpaid Order")
                    || model.getBondStatus().equalsIgnoreCase("Redeemed Confirmed")
                    || model.getBondStatus().equalsIgnoreCase("Paid")) {
                type = BondTransactionStatus.TYPE_PENDING_PRIMARY;
            } else if (model.getBondStatus().equalsIgnoreCase("Redeemed Settled")) {
                type = BondTransactionStatus.TYPE_COMPLETED_PRIMARY_REDEEM_SETTLED;
            }
        }

        return type;
    }

    public enum NavigationTarget {
        NAVIGATE_TO_NEXT_FLOW,
        NAVIGATE_TO_DASHBOARD,
        NAVIGATE_TO_SID_REGISTRATION,
        NAVIGATE_TO_ESBN_REGISTRATION
    }

    public enum LevelType {
        PRODUCT_LEVEL,
        TRANSACTION_LEVEL
    }

    /**
     * Each value carries the result name returned by getFlowName. NONE carries an empty string.
     */
    public enum FlowResult {
        ONLY_KYC("sid result"),
        ONLY_FNA("fna result"),
        KYCANDFNA("sid fna result"),
        NONE("");
        private String flowName;

        FlowResult(String flowName) {
            this.flowName = flowName;
        }

        public String getFlowName() {
            return flowName;
        }
    }

    /**
     * Results of getBondOfferType, picked from the first bond detail's category, subscription
     * start date and tradable flag.
     */
    public enum BondOfferType {
        TYPE_OFFLINE,
        TYPE_ONLINE_PRIMARY,
        TYPE_ONLINE_SECONDARY
    }

    /**
     * Results returned by getNationalityCheckResult, in the order of its checks.
     */
    public enum NationalityCheckResult {
        NATIONALITY_CHECK_FAILED,
        US_TAX_APPROVAL_FAILED,
        AGE_RESTRICTED_21,
        RISK_PROFILE_MISMATCH,
        READY_TO_PURCHASE
    }

    /**
     * Returns "2.0.0" only while the bonds v2 flag is on, and "" otherwise.
     */
    public static String getAppVersion() {
        String bondsAppVersion = "";
        if (AnalyticsTracker.isBondsV2Enabled()) {
            bondsAppVersion = "2.0.0";
        }
        return bondsAppVersion;
    }

    /**
     * Only the five listed entry points map the flags to a result. Both flags give KYCANDFNA, one
     * flag gives its single result, and neither gives NONE. Any other entry point, or a null
     * bundle, gives NONE. Bundle.getBoolean returns false for missing keys.
     */
    public static FlowResult resolveFlowResult(Bundle data) {
        if (data != null) {
            String sidEntryPoint = data.getString("SID_ENTRY_POINT_KEY");
            boolean requireKyc = data.getBoolean("requireKYC");
            boolean requireFna = data.getBoolean("requireFNA");
            switch (sidEntryPoint) {
                case "SID_FROM_BONDS":
                case "SID_FROM_UT_SWITCH":
                case "SID_FROM_UT_PURCHASE":
                case "SID_FROM_UT_RSP":
                case "SID_FROM_INVEST_DASHBOARD":
                    if (requireKyc && requireFna) {
                        return FlowResult.KYCANDFNA;
                    } else if (requireKyc) {
                        return FlowResult.ONLY_KYC;
                    } else if (requireFna) {
                        return FlowResult.ONLY_FNA;
                    }
                    return FlowResult.NONE;
            }
        }
        return FlowResult.NONE;
    }

    public static String buildShortLink(@NonNull String id) {
        // The id is appended to a fixed prefix with no encoding, so any characters in it pass
        // through unchanged.
        return new StringBuilder().append("https://go.bank.example/id-").append(id).toString();
    }

    public static BondProduct3 toProductModel(@NonNull BondProduct2 bondProduct2) {

        BondProduct3 bondProduct3;
        try {
            Gson gson = new Gson();
            // Copies the object by serialising it to JSON with Gson and reading it back as
            // BondProduct3. Fields whose JSON names don't match are dropped or left at their
            // defaults. Any exception gives null, so callers must handle null.
            bondProduct3 = gson.fromJson(gson.toJson(bondProduct2), BondProduct3.class);
        } catch (Exception ex) {
            bondProduct3 = null;
        }

        return bondProduct3;
    }

    public static SavingAccountEligibility getSidEligibilityResult(@Nullable OtherAccountsResponse otherAccounts, InvestmentAccountResponse investmentAccounts,
                                                                   @Nullable RetrievePartyProductsLiteResponse creditCards, String invID, boolean isRiskProfileExpired,
                                                                   String customerRPResponse) {

        // investmentAccounts is read before any branch, so it must not be null even when the
        // no-primary-account path is taken.
        InvestmentAccountModel investmentAccountModel = investmentAccounts.getInvestmentAccountByID(invID);

        if (otherAccounts != null && otherAccounts.hasPrimaryAccount()) {

            // With a primary account, the checks run in this order and the first failure wins:
            // account state, single type, tax amnesty or joint-or, other investment IDs, selected
            // ID type, SID registration, SID in progress, risk profile expiry, then risk type.
            if (!otherAccounts.isPrimaryAccountActiveOrInactiveAndNotFrozen()) {
                return SavingAccountEligibility.PRIMARY_SINGLE_ACC_CLOSED_OR_DORMANT_OR_FROZEN;
            }

            if (!otherAccounts.isPrimaryAccountIsSingleType()) {
                return SavingAccountEligibility.PRIMARY_ACC_NOT_SINGLE_TYPE;
            }

            if (otherAccounts.isPrimaryAccountTaxAmnestyOrJointOR()) {
                return SavingAccountEligibility.PRIMARY_ACC_IS_TAX_OR_JOINOR;
            }

            if (investmentAccounts.isHavingOtherThanDBSSingleInvestmentID()) {
                return SavingAccountEligibility.HAVING_OTHER_THAN_DBS_SINGLE_INVESTMENT_ID;
            }

            // This fails when the selected ID is missing or not single type, but only when a
            // single investment account exists on the response.
            if ((investmentAccountModel == null || !investmentAccountModel.isSingleTypeInvestmentID()) && investmentAccounts.getDBSSingleInvestmentAccount() != null) {
                return SavingAccountEligibility.SELECTED_INVESTMENT_ID_IS_NOT_SINGLE_TYPE;
            }

            if (investmentAccounts.shouldShowSIDRegCard()) {
                return SavingAccountEligibility.NEED_SID_REGISTRATION;
            }

            if (investmentAccounts.isBondSIDInProgress()) {
                return SavingAccountEligibility.SID_IN_PROGRESS;
            }

            if (isRiskProfileExpired || StringUtils2.isEmpty(customerRPResponse)) {
                return SavingAccountEligibility.RISK_PROFILE_EXPIRED;
            }

            if (AnalyticsTracker.isRiskTypeCZeroEnabled()
                    && StringUtils2.isNotEmpty(customerRPResponse)) {

                // The risk profile response must be numeric here, or parseDouble throws. A value
                // of 12 gives RISK_TYPE_CZERO, while 15 passes.
                if (Double.parseDouble(customerRPResponse) < 15) {
                    return SavingAccountEligibility.RISK_TYPE_CZERO;
                }
            }

            return SavingAccountEligibility.NO_ERROR;

        } else {

            // Without a primary account, the customer is eligible to open a saving account only if
            // they have no saving account and hold at least one credit card or cash line record. A
            // null creditCards counts as holding neither.
            boolean hasCardOrCashLine = creditCards != null &&
                    (!CollectionUtils.isEmpty(creditCards.getCreditCardDetls()) || !CollectionUtils.isEmpty(creditCards.getCashLineCardDetls()));

            if ((otherAccounts != null && otherAccounts.isSavingAccountAvailable()) || !hasCardOrCashLine) {
                return SavingAccountEligibility.CUSTOMER_TYPE_11;
            }

            return SavingAccountEligibility.ELIGIBLE_FOR_SAVING_ACCOUNT;
        }
    }

    public static BondOfferType getBondOfferType(String orderDate, @NonNull @Size(min = 1) List<RetrieveBondDetailsResponse.BondDetail> bondDetails) {

        // Only the first detail is used, and @Size(min = 1) states the list must hold at least
        // one.
        RetrieveBondDetailsResponse.BondDetail bondDetail = bondDetails.get(0);

        // Online primary needs category BONDL, a subscription start date the order date is
        // eligible for, and a tradable flag that is present but not "TR". A "TR" flag gives online
        // secondary whatever the category, and everything else is offline.
        if (!StringUtils2.isEmpty(bondDetail.getBondCategory())
                && "BONDL".equalsIgnoreCase(bondDetail.getBondCategory())
                && StringUtils2.isNotEmpty(bondDetail.getSubscriptionStartDate())
                && AnalyticsTracker.isOrderDateEligible(orderDate, bondDetail.getSubscriptionStartDate())
                && StringUtils2.isNotEmpty(bondDetail.getTradableFlag())
                && !"TR".equalsIgnoreCase(bondDetail.getTradableFlag())) {
            return BondOfferType.TYPE_ONLINE_PRIMARY;
        } else if (StringUtils2.isNotEmpty(bondDetail.getTradableFlag()) && "TR".equalsIgnoreCase(bondDetail.getTradableFlag())) {
            return BondOfferType.TYPE_ONLINE_SECONDARY;
        }
        return BondOfferType.TYPE_OFFLINE;
    }

    /**
     * Entries are stored lowercased so callers can match a lowercased status ignoring case. A new
     * set is built on each call.
     */
    private static Set<String> getCompletedStatuses() {
        Set<String> completedStatus = new HashSet<>();
        completedStatus.add("Redeemed Settled".toLowerCase());
        completedStatus.add("Bought".toLowerCase());
        completedStatus.add("BOND SELL".toLowerCase());
        return completedStatus;
    }

    /**
     * Lowercased like the completed set. "SELL" and "Redeemed Confirmed" count as pending here.
     */
    private static Set<String> getPendingStatuses() {
        Set<String> pendingStatus = new HashSet<>();
        pendingStatus.add("Verified Order".toLowerCase());
        pendingStatus.add("Unpaid Order".toLowerCase());
        pendingStatus.add("Paid".toLowerCase());
        pendingStatus.add("SELL".toLowerCase());
        pendingStatus.add("Redeemed Confirmed".toLowerCase());
        return pendingStatus;
    }

    public static BancaResponse mergeBancaSummary(BancaSummaryResponse bancaSummaryResponse, BancaResponse bancaResponse) {
        Map<String, BancaResponse.BancaInfo> bancaInfo = new HashMap<>();
        Map<String, Double> unitLinkedMapAmount = new HashMap<>();
        Map<String, Double> nonUnitLinkedMapAmount = new HashMap<>();

        List<BancaSummaryResponse.InsuranceSummary> summaries = bancaSummaryResponse.getInsuranceSummaries();
        // When the banca response has no exchange rates, summaries whose product code doesn't
        // start with MIFLIP, ignoring case, are removed from the caller's summary list. Those with
        // an empty product code are removed too.
        if (!CollectionUtils.isEmpty(summaries) && bancaResponse != null
                && CollectionUtils.isEmpty(bancaResponse.getExchgRates())) {
            Iterator<BancaSummaryResponse.InsuranceSummary> iterator = summaries.iterator();
            while (iterator.hasNext()) {
                BancaSummaryResponse.InsuranceSummary summary = iterator.next();
                if (!StringUtils2.isEmpty(summary.getProductCode()) && summary.getProductCode().toUpperCase().startsWith("MIFLIP")) {
                    continue;
                }
                iterator.remove();
            }
        }

        // With no summaries left, the banca response is returned unchanged, and it may be null.
        // Past this point it must not be null, because its exchange rates and investments are
        // used.
        if (CollectionUtils.isEmpty(summaries)) {
            return bancaResponse;
        }

        for (int i = 0; i < summaries.size(); i++) {
            BancaSummaryResponse.InsuranceSummary insuranceSummary = summaries.get(i);
            String searchKey = insuranceSummary.getInvestmentId();

            // Summaries are grouped by investment id. Each id gets one BancaInfo and two running
            // totals that start at 0.0, so repeated ids add to the same entry.
            if (!bancaInfo.containsKey(searchKey)) {
                bancaInfo.put(searchKey, new BancaResponse.BancaInfo());
                unitLinkedMapAmount.put(searchKey, 0.0);
                nonUnitLinkedMapAmount.put(searchKey, 0.0);
            }

            BancaResponse.BancaInfo thisBancaInfo = bancaInfo.get(searchKey);
            Double unitLinkedAccumulator = unitLinkedMapAmount.get(searchKey);
            Double nonUnitLinkedAccumulator = nonUnitLinkedMapAmount.get(searchKey);

            thisBancaInfo.setInvestmentName(insuranceSummary.getInvestmentAccountHolderName());
            thisBancaInfo.setInvestmentNumber(insuranceSummary.getInvestmentId());

            // Unit-linked policies are valued at market value and the others at surrender value,
            // each converted with the response's exchange rates. The converted string is stored on
            // the summary and parsed back to add to the per-id total.
            final String localMarketPrice = AnalyticsTracker.convertToIdr(insuranceSummary.getCurrencyCode(), insuranceSummary.isUnitLinked()
                    ? insuranceSummary.getMarketValue().getValue() : insuranceSummary.getSurrenderValue().getValue(), bancaResponse.getExchgRates()).toString();
            insuranceSummary.setLocalMarketPrice(localMarketPrice);

            double localMarketPriceValue = Double.parseDouble(insuranceSummary.getLocalMarketPrice());

            if (insuranceSummary.isUnitLinked()) {
                thisBancaInfo.addUnitLinkedProduct(new BancaResponse.UnitLinked(insuranceSummary.getPolicyNumber(), insuranceSummary.getLocalMarketPrice(),
                        insuranceSummary.getProductName(),
                        insuranceSummary.getProductCode(),
                        insuranceSummary.getMarketValue().getCurrencyCode(),
                        insuranceSummary.getMarketValue().getValue(),
                        insuranceSummary.getValueDate()));
                unitLinkedMapAmount.put(searchKey, unitLinkedAccumulator + localMarketPriceValue);
            } else {
                thisBancaInfo.addNonUnitLinkedProduct(new BancaResponse.NonUnitLinked(insuranceSummary.getPolicyNumber(), insuranceSummary.getLocalMarketPrice(),
                        insuranceSummary.getProductName(),
                        insuranceSummary.getProductCode(),
                        insuranceSummary.getCurrencyCode(),
                        insuranceSummary.getSurrenderValue().getValue()));
                nonUnitLinkedMapAmount.put(searchKey, nonUnitLinkedAccumulator + localMarketPriceValue);
            }
        }

        // Investments are cleared before each grouped BancaInfo is added. HashMap iteration sets
        // the order in which they are added, and that order is not fixed.
        bancaResponse.setInvestments(null);

        BigInteger amount = BigInteger.valueOf(0L);
        for (Map.Entry<String, BancaResponse.BancaInfo> entry : bancaInfo.entrySet()) {
            BancaResponse.BancaInfo info = entry.getValue();
            BigDecimal unitLinkedNumber = BigDecimal.valueOf(unitLinkedMapAmount.get(entry.getKey()));
            BigDecimal nonUnitLinkedNumber = BigDecimal.valueOf(nonUnitLinkedMapAmount.get(entry.getKey()));
            BigDecimal totalNumber = unitLinkedNumber.add(nonUnitLinkedNumber);

            info.setTotalUnitLkRec(info.getUnitLinkeds() != null ? String.valueOf(info.getUnitLinkeds().size()) : "0");
            info.setTotalNonUnitLkRec(info.getNonUnitLinkeds() != null ? String.valueOf(info.getNonUnitLinkeds().size()) : "0");

            info.setTotalInvestmentAmount(totalNumber.toPlainString());
            info.setTotalNonUnitLkAmount(nonUnitLinkedNumber.toPlainString());
            info.setTotalUnitLkAmount(unitLinkedNumber.toPlainString());
            bancaResponse.addBancaInfo(info);

            // Each id's total is truncated to a whole number before it is added to the grand
            // total, so totals of 100.7 and 200.6 give "300". The grand total is written after
            // every entry, so the last write holds the full sum.
            amount = amount.add(totalNumber.toBigInteger());
            bancaResponse.setTotalBancaAmount(amount.toString());
        }

        return bancaResponse;
    }

    /** The account id without the currency suffix a multi-currency account carries. */
    public static String cleanAccountId(String accountId) {
        return DigibankUtils.stripMcaSuffix(accountId, "MCA");
    }
}
