/*
 * Hosts the debit card screens and chooses the start from the "flowtype" intent extra. Flow 10
 * opens the CVV screen with create-PIN as the next step. Flow 9 shows the new-card dialog from a
 * response stored in eventBus when its status is "0". Any other value, including a missing extra
 * read as 0, shows nothing here.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;

public class DebitCardActivity extends AppBaseActivity<ValueProvider> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return 2131558451;
    }

    @Override
    public void initViews(@NonNull Intent intentArgs, @Nullable Bundle savedInstanceState) {
        int flowType = getIntent().getIntExtra("flowtype", 0);
        if (flowType == 10) {
            Bundle bundle = new Bundle();
            bundle.putInt("flow_type", 10);
            DCVerifyCVVFragment dcVerifyCVVFragment = DCVerifyCVVFragment.newInstance(bundle);
            // Set before the fragment is shown so a successful CVV answer has a screen to open;
            // the CVV screen later swaps it for an instance carrying the CVV.
            dcVerifyCVVFragment.setNextFragment(DCCreatePinFragment.newInstance());
            replaceFragment(com.lorsatix.fd_create.R.id.content_frame, dcVerifyCVVFragment , getSupportFragmentManager(), true, false);
        } else if (flowType == 9) {
            // The "request_card_resp" entry must be present and a RetrieveCardDetailsResponse, or
            // the cast and status check fail.
            RetrieveCardDetailsResponse response = (RetrieveCardDetailsResponse)eventBus.getData("request_card_resp");
            if (response.getStatusCode().equals("0"))
                showNewCardDialog(response);
        }
    }

    private void showNewCardDialog(RetrieveCardDetailsResponse response) {
        Bundle bundle = new Bundle();
        String title = getResources().getString(2131888297);
        bundle.putString("newCardTitle", title);

        // The reissue count must be numeric, else parseInt throws NumberFormatException; "2"
        // selects the first message and "3" or more the second.
        int reissueCount = Integer.parseInt(response.getCardReissuedCount());
        String content;
        if (reissueCount < 3)
            content = getResources().getString(2131887658);
        else
            content = getResources().getString(2131887659);

        bundle.putString("newCardMsg", content);
        String okBtn = getResources().getString(2131889848);
        bundle.putString("okBtn", okBtn);
        String cancelBtn = getResources().getString(com.lorsatix.qris.R.string.ok);
        bundle.putString("cancelBtn", cancelBtn);

        DialogFragment dialogFragment = RequestNewCardDialog.newInstance(bundle);
        // Not cancelable, so back or an outside touch does not dismiss it.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "FragmentHelper");
    }
}
