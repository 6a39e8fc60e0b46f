/*
 * Feeds a RecyclerView with one row per receipt. Each row shows the account nickname and id, then
 * fills three pairs of optional fields. For each pair, it picks the container to show by which
 * value is present. The row's download handler builds a document URL from the receipt and opens it
 * with an ACTION_VIEW intent through the given activity.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ReceiptListener;
import com.lorsatix.StringUtils4;

import java.util.ArrayList;

public class CertificateListAdapter extends RecyclerView.Adapter<CertificateListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. Its order defines row positions for both binding and
     * download.
     */
    private final ArrayList<FDReceiptModelResponse> items;
    private final ReceiptListener listener;
    Activity activity;

    CertificateListAdapter(ArrayList<FDReceiptModelResponse> items, Activity activity, ReceiptListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    @NonNull
    public CertificateListAdapter.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(2131558781, parent, false);

        return new CertificateListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each pair tries its first value and falls back to its partner. For example, PlacemtAmt
        // "1000" shows totalAmountField with 1000 and hides statusTextField. An empty PlacemtAmt
        // with Status "ACTIVE" shows statusTextField and hides totalAmountField.
        FDReceiptModelResponse field = items.get(position);


        holder.transactionId.setText(field.getAcctNickName());
        holder.number.setText(field.getAcctId());

        if (!bindOptionalField(holder.totalAmountField, holder.total, holder.statusTextField,
                field.getPlacemtAmt())) {
            bindOptionalField(holder.statusTextField, holder.status, holder.totalAmountField,
                    field.getStatus());
        }

        if (!bindOptionalField(holder.fromDateField, holder.fromDate, holder.liquidValueField,
                field.getPlacemtDate())) {
            bindOptionalField(holder.liquidValueField, holder.liquidValue,
                    holder.fromDateField, field.getRedemptionAmt());
        }

        // When MaturityDate is empty, the third pair shows the status text in onDate instead.
        if (!bindOptionalField(holder.toDateField, holder.toDate, holder.onDateField,
                field.getMaturityDate())) {
            bindOptionalField(holder.onDateField, holder.onDate, holder.toDateField,
                    field.getStatus());
        }


    }

    /**
     * If StringUtils4.isNotEmpty accepts the value, this hides nullField, shows fieldLayout with
     * the value and returns true. Otherwise it changes nothing and returns false. When both values
     * of a pair fail, both containers keep their current visibility.
     */
    private boolean bindOptionalField(View fieldLayout, TextView fieldText, View nullField,
                                      String fieldValue) {
        if (StringUtils4.isNotEmpty(fieldValue)) {
            nullField.setVisibility(View.GONE);
            fieldLayout.setVisibility(View.VISIBLE);
            fieldText.setText(fieldValue);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so the click handler can reach the adapter's items and activity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131366544)
        TextView transactionId;
        @BindView(com.lorsatix.qris.R.id.number)
        TextView number;
        @BindView(2131366519)
        TextView total;
        @BindView(2131363919)
        TextView fromDate;
        @BindView(2131366454)
        TextView toDate;
        @BindView(2131366209)
        TextView status;
        @BindView(2131364702)
        TextView liquidValue;
        @BindView(2131365316)
        TextView onDate;
        @BindView(2131366520)
        View totalAmountField;
        @BindView(2131366211)
        View statusTextField;
        @BindView(2131363920)
        View fromDateField;
        @BindView(2131364703)
        View liquidValueField;
        @BindView(2131366455)
        View toDateField;
        @BindView(2131365318)
        View onDateField;

        ViewHolder(View view) {
            super(view);

            // ButterKnife fills the annotated fields and the click binding from view. The fields
            // are null until this returns.
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void downloadClickAction() {

            // getAdapterPosition gives the row's position at the moment of the click.
            FDReceiptModelResponse field = items.get(getAdapterPosition());

            // DocURL is appended as-is after "PDF_NAME=". For example, "abc.pdf" yields the secure
            // URL for "EStatementsDownload?PDF_NAME=" followed by abc.pdf.
            String url = AnalyticsTracker.getSecureUrl("EStatementsDownload?PDF_NAME=")+ field.getDocURL();

            // ACTION_VIEW leaves the system to pick an app that can handle the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);



        }


    }


}
