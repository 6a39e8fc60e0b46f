package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.FundDisbursementRequest;
import com.lorsatix.InfoItem;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Result screen of a cashline disbursement. It reads the same argument keys the confirmation and
 * terms screens pass on (ft_request, CARD_DETAIL_PARTY_LITE, selected_to_payee, selected_to_acnt,
 * selected_bank) and lists the source card, the recipient, the plan and the note. Done returns to
 * the dashboard.
 */
public class DisbursementSuccessFragment extends AppBaseFragment<FundTransferView> {
    private final List<InfoItem> options = new ArrayList<>();

    public static DisbursementSuccessFragment newInstance(Bundle bundle) {
        DisbursementSuccessFragment fragment = new DisbursementSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.disbursement_success_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View baseView) {
        DBSTextView header = baseView.findViewById(R.id.dbid_text_header);
        DBSTextView amount = baseView.findViewById(R.id.tv_amount);
        RecyclerView list = baseView.findViewById(R.id.listoptions);
        View done = baseView.findViewById(R.id.btn_done);
        header.setText(getString(R.string.ft_success_label));
        ((android.widget.TextView) done).setText(getString(R.string.done));
        done.setOnClickListener(v -> returnToDashboard());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getArguments() == null) {
            return;
        }
        FundDisbursementRequest ftRequest = (FundDisbursementRequest) getArguments().get("ft_request");
        RetrievePartyProductsLiteResponse.CashLineCardDetl cardDetail = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
        PayeesListResponse.CLList payee = (PayeesListResponse.CLList) getArguments().get("selected_to_payee");
        OtherAccountsResponse.AcctDetl otherAccount = (OtherAccountsResponse.AcctDetl) getArguments().get("selected_to_acnt");
        RetrieveBankDetailsResponse.BanksList bankDetail = (RetrieveBankDetailsResponse.BanksList) getArguments().get("selected_bank");
        amount.setText(DigibankUtils.formatRupiah(ftRequest.getDebtAmt() + ""));

        if (cardDetail != null) {
            InfoItem from = new InfoItem();
            from.setTitle(getString(2131892672));
            from.setValue(cardDetail.getEmbossName());
            from.setSubValue(cardDetail.getCardDisplayName());
            from.setDesc(cardDetail.getCrCardID());
            options.add(from);
        }

        // Same recipient order as the confirmation screen: registered payee, own account, bank.
        InfoItem to = new InfoItem();
        to.setTitle(getString(2131892673));
        if (payee != null) {
            to.setValue(payee.getPayeeName());
            to.setSubValue(payee.getClbankName());
            to.setDesc(payee.getClacctId());
        } else if (otherAccount != null) {
            to.setValue(ftRequest.getPayeeNickname());
            to.setSubValue(otherAccount.getAcctName());
            to.setDesc(otherAccount.getAcctId());
        } else if (bankDetail != null) {
            to.setValue(ftRequest.getPayeeName());
            to.setSubValue(bankDetail.getBankName());
            to.setDesc(ftRequest.getCreditAcctId());
        }
        options.add(to);

        InfoItem preference = new InfoItem();
        preference.setTitle(getString(2131888794));
        if (ftRequest.getInstalAmt() != null) {
            preference.setValue(String.format(getString(2131888186),
                    DigibankUtils.formatRupiah(ftRequest.getInstalAmt())));
            preference.setSubValue(String.format(getString(2131891195), ftRequest.getPeriodCount(),
                    ftRequest.getIntRate()));
        } else {
            preference.setValue(getString(2131888797));
        }
        options.add(preference);

        if (StringUtils4.isNotEmpty(ftRequest.getAddlDesc())) {
            InfoItem desc = new InfoItem();
            desc.setTitle(getString(2131887322));
            desc.setValue(ftRequest.getAddlDesc());
            options.add(desc);
        }
        list.setAdapter(new OptionsAdapter());
    }


    /**
     * As on the terms screens: a deep-link host clears the session and starts a fresh dashboard;
     * otherwise the dashboard goes back to home.
     */
    private void returnToDashboard() {
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clearSession();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
            return;
        }
        ((DashBoardActivity) getActivity()).resetToHome();
    }

    /**
     * Rows use the confirmation screen's row layout; null sub value and description are hidden.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559240, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            InfoItem item = options.get(position);
            holder.title.setText(item.getTitle());
            holder.value.setText(item.getValue());
            holder.subValue.setText(item.getSubValue());
            holder.desc.setText(item.getDesc());
            holder.subValue.setVisibility(item.getSubValue() != null ? View.VISIBLE : View.GONE);
            holder.desc.setVisibility(item.getDesc() != null ? View.VISIBLE : View.GONE);
            holder.info.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final DBSTextView title;
            final DBSTextView value;
            final DBSTextView subValue;
            final DBSTextView desc;
            final View info;

            ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.dbid_text_title);
                value = view.findViewById(R.id.dbid_text_value);
                subValue = view.findViewById(R.id.text_subvalue);
                desc = view.findViewById(R.id.text_desc);
                info = view.findViewById(R.id.iv_info);
            }
        }
    }
}
