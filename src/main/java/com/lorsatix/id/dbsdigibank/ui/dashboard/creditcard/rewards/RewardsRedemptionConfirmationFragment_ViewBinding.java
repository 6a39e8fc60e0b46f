/*
 * Connects the redemption confirmation fragment to its inflated layout. The constructor looks up
 * nine text views and one button by resource id and stores each one in a field of the fragment. It
 * also wires the button's clicks, through a debounced listener, to the fragment's
 * setSubmitRewardsRedeem. unbind undoes all of this: it nulls the fragment fields, detaches the
 * listener and then runs the base class cleanup. The binding can be cleared only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RewardsRedemptionConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RewardsRedemptionConfirmationFragment target;
    /**
     * Kept apart from target.submitRewardsRedeem so that unbind still holds the clicked view after
     * the fragment's field has been set to null.
     */
    private View submitRewardsRedeemView;

    @UiThread
    public RewardsRedemptionConfirmationFragment_ViewBinding(final RewardsRedemptionConfirmationFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.rewardName = ViewFinder.findRequiredViewAsType(source, 2131365767, "field 'rewardName'", DBSTextView.class);
        target.rewardName1 = ViewFinder.findRequiredViewAsType(source, 2131365769, "field 'rewardName1'", DBSTextView.class);
        target.rewardQuantity = ViewFinder.findRequiredViewAsType(source, 2131365771, "field 'rewardQuantity'", DBSTextView.class);
        // rewardPoints is looked up as a plain TextView, while the other text fields use
        // DBSTextView, so the fragment's field must accept a TextView.
        target.rewardPoints = ViewFinder.findRequiredViewAsType(source, 2131365772, "field 'rewardPoints'", TextView.class);
        target.cardName = ViewFinder.findRequiredViewAsType(source, 2131365773, "field 'cardName'", DBSTextView.class);
        target.cardNumber = ViewFinder.findRequiredViewAsType(source, 2131365774, "field 'cardNumber'", DBSTextView.class);
        target.remainingPoints = ViewFinder.findRequiredViewAsType(source, 2131365775, "field 'remainingPoints'", DBSTextView.class);
        target.rewardStatus = ViewFinder.findRequiredViewAsType(source, 2131365776, "field 'rewardStatus'", DBSTextView.class);
        target.rewardDate = ViewFinder.findRequiredViewAsType(source, 2131365768, "field 'rewardDate'", DBSTextView.class);
        // The button is first fetched as a plain View, so the same reference can be cast into the
        // fragment field and also keep the click listener.
        view = ViewFinder.findRequiredView(source, 2131366258, "field 'submitRewardsRedeem' and method 'setSubmitRewardsRedeem'");
        target.submitRewardsRedeem = ViewFinder.castView(view, 2131366258, "field 'submitRewardsRedeem'", DBSButton.class);
        this.submitRewardsRedeemView = view;
        // The anonymous listener captures the final target parameter, so it keeps the fragment
        // referenced until unbind removes the listener.
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View source) {
                target.setSubmitRewardsRedeem();
            }
        });
    }

    @Override
    public void unbind() {
        RewardsRedemptionConfirmationFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this.target before anything else is what sends any later unbind into the
            // exception branch.
            this.target = null;
            target.rewardName = null;
            target.rewardName1 = null;
            target.rewardQuantity = null;
            target.rewardPoints = null;
            target.cardName = null;
            target.cardNumber = null;
            target.remainingPoints = null;
            target.rewardStatus = null;
            target.rewardDate = null;
            target.submitRewardsRedeem = null;
            // Removing the listener drops the view's reference to the captured fragment.
            this.submitRewardsRedeemView.setOnClickListener(null);
            this.submitRewardsRedeemView = null;
            // The base class clears its own bindings only after this class has cleared the
            // fragment's fields.
            super.unbind();
        }
    }
}
