package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorsatix.DialogOption;
import com.lorsatix.ui.components.DBSButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a title, a description, a list of label and value rows (price tiers, terms)
 * and one button. The button dismisses the sheet and reports cancelButtonClicked; a row tap
 * reports optionClicked with the row's label and index. Screens name the setters differently
 * (title/header, subtitle/description, cancel/positive button); each pair sets the same text.
 */
public class DBSBottomSheetWithRecylerviewDialouge extends BottomSheetDialog {

    private final List<DialogOption> options;
    private final TextView mTextTitle;
    private final TextView mTextDescription;
    private final DBSButton mButton;
    private DBSBottomSheetDialog.DBSBottomSheetDialogListener listener;

    public DBSBottomSheetWithRecylerviewDialouge(@NonNull Context context, List<DialogOption> options) {
        super(context);
        this.options = options != null ? options : new ArrayList<>();

        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        mTextTitle = new TextView(context);
        mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTextTitle.setVisibility(View.GONE);
        root.addView(mTextTitle);

        mTextDescription = new TextView(context);
        mTextDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextDescription.setPadding(0, dp(8), 0, dp(8));
        mTextDescription.setVisibility(View.GONE);
        root.addView(mTextDescription);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new OptionsAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mButton = new DBSButton(context);
        mButton.setVisibility(View.GONE);
        mButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancelButtonClicked();
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        root.addView(mButton, buttonParams);

        setContentView(root);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private static void showText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        showText(mTextTitle, title);
    }

    public void setTitleText(String title) {
        showText(mTextTitle, title);
    }

    public void setHeaderText(String title) {
        showText(mTextTitle, title);
    }

    public void setHeaderTitle(String title) {
        showText(mTextTitle, title);
    }

    public void setSubtitle(String description) {
        showText(mTextDescription, description);
    }

    public void setDescriptionText(String description) {
        showText(mTextDescription, description);
    }

    public void setSubHeaderText(String description) {
        showText(mTextDescription, description);
    }

    public void setHeaderDescription(String description) {
        showText(mTextDescription, description);
    }

    public void setButtonText(String text) {
        showText(mButton, text);
    }

    public void setCancelButtonText(String text) {
        showText(mButton, text);
    }

    public void setPositiveButtonText(String text) {
        showText(mButton, text);
    }

    public void setListener(DBSBottomSheetDialog.DBSBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    public void setItemClickListener(DBSBottomSheetDialog.DBSBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    /** One row per option: the label on the left, the value on the right. */
    private class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView label;
            final TextView value;

            ViewHolder(@NonNull LinearLayout row, TextView label, TextView value) {
                super(row);
                this.label = label;
                this.value = value;
                row.setOnClickListener(v -> {
                    int index = getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    dismiss();
                    if (listener != null) {
                        listener.optionClicked(options.get(index).getLabel(), index);
                    }
                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, dp(12), 0, dp(12));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(context);
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView value = new TextView(context);
            value.setGravity(Gravity.END);
            row.addView(value, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(row, label, value);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DialogOption option = options.get(position);
            holder.label.setText(option.getLabel());
            holder.value.setText(option.getValue());
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
