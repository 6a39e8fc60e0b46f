/*
 * Binds and releases the three views the status-check fragment shows. After the base binding has
 * run, the constructor looks up the animation and the two text views in the inflated layout and
 * assigns them to the fragment's fields. unbind clears those fields and the target, then the base
 * bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.qris_extn.R;

public class FundTransferStatusCheckFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private FundTransferStatusCheckFragment target;

    @UiThread
    public FundTransferStatusCheckFragment_ViewBinding(FundTransferStatusCheckFragment target, View source) {
        super(target, source);
        this.target = target;

        target.authentication_message = ViewFinder.findRequiredViewAsType(source, R.id.authentication_message, "field 'authentication_message'", TextView.class);
        target.animationView = ViewFinder.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        target.authentication = ViewFinder.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", TextView.class);
    }

    @Override
    public void unbind() {
        FundTransferStatusCheckFragment target = this.target;
        if (target == null) {
            // A second unbind fails, since the first one clears the target reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.authentication_message = null;
        target.animationView = null;
        target.authentication = null;

        super.unbind();
    }
}
