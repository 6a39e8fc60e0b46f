package com.lorsatix.ui.components;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Message dialog with a title, a description and up to two buttons. The buttons are side by side,
 * or stacked when asked for; the DLS3 style makes them as wide as the dialog. A button without a
 * label is not shown. Taps go to the click handler, which dismisses the dialog itself.
 */
public class DBSDialog extends DialogFragment {

    private String title;
    private String description;
    private String positiveButtonText;
    private String negativeButtonText;
    private DialogOnClickHandler clickHandler;
    private boolean dls3Style;
    private boolean verticalButtons;

    public interface DialogOnClickHandler {
        void negativeOnclick(DialogFragment dialog);

        void positiveOnclick(DialogFragment dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("dbs_dialog_title");
            description = savedInstanceState.getString("dbs_dialog_description");
            positiveButtonText = savedInstanceState.getString("dbs_dialog_positive");
            negativeButtonText = savedInstanceState.getString("dbs_dialog_negative");
            dls3Style = savedInstanceState.getBoolean("dbs_dialog_dls3");
            verticalButtons = savedInstanceState.getBoolean("dbs_dialog_vertical");
        }
        Dialog dialog = new Dialog(requireContext());
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        DBSTextView titleView = new DBSTextView(requireContext());
        titleView.setText(title);
        content.addView(titleView);
        DBSTextView descriptionView = new DBSTextView(requireContext());
        descriptionView.setText(description);
        content.addView(descriptionView);

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(verticalButtons ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        int buttonWidth = dls3Style ? (verticalButtons ? ViewGroup.LayoutParams.MATCH_PARENT : 0)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        float buttonWeight = dls3Style && !verticalButtons ? 1f : 0f;
        if (!TextUtils.isEmpty(positiveButtonText)) {
            DBSButton positive = new DBSButton(requireContext());
            positive.setText(positiveButtonText);
            positive.setOnClickListener(v -> {
                if (clickHandler != null) {
                    clickHandler.positiveOnclick(this);
                } else {
                    dismiss();
                }
            });
            buttons.addView(positive, new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT, buttonWeight));
        }
        if (!TextUtils.isEmpty(negativeButtonText)) {
            DBSButton negative = new DBSButton(requireContext());
            negative.setText(negativeButtonText);
            negative.setOnClickListener(v -> {
                if (clickHandler != null) {
                    clickHandler.negativeOnclick(this);
                } else {
                    dismiss();
                }
            });
            buttons.addView(negative, new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT, buttonWeight));
        }
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        // The choice is made with the buttons only.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dbs_dialog_title", title);
        outState.putString("dbs_dialog_description", description);
        outState.putString("dbs_dialog_positive", positiveButtonText);
        outState.putString("dbs_dialog_negative", negativeButtonText);
        outState.putBoolean("dbs_dialog_dls3", dls3Style);
        outState.putBoolean("dbs_dialog_vertical", verticalButtons);
    }

    public static class Builder {
        private final DBSDialog dialog = new DBSDialog();

        public Builder(String title, String description) {
            dialog.title = title;
            dialog.description = description;
        }

        public Builder withPositiveButton(String text) {
            dialog.positiveButtonText = text;
            return this;
        }

        public Builder withNegativeButton(String text) {
            dialog.negativeButtonText = text;
            return this;
        }

        public Builder withDialogClickHandler(DialogOnClickHandler handler) {
            dialog.clickHandler = handler;
            return this;
        }

        public Builder setDLS3STYLE() {
            dialog.dls3Style = true;
            return this;
        }

        public Builder setVerticalButtons() {
            dialog.verticalButtons = true;
            return this;
        }

        public DBSDialog build() {
            return dialog;
        }
    }
}
