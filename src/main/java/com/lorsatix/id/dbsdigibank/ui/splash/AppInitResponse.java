/*
 * Maps a large JSON configuration object onto this class through Gson @SerializedName keys, and
 * carries the whole set between Android components as a Parcelable. Most values stay as the raw
 * strings the server sent; several getters turn flag strings into booleans with
 * Boolean.parseBoolean rules, AppConfig splits a comma list, and isDigiCCTrackableCard parses a
 * stored JSON array on each call. Five nested Parcelable types hold grouped sub-objects, which the
 * outer class parcels with writeParcelable or writeTypedList. The parcel constructor must read
 * every value in exactly the order writeToParcel writes it, after the base class has handled its
 * own share through super, so a field added on one side must be added at the same position on the
 * other.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.Logger5;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Response model whose own fields follow the BaseResponse data in the parcel; both writeToParcel
 * and the parcel constructor call super first, so the base class always owns the leading bytes of
 * the stream.
 */
public class AppInitResponse extends BaseResponse {
	/**
	 * Android looks up this static CREATOR field by name when it unparcels the object, so it must
	 * stay public, static and named exactly CREATOR; createFromParcel hands the stream to the
	 * protected parcel constructor.
	 */
	public static final Parcelable.Creator<AppInitResponse> CREATOR = new Parcelable.Creator<AppInitResponse>() {
		@Override
		public AppInitResponse createFromParcel(Parcel in) {
			return new AppInitResponse(in);
		}

		@Override
		public AppInitResponse[] newArray(int size) {
			return new AppInitResponse[size];
		}
	};
	/**
	 * Boxed Boolean rather than boolean, so it can hold three states: true, false, or null when
	 * the key was absent or explicitly null in the JSON. The parcel keeps all three through the
	 * byte marker in writeToParcel.
	 */
	@Expose
	@SerializedName("isMandatory")
	private Boolean isMandatory;
	@Expose
	@SerializedName("upgradeURL")
	private String upgradeURL;
	@Expose
	@SerializedName("ovoAdminFeeMessage")
	private String ovoAdminFeeMessage;
	@Expose
	@SerializedName("ovoCallCenter")
	private String ovoCallCenter;
	@Expose
	@SerializedName("titleOVOInformation")
	private String titleOVOInformation;
	@Expose
	@SerializedName("valueOVOInformation")
	private String valueOVOInformation;
	@Expose
	@SerializedName("isOnboardDisabled")
	private String isOnboardDisabled;
	@Expose
	@SerializedName("isULEnabledForFaceBio")
	private String isULEnabledForFaceBio;
	@Expose
	@SerializedName("isInfovestaEnabled")
	private String isInfovestaEnabled;
	@Expose
	@SerializedName("isMutualFundRSPEnabled")
	private String isMutualFundRSPEnabled;
	@Expose
	@SerializedName("infovestaPwebUrl")
	private String infovestaPwebUrl;

	@Expose
	@SerializedName("isSmartPricingEnabled")
	private String isSmartPricingEnabled;

	@Expose
	@SerializedName("onboard_PWEB_URL")
	private String onboard_PWEB_URL;
	@Expose
	@SerializedName("maintenanceModeMessage")
	private String maintenanceModeMessage;
	@Expose
	@SerializedName("LoanPositionList")
	private String loanPositionList;
	@Expose
	@SerializedName("BillDeskNetbankingURL")
	private String billDeskNetbankingURL;
	/**
	 * Primitive int, so a missing key leaves it at 0 instead of null; the parcel writes it with
	 * writeInt, not writeString.
	 */
	@Expose
	@SerializedName("opstatus_appVersioning")
	private int opstatusAppVersioning;
	@Expose
	@SerializedName("fundTransfer_categoryOptions")
	private String fundTransferCategoryOptions;
	@Expose
	@SerializedName("digiStoreIconsData")
	private String digiStoreIconsData;
	/**
	 * Nested JSON object that Gson maps onto AllI18NMessages; it crosses the parcel through
	 * writeParcelable and may be null.
	 */
	@Expose
	@SerializedName("allI18NMessages")
	private AllI18NMessages allI18NMessages;
	@Expose
	@SerializedName("dataPublicKey")
	private String dataPublicKey;
	@Expose
	@SerializedName("notifHeader")
	private String notifHeader;
	/**
	 * Nested JSON object that Gson maps onto AppConfig; it is parceled as a single Parcelable and
	 * comes back null if it was null when written.
	 */
	@Expose
	@SerializedName("appConfig")
	private AppConfig appConfig;
	@Expose
	@SerializedName("BillDeskURL")
	private String billDeskURL;
	@Expose
	@SerializedName("BoothRange4km")
	private String boothRange4km;
	@Expose
	@SerializedName("Goggle_API_KEY")
	private String goggleAPIKEY;
	@Expose
	@SerializedName("PreForceLogOutValueInMinute")
	private String preForceLogOutValueInMinute;
	@Expose
	@SerializedName("IdleTimeOutValueInMinute")
	private String idleTimeOutValueInMinute;
	@Expose
	@SerializedName("indonesiaCitiesInfo")
	private String indonesiaCitiesInfo;
	@Expose
	@SerializedName("passwordRegEx")
	private String passwordRegEx;
	@Expose
	@SerializedName("AccessPermission_TandC_URL")
	private String accessPermissionTandCURL;
	@Expose
	@SerializedName("EventLoggerClouldURL")
	private String eventLoggerClouldURL;
	@Expose
	@SerializedName("nationalityList")
	private String nationalityList;
	@Expose
	@SerializedName("buildEnv")
	private String buildEnv;
	@Expose
	@SerializedName("DISABLE_IMPS")
	private String dISABLEIMPS;
	@Expose
	@SerializedName("disbursement_TNC")
	private String disbursementTNC;
	@Expose
	@SerializedName("isProxy")
	private String isProxy;
	@Expose
	@SerializedName("opstatus_getStaticContents")
	private int opstatusGetStaticContents;
	@Expose
	@SerializedName("RiskRatingMappingData")
	private String riskRatingMappingData;
	@Expose
	@SerializedName("sourceOfIncomeList")
	private String sourceOfIncomeList;
	@Expose
	@SerializedName("digiStoreDealsPwebUrl")
	private String digiStoreDealsPwebUrl;
	@Expose
	@SerializedName("configPreloginPinActivateURL")
	private String configPreloginPinActivateURL;
	@Expose
	@SerializedName("chatServerPort")
	private String chatServerPort;
	@Expose
	@SerializedName("ToGetOrgName_Google_URL")
	private String toGetOrgNameGoogleURL;
	@Expose
	@SerializedName("maintenanceMode")
	private String maintenanceMode;
	@Expose
	@SerializedName("transactionRangeList")
	private String transactionRangeList;
	@Expose
	@SerializedName("opstatus_getConfigurationParams")
	private int opstatusGetConfigurationParams;
	@Expose
	@SerializedName("kasistoLICKey")
	private String kasistoLICKey;
	@Expose
	@SerializedName("indoFaqURL")
	private String indoFaqURL;
	@Expose
	@SerializedName("globalMenu_TNC")
	private String globalMenuTNC;
	@Expose
	@SerializedName("debitAtmBinList")
	private String debitAtmBinList;
	@Expose
	@SerializedName("BillDeskRU")
	private String billDeskRU;
	@Expose
	@SerializedName("ForceLogOutValueInMinute")
	private String forceLogOutValueInMinute;
	@Expose
	@SerializedName("notifMsg")
	private String notifMsg;
	@Expose
	@SerializedName("industryOthersList")
	private String industryOthersList;
	@Expose
	@SerializedName("relationShipList")
	private String relationShipList;
	@Expose
	@SerializedName("chatServerIP")
	private String chatServerIP;
	@Expose
	@SerializedName("dealsPwebURL")
	private String dealsPwebURL;
	@Expose
	@SerializedName("reKycServerDate")
	private String reKycServerDate;
	@Expose
	@SerializedName("positionList")
	private String positionList;
	@Expose
	@SerializedName("isProduction")
	private String isProduction;
	@Expose
	@SerializedName("ccClBinList")
	private String ccClBinList;
	@Expose
	@SerializedName("EStatementPDFURL")
	private String eStatementPDFURL;
	@Expose
	@SerializedName("occupation_position_grouping")
	private String occupationPositionGrouping;
	@Expose
	@SerializedName("splashPWEBURL4")
	private String splashPWEBURL4;
	@Expose
	@SerializedName("splashPWEBURL1")
	private String splashPWEBURL1;
	@Expose
	@SerializedName("MGM_PwebURL")
	private String mGMPwebURL;
	@Expose
	@SerializedName("splashPWEBURL3")
	private String splashPWEBURL3;
	@Expose
	@SerializedName("splashPWEBURL2")
	private String splashPWEBURL2;
	@Expose
	@SerializedName("industryList")
	private String industryList;
	@Expose
	@SerializedName("dashBoard_TNC")
	private String dashBoardTNC;
	/**
	 * Starts as an empty list, and stays empty when the JSON has no such key, because Gson builds
	 * instances through the public no-arg constructor, which runs this initializer. An explicit
	 * JSON null replaces it with null, and so does a null list read back from a parcel.
	 */
	@Expose
	@SerializedName("VerificationStepsContent")
	private List<VerificationStepsContent> verificationStepsContent = new ArrayList<>();
	@Expose
	@SerializedName("partnerStoreURL")
	private String partnerStoreURL;
	@Expose
	@SerializedName("SBNFNAKYCquestions")
	private String sBNFNAKYCquestions;
	@Expose
	@SerializedName("cashLineBin")
	private String cashLineBin;
	@Expose
	@SerializedName("BoothRange10km")
	private String boothRange10km;
	@Expose
	@SerializedName("opstatus_getI18NM\n essages")
	private int opstatusGetI18NMEssages;
	@Expose
	@SerializedName("openingPurposeList")
	private String openingPurposeList;
	@Expose
	@SerializedName("ToGetDistance_Google_URL")
	private String toGetDistanceGoogleURL;
	@Expose
	@SerializedName("LoanEducationList")
	private String loanEducationList;
	@Expose
	@SerializedName("LoanApplicationPurposeList")
	private String loanApplicationPurposeList;
	@Expose
	@SerializedName("PopUpTimerInSeconds")
	private String popUpTimerInSeconds;
	@Expose
	@SerializedName("additionalInfo")
	private String additionalInfo;
	@Expose
	@SerializedName("topupLimitForExpress")
	private String topupLimitForExpress;
	@Expose
	@SerializedName("STOTPAttemptsCount")
	private String sTOTPAttemptsCount;
	@Expose
	@SerializedName("FACTA_TandC_URL")
	private String fACTATandCURL;
	@Expose
	@SerializedName("indonesiaStatesInfo")
	private String indonesiaStatesInfo;
	@Expose
	@SerializedName("debitCardDisplayDays")
	private String debitCardDisplayDays;
	@Expose
	@SerializedName("salaryRangeList")
	private String salaryRangeList;
	@Expose
	@SerializedName("isGeoDebug")
	private String isGeoDebug;
	@Expose
	@SerializedName("LoanindustryValues")
	private String loanindustryValues;
	@Expose
	@SerializedName("bankId")
	private String bankId;
	@Expose
	@SerializedName("IB_DeepLinkURL")
	private String iBDeepLinkURL;
	@Expose
	@SerializedName("allowFXTransferCheck")
	private String allowFXTransferCheck;
	@Expose
	@SerializedName("shareImgTranListInfo")
	private String shareImgTranListInfo;
	@Expose
	@SerializedName("occupationList")
	private String occupationList;
	@Expose
	@SerializedName("PUSH_SENDERID")
	private String pUSHSENDERID;
	@Expose
	@SerializedName("HC_client_home")
	private String hCClientHome;
	@Expose
	@SerializedName("maintenanceModeHeader")
	private String maintenanceModeHeader;
	@Expose
	@SerializedName("timezone")
	private String timezone;
	@Expose
	@SerializedName("serverPublicKeyPIN")
	private String serverPublicKeyPIN;
	@Expose
	@SerializedName("isRSA2048")
	private String isRSA2048;
	@Expose
	@SerializedName("indoServicieContactNo")
	private String indoServicieContactNo;
	@Expose
	@SerializedName("locale")
	private String locale;
	@Expose
	@SerializedName("systemTime")
	private String systemTime;
	@Expose
	@SerializedName("bankName")
	private String bankName;
	@Expose
	@SerializedName("ToGetPostalCode_Google_URL")
	private String toGetPostalCodeGoogleURL;
	@Expose
	@SerializedName("serverPublicKey")
	private String serverPublicKey;
	@Expose
	@SerializedName("opstatus_getRandomNumberAndPublicKey")
	private int opstatusGetRandomNumberAndPublicKey;
	@Expose
	@SerializedName("geopassword")
	private String geopassword;
	@Expose
	@SerializedName("deposit_TNC")
	private String depositTNC;
	@Expose
	@SerializedName("LoanoccupationValues")
	private String loanoccupationValues;
	@Expose
	@SerializedName("kasistoVPAUrl")
	private String kasistoVPAUrl;
	@Expose
	@SerializedName("opstatus_retrieveScheduledMaintenanceAlerts")
	private int opstatusRetrieveScheduledMaintenanceAlerts;
	@Expose
	@SerializedName("currencyConfigValue")
	private String currencyConfigValue;
	@Expose
	@SerializedName("LoanCityList")
	private String loanCityList;
	@Expose
	@SerializedName("gpnDebitCardBin")
	private String gpnDebitCardBin;
	@Expose
	@SerializedName("geousername")
	private String geousername;
	@Expose
	@SerializedName("occupation_sourceOfFund_grouping")
	private String occupationSourceOfFundGrouping;
	@Expose
	@SerializedName("LoansBlockCodeMap")
	private String loansBlockCodeMap;
	@Expose
	@SerializedName("isVisionPlusBatchRunTime")
	private String isVisionPlusBatchRunTime;
	/**
	 * Nullable like isMandatory and parceled with the same three-value byte marker, so a null
	 * survives a trip through a parcel.
	 */
	@Expose
	@SerializedName("isUpgradeRequired")
	private Boolean isUpgradeRequired;
	@Expose
	@SerializedName("serverRandom")
	private String serverRandom;
	@Expose
	@SerializedName("appStoreRatingConfig")
	private AppStoreRatingConfig appStoreRatingConfig;
	@Expose
	@SerializedName("dbsAtmCardList")
	private String dbsAtmCardList;
	@Expose
	@SerializedName("genderList")
	private String genderList;
	@Expose
	@SerializedName("AASerializationID")
	private String aASerializationID;
	@Expose
	@SerializedName("SBN_subTermsAndCondURL")
	private String SBN_subTermsAndCondURL;
	@Expose
	@SerializedName("sknProcessTime_1")
	private String sknProcessTime1;
	@Expose
	@SerializedName("SBN_regTermsAndCondURL")
	private String SBN_regTermsAndCondURL;
	@Expose
	@SerializedName("SBN_redeemTermsAndCondURL")
	private String SBN_redeemTermsAndCondURL;
	@Expose
	@SerializedName("SBN_regSBIDTermsAndConditionsURL")
	private String sbnRegSBIDTermsAndConditionsURL;
	@Expose
	@SerializedName("SBN_bonddetailsTermsAndConditionsURL")
	private String sbnBondDetailsTermsAndConditionsURL;
	@Expose
	@SerializedName("splashNativePWEBURL4")
	private String splashNativePWEBURL4;
	@Expose
	@SerializedName("splashNativePWEBURL1")
	private String splashNativePWEBURL1;
	@Expose
	@SerializedName("splashNativePWEBURL3")
	private String splashNativePWEBURL3;
	@Expose
	@SerializedName("splashNativePWEBURL2")
	private String splashNativePWEBURL2;
	@Expose
	@SerializedName("upgradeMessage")
	private String upgradeMessage;
	@Expose
	@SerializedName("pWebUrlConfig")
	private PWebUrlConfig pWebUrlConfig;
	@Expose
	@SerializedName("ovoEmail")
	private String ovoEmail;
	@Expose
	@SerializedName("ovoOperatHour")
	private String ovoOperatHour;
	/**
	 * Primitive boolean, false when the key is absent; it is parceled as a byte, 1 for true and 0
	 * for false.
	 */
	@Expose
	@SerializedName("enableStrongPassword")
	private boolean enableStrongPassword;
	@Expose
	@SerializedName("defaultChrg")
	private String defaultChrg;
	@Expose
	@SerializedName("remitPreferentialRate")
	private String remitPreferentialRate;
	@Expose
	@SerializedName("mimimumSpendingLimitVC")
	private String mimimumSpendingLimitVC;
	@Expose
	@SerializedName("MerchantPayments_Enable_Flag")
	private String merchantPaymentsEnableFlag;
	@Expose
	@SerializedName("prodBanner_CCPwebURL")
	private String prodBanner_CCPwebURL;
	@Expose
	@SerializedName("isCCRecDisabled")
	private String isCCRecDisabled;
	/**
	 * The JSON key faceBioAndroidEnabled does not match the field name; the JSON key is what Gson
	 * uses to fill it.
	 */
	@Expose
	@SerializedName("faceBioAndroidEnabled")
	private String isFaceBioEnabled;


	/**
	 * Returns the raw string from the faceBioAndroidEnabled key without parsing it, so callers
	 * must interpret values such as "true" themselves; it is null when the key is absent.
	 */
	public String getFaceBio_isFaceBioEnabled() {
		return isFaceBioEnabled;
	}

	@Expose
	@SerializedName("faceBioSDK_licenseKey")
	private String faceBioSDK_licenseKey;
	@Expose
	@SerializedName("faceBioCountriesList")
	private String faceBioCountriesList;
	@Expose
	@SerializedName("onDemandDCPwebURL")
	private String onDemandDCPwebURL;
	@Expose
	@SerializedName("isencryptedResponse")
	private String isencryptedResponse;
	@Expose
	@SerializedName("CL_PwebURL")
	private String clPwebUrl;
	@Expose
	@SerializedName("CC_PwebURL")
	private String ccPwebUrl;

	@Expose
	@SerializedName("isUTEnabled")
	private String isUTEnable;

	@Expose
	@SerializedName("isSwitchForUTEnabled")
	private String isSwitchForUTEnabled;

	@Expose
	@SerializedName("maxSelectableTransactions")
	private String maxSelectableTransactions;

	@Expose
	@SerializedName("isCLPricingEngineEnabled")
	private String isCLPricingEngineEnabled;

	@Expose
	@SerializedName("isKongEnabledForMSApi")
	private String isKongEnabledForMSApi;

	@Expose
	@SerializedName("isBalConEnabled")
	private String isBalConEnabled;

	/**
	 * Primitive boolean read directly from a JSON boolean; a missing key leaves it false.
	 */
	@Expose
	@SerializedName("isFcyFdEnabled")
	private boolean isFcyFdEnabled;

	@Expose
	@SerializedName("isSidBannerEnabled")
	private String isSidBannerEnabled;

	@Expose
	@SerializedName("EStatementPDFURLV2")
	private String EStatementPDFURLV2;

	@Expose
	@SerializedName("isLOCEnabled")
	private String isLOCEnabled;


	@Expose
	@SerializedName("isMaxiLienEnabled")
	private String isMaxiLienEnabled;

	@Expose
	@SerializedName("isPortfolioSummaryEnabled")
	private String isPortfolioSummaryEnabled;

	/**
	 * Primitive boolean like isFcyFdEnabled; it travels through the parcel as a single byte.
	 */
	@Expose
	@SerializedName("isChatBotMFEEnabled")
	private boolean isChatBotMFEEnabled;

	@Expose
	@SerializedName("isCCLimitDisabled")
	private String isCCLimitDisabled;

	@Expose
	@SerializedName("froOnboardTimer")
	private String froOnboardTimer;

	@Expose
	@SerializedName("faceBioLicenseKeyAndroid")
	private String faceBioLicenseKeyAndroid;

	@Expose
	@SerializedName("IBAN_Validation_keys")
	private String ibanValidationKeys;

	@Expose
	@SerializedName("isPWEBStoreLocationEnabled")
	private String isPWEBStoreLocationEnabled;

	/**
	 * Holds a JSON array encoded as a string rather than a parsed list; isDigiCCTrackableCard
	 * parses it again on each lookup.
	 */
	@Expose
	@SerializedName("digiCCTrackableCards")
	private String digiCCTrackableCards;

	@Expose
	@SerializedName("appDynamic_AppKey_Android")
	private String appDynamic_AppKey_Android;

	@Expose
	@SerializedName("appDynamic_Collector_URL")
	private String appDynamic_Collector_URL;

	@Expose
	@SerializedName("appDynamic_Screenshot_URL")
	private String appDynamic_Screenshot_URL;

	@Expose
	@SerializedName("isAssetXSellEnabled")
	private String isAssetXSellEnabled;

	/**
	 * Boolean.parseBoolean returns true only for "true" in any letter case; "True" gives true,
	 * while "yes", "1" or null give false.
	 */
	public boolean getIsAssetXSellEnabled() {
		return Boolean.parseBoolean(isAssetXSellEnabled);
	}

	@Expose
	@SerializedName("MCA_Enable_Flag")
	private String mca_Enable_Flag;


	public String getAccessPermissionTandCURL() {
		return accessPermissionTandCURL;
	}

	public String getKasistoLICKey() {
		return kasistoLICKey;
	}
	public String getIndoFaqURL() {
		return indoFaqURL;
	}

	/**
	 * No-arg constructor that Gson uses to create instances before filling the fields; without it
	 * the field initializers, such as the empty verificationStepsContent list, would not be
	 * guaranteed to run.
	 */
	public AppInitResponse() {
	}

	public String getGlobalMenuTNC() {
		return globalMenuTNC;
	}

	public String getFACTATandCURL() {
		return fACTATandCURL;
	}

	public String getEStatementPDFURL() {
		return eStatementPDFURL;
	}

	public String getOccupationPositionGrouping() {
		return occupationPositionGrouping;
	}

	public String getFundTransferCategoryOptions() {
		return fundTransferCategoryOptions;
	}

	public String getDigiStoreIconsData() {
		return digiStoreIconsData;
	}

	public AppConfig getAppConfig() {
		return appConfig;
	}

	public String getDashBoardTNC() {
		return dashBoardTNC;
	}

	public String getPopUpTimerInSeconds() {
		return popUpTimerInSeconds;
	}

	public String getDealsPwebURL() {
		return dealsPwebURL;
	}

	public String getUpgradeMessage() { return upgradeMessage; }

	public String getNotifMsg() {
		return notifMsg;
	}

	public String getTransactionRangeList() {
		return transactionRangeList;
	}

	public String getCcClBinList() {
		return ccClBinList;
	}

	public String getCashLineBin() {
		return cashLineBin;
	}

	public String getPositionList() {
		return positionList;
	}

	public String getReKycServerDate() {
		return reKycServerDate;
	}

	/**
	 * Returns the boxed value, which is null when the flag was absent; unboxing it directly in a
	 * condition would throw NullPointerException, so callers should compare against Boolean.TRUE
	 * or check for null.
	 */
	public Boolean getMandatory() {
		return isMandatory;
	}

	public String getUpgradeURL() {
		return upgradeURL;
	}

	public String getOvoAdminFeeMessage() {
		return ovoAdminFeeMessage;
	}

	public String getTitleOVOInformation() {
		return titleOVOInformation;
	}

	public String getValueOVOInformation() {
		return valueOVOInformation;
	}

	public String getIsOnboardDisabled() {
		return isOnboardDisabled;
	}

	public String getIsULEnabledForFaceBio() {
		return isULEnabledForFaceBio;
	}
	/**
	 * Boolean.valueOf(String) follows the same rule as parseBoolean and is auto-unboxed here, so
	 * the result is never null: "TRUE" gives true, and null or "false" gives false.
	 */
	public boolean getIsInfovestaEnabled() {
		return Boolean.valueOf(isInfovestaEnabled);
	}

	public String getInfovestaPwebUrl() {
		return infovestaPwebUrl;
	}

	/**
	 * Same case-insensitive "true" test as getIsInfovestaEnabled; any other text, including null,
	 * gives false.
	 */
	public boolean getIsMutualFundRSPEnabled() {
		return Boolean.valueOf(isMutualFundRSPEnabled);
	}

	public String getonboard_PWEB_URL() {
		return onboard_PWEB_URL;
	}

	public String getLoanPositionList() {
		return loanPositionList;
	}

	/**
	 * Returns the value of the JSON key Goggle_API_KEY unchanged.
	 */
	public String getGoggleAPIKEY() {
		return goggleAPIKEY;
	}

	/**
	 * Returns the minute count as the server sent it, as text; callers must parse it and handle
	 * null or non-numeric input themselves.
	 */
	public String getPreForceLogOutValueInMinute() {
		return preForceLogOutValueInMinute;
	}

	public String getForceLogOutValueInMinute() {
		return forceLogOutValueInMinute;
	}

	/**
	 * Another minute value kept as unparsed text; Integer.parseInt on a null or blank value would
	 * throw.
	 */
	public String getIdleTimeOutValueInMinute() {
		return idleTimeOutValueInMinute;
	}

	public String getIndonesiaCitiesInfo() {
		return indonesiaCitiesInfo;
	}

	public String getNationalityList() {
		return nationalityList;
	}

	public String getDisbursementTNC() {
		return disbursementTNC;
	}

	public String getSourceOfIncomeList() {
		return sourceOfIncomeList;
	}

	public String getDigiStoreDealsPwebUrl() {
		return digiStoreDealsPwebUrl;
	}

	public String getConfigPreloginPinActivateURL() {
		return configPreloginPinActivateURL;
	}

	public String getIndustryList() {
		return industryList;
	}

	public String getSBNFNAKYCquestions() {
		return sBNFNAKYCquestions;
	}

	public String getOpeningPurposeList() {
		return openingPurposeList;
	}

	public String getIndonesiaStatesInfo() {
		return indonesiaStatesInfo;
	}

	public String getDebitAtmBinList() {
		return debitAtmBinList;
	}

	public String getDebitCardDisplayDays() {
		return debitCardDisplayDays;
	}

	public String getSalaryRangeList() {
		return salaryRangeList;
	}

	public String getLoanindustryValues() {
		return loanindustryValues;
	}

	public String getIndoServicieContactNo() {
		return indoServicieContactNo;
	}

	public String getSystemTime() {
		return systemTime;
	}

	/**
	 * Returns whatever value was set last: either the one parsed from JSON or one stored later
	 * through setServerPublicKey.
	 */
	public String getServerPublicKey() {
		return serverPublicKey;
	}

	public String getServerPublicKeyPIN() {
		return serverPublicKeyPIN;
	}

	public String getLoanoccupationValues() {
		return loanoccupationValues;
	}

	public String getKasistoVPAUrl() {
		return kasistoVPAUrl;
	}

	/**
	 * Reflects the latest setServerRandom call if there was one; otherwise it returns the parsed
	 * JSON value.
	 */
	public String getServerRandom() {
		return serverRandom;
	}

	public AppStoreRatingConfig getAppStoreRatingConfig() {
		return appStoreRatingConfig;
	}

	public String getAASerializationID() { return aASerializationID;}

	public String getSBN_subTermsAndCondURL() {
		return SBN_subTermsAndCondURL;
	}

	public String getSBNRegTermsAndCondURL() {
		return SBN_regTermsAndCondURL;
	}

	public String getSBN_redeemTermsAndCondURL() {
		return SBN_redeemTermsAndCondURL;
	}

	public String getSBN_regSBIDTermsAndConditionsURL() {
		return sbnRegSBIDTermsAndConditionsURL;
	}

	public String getSbnBondDetailsTermsAndConditionsURL() {
		return sbnBondDetailsTermsAndConditionsURL;
	}

	public String getSknProcessTime1() {
		return sknProcessTime1;
	}


	/**
	 * Overwrites the parsed value in place; a later writeToParcel copies the new value, so set it
	 * before parceling if the receiver must see it.
	 */
	public void setServerRandom(final String serverRandom) {
		this.serverRandom = serverRandom;
	}

	/**
	 * Overwrites systemTime in place; the parcel carries whatever value is present when
	 * writeToParcel runs.
	 */
	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}

	public void setServerPublicKey(String serverPublicKey) {
		this.serverPublicKey = serverPublicKey;
	}

	/**
	 * The parameter has the same name as the serverPublicKey field, but only serverPublicKeyPIN is
	 * assigned here; the serverPublicKey field is left unchanged.
	 */
	public void setServerPublicKeyPIN(String serverPublicKey) {
		this.serverPublicKeyPIN = serverPublicKey;
	}

	/**
	 * Replaces dataPublicKey; this value is also written into the parcel, so the change reaches
	 * any component that receives a parceled copy made afterwards.
	 */
	public void setDataPublicKey(String dataPublicKey) {
		this.dataPublicKey = dataPublicKey;
	}

	public String getCurrencyConfigValue() {
		return currencyConfigValue;
	}

	/**
	 * Converts the isUTEnabled string from the JSON: only a case-insensitive "true" gives true,
	 * and null gives false.
	 */
	public boolean isUTEnable() { return Boolean.valueOf(isUTEnable);}

	/**
	 * Same string-to-boolean rule as isUTEnable, applied to isSwitchForUTEnabled.
	 */
	public boolean isSwitchForUTEnabled() { return Boolean.valueOf(isSwitchForUTEnabled);}

	public String getOccupationSourceOfFundGrouping() {
		return occupationSourceOfFundGrouping;
	}

	/**
	 * Nullable like getMandatory: null means the key was missing or null, so callers need a null
	 * check before unboxing.
	 */
	public Boolean getIsUpgradeRequired() {
		return isUpgradeRequired;
	}

	public String getOccupationList() {
		return occupationList;
	}

	public String getShareImgTranListInfo() {
		return shareImgTranListInfo;
	}

	public String getBankId() {
		return bankId;
	}

	/**
	 * parseBoolean makes an absent key and any text other than "true" read as disabled.
	 */
	public boolean isPWEBStoreLocationEnabled() {
		return Boolean.parseBoolean(isPWEBStoreLocationEnabled);
	}


	/**
	 * Returns the MCA_Enable_Flag text unchanged; unlike the neighbouring is... methods, it does
	 * not convert to boolean.
	 */
	public String getMca_Enable_Flag() {
		return mca_Enable_Flag;
	}

	public String getIndustryOthersList() {
		return industryOthersList;
	}

	/**
	 * Returned as text even though the name reads like a flag; callers decide how to interpret it.
	 */
	public String getIsRSA2048() {
		return isRSA2048;
	}
	
	public String getMimimumSpendingLimitVC() {
		return mimimumSpendingLimitVC;
	}

	/**
	 * Only a case-insensitive "true" enables it; a null field gives false without throwing.
	 */
	public boolean isBalConEnabled(){return Boolean.parseBoolean(isBalConEnabled);}
	
	public String getIbanValidationKeys() { return ibanValidationKeys; }

	/**
	 * Returns the primitive field directly; no string parsing is involved, because Gson read a
	 * JSON boolean.
	 */
	public boolean isFcyFdEnabled() { return isFcyFdEnabled; }

	public String getMerchantPaymentsEnableFlag() {
		return merchantPaymentsEnableFlag;
	}

	public boolean isChatBotMFEEnabled() {
		return isChatBotMFEEnabled;
	}

	/**
	 * Returned as raw text; it is not converted like the isLOCEnabled family below.
	 */
	public String getIsCCRecDisabled() {
		return isCCRecDisabled;
	}

	/**
	 * parseBoolean conversion: "TRUE" gives true, while null, blank or "Y" give false.
	 */
	public boolean isLOCEnabled() {
		return Boolean.parseBoolean(isLOCEnabled);
	}

	/**
	 * Same string-to-boolean conversion as isLOCEnabled.
	 */
	public boolean getIsMaxiLienEnabled() {
		return Boolean.parseBoolean(isMaxiLienEnabled);
	}

	/**
	 * Same case-insensitive "true" test; any other value means false.
	 */
	public boolean isPortfolioSummaryEnabled() {
		return Boolean.parseBoolean(isPortfolioSummaryEnabled);
	}

	/**
	 * Boolean.valueOf(String) with auto-unboxing, so it follows the parseBoolean rules and never
	 * returns null.
	 */
	public boolean isSidBannerEnabled() { return Boolean.valueOf(isSidBannerEnabled); }

	public String getOnDemandDCPwebURL() {
		return onDemandDCPwebURL;
	}

	public String getAppDynamic_AppKey_Android() {
		return appDynamic_AppKey_Android;
	}
	public String getAppDynamic_Collector_URL() {
		return appDynamic_Collector_URL;
	}
	public String getAppDynamic_Screenshot_URL() {
		return appDynamic_Screenshot_URL;
	}

	/**
	 * Holds three strings from a nested JSON object; it is parceled inside the outer object
	 * through writeParcelable.
	 */
	public static class PWebUrlConfig implements Parcelable {

		/**
		 * Required static factory that Android uses to rebuild PWebUrlConfig from the parcel
		 * written by writeToParcel below.
		 */
		public static final Creator<PWebUrlConfig> CREATOR = new Creator<PWebUrlConfig>() {
			@Override
			public PWebUrlConfig createFromParcel(Parcel source) {
				return new PWebUrlConfig(source);
			}

			@Override
			public PWebUrlConfig[] newArray(int size) {
				return new PWebUrlConfig[size];
			}
		};

		@Expose
		@SerializedName("LOAN_PWEB_JOURNEY_A")
		private String pWebJA;

		@Expose
		@SerializedName("LOAN_PWEB_JOURNEY_B")
		private String pWebJB;
		@Expose
		@SerializedName("LOAN_PWEB_JOURNEY_C")
		private String pWebJC;

		/**
		 * No-arg constructor that Gson uses when it fills this object from the nested
		 * pWebUrlConfig JSON.
		 */
		public PWebUrlConfig() {
		}

		public String getpWebJA() {
			return pWebJA;
		}

		public String getpWebJB() {
			return pWebJB;
		}

		public String getpWebJC() {
			return pWebJC;
		}

		public void setpWebJA(String pWebJA) {
			this.pWebJA = pWebJA;
		}

		public void setpWebJB(String pWebJB) {
			this.pWebJB = pWebJB;
		}

		public void setpWebJC(String pWebJC) {
			this.pWebJC = pWebJC;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.pWebJA);
			dest.writeString(this.pWebJB);
			dest.writeString(this.pWebJC);
		}

		/**
		 * Reads the values back in the order writeToParcel wrote them; swapping two lines would
		 * silently swap the URLs.
		 */
		protected PWebUrlConfig(Parcel in) {
			this.pWebJA = in.readString();
			this.pWebJB = in.readString();
			this.pWebJC = in.readString();
		}
	}

	/**
	 * Returns the nested object as parsed or unparceled, or null if the JSON had no pWebUrlConfig
	 * key.
	 */
	public PWebUrlConfig getPWebUrlConfig() {
		return pWebUrlConfig;
	}

	public String getRelationShipList() {
		return relationShipList;
	}

	public String getClPwebUrl(){return clPwebUrl;}

	public String getIsencryptedResponse() {
		return isencryptedResponse;
	}
	public String getCcPwebUrl(){return ccPwebUrl;}

	/**
	 * Parses digiCCTrackableCards as a JSON array on each call and returns true as soon as one
	 * element equals cardBin exactly. For the stored text ["411111","522222"] and cardBin
	 * "522222", index 0 fails, index 1 matches and the result is true; a cardBin of "52222" or
	 * null finds no match and gives false.
	 */
	public boolean isDigiCCTrackableCard(String cardBin){
		// With no stored list, the method answers false immediately instead of letting JSONArray
		// throw on null.
		if (digiCCTrackableCards == null) {
			return false;
		}
		try {
			// The array is rebuilt on each call and not cached, so the cost grows with the list
			// length each time this method runs.
			JSONArray jsonArray = new JSONArray(digiCCTrackableCards);
			for (int i = 0; i  < jsonArray.length(); i ++){
				// String.equals is case-sensitive and does not trim, so " 522222" does not match
				// "522222".
				if(jsonArray.getString(i).equals(cardBin)){
					return true;
				}
			}
		} catch (JSONException e){
			// When the stored text is not a valid JSON array, the exception goes to
			// Logger5.printTrace and execution falls through to return false, so bad config reads
			// as "not trackable" instead of crashing.
			Logger5.printTrace(e);
		} return false;
	}

	public String getProdBanner_CCPwebURL() {
		return prodBanner_CCPwebURL;
	}



	public String getFroOnboardTimer() {
		return froOnboardTimer;
	}

	public String getMaxSelectableTransactions() {
		return maxSelectableTransactions;
	}

	/**
	 * parseBoolean again: only a case-insensitive "true" enables it, and null gives false.
	 */
	public boolean isCLPricingEngineEnabled(){ return Boolean.parseBoolean(isCLPricingEngineEnabled);}





	/**
	 * One element of the VerificationStepsContent JSON array, holding a header and a content
	 * string; the outer class parcels the list with writeTypedList, which uses this type's
	 * writeToParcel for each element.
	 */
	public static class VerificationStepsContent implements Parcelable {
		@Expose
		@SerializedName("stepHeader")
		private String stepHeader;
		@Expose
		@SerializedName("stepContent")
		private String stepContent;

		/**
		 * createTypedArrayList in the outer parcel constructor calls this CREATOR once for each
		 * list element.
		 */
		public static final Creator<VerificationStepsContent> CREATOR = new Creator<VerificationStepsContent>() {
			@Override
			public VerificationStepsContent createFromParcel(Parcel source) {
				return new VerificationStepsContent(source);
			}

			@Override
			public VerificationStepsContent[] newArray(int size) {
				return new VerificationStepsContent[size];
			}
		};

		public VerificationStepsContent() {
		}

		public String getStepContent() {
			return stepContent;
		}

		public void setStepContent(String stepContent) {
			this.stepContent = stepContent;
		}

		public String getStepHeader() {
			return stepHeader;
		}

		public void setStepHeader(String stepHeader) {
			this.stepHeader = stepHeader;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.stepHeader);
			dest.writeString(this.stepContent);
		}

		/**
		 * Mirrors writeToParcel: header first, then content.
		 */
		protected VerificationStepsContent(Parcel in) {
			this.stepHeader = in.readString();
			this.stepContent = in.readString();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes its part first, matching super(in) at the start of the parcel
		// constructor.
		super.writeToParcel(dest, flags);
		// Nullable Boolean is written as 0 = null, 1 = true, 2 = false
		dest.writeByte(this.isMandatory == null ? 0 : this.isMandatory ? (byte) 1 : (byte) 2);
		dest.writeString(this.upgradeURL);
		dest.writeString(this.ovoAdminFeeMessage);
		dest.writeString(this.titleOVOInformation);
		dest.writeString(this.valueOVOInformation);
		dest.writeString(this.isOnboardDisabled);
		dest.writeString(this.isSmartPricingEnabled);
		dest.writeString(this.onboard_PWEB_URL);
		dest.writeString(this.maintenanceModeMessage);
		dest.writeString(this.loanPositionList);
		dest.writeString(this.billDeskNetbankingURL);
		// The opstatus values are ints and use writeInt; the reader must use readInt at the same
		// position, or the following string reads go out of step.
		dest.writeInt(this.opstatusAppVersioning);
		dest.writeString(this.fundTransferCategoryOptions);
		dest.writeString(this.digiStoreIconsData);
		// writeParcelable writes the class name and then the object, or a null marker when the
		// field is null; the reader restores it with readParcelable.
		dest.writeParcelable(this.allI18NMessages, flags);
		dest.writeString(this.dataPublicKey);
		dest.writeString(this.notifHeader);
		dest.writeParcelable(this.appConfig, flags);
		dest.writeString(this.billDeskURL);
		dest.writeString(this.boothRange4km);
		dest.writeString(this.goggleAPIKEY);
		dest.writeString(this.preForceLogOutValueInMinute);
		dest.writeString(this.idleTimeOutValueInMinute);
		dest.writeString(this.indonesiaCitiesInfo);
		dest.writeString(this.passwordRegEx);
		dest.writeString(this.accessPermissionTandCURL);
		dest.writeString(this.eventLoggerClouldURL);
		dest.writeString(this.nationalityList);
		dest.writeString(this.buildEnv);
		dest.writeString(this.dISABLEIMPS);
		dest.writeString(this.disbursementTNC);
		dest.writeString(this.isProxy);
		dest.writeInt(this.opstatusGetStaticContents);
		dest.writeString(this.riskRatingMappingData);
		dest.writeString(this.sourceOfIncomeList);
		dest.writeString(this.digiStoreDealsPwebUrl);
		dest.writeString(this.configPreloginPinActivateURL);
		dest.writeString(this.chatServerPort);
		dest.writeString(this.toGetOrgNameGoogleURL);
		dest.writeString(this.maintenanceMode);
		dest.writeString(this.transactionRangeList);
		dest.writeInt(this.opstatusGetConfigurationParams);
		dest.writeString(this.kasistoLICKey);
		dest.writeString(this.indoFaqURL);
		dest.writeString(this.globalMenuTNC);
		dest.writeString(this.debitAtmBinList);
		dest.writeString(this.billDeskRU);
		dest.writeString(this.forceLogOutValueInMinute);
		dest.writeString(this.notifMsg);
		dest.writeString(this.industryOthersList);
		dest.writeString(this.relationShipList);
		dest.writeString(this.chatServerIP);
		dest.writeString(this.dealsPwebURL);
		dest.writeString(this.reKycServerDate);
		dest.writeString(this.positionList);
		dest.writeString(this.isProduction);
		dest.writeString(this.ccClBinList);
		dest.writeString(this.eStatementPDFURL);
		dest.writeString(this.occupationPositionGrouping);
		dest.writeString(this.splashPWEBURL4);
		dest.writeString(this.splashPWEBURL1);
		dest.writeString(this.mGMPwebURL);
		dest.writeString(this.splashPWEBURL3);
		dest.writeString(this.splashPWEBURL2);
		dest.writeString(this.industryList);
		dest.writeString(this.dashBoardTNC);
		// writeTypedList writes the element count and then each element through its own
		// writeToParcel, or -1 for a null list; createTypedArrayList in the reader turns -1 back
		// into null.
		dest.writeTypedList(this.verificationStepsContent);
		dest.writeString(this.partnerStoreURL);
		dest.writeString(this.sBNFNAKYCquestions);
		dest.writeString(this.cashLineBin);
		dest.writeString(this.boothRange10km);
		dest.writeInt(this.opstatusGetI18NMEssages);
		dest.writeString(this.openingPurposeList);
		dest.writeString(this.toGetDistanceGoogleURL);
		dest.writeString(this.loanEducationList);
		dest.writeString(this.loanApplicationPurposeList);
		dest.writeString(this.popUpTimerInSeconds);
		dest.writeString(this.additionalInfo);
		dest.writeString(this.topupLimitForExpress);
		dest.writeString(this.sTOTPAttemptsCount);
		dest.writeString(this.fACTATandCURL);
		dest.writeString(this.indonesiaStatesInfo);
		dest.writeString(this.debitCardDisplayDays);
		dest.writeString(this.salaryRangeList);
		dest.writeString(this.isGeoDebug);
		dest.writeString(this.loanindustryValues);
		dest.writeString(this.bankId);
		dest.writeString(this.iBDeepLinkURL);
		dest.writeString(this.allowFXTransferCheck);
		dest.writeString(this.shareImgTranListInfo);
		dest.writeString(this.occupationList);
		dest.writeString(this.pUSHSENDERID);
		dest.writeString(this.hCClientHome);
		dest.writeString(this.maintenanceModeHeader);
		dest.writeString(this.timezone);
		dest.writeString(this.serverPublicKeyPIN);
		dest.writeString(this.isRSA2048);
		dest.writeString(this.indoServicieContactNo);
		dest.writeString(this.locale);
		dest.writeString(this.systemTime);
		dest.writeString(this.bankName);
		dest.writeString(this.toGetPostalCodeGoogleURL);
		dest.writeString(this.serverPublicKey);
		dest.writeInt(this.opstatusGetRandomNumberAndPublicKey);
		dest.writeString(this.geopassword);
		dest.writeString(this.depositTNC);
		dest.writeString(this.loanoccupationValues);
		dest.writeString(this.kasistoVPAUrl);
		dest.writeInt(this.opstatusRetrieveScheduledMaintenanceAlerts);
		dest.writeString(this.currencyConfigValue);
		dest.writeString(this.loanCityList);
		dest.writeString(this.gpnDebitCardBin);
		dest.writeString(this.geousername);
		dest.writeString(this.occupationSourceOfFundGrouping);
		dest.writeString(this.loansBlockCodeMap);
		dest.writeString(this.isVisionPlusBatchRunTime);
		// Uses the same 0, 1, 2 marker as isMandatory, so a null isUpgradeRequired survives the
		// round trip.
		dest.writeByte((byte) (this.isUpgradeRequired == null ? 0 : this.isUpgradeRequired ? 1 : 2));
		dest.writeString(this.serverRandom);
		dest.writeParcelable(this.appStoreRatingConfig, flags);
		dest.writeString(this.dbsAtmCardList);
		dest.writeString(this.genderList);
		dest.writeString(this.aASerializationID);
		dest.writeString(this.SBN_subTermsAndCondURL);
		dest.writeString(this.sknProcessTime1);
		dest.writeString(this.SBN_regTermsAndCondURL);
		dest.writeString(this.SBN_redeemTermsAndCondURL);
		dest.writeString(this.sbnRegSBIDTermsAndConditionsURL);
		dest.writeString(this.sbnBondDetailsTermsAndConditionsURL);
		dest.writeString(this.splashNativePWEBURL4);
		dest.writeString(this.splashNativePWEBURL1);
		dest.writeString(this.splashNativePWEBURL3);
		dest.writeString(this.splashNativePWEBURL2);
		dest.writeString(this.upgradeMessage);
		dest.writeParcelable(this.pWebUrlConfig, flags);
		dest.writeString(this.ovoEmail);
		dest.writeString(this.ovoCallCenter);
		dest.writeString(this.ovoOperatHour);
		// A primitive boolean becomes 1 or 0; the reader treats any nonzero byte as true.
		dest.writeByte(this.enableStrongPassword ? (byte) 1 : (byte) 0);
		dest.writeString(this.defaultChrg);
		dest.writeString(this.remitPreferentialRate);
		dest.writeString(this.mimimumSpendingLimitVC);
		dest.writeString(this.merchantPaymentsEnableFlag);
		dest.writeString(this.prodBanner_CCPwebURL);
		dest.writeString(this.isFaceBioEnabled);
		dest.writeString(this.faceBioSDK_licenseKey);
		dest.writeString(this.isCCRecDisabled);
		dest.writeString(this.clPwebUrl);
		dest.writeString(this.isUTEnable);
		dest.writeString(this.isSwitchForUTEnabled);
		// Same one-byte boolean encoding as enableStrongPassword.
		dest.writeByte(this.isFcyFdEnabled ? (byte) 1 : (byte) 0);
		dest.writeString(this.isLOCEnabled);
		dest.writeString(this.isMaxiLienEnabled);
		dest.writeString(this.isPortfolioSummaryEnabled);
		// One-byte boolean again; it must stay between the isPortfolioSummaryEnabled and
		// isInfovestaEnabled strings to match the reader.
		dest.writeByte(this.isChatBotMFEEnabled ? (byte) 1 : (byte) 0);
		dest.writeString(this.isInfovestaEnabled);
		dest.writeString(this.isMutualFundRSPEnabled);
		dest.writeString(this.infovestaPwebUrl);
		dest.writeString(this.isSidBannerEnabled);
		dest.writeString(this.isPWEBStoreLocationEnabled);
		// The game fields are declared further down in the class, but Java allows access
		// regardless of declaration order; what matters is that they appear here in the same order
		// as in the parcel constructor.
		dest.writeString(this.isGameEnabled);
		dest.writeString(this.gameCoolOffPeriod);
		dest.writeString(this.gamePeriodFromDate);
		dest.writeString(this.gamePeriodToDate);
		dest.writeString(this.gamePeriodFromTime);
		dest.writeString(this.gamePeriodToTime);
		dest.writeString(this.gameShouldLogoutAfterGamePlay);
		dest.writeString(this.gameBlockMaxRewardsCustomer);
		// The long needs writeLong, which takes eight bytes, paired with readLong in the
		// constructor; using writeInt here would break every later read.
		dest.writeLong(this.gameCoolingPeriodMax);
		dest.writeString(this.mca_Enable_Flag);
		dest.writeString(this.faceBioCountriesList);
		dest.writeString(this.isULEnabledForFaceBio);
		dest.writeString(this.onDemandDCPwebURL);
		dest.writeString(this.isencryptedResponse);
		dest.writeString(this.froOnboardTimer);
		dest.writeString(this.ccPwebUrl);
		dest.writeString(this.maxSelectableTransactions);
		dest.writeString(this.isCLPricingEngineEnabled);
		dest.writeString(this.isKongEnabledForMSApi);
		dest.writeString(this.isBalConEnabled);
		dest.writeString(this.EStatementPDFURLV2);
		dest.writeString(this.ibanValidationKeys);
		dest.writeString(this.faceBioLicenseKeyAndroid);
		dest.writeString(this.digiCCTrackableCards);
		dest.writeString(this.appDynamic_AppKey_Android);
		dest.writeString(this.appDynamic_Collector_URL);
		dest.writeString(this.appDynamic_Screenshot_URL);
		dest.writeString(this.isCCLimitDisabled);
		// This is the last value written; a new field is easiest to add after it here and after
		// the matching readString at the end of the parcel constructor.
		dest.writeString(this.isAssetXSellEnabled);
	}

	/**
	 * Get isGameEnabled
	 * @return String value
	 */
	@Expose
	@SerializedName("game_isEnabled")
	private String isGameEnabled;

	/**
	 * Returns the game_isEnabled text unchanged; no boolean conversion is done here.
	 */
	public String getIsGameEnabled() {
		return isGameEnabled;
	}

	/**
	 * Get gameCoolOffPeriod
	 * @return String value
	 */
	@Expose
	@SerializedName("game_coolOffPeriod")
	private String gameCoolOffPeriod;

	/**
	 * The cool-off period stays as text; callers must parse it and handle null when the key is
	 * missing.
	 */
	public String getGameCoolOffPeriod() {
		return gameCoolOffPeriod;
	}

	/**
	 * Get gamePeriodFromDate
	 * @return String value
	 */
	@Expose
	@SerializedName("game_FromDate")
	private String gamePeriodFromDate;

	/**
	 * The date string is returned exactly as the server sent it; this class does no date parsing
	 * or validation.
	 */
	public String getGamePeriodFromDate() {
		return gamePeriodFromDate;
	}

	/**
	 * Get gamePeriodToDate
	 * @return String value
	 */
	@Expose
	@SerializedName("game_ToDate")
	private String gamePeriodToDate;

	/**
	 * Raw end-date text, returned unchanged and possibly null.
	 */
	public String getGamePeriodToDate() {
		return gamePeriodToDate;
	}

	/**
	 * Get gamePeriodFromTime
	 * @return String value
	 */
	@Expose
	@SerializedName("game_FromTime")
	private String gamePeriodFromTime;

	/**
	 * Raw start-time text, returned without parsing.
	 */
	public String getGamePeriodFromTime() {
		return gamePeriodFromTime;
	}

	/**
	 * Get gamePeriodToTime
	 * @return String value
	 */
	@Expose
	@SerializedName("game_ToTime")
	private String gamePeriodToTime;

	/**
	 * Raw end-time text, returned without parsing.
	 */
	public String getGamePeriodToTime() {
		return gamePeriodToTime;
	}

	/**
	 * Get gameShouldLogoutAfterGamePlay
	 * @return String value
	 */
	@Expose
	@SerializedName("game_LogoutAfterGamePlay")
	private String gameShouldLogoutAfterGamePlay;

	/**
	 * Returned as text rather than a boolean; callers choose how to interpret the value.
	 */
	public String getGameShouldLogoutAfterGamePlay() {
		return gameShouldLogoutAfterGamePlay;
	}

	/**
	 * Get gameBlockMaxRewardsCustomer
	 * @return String value
	 */
	@Expose
	@SerializedName("game_blockmaxrewardscustomer")
	private String gameBlockMaxRewardsCustomer;

	/**
	 * Raw text of game_blockmaxrewardscustomer, returned unchanged.
	 */
	public String getGameBlockMaxRewardsCustomer() {
		return gameBlockMaxRewardsCustomer;
	}

	/**
	 * Get gameCoolingPeriodMax
	 * @return long value
	 */
	@Expose
	@SerializedName("game_coolingperiodMax")
	private long gameCoolingPeriodMax;

	/**
	 * Primitive long, so a missing game_coolingperiodMax key gives 0, not null.
	 */
	public long getGameCoolingPeriodMax() {
		return gameCoolingPeriodMax;
	}

	/**
	 * Rebuilds the object from a parcel by reading each value in exactly the order writeToParcel
	 * wrote it; the framework calls it only through CREATOR.createFromParcel.
	 */
	protected AppInitResponse(Parcel in) {
		// The base class consumes its own leading part of the stream first, so the reads below
		// start where the subclass data begins.
		super(in);
		byte tmpIsMandatory = in.readByte();
		// Decodes the three-value marker: 0 gives null, 1 gives true, and 2 (or any other nonzero
		// byte) gives false. For example, a byte of 2 fails the == 0 test, then 2 == 1 is false,
		// so isMandatory becomes Boolean.FALSE.
		this.isMandatory = tmpIsMandatory == 0 ? null : tmpIsMandatory == 1;
		this.upgradeURL = in.readString();
		this.ovoAdminFeeMessage = in.readString();
		this.titleOVOInformation = in.readString();
		this.valueOVOInformation = in.readString();
		this.isOnboardDisabled = in.readString();
		this.isSmartPricingEnabled = in.readString();
		this.onboard_PWEB_URL = in.readString();
		this.maintenanceModeMessage = in.readString();
		this.loanPositionList = in.readString();
		this.billDeskNetbankingURL = in.readString();
		// readInt pairs with the writeInt for opstatusAppVersioning; reading it as a string would
		// shift every later field.
		this.opstatusAppVersioning = in.readInt();
		this.fundTransferCategoryOptions = in.readString();
		this.digiStoreIconsData = in.readString();
		// The nested class's own class loader is passed so the framework can find and instantiate
		// AllI18NMessages from the class name stored in the parcel; a null marker gives back null.
		this.allI18NMessages = in.readParcelable(AllI18NMessages.class.getClassLoader());
		this.dataPublicKey = in.readString();
		this.notifHeader = in.readString();
		// Restores AppConfig the same way; it returns null if the field was null when written.
		this.appConfig = in.readParcelable(AppConfig.class.getClassLoader());
		this.billDeskURL = in.readString();
		this.boothRange4km = in.readString();
		this.goggleAPIKEY = in.readString();
		this.preForceLogOutValueInMinute = in.readString();
		this.idleTimeOutValueInMinute = in.readString();
		this.indonesiaCitiesInfo = in.readString();
		this.passwordRegEx = in.readString();
		this.accessPermissionTandCURL = in.readString();
		this.eventLoggerClouldURL = in.readString();
		this.nationalityList = in.readString();
		this.buildEnv = in.readString();
		this.dISABLEIMPS = in.readString();
		this.disbursementTNC = in.readString();
		this.isProxy = in.readString();
		this.opstatusGetStaticContents = in.readInt();
		this.riskRatingMappingData = in.readString();
		this.sourceOfIncomeList = in.readString();
		this.digiStoreDealsPwebUrl = in.readString();
		this.configPreloginPinActivateURL = in.readString();
		this.chatServerPort = in.readString();
		this.toGetOrgNameGoogleURL = in.readString();
		this.maintenanceMode = in.readString();
		this.transactionRangeList = in.readString();
		this.opstatusGetConfigurationParams = in.readInt();
		this.kasistoLICKey = in.readString();
		this.indoFaqURL = in.readString();
		this.globalMenuTNC = in.readString();
		this.debitAtmBinList = in.readString();
		this.billDeskRU = in.readString();
		this.forceLogOutValueInMinute = in.readString();
		this.notifMsg = in.readString();
		this.industryOthersList = in.readString();
		this.relationShipList = in.readString();
		this.chatServerIP = in.readString();
		this.dealsPwebURL = in.readString();
		this.reKycServerDate = in.readString();
		this.positionList = in.readString();
		this.isProduction = in.readString();
		this.ccClBinList = in.readString();
		this.eStatementPDFURL = in.readString();
		this.occupationPositionGrouping = in.readString();
		this.splashPWEBURL4 = in.readString();
		this.splashPWEBURL1 = in.readString();
		this.mGMPwebURL = in.readString();
		this.splashPWEBURL3 = in.readString();
		this.splashPWEBURL2 = in.readString();
		this.industryList = in.readString();
		this.dashBoardTNC = in.readString();
		// Rebuilds the list through VerificationStepsContent.CREATOR; the result is a new
		// ArrayList, or null if the writer stored a null list.
		this.verificationStepsContent = in.createTypedArrayList(VerificationStepsContent.CREATOR);
		this.partnerStoreURL = in.readString();
		this.sBNFNAKYCquestions = in.readString();
		this.cashLineBin = in.readString();
		this.boothRange10km = in.readString();
		this.opstatusGetI18NMEssages = in.readInt();
		this.openingPurposeList = in.readString();
		this.toGetDistanceGoogleURL = in.readString();
		this.loanEducationList = in.readString();
		this.loanApplicationPurposeList = in.readString();
		this.popUpTimerInSeconds = in.readString();
		this.additionalInfo = in.readString();
		this.topupLimitForExpress = in.readString();
		this.sTOTPAttemptsCount = in.readString();
		this.fACTATandCURL = in.readString();
		this.indonesiaStatesInfo = in.readString();
		this.debitCardDisplayDays = in.readString();
		this.salaryRangeList = in.readString();
		this.isGeoDebug = in.readString();
		this.loanindustryValues = in.readString();
		this.bankId = in.readString();
		this.iBDeepLinkURL = in.readString();
		this.allowFXTransferCheck = in.readString();
		this.shareImgTranListInfo = in.readString();
		this.occupationList = in.readString();
		this.pUSHSENDERID = in.readString();
		this.hCClientHome = in.readString();
		this.maintenanceModeHeader = in.readString();
		this.timezone = in.readString();
		this.serverPublicKeyPIN = in.readString();
		this.isRSA2048 = in.readString();
		this.indoServicieContactNo = in.readString();
		this.locale = in.readString();
		this.systemTime = in.readString();
		this.bankName = in.readString();
		this.toGetPostalCodeGoogleURL = in.readString();
		this.serverPublicKey = in.readString();
		this.opstatusGetRandomNumberAndPublicKey = in.readInt();
		this.geopassword = in.readString();
		this.depositTNC = in.readString();
		this.loanoccupationValues = in.readString();
		this.kasistoVPAUrl = in.readString();
		this.opstatusRetrieveScheduledMaintenanceAlerts = in.readInt();
		this.currencyConfigValue = in.readString();
		this.loanCityList = in.readString();
		this.gpnDebitCardBin = in.readString();
		this.geousername = in.readString();
		this.occupationSourceOfFundGrouping = in.readString();
		this.loansBlockCodeMap = in.readString();
		this.isVisionPlusBatchRunTime = in.readString();
		byte tmpIsUpgradeRequired = in.readByte();
		// Same marker decoding as isMandatory: 0 gives null, 1 gives true, and other values give
		// false.
		this.isUpgradeRequired = tmpIsUpgradeRequired == 0 ? null : tmpIsUpgradeRequired == 1;
		this.serverRandom = in.readString();
		// Restores AppStoreRatingConfig using its class loader; it may come back null.
		this.appStoreRatingConfig = in.readParcelable(AppStoreRatingConfig.class.getClassLoader());
		this.dbsAtmCardList = in.readString();
		this.genderList = in.readString();
		this.aASerializationID = in.readString();
		this.SBN_subTermsAndCondURL = in.readString();
		this.sknProcessTime1 = in.readString();
		this.SBN_regTermsAndCondURL = in.readString();
		this.SBN_redeemTermsAndCondURL = in.readString();
		this.sbnRegSBIDTermsAndConditionsURL = in.readString();
		this.sbnBondDetailsTermsAndConditionsURL = in.readString();
		this.splashNativePWEBURL4 = in.readString();
		this.splashNativePWEBURL1 = in.readString();
		this.splashNativePWEBURL3 = in.readString();
		this.splashNativePWEBURL2 = in.readString();
		this.upgradeMessage = in.readString();
		// Restores PWebUrlConfig at the same position where writeToParcel wrote it, between
		// upgradeMessage and ovoEmail.
		this.pWebUrlConfig = in.readParcelable(PWebUrlConfig.class.getClassLoader());
		this.ovoEmail = in.readString();
		this.ovoCallCenter = in.readString();
		this.ovoOperatHour = in.readString();
		// Any nonzero byte gives true, so the 1 or 0 written for enableStrongPassword comes back
		// unchanged.
		this.enableStrongPassword = in.readByte() != 0;
		this.defaultChrg = in.readString();
		this.remitPreferentialRate = in.readString();
		this.mimimumSpendingLimitVC = in.readString();
		this.merchantPaymentsEnableFlag = in.readString();
		this.prodBanner_CCPwebURL = in.readString();
		this.isFaceBioEnabled = in.readString();
		this.faceBioSDK_licenseKey = in.readString();
		this.isCCRecDisabled = in.readString();
		this.clPwebUrl = in.readString();
		this.isUTEnable = in.readString();
		this.isSwitchForUTEnabled = in.readString();
		// Reads the one-byte isFcyFdEnabled flag written between the isSwitchForUTEnabled and
		// isLOCEnabled strings.
		this.isFcyFdEnabled = in.readByte() != 0;
		this.isLOCEnabled = in.readString();
		this.isMaxiLienEnabled = in.readString();
		this.isPortfolioSummaryEnabled = in.readString();
		// One-byte boolean for isChatBotMFEEnabled; nonzero means true.
		this.isChatBotMFEEnabled = in.readByte() != 0;
		this.isInfovestaEnabled = in.readString();
		this.isMutualFundRSPEnabled = in.readString();
		this.infovestaPwebUrl = in.readString();
		this.isSidBannerEnabled = in.readString();
		this.isPWEBStoreLocationEnabled = in.readString();
		this.isGameEnabled = in.readString();
		this.gameCoolOffPeriod = in.readString();
		this.gamePeriodFromDate = in.readString();
		this.gamePeriodToDate = in.readString();
		this.gamePeriodFromTime = in.readString();
		this.gamePeriodToTime = in.readString();
		this.gameShouldLogoutAfterGamePlay = in.readString();
		this.gameBlockMaxRewardsCustomer = in.readString();
		// readLong consumes the eight bytes from writeLong; it must come after
		// gameBlockMaxRewardsCustomer and before mca_Enable_Flag.
		this.gameCoolingPeriodMax = in.readLong();
		this.mca_Enable_Flag = in.readString();
		this.faceBioCountriesList = in.readString();
		this.isULEnabledForFaceBio = in.readString();
		this.onDemandDCPwebURL = in.readString();
		this.isencryptedResponse = in.readString();
		this.froOnboardTimer = in.readString();
		this.ccPwebUrl = in.readString();
		this.maxSelectableTransactions = in.readString();
		this.isCLPricingEngineEnabled = in.readString();
		this.isKongEnabledForMSApi = in.readString();
		this.isBalConEnabled = in.readString();
		this.EStatementPDFURLV2 = in.readString();
		this.ibanValidationKeys = in.readString();
		this.faceBioLicenseKeyAndroid = in.readString();
		this.digiCCTrackableCards = in.readString();
		this.appDynamic_AppKey_Android = in.readString();
		this.appDynamic_Collector_URL = in.readString();
		this.appDynamic_Screenshot_URL = in.readString();
		this.isCCLimitDisabled = in.readString();
		// The last read, matching the last write; any extra data left in the parcel after this
		// point is not consumed here.
		this.isAssetXSellEnabled = in.readString();
	}

    /**
     * Nested JSON object with mostly URL, header and flag strings; the outer class parcels it as
     * one Parcelable.
     */
    public static class AppConfig implements Parcelable {

		/**
		 * Static factory that Android uses to rebuild AppConfig through the protected parcel
		 * constructor.
		 */
		public static final Creator<AppConfig> CREATOR = new Creator<AppConfig>() {
			@Override
			public AppConfig createFromParcel(Parcel source) {
				return new AppConfig(source);
			}

			@Override
			public AppConfig[] newArray(int size) {
				return new AppConfig[size];
			}
		};

		@Expose
		@SerializedName("eottCUR")
		private String eottCUR;
		@Expose
		@SerializedName("cmsBaseURL")
		private String cmsBaseURL;
		@Expose
		@SerializedName("cms_Header_Acceptance")
		private String cmsHeaderAcceptance;
		@Expose
		@SerializedName("cms_Header_ClientID")
		private String cmsHeaderClientID;
		@Expose
		@SerializedName("splashPWEBURL1")
		private String splashPWEBURL1;
		@Expose
		@SerializedName("splashPWEBURL4")
		private String splashPWEBURL4;
		@Expose
		@SerializedName("splashPWEBURL3")
		private String splashPWEBURL3;
		@Expose
		@SerializedName("digiStoreDealsPwebUrl")
		private String digiStoreDealsPwebUrl;
		@Expose
		@SerializedName("UL_DaysLimitCheckForDisplayingLoan")
		private String uLDaysLimitCheckForDisplayingLoan;
		@Expose
		@SerializedName("akamaiServicesList")
		private String akamaiServicesList;
		@Expose
		@SerializedName("splashPWEBURL2")
		private String splashPWEBURL2;
		@Expose
		@SerializedName("cmsOffersURL")
		private String cmsOffersURL;
		/**
		 * Stored as one comma-separated string; getCorridorCUR splits it on each call.
		 */
		@Expose
		@SerializedName("corridorCUR")
		private String corridorCUR;
		@Expose
		@SerializedName("cms_Header_ContentType")
		private String cmsHeaderContentType;
		@Expose
		@SerializedName("cmsSharePwebURL")
		private String cmsSharePwebURL;

		/**
		 * Kept as text; isRemittenceEnabled turns it into a boolean with a null-safe,
		 * case-insensitive test.
		 */
		@Expose
		@SerializedName("isRemittenceEnabled")
		private String isRemittenceEnabled;

		@Expose
		@SerializedName("isSbnEnabled")
		private String isSbnEnabled;

		/**
		 * No-arg constructor that Gson uses to fill the nested appConfig JSON object.
		 */
		public AppConfig() {
		}

		public String getEottCUR() {
			return eottCUR;
		}

		public String getCmsBaseURL() {
			return cmsBaseURL;
		}

		public String getCmsHeaderAcceptance() {
			return cmsHeaderAcceptance;
		}

		public String getCmsHeaderClientID() {
			return cmsHeaderClientID;
		}

		public String getCmsHeaderContentType() {
			return cmsHeaderContentType;
		}

		public String getSplashPWEBURL1() {
			return splashPWEBURL1;
		}

		public String getSplashPWEBURL4() {
			return splashPWEBURL4;
		}

		public String getSplashPWEBURL3() {
			return splashPWEBURL3;
		}

		public String getSplashPWEBURL2() {
			return splashPWEBURL2;
		}

		public String getDigiStoreDealsPwebUrl() {
			return digiStoreDealsPwebUrl;
		}

		public String getULDaysLimitCheckForDisplayingLoan() {
			return uLDaysLimitCheckForDisplayingLoan;
		}

		public String getAkamaiServicesList() {
			return akamaiServicesList;
		}

		public String getCmsOffersURL() {
			return cmsOffersURL;
		}

		public String getCmsSharePwebURL() {
			return cmsSharePwebURL;
		}

		/**
		 * Splits on plain commas and returns a new array on each call, or null when the field is
		 * null. For "A,B,C" it returns ["A","B","C"]; "A, B" gives "A" and " B", because nothing
		 * is trimmed; and "A,B," gives just ["A","B"], because String.split drops trailing empty
		 * parts.
		 */
		public String[] getCorridorCUR() {
			return corridorCUR != null ? corridorCUR.split(",") : null;
		}

		public String getIsSbnEnabled() {
			return isSbnEnabled;
		}

		/**
		 * Equivalent to Boolean.parseBoolean: "TRUE" or "true" give true, while null, " true" with
		 * a leading space, or "yes" give false.
		 */
		public boolean isRemittenceEnabled() {
			return isRemittenceEnabled != null && isRemittenceEnabled.equalsIgnoreCase("true");
		}


		/**
		 * Setters in AppConfig replace the parsed values directly; a later writeToParcel copies
		 * whatever they hold at that time.
		 */
		public void setEottCUR(String eottCUR) {
			this.eottCUR = eottCUR;
		}

		public void setCmsBaseURL(String cmsBaseURL) {
			this.cmsBaseURL = cmsBaseURL;
		}

		public void setCmsHeaderAcceptance(String cmsHeaderAcceptance) {
			this.cmsHeaderAcceptance = cmsHeaderAcceptance;
		}

		public void setCmsHeaderClientID(String cmsHeaderClientID) {
			this.cmsHeaderClientID = cmsHeaderClientID;
		}

		public void setCmsHeaderContentType(String cmsHeaderContentType) {
			this.cmsHeaderContentType = cmsHeaderContentType;
		}

		public void setIsSbnEnabled(String isSbnEnabled) {
			this.isSbnEnabled = isSbnEnabled;
		}

		public void setSplashPWEBURL1(String splashPWEBURL1) {
			this.splashPWEBURL1 = splashPWEBURL1;
		}

		public void setSplashPWEBURL4(String splashPWEBURL4) {
			this.splashPWEBURL4 = splashPWEBURL4;
		}

		public void setSplashPWEBURL3(String splashPWEBURL3) {
			this.splashPWEBURL3 = splashPWEBURL3;
		}

		public void setSplashPWEBURL2(String splashPWEBURL2) {
			this.splashPWEBURL2 = splashPWEBURL2;
		}

		public void setDigiStoreDealsPwebUrl(String digiStoreDealsPwebUrl) {
			this.digiStoreDealsPwebUrl = digiStoreDealsPwebUrl;
		}

		public void setULDaysLimitCheckForDisplayingLoan(String uLDaysLimitCheckForDisplayingLoan) {
			this.uLDaysLimitCheckForDisplayingLoan = uLDaysLimitCheckForDisplayingLoan;
		}

		public void setAkamaiServicesList(String akamaiServicesList) {
			this.akamaiServicesList = akamaiServicesList;
		}

		public void setCmsOffersURL(String cmsOffersURL) {
			this.cmsOffersURL = cmsOffersURL;
		}

		/**
		 * Takes the whole comma-separated string; getCorridorCUR splits it only when it is read.
		 */
		public void setCorridorCUR(String corridorCUR) {
			this.corridorCUR = corridorCUR;
		}

		public void setCmsSharePwebURL(String cmsSharePwebURL) {
			this.cmsSharePwebURL = cmsSharePwebURL;
		}

		public void setIsRemittenceEnabled(String isRemittenceEnabled) {
			this.isRemittenceEnabled = isRemittenceEnabled;
		}



		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.eottCUR);
			dest.writeString(this.cmsBaseURL);
			dest.writeString(this.cmsHeaderAcceptance);
			dest.writeString(this.cmsHeaderClientID);
			dest.writeString(this.splashPWEBURL1);
			dest.writeString(this.splashPWEBURL4);
			dest.writeString(this.splashPWEBURL3);
			dest.writeString(this.digiStoreDealsPwebUrl);
			dest.writeString(this.uLDaysLimitCheckForDisplayingLoan);
			dest.writeString(this.akamaiServicesList);
			dest.writeString(this.splashPWEBURL2);
			dest.writeString(this.cmsOffersURL);
			dest.writeString(this.corridorCUR);
			dest.writeString(this.cmsHeaderContentType);
			dest.writeString(this.cmsSharePwebURL);
			dest.writeString(this.isRemittenceEnabled);
			dest.writeString(this.isSbnEnabled);
		}

		/**
		 * Reads the strings back in the writer's order; a mismatch would silently swap values such
		 * as the CMS header fields.
		 */
		protected AppConfig(Parcel in) {
			this.eottCUR = in.readString();
			this.cmsBaseURL = in.readString();
			this.cmsHeaderAcceptance = in.readString();
			this.cmsHeaderClientID = in.readString();
			this.splashPWEBURL1 = in.readString();
			this.splashPWEBURL4 = in.readString();
			this.splashPWEBURL3 = in.readString();
			this.digiStoreDealsPwebUrl = in.readString();
			this.uLDaysLimitCheckForDisplayingLoan = in.readString();
			this.akamaiServicesList = in.readString();
			this.splashPWEBURL2 = in.readString();
			this.cmsOffersURL = in.readString();
			this.corridorCUR = in.readString();
			this.cmsHeaderContentType = in.readString();
			this.cmsSharePwebURL = in.readString();
			this.isRemittenceEnabled = in.readString();
			this.isSbnEnabled = in.readString();
		}

	}

	/**
	 * Holds two strings from the allI18NMessages JSON object; it is parceled as a unit inside the
	 * outer object.
	 */
	public static class AllI18NMessages implements Parcelable {

		/**
		 * Static factory that the outer parcel constructor's readParcelable uses to rebuild this
		 * type.
		 */
		public static final Creator<AllI18NMessages> CREATOR = new Creator<AllI18NMessages>() {
			@Override
			public AllI18NMessages createFromParcel(Parcel source) {
				return new AllI18NMessages(source);
			}

			@Override
			public AllI18NMessages[] newArray(int size) {
				return new AllI18NMessages[size];
			}
		};

		@Expose
		@SerializedName("inAppFeedBack_QuesId")
		private String inAppFeedBackQuesId;

		@Expose
		@SerializedName("perTransactionLimit_ExpressAccnt")
		private String perTransactionLimitExpressAccnt;

		/**
		 * No-arg constructor that Gson uses when it maps the nested allI18NMessages object.
		 */
		public AllI18NMessages() {
		}

		public String getInAppFeedBackQuesId() {
			return inAppFeedBackQuesId;
		}

		public String getPerTransactionLimitExpressAccnt() {
			return perTransactionLimitExpressAccnt;
		}

		public void setInAppFeedBackQuesId(String inAppFeedBackQuesId) {
			this.inAppFeedBackQuesId = inAppFeedBackQuesId;
		}

		public void setPerTransactionLimitExpressAccnt(String perTransactionLimitExpressAccnt) {
			this.perTransactionLimitExpressAccnt = perTransactionLimitExpressAccnt;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.inAppFeedBackQuesId);
			dest.writeString(this.perTransactionLimitExpressAccnt);
		}

		/**
		 * Reads in the same two-step order as writeToParcel.
		 */
		protected AllI18NMessages(Parcel in) {
			this.inAppFeedBackQuesId = in.readString();
			this.perTransactionLimitExpressAccnt = in.readString();
		}
	}


	/**
	 * Holds six strings from the appStoreRatingConfig JSON object; numeric-looking values such as
	 * the day window and threshold are not parsed here.
	 */
	public static class AppStoreRatingConfig implements Parcelable {

		/**
		 * Static factory that Android uses to restore AppStoreRatingConfig from the outer object's
		 * parcel.
		 */
		public static final Creator<AppStoreRatingConfig> CREATOR = new Creator<AppStoreRatingConfig>() {
			@Override
			public AppStoreRatingConfig createFromParcel(Parcel source) {
				return new AppStoreRatingConfig(source);
			}

			@Override
			public AppStoreRatingConfig[] newArray(int size) {
				return new AppStoreRatingConfig[size];
			}
		};

		@Expose
		@SerializedName("adbAppUrl")
		private String adbAppUrl;

		@Expose
		@SerializedName("enableAppStoreRating")
		private String enableAppStoreRating;

		@Expose
		@SerializedName("appRatingDaysWindow")
		private String appRatingDaysWindow;

		@Expose
		@SerializedName("appStoreRatingThreshold")
		private String appStoreRatingThreshold;

		@Expose
		@SerializedName("iphoneAppUrl")
		private String iphoneAppUrl;

		@Expose
		@SerializedName("appRatingDaysWindowOnTrue")
		private String appRatingDaysWindowOnTrue;

		/**
		 * No-arg constructor that Gson uses to fill the nested appStoreRatingConfig object.
		 */
		public AppStoreRatingConfig() {
		}

		public String getAdbAppUrl() {
			return adbAppUrl;
		}

		/**
		 * Returns the flag as raw text; unlike several outer getters, it does not convert to
		 * boolean.
		 */
		public String getEnableAppStoreRating() {
			return enableAppStoreRating;
		}

		/**
		 * The day window is text; callers must parse it and handle null or non-numeric values.
		 */
		public String getAppRatingDaysWindow() {
			return appRatingDaysWindow;
		}

		/**
		 * The threshold is also kept as unparsed text.
		 */
		public String getAppStoreRatingThreshold() {
			return appStoreRatingThreshold;
		}

		public String getIphoneAppUrl() {
			return iphoneAppUrl;
		}

		public String getAppRatingDaysWindowOnTrue() {
			return appRatingDaysWindowOnTrue;
		}

		public void setAdbAppUrl(String adbAppUrl) {
			this.adbAppUrl = adbAppUrl;
		}

		public void setEnableAppStoreRating(String enableAppStoreRating) {
			this.enableAppStoreRating = enableAppStoreRating;
		}

		public void setAppRatingDaysWindow(String appRatingDaysWindow) {
			this.appRatingDaysWindow = appRatingDaysWindow;
		}

		public void setAppStoreRatingThreshold(String appStoreRatingThreshold) {
			this.appStoreRatingThreshold = appStoreRatingThreshold;
		}

		public void setIphoneAppUrl(String iphoneAppUrl) {
			this.iphoneAppUrl = iphoneAppUrl;
		}

		public void setAppRatingDaysWindowOnTrue(String appRatingDaysWindowOnTrue) {
			this.appRatingDaysWindowOnTrue = appRatingDaysWindowOnTrue;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.adbAppUrl);
			dest.writeString(this.enableAppStoreRating);
			dest.writeString(this.appRatingDaysWindow);
			dest.writeString(this.appStoreRatingThreshold);
			dest.writeString(this.iphoneAppUrl);
			dest.writeString(this.appRatingDaysWindowOnTrue);
		}

		/**
		 * Reads back in the writer's order; swapping appRatingDaysWindow and
		 * appRatingDaysWindowOnTrue here would exchange their values without any error.
		 */
		protected AppStoreRatingConfig(Parcel in) {
			this.adbAppUrl = in.readString();
			this.enableAppStoreRating = in.readString();
			this.appRatingDaysWindow = in.readString();
			this.appStoreRatingThreshold = in.readString();
			this.iphoneAppUrl = in.readString();
			this.appRatingDaysWindowOnTrue = in.readString();
		}
	}

	/**
	 * Returns the primitive flag, which is false when the JSON had no enableStrongPassword key.
	 */
	public boolean getEnableStrongPassword() {
		return enableStrongPassword;
	}

	/**
	 * Returns the defaultChrg text unchanged; note that it is not one of the values writeToParcel
	 * writes, so it stays as parsed from JSON on this instance only.
	 */
	public String getDefaultChrg() {
		return defaultChrg;
	}
}
