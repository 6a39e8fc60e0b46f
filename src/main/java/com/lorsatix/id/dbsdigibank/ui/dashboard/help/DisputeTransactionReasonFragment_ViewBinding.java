/*
 * Binds the dispute-reason screen's text input and button into its fragment, and routes button
 * clicks through a debounced listener to the fragment's onThanksClicked. The constructor runs once
 * the view hierarchy exists. unbind reverses each step, clearing the fragment's fields and the
 * listener before the base binding unbinds its own views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class DisputeTransactionReasonFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DisputeTransactionReasonFragment fragment;
    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View buttonView;

    @UiThread
    public DisputeTransactionReasonFragment_ViewBinding(final DisputeTransactionReasonFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.transactionReason = ViewFinder.findRequiredViewAsType(source, 2131363579, "field 'transactionReason'", DBSTextInputLayout.class);
        // The description names both the field and the method, so the lookup's reporting covers
        // both uses of this view.
        View view = ViewFinder.findRequiredView(source, 2131362221, "field 'button' and method 'onThanksClicked'");
        fragment.button = ViewFinder.castView(view, 2131362221, "field 'button'", DBSButton.class);
        this.buttonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                fragment.onThanksClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DisputeTransactionReasonFragment fragment = this.fragment;
        // A second unbind fails fast here, because the first one cleared the fragment reference.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.transactionReason = null;
        fragment.button = null;
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
        super.unbind();
    }
}
