package com.lorsatix.ui.components.datepicker.listeners;

/**
 * Told by a picker view that its selection is finished, so the dialog around it can close.
 */
public interface DialogCompleteListener {

    void complete();
}
