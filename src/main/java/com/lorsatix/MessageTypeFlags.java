/*
 * Holds eight on/off flags, one per message type, and answers whether a given message type is
 * switched on. The flags are static, so every instance sees the same values, and they stay set
 * until reset() clears them. Callers switch types on through the enable methods or the grouped
 * enableWebLinkHandling, enableAppLinkHandling and enableEventHandling, then ask matchesType.
 */
package com.lorsatix;

import java.io.Serializable;

public class MessageTypeFlags implements Serializable {
    private static boolean loginType;
    private static boolean postbackType;
    private static boolean logoutType;
    private static boolean callType;
    private static boolean locationType;
    private static boolean hyperlinkType;
    private static boolean genericType;
    private static boolean textType;

    /**
     * The short setters do not set the flag of their own name; for example, loginType() sets
     * callType. The enable methods below route through them so that each one ends on its matching
     * flag.
     */
    public void loginType() {
        this.callType = true;
    }

    public void postbackType() {
        this.genericType = true;
    }

    public void logoutType() {
        this.hyperlinkType = true;
    }

    public void callType() {
        this.locationType = true;
    }

    public void locationType() {
        this.loginType = true;
    }

    public void hyperlinkType() {
        this.logoutType = true;
    }

    public void setPostbackType() {
        this.postbackType = true;
    }

    public void genericType() {
        this.textType = true;
    }

    public boolean isCallType() {
        return callType;
    }

    /**
     * Matching ignores case, so "login" and "LOGIN" both read loginType. Any other non-empty
     * string, such as "card", reads genericType, and an empty string gives false. A null message
     * throws NullPointerException at the first equalsIgnoreCase.
     */
    public boolean matchesType(String message) {
        if (message.equalsIgnoreCase("LOGIN")) {
            return isLoginType();
        }
        if (message.equalsIgnoreCase("POSTBACK")) {
            return isPostbackType();
        }
        if (message.equalsIgnoreCase("LOGOUT")) {
            return isLogoutType();
        }
        if (message.equalsIgnoreCase("CALL")) {
            return isCallType();
        }
        if (message.equalsIgnoreCase("LOCATION")) {
            return isLocationType();
        }
        if (message.equalsIgnoreCase("HYPERLINK")) {
            return isHyperlinkType();
        }
        if (message.equalsIgnoreCase("TEXT")) {
            return isTextType();
        }
        if (message.length() > 0) {
            return isGenericType();
        }
        return false;
    }

    public boolean isGenericType() {
        return genericType;
    }

    public boolean isHyperlinkType() {
        return hyperlinkType;
    }

    public boolean isLocationType() {
        return locationType;
    }

    public boolean isLoginType() {
        return loginType;
    }

    public boolean isLogoutType() {
        return logoutType;
    }

    public boolean isPostbackType() {
        return postbackType;
    }

    public boolean isTextType() {
        return textType;
    }

    @Override
    public String toString() {
        return "loginType = " + loginType + ", postbackType = " + postbackType + ", logoutType = " + logoutType
                + ", callType = " + callType + ", locationType = " + locationType + ", hyperlinkType = "
                + hyperlinkType + ", genericType = " + genericType + ", textType = " + textType;
    }

    /**
     * locationType() is the setter that sets loginType.
     */
    public void enableLogin() {
        locationType();
    }

    public void enablePostback() {
        setPostbackType();
    }

    public void enableLogout() {
        hyperlinkType();
    }

    /**
     * The enable call goes through loginType() to set callType. Likewise, enableLocation goes
     * through callType() to set locationType.
     */
    public void enableCall() {
        loginType();
    }

    public void enableLocation() {
        callType();
    }

    public void enableHyperlink() {
        logoutType();
    }

    public void enableText() {
        // Sets textType through genericType(). genericType itself is set only by calling
        // postbackType() directly.
        genericType();
    }

    /** Clears every flag (they are shared by all instances). */
    public void reset() {
        loginType = false;
        postbackType = false;
        logoutType = false;
        callType = false;
        locationType = false;
        hyperlinkType = false;
        genericType = false;
        textType = false;
    }

    /** Web links: the hyperlink messages. */
    public void enableWebLinkHandling() {
        // Reaches hyperlinkType through enableHyperlink, which calls logoutType().
        enableHyperlink();
    }

    /** Links the app acts on itself: login, logout, phone call and location messages. */
    public void enableAppLinkHandling() {
        enableLogin();
        enableLogout();
        enableCall();
        enableLocation();
    }

    /** Events: the postback messages. */
    public void enableEventHandling() {
        enablePostback();
    }
}
