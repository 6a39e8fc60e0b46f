/*
 * Shows the terms page in a bottom sheet and, when the user agrees, asks the provider to create
 * the lien. onCreate applies the sheet theme, and onCreateDialog adds a show listener that sizes
 * the sheet and pins it expanded. onCreateView inflates the binding and loads the terms URL into
 * the web view. onViewCreated then reads the offer details, selected pocket and flag from the
 * arguments. onClickAgree passes those three values to createMaxiLien, hands any non-null result
 * to the listener set through setSheetDismissListener, and dismisses the sheet.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.MaxiLienMFE;
import com.lorsatix.maxilien.databinding.MaxilienTncPopupBinding;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MaxiLienTermsAndConditionsFragment extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView; the web view setup and the sheet drag callback both reach the web
     * view through it.
     */
    MaxilienTncPopupBinding viewBinding;
    private OnSheetDismissListener mListener;

    /**
     * These three fields are filled from the arguments in onViewCreated and passed unchanged to
     * createMaxiLien.
     */
    private MaxiLienListResponse maxiLienOfferDetails;
    private OtherAccountsResponse.AcctDetl mSelectedMaxiPocket;
    private boolean isEnabledForMaxiPocket;
    /**
     * Set on the first agree tap and never reset here, so each instance sends at most one create
     * request and later taps return at once.
     */
    private boolean mIsCreatingLien;

    /**
     * Returns the full display height in pixels; the cast needs the fragment to be attached to an
     * Activity.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void setBindings() {
        // Gives the layout's binding expressions access to this fragment.
        viewBinding.setTncFragment(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        // Wide viewport together with overview mode scales the page to fit the sheet's width.
        viewBinding.maxilienWebview.getSettings().setUseWideViewPort(true);
        viewBinding.maxilienWebview.getSettings().setLoadWithOverviewMode(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        viewBinding.maxilienWebview.getSettings().setSupportZoom(true);
        viewBinding.maxilienWebview.getSettings().setBuiltInZoomControls(true);
        viewBinding.maxilienWebview.getSettings().setDisplayZoomControls(false);
        viewBinding.maxilienWebview.setBackgroundColor(Color.WHITE);
        viewBinding.maxilienWebview.setVerticalScrollBarEnabled(true);
        viewBinding.maxilienWebview.setHorizontalScrollBarEnabled(false);
        viewBinding.maxilienWebview.getSettings().setJavaScriptEnabled(true);

        // Returning true after loading the URL here keeps followed links inside this web view.
        viewBinding.maxilienWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                b.d(view);
                view.loadUrl(url);
                return true;
            }
        });
        WebView maxilienWebview = viewBinding.maxilienWebview;
        // The terms address comes from a string resource, not from the arguments.
        String tncUrl = getString(R.string.maxilien_tnc_url);
        b.d(maxilienWebview);
        maxilienWebview.loadUrl(tncUrl);
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // The Material library's sheet container is looked up here, so this must run after the
        // dialog is shown, which is why it is called from the show listener.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // Leaves a gap above the sheet; with a 2000 px window and the dimension resolving to
            // 454 px, the sheet is 1546 px tall.
            layoutParams.height = windowHeight - MaxiLienMfeUtils.getDimensionInPixels(getContext(), R.dimen.maxilien_dimen_227);
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A swipe that hides the sheet also dismisses the fragment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // canScrollVertically(1) is false once the page cannot scroll further down; a
                    // drag that starts then is reverted to the expanded state.
                    if (!viewBinding.maxilienWebview.canScrollVertically(1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    public void onClickAgree() {
        if (mIsCreatingLien) {
            return;
        }
        mIsCreatingLien = true;
        // This event depends on the provider's flag, not on the isEnabledForMaxiPocket argument
        // that is sent with the request.
        if (MaxiLienMFE.getInstance().getProvider().isEnabledForMaxiPocket())
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackEvents(getString(R.string.maxilien_MaxiLienTnCFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_btnIAgree));
        // Observed with the view lifecycle, so the result is no longer delivered once the sheet's
        // view is destroyed.
        MaxiLienMFE.getInstance().getProvider().createMaxiLien(maxiLienOfferDetails, mSelectedMaxiPocket, isEnabledForMaxiPocket).observe(getViewLifecycleOwner(), maxiLienResponse -> {
            // A null result skips the listener, but the sheet is still dismissed.
            if (maxiLienResponse != null) {
                mListener.onClickAgree(maxiLienResponse);
            }
            dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaxiLienBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container exists only once the dialog is showing, so the sizing is deferred to
        // this listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialogc = (BottomSheetDialog) dialog;
                MaxiLienTermsAndConditionsFragment.this.setupFullHeight(dialogc);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog places the root itself.
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.maxilien_tnc_popup, container, false);
        // Lets LiveData used in the layout update the views.
        viewBinding.setLifecycleOwner(this);
        setBindings();
        setUpWebView();
        // The screen view is recorded under one of two screen names, chosen by the provider's
        // flag.
        if (MaxiLienMFE.getInstance().getProvider().isEnabledForMaxiPocket())
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienTnCFragment_MaxiPocket));
        else
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackAdobeAnalytic(getString(R.string.maxilien_aa_screenname_MaxiLienTermsAndConditionsFragment));
        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dims the area behind the sheet with a translucent color resource.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.maxilien_colorBlack_Alpha_40)));
        setCancelable(true);
        // The keys match those MaxiPocketListFragment.onItemClicked puts in its bundle; a missing
        // key gives null, and the boolean defaults to false.
        maxiLienOfferDetails = getArguments().getParcelable("MaxiLienListResponseDetails");
        mSelectedMaxiPocket = getArguments().getParcelable("SELECTED_MAXI_POCKET");
        isEnabledForMaxiPocket = getArguments().getBoolean("isEnabledForMaxiPocket", false);
    }

    /**
     * The listener must be set before an agree result arrives, since the observer calls it
     * directly.
     */
    public void setSheetDismissListener(OnSheetDismissListener listener) {
        mListener = listener;
    }

    public interface OnSheetDismissListener {
        void onClickAgree(MaxiLienResponse maxiLienResponse);
    }

}
