/*
 * Declares the typed handle to the landing header layout: two image views, the apply-installment
 * text view and one bindable click listener. The static bind and inflate overloads resolve the
 * layout resource id, delegate to ViewDataBinding and cast the result to this type. The subclass
 * implements setClickListener and wires taps on the text view to the listener.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.landing.LandingClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocLandingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivHeaderStaticCcsbiLanding;
    @NonNull
    public final AppCompatImageView locIvAnim;
    @NonNull
    public final DBSTextView tvLandingApplyInstallemnt;
    /**
     * Holds the last listener passed to setClickListener. While it is null, taps on the text view
     * do nothing.
     */
    @Bindable
    protected LandingClickListener mClickListener;

    /**
     * The three views are assigned by position, so the two image views must come before the text
     * view.
     */
    protected LocLandingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView ivHeaderStaticCcsbiLanding, AppCompatImageView locIvAnim,
                                      DBSTextView tvLandingApplyInstallemnt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeaderStaticCcsbiLanding = ivHeaderStaticCcsbiLanding;
        this.locIvAnim = locIvAnim;
        this.tvLandingApplyInstallemnt = tvLandingApplyInstallemnt;
    }

    public static LocLandingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to come from the loc_landing_header layout. The binding returned for
     * that layout id is cast to this type.
     */
    @Deprecated
    public static LocLandingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocLandingHeaderBinding) bind(component, view, R.layout.loc_landing_header);
    }

    @NonNull
    public static LocLandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocLandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocLandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocLandingHeaderBinding) inflateInternal(inflater, R.layout.loc_landing_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * container itself.
     */
    @Deprecated
    @NonNull
    public static LocLandingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LocLandingHeaderBinding) inflateInternal(inflater, R.layout.loc_landing_header, null, false, component);
    }

    @Nullable
    public LandingClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the listener. The subclass reads it at tap time, not during binding.
     */
    public abstract void setClickListener(@Nullable LandingClickListener clickListener);
}
