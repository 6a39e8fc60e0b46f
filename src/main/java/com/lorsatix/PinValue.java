package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Encrypted PIN block sent to the chat bot inside the PINForm message (RequestPayload.PINVal).
 * SecureChatPayloadFactory fills it in constructor order: key index, encrypted PIN, PIN length,
 * reference, vector, PIN generation reference, IP address, version and channel.
 */
public class PinValue {

    @SerializedName("keyIndex")
    @Expose
    private final String keyIndex;
    @SerializedName("encryptedPin")
    @Expose
    private final String encryptedPin;
    @SerializedName("pinLength")
    @Expose
    private final int pinLength;
    @SerializedName("reference")
    @Expose
    private final String reference;
    @SerializedName("vector")
    @Expose
    private final String vector;
    @SerializedName("pinGenRef")
    @Expose
    private final String pinGenRef;
    @SerializedName("ipAddress")
    @Expose
    private final String ipAddress;
    @SerializedName("version")
    @Expose
    private final String version;
    @SerializedName("channel")
    @Expose
    private final String channel;

    public PinValue(String keyIndex, String encryptedPin, int pinLength, String reference, String vector,
                    String pinGenRef, String ipAddress, String version, String channel) {
        this.keyIndex = keyIndex;
        this.encryptedPin = encryptedPin;
        this.pinLength = pinLength;
        this.reference = reference;
        this.vector = vector;
        this.pinGenRef = pinGenRef;
        this.ipAddress = ipAddress;
        this.version = version;
        this.channel = channel;
    }
}
