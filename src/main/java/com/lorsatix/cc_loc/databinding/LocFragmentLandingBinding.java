/*
 * Declares the typed view holder for the loc_fragment_landing layout. Public final fields expose
 * the app bar, collapsing toolbar, divider, tab strip and pager, plus two nested bindings for an
 * included header and an included toolbar, and there is one bindable view-model slot. The static
 * inflate and bind helpers all go through ViewDataBinding with R.layout.loc_fragment_landing,
 * which resolves the binding class by layout id. The non-deprecated helpers only supply
 * DataBindingUtil's default component. Setting the view model is abstract, so the subclass decides
 * how a new value reaches the views.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.viewmodel.LocLandingViewModel;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LocFragmentLandingBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final View landingDivider;

    @NonNull
    public final LocLandingHeaderBinding locLandingHeader;

    @NonNull
    public final LocToolbarBinding locLandingToolbar;

    @NonNull
    public final TabLayout locTabLanding;

    @NonNull
    public final DBSViewPager locViewPagerLanding;

    /**
     * Holds the view model last passed to setViewmodel and stays null until one is set.
     * getViewmodel reads it back with no side effects.
     */
    @Bindable
    protected LocLandingViewModel mViewmodel;

    /**
     * Receives views the subclass has already located, and the int is the count of observed local
     * fields the base class tracks. setContainedBinding registers each included binding with this
     * one, so its rebind requests are routed through this binding's pass instead of being
     * scheduled on their own.
     */
    protected LocFragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, View landingDivider,
        LocLandingHeaderBinding locLandingHeader, LocToolbarBinding locLandingToolbar,
        TabLayout locTabLanding, DBSViewPager locViewPagerLanding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.landingDivider = landingDivider;
        this.locLandingHeader = locLandingHeader;
        setContainedBinding(this.locLandingHeader);
        this.locLandingToolbar = locLandingToolbar;
        setContainedBinding(this.locLandingToolbar);
        this.locTabLanding = locTabLanding;
        this.locViewPagerLanding = locViewPagerLanding;
    }

    /**
     * The implementation below stores the value, marks it dirty and requests a rebind, and a null
     * clears the model.
     */
    public abstract void setViewmodel(@Nullable LocLandingViewModel viewmodel);

    @Nullable
    public LocLandingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LocFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated tree is added to root only when attachToRoot is true. A non-null root still
        // supplies layout params when it is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocFragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params until the caller adds it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocFragmentLandingBinding bind(@NonNull View view) {
        // The view must be the root of a loc_fragment_landing inflation for the layout-id lookup
        // to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocFragmentLandingBinding>inflateInternal(inflater, R.layout.loc_fragment_landing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LocFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LocFragmentLandingBinding>inflateInternal(inflater, R.layout.loc_fragment_landing, null, false, component);
    }

    @Deprecated
    public static LocFragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic ViewDataBinding that the base bind picks by layout id.
        return (LocFragmentLandingBinding)bind(component, view, R.layout.loc_fragment_landing);
    }
}
