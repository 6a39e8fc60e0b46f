/*
 * Data binding base class that holds the views of an offers layout and a bindable OffersViewModel.
 * The layout has header, body and footer sections inside a frame container, a logo, four text
 * views, a card, a web view, tabs and a pager. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view in its own public final
 * field. Callers read these fields directly instead of looking views up. Attaching the view model
 * is left to the subclass through the abstract setViewModel.
 */
package com.lorsatix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.prelogin.ui.offers.BottomSheetViewPager;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSWebView;
import com.google.android.material.tabs.TabLayout;

public abstract class OffersBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final DBSTextView titleText;

    @NonNull
    public final DBSTextView subtitleText;

    @NonNull
    public final DBSTextView descriptionText;

    @NonNull
    public final DBSTextView priceText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final DBSWebView termsWebView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BottomSheetViewPager offersPager;

    @Bindable
    protected OffersViewModel viewModel;

    protected OffersBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, AppCompatImageView logoImage, DBSTextView titleText, DBSTextView subtitleText, DBSTextView descriptionText, DBSTextView priceText, CardView cardView, DBSWebView termsWebView, TabLayout tabLayout, BottomSheetViewPager offersPager) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.cardView = cardView;
        this.termsWebView = termsWebView;
        this.tabLayout = tabLayout;
        this.offersPager = offersPager;
    }

    public abstract void setViewModel(@Nullable OffersViewModel offersViewModel);
}
