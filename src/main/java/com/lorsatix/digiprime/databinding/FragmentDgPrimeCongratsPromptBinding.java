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
 * Binding for fragment_dg_prime_congrats_prompt: the animation, header and content texts, the loans list, the why-upgrade link and the next button.
 */
public abstract class FragmentDgPrimeCongratsPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOne;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotteAnimationView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLoansList1;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvContent;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvHeader;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvWhyUpgraded;

    @NonNull
    public final android.view.View viewEmpty;

    @NonNull
    public final android.view.View viewEmpty1;

    protected FragmentDgPrimeCongratsPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, com.lorsatix.ui.components.DBSButton btnNext, androidx.constraintlayout.widget.ConstraintLayout clOne, androidx.constraintlayout.widget.ConstraintLayout layoutContent, com.airbnb.lottie.LottieAnimationView lotteAnimationView, androidx.recyclerview.widget.RecyclerView rvLoansList1, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvContent, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvHeader, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvWhyUpgraded, android.view.View viewEmpty, android.view.View viewEmpty1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.clOne = clOne;
        this.layoutContent = layoutContent;
        this.lotteAnimationView = lotteAnimationView;
        this.rvLoansList1 = rvLoansList1;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
        this.tvWhyUpgraded = tvWhyUpgraded;
        this.viewEmpty = viewEmpty;
        this.viewEmpty1 = viewEmpty1;
    }

    @NonNull
    public static FragmentDgPrimeCongratsPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDgPrimeCongratsPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDgPrimeCongratsPromptBinding>inflateInternal(inflater, R.layout.fragment_dg_prime_congrats_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDgPrimeCongratsPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDgPrimeCongratsPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDgPrimeCongratsPromptBinding>inflateInternal(inflater, R.layout.fragment_dg_prime_congrats_prompt, null, false, component);
    }

    public static FragmentDgPrimeCongratsPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_dg_prime_congrats_prompt layout.
     */
    @Deprecated
    public static FragmentDgPrimeCongratsPromptBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDgPrimeCongratsPromptBinding) bind(component, view, R.layout.fragment_dg_prime_congrats_prompt);
    }
}
