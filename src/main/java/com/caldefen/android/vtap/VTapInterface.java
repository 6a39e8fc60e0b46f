package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.vguard.VGuardFactory;
import com.caldefen.android.vtap.pki.DistinguishedName;

import java.util.ArrayList;

/**
 * The soft token service as its callers see it: VTapFactory hands out the VTapManager behind it.
 */
public interface VTapInterface {

    /** The value is the tag of the token's trusted application; 2 is the tag before any load. */
    enum TokenType {
        OTP(0),
        PKI(1),
        UNKNOWN_TOKEN(2),
        EOF(3);

        private final int value;

        TokenType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum CertType {
        CERT_TYPE_ASP,
        CERT_TYPE_VMESSAGE
    }

    enum PNSType {
        FCM,
        HMS
    }

    enum AdditionDataType {
        PUSH_NOTIFICATION_REGISTER,
        MESSAGE_TYPE_ASP_CERT,
        MESSAGE_TYPE_SMP_MSG,
        MESSAGE_TYPE_ASP_CERT_RENEW,
        MESSAGE_TYPE_ASP_CERT_EXPIRED,
        MESSAGE_TYPE_ASP_DOC_CERT,
        MESSAGE_TYPE_ASP_DOC_CERT_RENEW,
        MESSAGE_TYPE_ASP_DOC_CERT_EXPIRED,
        MESSAGE_TYPE_AUTH,
        MESSAGE_TYPE_DOC_SIGN,
        MESSAGE_TYPE_SMP_CERT,
        MESSAGE_TYPE_SMP_CERT_RENEW,
        MESSAGE_TYPE_SMP_CERT_EXPIRED,
        MESSAGE_TYPE
    }

    int addCertWithAlias(ArrayList certChain, int keyAlias);
    int changeTokenPIN(String oldPin, String newPin, String tokenSerial);
    int checkDeviceCompatibility();
    int checkTokenPIN(String pin, boolean isVerified, String tokenSerial);
    boolean clearVOSTrustedStorage();
    int createTokenPIN(String pin, String tokenSerial);
    int deleteCertWithAlias(int keyAlias);
    int deleteEccKeyWithAlias(int keyAlias);
    int disableAdditionalData(AdditionDataType type);
    ArrayList eccSha1SignWithAlias(byte[] data, int keyAlias);
    int eccSha1VerifyWithAlias(byte[] plainTextBytes, byte[] signatureBytes, int keyAlias);
    ArrayList eccSha256SignWithAlias(byte[] data, int keyAlias);
    int eccSha256VerifyWithAlias(byte[] plainTextBytes, byte[] signatureBytes, int keyAlias);
    ArrayList eccSignWithAlias(byte[] plainTextBytes, int keyAlias);
    int eccVerifyWithAlias(byte[] plainTextBytes, byte[] signatureBytes, int keyAlias);
    ArrayList generateCR(String challenge);
    int generateCsrAndSend(int function, DistinguishedName distinguishedName, String pin, boolean isVerified);
    int generateCsrAndSendSync(int function, DistinguishedName distinguishedName, String pin, boolean isVerified);
    ArrayList generateEccCsrWithAlias(String userID, int keyAlias);
    ArrayList generateTOTP(int timeSteps);
    ArrayList generateTxS(String amount, String accountID);
    String getAdditionalData(AdditionDataType type);
    String[] getAllProvisionedTokens();
    byte[] getCert(CertType certType);
    ArrayList getCertAliases();
    ArrayList getCertWithAlias(int keyAlias);
    String getDFPHash();
    ArrayList getKeyAliases();
    int getLoadAckTokenFirmware(ArrayList provInfo);
    String getPKITokenSerial();
    String getRegisteredDeviceId();
    String getRegisteredUserId();
    int getTimeout();
    String getTokenFirmwareVersion(String tokenSerial);
    String getTokenSerial();
    TokenType getTokenType(String tokenSerial);
    String getTroubleshootingId();
    int getTrustedTime();
    int isCertAlias(int keyAlias);
    int isKeyAlias(int keyAlias);
    boolean isPKIFunctionPINRemembered(int function);
    boolean isPKIFunctionRegistered(int function);
    boolean isProvisioningDone();
    boolean isTokenPINRemembered(String tokenSerial);
    boolean isTokenRegistered(String tokenSerial);
    int loadToken(String tokenSerial);
    int loadTokenFirmware(String tokenSerial, String cmsData, String checkSum);
    void onDestroy();
    void onPause();
    @Deprecated
    void onResume();
    int pkiCertDownload(int function, String messageId, String messageData);
    int pkiCertDownloadRetry(int function);
    int pkiFunctionAuthenticate(String contractId, String senderNonceValue, boolean isVerified);
    int pkiFunctionChangePIN(int function, String currentPIN, String newPin);
    int pkiFunctionCheckPIN(int function, String currentPin, boolean isVerified);
    int pkiFunctionDocSign(String contractId, String dataSignatureValue, boolean isVerified);
    int pushNotificationRegister(String userID, String deviceID, String pushID);
    void removePKIFunction(int function);
    int removeTokenFirmware(String tokenSerial);
    int resetTokenFirmware();
    boolean resetVOSTrustedStorage();
    String sdkVersion();
    int sendDeviceInfo(String category, int compromiseIndicator);
    int sendTroubleshootingLogs();
    int setAdditionalData(AdditionDataType type, String data);
    void setAllowAutoSendingTroubleshootingLog(boolean allowAutoSendingTroubleshootingLog);
    void setAllowSendStacktraceLog(boolean allowSendStacktraceLog);
    void setConfiguration(VGuardFactory.Builder builder);
    void setHostName(String provisioningHostNameValue, String vtapHostNameValue);
    int setMessageTypeData(String data);
    int setOtpLength(int length);
    void setPKIHostName(String pkiHost);
    void setThreatIntelligenceServerURL(String url);
    void setTimeout(int seconds);
    void setupVTap();
    int triggerCertPushNotification(int type);
    int unloadToken(String tokenSerial);
    int vMessageAck(String messageId);
    String vMessageDecrypt(byte[] encryptedVMessageBytes);
    String[] vMessageDownload(String messageId, String messageDataType, String messageDataValue);
    boolean validateCheckSum(ArrayList checkSumInfo);
    int getLoadAckTokenFirmware(ArrayList provInfo, boolean isGCM);
    int pushNotificationRegister(String userID, String deviceID, String pushID, PNSType pnsType);
    void onResume(Context activity);
    int checkTokenPIN(String pin, boolean isVerified, String tokenSerial, int seedType);
}
