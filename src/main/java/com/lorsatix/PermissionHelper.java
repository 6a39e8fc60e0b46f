/*
 * Runs the Android runtime-permission flow for an activity or, when one is given, a fragment. A
 * check call stores a list of tagged permissions and, if any is missing, asks the system for the
 * whole list. The host must pass the system's answer to onRequestPermissionsResult, which sorts
 * refused mandatory entries into two lists by whether the platform would still show a rationale.
 * With a listener set, it then shows either a dialog that explains and retries the request or one
 * that opens the app's system settings page; Close in either dialog reports the denial to the
 * listener.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Contains helper methods that are used most commonly via activity.
 *
 */
public class PermissionHelper {

    private final Activity activity;
    /**
     * When non-null, requests and rationale checks go through this fragment instead of the
     * activity, so the system's answer arrives at the fragment.
     */
    private final Fragment fragment;
    /**
     * Notified when the user closes a denial dialog; when null, onRequestPermissionsResult shows
     * no dialog at all.
     */
    private final PermissionDeniedListener callback;
    /**
     * Refused mandatory permissions for which the platform no longer offers a rationale; they lead
     * to the settings dialog. Rebuilt on every result.
     */
    private final ArrayList<TaggedValue> rationaleNeeded = new ArrayList<>();
    /**
     * Refused mandatory permissions for which the platform would still show a rationale; they lead
     * to the explain-and-retry dialog, which takes precedence over the settings dialog.
     */
    private final ArrayList<TaggedValue> permanentlyDenied = new ArrayList<>();
    /**
     * Static and mutable, so one value is shared by every helper; the settings screen's result
     * reaches the activity's onActivityResult under this code.
     */
    public static int settingsRequestCode = 1020;
    /**
     * Set by the check methods and read by every later request, split and result call; stays null
     * until a check runs on API 23 or higher.
     */
    private ArrayList<TaggedValue> requestedPermissions;

    /**
     * Instantiates a new Permission helper.
     *
     * @param activity the activity
     */
    public PermissionHelper(Activity activity) {
        // With no fragment and no listener, results never trigger a dialog automatically.
        this(activity, null, null);
    }

    /**
     * Main constructor; the fragment and the listener may each be null.
     */
    public PermissionHelper(Activity activity, Fragment fragment, PermissionDeniedListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.callback = listener;
    }

    /**
     * Instantiates a new Permission helper.
     *
     * @param activity the activity
     * @param fragment the fragment
     */
    public PermissionHelper(Activity activity, Fragment fragment) {
        this(activity, fragment, null);
    }

    // Marshmallow is API 23
    private boolean isBelowMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Check and request permissions boolean.
     *
     * @param permissionList the permission list
     * @return the boolean
     */
    public boolean checkPermissions(ArrayList<TaggedValue> permissionList) {
        // Uses request code 0.
        return checkAndRequestPermissions(permissionList, 0);
    }

    /**
     * Check and request permissions boolean.
     *
     * @param permissionList the permission list
     * @param requestCode    the request code
     * @return the boolean
     */
    public boolean checkAndRequestPermissions(ArrayList<TaggedValue> permissionList, int requestCode) {
        // Returns before the list is stored, so requestedPermissions can still be null afterwards
        // on these versions.
        if (isBelowMarshmallow()) {
            return true;
        }
        // Copies the list so that later edits by the caller don't shift the positions used when
        // the result arrives.
        requestedPermissions = new ArrayList<>(permissionList);
        for (TaggedValue permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission.value) != PackageManager.PERMISSION_GRANTED) {
                // On the first missing permission, the whole list, granted ones included, is
                // requested and false is returned; true means every permission was already
                // granted.
                requestPermissions(requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Check permissions without requesting them.
     *
     * @param permissionList the permission list
     * @return the boolean
     */
    public boolean checkPermissionsOnly(ArrayList<TaggedValue> permissionList) {
        if (isBelowMarshmallow()) {
            return true;
        }
        // Stores the caller's list itself rather than a copy, so later requests and results see
        // whatever that list holds at that time.
        requestedPermissions = permissionList;
        for (TaggedValue permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission.value) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Split requested permissions between granted & denied.
     */
    public PermissionSplit splitPermissionsByGrant() {
        // return separate arraylist, preseving original list
        ArrayList<TaggedValue> granted = new ArrayList<>();
        ArrayList<TaggedValue> denied = new ArrayList<>();
        // Needs a prior check call on API 23 or higher to have set requestedPermissions. The check
        // itself runs against the application context.
        for (TaggedValue permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permission.value) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        return new PermissionSplit(granted, denied);
    }

    public boolean hasNoDeniedPermissions() {
        // True before any result has arrived and after a result in which every mandatory
        // permission was granted; optional permissions never count.
        return permanentlyDenied.size() + rationaleNeeded.size() == 0;
    }

    public boolean isPermissionGranted(String permission) {
        if (isBelowMarshmallow()) {
            return true;
        }
        if (requestedPermissions == null) {
            return false;
        }

        // Only permissions in the stored list can be found, so any other name returns false even
        // if it is granted.
        ArrayList<TaggedValue> allGranted = splitPermissionsByGrant().granted;
        for (TaggedValue item : allGranted) {
            if (item.getValue().equals(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * do not call this until all permissions have been requested
     *
     * @return boolean
     */
    public boolean shouldShowAnyRationale() {
        // True as soon as one requested permission still gets a rationale from the platform; false
        // for an empty list.
        for (int i = 0; i < requestedPermissions.size(); i++) {
            if (!isPermanentlyDenied(requestedPermissions.get(i).getValue())) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    public boolean isPermanentlyDenied(String permission) {
        if (fragment == null) {
            // The platform returns false whenever no rationale is due, including for a permission
            // never yet requested, and any such case reads as denied here.
            return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return !fragment.shouldShowRequestPermissionRationale(permission);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Clearing first makes both lists describe only the latest result.
        rationaleNeeded.clear();
        permanentlyDenied.clear();

        // An empty result, as when the request is interrupted, leaves both lists empty, so
        // showPendingDialog then shows nothing.
        if (grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                // Entries are matched by position, so the result must be in the same order as
                // requestedPermissions and no longer than it.
                TaggedValue permission = requestedPermissions.get(i);
                // Granted and non-mandatory permissions are skipped. A refused mandatory one with
                // no rationale due goes to rationaleNeeded and then the settings dialog; one with
                // a rationale still due goes to permanentlyDenied and then the retry dialog.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && permission.mandatory) {
                    if (isPermanentlyDenied(permissions[i])) {
                        rationaleNeeded.add(permission);
                    } else {
                        permanentlyDenied.add(permission);
                    }
                }
            }
        }
        // Without a listener, a caller that wants a dialog must call showPendingDialog itself.
        if (callback == null) {
            return;
        }
        showPendingDialog();
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, settingsRequestCode);
    }

    public void retryPermissionRequest() {
        // Requests the stored list again with code 0; needs a prior check call.
        retryPermissionRequestWithCode(0);
    }

    public void retryPermissionRequestWithCode(int requestCode) {
        requestPermissions(requestCode);
    }

    public void showPendingDialog() {
        // The retry dialog wins when both lists have entries; when both are empty, nothing is
        // shown.
        if (permanentlyDenied.size() > 0) {
            // show permanent denial alert, explaining we need those
            showPermanentDeniedDialog(permanentlyDenied);
        } else if (rationaleNeeded.size() > 0) {
            // show settings alert dialog and send user to setting (recommended)
            showSettingsDialog(rationaleNeeded);
        }
    }


    private void showPermanentDeniedDialog(ArrayList<TaggedValue> permissions) {
        StringBuilder rationale = new StringBuilder();
        for (TaggedValue permission : permissions) {
            // Each line shows the permission's rationale text or, when that is null, its raw
            // permission string.
            rationale.append(permission.rationale != null ? permission.rationale : permission.value).append("\n");
        }
        /**
         * dialog box asking for permission
         */
        AlertDialog builder = new AlertDialog.Builder(activity).create();

        builder.setTitle("Reasoning Alert");
        builder.setMessage(rationale);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // We do not want to send them to settings
                dialog.dismiss();
                // Asks the system again for the full stored list, so the answer goes through
                // onRequestPermissionsResult once more.
                retryPermissionRequest();
            }
        });
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) {
                    // The listener is null-checked because showPendingDialog is public and can
                    // open this dialog on a helper built without a listener.
                    callback.onMandatoryPermissionDenied();
                }
            }
        });
        builder.show();
    }

    /**
     * Show settings dialog.
     *
     */
    public void showSettingsDialog(ArrayList<TaggedValue> permissions) {
        StringBuilder rationale = new StringBuilder();
        for (TaggedValue permission : permissions) {
            rationale.append(permission.rationale != null ? permission.rationale : permission.value).append("\n");
        }
        /**
         * dialog box asking for permission
         */
        AlertDialog builder = new AlertDialog.Builder(activity).create();

        builder.setTitle("Settings Alert");
        builder.setMessage(rationale.toString());
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the app's system settings page, where the user can grant permissions the
                // platform will no longer prompt for.
                openAppSettings();
                dialog.dismiss();
            }
        });
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onMandatoryPermissionDenied();
                }
            }
        });
        builder.show();
    }

    /**
     * Request permissions.
     *
     * @param requestCode the request code
     */
    @SuppressLint("NewApi")
    private void requestPermissions(int requestCode) {
        // Flattens the tagged list into the permission strings the platform takes, keeping the
        // order that onRequestPermissionsResult relies on.
        String[] permissions = new String[requestedPermissions.size()];
        for (int i = 0; i < requestedPermissions.size(); i++) {
            permissions[i] = requestedPermissions.get(i).value;
        }
        if (fragment == null) {
            // Fire off an async request to actually get the permission
            // This will show the standard permission request dialog UI
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // Through the fragment, the answer goes to the fragment's own
            // onRequestPermissionsResult and must be forwarded from there to this helper.
            fragment.requestPermissions(permissions, requestCode);
        }

    }

    /**
     * Result of splitPermissionsByGrant. As a non-static inner class, each instance keeps a
     * reference to the helper that created it.
     */
    public class PermissionSplit {
        public ArrayList<TaggedValue> granted;
        public ArrayList<TaggedValue> denied;

        PermissionSplit(ArrayList<TaggedValue> granted, ArrayList<TaggedValue> denied){
            this.denied = denied;
            this.granted = granted;
        }
    }
}
