/*
 * Shows a bottom sheet dialog holding a WebView that loads a landing URL from string resources,
 * with a continue action that records an analytics event and replaces the container with the list
 * fragment. onCreate sets the dialog theme, onCreateDialog defers sizing until the dialog is
 * shown, onCreateView inflates the data-binding layout and configures the WebView, and
 * onViewCreated records a screen view and installs touch listeners. Three flags are shared between
 * these callbacks: isWebViewTouched and isWebViewFailed decide whether a drag of the sheet is
 * reverted, and isButtonClick decides whether dismissal launches the dashboard.
 */
package com.lorsatix.maxilien.ui.landing;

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
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.base.MaxiLienMFE;
import com.lorsatix.maxilien.databinding.MaxilienFragmentLandingBinding;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListFragement;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MaxiLienLandingFragment extends BottomSheetDialogFragment {

    MaxilienFragmentLandingBinding viewBinding;
    /**
     * isWebViewTouched is set true by a touch on the WebView and false by a touch on the parent
     * view; isWebViewFailed becomes true on a load error and is never reset here. Both feed the
     * drag check in setupFullHeight.
     */
    private boolean isWebViewTouched,isWebViewFailed;
    /**
     * Separates dismissal through onClickContinue from any other dismissal; onDismiss launches the
     * dashboard only while this is false.
     */
    private boolean isButtonClick;

    /**
     * retrieves the screen height
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }


    private void setBindings() {
        // Makes this fragment available to the layout's binding expressions.
        viewBinding.setLandingFragment(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        // Wide viewport with overview mode makes the page lay out at its own width and then scale
        // to fit the screen.
        viewBinding.landingWebview.getSettings().setUseWideViewPort(true);
        viewBinding.landingWebview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.landingWebview.getSettings().setSupportZoom(true);
        viewBinding.landingWebview.getSettings().setBuiltInZoomControls(true);
        // Zooming stays available through pinch gestures, while the on-screen zoom buttons are
        // hidden.
        viewBinding.landingWebview.getSettings().setDisplayZoomControls(false);
        viewBinding.landingWebview.setBackgroundColor(Color.WHITE);
        viewBinding.landingWebview.setVerticalScrollBarEnabled(true);
        viewBinding.landingWebview.setHorizontalScrollBarEnabled(false);
        viewBinding.landingWebview.getSettings().setJavaScriptEnabled(true);
        viewBinding.landingWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Marks the load as failed so the drag lock in setupFullHeight stops applying and
                // the sheet can be dragged away. This overload also fires for failed subresources,
                // so one failed resource is enough to set the flag.
                isWebViewFailed = true;
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                b.d(view);
                // Every navigation is loaded in this same WebView; returning true tells the
                // WebView the host has handled it.
                view.loadUrl(url);
                return true;
            }
        });
        b.d(viewBinding.landingWebview);
                viewBinding.landingWebview.loadUrl(getString(R.string.maxilien_landing_url));
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        BottomSheetDialog dialog = bottomSheetDialog;
        // Looks up the Material bottom sheet container by id; the cast assumes it is a
        // FrameLayout.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            int dimension = MaxiLienMfeUtils.getDimensionInPixels(getContext(),R.dimen.maxilien_dimen_66);
            // Leaves a gap at the top of the screen: with a 2000 px window and a dimension of 200
            // px, the sheet is 1800 px tall.
            layoutParams.height = windowHeight - dimension;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Opens fully expanded instead of at peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // A swipe that hides the sheet dismisses the fragment, which runs onDismiss.
                    dismiss();
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // A drag that starts after a touch on the WebView, while the scroll view
                    // cannot scroll further down and the page loaded without error, is reverted to
                    // expanded. Drags that start from elsewhere on the sheet, or after a load
                    // error, proceed normally.
                    if (!viewBinding.scrollViewWebview.canScrollVertically(1) && isWebViewTouched && !isWebViewFailed) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    public void onClickContinue() {

        // The event label depends on whether the provider is enabled for MaxiPocket; the CTA label
        // is the same in both branches.
        if (MaxiLienMFE.getInstance().getProvider().isEnabledForMaxiPocket()) {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackEvents(getString(R.string.maxilien_MaxiLienLandingFragment_MaxiPocket),
                    null, getString(R.string.maxilien_aa_cta_open_maxilien));

        } else {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackEvents(getString(R.string.maxilien_MaxiLienLandingFragment),
                    null, getString(R.string.maxilien_aa_cta_open_maxilien));
        }
        // Must be set before dismiss() so that onDismiss skips launching the dashboard.
        isButtonClick = true;
        MFEFragmentHelper.replaceFragment(MaxiLienMFE.getInstance().getContainerId(), MaxiLienListFragement.newInstance(), MaxiLienMFE.getInstance().getMFEFragmentManager());
        dismiss();


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.MaxiLienBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits until the dialog is shown, because setupFullHeight finds the sheet
        // container by id inside the dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // BottomSheetDialogFragment.onCreateDialog returns a BottomSheetDialog, which this
                // cast relies on.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                setupFullHeight(d);
            }
        });

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.maxilien_fragment_landing, container, false);
        // Lets LiveData in the binding update the layout while this fragment is alive.
        viewBinding.setLifecycleOwner(this);
        setBindings();
        setUpWebView();
        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(!isButtonClick) {
            // Back presses, outside taps and swipe-hides all reach this branch and hand control to
            // the dashboard.
            MaxiLienMFE.getInstance().getProvider().launchDashboard();
        }
        super.onDismiss(dialog);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MaxiLienMFE.getInstance().getProvider().isEnabledForMaxiPocket()) {

            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackAdobeAnalytic((getString(R.string.maxilien_MaxiLienLandingFragment_MaxiPocket)));
        } else {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackAdobeAnalytic((getString(R.string.maxilien_MaxiLienLandingFragment)));
        }
        super.onViewCreated(view, savedInstanceState);
        // Replaces the default window background with a translucent black tint taken from a colour
        // resource.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.maxilien_colorBlack_Alpha_40)));
        setCancelable(true);
        // Cleared again on each view creation, so a recreated view starts with dismissal launching
        // the dashboard.
        isButtonClick = false;
        // Returns false so the WebView still receives and handles the touch.
        viewBinding.landingWebview.setOnTouchListener((view1, motionEvent) -> {
            isWebViewTouched = true;
            return false;
        });
        // A touch that reaches the parent view clears the flag, so a following drag of the sheet
        // is not reverted.
        viewBinding.parentview.setOnTouchListener((view1, motionEvent) -> {
            isWebViewTouched = false;
            return false;
        });
    }



}
