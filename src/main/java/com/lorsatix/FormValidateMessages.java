/*
 * Maps a form validation rule to a message; the shown method returns an empty string for any rule.
 */
package com.lorsatix;

import com.lorsatix.ui.components.forms.FormValidateRule;

public final class FormValidateMessages {

    public static String getMessage(FormValidateRule rule) {
        return "";
    }

}
