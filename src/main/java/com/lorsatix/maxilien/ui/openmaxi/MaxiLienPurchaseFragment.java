/*
 * Shows the purchase page in a web view inside a bottom sheet dialog. The URL comes from a string
 * resource. When the dialog is shown, the sheet's height is set to the display height minus a
 * dimension resource, and the sheet is expanded. A state callback dismisses the sheet when it is
 * hidden and re-expands it on some drags. Touch listeners on the web view and on the parent view
 * toggle a flag that this callback reads. Continue records an event, launches the store through
 * the provider and closes the sheet, and a screen view is recorded in onViewCreated according to
 * the pocket feature flag.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.MaxiLienMFE;
import com.lorsatix.maxilien.databinding.MaxilienFragmentPurchaseBinding;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * <h1>MaxiLienPurchaseFragment</h1>
 * This class is used for displaying the purchase page in a bottom sheet web view
 */
public class MaxiLienPurchaseFragment extends BottomSheetDialogFragment {

    MaxilienFragmentPurchaseBinding viewBinding;
    /**
     * isWebViewTouched is set by a touch on the web view and cleared by a touch on the parent.
     * isWebViewFailed is set on a load error and is not reset here. Both are read by the sheet
     * callback.
     */
    private boolean  isWebViewTouched,isWebViewFailed;

    /**
     * Returns heightPixels of the default display, which setupFullHeight subtracts from. The
     * context is cast to Activity, so this must run while the fragment is attached.
     */
    private int getWindowHalfHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    private void setBindings() {
        viewBinding.setPurchaseFragment(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        viewBinding.landingWebview.getSettings().setUseWideViewPort(true);
        viewBinding.landingWebview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.landingWebview.getSettings().setSupportZoom(true);
        viewBinding.landingWebview.getSettings().setBuiltInZoomControls(true);
        viewBinding.landingWebview.getSettings().setDisplayZoomControls(false);
        viewBinding.landingWebview.setBackgroundColor(Color.WHITE);
        viewBinding.landingWebview.setVerticalScrollBarEnabled(true);
        viewBinding.landingWebview.setHorizontalScrollBarEnabled(false);
        viewBinding.landingWebview.getSettings().setJavaScriptEnabled(true);
        // Keeps all navigation inside this view and records load failures for the sheet callback.
        viewBinding.landingWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is called for any failed request, including sub-resources, so a
                // single failed asset also sets the flag.
                isWebViewFailed = true;
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each navigated URL in this same view and returns true, so no outside app
                // is opened for links.
                view.loadUrl(url);
                return true;
            }
        });
        viewBinding.landingWebview.loadUrl(getString(R.string.maxilien_purchase_url));
    }

    private void setupFullHeight(BottomSheetDialog dialog) {
        // design_bottom_sheet is the Material library's container view inside a BottomSheetDialog.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        // For example, on a 2000 px display with the dimension resolving to 300 px, the sheet
        // becomes 1700 px tall.
        int windowHeight = getWindowHalfHeight();
        if (layoutParams != null) {
            layoutParams.height = (windowHeight
                    - MaxiLienMfeUtils.getDimensionInPixels(getContext(), R.dimen.maxilien_dimen_227));
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Starts expanded so the whole computed height is visible at once.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // A sheet swiped to hidden also dismisses the dialog.
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
                // Keep the sheet expanded while the web view content is being scrolled
                if(i==BottomSheetBehavior.STATE_DRAGGING && !(viewBinding.scrollViewWebview.canScrollVertically(1)) && isWebViewTouched && !isWebViewFailed)
                {
                    // canScrollVertically(1) being false means the scroll view is already at its
                    // bottom. If the web view was the last thing touched and nothing failed to
                    // load, a drag snaps back to expanded. After a touch on the parent, the sheet
                    // can be dragged down.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }


            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
    }


    /**
     * The event is recorded under a screen name chosen by the pocket flag. Then the store is
     * launched and the sheet closes.
     */
    public void onClickContinue() {
        if (MaxiLienMFE.getInstance().getProvider().isEnabledForMaxiPocket()) {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackEvents(getString(R.string.maxilien_MaxiLienPurchaseFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_purchase));
        } else {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackEvents(getString(R.string.maxilien_aa_screenname_MaxiLienPurchaseFragment), null, getString(R.string.maxilien_aa_cta_purchase));
        }
        MaxiLienMFE.getInstance().getProvider().launchDigiStore();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it is set in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MaxiLienBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        // The height is set in the show listener because the sheet container only exists once the
        // dialog is shown.
        bottomSheetDialog.setOnShowListener(dialog -> setupFullHeight((BottomSheetDialog) dialog));
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.maxilien_fragment_purchase, container, false);
        // Lets LiveData-backed expressions in the layout update with this fragment's lifecycle.
        viewBinding.setLifecycleOwner(this);
        setBindings();
        // Setup runs here, so the page starts loading before onViewCreated runs.
        setUpWebView();
        return viewBinding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MaxiLienMFE.getInstance().getProvider().isEnabledForMaxiPocket()) {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienPurchaseFragment_MaxiPocket));
        } else {
            MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().trackAdobeAnalytic(getString(R.string.maxilien_aa_screenname_MaxiLienPurchaseFragment));
        }
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window background with a translucent black tint behind the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.maxilien_colorBlack_Alpha_40)));
        setCancelable(true);
        // Returning false lets the web view still handle the touch normally. The listener only
        // records it.
        viewBinding.landingWebview.setOnTouchListener((v, event) -> {
            isWebViewTouched=true;

            return false;
        });

        // A touch on the parent clears the flag, so the sheet callback lets the drag go through.
        viewBinding.parentview.setOnTouchListener((v, event) -> {
            isWebViewTouched = false;
            return false;
        });
    }
}
