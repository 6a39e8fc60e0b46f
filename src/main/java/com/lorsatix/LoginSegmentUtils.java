/*
 * Login helpers. One reports whether a LoginResponse carries one of two customer segment pairs,
 * and the other two build a snackbar with fixed styling. buildSnackbar returns the builder so
 * callers can adjust it before building, while make builds it at once.
 */
package com.lorsatix;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

public class LoginSegmentUtils {

    // True for the segment/sub-segment pairs 0101/01022 and 0001/01023.
    public static boolean isValidLoginSegment(LoginResponse loginResponse) {
        if (loginResponse != null) {
            // && binds tighter than ||, so each segment is tested only with its own sub-segment.
            // Calling equalsIgnoreCase on the literal keeps null segment values from throwing.
            return "0101".equalsIgnoreCase(loginResponse.getCustSegment())
                    && "01022".equalsIgnoreCase(loginResponse.getCustSubSegment())
                    || "0001".equalsIgnoreCase(loginResponse.getCustSegment())
                    && "01023".equalsIgnoreCase(loginResponse.getCustSubSegment());
        }
        return false;
    }

    public static CustomSnackbar.SnackbarBuilder buildSnackbar(Activity activity, View view, String snackBarMessage) {
        int dimen_5 = com.lorsatix.fd_create_extn.R.dimen.dimen_5;
        int dimen_0 = R.dimen.dimen_0;
        // fontType and the colour id are plain ints passed straight to FontCache3.getTypeface and
        // ContextCompat.getColor; margin and elevation receive dimension resource ids.
        int fontType = 1;
        return new CustomSnackbar.SnackbarBuilder(view)
                .setMessage(snackBarMessage)
                .setCancelable(true)
                .setMargin(dimen_5)
                .setElevation(dimen_0)
                .setBackgroundColor(ContextCompat.getColor(activity, 2131100041))
                .setTypeface(FontCache3.getTypeface(activity, fontType));
    }

    /**
     * The configured snackbar, built and ready to show.
     */
    public static com.google.android.material.snackbar.Snackbar make(Activity activity, View view, String snackBarMessage) {
        return buildSnackbar(activity, view, snackBarMessage).build();
    }
}
