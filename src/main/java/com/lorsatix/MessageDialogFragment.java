/*
 * Non-cancellable loading dialog, built in code, that shows a DBSCloverLoading spinner centred on
 * a transparent window with an optional white message beneath it. The message travels in the
 * fragment arguments under "args.message"; newInstance or setMessage sets it, and it is read when
 * the dialog is created. The fragment registers with EventBus3 in onCreateDialog, and onDismiss
 * unregisters it and drops its view references.
 */
package com.lorsatix;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.ui.components.DBSCloverLoading;

import org.greenrobot.eventbus.Subscribe;

public class MessageDialogFragment extends DialogFragment {

    private AppCompatTextView messageView;
    private RelativeLayout    containerLayout;

    /**
     * A null or empty message is not stored, so the dialog shows only the spinner.
     */
    public static MessageDialogFragment newInstance(final String message)
    {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setCancelable(false);
        Bundle args = new Bundle();
        if (StringUtils2.isNotEmpty(message))
        {
            args.putString("args.message", message);
        }
        messageDialogFragment.setArguments(args);
        return messageDialogFragment;
    }

    @Subscribe
    public void changeMessage(final ChangeMessageEvent messageEvent)
    {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Only updates the arguments, so the visible text changes the next time onCreateDialog runs,
     * not on a dialog already shown.
     */
    public void setMessage(final String message)
    {
        if(getArguments() != null)
        {
            getArguments().putString("args.message", message);
        }
    }

    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        EventBus3.getInstance().register(this);
        Dialog dialog = new Dialog(getContext());
        // A transparent window background means no dialog frame is drawn behind the spinner and
        // text.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        containerLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        containerLayout.setLayoutParams(layoutParams);
        DBSCloverLoading dbsCloverLoading = new DBSCloverLoading(getContext(),null);
        // A generated id is needed because the message is placed with a BELOW rule that refers to
        // the spinner.
        int dbsCloverId = View.generateViewId();
        dbsCloverLoading.setId(dbsCloverId);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);


        containerLayout.addView(dbsCloverLoading, loadingParams);

        messageView = new AppCompatTextView(getContext());
        messageView.setTextColor(getResources().getColor(android.R.color.white));
        // The size is given in raw pixels because getDimension already returns pixels.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(SpacingDimens.largeSpacing));
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        messageParams.addRule(RelativeLayout.BELOW, dbsCloverId);
        messageParams.topMargin = getResources().getDimensionPixelSize(SpacingDimens.extraLargeSpacing);
        messageView.setLayoutParams(messageParams);

        containerLayout.addView(messageView, messageParams);
        dialog.setContentView(containerLayout);
        dialog.setCanceledOnTouchOutside(false);
        // Text is set only when the argument is non-empty; otherwise the view stays blank.
        if (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("args.message")))
        {
            String message = getArguments().getString("args.message");
            messageView.setText(message);
        }
        return dialog;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The views are cleared and nulled so the fragment keeps no layout after dismissal.
        containerLayout.removeAllViews();
        messageView = null;
        containerLayout = null;
       EventBus3.getInstance().unregister(this);
    }

    /**
     * Adds the fragment in its own transaction with commitAllowingStateLoss, so showing it after
     * the host has saved its state does not throw IllegalStateException.
     */
    @Override
    public void show(FragmentManager manager, String tag)
    {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
