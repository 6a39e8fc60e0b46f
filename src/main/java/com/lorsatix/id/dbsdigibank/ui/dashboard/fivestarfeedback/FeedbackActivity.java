/*
 * Hosts the rating screen. It takes the AppTimeCalculationResponse parcel from the launching
 * intent and repacks it under the same key into a Bundle. It then shows a RatingFragment built
 * from that bundle in the content frame. Back presses go to the fragment's doBackButtonAction,
 * which clears the stored preference key.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

public class FeedbackActivity extends AppBaseActivity<ValueProvider>
{
    private RatingFragment ratingFragment;

    @Override
    public int layoutId()
    {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState)
    {
        // Null when the extra is absent; RatingFragment checks for null before reading any time.
        AppTimeCalculationResponse appTimeCalculationResponse = getIntent().getParcelableExtra("appTimeCalculationResponse");
        Bundle bundle = new Bundle();
            bundle.putParcelable("appTimeCalculationResponse", appTimeCalculationResponse);
            ratingFragment = RatingFragment.newInstance(bundle);
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, ratingFragment, getSupportFragmentManager(),
                    true, false);
    }
    @Override
    public void onBackPressed() {
        ratingFragment.doBackButtonAction();
    }
}
