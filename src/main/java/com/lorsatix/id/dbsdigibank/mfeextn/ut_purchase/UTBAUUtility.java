/*
 * Builds the customer data and validation outcomes that the unit trust purchase and redeem flows
 * need, from the login and app-init responses and from the EventBus cache. One lazily created
 * instance holds those references, and init must run first to store them and load the bonds
 * composite from the cache. Each create method returns null while required data is absent;
 * otherwise it returns a model filled up to the first exception. getUTPurchaseSIDValidationResult
 * checks the primary account, then the investment account SID state, then FNA and risk score, and
 * returns the first result that is not ready. The bundle helpers package KYC and FNA question
 * codes together with their flags.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lorsatix.DateFormatter;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.Logger6;
import com.lorsatix.EventBus;
import com.lorsatix.StringUtils4;
import com.lorsatix.BondUtils;
import com.lorsatix.CustomerProfile;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ut_landing_extn.model.UTRedeemSIDDetailsModel;
import com.lorsatix.ut_landing_extn.model.UTRedeemValidationDataModel;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseValidation.SIDValidationResult;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import dbs.android.ut_purchase_extn.model.UTPurchaseSIDDetailsModel;

public class UTBAUUtility {

    private static final String TAG = "UTBAUUtility";

    private EventBus dataCache;
    private LoginResponse loginResponse;
    private AppInitResponse appInitResponse;
    private RetrieveBondsCompositeResponse retrieveBondsCompositeResponse;


    /**
     * Created on the first getInstance call without locking; a later init replaces the stored
     * references for every holder of the instance.
     */
    private static UTBAUUtility mInstance;

    public static UTBAUUtility getInstance() {
        if (mInstance == null) {
            mInstance = new UTBAUUtility();
        }
        return mInstance;
    }

    /**
     * Must run before the other methods: getFnaFlag and the bundle helpers use loginResponse and
     * appInitResponse without null checks.
     */
    public void init(LoginResponse loginResponse, EventBus dataCache, AppInitResponse appInitResponse) {
        this.dataCache = dataCache;
        this.loginResponse = loginResponse;
        this.appInitResponse = appInitResponse;
        setBondsCompositeData(dataCache);
    }

    /**
     * Reads the bonds composite under the retrieveListofBondsMaster key; a null cache leaves the
     * previous value in place.
     */
    public void setBondsCompositeData(EventBus dataCache) {
        if (dataCache != null) {
            this.retrieveBondsCompositeResponse = ((RetrieveBondsCompositeResponse) dataCache.getData("retrieveListofBondsMaster"));
        }
    }

    /**
     * Passes FnaFlagHelper the login risk-profile expiry, the app-init server date, the
     * composite's FNA flag ("" when the composite is absent) and the cache. The result is
     * recomputed on every call and never stored.
     */
    private boolean getFnaFlag() {

        FnaFlagHelper fnaFlagHelper = FnaFlagHelper.INSTANCE;
        return fnaFlagHelper.shouldRequestFna(loginResponse.getRiskProfileExpDt(),
                appInitResponse.getReKycServerDate(),
                retrieveBondsCompositeResponse != null ? retrieveBondsCompositeResponse.getRequireFNA() : "",
                dataCache);
    }

    // region validation
    private boolean isUtDataMissing() {
        // With login risk profile enabled, only the three init references are required; otherwise
        // the bonds composite must also be present.
        boolean isDataNull = appInitResponse == null || dataCache == null || loginResponse == null;
        if (DigibankUtils.isLoginRiskProfileEnabled()) {
            return isDataNull;
        }
        // Equivalent to isDataNull || retrieveBondsCompositeResponse == null.
        return !(!isDataNull && retrieveBondsCompositeResponse != null);
    }

    /**
     * With a non-empty ID s, the named account is judged by its type. A single-type account is
     * judged by its own purchase status. A tax amnesty account is accepted only if valid and
     * otherwise points the user to the single account. Any other type defers to the first valid
     * account. An empty s uses the neutral entry rules instead. Example: s names an invalid tax
     * amnesty account while a single account exists, which gives
     * RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE.
     */
    private SIDValidationResult getInvestmentAccountSIDValidation(InvestmentAccountResponse investmentAccountResponse, String s) {
        InvestmentAccountModel investmentAccountValidForPurchaseUTProduct = investmentAccountResponse.findValidInvestmentCanPurchaseUTProduct();
        InvestmentAccountModel dBSSingleInvestmentAccount = investmentAccountResponse.getDBSSingleInvestmentAccount();
        InvestmentAccountModel.RelatedId sInvestId = investmentAccountResponse.getSInvestId();
        investmentAccountResponse.getSOrchidID();
        if (StringUtils4.isNotEmpty(s)) {
            InvestmentAccountModel investmentAccountByID = investmentAccountResponse.getInvestmentAccountByID(s);
            // An ID not found in the response is reported as OTHER_ERROR instead of falling
            // through.
            if (investmentAccountByID == null) {
                return SIDValidationResult.OTHER_ERROR;
            } else if (investmentAccountByID.isSingleTypeInvestmentID()) {
                if (investmentAccountByID.isValidForPurchaseUTProduct(sInvestId)) {
                    return SIDValidationResult.READY_TO_PURCHASE;
                } else if (investmentAccountByID.isPendingForPurchaseUTProduct(sInvestId)) {
                    return SIDValidationResult.SID_IN_PROGRESS;
                } else {
                    return SIDValidationResult.SID_REGISTRATION;
                }
            } else if (investmentAccountByID.isTaxAmnestyInvestmentID()) {
                if (investmentAccountByID.isValidForPurchaseUTProduct(sInvestId)) {
                    return SIDValidationResult.READY_TO_PURCHASE;
                } else if (dBSSingleInvestmentAccount != null) {
                    return SIDValidationResult.RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE;
                } else {
                    return SIDValidationResult.NO_SINGLE_INVESTMENT_ACC;
                }
            } else if (investmentAccountValidForPurchaseUTProduct != null) {
                if (investmentAccountValidForPurchaseUTProduct.isSingleTypeInvestmentID()) {
                    return SIDValidationResult.RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE;
                } else if (dBSSingleInvestmentAccount == null || dBSSingleInvestmentAccount.isPendingForPurchaseUTProduct(sInvestId)) {
                    return SIDValidationResult.READY_TO_PURCHASE;
                } else {
                    return SIDValidationResult.RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE;
                }
            } else if (dBSSingleInvestmentAccount != null) {
                return SIDValidationResult.RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE;
            } else {
                return SIDValidationResult.NO_SINGLE_INVESTMENT_ACC;
            }
        } else {
            // XOR with true negates isEmpty, so the flag is true when at least one investment
            // account exists.
            return validateSIDForNeutralEntryPoint(investmentAccountValidForPurchaseUTProduct, dBSSingleInvestmentAccount, sInvestId, CollectionUtils.isEmpty(investmentAccountResponse.getInvestmentAccountList()) ^ true);
        }
    }

    /**
     * A valid single-type account is ready. A valid non-single account is ready unless a single
     * account exists that is not pending, which leads to registration. Without a valid account, a
     * single account gives in-progress or registration depending on whether it is pending. With no
     * account at all, b (some investment account exists) gives NO_SINGLE_INVESTMENT_ACC; otherwise
     * the result is SID_REGISTRATION.
     */
    private SIDValidationResult validateSIDForNeutralEntryPoint(final InvestmentAccountModel investmentAccountModel, final InvestmentAccountModel dbsSingleInvestmentAccount, final InvestmentAccountModel.RelatedId relatedId, boolean b) {
        if (investmentAccountModel != null) {
            if (investmentAccountModel.isSingleTypeInvestmentID()) {
                return SIDValidationResult.READY_TO_PURCHASE;
            } else if (dbsSingleInvestmentAccount != null && !dbsSingleInvestmentAccount.isPendingForPurchaseUTProduct(relatedId)) {
                return SIDValidationResult.SID_REGISTRATION;
            } else {
                return SIDValidationResult.READY_TO_PURCHASE;
            }
        } else if (dbsSingleInvestmentAccount != null) {
            if (dbsSingleInvestmentAccount.isPendingForPurchaseUTProduct(relatedId)) {
                return SIDValidationResult.SID_IN_PROGRESS;
            } else {
                return SIDValidationResult.SID_REGISTRATION;
            }
        } else if (b) {
            return SIDValidationResult.NO_SINGLE_INVESTMENT_ACC;
        } else {
            return SIDValidationResult.SID_REGISTRATION;
        }
    }
    // endregion

    public CustomerProfile createInvestmentDataModel() {
        // Returns null, not an empty profile, when init data is missing.
        if (isUtDataMissing()) {
            return null;
        }
        CustomerProfile data = new CustomerProfile();
        try {
            InvestmentAccountResponse response = (InvestmentAccountResponse) dataCache.getData("RetrieveInvestmentAccounts");
            // The cached score string defaults to 0.0. An unparsable value throws, gets logged,
            // and the profile is returned with none of the later setters applied.
            data.setCustRiskScore(Double.parseDouble(dataCache.getString("customer risk score", "0.0")));
            data.setsInvestId(response != null ? response.getSInvestIdValue() : "");
            data.setsOrchidId(response != null ? response.getSOrchidIdValue() : "");
            data.setRequireFNA(getFnaFlag());
            // The expiry comes from the bonds composite, but the login value replaces it when
            // login risk profile is enabled, the case in which isUtDataMissing allows the
            // composite to be null.
            String expiryDateMMMDDYYYY =
                    this.retrieveBondsCompositeResponse != null ? this.retrieveBondsCompositeResponse.getRiskProfileExpDt() :
                            "";

            if (DigibankUtils.isLoginRiskProfileEnabled()) {
                expiryDateMMMDDYYYY = loginResponse.getRiskProfileExpDt();
            }

            // The chosen expiry string, which may be empty, is reformatted by DateFormatter before
            // it is stored.
            data.setRiskProfileExpDt(DateFormatter.formatDate(expiryDateMMMDDYYYY));
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return data;
    }

    public UTPurchaseSIDDetailsModel createUTModelFromInvestmentBonds() {
        if (isUtDataMissing()) {
            return null;
        }
        UTPurchaseSIDDetailsModel data = new UTPurchaseSIDDetailsModel();
        try {
            // Same parse as in createInvestmentDataModel: a malformed score throws at this first
            // setter and leaves the returned model otherwise unfilled.
            data.setCustRiskScore(Double.parseDouble(dataCache.getString("customer risk score", "0.0")));
            data.setIsUSTaxApproval(loginResponse.getUSTaxApproval());
            data.setAge(loginResponse.getDob());
            data.setServerDate(appInitResponse.getReKycServerDate());
            data.setNationality(loginResponse.getNationality());
            data.setHomeCounty(loginResponse.getResCtry());
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
        return data;
    }

    public UTRedeemSIDDetailsModel createUTRedeemSIDValidationDataModel() {

        if (isUtDataMissing()) {
            return null;
        }
        UTRedeemSIDDetailsModel data = new UTRedeemSIDDetailsModel();
        try {
            InvestmentAccountResponse response = (InvestmentAccountResponse) dataCache.getData(
                    "RetrieveInvestmentAccounts");
            // sInvestId stays unset when no investment accounts are cached.
            if (response != null) {
                data.setsInvestId(response.getSInvestIdValue());
            }
            data.setRequireFNA(getFnaFlag());
            // The score is passed on as the cached string without parsing, unlike the purchase
            // models.
            data.setCustRiskScore(dataCache.getString("customer risk score", "0.0"));
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
        return data;
    }


    public UTRedeemValidationDataModel createUTRedeemValidationDataModel() {
        if (isUtDataMissing()) {
            return null;
        }
        UTRedeemValidationDataModel data = new UTRedeemValidationDataModel();
        try {
            data.setNationality(loginResponse.getNationality());
            data.setHomeCounty(loginResponse.getResCtry());
            data.setServerDate(appInitResponse.getReKycServerDate());
            data.setIsUSTaxApproval(loginResponse.getUSTaxApproval());
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return data;
    }

    /**
     * Returns null when init data is missing. s is an optional investment account ID passed on to
     * the SID check. A null otherAccountsResponse is treated as having neither a primary nor a
     * saving account.
     */
    public SIDValidationResult getUTPurchaseSIDValidationResult(@Nullable OtherAccountsResponse otherAccountsResponse, String s) {
        boolean b = true;
        if (isUtDataMissing()) {
            return null;
        }
        InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) dataCache.getData("RetrieveInvestmentAccounts");
        RetrievePartyProductsLiteResponse  retrievePartyProductsLiteResponse= (RetrievePartyProductsLiteResponse) dataCache.getData("retrievePartyProductsLite");
        // Refreshes the bonds composite from the cache so that getFnaFlag below sees the current
        // value; later calls keep it too.
        retrieveBondsCompositeResponse = ((RetrieveBondsCompositeResponse) dataCache.getData("retrieveListofBondsMaster"));
        // Without a primary account, a card holder with no saving account is asked to register
        // one. Everyone else fails the primary account check, including customers who already have
        // a saving account.
        if (otherAccountsResponse == null || !otherAccountsResponse.hasPrimaryAccount()) {
            // b: the customer holds a credit card or cash line card
            if (retrievePartyProductsLiteResponse == null || (CollectionUtils.isEmpty(retrievePartyProductsLiteResponse.getCreditCardDetls()) && CollectionUtils.isEmpty(retrievePartyProductsLiteResponse.getCashLineCardDetls()))) {
                    b = false;
                }
            if (otherAccountsResponse == null || !otherAccountsResponse.isSavingAccountAvailable()) {
                if (!b) {
                        return SIDValidationResult.PRIMARY_ACCOUNT_CHECK_FAILED;
                    }
                    return SIDValidationResult.NEED_SAVING_ACCOUNT_REGISTRATION;
                }
                return SIDValidationResult.PRIMARY_ACCOUNT_CHECK_FAILED;
        } else if (!otherAccountsResponse.isPrimaryAccountActiveOrInactiveAndNotFrozen()) {
        return SIDValidationResult.PRIMARY_ACCOUNT_CHECK_FAILED;
    } else if (!otherAccountsResponse.isPrimaryAccountIsSingleType()) {
        return SIDValidationResult.PRIMARY_ACCOUNT_CHECK_FAILED;
    } else if (otherAccountsResponse.isPrimaryAccountTaxAmnestyOrJointOR()) {
        return SIDValidationResult.PRIMARY_ACCOUNT_CHECK_FAILED;
    } else {
        // Reached only with a usable primary account; any SID outcome other than READY_TO_PURCHASE
        // is returned unchanged.
        SIDValidationResult sIDValidation = getInvestmentAccountSIDValidation(investmentAccountResponse, s);
        if (sIDValidation != SIDValidationResult.READY_TO_PURCHASE) {
            return sIDValidation;
        } else if (getFnaFlag() || com.lorsatix.StringUtils2.isEmpty(dataCache.getString("customer risk score", ""))) {
            return SIDValidationResult.RISK_PROFILE_EXPIRED;
        } else if (DigibankUtils.isRiskScoreCheckEnabled() && StringUtils4.parseDoubleOrZero(dataCache.getString("customer risk score", "0.0")) < (double) 15) {
            return SIDValidationResult.RISK_SCORE_C0;
        } else {
            return sIDValidation;
        }
    }
    }

    /**
     * Calls getFnaFlag twice, once to choose the SBN codes and once for the flag, and each call
     * recomputes it. loginResponse is passed on as is, so init must have run.
     */
    public Bundle getBundleWithQuestionList(boolean requireKyc) {
        Bundle bundle = new Bundle();
        ArrayList<String> listOfQuestions = BondUtils.getSbnRequiredCodes(requireKyc, loginResponse, getFnaFlag());
        bundle.putStringArrayList("SBN_QUESTIONS_LIST", listOfQuestions);
        bundle.putBoolean("requireKYC", requireKyc);
        bundle.putBoolean("requireFNA", getFnaFlag());
        return bundle;
    }

    /**
     * Same as getBundleWithQuestionList, except that BondUtils returns KYC/FNA codes that also
     * depend on the app-init server date; the bundle keys are unchanged.
     */
    public Bundle getBundleWithNewQuestionList(boolean requireKyc) {
        Bundle bundle = new Bundle();
        ArrayList<String> listOfQuestions = BondUtils.getKycFnaCodes(requireKyc, loginResponse, getFnaFlag(), appInitResponse.getReKycServerDate());
        bundle.putStringArrayList("SBN_QUESTIONS_LIST", listOfQuestions);
        bundle.putBoolean("requireKYC", requireKyc);
        bundle.putBoolean("requireFNA", getFnaFlag());
        return bundle;
    }

    /**
     * True only when an ST number exists and its status string is non-empty.
     */
    private boolean isHavingValidSTNumber(InvestmentAccountModel investmentAccountModel) {
        InvestmentAccountModel.RelatedId sTNumber = investmentAccountModel.getSTNumber();
        return sTNumber != null && StringUtils4.isNotEmpty(sTNumber.getStatus());
    }

    /**
     * The caller supplies the FNA flag, which is used both to choose the codes and as the
     * requireFNA value, so getFnaFlag is never consulted.
     */
    public Bundle getBundleWithNewQuestionList(boolean requireKyc, boolean requireFNA) {
        Bundle bundle = new Bundle();
        ArrayList<String> listOfQuestions = BondUtils.getKycFnaCodes(requireKyc, loginResponse, requireFNA, appInitResponse.getReKycServerDate());
        bundle.putStringArrayList("SBN_QUESTIONS_LIST", listOfQuestions);
        bundle.putBoolean("requireKYC", requireKyc);
        bundle.putBoolean("requireFNA", requireFNA);
        return bundle;
    }
}
