/*
 * Decides whether a customer may buy or switch into a product and whether KYC registration is
 * needed, using customer details, allowance rules and the server's date.
 * getPurchaseValidationResult and getSwitchValidationResult each run a fixed chain of checks and
 * return the first failure, or a ready result when every check passes. They call the FATCA, age,
 * nationality, domicile and allowance helpers below, plus RiskMeterImpl. requireKYC combines the
 * investor-id, re-registration and investment-account checks. Dates arrive as strings, and a date
 * that fails to parse becomes null and then counts as a failed check.
 */
package dbs.android.ut_purchase_extn.util;

import androidx.annotation.NonNull;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseValidation.UTPurchaseValidationResult;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.StringUtility;
import com.lorsatix.utmf.purchase.utils.SwitchValidation;

import dbs.android.ut_purchase_extn.model.UTPurchaseSIDDetailsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EvaluateUTPurchase {
    /**
     * Pattern used by the age check, which appends a midnight time to plain yyyy-MM-dd strings so
     * both dates parse the same way.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses with the default locale; null or empty input and any parse error give null, so
     * callers see an unreadable date as missing instead of an exception.
     */
    public Date getDateInstanceFromDate(String date, String format) {
        if (!StringUtils2.isEmpty2(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            try {
                return sdf.parse(date);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public long getDaysBetweenDates(Date startDate, Date endDate) {
        long days = 0;
        // Either date null leaves the result at 0.
        if (startDate != null && endDate != null) {
            // Millisecond gap divided by the milliseconds in a day, truncated toward zero; start
            // minus end, so an earlier start gives a negative count, and a 36-hour gap gives 1.
            days = (startDate.getTime() - endDate.getTime()) / (1000 * 60 * 60 * 24);
        }
        return days;
    }

    public int getDaysDifference(String startDateString, String startDateFormat, String endDateString, String endDateFormat) {
        Date startDate = getDateInstanceFromDate(startDateString, startDateFormat);
        Date endDate = getDateInstanceFromDate(endDateString, endDateFormat);
        // -1 marks a date that failed to parse; isExpired then sees it as below the cool-off
        // limit.
        int calDifInDays = -1;

        if (startDate != null && endDate != null) {
            calDifInDays = (int) getDaysBetweenDates(endDate, startDate);
            // Absolute value makes the order irrelevant: dates 20 days apart give 20 either way.
            calDifInDays = Math.abs(calDifInDays);
        }

        return calDifInDays;
    }

    /**
     * Checks run in a fixed order and the first failure wins, so a customer failing both FATCA and
     * age gets FATCA_CHECK_FAILED.
     */
    public UTPurchaseValidationResult getPurchaseValidationResult(String capilaProdId, TransactionAllowanceModel allowanceModel, UTPurchaseSIDDetailsModel sidDetailsModel) {

        if (sidDetailsModel == null) {
            return UTPurchaseValidationResult.OTHER_ERROR;
        }
        // Any exception inside, such as one from a null allowanceModel, becomes OTHER_ERROR.
        try {
            //FATCA Check
            if (StringUtils2.isEmpty2(sidDetailsModel.getIsUSTaxApproval())
                    || Boolean.valueOf(sidDetailsModel.getIsUSTaxApproval())) {
                // Reached when the flag is empty or reads "true" in any case, so only a present,
                // non-true value passes.
                return UTPurchaseValidationResult.FATCA_CHECK_FAILED;
            }
            //Age Check
            if (!isValidCustomerAgeForPurchage(sidDetailsModel.getAge(), sidDetailsModel.getServerDate())) {
                return UTPurchaseValidationResult.AGE_CHECK_FAILED;
            }
            //Nationality Restriction Check
            if (isMatchedWithRestrictedNationality(sidDetailsModel.getNationality(), allowanceModel.getRestrictedNationalities())) {
                return UTPurchaseValidationResult.NATIONALITY_CHECK_FAILED;
            }
            //Domicile Restriction Check
            if (isMatchedWithRestrictedDomiciles(allowanceModel.getRestrictedDomiciles(), sidDetailsModel.getHomeCounty())) {
                return UTPurchaseValidationResult.DOMECILE_CHECK_FAILED;
            }
            //Suspension Flag check
            if (isInValidTypeForPurchaseTransaction(sidDetailsModel.getServerDate(), allowanceModel, IExtConstants.TRANSACTION_TYPE_SUBSCRIPTION)) {
                return UTPurchaseValidationResult.SUSPENDED_FLAG;
            }
            //Capila Product Suspend Check
            RiskMeterImpl riskMeter = new RiskMeterImpl();
            if (riskMeter.isSuspendedProduct(capilaProdId)) {
                return UTPurchaseValidationResult.SUSPENDED_PRODUCT;
            }
            //Risk meter product rating check
            if (riskMeter.isRiskProfileMismatch(sidDetailsModel.getCustRiskScore(), capilaProdId)){
                return UTPurchaseValidationResult.RISK_MISMATCH;
            }
        } catch (Exception e) {
            return UTPurchaseValidationResult.OTHER_ERROR;
        }
        return UTPurchaseValidationResult.READY_TO_PURCHASE;
    }

    /**
     * Same chain as purchase without the FATCA, age and product-suspension checks, and using the
     * switch-in allowance item.
     */
    public SwitchValidation getSwitchValidationResult(String capilaProdId, TransactionAllowanceModel allowanceModel, UTPurchaseSIDDetailsModel sidDetailsModel) {

        if (sidDetailsModel == null) {
            return SwitchValidation.OTHER_ERROR;
        }
        try {
            //Nationality Restriction Check
            if (isMatchedWithRestrictedNationality(sidDetailsModel.getNationality(), allowanceModel.getRestrictedNationalities())) {
                return SwitchValidation.NATIONALITY_CHECK_FAILED;
            }
            //Domicile Restriction Check
            if (isMatchedWithRestrictedDomiciles(allowanceModel.getRestrictedDomiciles(), sidDetailsModel.getHomeCounty())) {
                return SwitchValidation.DOMECILE_CHECK_FAILED;
            }
            //Suspension Flag check
            if (isInValidTypeForPurchaseTransaction(sidDetailsModel.getServerDate(), allowanceModel, IExtConstants.TRANSACTION_TYPE_SWITCH_IN)) {
                return SwitchValidation.SUSPENDED_FLAG;
            }
            RiskMeterImpl riskMeter = new RiskMeterImpl();
            if (riskMeter.isRiskProfileMismatch(sidDetailsModel.getCustRiskScore(), capilaProdId)){
                return SwitchValidation.RISK_MISMATCH;
            }
        }
        catch (Exception e) {
            return SwitchValidation.OTHER_ERROR;
        }
        return SwitchValidation.READY_TO_SWITCH;
    }

    /**
     * True once any account is single-operated, has an id of IN followed by digits (matches needs
     * the whole string), and carries an IFUA related id with a value; a null or empty list gives
     * false.
     */
    public boolean isHavingValidInvestmentAccount(List<InvestmentAccount> investmentAccountList) {
        if (CommonUtils.collectionIsEmpty(investmentAccountList)) {
            return false;
        }

        for (InvestmentAccount investmentAccount : investmentAccountList) {
            if ("Single".equalsIgnoreCase(investmentAccount.getOperatingMode())
                    && investmentAccount.getInvestmentId().matches(IExtConstants.REGEX_INVESTMENT_ID)
                    && !CommonUtils.collectionIsEmpty(investmentAccount.getRelatedIds())
                    && isValidIFUANumber(investmentAccount)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first related id of type IFUAnumber, in any case, that has a non-empty value makes the
     * account pass.
     */
    private static boolean isValidIFUANumber(InvestmentAccount account) {
        for (InvestmentAccount.RelatedId relatedId : account.getRelatedIds()) {
            if ("IFUAnumber".equalsIgnoreCase(relatedId.getIdType()) && StringUtility.isNotEmpty(relatedId.getIdValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Valid when present and not equal, ignoring case, to STUB_SINVESTID.
     */
    public boolean isHavingValidSInvestID(String sInvestrId) {
        return (StringUtils2.isNotEmpty(sInvestrId) && !IExtConstants.STUB_SINVESTID.equalsIgnoreCase(sInvestrId));
    }

    /**
     * All three must hold: the stub id, a FAILED state, and the cool-off interval passed.
     */
    public boolean isAllowedToReRegister(String dateOfBorth, String sInvestrId, String sidState, String sidStateDate) {
        return (IExtConstants.STUB_SINVESTID.equalsIgnoreCase(sInvestrId) && IExtConstants.SINVEST_STATUS_FAILED.equalsIgnoreCase(sidState) && isExpired(dateOfBorth, sidStateDate));
    }

    public boolean isExpired(String dateOfBorth, String sidStateDate) {
        // The two dates use different formats: the first is yyyy-MM-dd and the state date is
        // dd/MM/yy. A gap of exactly 14 days counts as expired; an unparsable date gives -1 and
        // never expires.
        if (getDaysDifference(dateOfBorth, IExtConstants.DATE_FORMAT_YYYY_MM_DD, sidStateDate, IExtConstants.DATE_FORMAT_DD_MM_YY) >= IExtConstants.DAYS_INTERVAL_COOLOFF_MAX) {
            return true;
        } else {
            return false;
        }
    }

    public boolean requireKYC(String dateOfBorth, List<InvestmentAccount> investmentAccountList, String sInvestrId, String sidStateDate, String sidState) {
        // KYC is needed when any one holds: no usable investor id, re-registration is allowed, or
        // no qualifying investment account.
        return (!isHavingValidSInvestID(sInvestrId) || isAllowedToReRegister(dateOfBorth, sInvestrId, sidState, sidStateDate) || !isHavingValidInvestmentAccount(investmentAccountList));
    }

    /**
     * Returns the first item whose type matches case-insensitively, or null when the model or its
     * list is missing or nothing matches.
     */
    public TransactionAllowanceModel.TransactionAllowancesItem getTransactionAllowanceItem(TransactionAllowanceModel allowanceModel, String transactionType) {
        if (allowanceModel != null && !CommonUtils.collectionIsEmpty(allowanceModel.getTransactionAllowances())) {
            for (TransactionAllowanceModel.TransactionAllowancesItem tItem : allowanceModel.getTransactionAllowances()) {
                if (transactionType.equalsIgnoreCase(tItem.getTransactionType())) {
                    return tItem;
                }
            }
        }
        return null;
    }

    public boolean isInValidTypeForPurchaseTransaction(String serverDate, TransactionAllowanceModel allowanceModel, String transactionType) {
        TransactionAllowanceModel.TransactionAllowancesItem allowancesItem = getTransactionAllowanceItem(allowanceModel, transactionType);
        // True means blocked: no matching item, no server date, or the item fails
        // notValidForPurchaseTypeTransaction, which returns true when the transaction is allowed.
        return allowancesItem == null || StringUtils2.isEmpty2(serverDate) || !notValidForPurchaseTypeTransaction(serverDate, allowancesItem);
    }

    public boolean notValidForPurchaseTypeTransaction(String serverDate, TransactionAllowanceModel.TransactionAllowancesItem allowancesItem) {
        // Allowed only when the start date has been reached and no suspension covers the server
        // date.
        return isTransactionStartDateIsPastDate(serverDate, allowancesItem) && suspendFlagValidationResult(serverDate, allowancesItem);
    }

    public boolean isTransactionStartDateIsPastDate(String serverDate, TransactionAllowanceModel.TransactionAllowancesItem allowancesItem) {
        Date currentDate = getDateInstanceFromDate(serverDate, "yyyy-MM-dd");
        Date transactionStartDate = getDateInstanceFromDate(allowancesItem.getTransactionStartDate(), "yyyy-MM-dd");
        // A start date equal to the server date counts as reached; either date failing to parse
        // blocks.
        return currentDate != null && transactionStartDate != null
                && currentDate.compareTo(transactionStartDate) >= 0;
    }

    public boolean suspendFlagValidationResult(String serverDate, TransactionAllowanceModel.TransactionAllowancesItem allowancesItem) {
        // Without the indicator the suspension dates are ignored.
        if (allowancesItem.isSuspensionIndicator()) {
            Date currentDate = getDateInstanceFromDate(serverDate, "yyyy-MM-dd");
            Date suspensionStartDate = getDateInstanceFromDate(allowancesItem.getSuspensionStartDate(), "yyyy-MM-dd");
            Date suspensionEndDate = getDateInstanceFromDate(allowancesItem.getSuspensionEndDate(), "yyyy-MM-dd");

            // The server date must lie strictly outside the suspension window, so a date equal to
            // the start or end day is still suspended; any unparsable date blocks.
            return currentDate != null && suspensionStartDate != null && suspensionEndDate != null
                    && (suspensionStartDate.after(currentDate) || suspensionEndDate.before(currentDate));
        }
        return true;
    }

    /**
     * Valid when the birth date is on or before the server date moved back 18 years, so a customer
     * turning 18 on the server date qualifies.
     */
    public boolean isValidCustomerAgeForPurchage(String dob, String serverDate) {
        boolean isValid = false;

        if (StringUtils2.isEmpty2(dob)) {
            return isValid;
        }

        SimpleDateFormat sm = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS, Locale.ENGLISH);
        try {
            Date dobDate = sm.parse(dob + " 00:00:00");
            // If the server date fails to parse, getYearsBackDate returns an empty string, this
            // parse throws and the result stays false.
            Date refDate = sm.parse(getYearsBackDate(-18, serverDate));
            if (refDate.getTime() >= dobDate.getTime())
                isValid = true;
            // After 18 years of age, customer should be eligible for subscribe the fund
        } catch (ParseException e) {

        }
        return isValid;
    }

    /**
     * Shifts serverDate (yyyy-MM-dd) by the given number of years, going back when negative, and
     * returns it at midnight in the full timestamp pattern; an unparsable date gives an empty
     * string.
     */
    public String getYearsBackDate(int year, String serverDate) {
        Calendar gc = Calendar.getInstance();
        SimpleDateFormat sm = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS, Locale.ENGLISH);

        String refDate = "";
        try {
            String date = serverDate + " 00:00:00";
            gc.setTime(sm.parse(date));
            gc.add(Calendar.YEAR, year);// To Check the previous date
            refDate = sm.format(gc.getTime());

        } catch (ParseException e) {
            // No Result if date not in the specified format
        }

        return refDate;
    }

    /**
     * An empty home country counts as restricted. Otherwise each comma-separated entry is trimmed
     * and compared case-insensitively in full, so "SG, MY" matches "my" but not "M".
     */
    public boolean isMatchedWithRestrictedDomiciles(@NonNull String restrictedDomiciles, @NonNull String homeCounty) {
        if (StringUtils2.isEmpty2(homeCounty)) {
            return true;
        }

        boolean isMatched = false;
        if (StringUtils2.isNotEmpty(restrictedDomiciles) && StringUtils2.isNotEmpty(homeCounty)) {
            String[] stringArray = restrictedDomiciles.split(",");
            for (String aTemp : stringArray) {
                if (aTemp.trim().equalsIgnoreCase(homeCounty.trim())) {
                    isMatched = true;
                    break;
                }
            }
        }

        return isMatched;
    }

    /**
     * Pipes in the customer value become commas, and a match is any restricted entry that appears
     * in it as a case-sensitive substring: restricted "US,CA" against "ID|US" gives "ID,US", which
     * contains "US". Either side empty gives false.
     */
    public boolean isMatchedWithRestrictedNationality(String customerNationality, String restrictedNationalities) {
        boolean isMatched = false;
        if (StringUtils2.isNotEmpty(restrictedNationalities) && StringUtils2.isNotEmpty(customerNationality)) {
            String[] stringArray = restrictedNationalities.split(",");
            customerNationality = customerNationality.replace("|", ",");
            customerNationality = customerNationality.trim();
            for (String aTemp : stringArray) {
                if (customerNationality.contains(aTemp.trim())) {
                    isMatched = true;
                    break;
                }
            }
        }
        return isMatched;
    }

}
