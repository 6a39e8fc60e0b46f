package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The payee search results: one payee row each, drawn as the transfer landing draws its payee
 * rows. Tapping the row reports onRefresh, tapping the icon onDataLoaded.
 */
public class PayeeSearchAdapter extends RecyclerView.Adapter<PayeeSearchAdapter.PayeeViewHolder> {

    private final List<PayeeListResponse.Payee> items = new ArrayList<>();
    private final ResultCallback7 callback;

    public PayeeSearchAdapter(List<PayeeListResponse.Payee> payees, ResultCallback7 callback) {
        this.callback = callback;
        if (payees != null) {
            items.addAll(payees);
        }
    }

    /**
     * Replaces the shown payees with the given ones.
     */
    public void updateItems(List<PayeeListResponse.Payee> payees) {
        items.clear();
        if (payees != null) {
            items.addAll(payees);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PayeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.payeeItem, parent, false);
        return new PayeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayeeViewHolder holder, int position) {
        holder.bind(items.get(position), position == items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class PayeeViewHolder extends RecyclerView.ViewHolder {
        View container;
        DBSTextView logoView;
        AppCompatTextView nicknameText;
        AppCompatTextView bankNameText;
        AppCompatTextView accountNumberText;
        AppCompatImageView iconImage;
        AppCompatTextView typeBadge;
        View topDivider;
        View bottomDivider;

        PayeeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds2.payeeContainer);
            logoView = itemView.findViewById(ViewIds2.payeeLogo);
            nicknameText = itemView.findViewById(ViewIds2.payeeNickname);
            bankNameText = itemView.findViewById(ViewIds2.payeeBankName);
            accountNumberText = itemView.findViewById(ViewIds2.payeeAccountNumber);
            iconImage = itemView.findViewById(ViewIds2.payeeIcon);
            typeBadge = itemView.findViewById(ViewIds2.payeeTypeBadge);
            topDivider = itemView.findViewById(ViewIds2.divider);
            bottomDivider = itemView.findViewById(ViewIds2.bottomDivider);
        }

        void bind(final PayeeListResponse.Payee p, boolean last) {
            if (CorridorPayeeValidator.isValidCorridorPayee(p)) {
                iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.getContext(), DrawableIds3.corridorPayeeIcon));
            } else {
                iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.getContext(), DrawableIds3.defaultPayeeIcon));
            }
            com.appdynamics.eumagent.runtime.b.B(container, v -> callback.onRefresh(p));
            com.appdynamics.eumagent.runtime.b.B(iconImage, v -> callback.onDataLoaded(p));

            typeBadge.setVisibility(p.getPayeeType().equalsIgnoreCase(itemView.getContext().getResources()
                    .getString(StringIds.badgedPayeeType)) ? View.VISIBLE : View.GONE);

            if (p.isRemittancePayee()) {
                nicknameText.setText(p.getnickName());
                bankNameText.setText(p.getBeneficiaryBankDtl().getBankName2());
                accountNumberText.setText(p.getAccountNumber());
                TextUtils2.setInitials(itemView.getContext(), p.getPayeeImage(), logoView, p.getnickName());
            } else {
                nicknameText.setText(p.getPayeeNickName());
                bankNameText.setText(p.getBankName());
                accountNumberText.setText(p.getAcctId());
                TextUtils2.setInitials(itemView.getContext(), p.getPayeeImage(), logoView, p.getPayeeNickName());
            }
            topDivider.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
            bottomDivider.setVisibility(last ? View.VISIBLE : View.GONE);
        }
    }
}
