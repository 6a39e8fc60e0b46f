/*
 * Runs a full-screen back-camera preview and captures a photo of an identity card when the user
 * taps the capture button. After the views are laid out, initViews posts startCamera, which gets
 * the camera provider, builds the preview and capture use cases and binds them to this activity's
 * lifecycle. A capture is saved to a file, then rotated from its EXIF data and cropped to the
 * overlay window on a worker thread. The result is written as a smaller JPEG whose path is
 * returned with RESULT_OK. Errors open the 1210 error screen, and closing, going back or
 * confirming option 2 ends the activity with result code 9.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorsatix.DigibankUtils;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EktpCaptureActivity extends AppBaseActivity<ValueProvider> {
    @BindView(com.lorsatix.ut_landing_extn.R.id.cameraViewFinder)
    PreviewView mCameraViewFinder;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cameraOverlay)
    CameraOverlayView mCameraOverlayView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.captureBtn)
    ImageButton mCaptureBtn;

    /**
     * Built in onCameraProviderReady; takePhoto relies on it being set before a capture is
     * requested.
     */
    private ImageCapture imageCapture;
    /**
     * Created in initViews and shut down in onDestroy.
     */
    private ExecutorService cameraExecutor;
    /**
     * Set once in initViews; it picks the analytics labels and whether back, close and capture
     * show an alert dialog or only track an event.
     */
    private boolean isFroFlow;
    private String screenName;
    private String pageName;
    private String eventLabel;

    /**
     * The file is named only by the day, as in "2024-05-01.jpg" style, so captures on the same day
     * share one path and a later one replaces an earlier one.
     */
    private void takePhoto() {
        File photoFile = createOutputFile(getPhotoDirectory(getApplicationContext()), "yyyy-MM-dd", ".jpg");

        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        // The callback runs on the main executor, so the crop is moved off the main thread inside
        // onImageSaved.
        imageCapture.takePicture(
                options,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    private String actionToBePerformedOnImageSaved(@NonNull Uri savedUri){
                        return cropFrameFromUri(savedUri);
                    }

                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                        Uri savedUri = output.getSavedUri();
                        // When the saved URI is not reported, the URI is built from the file the
                        // capture was written to.
                        if (savedUri == null) {
                            savedUri = Uri.fromFile(photoFile);
                        }
                        // A separate final copy is needed because savedUri is reassigned above and
                        // the lambda can only capture an effectively final variable.
                        final Uri imageUri = savedUri;

                        // Crop off the main thread, deliver the result on the main thread
                        Observable.just("")
                            .subscribeOn(Schedulers.newThread())
                            .map(s -> actionToBePerformedOnImageSaved(imageUri))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any exception from cropping, such as a bitmap that failed to
                                    // decode or a window outside the bitmap, ends here with the
                                    // 1210 error screen.
                                    hideProgress();
                                    navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
                                }

                                @Override
                                public void onNext(String photoPath) {
                                    hideProgress();
                                    // A null path means saveJpeg failed and already opened the
                                    // error screen, so nothing else is done.
                                    if (photoPath != null) {
                                        finishWithPhoto(photoPath);
                                    }
                                }
                            });

                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // Reached when CameraX could not take or save the picture.
                        navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
                    }
                }
        );
    }



    private void cancelCapture() {
        // Result code 9 lets the caller tell a cancelled capture from RESULT_OK with a photo.
        setResult(9);
        finish();
    }


    private void finishWithPhoto(String photoPath) {
        Intent intent = new Intent();
        // The caller reads the cropped JPEG's absolute path from this extra.
        intent.putExtra("saved_ektp_photo_path", photoPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor because onCameraProviderReady reads the preview
        // view's display.
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    private boolean isDigisavingsFlow() {
        // True only when the previous screen name is non-empty and equals "digisavings" in any
        // letter case.
        return StringUtils4.isNotEmpty(getPreviousScreenName()) && "digisavings".equalsIgnoreCase(getPreviousScreenName());
    }

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

            // getDisplay returns a display only once the view is attached, which is why initViews
            // posts startCamera onto the view.
            int rotation = mCameraViewFinder.getDisplay().getRotation();
            Display display = mCameraViewFinder.getDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            // Both use cases ask for the screen's pixel size and current rotation, so the preview
            // and the photo share an aspect ratio that the crop mapping depends on.
            Preview preview = new Preview.Builder()
                    .setTargetRotation(rotation)
                    .setTargetResolution(new Size(displayMetrics.widthPixels, displayMetrics.heightPixels))
                    .build();
            preview.setSurfaceProvider(mCameraViewFinder.getSurfaceProvider());

            imageCapture = new ImageCapture.Builder()
                    .setTargetRotation(display.getRotation())
                    .setTargetResolution(new Size(displayMetrics.widthPixels, displayMetrics.heightPixels))
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build();

            // Reached only if getting the provider succeeded; the two exceptions below cover an
            // interrupted or failed provider lookup.
            bindUseCases(cameraProvider, preview);

        } catch (ExecutionException | InterruptedException e) {
            Logger5.printTrace(e);
            navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
        }
    }

    /**
     * Prefers a subfolder of the app's internal files directory. It falls back to internal files
     * when the folder still does not exist after mkdirs.
     */
    private File getPhotoDirectory(Context context) {
        File mediaDir = null;
        // Holds the internal files directory as its only element.
        File[] externalMediaDirs = new File[]{ context.getFilesDir() };
        if (externalMediaDirs != null && externalMediaDirs.length > 0) {
            mediaDir = new File(externalMediaDirs[0], context.getResources().getString(R.string.camera_dest_folder));
            // The result of mkdirs is not checked here; the exists test below decides whether the
            // folder can be used.
            mediaDir.mkdirs();
        }
        if (mediaDir != null && mediaDir.exists()) return mediaDir;

        return context.getFilesDir();
    }

    private File createOutputFile(File directory, String format, String extension) {
        // Locale.US keeps the digits in the file name in ASCII on any device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        long timeInMillis = System.currentTimeMillis();
        String fileName = dateFormat.format(timeInMillis) + extension;
        return new File(directory, fileName);
    }

    private void bindUseCases(ProcessCameraProvider cameraProvider, Preview preview) {
        try {
            // Unbinding first keeps a repeated bind from failing because use cases are still
            // bound.
            cameraProvider.unbindAll();
            // Binding to this activity makes CameraX start and stop the camera with the activity
            // lifecycle.
            cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageCapture
            );

        } catch (Exception e) {
            Logger5.printTrace(e);
            navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
        }
    }

    /**
     * Maps the overlay window from preview pixels to bitmap pixels with one scale for both axes and
     * the centre-crop offset of the preview. Example: preview 1080x2000, bitmap 3000x4000, frame at
     * (60, 340) sized 960x660 gives a crop at (167, 167) sized 2667x1833.
     */
    private String cropFrameFromUri(Uri savedUri) {
        RectF frameRect = mCameraOverlayView.getFrameRect();
        Bitmap unrotatedBitmap = null;
        try (InputStream inputStream = getContentResolver().openInputStream(savedUri)) {
            // decodeStream yields null for unreadable data, and an IOException also leaves the
            // bitmap null; the later getHeight call then throws, so the subscriber's onError shows
            // the error screen.
            unrotatedBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Logger5.printTrace(e);
        }
        // The bitmap is rotated upright before cropping so its axes match the portrait preview the
        // overlay was drawn on.
        Bitmap bitmap = rotateBitmapByExif(savedUri, unrotatedBitmap);

        // The preview view's size is the coordinate space of frameRect, since the overlay is laid
        // out over it.
        int previewHeight = mCameraViewFinder.getHeight();
        int previewWidth = mCameraViewFinder.getWidth();

        float frameHeight = frameRect.height();
        float frameWidth = frameRect.width();
        float frameX = frameRect.left;
        float frameY = frameRect.top;

        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        // Scale the overlay frame from preview coordinates to bitmap coordinates
        float scale = Math.max(bitmapWidth / (float)previewWidth, bitmapHeight / (float)previewHeight);
        float offsetX = (bitmapWidth - previewWidth * scale) / 2f;
        float offsetY = (bitmapHeight - previewHeight * scale) / 2f;
        frameX = frameX * scale + offsetX;
        frameY = frameY * scale + offsetY;
        frameWidth = frameWidth * scale;
        frameHeight = frameHeight * scale;

        // createBitmap throws if the scaled window reaches past the bitmap edges, which also ends
        // in the subscriber's onError.
        Bitmap frame = Bitmap.createBitmap(bitmap,
                Math.round(frameX),
                Math.round(frameY),
                Math.round(frameWidth),
                Math.round(frameHeight)
        );

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 70 trades size for detail; the crop is written as a new JPEG, not as the
        // original file.
        frame.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        byte[] jpegData = byteArrayOutputStream.toByteArray();

        return saveJpeg(jpegData);
    }

    private String saveJpeg(byte[] jpegData) {
        // Built the same way as in takePhoto, so on the same day this path equals the raw
        // capture's path and the cropped JPEG is written over it.
        File jpegFile = createOutputFile(getPhotoDirectory(getApplicationContext()), "yyyy-MM-dd", ".jpg");
        try {
            // The return value is not used; FileOutputStream creates or truncates the file anyway.
            jpegFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(jpegFile);
            try {
                fileOutputStream.write(jpegData);

                String[] paths = new String[]{ jpegFile.getPath() };
                String[] mimeTypes = new String[]{ "image/jpeg" };
                // Asks the media scanner to index the new JPEG; the scan runs on its own and its
                // result is not awaited.
                MediaScannerConnection.scanFile(this, paths, mimeTypes, null);
            } finally {
                // Closing in finally releases the stream even when the write throws.
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            Logger5.printTrace(e);
            navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
            return null;
        } catch (IOException e) {
            Logger5.printTrace(e);
            navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
            return null;
        }
        // The path is returned only when the write succeeded. A failure opens the 1210 error
        // screen and returns null.
        return jpegFile.getAbsolutePath();
    }

    private Bitmap rotateBitmapByExif(Uri savedUri, Bitmap bitmap) {
        ExifInterface exif = null;
        try {
            // ExifInterface can read from an InputStream only from API 24, so older devices read
            // it from the file path instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                try (InputStream inputStream = getContentResolver().openInputStream(savedUri)) {
                    exif = new ExifInterface(inputStream);
                }
            } else {
                // The path form only works for file URIs, which the fallback in takePhoto
                // produces.
                exif = new ExifInterface(savedUri.getPath());
            }
        } catch (FileNotFoundException e) {
            Logger5.printTrace(e);
            navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
        } catch (IOException e) {
            Logger5.printTrace(e);
            navigateToScreen(getString(R.string.critical_err_code_dbs_1210), getString(R.string.lbl_ektp_scan_server_down_msg), getString(R.string.lbl_ektp_scan_server_down_title), 2, -1, 1210);
        }
        // Missing EXIF data, or a failed read, counts as undefined and leaves the bitmap
        // unrotated. A read failure still opens the error screen.
        int orientation = exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;
        // Only the three plain rotations are handled; mirrored orientations fall to the default
        // and are left as they are.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateBitmap(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateBitmap(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateBitmap(bitmap, 270);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                break;
        }
        return bitmap;
    }

    /**
     * Rotating by 90 or 270 swaps width and height, as when a 4000x3000 bitmap becomes 3000x4000;
     * filtering smooths the resampled pixels.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void dismissErrorDialog() {
        // Looks the dialog up by its tag and does nothing when none is showing.
        Fragment errorSupportDialogFragment = getSupportFragmentManager().findFragmentByTag(ErrorSupportDialogFragment.TAG);
        if (errorSupportDialogFragment != null) {
            DialogFragment fragment = (DialogFragment) errorSupportDialogFragment;
            fragment.dismiss();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ektp_capture;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

        // Checked once here from the event bus; the rest of the activity reads the stored flag.
        isFroFlow = DigibankUtils.isUlFroFlow(eventBus);
        // In the FRO flow the screen name joins three strings; otherwise it joins two. The format
        // pattern is built by repeating "%s".
        screenName = isFroFlow ? String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getTrackingScreenName(), getString(R.string.ektp_capture_page_name), getString(R.string.ektp_scan_page_name_fro)) : String.format(StringUtils4.repeat(Integer.parseInt("2"), "%s"), getString(R.string.ekyc_page_name), getString(2131887250));
        Logger6.tag("EktpCaptureActivity").log("Screen Name = %s", screenName);
        trackAdobeAnalytic(screenName);

        // Must run after screenName is set, because the override below reads it in the FRO flow.
        dismissNativeDialog();

        cameraExecutor = Executors.newSingleThreadExecutor();

        // Posting delays startCamera until the view is attached and laid out, so its display and
        // size are available.
        mCameraViewFinder.post(this::startCamera);
    }

    @Override
    public void onConfirm(int dialogId, int option) {
        // Option 2 clears the progress indicator and the error dialog, then ends with result code
        // 9; other options go to the base class.
        if (option == 2) {
            hideProgress();
            dismissErrorDialog();
            cancelCapture();
        } else {
            super.onConfirm(dialogId, option);
        }
    }

    @Override
    public void onBack(int dialogId, int option) {
        if (option == 2) {
            hideProgress();
            cancelCapture();
        } else {
            super.onBack(dialogId, option);
        }
    }

    @Override
    public void onBackPressed() {
        // In the FRO flow, going back also sets UL_FRO_PAGE_LOAD on the event bus and shows the
        // alert dialog; every path then cancels with result code 9.
        if (isFroFlow) {
            eventLabel = getString(R.string.back_label);
            pageName = getString(R.string.client_rm_consent_page_name);
            eventBus.putData("UL_FRO_PAGE_LOAD", true);
            showAlertDialog(screenName, pageName, "button click", eventLabel);
        }
        cancelCapture();
    }

    @OnClick(com.lorsatix.ut_landing_extn.R.id.closeBtn)
    public void onCloseBtnClick() {
        // The FRO flow reports the back label, and the other flows report the cross label.
        eventLabel = isFroFlow ? getString(R.string.back_label) : getString(R.string.dbs_cross);
        if (isFroFlow) {
            pageName = getString(2131886309);
            eventBus.putData("UL_FRO_PAGE_LOAD", true);
            showAlertDialog(screenName, pageName, "button click", eventLabel);
        } else
            trackEvents(screenName, "button click", eventLabel);
        cancelCapture();
    }

    @OnClick(com.lorsatix.ut_landing_extn.R.id.captureBtn)
    public void onCaptureClick() {
        eventLabel = isFroFlow ? getString(R.string.back_label) : getString(R.string.action_take_photo);
        if (isFroFlow) {
            pageName = getString(R.string.ektp_intro_page_name_fro);
            showAlertDialog(screenName, pageName, "button click", eventLabel);
        } else
            trackEvents(screenName, "button click", eventLabel);
        // Builds a notice from the current screen name, "_" and "capture".
        showNativeNotice(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenName2(), "_", "capture"));
        // The progress indicator stays up until the crop subscriber's onNext or onError hides it.
        showProgress("");
        takePhoto();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initViews ran, since that is where the executor is created.
        cameraExecutor.shutdown();
    }

    @Override
    public void dismissNativeDialog() {
        super.dismissNativeDialog();
        // Stores an empty previous screen name in the FRO flow unless screenName contains the
        // given string; otherwise it stores "digisavings".
        setPreviousScreenName(isFroFlow && !screenName.contains(getString(2131887250)) ? "" : "digisavings");
        // Relies on the value set above: in the FRO flow with an empty previous name,
        // isDigisavingsFlow is false and the suffix is "FRO UL". Outside the FRO flow the suffix
        // is "FRO CASA".
        setScreenName(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenName2(), '.', isFroFlow && !isDigisavingsFlow() ? "FRO UL" : "FRO CASA"));
    }
}
