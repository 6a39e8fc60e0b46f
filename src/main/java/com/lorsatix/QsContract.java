package com.lorsatix;

/**
 * Injection contract for ReminderDayPickerFragment, with its factory as Callback.
 */
public interface QsContract extends Injector<ReminderDayPickerFragment> {

    public interface Callback extends Injector.Factory<ReminderDayPickerFragment> {
    }
}
