/*
 * Static helpers that pass work to other apps through intents (adding a contact, dialing,
 * composing mail) or to the clipboard service, plus two conversions between localized day-slot
 * labels and RmConstants slot values. The conversions undo each other only for the Indonesia
 * country code; for other codes the second returns its input unchanged.
 */
package com.lorsatix.digiRM.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import com.lorsatix.digiRM.R

class RmUtils {

    companion object {

        /**
         * Opens the contacts insert screen with name, phone and email prefilled; the user still
         * confirms, and the result comes back to the activity's onActivityResult with request code
         * 1.
         */
        fun addContact(activity: Activity, phoneNode: String?, name: String?, emailId: String?) {
            //add Contacts into the address book
            val intent = Intent(ContactsContract.Intents.Insert.ACTION)

            // Sets the MIME type to match the Contacts Provider
            intent.type = ContactsContract.RawContacts.CONTENT_TYPE

            intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, phoneNode)
                    .putExtra(ContactsContract.Intents.Insert.EMAIL, emailId)

            activity.startActivityForResult(intent, 1)
        }

        /**
         * Replaces the current clipboard content with textToCopy, labelled "Copied Text".
         */
        fun copyData(context: Context, textToCopy:String){
            val clipboard:ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", textToCopy)
            clipboard.setPrimaryClip(clip)
        }

        /**
         * This function will return the corresponding const value for
         * received day hour value.
         * it used as a conversion from UI textValue to const value.
         */
        fun getCorrespondingConstValForDayHour(value: String?, context: Context): String? {
            // Starts from the input, so unmatched text is returned unchanged. Each branch compares
            // case-insensitively with a localized label; for example, the locale's morning label
            // in any case yields "Morning". A null value matches nothing and stays null.
            var result = value
            if (value.equals(context.getString(R.string.slot_morning),true)) {
                result = RmConstants.SLOT_MORNING
            } else if (value.equals(context.getString(R.string.slot_noon),true)) {
                result = RmConstants.SLOT_NOON
            } else if (value.equals(context.getString(R.string.slot_late_afternoon),true)) {
                result = RmConstants.SLOT_LATE_AFTERNOON
            } else if (value.equals(context.getString(R.string.slot_evening),true)) {
                result = RmConstants.SLOT_EVENING
            }
            return result
        }

        fun getCorrespondingResValForDayHour(
            value: String?,
            context: Context,
            countryCode: String?
        ): String? {
            var result = value
            // For other codes "Morning" stays "Morning"; with "id" or "ID" it becomes the
            // R.string.slot_morning text.
            if (countryCode.equals(RmConstants.INDONESIA_COUNTRY_CODE,true)) {
                if (value.equals(RmConstants.SLOT_MORNING,true)) {
                    result = context.getString(R.string.slot_morning)
                } else if (value.equals(RmConstants.SLOT_NOON,true)) {
                    result = context.getString(R.string.slot_noon)
                } else if (value.equals(RmConstants.SLOT_LATE_AFTERNOON,true)) {
                    result = context.getString(R.string.slot_late_afternoon)
                } else if (value.equals(RmConstants.SLOT_EVENING,true)) {
                    result = context.getString(R.string.slot_evening)
                }
            }

            return result
        }

        /*
             Open System Dial to do call
           */
        fun makeACall(mainActivity: Activity, mobileNo: String?) {
            try {
                // ACTION_DIAL only fills the number into the dialer and the user places the call.
                // If no dialer exists, the exception is caught below and a toast is shown.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mobileNo")
                mainActivity.startActivity(callIntent)
            } catch (e: Exception) {
                Toast.makeText(mainActivity,"Phone App is not installed",Toast.LENGTH_SHORT).show()
            }
        }

        fun sendMail(mainActivity:Activity, emailAddress: String){
           try{
            val intent = Intent(Intent.ACTION_SEND);
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            intent.setPackage("com.google.android.gm");
            // Because setPackage limits the intent to one app, resolveActivity returns null when
            // that app is absent, and the toast replaces the launch.
            if (intent.resolveActivity(mainActivity.packageManager) != null){
                mainActivity.startActivity(intent);
            }
               else{
                Toast.makeText(mainActivity,"Gmail App is not installed",Toast.LENGTH_SHORT).show()
                }
            }catch(e:Exception){
               e.printStackTrace()
            }
        }

    }
}
