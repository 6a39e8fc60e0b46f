package com.lorsatix;

/**
 * Data-binding property ids of the app's bindable models (the app module's BR). The values are
 * those of the feature modules' BR classes, so a property has the same id everywhere; item is
 * not bound in any module and takes the next free id.
 */
public final class PinBindingFlags {

    public static final int _all = 0;

    public static final int ctaEnabled = 22;

    public static final int errorText = 32;

    public static final int inputEnabled = 40;

    public static final int length = 44;

    public static final int model = 57;

    public static final int pin = 62;

    public static final int rePin = 74;

    public static final int item = 96;

    /**
     * The names DateInputViewModel uses for inputEnabled and ctaEnabled.
     */
    public static final int INPUT_ENABLED = inputEnabled;

    public static final int CTA_ENABLED = ctaEnabled;

    private PinBindingFlags() {
    }
}
