/*
 * Takes a selfie with the system camera app and passes it to AOBImagePreviewFragment, in the same
 * way AOBTakePictureFragment handles its photo. Each tap on continue first logs
 * SelfieAlternateOnboarding, then checks the CAMERA permission before launchCamera starts the
 * capture with request code 100. On RESULT_OK the preview bundle carries the number, the file
 * path, selfie=true and a title string. imageFile is kept only in the field, so showImagePreview
 * depends on the same instance that launched the camera receiving the result.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BitmapUtils;
import com.lorsatix.ScreenPresenter;
import com.lorsatix.KtpNumberView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AOBTakeSelfieFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {

    /**
     * Read from the ektp_no argument in setUpFragmentUI; it is null when no arguments were given.
     */
    private String ektpNumber;
    private File imageFile;


    public static AOBTakeSelfieFragment newInstance(Bundle bundle) {
        AOBTakeSelfieFragment fragment = new AOBTakeSelfieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558852;
    }

    @Override
    public void handleResponse(Object obj) {

    }

    @Override
    public void clear() {
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    public void doContinueButtonAction() {

        Map<String, Object> installAttr = new HashMap<>();
        installAttr.put("af_date_a", DigibankUtils.getCurrentDate());
        // The event is logged before the permission check, so it fires even when the permission is
        // later denied.
        trackEvent("SelfieAlternateOnboarding", installAttr);

        // Below M the CAMERA permission is granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                launchCamera();
            }
        } else {
            launchCamera();
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        if (getArguments() == null)
            return;

        ektpNumber = getArguments().getString("ektp_no");
    }

    private void launchCamera() {

        if(getActivity() == null)
            return;

        // The timestamp has second resolution, for example photo_<8 digits>_<6 digits>.png, so two
        // launches within one second write to the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        imageFile = new File(BitmapUtils.getPicturesDir(getAppContext()), "/photo_" + timeStamp +".png");
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // rejects the file.
        Uri photoUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imageFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant of the single requested permission reopens the camera; a denial leaves the
        // screen as it is.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 matches startActivityForResult in launchCamera, and the image is read from
        // imageFile rather than from data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            showImagePreview();
        }
    }

    private void showImagePreview() {
        Bundle bundle = new Bundle();
        bundle.putString("ektp_no", ektpNumber);
        bundle.putString("imagefile", imageFile.getAbsolutePath());
        // The selfie flag and the title are the only extras beyond what AOBTakePictureFragment
        // puts in its preview bundle.
        bundle.putBoolean("selfie", true);
        bundle.putString("title", getString(2131892264));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AOBImagePreviewFragment.newInstance(bundle), getFragmentManager(), true, false);
    }
}
