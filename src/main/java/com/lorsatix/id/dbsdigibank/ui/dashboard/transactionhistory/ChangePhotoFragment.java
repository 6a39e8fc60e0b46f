/*
 * Shows an image whose URI string arrives in the fragment arguments under "imageData" and lets the
 * user replace it from the camera or the gallery. The change button opens a bottom sheet whose
 * option position picks the source. The camera path first checks the CAMERA runtime permission on
 * API 23 and above, then launches the capture with request code 100. The permission request uses
 * the same code. The gallery path uses code 1. The field imageUri is the state shared between
 * launchCamera, which passes it as the output target, and onActivityResult, which displays it or
 * replaces it with a media-store URI built from a returned bitmap.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;

import java.io.ByteArrayOutputStream;

public class ChangePhotoFragment extends AppBaseFragment<ValueCallback2> {

    /**
     * Null until set elsewhere or until storeBitmap assigns the media-store URI of a returned
     * camera bitmap; launchCamera hands whatever it holds to the camera as the output location.
     */
    Uri imageUri;

    /**
     * Filled by ChangePhotoFragment_ViewBinding from the img_account view, so it is only usable
     * between binding and unbind.
     */
    @BindView(com.lorsatix.id.dbsdigibank.R.id.img_account)
    ImageView mImageView;

    @Override
    public int layoutId() {
        return R.layout.fragment_change_photo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Relies on getArguments() having been set by whoever created the fragment; without
        // arguments this call throws a NullPointerException.
        String imageData = this.getArguments().getString("imageData");
        Uri imageStoredPath = Uri.parse(imageData);
        mImageView.setImageURI(imageStoredPath);
    }

    /**
     * Replaces imageUri with the URI returned by saveBitmapToUri, which onActivityResult then
     * shows in the image view.
     */
    private void storeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        imageUri = saveBitmapToUri(getActivity(), bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the camera launch and code 1 the gallery chooser; a result other than
        // RESULT_OK (for example a cancelled capture) falls through both branches and changes
        // nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The camera may return no Intent at all, so data is null-checked before its extras
            // are read.
            Bundle extras = data != null ? data.getExtras() : null;
            if (extras == null || extras.get("data") == null) {
                // The camera wrote its picture straight into imageUri, so only the view is refreshed.
                mImageView.setImageURI(null);
                mImageView.setImageURI(imageUri);
                return;
            }
            // The cast relies on the camera putting a Bitmap under "data", which the check above
            // has ensured is present.
            Bitmap bitmap = (Bitmap) extras.get("data");
            storeBitmap(bitmap);
            mImageView.setImageURI(imageUri);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data.getData();
        }
    }

    /**
     * The click wiring for this and onClickChangeButton comes from
     * ChangePhotoFragment_ViewBinding, through debounced listeners.
     */
    @OnClick
    public void onClickDeleteButton() {
        removeFragment(1, getFragmentManager());
    }

    @OnClick
    public void onClickChangeButton() {
        // Option positions follow the order of the resource array, and optionListener treats
        // position 0 as the camera entry, so reordering the array changes which entry opens the
        // camera.
        initDBSBottomSheetDialog(getResources().getStringArray(R.array.array_change_type),
                getResources().getString(R.string.select_change),
                getResources().getString(com.lorsatix.qris.R.string.ok),
                optionListener);
    }


    /**
     * Builds and shows a new dialog on each call; okButton is used as the text of the dialog's
     * cancel button, so a tap on it reaches the listener's cancelButtonClicked.
     */
    private void initDBSBottomSheetDialog(final String[] array, String title, String okButton, final DBSBottomSheetDialog.DBSBottomSheetDialogListener listener) {
        DBSBottomSheetDialog bottomSheetDialog = new DBSBottomSheetDialog(getActivity(),
                array);
        bottomSheetDialog.setTitle(title);
        bottomSheetDialog.setCancelButtonText(okButton);
        bottomSheetDialog.setListener(listener);
        bottomSheetDialog.show();

    }

    // Option 0 takes a photo with the camera, any other option picks one from the gallery.
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener optionListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String option, int position) {
            if (position == 0) {
                // Below API 23 the permission is granted at install time, so the camera launches
                // with no runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // Fragment.requestPermissions sends the answer to this fragment's
                        // onRequestPermissionsResult with the same code 100.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        runCameraAction();
                    }
                } else {
                    runCameraAction();
                }

            } else {
                runGalleryAction();
            }
        }

        @Override
        public void cancelButtonClicked() {

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the request is interrupted, hence the length check;
        // only index 0 matters because only CAMERA was requested, and a denial leaves the screen
        // unchanged.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runCameraAction();
        }
    }

    private void runCameraAction() {
        launchCamera();
    }

    private void runGalleryAction() {
        launchGallery();
    }

    private void launchGallery() {
        Intent pickPicture = new Intent();
        pickPicture.setType("image/*");
        pickPicture.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(pickPicture, "Select Picture"), 1);

    }

    private void launchCamera() {
        Intent launchCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera result comes back with code 100, and both branches of onActivityResult then
        // read imageUri.
        launchCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        launchCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(launchCamera, 100);

    }


    /**
     * Inserts the bitmap into the device media store under the title "Title" with no description
     * and turns the returned string into a Uri for the caller.
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        // Inserts the bitmap into the media store and returns its content URI string
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);

        Uri screenshotUri = Uri.parse(path);

        return screenshotUri;
    }
}
