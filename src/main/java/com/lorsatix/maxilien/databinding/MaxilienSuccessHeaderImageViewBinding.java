package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;

/**
 * Binding for maxilien_success_header_image_view: the success image and the header text of the MaxiLien result screens.
 */
public abstract class MaxilienSuccessHeaderImageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSuccess;

    @NonNull
    public final android.widget.LinearLayout successLayout;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvSuccessHeader;

    @Bindable
    protected java.lang.String mHeader;

    protected MaxilienSuccessHeaderImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSuccess, android.widget.LinearLayout successLayout, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvSuccessHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.successLayout = successLayout;
        this.tvSuccessHeader = tvSuccessHeader;
    }

    public abstract void setHeader(@Nullable java.lang.String header);

    @Nullable
    public java.lang.String getHeader() {
        return mHeader;
    }

    @NonNull
    public static MaxilienSuccessHeaderImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienSuccessHeaderImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MaxilienSuccessHeaderImageViewBinding>inflateInternal(inflater, R.layout.maxilien_success_header_image_view, root, attachToRoot, component);
    }

    @NonNull
    public static MaxilienSuccessHeaderImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienSuccessHeaderImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaxilienSuccessHeaderImageViewBinding>inflateInternal(inflater, R.layout.maxilien_success_header_image_view, null, false, component);
    }

    public static MaxilienSuccessHeaderImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated maxilien_success_header_image_view layout.
     */
    @Deprecated
    public static MaxilienSuccessHeaderImageViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaxilienSuccessHeaderImageViewBinding) bind(component, view, R.layout.maxilien_success_header_image_view);
    }
}
