/*
 * Stand-in for the bank server's bank directory (outside code): one bank that transfers can reach,
 * with its clearing code (the app's bankId), its BI-FAST member code and the pay systems (RTOL,
 * SKN, RTGS) it takes part in. The bank of the stand-in itself has OWN_BANK_ID.
 */
package com.lorsatix.backend;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Bank {

    /** The stand-in's own clearing code, as the add-payee screen knows it (AddNewPayeeFragment.OWN_BANK_ID). */
    public static final String OWN_BANK_ID = "046";

    public final String bankId;
    public final String name;
    /** BI-FAST member code; null when the bank is not a BI-FAST member. */
    public final String bicCode;
    public final List<String> paySystems;

    public Bank(String bankId, String name, String bicCode, String... paySystems) {
        this.bankId = bankId;
        this.name = name;
        this.bicCode = bicCode;
        this.paySystems = Collections.unmodifiableList(Arrays.asList(paySystems));
    }

    public boolean isOwn() {
        return OWN_BANK_ID.equals(bankId);
    }

    public boolean takes(String paySystem) {
        return paySystems.contains(paySystem);
    }
}
