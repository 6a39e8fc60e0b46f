/*
 * Sends the broadcast that starts DBSA, with the device identifier as the "deviceUDID" extra. It
 * then writes an app id string into the private "appIdX" preferences. Any exception along the way
 * is logged and not rethrown.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorsatix.dbsa.utils.DbsaHelper;
import com.lorsatix.digiprime.R;

public class PlacementDepositComponent {

    /**
     * Broadcasts the DBSA start intent with the device identifier and stores the app id.
     */
    public static void startDbsa(Context context) {
        try {
            String deviceIndentifier = ErrorReporter.getDeviceIdentifier();
            Intent intent = DbsaHelper.getBroadCastIntentFor(R.string.com_lorsatix_dbsa_START_DBSA, context);
            intent.putExtra("deviceUDID", deviceIndentifier);
            context.sendBroadcast(intent);
            // Preferences are written only after sendBroadcast, so if building or sending the
            // intent throws, nothing is stored.
            final SharedPreferences.Editor prefsEditor =
                    context.getSharedPreferences("appIdX", Context.MODE_PRIVATE)
                            .edit();
            prefsEditor.putString("appIdX","YOUR_APP_ID");
            // apply() writes in the background and reports no failure, unlike commit().
            prefsEditor.apply();
        } catch (Exception e) {
            // Logs only the exception's message, which can be null for some exceptions.
            Logger5.errorChunked("initializeAws Failed:", e.getMessage());
        }
    }
}
