/*
 * The failed-elevation screen. It swaps the back button's icon for a close icon. It then gives a
 * lambda to b.B for another view in the layout. That lambda and btnBackClicked both read the
 * preference string stored under "gcm_key" and pass it to presenter.onElevationFailedClose.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.PreferenceUtils;

public class ElevationFailedFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    @Override
    public int layoutId() {
        return 2131558949;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // The button keeps its binding and click handler; only the image resource changes here,
        // after the base setup has run.
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        b.B(view.findViewById(2131362223), clickedView -> {
            // getContext() is called when the view is used, not when the lambda is created, so the
            // value read is whatever "gcm_key" holds at that moment.
            String userName = PreferenceUtils.getString(getContext().getApplicationContext(), "gcm_key");
            presenter.onElevationFailedClose(userName);
        });
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void btnBackClicked() {
        // The value is read from application-context preferences on every click and is not cached,
        // so a change between clicks is picked up.
        String userName = PreferenceUtils.getString(getContext().getApplicationContext(), "gcm_key");
        presenter.onElevationFailedClose(userName);
    }
}
