package com.lorsatix;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The PIN form of the chat: the PIN and its repetition, each with its hint, the instruction text
 * shown under them, the submit button's label and the PIN length. Submitting is possible while the
 * form takes input and both entries are a full-length PIN and the same.
 */
public final class PinInputViewModel extends BaseObservable {

    private final String placeHolderPin;

    private final String placeHolderRePin;

    private final String errorText;

    private final String buttonText;

    private final int length;

    private String pin = "";

    private String rePin = "";

    private boolean inputEnabled = true;

    private boolean ctaEnabled = false;

    /**
     * Starts at 1 (input enabled), as the date form does.
     */
    private int state = 1;

    public PinInputViewModel(String placeHolderPin, String placeHolderRePin, String errorText, String buttonText, int length) {
        this.placeHolderPin = placeHolderPin;
        this.placeHolderRePin = placeHolderRePin;
        this.errorText = errorText;
        this.buttonText = buttonText;
        this.length = length;
    }

    public String getPlaceHolderPin() {
        return placeHolderPin;
    }

    public String getPlaceHolderRePin() {
        return placeHolderRePin;
    }

    @Bindable
    public String getErrorText() {
        return errorText;
    }

    public String getButtonText() {
        return buttonText;
    }

    @Bindable
    public int getLength() {
        return length;
    }

    @Bindable
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin == null ? "" : pin;
        notifyPropertyChanged(PinBindingFlags.pin);
        updateCta();
    }

    @Bindable
    public String getRePin() {
        return rePin;
    }

    public void setRePin(String rePin) {
        this.rePin = rePin == null ? "" : rePin;
        notifyPropertyChanged(PinBindingFlags.rePin);
        updateCta();
    }

    @Bindable
    public boolean getInputEnabled() {
        return inputEnabled;
    }

    @Bindable
    public boolean getCtaEnabled() {
        return ctaEnabled;
    }

    public boolean isValidPin() {
        return pin.length() == length && pin.equals(rePin);
    }

    public void setState(int state) {
        if (state != this.state) {
            this.state = state;
            this.inputEnabled = BitUtils.hasFlag(state, 1);
            notifyPropertyChanged(PinBindingFlags.inputEnabled);
            updateCta();
        }
    }

    private void updateCta() {
        boolean enabled = inputEnabled && isValidPin();
        if (enabled != ctaEnabled) {
            ctaEnabled = enabled;
            notifyPropertyChanged(PinBindingFlags.ctaEnabled);
        }
    }
}
