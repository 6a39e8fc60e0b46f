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
 * Binding for dgpm_activity_congrats_prompt: the container the Prime screens are shown in.
 */
public abstract class DgpmActivityCongratsPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected DgpmActivityCongratsPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static DgpmActivityCongratsPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmActivityCongratsPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DgpmActivityCongratsPromptBinding>inflateInternal(inflater, R.layout.dgpm_activity_congrats_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static DgpmActivityCongratsPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmActivityCongratsPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DgpmActivityCongratsPromptBinding>inflateInternal(inflater, R.layout.dgpm_activity_congrats_prompt, null, false, component);
    }

    public static DgpmActivityCongratsPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dgpm_activity_congrats_prompt layout.
     */
    @Deprecated
    public static DgpmActivityCongratsPromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DgpmActivityCongratsPromptBinding) bind(component, view, R.layout.dgpm_activity_congrats_prompt);
    }
}
