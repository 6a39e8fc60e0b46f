/*
 * Part of the stand-in for the bank server (outside code): the start of the app:
 * DBIDUIService50/appInitializationnew (AppInitResponse), DBIDUIService46/getRandomNumberAndPublicKey
 * (GenerateRandomPublicKeyResponse), DBIDUIService46/setAESPassword (SetAESResponse), the channel
 * configuration (channels/configurations, ChannelConfigResponse: the server's remote-config values), the
 * service flags the app asks at each login (channels/service-flags, ServiceFlagsResponse: the logged-in
 * customer's Customer.serviceFlags) and the performance-journey configuration's version (IDPDConfigVersion.json, ConfigDataResponse).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StartService {

    /** Bytes of each server random: 16 hex digits, as RsaPinEncryptor's block expects. */
    static final int RANDOM_BYTES = 8;

    private final BackendState state;

    private StartService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        StartService service = new StartService(state);
        dispatcher.register("DBIDUIService50/appInitializationnew", service::appInit);
        dispatcher.register("DBIDUIService46/getRandomNumberAndPublicKey", service::randomNumberAndPublicKey);
        dispatcher.register("DBIDUIService46/setAESPassword", service::setAesPassword);
        dispatcher.register("channels/configurations", service::channelConfigurations);
        dispatcher.register("channels/service-flags", service::serviceFlags);
        dispatcher.register("id/iwov-resources/media/appcontent/bank-resiliency/IDPDConfigVersion.json", service::journeyConfigVersion);
    }

    /** The remote-config values this server sets for the app (none unless the state holds some). */
    private JsonObject channelConfigurations(BackendRequest request, Session session) {
        JsonObject values = new JsonObject();
        for (java.util.Map.Entry<String, String> value : state.channelConfigurations.entrySet()) {
            values.addProperty(value.getKey(), value.getValue());
        }
        // How many maxi savings accounts (pockets included) a customer may hold here.
        values.addProperty("maxiSavingsLimit", String.valueOf(state.maxiSavingsLimit));
        // The dollars a customer may buy a month (the MCA limit), which the overseas daily limit's refusal names.
        values.addProperty("mcaLimit", Replies.plain(state.mcaMonthlyLimitUsd));
        JsonObject reply = new JsonObject();
        reply.add("hashMap", values);
        return reply;
    }

    /** The bank's service flags for the logged-in customer; none for a session without one. */
    private JsonObject serviceFlags(BackendRequest request, Session session) {
        JsonObject values = new JsonObject();
        if (session.isLoggedIn()) {
            for (java.util.Map.Entry<String, String> flag : session.customer().serviceFlags.entrySet()) {
                values.addProperty(flag.getKey(), flag.getValue());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("hashMap", values);
        return reply;
    }

    /** The version of the journey configuration this server publishes; none when it publishes none. */
    private JsonObject journeyConfigVersion(BackendRequest request, Session session) {
        com.google.gson.JsonArray configData = new com.google.gson.JsonArray();
        if (state.journeyConfigVersion != null) {
            JsonObject item = new JsonObject();
            item.addProperty("version", state.journeyConfigVersion);
            configData.add(item);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("configData", configData);
        return reply;
    }

    /**
     * The app's configuration for its version and locale, with a fresh key set (the composite
     * also runs getRandomNumberAndPublicKey, hence opstatusGetRandomNumberAndPublicKey).
     */
    private JsonObject appInit(BackendRequest request, Session session) {
        JsonObject reply = Replies.ok(request);
        String appVersion = request.param("appver");
        boolean belowMinimum = BackendState.compareVersions(appVersion, state.minimumAppVersion) < 0;
        boolean belowLatest = BackendState.compareVersions(appVersion, state.latestAppVersion) < 0;
        reply.addProperty("isUpgradeRequired", belowLatest);
        reply.addProperty("isMandatory", belowMinimum);
        if (belowLatest) {
            reply.addProperty("upgradeMessage", "Version " + state.latestAppVersion
                    + " is available. You have " + appVersion + ".");
        }
        reply.addProperty("opstatusAppVersioning", 0);
        reply.addProperty("maintenanceMode", "false");
        reply.addProperty("isencryptedResponse", "false");
        // The transaction codes whose details the app may share as an image: this server's transfers (chosen).
        reply.addProperty("shareImgTranListInfo", "{\"tranList\":[\"TRF\"]}");
        reply.addProperty("IdleTimeOutValueInMinute", String.valueOf(state.idleTimeoutMinutes));
        reply.addProperty("ForceLogOutValueInMinute", String.valueOf(state.idleTimeoutMinutes * 6));
        // The forced logout is announced a minute ahead, with the alert's countdown.
        reply.addProperty("PreForceLogOutValueInMinute", String.valueOf(state.idleTimeoutMinutes * 6 - 1));
        reply.addProperty("PopUpTimerInSeconds", String.valueOf(state.sessionAlertSeconds));
        // The least a virtual credit card's spending limit may be set to (the limit screen's slider starts there).
        reply.addProperty("mimimumSpendingLimitVC", Replies.whole(state.virtualCardMinimumSpendingLimit));
        reply.addProperty("locale", request.paramOrEmpty("deviceLocale"));
        reply.addProperty("timezone", "Asia/Jakarta");
        // The bank's business date, as the screens that count days to a date read it (yyyy-MM-dd).
        reply.addProperty("reKycServerDate", DepositService.today().toString());
        // Whether the bank offers multi-currency accounts (the More menu reads the flag).
        reply.addProperty("MCA_Enable_Flag", String.valueOf(state.mcaEnabled));
        // Whether the bank offers maxi liens (the maxi lien link checks the flag).
        reply.addProperty("isMaxiLienEnabled", String.valueOf(state.maxiLienEnabled));
        // Whether the bank offers cash loans from a credit card's limit (the More menu and the loan links check the flag).
        reply.addProperty("isLOCEnabled", String.valueOf(state.locEnabled));
        // A transfer's categories, "key:~label|...": the bank's BI-FAST purposes (a new credit card payee's category).
        StringBuilder ftCategories = new StringBuilder();
        for (String[] purpose : state.biFastPurposes) {
            ftCategories.append(ftCategories.length() > 0 ? "|" : "").append(purpose[0]).append(":~").append(purpose[1]);
        }
        reply.addProperty("fundTransfer_categoryOptions", ftCategories.toString());
        // Whether the bank offers balance conversion (the More menu and the conversion entries check the flag).
        reply.addProperty("isBalConEnabled", String.valueOf(state.balconEnabled));
        // Whether the cash line's instalment plans come from the pricing engine (the disbursement and instalment screens ask it then).
        reply.addProperty("isCLPricingEngineEnabled", String.valueOf(state.clPricingEngineEnabled));
        // Whether identities are verified with the face check on the phone, for loan applications too (the identity step reads the flags).
        reply.addProperty("faceBioAndroidEnabled", String.valueOf(state.faceBioEnabled));
        reply.addProperty("isULEnabledForFaceBio", String.valueOf(state.faceBioEnabled));
        // Whether a new customer's loan application is fetched again when they go on with it.
        reply.addProperty("isAssetXSellEnabled", String.valueOf(state.assetXSellEnabled));
        // Whether the bank offers unit trusts (the Invest tab's funds section reads the flag).
        reply.addProperty("isUTEnabled", String.valueOf(!state.funds.isEmpty()));
        // Whether held funds can be switched into another fund (My Funds offers Switch only when this is on): two funds at least.
        reply.addProperty("isSwitchForUTEnabled", String.valueOf(state.funds.size() > 1));
        // The funds' NAV history and risk figures (the fund screen's graph asks only when this is on).
        reply.addProperty("isInfovestaEnabled", String.valueOf(!state.funds.isEmpty()));
        // Whether the bank offers payments to linked merchants (the payees screen's merchant tab reads the flag).
        reply.addProperty("MerchantPayments_Enable_Flag", String.valueOf(state.merchantPaymentsEnabled));
        // Whether the chat assistant opens as the chat module (ChatMfeLauncher reads the flag, a boolean).
        reply.addProperty("isChatBotMFEEnabled", state.chatBotEnabled);
        // The Digi Surprise game: whether it runs, its days (epoch ms of the first day's opening and
        // the last day's closing), its daily hours and its waits in seconds.
        reply.addProperty("game_isEnabled", String.valueOf(state.gameEnabled));
        reply.addProperty("game_FromDate", String.valueOf(state.gameMillis(state.gameFirstDay, state.gameFromTime)));
        reply.addProperty("game_ToDate", String.valueOf(state.gameMillis(state.gameLastDay, state.gameToTime)));
        reply.addProperty("game_FromTime", state.gameFromTime.toString());
        reply.addProperty("game_ToTime", state.gameToTime.toString());
        reply.addProperty("game_coolOffPeriod", String.valueOf(state.gameCoolOffSeconds));
        reply.addProperty("game_coolingperiodMax", state.gameCoolingPeriodMaxSeconds);
        reply.addProperty("game_blockmaxrewardscustomer", String.valueOf(state.gameBlockMaxRewards));
        reply.addProperty("game_LogoutAfterGamePlay", String.valueOf(state.gameLogoutAfterPlay));
        reply.addProperty("isProduction", "false");
        // The card number ranges (BINs) by which registration tells a debit card from a credit or cash line card.
        reply.addProperty("debitAtmBinList", state.cardPrefixes(Card.DEBIT));
        reply.addProperty("ccClBinList", state.cardPrefixes(Card.CREDIT));
        reply.addProperty("cashLineBin", state.cardPrefixes(Card.CASH_LINE).split("\\|")[0]);
        // The address pickers: {"stateList":[{"stateCode","stateName"}]} and the cities by state code.
        JsonArray stateList = new JsonArray();
        JsonObject cities = new JsonObject();
        for (String[] province : state.provinces) {
            JsonObject item = new JsonObject();
            item.addProperty("stateCode", province[0]);
            item.addProperty("stateName", province[1]);
            stateList.add(item);
            JsonArray names = new JsonArray();
            state.citiesByProvince.get(province[0]).forEach(names::add);
            cities.add(province[0], names);
        }
        JsonObject states = new JsonObject();
        states.add("stateList", stateList);
        reply.addProperty("indonesiaStatesInfo", states.toString());
        reply.addProperty("indonesiaCitiesInfo", cities.toString());
        // The questions of the government bond (SBN) registration and their answers.
        reply.addProperty("SBNFNAKYCquestions", state.sbnQuestions);
        reply.addProperty("opstatusGetConfigurationParams", 0);
        reply.addProperty("opstatusGetStaticContents", 0);
        reply.addProperty("opstatusGetI18NMEssages", 0);
        reply.addProperty("opstatusRetrieveScheduledMaintenanceAlerts", 0);
        reply.addProperty("opstatusGetRandomNumberAndPublicKey", 0);
        reply.addProperty("Goggle_API_KEY", state.mapsApiKey);
        for (java.util.Map.Entry<String, String> list : state.onboardingLists.entrySet()) {
            reply.addProperty(list.getKey(), list.getValue());
        }
        JsonObject appConfig = new JsonObject();
        appConfig.addProperty("isRemittenceEnabled", String.valueOf(state.remittanceEnabled));
        appConfig.addProperty("cmsBaseURL", OffersService.OFFERS_ROUTE);
        reply.add("appConfig", appConfig);
        // The bank's web pages about a pre-approved loan offer, one per kind of customer: savings
        // only (A), savings and card (B), card only (C); addresses of the stand-in's choosing.
        JsonObject loanPages = new JsonObject();
        for (String journey : new String[] {"A", "B", "C"}) {
            loanPages.addProperty("LOAN_PWEB_JOURNEY_" + journey, "https://www.bank.example/loans/preapproved-offer-" + journey.toLowerCase(java.util.Locale.ROOT));
        }
        reply.add("pWebUrlConfig", loanPages);
        // The bank's FAQ page, which the More menu's FAQ item and the help links open (an address of the stand-in's choosing).
        reply.addProperty("indoFaqURL", "https://www.bank.example/faq");
        // Where the app downloads an account's e-statement: this server, the statement's file after "=".
        reply.addProperty("EStatementPDFURL", "http://" + request.header("Host") + BankBackend.BASE_PATH
                + "EStatementsDownload?PDF_NAME");
        // The digistore's tiles (DigiStoreCategoryResponse), as a JSON text the app parses.
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        for (String name : state.digistoreCategories) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryName", name);
            category.addProperty("iconName", name.toLowerCase(java.util.Locale.ROOT).replace(" ", "_").replace("-", "_"));
            categories.add(category);
        }
        JsonObject digistore = new JsonObject();
        digistore.add("data", categories);
        reply.addProperty("digiStoreIconsData", digistore.toString());
        addKeySet(reply, session);
        return reply;
    }

    private JsonObject randomNumberAndPublicKey(BackendRequest request, Session session) {
        JsonObject reply = Replies.ok(request);
        addKeySet(reply, session);
        session.authId = state.randomHex(12);
        reply.addProperty("authIdForV2", session.authId);
        // Without a token management service behind this server the app skips soft-token
        // provisioning ("true").
        reply.addProperty("stubTMSVkey", String.valueOf(!state.tokenManagement));
        reply.addProperty("biometricFallBackFlag", String.valueOf(state.biometricFallBack));
        return reply;
    }

    /** A new server random for the session, and the keys to encrypt with. */
    private void addKeySet(JsonObject reply, Session session) {
        byte[] random = state.randomBytes(RANDOM_BYTES);
        session.issueRandom(random);
        reply.addProperty("serverRandom", BackendState.hex(random));
        reply.addProperty("serverPublicKey", state.keys.modulusHex());
        reply.addProperty("serverPublicKeyPIN", state.keys.modulusHex());
        reply.addProperty("dataPublicKey", state.keys.certificateBase64());
        reply.addProperty("isRSA2048", String.valueOf(state.keys.bits() >= 2048));
        reply.addProperty("systemTime", Replies.now("dd/MM/yyyy HH:mm:ss"));
    }

    /** Takes the app's AES pass phrase, RSA-encrypted with the dataPublicKey certificate. */
    private JsonObject setAesPassword(BackendRequest request, Session session) {
        String passPhrase = state.keys.decryptPkcs1Base64(request.param("encryptedPassword"));
        if (passPhrase == null || passPhrase.isEmpty()) {
            return Replies.fail(request, "9002", "The pass phrase could not be read. Fetch a new key and try again.");
        }
        session.aesPassPhrase = passPhrase;
        return Replies.ok(request);
    }
}
