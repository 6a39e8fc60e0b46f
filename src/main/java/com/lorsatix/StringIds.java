package com.lorsatix;

/**
 * The strings of the investment dashboard, the transfer landing, the bond and payee lists and their analytics events.
 */
public final class StringIds {

    public static final int badgedPayeeType = R.string.badgedPayeeType;

    public static final int balanceCurrency = R.string.balanceCurrency;

    public static final int bannerBondIdMessage = R.string.bannerBondIdMessage;

    public static final int bannerBondIdTitle = R.string.bannerBondIdTitle;

    public static final int bannerInvestmentIdMessage = R.string.bannerInvestmentIdMessage;

    public static final int bannerInvestmentIdTitle = R.string.bannerInvestmentIdTitle;

    public static final int bannerLinkUrl = R.string.bannerLinkUrl;

    public static final int bannerUtIdMessage = R.string.bannerUtIdMessage;

    public static final int bannerUtIdTitle = R.string.bannerUtIdTitle;

    public static final int daysLeftFormat = R.string.daysLeftFormat;

    public static final int digiRmClickKey = R.string.digiRmClickKey;

    public static final int digiRmEventKey = R.string.digiRmEventKey;

    public static final int digiRmEventName = R.string.digiRmEventName;

    public static final int digiRmEventValue = R.string.digiRmEventValue;

    public static final int digiRmImpressionKey = R.string.digiRmImpressionKey;

    public static final int error = R.string.error;

    public static final int eventBannerLink = R.string.eventBannerLink;

    public static final int eventBannerSignUp = R.string.eventBannerSignUp;

    public static final int eventBondCard = R.string.eventBondCard;

    public static final int eventBonds = R.string.eventBonds;

    public static final int eventChat = R.string.eventChat;

    public static final int eventDeposits = R.string.eventDeposits;

    public static final int eventFinanceCalculator = R.string.eventFinanceCalculator;

    public static final int eventFinanceInfo = R.string.eventFinanceInfo;

    public static final int eventFx = R.string.eventFx;

    public static final int eventMca = R.string.eventMca;

    public static final int eventNotifications = R.string.eventNotifications;

    public static final int eventObligasi = R.string.eventObligasi;

    public static final int eventOpenAccount = R.string.eventOpenAccount;

    public static final int eventOpenAccountMca = R.string.eventOpenAccountMca;

    public static final int eventPartnerIds = R.string.eventPartnerIds;

    public static final int eventPortfolio = R.string.eventPortfolio;

    public static final int eventResadhana = R.string.eventResadhana;

    public static final int eventRiskProfileCta = R.string.eventRiskProfileCta;

    public static final int eventTopPerformance = R.string.eventTopPerformance;

    public static final int eventTopPurchase = R.string.eventTopPurchase;

    public static final int eventUnitTrust = R.string.eventUnitTrust;

    public static final int fcyBalancePrefix = R.string.fcyBalancePrefix;

    public static final int financeCalculatorPage = R.string.financeCalculatorPage;

    public static final int financeInfoPage = R.string.financeInfoPage;

    public static final int headerTitle = R.string.headerTitle;

    public static final int info_dialog_text = R.string.info_dialog_text;

    public static final int info_event_value = R.string.info_event_value;

    public static final int kasisto = R.string.kasisto;

    public static final int mca = R.string.mca;

    public static final int messageFormat = R.string.messageFormat;

    public static final int more = R.string.more;

    public static final int newTransfer = R.string.newTransfer;

    public static final int offerErrorButton = R.string.offerErrorButton;

    public static final int offerErrorMessage = R.string.offerErrorMessage;

    public static final int offerErrorTitle = R.string.offerErrorTitle;

    public static final int openAccountLabel = R.string.openAccountLabel;

    public static final int openAccountMcaLabel = R.string.openAccountMcaLabel;

    public static final int optionsTitle = R.string.optionsTitle;

    public static final int partnerIdCount = R.string.partnerIdCount;

    public static final int payeeList = R.string.payeeList;

    public static final int payeeSelected = R.string.payeeSelected;

    public static final int paymentAction = R.string.paymentAction;

    public static final int primaryOfferLabel = R.string.primaryOfferLabel;

    public static final int qris = R.string.qris;

    public static final int quickLinkDeposits = R.string.quickLinkDeposits;

    public static final int quickLinkFinanceCalculator = R.string.quickLinkFinanceCalculator;

    public static final int quickLinkFx = R.string.quickLinkFx;

    public static final int quickLinkMca = R.string.quickLinkMca;

    public static final int quickLinkObligasi = R.string.quickLinkObligasi;

    public static final int quickLinkResadhana = R.string.quickLinkResadhana;

    public static final int refreshAccount = R.string.refreshAccount;

    public static final int refreshPayee = R.string.refreshPayee;

    public static final int riskClassC0 = R.string.riskClassC0;

    public static final int riskClassC1 = R.string.riskClassC1;

    public static final int riskClassC2 = R.string.riskClassC2;

    public static final int riskClassC3 = R.string.riskClassC3;

    public static final int riskClassC4 = R.string.riskClassC4;

    public static final int riskClassC5 = R.string.riskClassC5;

    public static final int riskClassFormat = R.string.riskClassFormat;

    public static final int riskClassLabel = R.string.riskClassLabel;

    public static final int riskHigh = R.string.riskHigh;

    public static final int riskLow = R.string.riskLow;

    public static final int riskMedium = R.string.riskMedium;

    public static final int riskVeryHigh = R.string.riskVeryHigh;

    public static final int riskVeryLow = R.string.riskVeryLow;

    public static final int secondaryOfferLabel = R.string.secondaryOfferLabel;

    public static final int transferHistory = R.string.transferHistory;

    public static final int transferNow = R.string.transferNow;

    public static final int yieldPercentFormat = R.string.yieldPercentFormat;

    private StringIds() {
    }
}
