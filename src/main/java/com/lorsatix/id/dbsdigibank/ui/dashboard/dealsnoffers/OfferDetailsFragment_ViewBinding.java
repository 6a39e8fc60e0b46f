/*
 * Binds OfferDetailsFragment's view fields to its inflated layout and routes taps on the share and
 * get-offer buttons to shareOffer and getThisOfferClick. The constructor looks up each required
 * view by ID and casts it to the field's type. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind nulls every bound field, then lets the base binding
 * clear the inherited ones, and it throws if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class OfferDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private OfferDetailsFragment target;

    private View viewShareOffer;

    private View viewGetOffer;

    @UiThread
    public OfferDetailsFragment_ViewBinding(OfferDetailsFragment target, View source) {
        // The base binding runs first and binds the fields inherited from AppBaseFragment.
        super(target, source);

        this.target = target;

        // Each lookup takes a description naming the field, which identifies the binding when the
        // view cannot be found.
        target.mOfferTitle = ViewFinder.findRequiredViewAsType(source, R.id.mOfferTitle, "field 'mOfferTitle'", DBSTextView.class);
        target.mOfferDate = ViewFinder.findRequiredViewAsType(source, R.id.mOfferDate, "field 'mOfferDate'", DBSTextView.class);
        target.mOfferDescription = ViewFinder.findRequiredViewAsType(source, R.id.mOfferDescription, "field 'mOfferDescription'", DBSTextView.class);
        target.mOfferTermsAndConditions = ViewFinder.findRequiredViewAsType(source, R.id.mOfferTermsAndConditions, "field 'mOfferTermsAndConditions'", DBSTextView.class);
        target.rlToolbar = ViewFinder.findRequiredViewAsType(source, R.id.main_navbar, "field 'rlToolbar'", RelativeLayout.class);
        // The toolbar action button is both the btnKasistoToolbar field and the click source for
        // shareOffer, so it is looked up once and then cast.
        viewShareOffer = ViewFinder.findRequiredView(source, R.id.btnKasistoToolbar, "field 'btnKasistoToolbar' and method 'shareOffer'");
        target.btnKasistoToolbar = ViewFinder.castView(viewShareOffer, R.id.btnKasistoToolbar, "field 'btnKasistoToolbar'", ImageButton.class);
        // Taps reach the fragment only through onDebouncedClick.
        viewShareOffer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.shareOffer();
            }
        });

        target.toolBarShadow = ViewFinder.findRequiredView(source, R.id.toolBarShadow, "field 'toolBarShadow'");
        target.nestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.banner = ViewFinder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);

        // The title view's ID comes from another module's R class, unlike the other IDs in this
        // binding.
        target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'toolBarTitle'",
                com.lorsatix.id.dbsdigibank.ui.components.DBSTextView.class);


        // The get-offer button likewise serves as both a field and the click source for
        // getThisOfferClick.
        viewGetOffer = ViewFinder.findRequiredView(source, R.id.getOfferBtn, "field 'getOfferBtn' and method 'getThisOfferClick'");
        target.getOfferBtn = ViewFinder.castView(viewGetOffer, R.id.getOfferBtn, "field 'getOfferBtn'", Button.class);
        viewGetOffer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.getThisOfferClick();
            }
        });
    }

    @Override
    public void unbind() {
        OfferDetailsFragment target = this.target;
        // A second unbind throws, because the line below clears target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOfferTitle = null;
        target.mOfferDate = null;
        target.mOfferDescription = null;
        target.mOfferTermsAndConditions = null;
        target.rlToolbar = null;
        target.btnKasistoToolbar = null;
        target.toolBarShadow = null;
        target.nestedScrollView = null;
        target.banner = null;
        target.toolBarTitle = null;
        target.getOfferBtn = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold callbacks into the fragment.
        viewShareOffer.setOnClickListener(null);
        viewShareOffer = null;
        viewGetOffer.setOnClickListener(null);
        viewGetOffer = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
