package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.KtpNumberView;
import com.lorsatix.ScreenPresenter;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Shows the photo just taken ("imagefile") for the e-KTP number ("ektp_no"). Confirming the
 * e-KTP photo goes on to the selfie step; confirming the selfie ("selfie" set, with its "title")
 * goes on to the validation screen.
 */
public class AOBImagePreviewFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {

    ImageView mImageCapture;
    DBSTextView mTextTitle;

    private String ektpNumber;
    private boolean selfie;

    public static AOBImagePreviewFragment newInstance(Bundle bundle) {
        AOBImagePreviewFragment fragment = new AOBImagePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return com.lorsatix.id.dbsdigibank.R.layout.aob_image_preview_fragment;
    }

    @Override
    public void handleResponse(Object obj) {

    }

    @Override
    public void clear() {
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        if (getArguments() == null)
            return;

        ektpNumber = getArguments().getString("ektp_no");
        selfie = getArguments().getBoolean("selfie", false);
        String title = getArguments().getString("title");
        if (title != null) {
            mTextTitle.setText(title);
        }
        String imageFile = getArguments().getString("imagefile");
        if (imageFile != null) {
            mImageCapture.setImageBitmap(BitmapFactory.decodeFile(imageFile));
        }
    }

    public void doContinueButtonAction() {
        if (selfie) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AOBValidatedFragment.newInstance(), getFragmentManager(), true, false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ektp_no", ektpNumber);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AOBTakeSelfieFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }
}
