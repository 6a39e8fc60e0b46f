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
 * Binding for dgpm_fragment_intro_card_benifits: the animation, header texts, the benefit rows, the questions list and the two buttons.
 */
public abstract class DgpmFragmentIntroCardBenifitsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnGetCard;

    @NonNull
    public final com.lorsatix.ui.components.DBSButton btnGetLater;

    @NonNull
    public final com.lorsatix.digiprime.ui.adapters.NoScrollExpandableListView expandableListView;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotteAnimationView;

    @NonNull
    public final android.widget.LinearLayout rvLoansList1;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvHeader;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvSubHeader;

    protected DgpmFragmentIntroCardBenifitsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, com.lorsatix.ui.components.DBSButton btnGetCard, com.lorsatix.ui.components.DBSButton btnGetLater, com.lorsatix.digiprime.ui.adapters.NoScrollExpandableListView expandableListView, com.airbnb.lottie.LottieAnimationView lotteAnimationView, android.widget.LinearLayout rvLoansList1, androidx.core.widget.NestedScrollView scrollView, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvHeader, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnGetCard = btnGetCard;
        this.btnGetLater = btnGetLater;
        this.expandableListView = expandableListView;
        this.lotteAnimationView = lotteAnimationView;
        this.rvLoansList1 = rvLoansList1;
        this.scrollView = scrollView;
        this.tvHeader = tvHeader;
        this.tvSubHeader = tvSubHeader;
    }

    @NonNull
    public static DgpmFragmentIntroCardBenifitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmFragmentIntroCardBenifitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DgpmFragmentIntroCardBenifitsBinding>inflateInternal(inflater, R.layout.dgpm_fragment_intro_card_benifits, root, attachToRoot, component);
    }

    @NonNull
    public static DgpmFragmentIntroCardBenifitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DgpmFragmentIntroCardBenifitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DgpmFragmentIntroCardBenifitsBinding>inflateInternal(inflater, R.layout.dgpm_fragment_intro_card_benifits, null, false, component);
    }

    public static DgpmFragmentIntroCardBenifitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dgpm_fragment_intro_card_benifits layout.
     */
    @Deprecated
    public static DgpmFragmentIntroCardBenifitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DgpmFragmentIntroCardBenifitsBinding) bind(component, view, R.layout.dgpm_fragment_intro_card_benifits);
    }
}
