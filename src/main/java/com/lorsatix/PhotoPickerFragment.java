/*
 * Lets the user pick an image from the camera or the gallery through a bottom sheet, then reports
 * the result as a Bitmap to a PhotoPickerCallback. The fragment has no view of its own:
 * onCreateView builds the sheet listener and shows the sheet. Option 0 starts the camera, asking
 * for the camera permission first on API 23 and up, and any other option opens the gallery.
 * Results arrive in onActivityResult, where request code 101 marks a camera capture and 102 a
 * gallery pick.
 */
package com.lorsatix;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;

import java.io.IOException;

public class PhotoPickerFragment extends Fragment {

    private String title;
    private String subtitle;
    private String[] options;
    /**
     * Receives selected bitmaps, cancellations and load errors. Each use checks it for null first.
     */
    private PhotoPickerCallback listener;
    private DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener;

    private void deliverBitmap(Bitmap bitmap) {
        if (listener != null) {
            listener.onImageSelected(bitmap);
        }
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // onActivityResult matches request code 101 to read the camera bitmap from the result
        // extras.
        startActivityForResult(cameraIntent,101);
    }

    private void selectPhotoFromGallery() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction("android.intent.action.GET_CONTENT");
        // Request code 102 sends the chosen Uri back to onActivityResult.
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 102);
    }

    /**
     * The arguments go into plain fields rather than a Bundle, so they last only as long as this
     * instance; onCreate retains the instance across configuration changes.
     */
    public static PhotoPickerFragment newInstance(String title
            , String[] options, String subtitle, PhotoPickerCallback listener) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        fragment.title = title;
        fragment.options = options;
        fragment.subtitle = subtitle;
        fragment.listener = listener;
        return fragment;
    }

    private void showBottomSheet() {
        DBSBottomSheetDialog sheetDialog = new DBSBottomSheetDialog(getActivity(), options);
        sheetDialog.setTitle(title);
        sheetDialog.setCancelButtonText(subtitle);
        sheetDialog.setListener(bottomSheetListener);
        sheetDialog.show();
    }

    private void createBottomSheetListener() {
        bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void cancelButtonClicked() {
                if (getCallbacks(PhotoPickerFragment.this) != null) {
                    getCallbacks(PhotoPickerFragment.this).onCancel();
                }
            }

            @Override
            public void optionClicked(String option, int index) {
                // Index 0 is taken as the camera and every other index as the gallery, so the
                // order of the options array must match this.
                if (index == 0) {
                    // Below API 23 the camera starts directly. Otherwise request code 100 links
                    // the permission reply to onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                        } else {
                            launchCamera();
                        }
                    } else {
                        launchCamera();
                    }
                } else {
                    selectPhotoFromGallery();
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery returns here without
        // telling the listener.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // A gallery result with null data delivers nothing, and no callback fires.
        if (requestCode == 102) {
            if (data != null) {
                Uri selectedImageUri = data.getData();
                try {
                    Bitmap bitmap = DigibankUtils.loadRotatedBitmap(getActivity(), selectedImageUri, true);
                    deliverBitmap(bitmap);
                }catch(IOException e){
                    Logger5.printTrace(new Throwable(e));
                    if (listener != null) {
                        listener.onError(e.getMessage());
                    }
                }
            }

        } else if (requestCode == 101) {
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = DigibankUtils.getBundleBitmapScaled(extras);
            deliverBitmap(imageBitmap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The listener must exist before showBottomSheet passes it to the dialog. Each view
        // creation builds a new listener and shows a new sheet.
        createBottomSheetListener();
        showBottomSheet();
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // The camera starts only when the first result is a grant. A denial or an empty array
            // ends the flow without telling the callback.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            }
        }
    }

    public interface PhotoPickerCallback {
        void onImageSelected(Bitmap bitmap);

        void onCancel();

        default void onError(String message) {
        }
    }

    static PhotoPickerCallback getCallbacks(PhotoPickerFragment fragment) {
        return fragment.listener;
    }

    static void openGallery(PhotoPickerFragment fragment) {
        fragment.selectPhotoFromGallery();
    }

    static void openCamera(PhotoPickerFragment fragment) {
        fragment.launchCamera();
    }
}
