package com.lorsatix.casa_transactiondetail.utils;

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
 * Checks and requests runtime permissions through the activity or, when given, the fragment. After
 * each result it sorts denied mandatory permissions into temporary and permanent lists.
 */
public class PermissionManager {

    /**
     * Request code for the app settings screen, to match in onActivityResult. It is public and
     * non-final, so changing it affects every instance.
     */
    public static int APP_SETTINGS_REQUEST_CODE = 100;

    /**
     * Mandatory permissions denied with no rationale left to show; rebuilt on every result.
     */
    private ArrayList<RequestedPermission> mPermDeclinedMandatoryPermissions = new ArrayList<>();
    /**
     * Mandatory permissions denied that can still be asked again; rebuilt on every result.
     */
    private ArrayList<RequestedPermission> mTempDeclinedMandatoryPermissions = new ArrayList<>();

    private Activity mActivity;
    private Fragment mFragment;
    private PermissionListener mPermissionListener;
    /**
     * Set only by checkAndRequestPermission or checkForPermission. It is null before either runs,
     * so containsPermission, getPermissionsStatus and onRequestPermissionsResult need one of them
     * called first.
     */
    private ArrayList<RequestedPermission> mRequestedPermissions;

    /**
     * Constructor for requesting permissions from the activity
     *
     * @param context activity context used for permission requests and dialogs
     */
    public PermissionManager(Activity context) {
        this(context, (Fragment) null);
    }

    /**
     * Constructor for requesting permissions from the fragment
     *
     * @param context activity context used for permission requests and dialogs
     */
    public PermissionManager(Activity context, Fragment fragment) {
        this(context, fragment, null);
    }

    public PermissionManager(Activity context, PermissionListener permissionListener) {
        this(context, null, permissionListener);


    }

    /**
     * Constructor for getting the callback when a mandatory permission is denied
     *
     * @param context            activity context
     * @param permissionListener Permission results are delivered on this listener
     */
    public PermissionManager(Activity context, Fragment fragment, PermissionListener permissionListener) {
        mActivity = context;
        mFragment = fragment;
        mPermissionListener = permissionListener;

    }

    /**
     * Kind of version check to check a required version and manage permissions accordingly
     *
     * @return true if the SDK version is lower than 23
     */
    private boolean isVersionLessThan23() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Helper function for actually initiating permission request
     */
    private void requestPermission() {
        // Request code 0 is always used, and the order follows mRequestedPermissions, which
        // onRequestPermissionsResult relies on.
        String[] temp = new String[mRequestedPermissions.size()];
        for (int i = 0; i < mRequestedPermissions.size(); i++) {
            temp[i] = mRequestedPermissions.get(i).permission;

        }
        // With a fragment the result goes to the fragment's onRequestPermissionsResult, otherwise
        // to the activity's.
        if (mFragment == null) {
            ActivityCompat.requestPermissions(mActivity, temp, 0);
        } else
            mFragment.requestPermissions(temp, 0);
    }

    /**
     * Shows reasoning alert offering to retry the permission request
     */
    private void showReasoningAlert(ArrayList<RequestedPermission> displayPermList) {
        StringBuilder permissionString = new StringBuilder();


        for (RequestedPermission curr : displayPermList) {
            // Falls back to the raw permission name when no reasoning text was given.
            String message = (curr.reasoning == null) ? curr.permission : curr.reasoning;
            permissionString.append(message).append("\n");
        }
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        alertDialog.setTitle("Reasoning Alert");
        alertDialog.setMessage(permissionString);
        // OK re-requests the whole current list, including permissions already granted.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        retryPermission();
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mPermissionListener != null) {
                            mPermissionListener.onMandatoryPermissionDenied();
                        }
                    }
                });
        alertDialog.show();
    }

    /**
     * Checks whether all the required permissions have been granted and requests them if not
     *
     * @return true is all the permissions are granted, otherwise false
     */
    public boolean checkAndRequestPermission(ArrayList<RequestedPermission> permissionsList) {
        mRequestedPermissions = permissionsList;
        // Below API 23 permissions are granted at install time, so this reports success without
        // checking.
        if (isVersionLessThan23())
            return true;

        boolean status = true;
        // Stops at the first missing permission, then requests the whole list, not only the
        // missing ones.
        for (RequestedPermission perm : mRequestedPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, perm.permission) != PackageManager.PERMISSION_GRANTED) {
                status = false;
                break;
            }
        }
        if (!status) {
            requestPermission();
        }
        return status;

    }

    /**
     * Check the permission list for existing permission.
     *
     * @param permissionsList list of permissions to check against.
     * @return true if all permission are granted, false otherwise.
     */
    public boolean checkForPermission(ArrayList<RequestedPermission> permissionsList) {
        // Same check as checkAndRequestPermission without requesting, but it still replaces the
        // current list.
        mRequestedPermissions = permissionsList;
        if (isVersionLessThan23())
            return true;

        boolean status = true;
        for (RequestedPermission perm : mRequestedPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, perm.permission) != PackageManager.PERMISSION_GRANTED) {
                status = false;
                break;
            }
        }
        return status;

    }

    public boolean containsPermission(String permission) {
        for (RequestedPermission curr : mRequestedPermissions) {
            if (curr.getPermission().equals(permission)) return true;
        }
        return false;
    }

    public ArrayList<RequestedPermission> getPermDeclinedMandatoryPermissions() {
        return mPermDeclinedMandatoryPermissions;
    }

    /**
     * Splits the requested permissions into granted and denied {@link RequestedPermission} lists
     *
     * @return granted and denied {@link RequestedPermission} objects
     */
    public StatusArray getPermissionsStatus() {
        ArrayList<RequestedPermission> grantedPerm = new ArrayList<>();
        ArrayList<RequestedPermission> deniedPerm = new ArrayList<>();
        for (RequestedPermission perm : mRequestedPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity.getApplicationContext(), perm.permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPerm.add(perm);
            } else {
                deniedPerm.add(perm);
            }
        }
        return new StatusArray(grantedPerm, deniedPerm);
    }

    public ArrayList<RequestedPermission> getRequestedPermissions() {
        return mRequestedPermissions;
    }

    /**
     * Check whether all mandatory permission have been granted or not
     *
     * @return true if all mandatory permission are granted, otherwise false
     */
    public boolean isMandatoryPermissionsFulfilled() {
        // Also true before any result arrives, since both lists start empty.
        return (mTempDeclinedMandatoryPermissions.size() + mPermDeclinedMandatoryPermissions.size() == 0);
    }

    /**
     * Only names in the current list can be reported granted; any other name gives false on API 23
     * and up.
     */
    public boolean isPermissionGranted(String permission) {
        if (isVersionLessThan23())
            return true;

        StatusArray status = getPermissionsStatus();
        for (RequestedPermission curr : status.granted) {
            if (curr.getPermission().equals(permission)) return true;
        }

        return false;

    }

    /**
     * check if permission is permanently denied or not,
     *
     * @param permissionName Permission reference
     * @return true if permission is permanently denied, otherwise false
     */
    public boolean isPermissionPermanentlyDenied(String permissionName) {
        // Also true for a permission never requested, since no rationale is offered then either;
        // meaningful only after a denial.
        if (mFragment == null)
            return !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissionName);
        else
            return !mFragment.shouldShowRequestPermissionRationale(permissionName);
    }

    /**
     * Call from activity onRequestPermissionsResult
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Both lists are cleared first so they reflect only this result.
        mPermDeclinedMandatoryPermissions.clear();
        mTempDeclinedMandatoryPermissions.clear();
        // An empty result, as when the request is interrupted, leaves both lists empty.
        if (grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                // Assumes permissions matches mRequestedPermissions in order and length, as sent
                // by requestPermission.
                RequestedPermission perm = mRequestedPermissions.get(i);

                // Optional permissions are ignored whether granted or not.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && perm.isMandatory) {
                    if (isPermissionPermanentlyDenied(permissions[i])) {
                        mPermDeclinedMandatoryPermissions.add(perm);
                    } else {
                        mTempDeclinedMandatoryPermissions.add(perm);
                    }
                }
            }
        }
        // Without a listener no alert is shown; the lists can still be read through
        // isMandatoryPermissionsFulfilled.
        if (mPermissionListener == null) {
            return;
        }

        showRelevantAlert();

    }

    /**
     * Function to open the settings page related to app permission of the current application.
     */
    public void openAppPermissionSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        // The result returns to the activity's onActivityResult even when a fragment was given.
        mActivity.startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE);
    }


    /**
     * Call to initiate retry permission request
     */
    public void retryPermission() {
        requestPermission();
    }

    /**
     * initiate showing of relevant alerts for current permission status
     * either show reasoning for permission or open settings
     */
    public void showRelevantAlert() {
        // Temporary denials come first; the settings alert shows only when every mandatory denial
        // is permanent.
        if (mTempDeclinedMandatoryPermissions.size() > 0) {
            showReasoningAlert(mTempDeclinedMandatoryPermissions);
        } else {
            if (mPermDeclinedMandatoryPermissions.size() > 0) {
                showSettingsAlert(mPermDeclinedMandatoryPermissions);
            }
        }
    }

    /**
     * Shows required settings alert
     */
    public void showSettingsAlert(ArrayList<RequestedPermission> displayPermList) {
        StringBuilder permissionString = new StringBuilder();

        for (RequestedPermission curr : displayPermList) {
            String permName = (curr.reasoning == null) ? curr.permission : curr.reasoning;
            permissionString.append(permName).append("\n");
        }

        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        alertDialog.setTitle("Settings Alert");
        alertDialog.setMessage(permissionString.toString());
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is not told about the denial on this path.
                        openAppPermissionSettings();
                        dialog.dismiss();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mPermissionListener != null) {
                            mPermissionListener.onMandatoryPermissionDenied();
                        }
                    }
                });
        alertDialog.show();

    }

    /**
     * Pair of denied and granted list of permission
     */
    public class StatusArray {
        public ArrayList<RequestedPermission> denied;
        public ArrayList<RequestedPermission> granted;

        StatusArray(ArrayList<RequestedPermission> granted, ArrayList<RequestedPermission> denied) {
            this.denied = denied;
            this.granted = granted;
        }
    }
}
