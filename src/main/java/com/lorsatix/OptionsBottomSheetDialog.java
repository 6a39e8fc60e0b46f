/*
 * The sheet is built in the constructor from two parallel arrays, labels and icon resource ids.
 * Tapping a row dismisses the sheet, then passes that row's label and position to the listener if
 * one is set. setTitleText works only once setupOptions has found the title view, which the
 * constructor ensures.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/*
 * Bottom sheet dialog that shows a list of options, each with a label and an icon.
 */
public class OptionsBottomSheetDialog extends BottomSheetDialog {

    /**
     * Optional; while null, a tap only dismisses the sheet.
     */
    private OptionClickListener listener;
    TextView titleView;
    RecyclerView optionsList;

    public interface OptionClickListener {
        void optionClicked(String option, int position);
    }

    /**
     * Inner, non-static class, so the row click handler can call the dialog's dismiss and read its
     * listener.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

        private String[] labels;
        private int[] icons;

        /**
         * icons must have at least as many entries as labels, because binding indexes both arrays
         * by the same position and the row count comes from labels.
         */
        public OptionsAdapter(String[] labels, int[] icons) {
            this.labels = labels;
            this.icons = icons;
        }

        @Override
        @NonNull
        public OptionsAdapter.OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.OPTION_ITEM, parent, false);
            OptionsAdapter.OptionViewHolder holder = new OptionViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull OptionsAdapter.OptionViewHolder holder, int position) {
            holder.label.setText(labels[position]);
            holder.icon.setImageResource(icons[position]);
        }

        @Override
        public int getItemCount() {
            // The row count follows labels alone; any extra icons are never shown.
            return labels.length;
        }

        class OptionViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView label;

            OptionViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(ViewConstants.TABLE_TIME_SHEET_HEADER_TEXT_VIEW_ID);
                icon = itemView.findViewById(ViewConstants.OPTION_ICON_VIEW_ID);
                com.appdynamics.eumagent.runtime.b.B(itemView, v -> {
                    // The position is read at tap time, so it reflects the row's current place in
                    // the adapter. Dismissal happens before the listener call.
                    int position = getAdapterPosition();
                    dismiss();
                    if (listener != null) {
                        listener.optionClicked(labels[position], position);
                    }
                });
            }
        }
    }

    /**
     * Views and adapter exist once the constructor returns; a null labels array gives an empty
     * list with no adapter.
     */
    public OptionsBottomSheetDialog(@NonNull Context context, String[] labels, int[] icons) {
        super(context);
        setupOptions(labels, icons);
    }

    /**
     * Replaces any earlier listener, and null turns off notification.
     */
    public void setOnOptionClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    public void setupOptions(String[] labels, int[] icons) {
        // Sets the window background from a color resource before any content is added.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(ColorIds.DIALOG_BACKGROUND)));
        // Inflated with no parent, so the layout params on the XML root are not applied.
        View view = getLayoutInflater().inflate(LayoutIds.OPTIONS_SHEET, null);
        optionsList = view.findViewById(ViewConstants.TABLE_TIME_SHEET_ITEM_RECYCLER_LIST_VIEW_ID);
        titleView = view.findViewById(ViewConstants.TEXT_VIEW_ID);
        setContentView(view);
        // Both the back action and a tap outside close the sheet.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With null labels no adapter is set, and the icons array is never looked at.
        if (labels != null) {
            OptionsAdapter adapter = new OptionsAdapter(labels, icons);
            optionsList.setAdapter(adapter);
        }
    }

    /**
     * Only passes the flag to the superclass.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }
}
