package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Process-wide state of the Kasisto chat assistant: whether the user is logged in and the chat is
 * started, minimised or maximised, the tokens and ids of the chat session and its 3FA elevation,
 * the screen that opened the chat, and the customer segment and app configuration it needs.
 */
public class KasistoManager {

    private static final KasistoManager INSTANCE = new KasistoManager();

    /** Platform name sent to the chat service, as in the request context ("MB", mobile banking). */
    private static final String PLATFORM_NAME = "MB";

    /** Chat conversation locale; the chat headers ask for English. */
    private static final String CHAT_LOCALE = "en-US";

    private boolean gblUserLoggedIn;
    private boolean gblIsProspectUser;
    private boolean gblKasistoStarted;
    private boolean gblKasistoStopped;
    private boolean gblKasistoMinimized;
    private boolean gblKasistoMaximized;
    private boolean gblFromKasisto;
    private boolean gblFromKasisto3FA;
    private boolean kasistoMaximisedAfter3FA;
    private boolean kasistoMaximisedAfter3FACancelled;
    private boolean preToPostAuthenticateMe;
    private boolean primeUser;
    private boolean custVerified;
    private String gblKasistoElevationStatus;
    private String gblKasistoKAIVPAUrl;
    private String gblKasistoLic;
    private String kasistoSessionId;
    private String kasistoTokenBefore3FA = "";
    private String kasistoTokenAfter3FA = "";
    private String kasisto3FAToken;
    private String kasistoLaunchedScreen;
    private String kasistoTriggeredEvent = "";
    private String kasistoFlow = "";
    private String kasistoeventName;
    private String ssoTransitID;
    private String context_id;
    private String custSeg;
    private String custSubSeg;
    private JSONObject kasistoContextJsonObj;
    private HashMap kasistoEncryption_response;
    private AppInitResponse appInitResponse;

    private boolean gcDisputeTransaction;
    private HashMap<String, Object> txnDisputeGcMetaData;

    /** How the chat authenticates a 3FA step ("enterToken" or "authPassthru"); none chosen at first. */
    private String kasistoAuthenticationMethod = "";

    private KasistoManager() {
    }

    public static KasistoManager getInstance() {
        return INSTANCE;
    }

    public boolean isGblUserLoggedIn() {
        return gblUserLoggedIn;
    }

    public void setGblUserLoggedIn(boolean gblUserLoggedIn) {
        this.gblUserLoggedIn = gblUserLoggedIn;
    }
    public boolean isGblIsProspectUser() {
        return gblIsProspectUser;
    }

    public void setGblIsProspectUser(boolean gblIsProspectUser) {
        this.gblIsProspectUser = gblIsProspectUser;
    }
    public boolean isGblKasistoStarted() {
        return gblKasistoStarted;
    }

    public void setGblKasistoStarted(boolean gblKasistoStarted) {
        this.gblKasistoStarted = gblKasistoStarted;
    }
    public boolean isGblKasistoStopped() {
        return gblKasistoStopped;
    }

    public void setGblKasistoStopped(boolean gblKasistoStopped) {
        this.gblKasistoStopped = gblKasistoStopped;
    }
    public boolean isGblKasistoMinimized() {
        return gblKasistoMinimized;
    }

    public void setGblKasistoMinimized(boolean gblKasistoMinimized) {
        this.gblKasistoMinimized = gblKasistoMinimized;
    }
    public boolean isGblKasistoMaximized() {
        return gblKasistoMaximized;
    }

    public void setGblKasistoMaximized(boolean gblKasistoMaximized) {
        this.gblKasistoMaximized = gblKasistoMaximized;
    }
    public boolean isGblFromKasisto() {
        return gblFromKasisto;
    }

    public void setGblFromKasisto(boolean gblFromKasisto) {
        this.gblFromKasisto = gblFromKasisto;
    }
    public boolean isGblFromKasisto3FA() {
        return gblFromKasisto3FA;
    }

    public void setGblFromKasisto3FA(boolean gblFromKasisto3FA) {
        this.gblFromKasisto3FA = gblFromKasisto3FA;
    }
    public boolean isKasistoMaximisedAfter3FA() {
        return kasistoMaximisedAfter3FA;
    }

    public void setKasistoMaximisedAfter3FA(boolean kasistoMaximisedAfter3FA) {
        this.kasistoMaximisedAfter3FA = kasistoMaximisedAfter3FA;
    }
    public boolean isKasistoMaximisedAfter3FACancelled() {
        return kasistoMaximisedAfter3FACancelled;
    }

    public void setKasistoMaximisedAfter3FACancelled(boolean kasistoMaximisedAfter3FACancelled) {
        this.kasistoMaximisedAfter3FACancelled = kasistoMaximisedAfter3FACancelled;
    }
    public boolean isPreToPostAuthenticateMe() {
        return preToPostAuthenticateMe;
    }

    public void setPreToPostAuthenticateMe(boolean preToPostAuthenticateMe) {
        this.preToPostAuthenticateMe = preToPostAuthenticateMe;
    }
    public boolean isPrimeUser() {
        return primeUser;
    }

    public void setPrimeUser(boolean primeUser) {
        this.primeUser = primeUser;
    }
    public boolean isCustVerified() {
        return custVerified;
    }

    public void setCustVerified(boolean custVerified) {
        this.custVerified = custVerified;
    }
    public String getGblKasistoElevationStatus() {
        return gblKasistoElevationStatus;
    }

    public void setGblKasistoElevationStatus(String gblKasistoElevationStatus) {
        this.gblKasistoElevationStatus = gblKasistoElevationStatus;
    }
    public String getGblKasistoKAIVPAUrl() {
        return gblKasistoKAIVPAUrl;
    }

    public void setGblKasistoKAIVPAUrl(String gblKasistoKAIVPAUrl) {
        this.gblKasistoKAIVPAUrl = gblKasistoKAIVPAUrl;
    }
    public String getGblKasistoLic() {
        return gblKasistoLic;
    }

    public void setGblKasistoLic(String gblKasistoLic) {
        this.gblKasistoLic = gblKasistoLic;
    }
    public String getKasistoSessionId() {
        return kasistoSessionId;
    }

    public void setKasistoSessionId(String kasistoSessionId) {
        this.kasistoSessionId = kasistoSessionId;
    }
    public String getKasistoTokenBefore3FA() {
        return kasistoTokenBefore3FA;
    }

    public void setKasistoTokenBefore3FA(String kasistoTokenBefore3FA) {
        this.kasistoTokenBefore3FA = kasistoTokenBefore3FA;
    }
    public String getKasistoTokenAfter3FA() {
        return kasistoTokenAfter3FA;
    }

    public void setKasistoTokenAfter3FA(String kasistoTokenAfter3FA) {
        this.kasistoTokenAfter3FA = kasistoTokenAfter3FA;
    }
    public String getKasisto3FAToken() {
        return kasisto3FAToken;
    }

    public void setKasisto3FAToken(String kasisto3FAToken) {
        this.kasisto3FAToken = kasisto3FAToken;
    }
    public String getKasistoLaunchedScreen() {
        return kasistoLaunchedScreen;
    }

    public void setKasistoLaunchedScreen(String kasistoLaunchedScreen) {
        this.kasistoLaunchedScreen = kasistoLaunchedScreen;
    }
    public String getKasistoTriggeredEvent() {
        return kasistoTriggeredEvent;
    }

    public void setKasistoTriggeredEvent(String kasistoTriggeredEvent) {
        this.kasistoTriggeredEvent = kasistoTriggeredEvent;
    }
    public String getKasistoFlow() {
        return kasistoFlow;
    }

    public void setKasistoFlow(String kasistoFlow) {
        this.kasistoFlow = kasistoFlow;
    }
    public String getKasistoeventName() {
        return kasistoeventName;
    }

    public void setKasistoeventName(String kasistoeventName) {
        this.kasistoeventName = kasistoeventName;
    }
    public String getSSOTransitID() {
        return ssoTransitID;
    }

    public void setSSOTransitID(String ssoTransitID) {
        this.ssoTransitID = ssoTransitID;
    }
    public String getContext_id() {
        return context_id;
    }

    public void setContext_id(String context_id) {
        this.context_id = context_id;
    }
    public String getCustSeg() {
        return custSeg;
    }

    public void setCustSeg(String custSeg) {
        this.custSeg = custSeg;
    }
    public String getCustSubSeg() {
        return custSubSeg;
    }

    public void setCustSubSeg(String custSubSeg) {
        this.custSubSeg = custSubSeg;
    }
    public JSONObject getKasistoContextJsonObj() {
        return kasistoContextJsonObj;
    }

    public void setKasistoContextJsonObj(JSONObject kasistoContextJsonObj) {
        this.kasistoContextJsonObj = kasistoContextJsonObj;
    }
    public HashMap getKasistoEncryption_response() {
        return kasistoEncryption_response;
    }

    public void setKasistoEncryption_response(HashMap kasistoEncryption_response) {
        this.kasistoEncryption_response = kasistoEncryption_response;
    }
    public AppInitResponse getAppInitResponse() {
        return appInitResponse;
    }

    public void setAppInitResponse(AppInitResponse appInitResponse) {
        this.appInitResponse = appInitResponse;
    }

    /** A dispute started from a transaction opens the chat with that transaction's details. */
    public void setGcDisputeTransaction(boolean dispute, HashMap<String, Object> metaData) {
        this.gcDisputeTransaction = dispute;
        this.txnDisputeGcMetaData = metaData;
    }

    public boolean isGcDisputeTransaction() {
        return gcDisputeTransaction;
    }

    public HashMap<String, Object> getTxnDisputeGcMetaData() {
        return txnDisputeGcMetaData;
    }

    public String getKasistoAuthenticationMethod() {
        return kasistoAuthenticationMethod;
    }

    public void setKasistoAuthenticationMethod(String kasistoAuthenticationMethod) {
        this.kasistoAuthenticationMethod = kasistoAuthenticationMethod;
    }

    /**
     * The chat context of the dashboard screen: the "context" of the group in the context map
     * (kasistoContextJsonObj) whose "pages" list "DashboardFragment"; empty when there is no map
     * or no such group.
     */
    public String getKasistoContextForDashboard() {
        JSONObject groups = kasistoContextJsonObj;
        if (groups == null) {
            return "";
        }
        Iterator<String> names = groups.keys();
        while (names.hasNext()) {
            JSONObject group = groups.optJSONObject(names.next());
            JSONArray pages = group == null ? null : group.optJSONArray("pages");
            if (pages == null) {
                continue;
            }
            for (int i = 0; i < pages.length(); i++) {
                if ("DashboardFragment".equals(pages.optString(i))) {
                    return group.optString("context", "");
                }
            }
        }
        return "";
    }

    /** The live chat (agent) is never opened from the app, so it is never active. */
    public boolean isGblChatActive() {
        return false;
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public String getLocale() {
        return CHAT_LOCALE;
    }

    public String getPlatformName() {
        return PLATFORM_NAME;
    }

    /** Whether the user is authenticated, as "true" or "false". */
    public String getKonyAuthStatus() {
        return String.valueOf(gblUserLoggedIn);
    }
}
