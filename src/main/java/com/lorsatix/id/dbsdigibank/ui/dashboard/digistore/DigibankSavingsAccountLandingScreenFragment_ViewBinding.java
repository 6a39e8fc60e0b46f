/*
 * Connects the landing fragment to its layout: the constructor finds each view by id, stores it in
 * the fragment's public fields and attaches click listeners that call the fragment's handlers, and
 * unbind reverses all of it. The banner, close and later views are required and found through
 * ViewFinder with messages naming the field, while the open button is found with findViewById and
 * wired only if present. Views that get listeners are also kept in this object's own fields so
 * unbind can detach them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ViewFinder;

public class DigibankSavingsAccountLandingScreenFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; its null value marks the bindings as cleared.
     */
    private DigibankSavingsAccountLandingScreenFragment fragment;

    private View bannerView;
    private View closeButtonView;
    private View latterButtonView;
    private View openButtonView;

    @UiThread
    public DigibankSavingsAccountLandingScreenFragment_ViewBinding(final DigibankSavingsAccountLandingScreenFragment target, View source) {
        // The base binding handles the base fragment's views first.
        super(target, source);

        this.fragment = target;

        target.bodySectionRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.body_section_recycler_view, "field 'bodySectionRecyclerView'", RecyclerView.class);
        bannerView = ViewFinder.findRequiredView(source, R.id.banner_iv, "field 'bannerIv'");
        target.bannerIv = ViewFinder.castView(bannerView, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
        // Tapping the banner opens the web page through goToWebPage.
        bannerView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.goToWebPage();
            }
        });

        target.parentView = ViewFinder.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", ConstraintLayout.class);
        closeButtonView = ViewFinder.findRequiredView(source, com.lorsatix.fd_create_extn.R.id.btn_close, "field 'mCloseButton'");
        target.mCloseButton = ViewFinder.castView(closeButtonView, com.lorsatix.fd_create_extn.R.id.btn_close, "field 'mCloseButton'", ImageView.class);
        // The close button calls onBackClicked, so it tracks and then navigates back.
        closeButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onBackClicked();
            }
        });

        latterButtonView = ViewFinder.findRequiredView(source, R.id.latterButton, "field 'mLatterButton'");
        target.mLatterButton = ViewFinder.castView(latterButtonView, R.id.latterButton, "field 'mLatterButton'", DBSButton.class);
        latterButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickMayBeLater();
            }
        });

        // The layout may lack this view; no exception is raised, and openButtonView then stays
        // null.
        View view = source.findViewById(R.id.openButton);
        if (view != null) {
            openButtonView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View p0) {
                    target.onClickOpenDigiSaving();
                }
            });
        }
    }

    @Override
    public void unbind() {
        DigibankSavingsAccountLandingScreenFragment target = this.fragment;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.bodySectionRecyclerView = null;
        target.bannerIv = null;
        target.parentView = null;
        target.mCloseButton = null;
        target.mLatterButton = null;

        bannerView.setOnClickListener(null);
        bannerView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        latterButtonView.setOnClickListener(null);
        latterButtonView = null;

        // Matches the optional lookup in the constructor.
        if (openButtonView != null) {
            openButtonView.setOnClickListener(null);
            openButtonView = null;
        }

        // The base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
