package com.caldefen.android.vguard;

/** What an over-the-air update check fetches; the answer goes to the handler method of that kind. */
public enum OTAUpdateCheck {
    FIRMWARE,
    SIGNATURE,
    PROFILE
}
