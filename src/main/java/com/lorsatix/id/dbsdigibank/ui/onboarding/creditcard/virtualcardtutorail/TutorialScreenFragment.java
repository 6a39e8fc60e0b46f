/*
 * One content page of the virtual card tutorial. On setup it reads a DialogActionData from the
 * "model" argument and shows its title, description and icon. The activity creates each instance
 * with that argument. The skip link sends the user to the dashboard through the hosting
 * VirtualCardTutorialActivity.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DialogActionData;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TutorialScreenFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(R.id.tvTutorialHeading)
    DBSTextView mTutorialHeading;
    @BindView(R.id.tutorial_description)
    DBSTextView mTutorialDescription;
    @BindView(R.id.tutorial_imageView)
    ImageView mTutorialImage;

    private DialogActionData model;

    public static TutorialScreenFragment newInstance() {
        return new TutorialScreenFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_screen_tutorial;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceSate, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceSate, rootView);
        // Needs arguments to be set; the activity puts the model under the "model" key before
        // adding the page.
        model = getArguments().getParcelable("model");
        if (model != null) {
            mTutorialHeading.setText(model.getTitle());
            mTutorialDescription.setText(model.getDescription());
            int resId = model.getIconResId();
            // An icon id of zero or less means no icon, so the image is removed from the layout
            // rather than left empty.
            if (resId > 0) {
                mTutorialImage.setImageResource(resId);
            } else {
                mTutorialImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs the click under the skip label, then leaves for the dashboard.
     */
    @OnClick(R.id.boarding_txt_skip)
    public void skipClick() {
        ((VirtualCardTutorialActivity) getActivity()).navigateToDashboard(getString(R.string.skip));
    }
}
