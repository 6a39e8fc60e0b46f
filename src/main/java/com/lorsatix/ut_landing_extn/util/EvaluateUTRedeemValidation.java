/*
 * Decides whether a unit trust holding may be redeemed or switched, returning a result enum from
 * four public checks: account and sInvestId eligibility for redeem and for switch, and customer
 * and fund restrictions for redeem and for switch. The eligibility checks test the investment
 * account's operating mode and id pattern, look for a savings account in the fund currency with
 * acceptable status, freeze signal and sign type, and need a usable sInvestId and IFUA number. The
 * restriction checks compare nationality and domicile with the fund's comma-separated lists, then
 * require the transaction allowance item (type R for redeem, O for switch) to have started and not
 * be suspended on the server date. Each result method returns the first failed step and maps any
 * exception to OTHER_ERROR. No state is kept between calls.
 */
package com.lorsatix.ut_landing_extn.util;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RedeemValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.SwitchValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.TransactionAllowanceModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.AccountModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.StringUtils2;
import com.lorsatix.ut_landing_extn.model.UTRedeemSIDDetailsModel;
import com.lorsatix.ut_landing_extn.model.UTRedeemValidationDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EvaluateUTRedeemValidation {
	/**
	 * The sign type code is compared case-insensitively with the constant first, so a null code
	 * gives false.
	 */
	private boolean isAccountJointORType(String signType) {
		return "02".equalsIgnoreCase(signType);
	}

	private boolean isAccountSingleType(String signType) {
		return "01".equalsIgnoreCase(signType);
	}

	/**
	 * Status "01" or "02" passes; any other value, null included, fails.
	 */
	private boolean isAccountStatusActiveOrInactive(String status) {
		return "01".equalsIgnoreCase(status) || "02".equalsIgnoreCase(status);
	}

	/**
	 * The account must be non-null; every caller checks for null before this runs.
	 */
	private boolean isJointORInvestmentID(InvestmentAccountModel account) {
		return "JointOR".equalsIgnoreCase(account.getOperatingMode());
	}

	/**
	 * String.matches needs the whole id to fit, so "IN12345" passes and "IN12A" fails. A null id
	 * throws only when the mode is Single, and the calling result method turns that into
	 * OTHER_ERROR.
	 */
	private boolean isSingleTypeInvestmentID(InvestmentAccountModel redeemInvestmentAccount) {
		return "Single".equalsIgnoreCase(redeemInvestmentAccount.getOperatingMode())
				&& redeemInvestmentAccount.getInvestmentId().matches(IExtConstants.REGEX_INVESTMENT_ID);
	}

	/**
	 * Needs a Single or JointOR account and a non-empty IFUAnumber. The loop does not break, so if
	 * several IFUAnumber entries exist, the last one decides. A null id type throws, which the
	 * caller reports as OTHER_ERROR.
	 */
	private boolean isValidInvestmentAccountForRedeem(InvestmentAccountModel investmentAccountModel) {
		if (investmentAccountModel == null || investmentAccountModel.getRelatedIds() == null ||
				CommonUtils.collectionIsEmpty(investmentAccountModel.getRelatedIds())) {
			return false;
		}
		// Starts empty, so an account with no IFUAnumber entry fails.
		String ifuAnumber = "";
		for (InvestmentAccountModel.RelatedId relatedId : investmentAccountModel.getRelatedIds()) {
			if (relatedId.getIdType().equalsIgnoreCase("IFUAnumber")) {
				ifuAnumber = relatedId.getIdValue();
			}
		}
		return (isSingleTypeInvestmentID(investmentAccountModel) || isJointORInvestmentID(investmentAccountModel)) && StringUtils2.isNotEmpty2(ifuAnumber);
	}

	/**
	 * Same IFUA lookup as the redeem check, but JointOR accounts are rejected and only Single ones
	 * pass.
	 */
	private boolean isValidSingleInvestentAccountForSwitch(InvestmentAccountModel investmentAccountModel) {
		if (investmentAccountModel == null || investmentAccountModel.getRelatedIds() == null ||
				CommonUtils.collectionIsEmpty(investmentAccountModel.getRelatedIds())) {
			return false;
		}
		String ifuAnumber = "";
		for (InvestmentAccountModel.RelatedId relatedId : investmentAccountModel.getRelatedIds()) {
			if (relatedId.getIdType().equalsIgnoreCase("IFUAnumber")) {
				ifuAnumber = relatedId.getIdValue();
			}
		}
		return isSingleTypeInvestmentID(investmentAccountModel) && StringUtils2.isNotEmpty2(ifuAnumber);
	}

	/**
	 * Returns true, meaning blocked, when no R allowance item exists or the server date is empty;
	 * otherwise the result is the opposite of isValidTransaction.
	 */
	private boolean notValidForRedeemTransaction(String serverDate, TransactionAllowanceModel transactionAllowanceModel) {
		TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesRItem = getFirstRedeemTransactionObject(transactionAllowanceModel);
		if (transactionAllowancesRItem == null || StringUtil.isEmpty(serverDate)) {
			return true;
		}
		return !isValidTransaction(serverDate, transactionAllowancesRItem);
	}

	/**
	 * Mirrors the redeem version but looks up the switch-out item.
	 */
	private boolean notValidForSwitchTransaction(String serverDate, TransactionAllowanceModel transactionAllowanceModel) {
		TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesItem1 = getFirstSwitchTransactionObject(transactionAllowanceModel);
		if (transactionAllowancesItem1 == null || StringUtil.isEmpty(serverDate)) {
			return true;
		}
		return !isValidTransaction(serverDate, transactionAllowancesItem1);
	}

	/**
	 * Builds a new yyyy-MM-dd formatter in the default locale on each call. SimpleDateFormat is
	 * lenient by default and ignores trailing text, so a month of 13 rolls into the next year and
	 * a value followed by a time still parses.
	 */
	public Date getDateInstanceFromDate(String transactionDate) {
		if (StringUtils2.isEmpty2(transactionDate)) {
			return null;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(IExtConstants.DATE_FORMAT_YYYY_MM_DD, Locale.getDefault());
		Date transactionDateObject = null;
		try {
			transactionDateObject = simpleDateFormat.parse(transactionDate);
		} catch (Exception e) {
			// unparseable dates yield null
		}
		return transactionDateObject;
	}

	/**
	 * Returns the first item whose type is "R" in any case, or null when the model is null, the
	 * list is empty or no item matches.
	 */
	public TransactionAllowanceModel.TransactionAllowancesItem getFirstRedeemTransactionObject(TransactionAllowanceModel transactionAllowancesResponseItem) {
		if (transactionAllowancesResponseItem == null
				|| CommonUtils.collectionIsEmpty(transactionAllowancesResponseItem.getTransactionAllowances())) {
			return null;
		}
		TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesRItem = null;
		for (TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesResponseItem1 : transactionAllowancesResponseItem.getTransactionAllowances()) {
			// The constant is compared first, so an item with a null type is skipped rather than
			// throwing.
			if ("R".equalsIgnoreCase(transactionAllowancesResponseItem1.getTransactionType())) {
				transactionAllowancesRItem = transactionAllowancesResponseItem1;
				break;
			}
		}
		return transactionAllowancesRItem;
	}

	/**
	 * Like the redeem lookup, but matches TXN_TYPE_SWITCH_OUT ("O") and returns the first match or
	 * null.
	 */
	public TransactionAllowanceModel.TransactionAllowancesItem getFirstSwitchTransactionObject(TransactionAllowanceModel transactionAllowancesResponseItem) {
		if (transactionAllowancesResponseItem == null
				|| CommonUtils.collectionIsEmpty(transactionAllowancesResponseItem.getTransactionAllowances())) {
			return null;
		}
		TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesItem1 = null;
		for (TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesResponseItem1 : transactionAllowancesResponseItem.getTransactionAllowances()) {
			if (IExtConstants.TXN_TYPE_SWITCH_OUT.equalsIgnoreCase(transactionAllowancesResponseItem1.getTransactionType())) {
				transactionAllowancesItem1 = transactionAllowancesResponseItem1;
				break;
			}
		}
		return transactionAllowancesItem1;
	}

	/**
	 * Steps run in order: operating mode and id pattern, then a savings account in the fund
	 * currency, then the sInvestId and IFUA number. For example, a JointOR account whose only
	 * savings accounts in that currency are single-signed gets NO_VALID_SAVING_ACCOUNT even when
	 * its sInvestId is also missing.
	 */
	public RedeemValidation.SIDValidationResult getRedeemSIDValidationResult(String currency, UTRedeemSIDDetailsModel utRedeemSIDDetailsModel, InvestmentAccountModel redeemInvestmentAccount, List<AccountModel> savingsAccountForRedeemList) {
		if (utRedeemSIDDetailsModel == null || redeemInvestmentAccount == null) {
			return RedeemValidation.SIDValidationResult.OTHER_ERROR;
		}
		try {
			if (!isSingleTypeInvestmentID(redeemInvestmentAccount)
					&& !isJointORInvestmentID(redeemInvestmentAccount)) {
				return RedeemValidation.SIDValidationResult.SELECTED_INVESTMENT_ACC_INVALID_FOR_REDEEM;
			}
			// The operating mode is passed on, so the savings account's sign type must agree:
			// JointOR needs "02" and Single needs "01".
			if (!isHavingEligibleAccountWithFundCurrency(currency, savingsAccountForRedeemList, redeemInvestmentAccount.getOperatingMode())) {
				return RedeemValidation.SIDValidationResult.NO_VALID_SAVING_ACCOUNT;
			}
			// isValidInvestmentAccountForRedeem checks the mode again, so this step adds only the
			// IFUAnumber check to the sInvestId check.
			if (!isHavingValidSInvestID(utRedeemSIDDetailsModel.getsInvestId()) ||
					!isValidInvestmentAccountForRedeem(redeemInvestmentAccount)) {
				return RedeemValidation.SIDValidationResult.SELECTED_INVESTMENT_ACC_INVALID_FOR_REDEEM;
			}
			return RedeemValidation.SIDValidationResult.READY_TO_REDEEM;
		} catch (Exception e) {
			return RedeemValidation.SIDValidationResult.OTHER_ERROR;
		}
	}

	/**
	 * Checks nationality, then domicile, then the R allowance item on the server date. A null
	 * transactionAllowances throws on its first use and comes back as OTHER_ERROR.
	 */
	public RedeemValidation.UTRedeemValidationResult getRedeemValidationResult(TransactionAllowanceModel transactionAllowances, UTRedeemValidationDataModel utRedeemValidationDataModel) {
		if (utRedeemValidationDataModel == null) {
			return RedeemValidation.UTRedeemValidationResult.OTHER_ERROR;
		}
		try {
			if (isMatchedWithRestrictedNationality(utRedeemValidationDataModel.getNationality(), transactionAllowances.getRestrictedNationalities())) {
				return RedeemValidation.UTRedeemValidationResult.NATIONALITY_CHECK_FAILED;
			}
			// The arguments go in the opposite order from the nationality check: restricted list
			// first, home county second.
			if (isMatchedWithRestrictedDomiciles(transactionAllowances.getRestrictedDomiciles(), utRedeemValidationDataModel.getHomeCounty())) {
				return RedeemValidation.UTRedeemValidationResult.DOMECILE_CHECK_FAILED;
			}
			// A missing R item, a missing or unparseable server date, a start date still ahead,
			// and a date inside a suspension window all return SUSPENDED_FLAG.
			if (notValidForRedeemTransaction(utRedeemValidationDataModel.getServerDate(), transactionAllowances)) {
				return RedeemValidation.UTRedeemValidationResult.SUSPENDED_FLAG;
			}
			return RedeemValidation.UTRedeemValidationResult.READY_TO_REDEEM;
		} catch (Exception e) {
			return RedeemValidation.UTRedeemValidationResult.OTHER_ERROR;
		}
	}

	/**
	 * Runs the FATCA flag check first, then the same nationality, domicile and allowance checks as
	 * redeem, using the switch-out item.
	 */
	public SwitchValidation.SwitchOtherValidationResult getSwitchOtherValidationResult(TransactionAllowanceModel transactionAllowanceModel, UTRedeemValidationDataModel utRedeemValidationDataModel) {
		if (utRedeemValidationDataModel == null) {
			return SwitchValidation.SwitchOtherValidationResult.OTHER_ERROR;
		}
		try {
			// the FATCA check passes only for a present, non-true US tax approval flag
			if (StringUtil.isEmpty(utRedeemValidationDataModel.getIsUSTaxApproval()) || Boolean.valueOf(utRedeemValidationDataModel.getIsUSTaxApproval())) {
				// Boolean.valueOf ignores case and treats every other text as false, so "TRUE"
				// ends here while "N" or "false" go on to the nationality check.
				return SwitchValidation.SwitchOtherValidationResult.FATCA_CHECK_FAILED;
			}
			if (isMatchedWithRestrictedNationality(utRedeemValidationDataModel.getNationality(), transactionAllowanceModel.getRestrictedNationalities())) {
				return SwitchValidation.SwitchOtherValidationResult.NATIONALITY_CHECK_FAILED;
			}
			if (isMatchedWithRestrictedDomiciles(transactionAllowanceModel.getRestrictedDomiciles(), utRedeemValidationDataModel.getHomeCounty())) {
				return SwitchValidation.SwitchOtherValidationResult.DOMECILE_CHECK_FAILED;
			}
			if (notValidForSwitchTransaction(utRedeemValidationDataModel.getServerDate(), transactionAllowanceModel)) {
				return SwitchValidation.SwitchOtherValidationResult.SUSPENDED_FLAG;
			}
			return SwitchValidation.SwitchOtherValidationResult.READY_TO_SWITCH;
		} catch (Exception e) {
			return SwitchValidation.SwitchOtherValidationResult.OTHER_ERROR;
		}
	}

	/**
	 * Steps run in order: Single mode, then a single-signed savings account in the currency, then
	 * an expired risk profile, then the sInvestId and IFUA number, then the C0 score limit.
	 */
	public SwitchValidation.SwitchSIDValidationResult getSwitchSIDValidationResult(boolean isC0RiskScore, String currency, UTRedeemSIDDetailsModel utRedeemSIDDetailsModel, InvestmentAccountModel redeemInvestmentAccount, List<AccountModel> singleAccountForSwitchList) {

		if (utRedeemSIDDetailsModel == null || redeemInvestmentAccount == null) {
			return SwitchValidation.SwitchSIDValidationResult.OTHER_ERROR;
		}
		try {
			if (!isSingleTypeInvestmentID(redeemInvestmentAccount)) {
				return SwitchValidation.SwitchSIDValidationResult.SELECTED_INVESTMENT_ACC_INVALID_FOR_SWITCH;
			}
			if (!isHavingEligibleAccountForUTSwitch(currency, singleAccountForSwitchList)) {
				return SwitchValidation.SwitchSIDValidationResult.NO_VALID_SAVING_ACCOUNT;
			}
			// RISK_PROFILE_EXPIRED is reported only when the sInvestId and IFUA number would
			// otherwise pass. With an invalid sInvestId, the next step returns
			// SELECTED_INVESTMENT_ACC_INVALID_FOR_SWITCH instead.
			if ((utRedeemSIDDetailsModel.isRequireFNA() || StringUtil.isEmpty(utRedeemSIDDetailsModel.getCustRiskScore()))
					&& isHavingValidSInvestID(utRedeemSIDDetailsModel.getsInvestId()) && isValidSingleInvestentAccountForSwitch(redeemInvestmentAccount)) {
				return SwitchValidation.SwitchSIDValidationResult.RISK_PROFILE_EXPIRED;
			}
			if (!isHavingValidSInvestID(utRedeemSIDDetailsModel.getsInvestId()) ||
					!isValidSingleInvestentAccountForSwitch(redeemInvestmentAccount)) {
				return SwitchValidation.SwitchSIDValidationResult.SELECTED_INVESTMENT_ACC_INVALID_FOR_SWITCH;
			}
			// With the C0 flag set, a score of "14.5" is below RISK_SCORE_C0_LIMIT (15.0) and
			// gives RISK_SCORE_C0, while "15" passes. A non-numeric score throws
			// NumberFormatException, which becomes OTHER_ERROR.
			if (isC0RiskScore && StringUtils2.isNotEmpty2(utRedeemSIDDetailsModel.getCustRiskScore())
					&& Double.parseDouble(utRedeemSIDDetailsModel.getCustRiskScore()) < IExtConstants.RISK_SCORE_C0_LIMIT) {
				return SwitchValidation.SwitchSIDValidationResult.RISK_SCORE_C0;
			}
			return SwitchValidation.SwitchSIDValidationResult.READY_TO_SWITCH;
		} catch (Exception e) {
			return SwitchValidation.SwitchSIDValidationResult.OTHER_ERROR;
		}

	}

	/**
	 * Signal codes "13" and "14" count as frozen; null or any other code does not.
	 */
	public boolean isAccountCreditFreeze(String creditFreeze) {
		return ("14".equalsIgnoreCase(creditFreeze)
				|| "13".equalsIgnoreCase(creditFreeze));
	}

	/**
	 * An operating mode other than JointOR or Single gives false for every sign type.
	 */
	public boolean isAccountTypeValidForRedeemUT(String signType, String utRedeemAccOp) {
		if ("JointOR".equalsIgnoreCase(utRedeemAccOp)) {
			return isAccountJointORType(signType);
		} else if ("Single".equalsIgnoreCase(utRedeemAccOp)) {
			return isAccountSingleType(signType);
		}
		return false;
	}

	/**
	 * Package-private; the savings account must be non-null and must pass all three tests.
	 */
	boolean isEligibleForUTRedeem(AccountModel savingsAccount, String utRedeemAccOp) {
		return (isAccountStatusActiveOrInactive(savingsAccount.getAcctStatus())
				&& !isAccountCreditFreeze(savingsAccount.getAccountSignal())
				&& isAccountTypeValidForRedeemUT(savingsAccount.getAcctSignType(), utRedeemAccOp));
	}

	/**
	 * Unlike the redeem rule, the account's sign type must be single ("01") whatever the
	 * investment account's mode.
	 */
	boolean isEligibleForUTSwitch(AccountModel savingsAccount) {
		return (isAccountStatusActiveOrInactive(savingsAccount.getAcctStatus())
				&& !isAccountCreditFreeze(savingsAccount.getAccountSignal())
				&& isAccountSingleType(savingsAccount.getAcctSignType()));
	}

	/**
	 * Returns on the first account whose currency matches (ignoring case) and that passes the
	 * switch rules. Null entries are skipped, and an empty currency or list gives false.
	 */
	public boolean isHavingEligibleAccountForUTSwitch(String currency, List<AccountModel> singleAccountForSwitchList) {
		if (singleAccountForSwitchList == null || CommonUtils.collectionIsEmpty(singleAccountForSwitchList) || StringUtil.isEmpty(currency)) {
			return false;
		}
		for (AccountModel accountModel : singleAccountForSwitchList) {
			if (accountModel != null && currency.equalsIgnoreCase(accountModel.getAcctCur())
					&& isEligibleForUTSwitch(accountModel)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The same scan as the switch version, but each account is judged by the redeem rules for the
	 * given operating mode.
	 */
	public boolean isHavingEligibleAccountWithFundCurrency(String currency, List<AccountModel> accountModelList, String utRedeemAccOp) {
		if (accountModelList == null || CommonUtils.collectionIsEmpty(accountModelList) || StringUtil.isEmpty(currency)) {
			return false;
		}
		for (AccountModel accountModel : accountModelList) {
			if (accountModel != null && currency.equalsIgnoreCase(accountModel.getAcctCur())
					&& isEligibleForUTRedeem(accountModel, utRedeemAccOp)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The list itself must not be null. Returns true at the first account holding a non-empty
	 * IFUAnumber, whatever its operating mode. The id type is compared constant-first, so null
	 * types are skipped.
	 */
	public boolean isHavingValidInvestmentAccount(List<InvestmentAccountModel> investmentAccountModels) {
		for (InvestmentAccountModel investmentAccountModel : investmentAccountModels) {
			if (CommonUtils.collectionIsEmpty(investmentAccountModel.getRelatedIds())) {
				continue;
			}
			boolean ifuaNumberIsValid = false;
			for (InvestmentAccountModel.RelatedId relatedId : investmentAccountModel.getRelatedIds()) {
				if ("IFUAnumber".equalsIgnoreCase(relatedId.getIdType())
						&& StringUtils2.isNotEmpty2(relatedId.getIdValue())) {
					ifuaNumberIsValid = true;
					break;
				}
			}
			if (ifuaNumberIsValid) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Rejects an empty id and the placeholder STUB_SINVESTID, compared ignoring case.
	 */
	public boolean isHavingValidSInvestID(final String sInvestID) {
		return (StringUtils2.isNotEmpty2(sInvestID)
				&& !IExtConstants.STUB_SINVESTID.equalsIgnoreCase(sInvestID));
	}

	public boolean isMatchedWithRestrictedDomiciles(@NonNull String restrictedDomicilesString, @NonNull String domiciles) {
		if (StringUtils2.isEmpty2(domiciles)) {
			return true;
		}
		if (StringUtils2.isNotEmpty2(restrictedDomicilesString) && StringUtils2.isNotEmpty2(domiciles)) {
			String[] domicilesArray = restrictedDomicilesString.split(",");
			for (String doc : domicilesArray) {
				if (doc.trim().equalsIgnoreCase(domiciles.trim())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A missing nationality or list gives false, the reverse of the domicile rule. Matching checks
	 * containment after lower-casing, so entry "ab" matches nationality "xABy".
	 */
	public boolean isMatchedWithRestrictedNationality(String customerNationality, String restrictedNationalityString) {
		if (StringUtils2.isNotEmpty2(restrictedNationalityString) && StringUtils2.isNotEmpty2(customerNationality)) {
			String[] nationalities = restrictedNationalityString.split(",");
			for (String nat : nationalities) {
				if (customerNationality.toLowerCase().contains(nat.trim().toLowerCase())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when the server date is on or after the start date. If either date is missing or
	 * unparseable, the result is false, which makes the transaction invalid.
	 */
	public boolean isTransactionStartDateIsPastDate(String serverDate, TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesRItem) {
		Date serverDateObject = getDateInstanceFromDate(serverDate);
		Date transactionStartDateObject = getDateInstanceFromDate(transactionAllowancesRItem.getTransactionStartDate());
		if (serverDateObject != null && transactionStartDateObject != null) {
			return (serverDateObject.compareTo(transactionStartDateObject) >= 0);
		} else {
			return false;
		}
	}

	/**
	 * The allowance item must be non-null; both callers check for null first.
	 */
	public boolean isValidTransaction(String serverDate, TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesRItem) {
		return isTransactionStartDateIsPastDate(serverDate, transactionAllowancesRItem)
				&& suspendFlagValidationResult(serverDate, transactionAllowancesRItem);
	}

	/**
	 * An item with no suspension passes. A suspended item with any missing or unparseable date
	 * fails.
	 */
	public boolean suspendFlagValidationResult(String serverDate, TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesRItem) {
		if (!transactionAllowancesRItem.isSuspensionIndicator()) {
			return true; // No suspension
		}
		Date serverDateObject = getDateInstanceFromDate(serverDate);
		Date startDateObject = getDateInstanceFromDate(transactionAllowancesRItem.getSuspensionStartDate());
		Date endDateObject = getDateInstanceFromDate(transactionAllowancesRItem.getSuspensionEndDate());
		if (serverDateObject == null || startDateObject == null || endDateObject == null) {
			return false;
		}
		// The window includes both ends: a server date equal to the start or the end date is
		// treated as suspended.
		if (!startDateObject.after(serverDateObject) && !endDateObject.before(serverDateObject)) {
			return false; // Server date is within the suspension period
		} else {
			return true;
		}
	}


}
