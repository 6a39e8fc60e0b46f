/*
 * Binds RewardsRedeemptionFragment's views from its layout into the fragment's fields, and routes
 * clicks on the confirm button and the PDF link through debounced listeners to confirmReward and
 * viewPdf. unbind clears the fields, detaches both listeners and can be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RewardsRedeemptionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RewardsRedeemptionFragment target;

    /**
     * Both click views are kept so unbind can remove their listeners after the fields are cleared.
     */
    private View confirmView;

    private View viewPdfView;

    @UiThread
    public RewardsRedeemptionFragment_ViewBinding(final RewardsRedeemptionFragment target, View source) {
        super(target, source);

        this.target = target;

        // The quoted text names the fragment field each lookup fills.
        target.backButton = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'backButton'", ImageButton.class);
        target.pointsType = ViewFinder.findRequiredViewAsType(source, 2131367086, "field 'pointsType'", DBSTextView.class);
        target.pointsValue = ViewFinder.findRequiredViewAsType(source, 2131367087, "field 'pointsValue'", DBSTextView.class);
        target.rewardCardName = ViewFinder.findRequiredViewAsType(source, 2131365755, "field 'rewardCardName'", DBSTextView.class);
        target.rewardCardNumber = ViewFinder.findRequiredViewAsType(source, 2131365756, "field 'rewardCardNumber'", DBSTextView.class);
        target.redeemablePoints = ViewFinder.findRequiredViewAsType(source, 2131365526, "field 'redeemablePoints'", DBSTextView.class);
        target.redeemableItemName = ViewFinder.findRequiredViewAsType(source, 2131367120, "field 'redeemableItemName'", DBSTextView.class);
        target.minQty = ViewFinder.findRequiredViewAsType(source, 2131363028, "field 'minQty'", DBSTextInputLayout.class);
        // The confirm view is first found untyped, so the same view object serves as the button
        // field and as the click source.
        View view = ViewFinder.findRequiredView(source, 2131362285, "field 'confirm' and method 'confirmReward'");
        target.confirm = ViewFinder.castView(view, 2131362285, "field 'confirm'", DBSButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.confirmReward();
            }
        });
        // view is reused for the PDF link; the confirm view is already saved in confirmView.
        view = ViewFinder.findRequiredView(source, 2131367305, "field 'viewPdf' and method 'viewPdf'");
        target.viewPdf = ViewFinder.castView(view, 2131367305, "field 'viewPdf'", DBSTextView.class);
        viewPdfView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.viewPdf();
            }
        });
    }

    @Override
    public void unbind() {
        RewardsRedeemptionFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.pointsType = null;
        target.pointsValue = null;
        target.rewardCardName = null;
        target.rewardCardNumber = null;
        target.redeemablePoints = null;
        target.redeemableItemName = null;
        target.minQty = null;
        target.confirm = null;
        target.viewPdf = null;

        // Each anonymous listener captures the fragment through target, so detaching them drops
        // that reference from the views.
        confirmView.setOnClickListener(null);
        confirmView = null;
        viewPdfView.setOnClickListener(null);
        viewPdfView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
