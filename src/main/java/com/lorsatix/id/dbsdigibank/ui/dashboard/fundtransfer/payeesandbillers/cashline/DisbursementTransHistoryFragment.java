/*
 * Fragment that shows a titled screen for one cashline payee; its view fields are filled by the
 * matching ViewBinding class. setUpFragmentUI sets the toolbar title, then reads the selected
 * payee and the tv_empty text only when the fragment has an arguments Bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.ValueCallback2;

public class DisbursementTransHistoryFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_recycler_view)
    LinearLayout llRecyclerView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.profile_text)
    DBSButton profile_text;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_payee_name)
    DBSTextView payeeName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_transfer)
    RoundedTextView btn_transfer;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rv_payee_list)
    RecyclerView payeesListView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.emptyList)
    View emptyResults;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_empty)
    DBSTextView emptyTransactionsMessage;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;

    /**
     * Stays null when the fragment was created without an arguments Bundle, because
     * setUpFragmentUI returns before reading it.
     */
    private PayeesListResponse.CLList selectedPayee;

    @Override
    public int layoutId() {
        return 2131558825;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View fragmentLayout) {
        // Set before the arguments check, so the title is applied even when no Bundle was
        // supplied.
        toolBarTitle.setText(2131892658);

        // Read from getArguments(), not from the Intent parameter; with no Bundle,
        // emptyTransactionsMessage is left untouched as well.
        final Bundle transferFragmentBundle = getArguments();
        if (transferFragmentBundle == null) return;

        selectedPayee = transferFragmentBundle.getParcelable("selectedPayee");
        emptyTransactionsMessage.setText(2131891614);
    }
}
