/*
 * Dagger injector for ReminderDayPickerFragment, with a nested factory type that Dagger uses to
 * create it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface QsContract extends AndroidInjector<ReminderDayPickerFragment> {

    public interface Callback extends AndroidInjector.Factory<ReminderDayPickerFragment> {
    }
}
