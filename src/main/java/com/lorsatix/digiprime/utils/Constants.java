/*
 * Shared string constants: intent extra keys, flow identifiers, placeholders and tags found in
 * server text, asset file names, analytics labels and fixed web locations. Nested interfaces group
 * session-alert keys, intro-card flows, interaction labels, congrats-prompt keys and button
 * values. Interface fields are implicitly public static final, and member interfaces are
 * implicitly public and static. Every value here is therefore a compile-time constant reachable as
 * Constants.X or Constants.Group.X.
 */
package com.lorsatix.digiprime.utils;

public interface Constants {

    String REQUEST_CODE = "REQUEST_CODE";
    String CONTAINER_DATA = "CONTAINER_DATA";
    String CONGRATS_JSON = "congrats_lottie.json";
    String INTRO_CARD_JSON = "intro_card_benifits_lottie.json";
    String TRES_INTRO_CARD_JSON = "treasure_intro_card.json";
    String HTML_BOLD_START_TAG = "<b>";
    String HTML_BOLD_END_TAG = "</b>";
    /**
     * The doubled-bracket forms are what the server sends. CommonUtils.getStringWithProperHTML
     * rewrites <<b>> to <b>, which equals HTML_BOLD_START_TAG.
     */
    String RESPONSE_BOLD_START_TAG = "<<b>>";
    String RESPONSE_BOLD_END_TAG = "<</b>>";
    String UNDERLINE_START_TAG = "<<u>>";
    String UNDERLINE_END_TAG = "<</u>>";
    String QUOTATION_START_TAG = "<<q>>";
    String QUOTATION_END_TAG = "<</q>>";
    /**
     * Placeholders inside server text. They must be replaced before getStringWithProperHTML runs,
     * because that call turns <<topup_amount>> into <topup_amount>, which no longer matches.
     */
    String REPLACE_AMOUNT = "<<topup_amount>>";
    String REPLACE_OPENBOOK_EMOTICON = "<<openbook_emoticon>>";
    String REPLACE_BULB = "<<lightbulb_emoticon>>";
    String REPLACE_HEART_EMOJI = "<<heart_emoticon>>";
    String REPLACE_QUESTION_MARK = "<<question_emoticon>>";
    String REPLACE_USER_NAME = "<<User>>";
    String ACC_ID = "ACC_ID";
    String AMOUNT_TO_ADD = "AMOUNT_TO_ADD";
    String USER_NAME = "USER_NAME";
    String COUNTRY = "COUNTRY";

    String SEGMENT = "SEGMENT";
    String SUBSEGMENT = "SUBSEGMENT";

    String IAMTOKEN = "IAMTOKEN";
    /**
     * The trailing space lets a token be appended directly, so BEARER + "abc" gives "Bearer abc".
     */
    String BEARER = "Bearer ";
    String NO_CARD_FLOW = "NO_CARD_FLOW";
    String LOOKALIKE_ERROR_FLOW = "LOOKALIKE_ERROR_FLOW";
    String LAUNCH_UPGRADE_TO_TREASURE = "LAUNCH_UPGRADE_TO_TREASURE";
    String TO_INTRO_CARD = "TO_INTRO_CARD";

    /**
     * Key and flow values here equal their own names, so a stored value can be compared directly
     * against the constant.
     */
    String PRIME_FLOW_TYPE = "PRIME_FLOW_TYPE";
    String PRIME_SUB_FLOW_TYPE = "PRIME_SUB_FLOW_TYPE";
    String FROM_DEEP_LINK = "FROM_DEEP_LINK";
    String FROM_ACC_UPGRADED = "FROM_ACC_UPGRADED";
    String FROM_ONE_CLICK_UPGRADE = "FROM_ONE_CLICK_UPGRADE";
    String FROM_ACC_UPGRADED_E_API = "FROM_ACC_UPGRADED_E_API";
    String FROM_ACC_UPGRADED_E_API2 = "FROM_ACC_UPGRADED_E_API2";
    String FROM_ETB_NO_CARD = "FROM_ETB_NO_CARD";
    String FROM_ETB = "FROM_ETB";
    String FROM_ADD_MONEY = "FROM_ADD_MONEY";
    String FROM_NO_ADD_MONEY = "FROM_NO_ADD_MONEY";
    String FROM_TREASURE_DC = "FROM_TREASURE_DC";
    String FROM_TREASURE_ADD_MONEY = "FROM_TREASURE_ADD_MONEY";
    String FROM_TREASURE_NO_ADD_MONEY = "FROM_TREASURE_NO_ADD_MONEY";
    String SESSION_EXPIRED = "SESSION_EXPIRED";
    String  USER_TYPE = "USER_TYPE";
    String USER_TYPE_PRIME = "USER_TYPE_PRIME";
    String USER_TYPE_TREASURE = "USER_TYPE_TREASURE";
    String IS_EAPI_SUCCESS = "IS_EAPI_SUCCESS";
    /**
     * The codes are strings, so they must be compared with equals against string codes, not
     * against integers.
     */
    String EAPI_ERROR_CODE = "403";
    String SERVER_ERROR_CODE = "500";
    String EAPI_MSG_CODE = "1011";
    String IS_EAPI_SERVER_ERROR = "IS_EAPI_SERVER_ERROR";
    String IS_EAPI_SECOND_CALL = "IS_EAPI_SECOND_CALL";
    String CMS_IMAGES_STORAGE_PATH = "CMS_IMAGES_STORAGE_PATH";

    String SHOW_TNC = "SHOW_TNC";
    /**
     * The extra key that DigiPrimePWebActivity reads to find the page it loads.
     */
    String WEBVIEW_URL = "WEBVIEW_URL";
    String UPGRADE_BT_DATA = "UPGRADE_BT_DATA";

    String PRIME_CLOSE_BUTTON = "PRIME_CLOSE_BUTTON";
    String LOAD_DASBOARD = "LOAD_DASBOARD";
    String BACK_DASHBOARD = "BACK_DASHBOARD";
    /**
     * Display text, not a key.
     */
    String PROGRESS_LOADING = "Loading...";
    String HOST_NAME = "www.bank.example";
    /**
     * Ends with a slash, so a relative file name can be appended directly.
     */
    String BASE_URL = "https://www.bank.example/in/iwov-resources/media/appcontent/digiprime/";
    String SHOW_SESSION_ALERT = "SHOW_SESSION_ALERT";
    String IS_PRIME_USER = "IS_PRIME_USER";
/**
 * Accessed as Constants.sessionTypeAlerts.X; the name is lower-case but it is still a type.
 */
interface sessionTypeAlerts {
    String IDLE_TIMEOUT = "IDLE_TIMEOUT";
    String PRE_FORCE_LOGOUT = "PRE_FORCE_LOGOUT";
    String FORCE_LOGOUT = "FORCE_LOGOUT";
    String SESSION_ALERT_TYPE = "SESSION_ALERT_TYPE";
    String SESSION_NOT_EXTENDED = "SESSION_NOT_EXTENDED";
    String IS_POSITIVE_CLICK = "IS_POSITIVE_CLICK";
    }
    interface  IntroGetCardData{

        String TUTORIAL_FLOW = "TUTORIAL_FLOW";
        /**
         * Its value differs from its name, so comparisons must use the constant rather than a
         * literal copied from the name.
         */
        String REQUEST_FUNDS_FLOW = "ADD_FUNDS_FLOW";
        String DIGI_RM_FLOW = "DIGI_RM_FLOW";

        String DEBIT_CARD_FLOW = "DEBIT_CARD_FLOW";
        String ERROR_SCREEN_FLOW = "ERROR_SCREEN_FLOW";
    }

    /**
     * Interaction-type labels sent with analytics events.
     */
    interface AdobeConstants{
        String ctaButtonclick = "button click";
        String ctaRowclick = "row click";
    }

    interface CongratsPromptData{
        /**
         * Unlike most keys here, these values are lower-case and do not equal their constant
         * names.
         */
        String CONTENT = "content";
        String HEADER = "header";
        String IMG_URL = "imgUrl";
        String WHY_UPGRADED_DATA = "WHY_UPGRADED_DATA";
    }

    interface AdobeButtonValues{

        /**
         * Plain strings, not class references, so renaming a fragment class does not change them.
         */
        String TOPUP_FRAGMENT_NAME = "LookAlikeTopUpInstructionsFragment";
        String CONGRATS_FRAGMENT_NAME = "CongratsPromptFragment";
        String SUCCESS_FRAGMENT_NAME = "PrimeUpgradedSuccessFragment";
       /**
        * Human-readable labels sent as written, with spaces and case preserved; several button
        * values use no spaces instead.
        */
       String iAmIn = "I am in. upgrade me";
       String getItLater = "get it later";
       String btnUpgradeToTreasures = "UpgradetoTreasures";
       String btnLookOtherBenefit = "LookOtherBenefit";
       String whyIUpgrade = "why am I upgraded";
       String getTheCard = "get the card";
       String topUpYourAccount = "topup your account";
       String okGotIt = "ok got it";
       String haveQuestionAskUs = "have questions ask us";
       String btnTermsandConditions = "TermsandConditions";
       String btnexplore = "explore whats new";
       String btnagree = "btnagree";
       String tncbtnAgree = "agree";
       String btnslidedown = "btnslidedown";
       String tncbtnSlideDown = "slidedown";
       String letsGo = "great lets go";
       String btnClose = "Close";
       String ok = "ok";
        String findmore = "find out more";
        String close = "close";
    }

}
