/*
 * A bottom-sheet dialog that lists text options in a RecyclerView and reports a tap on one to an
 * optional DialogClickListener, closing itself first. Every analytics call is forwarded to a
 * contract fetched from the provider when the dialog is constructed. Building the UI already logs
 * events, so that contract must exist before settingUi runs. Tapping the dismiss icon logs a close
 * event and dismisses the sheet.
 */
package com.oblalio.dbsunittrustlanding.funddetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEAnalyticsContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DBSBottomSheet extends BottomSheetDialog implements UTLandingMFEAnalyticsContract {
    /**
     * Optional; when it is null, a tapped option only logs and dismisses.
     */
    private DialogClickListener clickListener;
    /**
     * Every analytics method of this class forwards to this instance.
     */
    private UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;


    public DBSBottomSheet(@NonNull Context context, String[] optionsStr) {
        super(context, R.style.BottomDialog);
        // Must be assigned before settingUi, because settingUi calls trackEvents and
        // trackAdobeAnalytic, which use this field.
        utLandingMFEAnalyticsContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getUTLandingMFEAnalyticsContract();
        settingUi(optionsStr);
    }

    private void settingUi(String[] optionsStr) {
        // Logs the sheet opening against the portfolio screen name, with a label made by joining
        // the button-click prefix and the transact string.
        trackEvents(getContext().getString(R.string.utlanding_PortfolioFragment), "button click", String.format("%s%s", getContext().getString(R.string.utlanding_funds_button_click), getContext().getString(R.string.utlanding_transact)));
        trackAdobeAnalytic(getScreenName());
        View view = getLayoutInflater().inflate(R.layout.utlanding_layout_bottom_sheet, null);
        ImageView ivDismissBottomSheet = view.findViewById(R.id.dismiss_bottomsheet);
        // Binding happens before setContentView, using the freshly inflated view as the source.
        ButterKnife.bind(DBSBottomSheet.this, view);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        RecyclerView rvOptionsAvailable = view.findViewById(R.id.utlanding_dbid_list_options);
        rvOptionsAvailable.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null array no adapter is attached, so the list stays empty but the sheet still
        // shows.
        if (optionsStr != null) {
            OptionsAdapter mAdapter = new OptionsAdapter(optionsStr);
            rvOptionsAvailable.setAdapter(mAdapter);
        }
        // The lambda passed with the dismiss icon calls onDialoDismiss, which logs before closing.
        b.B( ivDismissBottomSheet , v -> onDialoDismiss());
    }

    /**
     * Returns null here, so getScreenName yields just the class's simple name; a subclass can
     * override this to add a suffix.
     */
    public String getPageType() {
        return null;
    }

    public String getScreenName() {
        // getClass is the runtime class, so a subclass named Foo whose page type is "X" reports
        // "FooX", while this class reports "DBSBottomSheet".
        String name = getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null)
            name += pageType;
        return name;
    }

    public void onDialoDismiss() {
        // Logs against the dialog's own screen name rather than the portfolio name used on open.
        trackEvents(getScreenName(),
                "button click",
                String.format("%s%s", getContext().getString(R.string.utlanding_funds_button_click), getContext().getString(R.string.utlanding_funds_categ_filter_close)));
        dismiss();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    public void setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface DialogClickListener {
        void optionClicked(String optionSelected, int pItemPosition);
    }

    @Override
    public void trackAdobeAnalytic(String screenName) {
        utLandingMFEAnalyticsContract.trackAdobeAnalytic(screenName);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String screenName, String misc1) {
        utLandingMFEAnalyticsContract.trackAdobeAnalyticSpecific(screenName, misc1);
    }

    @Override
    public void trackAdobeEvent(String eventName) {
        utLandingMFEAnalyticsContract.trackAdobeEvent(eventName);
    }

    @Override
    public void trackAdobeSpecificAction(String extraData, String screenName, String previousScreen) {
        utLandingMFEAnalyticsContract.trackAdobeSpecificAction(extraData, screenName, previousScreen);
    }

    @Override
    public void trackCustomerInfo(String key1, String key2) {
        utLandingMFEAnalyticsContract.trackCustomerInfo(key1, key2);
    }

    @Override
    public void trackEvents(String className, String actionEvent) {
        utLandingMFEAnalyticsContract.trackEvents(className, actionEvent);
    }

    @Override
    public void trackFirebaseEvent(String className) {
        utLandingMFEAnalyticsContract.trackFirebaseEvent(className);
    }

    @Override
    public void trackTimedActionEnd(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionEnd(actionName);
    }

    @Override
    public void trackTimedActionStart(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionStart(actionName);
    }

    @Override
    public void trackTimedActionUpdate(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionUpdate(actionName);
    }

    @Override
    public void trackEvents(String className, String actionEvent, String errorText) {
        utLandingMFEAnalyticsContract.trackEvents(className, actionEvent, errorText);
    }

    @Override
    public void trackEvents(String className, String actionEvent, String errorText, String errorCode) {
        utLandingMFEAnalyticsContract.trackEvents(className, actionEvent, errorText, errorCode);
    }

    /**
     * An inner, non-static class, so its rows can call the enclosing dialog's getContext,
     * getScreenName, dismiss and clickListener.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
        private String[] optionItems;

        public OptionsAdapter(String[] optionItems) {
            this.optionItems = optionItems;
        }

        @Override
        public int getItemCount() {
            // Only created with a non-null array (see settingUi), so length is safe to read.
            return optionItems.length;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mTextTitle.setText(optionItems[position]);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rowItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_bottom_row_layout, parent, false);
            return new ViewHolder(rowItemView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTextTitle;
            View mlayoutRowView;

            ViewHolder(View itemView) {
                super(itemView);
                mTextTitle = itemView.findViewById(R.id.utlanding_item_title);
                mlayoutRowView = itemView.findViewById(R.id.utlanding_layout_row);
                // The lambda passed with each row's layout calls onClickViewAdapter for that row.
                b.B( mlayoutRowView , v -> onClickViewAdapter());
            }

            public void onClickViewAdapter() {
                // The position is read when the click happens, so a recycled holder reports the
                // row it currently shows.
                int pItemPosition = getAdapterPosition();
                String optionSelected = optionItems[pItemPosition];
                String eventLabel = "";

                // Labels are matched case-insensitively against the four transaction strings. An
                // option that matches none keeps an empty label, so the event text is just the
                // button-click prefix.
                if (optionSelected.equalsIgnoreCase(getContext().getString(R.string.utlanding_purchases))) {
                    eventLabel = getContext().getString(R.string.utlanding_AA_purchase);
                } else if (optionSelected.equalsIgnoreCase(getContext().getString(R.string.utlanding_redeem))) {
                    eventLabel = getContext().getString(R.string.utlanding_track_redeem);
                } else if (optionSelected.equalsIgnoreCase(getContext().getString(R.string.utlanding_trans_switch))) {
                    eventLabel = getContext().getString(R.string.utlanding_track_switch);
                } else if (optionSelected.equalsIgnoreCase(getContext().getString(R.string.utlanding_setup_monthly_recurring))) {
                    eventLabel = getContext().getString(R.string.utlanding_aa_setup_monthly_recurring);
                }

                trackEvents(getScreenName(), "button click",
                        String.format("%s%s", getContext().getString(R.string.utlanding_funds_button_click), eventLabel));


                // The sheet closes before the listener is told, so the listener runs after
                // dismissal has started.
                dismiss();

                if (clickListener != null) {
                    // Passes both the option text and its index, so callers can key off either
                    // one.
                    clickListener.optionClicked(optionItems[pItemPosition], pItemPosition);
                }
            }
        }
    }

}
