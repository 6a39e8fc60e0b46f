/*
 * Stand-in for the bank server's session store (outside code): what the server remembers about
 * one app between calls: the server randoms it handed out, the auth id, the AES pass phrase the
 * app set, and the customer once logged in.
 */
package com.lorsatix.backend;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

public final class Session {

    /** How many recent server randoms stay valid (appInit and getRandomNumberAndPublicKey each issue one). */
    private static final int RANDOMS_KEPT = 4;

    public final String id;
    private final Deque<byte[]> randoms = new ArrayDeque<>();
    volatile String authId;
    volatile String aesPassPhrase;
    volatile String iamToken;
    /** Passed digiAuthenticate (first factor), not yet digiSTLogin. */
    volatile Customer authenticated;
    volatile Customer customer;
    volatile long lastSeen = System.currentTimeMillis();
    /** When the logged-in session ends unless the app continues it (continueHTTPSession). */
    volatile long expiresAt;

    Session(String id) {
        this.id = id;
    }

    synchronized void issueRandom(byte[] random) {
        randoms.addFirst(random);
        while (randoms.size() > RANDOMS_KEPT) {
            randoms.removeLast();
        }
    }

    synchronized boolean isIssuedRandom(byte[] random) {
        for (byte[] issued : randoms) {
            if (Arrays.equals(issued, random)) {
                return true;
            }
        }
        return false;
    }

    public Customer customer() {
        return customer;
    }

    public boolean isLoggedIn() {
        return customer != null;
    }

    public long expiresAt() {
        return expiresAt;
    }

    void logout() {
        customer = null;
        authenticated = null;
        iamToken = null;
    }
}
