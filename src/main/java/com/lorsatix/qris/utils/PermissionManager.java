/*
 * Runs Android runtime permission requests for an Activity, or for a Fragment when one is given,
 * and guides the user after mandatory permissions are denied. checkAndRequestPermission stores the
 * list in mRequestedPermissions and asks for all of them if any is missing; the host must forward
 * the system result to onRequestPermissionsResult, which sorts denied mandatory permissions into
 * those that can still be asked and those denied permanently. With a listener set, a reasoning
 * alert then offers a retry, or a settings alert opens the app's system settings; both alerts'
 * Close buttons call the listener. Below Android 6 every check reports granted.
 */
package com.lorsatix.qris.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PermissionManager {
    /**
     * Request code for the settings screen; the host can match it in onActivityResult to check
     * permissions again on return.
     */
    public static int APP_SETTINGS_REQUEST_CODE = 100;
    /**
     * Mandatory permissions whose rationale can no longer be shown; like the temporary list below,
     * rebuilt on each onRequestPermissionsResult.
     */
    private ArrayList<RequestedPermission> mPermDeclinedMandatoryPermissions = new ArrayList<>();
    private ArrayList<RequestedPermission> mTempDeclinedMandatoryPermissions = new ArrayList<>();
    /**
     * List from the last check call; null until checkForPermission or checkAndRequestPermission
     * runs, and its order must match the array sent in requestPermission.
     */
    private ArrayList<RequestedPermission> mRequestedPermissions;
    private PermissionListener mPermissionListener;

    private Fragment mFragment;
    private Activity mActivity;

    public PermissionManager(Activity mActivity, PermissionListener listener) {
        this(mActivity, null, listener);
    }

    public PermissionManager(Activity mActivity) {
        this(mActivity, null, null);
    }

    public PermissionManager(Activity mActivity, Fragment mFragment) {
        this(mActivity, mFragment, null);
    }

    public PermissionManager(Activity mActivity, Fragment mFragment, PermissionListener pListener) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
        this.mPermissionListener = pListener;
    }

    private boolean isVersionLessThan23() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }


    private void requestPermission() {
        String[] permissions = new String[mRequestedPermissions.size()];
        for (int i = 0; i < mRequestedPermissions.size(); i++) {
            permissions[i] = mRequestedPermissions.get(i).permission;
        }
        // Requesting through the Fragment delivers the result to the Fragment's
        // onRequestPermissionsResult instead of the Activity's; request code 0 either way.
        if (mFragment == null) ActivityCompat.requestPermissions(mActivity, permissions, 0);
        else mFragment.requestPermissions(permissions, 0);

    }

    private void showReasoningAlert(ArrayList<RequestedPermission> mPermissions) {
        StringBuilder reason = new StringBuilder();
        for (RequestedPermission permission : mPermissions) {
            // Entries without reasoning show the raw permission name instead.
            reason.append(permission.reasoning == null ? permission.permission : permission.reasoning).append("\n");
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setTitle("Reasoning Alert");
        dialog.setMessage(reason);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                // Requests the whole stored list again, not just the denied entries.
                retryPermission();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mPermissionListener != null)
                    mPermissionListener.onMandatoryPermissionDenied();
            }
        });
        dialog.show();
    }

    public boolean checkAndRequestPermission(ArrayList<RequestedPermission> permissions) {
        this.mRequestedPermissions = permissions;
        if (isVersionLessThan23()) return true;
        for (RequestedPermission i : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, i.permission) != PackageManager.PERMISSION_GRANTED) {
                // On the first missing permission the whole list is requested, granted ones
                // included.
                requestPermission();
                return false;
            }
        }
        return true;
    }


    public boolean checkForPermission(ArrayList<RequestedPermission> permissions) {
        // Stores the list like checkAndRequestPermission but never opens a request dialog.
        this.mRequestedPermissions = permissions;
        if (isVersionLessThan23()) return true;
        for (RequestedPermission i : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, i.permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean containsPermission(String permission) {
        for (RequestedPermission per : mRequestedPermissions) {
            if (per.getPermission().equals(permission))
                return true;
        }
        return false;
    }

    public ArrayList<RequestedPermission> getPermDeclinedMandatoryPermissions() {
        return mPermDeclinedMandatoryPermissions;
    }

    public PermissionManager.StatusArray getPermissionsStatus() {
        ArrayList<RequestedPermission> permDenied = new ArrayList<RequestedPermission>();
        ArrayList<RequestedPermission> permGranted = new ArrayList<RequestedPermission>();
        for (RequestedPermission permission : mRequestedPermissions) {
            // Checks against the application context; the granted state is the same for the whole
            // app.
            if (ContextCompat.checkSelfPermission(mActivity.getApplicationContext(), permission.permission) == PackageManager.PERMISSION_GRANTED) {
                permGranted.add(permission);
            } else {
                permDenied.add(permission);
            }
        }
        return new StatusArray(permGranted, permDenied);
    }

    public ArrayList<RequestedPermission> getRequestedPermissions() {
        return mRequestedPermissions;
    }

    public boolean isMandatoryPermissionsFulfilled() {
        // Also true before any result arrives, since both lists start empty.
        return mTempDeclinedMandatoryPermissions.size() + mPermDeclinedMandatoryPermissions.size() == 0;
    }

    public boolean isPermissionGranted(String perm) {
        if (isVersionLessThan23()) return true;
        for (RequestedPermission permission : getPermissionsStatus().granted) {
            if (permission.getPermission().equals(perm)) {
                return true;
            }
        }
        return false;
    }

    public boolean isPermissionPermanentlyDenied(String permission) {
        // shouldShowRequestPermissionRationale is false after a "don't ask again" denial but also
        // before a permission was ever requested, so the answer means "permanently denied" only
        // right after a denial.
        if (mFragment == null) return !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
        return !mFragment.shouldShowRequestPermissionRationale(permission);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mPermDeclinedMandatoryPermissions.clear();
        mTempDeclinedMandatoryPermissions.clear();
        // An empty result array, as when the request was interrupted, leaves both lists empty.
        if (grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                // Pairs results with the stored list by index, relying on requestPermission having
                // built the array in list order.
                RequestedPermission mRequestedPermission = mRequestedPermissions.get(i);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && mRequestedPermission.isMandatory) {
                    if (isPermissionPermanentlyDenied(permissions[i]))
                        mPermDeclinedMandatoryPermissions.add(mRequestedPermission);
                    else mTempDeclinedMandatoryPermissions.add(mRequestedPermission);
                }
            }
        }

        // Without a listener no alert is shown; callers read the lists themselves.
        if (mPermissionListener == null) return;
        showRelevantAlert();
    }

    public void openAppPermissionSettings() {
        Intent appSettings = new Intent();
        appSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        mActivity.startActivityForResult(appSettings, APP_SETTINGS_REQUEST_CODE);
    }

    public void retryPermission() {
        requestPermission();
    }

    public void showRelevantAlert() {
        // Temporary denials win: with one temporary and one permanent denial only the reasoning
        // alert appears, listing the temporary one; the permanent one is offered once a retry
        // leaves only it.
        if (mTempDeclinedMandatoryPermissions.size() > 0) {
            showReasoningAlert(mTempDeclinedMandatoryPermissions);
        } else if (mPermDeclinedMandatoryPermissions.size() > 0) {
            showSettingsAlert(mPermDeclinedMandatoryPermissions);
        }
    }

    public void showSettingsAlert(ArrayList<RequestedPermission> mPermissions) {
        StringBuilder reason = new StringBuilder();
        for (RequestedPermission permission : mPermissions) {
            reason.append(permission.reasoning == null ? permission.permission : permission.reasoning).append("\n");
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setTitle("Settings Alert");
        dialog.setMessage(reason.toString());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system app details screen; the user grants there by hand, and the
                // return arrives under APP_SETTINGS_REQUEST_CODE.
                openAppPermissionSettings();
                dialog.dismiss();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mPermissionListener != null)
                    mPermissionListener.onMandatoryPermissionDenied();
            }
        });
        dialog.show();
    }

    /**
     * Snapshot of granted and denied entries from one getPermissionsStatus call; later grants
     * don't update it.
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
