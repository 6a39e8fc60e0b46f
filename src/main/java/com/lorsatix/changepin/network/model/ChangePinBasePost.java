/*
 * Request body taken by both the CVV validation call and the PIN update call, holding CVV, current
 * PIN, new PIN and password. The shorter constructors delegate to the four-argument one, filling
 * omitted numbers with 0 and the password with an empty string, so new ChangePinBasePost(123)
 * gives pin 0 and newPin 0.
 */
package com.lorsatix.changepin.network.model;

public class ChangePinBasePost {
    private Integer cvv;
    private Integer pin;
    private Integer newPin;

    /**
     * The constructor always overwrites this initial value, so passing null as the password leaves
     * it null.
     */
    private String password = "";

    public ChangePinBasePost(Integer cvv, Integer pin, Integer newPin, String password) {
        this.cvv = cvv;
        this.pin = pin;
        this.newPin = newPin;
        this.password = password;
    }

    public Integer getCvv() {
        return cvv;
    }

    public Integer getNewPin() {
        return newPin;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPin() {
        return pin;
    }

    public ChangePinBasePost(Integer cvv) {
        this(cvv, 0,0, "");
    }

    public ChangePinBasePost(Integer cvv, Integer pin) {
        this(cvv, pin, 0, "");
    }

    public ChangePinBasePost(Integer cvv, Integer pin, Integer newPin) {
        this(cvv, pin, newPin, "");
    }
}
