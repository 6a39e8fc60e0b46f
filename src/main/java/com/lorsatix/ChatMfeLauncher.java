/*
 * Configures and opens the chat screen. observeChatBotEnabled reports as LiveData whether chat is
 * available. The two init methods configure the shared ChatBotManager singleton and attach an
 * event listener. launchChatMfe sets headers, connects when offline and hands a deep link to the
 * singleton. The header map comes from buildChatParams, which reads the current login state on
 * every call. The init and launch methods catch any Exception and log it instead of throwing it.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.qris.R;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;

import java.util.HashMap;

public final class ChatMfeLauncher {

    /**
     * Returns live status only when the app-init response exists and enables the chat feature.
     * Otherwise callers get a LiveData fixed at false that never changes.
     */
    public static LiveData<Boolean> observeChatBotEnabled() {
        if (KasistoManager.getInstance().getAppInitResponse() != null && KasistoManager.getInstance().getAppInitResponse().isChatBotMFEEnabled()) {
            // Every status value is buffered, and any error becomes one final false, which
            // LiveDataReactiveStreams would otherwise rethrow. fromPublisher subscribes only while
            // the LiveData has active observers.
            Publisher<Boolean> initializationPublisher = ChatUiManager.getInstance()
                    .getStatus()
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .onErrorReturnItem(Boolean.FALSE);
            return LiveDataReactiveStreams.fromPublisher(initializationPublisher);
        }
        MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(false);
        return isEnabled;
    }

    /**
     * Fills a map with fixed values, device fields and values from the manager singleton. A later
     * put on the same key replaces the earlier one. For example, a logged-in user ends with
     * channel "Mb-postlogin" and entryPoint "mb-postlogin-dbs" instead of the pre-login values.
     */
    public static HashMap<String, String> buildChatParams() {
        KasistoManager kasistoManager = KasistoManager.getInstance();
        // Raw map read only in the logged-in branch. If it is null there, the first get throws
        // NullPointerException. Each value is cast to String, so a non-String value throws
        // ClassCastException, and a missing key stores null.
        HashMap kasistoEncryptionResponse = kasistoManager.getKasistoEncryption_response();
        HashMap<String, String> data = new HashMap<>();

        //HEADER VALUES
        data.put("channel", "Mb-prelogin");
        data.put("brandIndicator", "DBS");
        data.put("entryPoint", "mb-prelogin-dbs");
        data.put("language", "EN");
        data.put("lang", "ENG");
        data.put("base", "I");
        data.put("country", "ID");
        data.put("device_type", "android");
        data.put("device_os", Build.VERSION.RELEASE);
        data.put("device_model", Build.MODEL);
        // Getter results are stored as returned, including null, because HashMap accepts null
        // values.
        data.put("time_zone", kasistoManager.getTimeZone());
        data.put("locale", kasistoManager.getLocale());
        data.put("name", kasistoManager.getPlatformName());
        data.put("konyAuthStatus", kasistoManager.getKonyAuthStatus());
        data.put("contextualID", kasistoManager.getContext_id());
        data.put("kasisto3FAToken", kasistoManager.getKasistoTokenAfter3FA());


        // USER PROFILE VALUES
        if (kasistoManager.isGblUserLoggedIn()) {
            // The logged-in branch adds profile fields and overwrites channel, entryPoint,
            // konyAuthStatus and locale from the header section. It leaves lang as "ENG" and puts
            // the profile language under pLang.
            data.put("loginId", (String) kasistoEncryptionResponse.get("loginId"));
            data.put("accessToken", (String) kasistoEncryptionResponse.get("accessToken"));
            data.put("pLang", (String) kasistoEncryptionResponse.get("lang"));
            data.put("pCountry", "ID");
            data.put("pSalutation", (String) kasistoEncryptionResponse.get("salute"));
            data.put("full_name", (String) kasistoEncryptionResponse.get("name"));
            data.put("eNric", (String) kasistoEncryptionResponse.get("nric"));
            data.put("eCustSeg", (String) kasistoEncryptionResponse.get("eCustSeg"));
            data.put("custSeg", (String) kasistoEncryptionResponse.get("custSeg"));
            data.put("custSubSeg", (String) kasistoEncryptionResponse.get("custSubSeg"));
            data.put("email", (String) kasistoEncryptionResponse.get("email"));
            data.put("eCif", (String) kasistoEncryptionResponse.get("cif"));
            data.put("cifForBot", (String) kasistoEncryptionResponse.get("cifForBot"));
            data.put("eAuthLevel", (String) kasistoEncryptionResponse.get("eAuthLevel"));
            data.put("eRegStatus", (String) kasistoEncryptionResponse.get("eRegStatus"));
            data.put("pCustEntType", "CUSTOMER");
            data.put("konyAuthStatus", "2FA");
            data.put("pCallStatus", (String) kasistoEncryptionResponse.get("callStatus"));
            data.put("regNo1", (String) kasistoEncryptionResponse.get("regNo1"));
            data.put("isLiveChatEnabled", "true");
            // topic reuses the same context id already stored under contextualID.
            data.put("topic", kasistoManager.getContext_id());
            data.put("isSoftTokenEnabled", "true");
            data.put("isRichMediaEnabled", "true");
            data.put("transitid", kasistoManager.getSSOTransitID());
            data.put("locale", kasistoManager.getLocale());
            data.put("userId", (String) kasistoEncryptionResponse.get("extUserId"));
            // The same extUserId value is stored under both userId and user_id.
            data.put("user_id", (String) kasistoEncryptionResponse.get("extUserId"));
            data.put("session_id", kasistoManager.getKasistoSessionId());
            data.put("channel", "Mb-postlogin");
            data.put("entryPoint", "mb-postlogin-dbs");
            data.put("pCustSegID", KasistoManager.getInstance().getCustSeg());
            data.put("pCustSubSegID", KasistoManager.getInstance().getCustSubSeg());
        } else {
            //PreLogin
            data.put("lang", "");
            // The pre-login branch blanks lang, replacing the "ENG" put earlier. It sets the
            // segment keys to empty strings and re-puts channel and entryPoint with their
            // unchanged pre-login values.
            data.put("custSeg", "");
            data.put("custSubSeg", "");
            data.put("isLiveChatEnabled", "false");
            data.put("isSoftTokenEnabled", "false");
            data.put("isRichMediaEnabled", "true");
            data.put("channel", "Mb-prelogin");
            data.put("entryPoint", "mb-prelogin-dbs");
            data.put("pCustSegID", "");
            data.put("pCustSubSegID", "");
        }
        return data;
    }


    /**
     * Unlike initChatWithoutTheme, this resets the singleton first, then enables native transport
     * and the default service before initializing.
     */
    public static void initChatWithTheme(Application application, LoginResponse loginResponse) {
        String eventKey = "com.lorsatix.id.pt.digitalbank";
        String eventName = "dbid";
        HashMap<String, String> data = new HashMap<>();
        try {
            ChatBotManager chatBotManager = ChatBotManager.getInstance(false);
            chatBotManager.reset();
            chatBotManager.setUseNativeTransport(true);
            chatBotManager.setTestMode(BooleanConstants.trueValue);
            // Chat is marked open only when isValidLoginSegment accepts the login response.
            chatBotManager.setChatOpen(LoginSegmentUtils.isValidLoginSegment(loginResponse));
            chatBotManager.withDefaultService();
            chatBotManager.setIdleTimeout(R.style.AppTheme);
            // With a null Application the singleton is configured but not initialized and gets no
            // listener.
            if (application != null) {
                // The listener gets a fixed key, a fixed name and the empty map created above.
                chatBotManager.initialize(application).addEventListener(new EventListener(eventKey, eventName, data));
            }
        } catch (Exception e) {
            // Only the message is logged; the caller is not told that initialization failed.
            Logger5.errorChunked(ChatMfeLauncher.class.getSimpleName(), "chat initialization error :" + e.getMessage());

        }
    }

    /**
     * Applies test mode, chat-open state and idle timeout without reset. Settings from earlier
     * calls, such as transport and service, stay as they were.
     */
    public static void initChatWithoutTheme(Application application, LoginResponse loginResponse) {
        String eventKey = "com.lorsatix.id.pt.digitalbank";
        String eventName = "dbid";
        HashMap<String, String> data = new HashMap<>();

        try {
            ChatBotManager chatBotManager = ChatBotManager.getInstance(false);
            chatBotManager.setTestMode(BooleanConstants.trueValue);
            chatBotManager.setChatOpen(LoginSegmentUtils.isValidLoginSegment(loginResponse));
            chatBotManager.setIdleTimeout(R.style.AppTheme);
            if (application != null) {
                chatBotManager.initialize(application).addEventListener(new EventListener(eventKey, eventName, data));
            }
        } catch (Exception e) {
            Logger5.errorChunked(ChatMfeLauncher.class.getSimpleName(), "chat initialization error :" + e.getMessage());
        }

    }


    public static void launchChatMfe(Context activity, HashMap<String, Object> param, ConfirmDialogListener confirmDialogListener) {
        try {
            ChatBotManager chatBotManager = ChatBotManager.getInstance(false);
            // A null listener leaves any previously set listener in place.
            if (confirmDialogListener != null) {
                chatBotManager.setChatListener(confirmDialogListener);
            }
            // Headers are rebuilt on every launch, so a login change since the last launch is
            // picked up.
            chatBotManager.setHeaders(buildChatParams());
            // Connects only when offline; an already connected singleton is reused.
            if (ChatBotManager.getInstance().isOffline()) {
                if (KasistoManager.getInstance().isPreToPostAuthenticateMe()) {
                    // The flag is cleared before connecting with true. Only the first offline
                    // launch after the flag is set passes true; later ones pass false.
                    KasistoManager.getInstance().setPreToPostAuthenticateMe(false);
                    ChatBotManager.getInstance().connect(true);
                } else {
                    ChatBotManager.getInstance().connect(false);
                }
            }
            // Enabled after headers and any connection are set up, then the deep-link params are
            // handed over with the given context.
            chatBotManager.setEnabled(true);
            chatBotManager.handleDeepLink(activity, param);
        } catch (Exception e) {
            // Launch failures are logged and swallowed, so nothing opens and the caller gets no
            // error.
            Logger5.errorChunked(ChatMfeLauncher.class.getSimpleName(), "unable to launch chat MFE :" + e.getMessage());
        }
    }

}
