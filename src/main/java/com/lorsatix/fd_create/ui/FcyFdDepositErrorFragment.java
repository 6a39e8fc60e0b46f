/*
 * Shows a failure screen using the layout from layoutRes; on setup it records a page view, then
 * wires the close icon and the main button so that both go back, and the main button also sends an
 * analytics event.
 */
package com.lorsatix.fd_create.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;

public class FcyFdDepositErrorFragment extends FycFdBaseFragment<FycFdBaseViewModel> {

    public FcyFdDepositErrorFragment() {
    }

    public static FcyFdDepositErrorFragment newInstance() {
        return new FcyFdDepositErrorFragment();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fcyfdmfe_fragment_fcy_fd_create_failure;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {

        //track analytics
        trackAdobeAnalytic(getScreenName());

        ImageView imgViewClose = view.findViewById(R.id.btn_close);
        b.B(imgViewClose, v -> doBackPressed());

        Button btnPlaceOrder = view.findViewById(R.id.fyc_fd_btn_place_order);
        // Both steps run in this order: go back first, then send the event labelled with the
        // back-to-home string.
        b.B(btnPlaceOrder, v -> {
            doBackPressed();
            trackEvents(getScreenName(),null,getString(R.string.fd_back_to_home));
        });
    }

    @Override
    public FycFdBaseViewModel getViewModel() {
        // Each call builds a new view model; this fragment caches none.
        return new FycFdBaseViewModel(getAppContext());
    }
}
