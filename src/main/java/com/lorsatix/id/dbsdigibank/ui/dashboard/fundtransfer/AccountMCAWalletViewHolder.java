/*
 * Shows one multi-currency account row in a selectable account list. bind copies an account's
 * name, trimmed number, balances and currency into the row's views. It ticks the row when it
 * matches the chosen account, and when asked it shows an error block for two status codes. Each
 * bind also collapses the nested wallet container and points the arrow down, so a recycled row
 * never starts expanded. Taps on the master container then flip that container and the arrow
 * through onClickArrow, using the container's visibility as the only record of state.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Map;

/**
 * View holder for MCA and wallet in Other account.
 */
class AccountMCAWalletViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.dbid_img_icon)
    ImageView mImageIcon;
    @BindView(R.id.dbid_text_account_name)
    DBSTextView mTextName;
    @BindView(R.id.dbid_text_account_number)
    DBSTextView mTextNumber;
    @BindView(R.id.dbid_text_acnt_balance)
    DBSTextView mTextBalance;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.row_divider)
    View rowDivider;
    @BindView(R.id.iv_tick)
    ImageView imgTick;
    @BindView(R.id.txt_currency)
    DBSTextView txtCurrencyFlag;
    @BindView(R.id.txt_amount_currency)
    DBSTextView txtAmountCurrency;
    @BindView(R.id.txt_amount)
    DBSTextView txtAmount;
    @BindView(R.id.vw_top_divider)
    View vwTopDivider;
    @BindView(R.id.vw_bottom_divider)
    View vwBottomDivider;
    @BindView(R.id.vw_other_account_separator)
    View vwOtherAccountSeparator;
    @BindView(R.id.wallet_container)
    ViewGroup vgWalletContainer;
    @BindView(R.id.dormant_acct_error)
    ViewGroup dormantAccountErrorView;
    @BindView(R.id.dormant_acct_parent_snippet)
    RelativeLayout dormantAcctParentSnippet;

    AccountMCAWalletViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * When account is null nothing is touched, so a recycled row keeps the text and visibility set
     * by its previous bind. currencyNames maps a currency code to the label shown in the flag
     * text; a code missing from the map yields null for that view.
     */
    public void bind(OtherAccountsResponse.AcctDetl account, Map<String, String> currencyNames,
                     OtherAccountsResponse.AcctDetl selectedAccount, boolean isDormantCheckRequired){
        if( account != null) {
            imgArrow.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.drawable.ic_arrow_down);
            mTextName.setText(account.getAcctName());
            // Every occurrence of the text of the dbs_condition_cardBasedDDA string resource is
            // removed from the id before display. A null id shows as an empty string rather than
            // failing.
            String accNumber = account.getAcctId() != null ? account.getAcctId().replace(itemView.getContext().getString(R.string.dbs_condition_cardBasedDDA), "") : "";
            mTextNumber.setText(accNumber);
            mTextBalance.setText(account.getDisplayBalAmnt());
            txtCurrencyFlag.setText(currencyNames.get(account.getAcctCur()));
            txtAmountCurrency.setText(account.getAcctCur());
            txtAmount.setText(DigibankUtils.formatAmountNoRp(account.getAvailBal()));

            rowDivider.setVisibility(View.GONE);
            vwTopDivider.setVisibility(View.VISIBLE);
            vwBottomDivider.setVisibility(View.GONE);
            // Collapsing here pairs with the down arrow set above, so arrow and container agree
            // before any tap.
            vgWalletContainer.setVisibility(View.GONE);
            // Ids are compared ignoring case; a null selectedAccount or a null id leaves the tick
            // hidden.
            if (selectedAccount !=null && account.getAcctId() != null && account.getAcctId().equalsIgnoreCase
                    (selectedAccount.getAcctId()) ) {
                imgTick.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE rather than GONE keeps the tick's space, so unticked rows keep the
                // same layout as the ticked one.
                imgTick.setVisibility(View.INVISIBLE);
            }
            // The literal sits on the left of equalsIgnoreCase, so a null status is simply no
            // match. With the flag false, the error view is hidden whatever the status.
            if(isDormantCheckRequired && ("11".equalsIgnoreCase(account.getAcctStatus()) || "02".equalsIgnoreCase(account.getAcctStatus()))) {
                dormantAccountErrorView.setVisibility(View.VISIBLE);
            } else {
                dormantAccountErrorView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.master_acc_container)
    public void onClickArrow() {
        // Visibility alone decides the toggle: VISIBLE collapses with a down arrow, while GONE or
        // INVISIBLE expands with an up arrow.
        if (vgWalletContainer.getVisibility() == View.VISIBLE) {
            imgArrow.setImageResource(R.drawable.ic_arrow_down);
            vgWalletContainer.setVisibility(View.GONE);
        } else {
            imgArrow.setImageResource(R.drawable.ic_arrow_up);
            vgWalletContainer.setVisibility(View.VISIBLE);
        }
    }
}
