/*
 * Shows a bottom-sheet dialog introducing smart pricing, with one of two content variants chosen
 * by the SMART_PRICE_QUOTA_RUNNING_OUT_SCREEN flag on the hosting AppBaseActivity's eventBus. When
 * the flag is true, fixed string resources and a local image are shown with the red-bordered
 * button. Otherwise the header, description, button text and image URL come from the
 * SmartPrincingIntroAPIResponse stored in eventBus, and Glide loads the image. Either button runs
 * onClickLearnMore, which records an analytics event for the variant on screen, asks the activity
 * for a smart pricing inquiry and dismisses the sheet.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SmartPricingIntroScreenFragment extends BottomSheetDialogFragment {

    /**
     * Assigned only in the non-quota branch of onViewCreated, so it stays null when the quota flag
     * is set.
     */
    SmartPrincingIntroAPIResponse introResponse;

    /**
     * Visible only in the normal variant, where its text comes from the API response.
     */
    @BindView(com.lorsatix.cc_loc.R.id.btn_done)
    Button navigateETBNTBScreen;
    /**
     * Visible only when the quota flag is set.
     */
    @BindView(com.lorsatix.cc_loc.R.id.btn_done_red_border)
    Button navigateETBNTBScreenWithRedBorder;

    @BindView(com.lorsatix.cc_loc.R.id.txt_sp_ready_intro_title)
    DBSTextView sPEHeader;

    @BindView(com.lorsatix.cc_loc.R.id.txt_sp_desc)
    DBSTextView sPEDescription;

    @BindView(com.lorsatix.cc_loc.R.id.img_smart_pricing_intro)
    ImageView sPEImage;


    public static SmartPricingIntroScreenFragment newInstance() {
        return new SmartPricingIntroScreenFragment();
    }

    /**
     * Reads the same eventBus flag that onViewCreated uses to pick the layout, so the tracked
     * label matches the variant on screen. The activity calls run before dismiss, while the
     * fragment still has its activity.
     */
    private void trackAndClose() {
        if (((AppBaseActivity) getActivity()).eventBus.getBoolean("SMART_PRICE_QUOTA_RUNNING_OUT_SCREEN", false)) {
            ((AppBaseActivity) getActivity()).trackEvents(getString(2131892400), "", getString(2131892404));
        } else {
            ((AppBaseActivity) getActivity()).trackEvents(getString(2131892396), "", getString(2131892404));
        }
        ((AppBaseActivity) getActivity()).requestSmartPricingInquiry();
        dismiss();
    }


    /**
     * Sizes the sheet to WRAP_CONTENT so it fits its content, then forces STATE_EXPANDED so it
     * opens fully instead of at the collapsed peek height.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material library's container inside BottomSheetDialog, and
        // BottomSheetBehavior.from needs that view because the behavior is attached to its layout
        // params.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        // The null check guards only the height change; setLayoutParams runs either way.
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet swiped fully away is hidden but still shown as a dialog, so dismiss
                // removes the dialog and the fragment too.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
                // Keep the sheet expanded while its content can still scroll up
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Here bottomSheet is the callback's parameter, which shadows the outer local,
                    // and -1 asks whether the view can scroll upward, meaning it is not at its
                    // top.
                    if (bottomSheet.canScrollVertically(-1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    /**
     * No ids are given here; the generated binding attaches this method to both btn_done and
     * btn_done_red_border.
     */
    @OnClick
    public void onClickLearnMore() {
        trackAndClose();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created to take effect, which is why it sits in
        // onCreate rather than onCreateDialog.
        setStyle(STYLE_NORMAL, 2131951900);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Sizing runs on show, once the dialog's content and its design_bottom_sheet container are
        // in place.
        dialog.setOnShowListener(dialogInterface -> {

            // The cast holds because BottomSheetDialogFragment's onCreateDialog returns a
            // BottomSheetDialog.
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            setupFullHeight(d);

        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // By onCreateView the dialog already exists, so getDialog is usable here; its window
        // background becomes colorBlack_Alpha_80.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.lorsatix.digiRM.R.color.colorBlack_Alpha_80)));
        View view = getLayoutInflater().inflate(2131559591, container, false);
        // Fills the @BindView fields, which onViewCreated reads right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // eventBus exists only on AppBaseActivity, so with any other host the sheet dismisses
        // without filling its views.
        if (getActivity() instanceof AppBaseActivity) {

            if (((AppBaseActivity) getActivity()).eventBus.getBoolean("SMART_PRICE_QUOTA_RUNNING_OUT_SCREEN", false)) {
                navigateETBNTBScreen.setVisibility(View.GONE);
                sPEImage.setImageResource(2131232037);
                sPEHeader.setText(getString(2131892415));
                sPEDescription.setText(getString(2131892416));
                navigateETBNTBScreenWithRedBorder.setText(getString(2131892414));
                navigateETBNTBScreenWithRedBorder.setVisibility(View.VISIBLE);
            } else {
                navigateETBNTBScreenWithRedBorder.setVisibility(View.GONE);
                // Precondition: a SmartPrincingIntroAPIResponse must be stored under this key
                // before the sheet is shown in this mode, because the response and its intro
                // screen are read without null checks.
                introResponse = (SmartPrincingIntroAPIResponse) ((AppBaseActivity) getActivity()).eventBus.getData("SMART_PRICE_INTRO_API_RESPONSE");
                navigateETBNTBScreen.setText(introResponse.getIntroScreen().getButtonText());
                navigateETBNTBScreen.setVisibility(View.VISIBLE);
                sPEHeader.setText(introResponse.getIntroScreen().getHeader());
                sPEDescription.setText(introResponse.getIntroScreen().getDescription());
                // Glide loads the URL asynchronously, bound to the activity's lifecycle; override
                // with one value resizes the image to dimen_128 pixels in both width and height.
                Glide
                        .with(getActivity())
                        .load(introResponse.getIntroScreen().getImageUrl())
                        .override(getActivity().getResources().getDimensionPixelSize(com.lorsatix.fd_create.R.dimen.dimen_128))
                        .into(sPEImage);
            }
        } else {
            dismiss();
        }
        // Runs in both branches, so back press and taps outside the sheet can dismiss it.
        setCancelable(true);
    }


}
