package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorsatix.DialogOption;

import java.util.List;

/**
 * Bottom sheet that lists navigation options, each a row with an optional icon, a title and a
 * subtitle, under a header, a sub header and a title, with a cancel button at the bottom. A tap
 * on a row closes the sheet and reports the row's title and index; the cancel button closes the
 * sheet and reports the cancel.
 */
public class DBSBottomSheetNavigationDialog extends BottomSheetDialog {

    private final List<DialogOption> options;
    private final TextView headerView;
    private final TextView subHeaderView;
    private final TextView titleView;
    private final LinearLayout optionsContainer;
    private final Button cancelButton;
    private DBSBottomSheetDialog.DBSBottomSheetDialogListener listener;

    public DBSBottomSheetNavigationDialog(@NonNull Context context, List<DialogOption> options) {
        this(context, options, null, null);
    }

    /**
     * The account type and the opening screen's event label name the offer the sheet is shown
     * for; the sheet itself shows the same rows either way.
     */
    public DBSBottomSheetNavigationDialog(@NonNull Context context, List<DialogOption> options, String accountType,
                                          String eventLabel) {
        super(context);
        this.options = options;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);

        headerView = addText(root, 18);
        subHeaderView = addText(root, 14);
        titleView = addText(root, 16);

        optionsContainer = new LinearLayout(context);
        optionsContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(optionsContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancelButtonClicked();
            }
        });
        root.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        bindOptions();
    }

    private TextView addText(LinearLayout parent, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setVisibility(View.GONE);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private void bindOptions() {
        optionsContainer.removeAllViews();
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            final DialogOption option = options.get(i);
            final int index = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, dp(12), 0, dp(12));

            int iconRes = option.getIconRes() > 0 ? option.getIconRes() : option.getIcon();
            if (iconRes > 0) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(iconRes);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(32), dp(32));
                iconParams.setMarginEnd(dp(12));
                row.addView(icon, iconParams);
            }

            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setText(option.getTitle());
            texts.addView(title);
            if (!TextUtils.isEmpty(option.getSubtitle())) {
                TextView subtitle = new TextView(getContext());
                subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                subtitle.setText(option.getSubtitle());
                texts.addView(subtitle);
            }
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.optionClicked(option.getTitle(), index);
                }
            });
            optionsContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static void showText(TextView view, String text, int gravity) {
        view.setText(text);
        view.setGravity(gravity);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setHeader(String header, int gravity) {
        showText(headerView, header, gravity);
    }

    public void setSubHeader(String subHeader) {
        showText(subHeaderView, subHeader, Gravity.START);
    }

    public void setTitle(String title, int gravity) {
        showText(titleView, title, gravity);
    }

    public void setCancelButtonText(String text) {
        cancelButton.setText(text);
    }

    public void setListener(DBSBottomSheetDialog.DBSBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    public void setOptionListener(DBSBottomSheetDialog.DBSBottomSheetDialogListener listener) {
        this.listener = listener;
    }
}
