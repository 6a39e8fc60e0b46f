/*
 * Returns a localized error for an empty, then an invalid, phone number, or null when the number
 * passes both checks, so null means valid.
 */
package com.lorsatix;

import android.content.Context;

public class ValidationMessages {
    public static String getValidationError(Context context, String phoneNumber) {
        if (StringUtils4.isEmptyOrNull(phoneNumber)) {
            return context.getString(R.string.emptyPhoneNumberErrorMessage);
        }
        if (!ValidationUtils2.isValidPhoneNumber(phoneNumber)) {
            return context.getString(R.string.error_wrong_phone_number);
        }
        return null;
    }
}
