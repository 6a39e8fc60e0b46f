/*
 * Attaches the three views of one offer row, a title, a subtitle and an image, to OfferViewHolder
 * fields by resource id, and nulls those fields again in unbind. Unlike the fragment bindings, it
 * has no base class to call and installs no click listeners; the row click is set in
 * OfferViewHolder itself.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class DealsOffersAdapter$OfferViewHolder_ViewBinding implements Unbinder {
    /**
     * This reference is null once unbind has run, which is how a repeated unbind is detected.
     */
    private DealsOffersAdapter.OfferViewHolder target;

    @UiThread
    public DealsOffersAdapter$OfferViewHolder_ViewBinding(final DealsOffersAdapter.OfferViewHolder target, View source) {

        this.target = target;

        // These ids match the @BindView ids declared on OfferViewHolder.
        target.mTvOffer = ViewFinder.findRequiredViewAsType(source, 2131367053, "field 'mTvOffer'", DBSTextView.class);
        target.tv_offer_subtitle = ViewFinder.findRequiredViewAsType(source, 2131367055, "field 'tv_offer_subtitle'", DBSTextView.class);
        target.mIvOffer = ViewFinder.findRequiredViewAsType(source, 2131364401, "field 'mIvOffer'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealsOffersAdapter.OfferViewHolder target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvOffer = null;
        target.tv_offer_subtitle = null;
        target.mIvOffer = null;
    }
}
