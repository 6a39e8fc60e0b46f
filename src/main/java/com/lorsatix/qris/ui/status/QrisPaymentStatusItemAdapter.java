/*
 * Feeds a RecyclerView with an optional header followed by one row per QrisStatusItemModel. When a
 * header model is set it takes position 0 and every row is shifted down by one; without it the
 * list starts with rows. setData replaces the header, rows and tip flag together and rebinds
 * everything. The row labelled as the transaction status gets a localized status text and a
 * colour. Other rows are reset to black because holders are recycled.
 */
package com.lorsatix.qris.ui.status;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.StringUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.qris.databinding.QrisPaymentStatusItemHeaderBinding;
import com.lorsatix.qris.databinding.QrisPaymentStatusItemsBinding;
import com.lorsatix.qris.utils.CommonUtils;

import java.util.List;

/**
 * Class for Qris Payment Status Item Adapter
 */

public class QrisPaymentStatusItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type ids are returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int HEADER = 0;
    private static final int ROW_ITEM = 1;
    private final Context context;
    private QrisHeaderModel headerModel;
    private List<QrisStatusItemModel> qrisSuccessItems;
    /**
     * This is read only when a header holder is inflated, so it affects only header holders
     * created after setData.
     */
    private boolean isTipExistValue;

    public QrisPaymentStatusItemAdapter(Context context) {
        this.context = context;
    }

    /* Method used to display tip
    Fields to display
        tipLabel
        tipAmount
        tipCurrency*/
    public static void displayTipAmount(QrisPaymentStatusItemHeaderBinding header, Boolean isDisplay) {
        if (isDisplay) {
            header.qrisTipLabel.setVisibility(View.VISIBLE);
            header.qrisTipAmount.setVisibility(View.VISIBLE);
            header.qrisTipCurrency.setVisibility(View.VISIBLE);
        }
    }

    private Resources getResource() {
        return context.getResources();
    }

    /**
     * Maps the status in value1 to a display label and colour, and writes the label back into the
     * bound model. The model then holds "Berhasil" or "Gagal", so both the English and Indonesian
     * spellings are checked and rebinding the same item keeps its colour. Anything else becomes
     * "Dalam Proses" in the pending colour.
     */
    private void setStatusTextColor(
            QrisPaymentStatusItemVH qrisPaymentStatusItemVH, QrisStatusItemModel data) {
        // Set Item Color
        if ("SUCCESS".equalsIgnoreCase(data.getValue1()) || "Berhasil".equalsIgnoreCase(data.getValue1())) {
            qrisPaymentStatusItemVH.binding.getData().setValue1(CommonUtils.convertStringFirstLetterCapital("Berhasil"));
            qrisPaymentStatusItemVH.binding.qrisItemDesc.setTextColor(getResource().getColor(R.color.qris_payment_label_green_color));
        } else if ("FAILURE".equalsIgnoreCase(data.getValue1()) || "Gagal".equalsIgnoreCase(data.getValue1())) {
            qrisPaymentStatusItemVH.binding.getData().setValue1(CommonUtils.convertStringFirstLetterCapital("Gagal"));
            qrisPaymentStatusItemVH.binding.qrisItemDesc.setTextColor(getResource().getColor(R.color.qris_payment_btn_red_color));
        } else {
            qrisPaymentStatusItemVH.binding.getData().setValue1("Dalam Proses");
            qrisPaymentStatusItemVH.binding.qrisItemDesc.setTextColor(getResource().getColor(R.color.qris_payment_pending));
        }
    }

    @Override
    public int getItemCount() {
        // A missing row list shows nothing even when a header is set. Otherwise the header adds
        // one, so 3 rows with a header give 4 items.
        if (qrisSuccessItems == null) {
            return 0;
        } else {
            int size = qrisSuccessItems.size();
            if (headerModel != null) {
                size = size + 1;
            }
            return size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerModel == null) {
            return ROW_ITEM;
        } else {
            return position == 0 ? HEADER : ROW_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER && headerModel != null) {
            ((QrisPaymentStatusHeaderVh) holder).bind(headerModel);
        } else {
            if (headerModel != null) {
                // With a header, adapter position 2 maps to list index 1.
                position = position - 1;
            }
            QrisPaymentStatusItemVH qrisPaymentStatusItemVH = (QrisPaymentStatusItemVH) holder;
            qrisPaymentStatusItemVH.bind(qrisSuccessItems.get(position));

            // Only the row whose label equals the transaction status string gets status colouring.
            // Every other row is set back to black, since a recycled holder may carry a status
            // colour.
            if (context.getString(R.string.qris_payments_transaction_status).equals(qrisSuccessItems.get(position).getLabel())) {
                setStatusTextColor(qrisPaymentStatusItemVH, qrisSuccessItems.get(position));

            } else {
                qrisPaymentStatusItemVH.binding.qrisItemDesc.setTextColor(getResource().getColor(R.color.qris_payments_black));
            }

            // hide sub desc if empty
            if (StringUtils2.isEmpty2(qrisSuccessItems.get(position).getValue2())) {
                qrisPaymentStatusItemVH.binding.qrisItemSubDesc.setVisibility(View.GONE);
            } else {
                qrisPaymentStatusItemVH.binding.qrisItemSubDesc.setVisibility(View.VISIBLE);
            }

            // separator hidden on the last position
            qrisPaymentStatusItemVH.binding.separator.setVisibility(position != qrisSuccessItems.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ROW_ITEM) {
            QrisPaymentStatusItemsBinding qrisPaymentItemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.qris_payment_status_items, parent, false);
            viewHolder = new QrisPaymentStatusItemVH(qrisPaymentItemBinding);
        } else if (viewType == HEADER) {
            QrisPaymentStatusItemHeaderBinding qrisPaymentHeaderBinding =
                    DataBindingUtil.inflate(
                            inflater, R.layout.qris_payment_status_item_header, parent, false);
            // Tip visibility is set once, at inflation, from the flag current at that moment;
            // binding never touches it again.
            displayTipAmount(qrisPaymentHeaderBinding, isTipExistValue);

            viewHolder = new QrisPaymentStatusHeaderVh(qrisPaymentHeaderBinding);
        }
        return viewHolder;
    }

    public void setData(
            QrisHeaderModel headerModel, List<QrisStatusItemModel> origin, Boolean isTipExist) {
        this.headerModel = headerModel;
        // The caller's list is kept, not a copy, so the label changes made by setStatusTextColor
        // land in the caller's items.
        qrisSuccessItems = origin;
        isTipExistValue = isTipExist;
        notifyDataSetChanged();
    }

    /**
     * Holds a normal row. bind only sets the data variable; the adapter adjusts colour and
     * visibility after it.
     */
    private static class QrisPaymentStatusItemVH extends RecyclerView.ViewHolder {
        QrisPaymentStatusItemsBinding binding;

        QrisPaymentStatusItemVH(QrisPaymentStatusItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(QrisStatusItemModel data) {
            binding.setData(data);
        }
    }

    private static class QrisPaymentStatusHeaderVh extends RecyclerView.ViewHolder {
        QrisPaymentStatusItemHeaderBinding binding;

        QrisPaymentStatusHeaderVh(QrisPaymentStatusItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(QrisHeaderModel model) {
            binding.setHeaderData(model);
        }
    }
}
