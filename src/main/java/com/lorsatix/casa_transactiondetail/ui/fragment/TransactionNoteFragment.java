/*
 * Lets the user add or edit a transaction note and an optional photo, then save both through the
 * provider. Setup reads the IS_EDIT_FLOW argument to pick the tracking screen name and the header,
 * fills in the existing note and photo, and subscribes to the provider's bitmap and save-result
 * live data. The photo flow goes from the upload view to the bottom sheet, then to optionClicked
 * and checkPermissionAndLaunch. checkPermissionAndLaunch stores the choice, then launches the
 * camera or gallery at once or after the permission callback. The picture comes back through
 * onActivityResult into the upload view. A save validates the note, hands the note and bitmap to
 * the provider, and closes the screen with RESULT_OK to the target fragment once the provider
 * reports success.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import com.lorsatix.StringUtils2;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.DBSCameraBottomSheetDialog;
import com.lorsatix.casa_transactiondetail.base.DBSUploadView;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxTxnNoteFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.casa_transactiondetail.utils.ImageResizeListener;
import com.lorsatix.casa_transactiondetail.utils.ImageUtils;
import com.lorsatix.casa_transactiondetail.utils.Logger;
import com.lorsatix.casa_transactiondetail.utils.PermissionListener;
import com.lorsatix.casa_transactiondetail.utils.PermissionManager;
import com.lorsatix.casa_transactiondetail.utils.RequestedPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransactionNoteFragment extends BaseFragment<CasaTxTxnNoteFragmentBindingImpl> implements DBSCameraBottomSheetDialog.DialogClickListener, DBSUploadView.UploadInterface, PermissionListener {

    /**
     * The two request codes must differ so onActivityResult can tell a camera result from a
     * gallery result.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int PICK_IMAGE = 1;
    PermissionManager permissionManager;
    private DBSCameraBottomSheetDialog confirmDialog;
    /**
     * Set only by a save started on this screen, so a true save result arriving without such a
     * click does not close the screen.
     */
    private boolean saveClicked;
    private String mScreenNameForAA;
    /* Allowed transaction note characters: letters, digits, space, at sign (@), comma (,), tilde (~),
     percentage (%), hash (#), full stop (.), forward slash (/), round brackets ( ), underscore (_),
     hyphen (-), plus (+), single quote (') , ampersand (&) and backslash (\). */
    public static final String TRANS_NOTES_PATTERN = "^[a-zA-Z0-9 @,~%#./\\)\\(_\\-+\\'_&\\\\\\\\-]+$";
    private final int OPEN_CAMERA = 1;
    private final int OPEN_GALLERY = 2;
    /**
     * Remembers the last option chosen so the permission callback, which arrives later, knows what
     * to launch. It stays 0 until the first choice, and any value other than OPEN_CAMERA launches
     * the gallery.
     */
    private int OPEN_CAMERA_GALLERY = 0;

    /**
     * The bundle's IS_EDIT_FLOW flag decides between edit and add behaviour, and defaults to add
     * when it is absent.
     */
    public static TransactionNoteFragment newInstance(Bundle bundle) {
        TransactionNoteFragment transactionNoteFragment = new TransactionNoteFragment();
        transactionNoteFragment.setArguments(bundle);
        return transactionNoteFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.casa_tx_txn_note_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull android.content.Intent intent, @Nullable Bundle savedInsTaceState, @NonNull View view) {
        initView(view);
    }

    private void initView(View view) {
        mScreenNameForAA = getArguments().getBoolean("IS_EDIT_FLOW", false) ? "TransactionNoteFragment_FROM_EDIT_NOTE" : "TransactionNoteFragment_FROM_ADD_NOTE";
        trackAdobeAnalytic(mScreenNameForAA);
        permissionManager = new PermissionManager(getActivity(), this, this);

        intialiseObservers();
        viewBinding.uploadView.setUploadInterface(this);
        b.B(viewBinding.editInfo, this::clearNote);
        b.B(viewBinding.buttonSave, this::saveClicked);
        intialiseTransactionDetails();
        setListeners();
        if (getArguments() != null) {
            setHeader(3, getString(getArguments().getBoolean("IS_EDIT_FLOW", false) ? R.string.casa_tx_edit_note_screen_header : R.string.casa_tx_add_note_screen_header));
        }
        b.B(mBackButton, this::doBackBtnAction);
    }

    private void doBackBtnAction(View v) {
        doBackBtnAction(mScreenNameForAA, "close");
    }

    private void clearNote(View view) {
        trackEvents(mScreenNameForAA, "", "account:button click:clear");

        // Setting empty text fires the text watcher, which then hides the clear button.
        viewBinding.transactionNoteTv.getEditText().setText("");
    }

    private void intialiseObservers() {

        getProvider().getBitmapImage().observe(this, bitmap -> {
            updateImageView(bitmap);
        });
        getProvider().getSaveResponse().observe(this, response -> {
            saveDataSuccessFailure(response);
        });
    }

    private void intialiseTransactionDetails() {
        TransactionDetailData transactionDetailData = getProvider().getTransactionDetailsData();
        if (transactionDetailData != null) {
            // The clear button is visible only when there is text to clear, the same rule the text
            // watcher applies later. INVISIBLE keeps its layout space.
            if (StringUtils2.isNotEmpty(transactionDetailData.getAddnlRef())) {
                viewBinding.transactionNoteTv.getEditText().setText(transactionDetailData.getAddnlRef());
                viewBinding.editInfo.setVisibility(View.VISIBLE);
            } else {
                viewBinding.editInfo.setVisibility(View.INVISIBLE);
            }
            if (StringUtils2.isNotEmpty(transactionDetailData.getPhoto())) {
                viewBinding.uploadView.setImage(ImageUtils.getBitmapFromString(transactionDetailData.getPhoto()));
            }
        }
    }

    @Override
    public void openView(DBSUploadView view) {
        openBottomSheet(view);
    }

    private void openBottomSheet(DBSUploadView uploadView) {

        // The dialog is built on first use and then reused on every later open.
        if (confirmDialog == null) {
            confirmDialog = new DBSCameraBottomSheetDialog(Objects.requireNonNull(getActivity()), this);

        }
        confirmDialog.show();
    }


    private void saveClicked(View view) {
        trackEvents(mScreenNameForAA, "", "account:button click:save");

        String tNotes = viewBinding.transactionNoteTv.getEditText().getText().toString();
        // An empty note skips validation and is saved as is. A non-empty note must match the
        // pattern in full, or an error is shown and nothing is sent. For example, "Rent #3" passes
        // and "Rent!" fails.
        if (StringUtils2.isNotEmpty(tNotes) && !isValidTransactionNotes(tNotes)) {
            viewBinding.transactionNoteTv.setError(getString(R.string.casa_tx_error));
        } else {
            saveClicked = true;
            getProvider().saveClicked(viewBinding.transactionNoteTv.getEditText().getText().toString(), viewBinding.uploadView.getBitmap());
        }
    }

    private void saveDataSuccessFailure(Boolean response) {
        // Resetting the flag before navigating means any later delivery of the same result is
        // ignored.
        if (response && saveClicked) {
            saveClicked = false;
            doBackBtnAction();
            Intent intent = new Intent();
            // Echoes the edit flag back so the target fragment can tell a new note from an edited
            // one.
            intent.putExtra("IS_EDIT_FLOW", getArguments().getBoolean("IS_EDIT_FLOW", false));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    private void setListeners() {

        viewBinding.transactionNoteTv.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    viewBinding.editInfo.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.editInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * matches() tests the whole string, so one character outside the allowed set rejects the note.
     */
    public boolean isValidTransactionNotes(String txNotes) {
        Pattern pattern = Pattern.compile(TRANS_NOTES_PATTERN);
        Matcher matcher = pattern.matcher(txNotes);
        return matcher.matches();
    }

    private void checkPermissionAndLaunch(int open) {
        OPEN_CAMERA_GALLERY = open;
        ArrayList<RequestedPermission> permissionList = new ArrayList<>();
        // Both storage and camera permissions are requested whether the user chose the camera or
        // the gallery.
        permissionList.add(new RequestedPermission(Manifest.permission.READ_EXTERNAL_STORAGE, true));
        permissionList.add(new RequestedPermission(Manifest.permission.CAMERA, true));
        // If the check returns true, launching happens here. Otherwise launching waits for
        // onRequestPermissionsResult.
        if (permissionManager.checkAndRequestPermission(permissionList)) {
            if (OPEN_CAMERA_GALLERY == OPEN_CAMERA)
                launchCamera();
            else
                launchGallery();
        }
    }

    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = new File(ImageUtils.getAppDataDir() + "/transaction.jpg");
        // Deletes any earlier capture, so the file at this fixed path holds only the new photo.
        if (photo.exists()) {
            photo.delete();
        }
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared for the app.
        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                Objects.requireNonNull(getActivity()).getPackageName() + ".provider",
                photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera writes to the EXTRA_OUTPUT file, so the result carries no image and
        // onActivityResult rebuilds the same path instead.
        startActivityForResult(intent, CAMERA_REQUEST);

    }

    private void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    @Override
    public void onMandatoryPermissionDenied() {
        permissionManager.showRelevantAlert();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera grant is checked here, and that same check gates the gallery launch as
        // well.
        if (permissionManager.isPermissionGranted(Manifest.permission.CAMERA)) {
            if (OPEN_CAMERA_GALLERY == OPEN_CAMERA)
                launchCamera();
            else
                launchGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImage = null;
            String path = null;
            // A camera result is loaded from the saved file below. A gallery result is decoded
            // straight from its URI and shown here, leaving path null.
            if (requestCode == CAMERA_REQUEST) {
                path = ImageUtils.getAppDataDir() + "/transaction.jpg";
            } else if (requestCode == PICK_IMAGE) {
                if (data != null) {
                    selectedImage = data.getData();
                    try {
                        Bitmap photo = ImageUtils.getBitmapFromUri(getContext(), selectedImage, false);
                        updateImageView(photo);
                    } catch (IOException e) {
                        Logger.printException(e);
                    }
                }
            }
            // Null for gallery picks, cancelled cases without data and unknown request codes, so
            // only camera results reach the resize step.
            if (path == null) {
                return;
            }
            ImageUtils.getBitmap(path, new ImageResizeListener() {
                @Override
                public void onImageResizeSuccess(Bitmap bitmap) {
                    updateImageView(bitmap);
                }

                @Override
                public void onImageResizeFailure() {
                }
            });
        }
    }

    /**
     * Each image shown, including ones from the provider's bitmap observer, is tracked as an
     * upload event.
     */
    private void updateImageView(Bitmap bitmap) {
        trackEvents(mScreenNameForAA, "", "account:button click:upload");
        viewBinding.uploadView.setImage(bitmap);
    }

    @Override
    public void optionClicked(int selectedOption) {
        confirmDialog.dismiss();
        // Option 1 means camera and option 2 means gallery. Any other value only closes the sheet.
        if (selectedOption == 1) {
            checkPermissionAndLaunch(OPEN_CAMERA);
        } else if (selectedOption == 2) {
            checkPermissionAndLaunch(OPEN_GALLERY);
        }
    }

    @Override
    public void removeUploadView(DBSUploadView uploadView) {
        // Only resets the upload view. The cleared image reaches the provider on the next save,
        // through getBitmap.
        viewBinding.uploadView.defaultUploadImage();
    }


}
