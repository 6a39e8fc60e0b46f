// Stand-in for com.galdelor.dbscreditscoringsdk.SdkConfig (the credit-scoring SDK's settings, not
// served by any registry here): the debug switch its record classes read before logging.
package com.galdelor.dbscreditscoringsdk;

public final class SdkConfig {

    /** When set, the SDK's record classes log the fields they fail to encrypt or decrypt. */
    public static boolean IsDebugMode = false;

    private SdkConfig() {
    }
}
