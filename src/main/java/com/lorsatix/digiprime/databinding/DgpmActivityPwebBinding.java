package com.lorsatix.digiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;

/**
 * Binding for dgpm_activity_pweb: the action bar (back button and title) over the web view.
 */
public abstract class DgpmActivityPwebBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionbarLayout;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvActionbarTitle;

    @NonNull
    public final android.webkit.WebView webview;

    protected DgpmActivityPwebBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout actionbarLayout, android.widget.ImageView btnBack, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvActionbarTitle, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.btnBack = btnBack;
        this.tvActionbarTitle = tvActionbarTitle;
        this.webview = webview;
    }

    @NonNull
    public static DgpmActivityPwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmActivityPwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DgpmActivityPwebBinding>inflateInternal(inflater, R.layout.dgpm_activity_pweb, root, attachToRoot, component);
    }

    @NonNull
    public static DgpmActivityPwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmActivityPwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DgpmActivityPwebBinding>inflateInternal(inflater, R.layout.dgpm_activity_pweb, null, false, component);
    }

    public static DgpmActivityPwebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dgpm_activity_pweb layout.
     */
    @Deprecated
    public static DgpmActivityPwebBinding bind(@NonNull View view, @Nullable Object component) {
        return (DgpmActivityPwebBinding) bind(component, view, R.layout.dgpm_activity_pweb);
    }
}
