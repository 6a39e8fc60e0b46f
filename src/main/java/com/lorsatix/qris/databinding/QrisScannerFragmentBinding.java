/*
 * Declares the typed binding for the QRIS scanner layout. It holds final references to five views
 * of R.layout.qris_scanner_fragment and two bindable variables, the scanner view model and the
 * scanner fragment, whose setters are left to a subclass. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call inflateInternal or bind with this layout id and narrow the result to this
 * type.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

/**
 * Subclasses pass the views in already resolved, so these fields are fixed for the binding's
 * lifetime.
 */
public abstract class QrisScannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View actionbarLayout;
    @NonNull
    public final CompoundBarcodeView qrScanContainer;
    @NonNull
    public final ImageView qrisGalleryImage;
    @NonNull
    public final ImageView qrisImage;
    @NonNull
    public final ConstraintLayout scanQrcodeBottomLayout;

    /**
     * Written by the subclass setters and returned by the getters below.
     */
    @Bindable
    protected com.lorsatix.qris.ui.landing.QrisScannerViewModel mViewmodel;
    @Bindable
    protected com.lorsatix.qris.ui.landing.QrisScannerFragment mQrScannerFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views must arrive in the order the
     * subclass supplies them.
     */
    protected QrisScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionbarLayout, CompoundBarcodeView qrScanContainer, ImageView qrisGalleryImage,
        ImageView qrisImage, ConstraintLayout scanQrcodeBottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.qrScanContainer = qrScanContainer;
        this.qrisGalleryImage = qrisGalleryImage;
        this.qrisImage = qrisImage;
        this.scanQrcodeBottomLayout = scanQrcodeBottomLayout;
    }
    public abstract void setViewmodel(@Nullable com.lorsatix.qris.ui.landing.QrisScannerViewModel Viewmodel);
    public abstract void setQrScannerFragment(@Nullable com.lorsatix.qris.ui.landing.QrisScannerFragment QrScannerFragment);

    public @Nullable com.lorsatix.qris.ui.landing.QrisScannerFragment getQrScannerFragment() {
        return mQrScannerFragment;
    }

    public @Nullable com.lorsatix.qris.ui.landing.QrisScannerViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static QrisScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static QrisScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QrisScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QrisScannerFragmentBinding>inflateInternal(inflater, R.layout.qris_scanner_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static QrisScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view gets no layout parameters from a parent.
        return ViewDataBinding.<QrisScannerFragmentBinding>inflateInternal(inflater, R.layout.qris_scanner_fragment, null, false, component);
    }
    public static QrisScannerFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QrisScannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view using this layout id and casts it to
        // this class.
        return (QrisScannerFragmentBinding)bind(component, view, R.layout.qris_scanner_fragment);
    }
}
