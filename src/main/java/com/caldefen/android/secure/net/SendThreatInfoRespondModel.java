package com.caldefen.android.secure.net;

/** The tracking server's answer to a threat-info post; code 7011 means the threats were taken. */
public class SendThreatInfoRespondModel {
    public String code;
}
