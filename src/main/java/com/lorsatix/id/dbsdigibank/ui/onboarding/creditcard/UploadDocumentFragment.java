/*
 * Lets the user supply a supporting document by camera or file picker, then opens
 * ReviewDocumentFragment with it. setUpFragmentUI reads the document type and flags from the
 * arguments and adjusts the buttons. A photo goes through a camera permission check (request 100),
 * then launchCamera (request 101); a pick uses request 102. onActivityResult re-encodes images as
 * JPEG and calls handleCapturedFile, which rejects oversize files or routes to the PDF or image
 * review. capturedImagePath is written before the camera starts and read when its result returns,
 * and the argument fields are reused when building the review bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BitmapUtils;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.Logger5;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Through AppLifecycleListener it receives background and foreground callbacks, which here only
 * emit analytics.
 */
public class UploadDocumentFragment extends AppBaseFragment<ValueCallback2> implements AppLifecycleListener {

    @BindView(com.lorsatix.cc_loc.R.id.take_photo)
    DBSButton mTakePhoto;
    @BindView(com.lorsatix.cc_loc.R.id.select_photo)
    DBSButton mSelectPhoto;
    @BindView(com.lorsatix.cc_loc.R.id.image)
    ImageView mImage;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSPageHeaderView mLogoHeader;
    @BindView(com.lorsatix.cc_loc.R.id.lable)
    DBSTextView mLable;
    @BindView(com.lorsatix.cc_loc.R.id.skip)
    DBSTextView mSkip;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBack;
    @BindView(com.lorsatix.cc_loc.R.id.ic_kasisto)
    ImageButton mKasisto;

    /**
     * Temporary target file created either for the camera or for a picked image copy; it stays
     * null until one of those paths creates it.
     */
    private File imageFile = null;
    /**
     * Absolute path of imageFile. The camera writes into it because EXTRA_OUTPUT points at the
     * same file, and the request 101 branch reopens it from here.
     */
    private String capturedImagePath;
    private SupportingDocumentType docType;
    private String docTitle;
    private String docHeaderText;
    private String docLabel;
    /**
     * Taken from RE_UPLOAD (default false); it hides or shows the back button and skip, and
     * decides whether the card id and reference number are forwarded to review.
     */
    private  Boolean reUpload;
    private Boolean uploadOnlyIncomeProof;
    private String creditCardId;
    private String applicationRefNo;

    /**
     * Sets no arguments. The caller must attach docType, docTitle, doctHeaderText and docLable,
     * because setUpFragmentUI calls toString on the last three.
     */
    public static UploadDocumentFragment newInstance() {
        UploadDocumentFragment fragment = new UploadDocumentFragment();
        return fragment;
    }

    @OnClick(com.lorsatix.cc_loc.R.id.take_photo)
    public void takePhotoFromCamera() {
        // Tracked before the permission check, so the click is counted even when the permission is
        // then denied.
        trackButtonClick7(getString(2131892536));
        // Runtime permission checks exist only from API 23; below that the camera is launched
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                trackAdobeAnalytic(getString(2131886796));
                // Request code 100 is the one onRequestPermissionsResult waits for.
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        100);
            } else {
                launchCamera();
            }
        } else {
            launchCamera();
        }
    }

    /**
     * Shows an error dialog and stops when DigibankUtils.isFileSizeGreater reports the length too
     * big. Otherwise a "pdf" substring in the path or name picks the PDF review, for example
     * "salary.pdf", and anything else picks the image review.
     */
    private void handleCapturedFile(long fileLength, Uri contentUri, String capturedImagePath) {
        if (DigibankUtils.isFileSizeGreater(fileLength)) {
            showDialogWithCallbackId(0, getString(2131889245),
                    getString(2131889244),
                    getString(2131891811), null, null);
        } else {
            if (capturedImagePath.contains("pdf")) {
                openPdfReview(contentUri);
            } else {
                openImageReview(contentUri);
            }
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppUserProductname(String.format(getString(2131887003), (DigibankUtils.getVirtualCardName(getLoginResponse()))));
        if (docType== SupportingDocumentType.INCOME_PROOF) {
            event.setAppScreeninfoName(getString(2131892878));
            event.setAppScreeninfoHierarchy(getString(2131892877));
        } else if (docType== SupportingDocumentType.WET_SIGNATURE){
            event.setAppScreeninfoName(getString(2131893615));
            event.setAppScreeninfoHierarchy(getString(2131893614));
        }
        return event;
    }

    /**
     * Formats the document name into the click label and logs it under the current screen name.
     */
    private void trackButtonClick7(String doc_name) {
        trackEvents(getScreenName(),"button click",String.format(getString(2131886795),doc_name));
    }

    @Override
    public void appInBackground() {
        // Only a fragment that is attached and on screen reports; hidden instances in the back
        // stack stay silent.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(getScreenName(), event, getString(2131886380));
        }
    }

    /**
     * Handles request 101 (camera) and 102 (picker). Any IOException is only logged, so the user
     * sees no dialog, and the finally block closes the cursor on every path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and cameras are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Cursor returnCursor = null;
            try {
                // Camera branch: the file is decoded scaled (2500000 is passed as the limit),
                // stored in the media store, then overwritten as JPEG. The size check reads the
                // length after that rewrite, so it measures the re-encoded file, while review gets
                // the media store Uri.
                if (requestCode == 101) {
                    File imageUri = new File(capturedImagePath);
                    Bitmap bitmap = BitmapUtils.decodeScaledFile(imageUri, 2500000);
                    Uri contentUri = BitmapUtils.saveToMediaStore(getContext(), bitmap);
                    saveBitmapAsJpeg(imageUri, bitmap);
                    handleCapturedFile(imageUri.length(), contentUri, imageUri.getAbsolutePath());
                } else if (requestCode == 102) {
                    Uri returnUri = data.getData();
                    if (returnUri.toString().startsWith("content://")) {
                        returnCursor = getActivity().getContentResolver().query(returnUri, null, null, null, null);
                        if (returnCursor != null && returnCursor.moveToFirst()) {
                            // DISPLAY_NAME is a file name, not a path; it is what decides the PDF
                            // branch below.
                            String filePathFromUri = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            if (!filePathFromUri.contains("pdf")) {
                                // Non-PDF picks are copied into a fresh app file so they can be
                                // decoded and re-encoded exactly like camera shots.
                                imageFile = DigibankUtils.createImageFile(getContext());
                                if (imageFile != null) {
                                    capturedImagePath = imageFile.getAbsolutePath();
                                    try (FileOutputStream out = new FileOutputStream(imageFile)) {
                                        try (InputStream is = getActivity().getContentResolver().openInputStream(data.getData())) {
                                            if (is != null)
                                                copyStream(is, out);
                                        }
                                    }
                                    File imageUri = new File(capturedImagePath);
                                    Bitmap bitmap = BitmapUtils.decodeScaledFile(imageUri, 2500000);
                                    saveBitmapAsJpeg(imageUri, bitmap);
                                    Uri contentUri = BitmapUtils.saveToMediaStore(getContext(), bitmap);
                                    // Passes the picked display name rather than the temp path, so
                                    // the PDF check looks at the user's file name.
                                    handleCapturedFile(imageUri.length(), contentUri, filePathFromUri);
                                }
                            } else {
                                // PDFs are not copied: the size comes from the cursor's SIZE
                                // column and review gets the original Uri.
                                handleCapturedFile(returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE)), returnUri, filePathFromUri);
                            }
                        }
                    }
                }
            } catch (IOException ee) {
                Logger5.errorChunked("Image capture issue", ee.getMessage());
            } finally {
                if (returnCursor != null) {
                    returnCursor.close();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request (100) is handled; a grant goes straight to launchCamera.
        if (requestCode == 100) {
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again, so only the settings dialog can help. A first plain denial does
                    // nothing more.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        //Never Again button is clicked
                        showSettingsDialog();
                    }
                }
            }
        }
    }

    /**
     * The positive button opens this app's details screen in system settings; the negative button
     * does nothing.
     */
    public void showSettingsDialog() {
        showDialogWithCallbackId(0, getString(com.lorsatix.digiprime.R.string.digibank_alert),
                getString(2131887627),
                getString(2131891811), null, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        //sends the user to the app info settings screen
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The "package:" scheme targets this app's own settings page.
                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                        // NEW_TASK is needed because the activity is started from a Context.
                        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the
                        // back stack and recents.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        getContext().startActivity(intent);
                    }
                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    /**
     * write the bitmap to the given file as a full quality JPEG
     *
     * @param imageFile - target file
     * @param bitmap - bitmap to write
     * @throws IOException - ex
     */
    public void saveBitmapAsJpeg(File imageFile, Bitmap bitmap) throws IOException {
        try (OutputStream outputStream = new FileOutputStream(imageFile)) {
            // Quality 100 is the maximum. FileOutputStream truncates the file first, so the
            // original bytes, even PNG, are replaced by JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        }
    }

    /**
     * The Uri goes under "dbidDocument", which differs from the PDF key, so the receiver can tell
     * images from PDFs. The card id and reference number are added only on re-upload.
     */
    public void openImageReview(Uri imagePath) {
        Fragment fragment = ReviewDocumentFragment.newInstance();
        Bundle dbidDoc = new Bundle();
        dbidDoc.putParcelable("dbidDocument", imagePath);
        dbidDoc.putSerializable("docType", docType);
        dbidDoc.putBoolean("RE_UPLOAD", reUpload);
        dbidDoc.putBoolean("UPLOAD_ONLY_INCOME_PROOF", uploadOnlyIncomeProof);
        if(reUpload){
            dbidDoc.putString("CREDIT_CARD_ID", creditCardId);
            dbidDoc.putString("APPLICATION_REF_NO", applicationRefNo);
        }
        fragment.setArguments(dbidDoc);
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), true, false, "Review"+docType);
    }

    /**
     * Same bundle as the image review but keyed "pdf_uri"; on re-upload it adds CREDIT_CARD_ID.
     */
    public void openPdfReview(Uri imagePath) {
        Fragment fragment = ReviewDocumentFragment.newInstance();
        Bundle pdfUri = new Bundle();
        pdfUri.putParcelable("pdf_uri", imagePath);
        pdfUri.putSerializable("docType", docType);
        pdfUri.putBoolean("RE_UPLOAD", reUpload);
        pdfUri.putBoolean("UPLOAD_ONLY_INCOME_PROOF", uploadOnlyIncomeProof);
        if(reUpload){
            pdfUri.putString("CREDIT_CARD_ID", creditCardId);
        }
        fragment.setArguments(pdfUri);
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), true, false,"Review"+docType);
    }

    /**
     * copy stream from input stream to output
     *
     * @param in - input stream
     * @param out - output stream
     * @throws IOException - ex
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    public int layoutId() {
        return 2131559139;
    }

    /**
     * If createImageFile returns null nothing starts, and a creation IOException is only logged.
     */
    private void launchCamera() {
        try {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageFile = DigibankUtils.createImageFile(getContext());
            if (imageFile != null) {
                capturedImagePath = imageFile.getAbsolutePath();
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri capturedImageUri = FileProvider.getUriForFile(getContext(), "com.lorsatix.id.pt.digitalbank.provider", imageFile);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                // Lets the camera app access the content Uri it is handed.
                camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(camera, 101);
            }
        } catch (IOException ex) {
            Logger5.errorChunked("Error", ex.getMessage());
        }
    }

    /**
     * Skip records SKIP_INCOME_DOC_UPLOAD in preferences and pushes a new instance set up for
     * WET_SIGNATURE. It passes no RE_UPLOAD, so that screen hides back, skip and the gallery
     * button.
     */
    @OnClick(com.lorsatix.cc_loc.R.id.skip)
    public void openScreenForSignature() {
        trackButtonClick7(getString(2131892334));
        preferences2.putData("SKIP_INCOME_DOC_UPLOAD", true);
        Fragment fragment = UploadDocumentFragment.newInstance();
        Bundle dbidDoc = new Bundle();
        SupportingDocumentType docId = SupportingDocumentType.WET_SIGNATURE;
        dbidDoc.putSerializable("docType", docId);
        dbidDoc.putString("docTitle", getString(2131893617));
        dbidDoc.putString("doctHeaderText",  getString(2131892537));
        dbidDoc.putString("docLable", getString(2131892325));
        fragment.setArguments(dbidDoc);
        // The back stack tag is the enum constant name, "WET_SIGNATURE".
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), true, false, docId.name());
    }

    @OnClick(com.lorsatix.cc_loc.R.id.select_photo)
    public void selectPhotoFromGallery() {
        trackButtonClick7(getString(2131892250));
        // The wildcard type opens the picker to everything, and EXTRA_MIME_TYPES then narrows it
        // to these four types.
        String[] mimetypes = {"image/jpg", "image/jpeg", "image/png", "application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        // The chooser's result comes back to onActivityResult with request code 102.
        startActivityForResult(Intent.createChooser(intent, getString(2131892247)), 102);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        docType = (SupportingDocumentType) getArguments().getSerializable("docType");
        docTitle = getArguments().get("docTitle").toString();
        docHeaderText = getArguments().get("doctHeaderText").toString();
        docLabel = getArguments().get("docLable").toString();
        reUpload = getArguments().getBoolean("RE_UPLOAD", false);
        uploadOnlyIncomeProof = getArguments().getBoolean("UPLOAD_ONLY_INCOME_PROOF", false);
        setTitle(docTitle);
        // Net effect: back is visible only on re-upload.
        mBack.setVisibility(View.VISIBLE);
        if (!reUpload) {
            mBack.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE, so the button still takes up its layout space.
        mKasisto.setVisibility(View.INVISIBLE);
        mLogoHeader.setText(docHeaderText);
        mLable.setText(docLabel);
        // Skip and gallery are shown for income proof and hidden for the signature; other types
        // keep the layout defaults.
        if(docType== SupportingDocumentType.INCOME_PROOF) {
            mSkip.setVisibility(View.VISIBLE);
            mSelectPhoto.setVisibility(View.VISIBLE);
        }else  if(docType==SupportingDocumentType.WET_SIGNATURE){
            mSkip.setVisibility(View.GONE);
            mSelectPhoto.setVisibility(View.GONE);
        }
        // Re-upload hides skip whatever the type, so skip stays visible only for a first
        // income-proof upload.
        if(reUpload){
            mSkip.setVisibility(View.GONE);
            creditCardId = getArguments().getString("CREDIT_CARD_ID", null);
            applicationRefNo = getArguments().getString("APPLICATION_REF_NO", null);
        }
        // Income-proof-only flows also lose skip, because skipping would jump to the signature
        // step.
        if(uploadOnlyIncomeProof){
            mSkip.setVisibility(View.GONE);
        }
    }
}
