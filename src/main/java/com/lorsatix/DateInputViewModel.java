/*
 * Holds bindable state for a date entry: the date value, the chosen date text, the button label,
 * and an integer state whose flags decide whether input and the call-to-action are enabled.
 */
package com.lorsatix;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public final class DateInputViewModel extends BaseObservable {

    private DateValue date;

    private String selectedDate;

    private String buttonText;

    @Bindable
    public boolean getInputEnabled() {
        return inputEnabled;
    }

    /**
     * These start as true and false beside state 1 and are set directly; they are only recomputed
     * once setState receives a different state.
     */
    private boolean inputEnabled = true;

    private boolean ctaEnabled = false;

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    private int state = 1;

    public DateInputViewModel(DateValue date, String buttonText) {
        this.date = date;
        this.buttonText = buttonText;
    }

    public DateValue getDate() {
        return date;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores the text without notifying, so bound views don't refresh from this setter alone.
     */
    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * When the state changes, both flags are recomputed with BitUtils.hasFlag and both binding ids
     * are notified. Passing the current value, such as 1 on a fresh model, changes nothing and
     * sends no notification.
     */
    public void setState(int state) {
        if (state != this.state) {
            this.state = state;
            this.inputEnabled = BitUtils.hasFlag(state, 1);
            this.ctaEnabled = BitUtils.hasFlag(state, 2);
            notifyPropertyChanged(PinBindingFlags.INPUT_ENABLED);
            notifyPropertyChanged(PinBindingFlags.CTA_ENABLED);
        }
    }
}
