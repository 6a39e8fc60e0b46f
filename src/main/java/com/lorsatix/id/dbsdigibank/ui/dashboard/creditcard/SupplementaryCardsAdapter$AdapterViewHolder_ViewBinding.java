/*
 * Binds a supplementary-card row holder to its item layout: the constructor finds eight required
 * views inside the row and writes them into the holder's fields, and unbind clears them again.
 * Unlike the fragment binding, no click listeners are attached here, so unbind only has to null
 * the fields. The holder keeps these references for as long as the binding lasts, and unbind may
 * run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SupplementaryCardsAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null signals that the bindings are already cleared.
     */
    private SupplementaryCardsAdapter.AdapterViewHolder target;

    @UiThread
    public SupplementaryCardsAdapter$AdapterViewHolder_ViewBinding(SupplementaryCardsAdapter.AdapterViewHolder target,
                                                                   View source) {
        this.target = target;

        // Every lookup is scoped to source, the row's item view, and each view is required and
        // cast to the stated widget type.
        target.supplCardActivateContainer = ViewFinder.findRequiredViewAsType(source, R.id.sc_activate_container, "field 'supplCardActivateContainer'", RelativeLayout.class);
        target.supplCardPinContainer = ViewFinder.findRequiredViewAsType(source, R.id.sc_activate_pin_container, "field 'supplCardPinContainer'", RelativeLayout.class);
        target.supplementCardNumber = ViewFinder.findRequiredViewAsType(source, R.id.sc_no, "field 'supplementCardNumber'", TextView.class);
        target.supplementCardHolderName = ViewFinder.findRequiredViewAsType(source, R.id.sc_card_holder_name, "field 'supplementCardHolderName'", TextView.class);
        target.pin = ViewFinder.findRequiredViewAsType(source, R.id.pin, "field 'pin'", TextView.class);
        target.supplementCardActivate = ViewFinder.findRequiredViewAsType(source, R.id.sc_activate, "field 'supplementCardActivate'", TextView.class);
        target.supplementCard = ViewFinder.findRequiredViewAsType(source, R.id.card_txt, "field 'supplementCard'", TextView.class);
        target.supplementCardImage = ViewFinder.findRequiredViewAsType(source, R.id.suppl_credit_card_img, "field 'supplementCardImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the holder's fields are
        // reset.
        SupplementaryCardsAdapter.AdapterViewHolder target = this.target;
        // A second unbind hits this check and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are reset; no listeners were set by this binding, so none need removing.
        target.supplCardActivateContainer = null;
        target.supplCardPinContainer = null;
        target.supplementCardNumber = null;
        target.supplementCardHolderName = null;
        target.pin = null;
        target.supplementCardActivate = null;
        target.supplementCard = null;
        target.supplementCardImage = null;
    }
}
