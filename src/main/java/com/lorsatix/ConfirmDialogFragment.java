/*
 * Full-screen, translucent, non-cancelable dialog that opens with a looping loading animation and
 * all buttons hidden, and that callers then switch into a loading, error or retry state. Callers
 * register up to three listeners through the setters, and each button click runs some of them and
 * then dismisses the dialog. The state methods ask the ChatBotManager singleton whether to show
 * the secondary button and whether to relabel the primary one, and the primary button keeps its
 * filled background only when both other buttons are gone. The view fields are assigned in
 * onCreateView, so the state methods and updatePrimaryButtonStyle must run only after the view
 * exists.
 */
package com.lorsatix;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * These view fields stay null until onCreateView assigns them.
     */
    private Button primaryButton;
    private Button secondaryButton;
    private Button tertiaryButton;

    /**
     * Any listener may be left unset, because every click path checks for null before calling one.
     */
    private DialogCallbacks.PrimaryListener primaryListener;
    private DialogCallbacks.SecondaryListener secondaryListener;
    private DialogCallbacks.TertiaryListener tertiaryListener;

    private TextView messageView;
    private View rootView;

    private Group progressGroup;
    private LottieAnimationView animationView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a translucent theme without a title bar; it is set in onCreate so that it takes
        // effect before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(Layouts.statusDialog, container, false);

        secondaryButton = rootView.findViewById(ViewIds.secondaryButton);
        // When the secondary button's lambda runs, it calls the primary listener and then the
        // tertiary listener, each only if set, and then dismisses.
        com.appdynamics.eumagent.runtime.b.B(secondaryButton, v -> {
            if (primaryListener != null) primaryListener.onClick();
            if (tertiaryListener != null) tertiaryListener.onClick();
            dismiss();
        });
        primaryButton = rootView.findViewById(ViewIds.primaryButton);
        // The primary button's lambda calls the primary listener, dismisses, and then sends the
        // chatBotRequest string to the chat bot.
        com.appdynamics.eumagent.runtime.b.B(primaryButton, v -> {
            if (primaryListener != null) primaryListener.onClick();
            dismiss();
            ChatBotManager.getInstance().sendBotMessage(getString(Strings.chatBotRequest), false);
        });
        tertiaryButton = rootView.findViewById(ViewIds.tertiaryButton);
        // The tertiary button goes through onTertiaryClicked, which calls the secondary listener
        // rather than the tertiary one.
        com.appdynamics.eumagent.runtime.b.B(tertiaryButton, this::onTertiaryClicked);
        // The back key and outside touches do not close the dialog, so only the three button paths
        // dismiss it.
        setCancelable(false);

        progressGroup = rootView.findViewById(ViewIds.progressGroup);
        // The dialog starts with the progress group and all three buttons hidden, and only the
        // state methods reveal them.
        progressGroup.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        tertiaryButton.setVisibility(View.GONE);
        messageView = rootView.findViewById(ViewIds.messageText);
        primaryButton.setVisibility(View.GONE);
        // The primary button starts with the filled background, and each state method works it out
        // again.
        updatePrimaryButtonStyle(true);

        animationView = rootView.findViewById(ViewIds.animationView);
        animationView.setAnimation(RawAnimations.loading);
        // The animation repeats until showLoadingState pauses it and hides it.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.playAnimation();

        return rootView;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.b.t(this);
        super.onStop();
    }

    /**
     * The tertiary button's handler calls only the secondary listener, when set, and then
     * dismisses.
     */
    private void onTertiaryClicked(View v) {
        if (secondaryListener != null) secondaryListener.onClick();
        dismiss();
    }

    public void setPrimaryListener(DialogCallbacks.PrimaryListener primaryListener) {
        this.primaryListener = primaryListener;
    }

    public void setSecondaryListener(DialogCallbacks.SecondaryListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void setTertiaryListener(DialogCallbacks.TertiaryListener tertiaryListener) {
        this.tertiaryListener = tertiaryListener;
    }

    /**
     * Passing true sets the primary drawable, and passing false passes 0, which removes the
     * background. It needs primaryButton, so it must run after onCreateView.
     */
    public void updatePrimaryButtonStyle(boolean primary) {
        if (primary) {
            primaryButton.setBackgroundResource(Drawables.primaryButtonBackground);
        } else {
            primaryButton.setBackgroundResource(0);
        }
    }

    /**
     * Shows the progress group and the primary button, shows the tertiary button only when
     * showCancel is true, and shows the secondary button only while the chat is open. For example,
     * showCancel false with the chat closed leaves both other buttons gone, so the primary button
     * keeps its filled background. Passing showCancel true removes it.
     */
    public void showLoadingState(boolean showCancel) {
        progressGroup.setVisibility(View.VISIBLE);
        tertiaryButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        messageView.setText(Strings.loadingMessage);
        secondaryButton.setVisibility(ChatBotManager.getInstance().isChatOpen() ? View.VISIBLE : View.GONE);
        // The style check reads the visibilities set just above, so it must come after both of
        // those calls.
        updatePrimaryButtonStyle(tertiaryButton.getVisibility() == View.GONE && secondaryButton.getVisibility() == View.GONE);
        primaryButton.setVisibility(View.VISIBLE);
        if (animationView.isAnimating()) {
            animationView.pauseAnimation();
        }
        // INVISIBLE rather than GONE, so the animation view still takes up its layout space.
        animationView.setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves the progress group and the tertiary button as they were, so a tertiary button shown
     * by an earlier showLoadingState still takes the filled background off the primary button.
     */
    public void showErrorState() {
        messageView.setText(Strings.errorMessage);
        secondaryButton.setVisibility(ChatBotManager.getInstance().isChatOpen() ? View.VISIBLE : View.GONE);
        primaryButton.setVisibility(View.VISIBLE);
        updatePrimaryButtonStyle(tertiaryButton.getVisibility() == View.GONE && secondaryButton.getVisibility() == View.GONE);
        // The label changes only when native transport is in use, and nothing here restores an
        // earlier label.
        if (ChatBotManager.getInstance().isUseNativeTransport()) {
            primaryButton.setText(Strings.nativeTransportLabel);
        }
    }

    /**
     * Same as showErrorState apart from the message. The animation and the progress group are left
     * untouched.
     */
    public void showRetryState() {
        messageView.setText(Strings.retryMessage);
        secondaryButton.setVisibility(ChatBotManager.getInstance().isChatOpen() ? View.VISIBLE : View.GONE);
        updatePrimaryButtonStyle(tertiaryButton.getVisibility() == View.GONE && secondaryButton.getVisibility() == View.GONE);
        primaryButton.setVisibility(View.VISIBLE);
        if (ChatBotManager.getInstance().isUseNativeTransport()) {
            primaryButton.setText(Strings.nativeTransportLabel);
        }
    }
}
