/*
 * Turns a BaseResponse status code into either an error dialog or, for code "9912", a callback on
 * the fragment. handleError stores the fragment and keeps it as listener when it implements
 * LifecycleCallbacks. The switch then picks three string resources for the title, message and
 * button label and passes them to showErrorDialog, which adds request code 100. The show methods
 * read the stored fragment field, so handleError must run before they are called.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.changepin.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;

public class ErrorDialogHandler {
    AppBaseFragment fragment;
    LifecycleCallbacks listener;

    public void handleError(AppBaseFragment thisFragment, BaseResponse baseResponse) {
        this.fragment = thisFragment;
        // listener is null unless the fragment implements LifecycleCallbacks. The "9912" branch
        // calls it only when it is set.
        if (fragment instanceof LifecycleCallbacks) {
            listener = (LifecycleCallbacks) fragment;
        } else {
            listener = null;
        }

        // Switching on a String throws NullPointerException when statusCode is null. Any code not
        // listed falls to the default dialog.
        switch (baseResponse.statusCode) {
            case "1012":
                showErrorDialog(fragment.getString(2131891646), fragment.getString(2131891645), fragment.getString(2131887569));
                break;
            case "9901":
                showErrorDialog(fragment.getString(2131891644), fragment.getString(2131891632), fragment.getString(2131891634));
                break;
            case "9902":
                showErrorDialog(fragment.getString(2131891638), fragment.getString(2131891635), fragment.getString(2131891634));
                break;
            case "9903":
                showErrorDialog(fragment.getString(2131891621), fragment.getString(2131891620), fragment.getString(2131890925));
                break;
            case "9904":
                showErrorDialog(fragment.getString(2131891649), fragment.getString(2131891648), fragment.getString(2131890925));
                break;
            // Codes 9905 and 9906 show the same title, message and button label.
            case "9905":
                showErrorDialog(fragment.getString(2131891619), fragment.getString(2131891616), fragment.getString(2131887569));
                break;
            case "9906":
                showErrorDialog(fragment.getString(2131891619), fragment.getString(2131891616), fragment.getString(2131887569));
                break;
            case "9907":
                showErrorDialog(fragment.getString(2131891627), fragment.getString(2131891626), fragment.getString(2131890925));
                break;
            case "9908":
                showErrorDialog(fragment.getString(2131891651), fragment.getString(2131891650), fragment.getString(2131890925));
                break;
            case "9909":
                showErrorDialog(fragment.getString(2131891618), fragment.getString(2131891617), fragment.getString(2131887569));
                break;
            case "9910":
                showErrorDialog(fragment.getString(2131891646), fragment.getString(2131891645), fragment.getString(2131890925));
                break;
            case "9912":
                // the last digit of errDesc selects the callback
                int i = Integer.parseInt(baseResponse.errDesc.substring(baseResponse.errDesc.length() - 1));
                if (listener == null) {
                    break;
                }
                // Example: an errDesc ending in "2" gives 2, which shows the field error. A "4"
                // shows the dialog and a "5" the fatal dialog. The digits 6 to 9 match no branch,
                // so nothing is shown.
                if (i <= 3) {
                    listener.showCvvFieldError();

                } else if (i == 4) {
                    listener.showCvvErrorDialog();

                } else if (i == 5) {
                    listener.showFatalCvvErrorDialog();
                }
                break;
            case "9913":
                showErrorDialog(fragment.getString(2131891644), fragment.getString(2131891633), fragment.getString(2131890925));
                break;
            default:
                //9911,9914, 9915..... anything
                showErrorDialog(fragment.getString(2131891631), fragment.getString(2131891630), fragment.getString(2131890925));
                break;

        }
    }


    public void showErrorDialog(String title, String msg, String strBtnText) {
        // Every dialog opened through this path uses the same request code.
        int requestCode = 100;
        showErrorDialogWithCode(title, msg, strBtnText, requestCode);
    }

    public void showErrorDialogWithCode(String title, String msg, String strBtnText, int requestCode) {
        DialogActionData dialogActionData1 = new DialogActionData();
        dialogActionData1.setIconResId(R.drawable.img_error_agent_1);
        dialogActionData1.setTitle(title);
        dialogActionData1.setDescription(msg);
        dialogActionData1.setConfirmLabel(strBtnText);

        // The dialog gets the fragment, the request code, the content and a fixed tag string.
        ErrorSupportDialogFragment errorDialog = ErrorSupportDialogFragment.newInstance(fragment, requestCode, dialogActionData1, "EvaluatePartyRegistrationErrorHandler:101");
        // Makes the fragment the target, so the dialog can send its result back with the same
        // request code.
        errorDialog.setTargetFragment(fragment, requestCode);
        errorDialog.show(fragment.getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

}
