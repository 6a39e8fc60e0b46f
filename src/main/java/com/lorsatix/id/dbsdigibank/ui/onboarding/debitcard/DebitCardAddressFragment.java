/*
 * Builds the list of delivery addresses for the debit card from the login response's customer
 * addresses and shows it through AddressListAdapter2 in a recycler view. The list starts with a
 * status-2 holder and then the address holders. A status-1 holder is added at the end when
 * CardRules.hasBlockedCard returns false for the cached party products. A click stores the chosen
 * holder, or null, in preferences2 under "debit_card_selected_address". It then replaces this
 * screen with DebitCardAddressSelectionFragment, passing on the same arguments.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;
import com.lorsatix.ProfileUpdateView;
import com.lorsatix.AddressListAdapter2;
import com.lorsatix.AuthResultHolder;
import com.lorsatix.BaseNetworkFragment;
import com.lorsatix.CardRules;

import java.util.ArrayList;
import java.util.List;

public class DebitCardAddressFragment extends BaseNetworkFragment<ProfileUpdateView> implements OnItemClickListener2 {

    @BindView(2131363166)
    RecyclerView mAddressRecyclerView;
    /**
     * This same list is given to the adapter, so a clicked position indexes it directly and
     * position 0 is the leading status-2 holder.
     */
    private List<AuthResultHolder> addressItems;

    public static DebitCardAddressFragment newInstance(Bundle args) {
        final DebitCardAddressFragment debitCardAddressFragment = new DebitCardAddressFragment();
        debitCardAddressFragment.setArguments(args);
        return debitCardAddressFragment;
    }

    @Override
    public int layoutId() {
        return 2131558917;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                @Nullable Bundle savedInstanceState,
                                @NonNull View v) {
        super.setUpFragmentUI(intent, savedInstanceState, v);
        final LoginResponse response = getLoginResponse();
        addressItems = new ArrayList<>();
        AuthResultHolder authResultHolder = new AuthResultHolder();
        authResultHolder.setStatus(2);
        addressItems.add(authResultHolder);
        addAddressItems(isEtbCreditCardFlow(), response);
        if (!isDebitCardAvailable()) {
            AuthResultHolder emptyResultHolder = new AuthResultHolder();
            emptyResultHolder.setStatus(1);
            addressItems.add(emptyResultHolder);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mAddressRecyclerView.setLayoutManager(layoutManager);
        final AddressListAdapter2 adapter = new AddressListAdapter2();
        adapter.setData(addressItems);
        adapter.setListener(this);
        mAddressRecyclerView.setAdapter(adapter);
    }

    /**
     * Outside the ETB credit card flow, each address whose preferred flag parses as true is passed
     * on, although addAddressItem keeps only work and mail types. In the ETB flow only the first
     * mail address is added. Example: addresses [home, preferred; work, preferred; mail, not
     * preferred] give one work entry in the normal flow and one mail entry in the ETB flow.
     */
    private void addAddressItems(boolean etbCreditCardFlow, LoginResponse response) {
        for (LoginResponse.CustAddr custAddr : response.getCustAddr()) {
            if (!etbCreditCardFlow) {
                if (custAddr.getPrefAddr() != null && Boolean.parseBoolean(custAddr.getPrefAddr())) {
                    addAddressItem(custAddr, false);
                }
            } else {
                if (custAddr.getAddrType().equalsIgnoreCase("mail")) {
                    addAddressItem(custAddr, true);
                    break;
                }
            }
        }
    }

    private boolean isEtbCreditCardFlow() {
        // Either the stored preference or the arguments flag is enough to turn on the ETB credit
        // card flow.
        return preferences2.getBoolean("IS_ETB_CC", false) || (getArguments() != null && getArguments().getBoolean("IS_ETB_CC"));
    }

    private boolean isDebitCardAvailable() {
        // The cached party products may be absent. This method simply returns whatever
        // CardRules.hasBlockedCard gives for that value.
        RetrievePartyProductsLiteResponse response = (RetrievePartyProductsLiteResponse) preferences2.get("retrievePartyProductsLite");
        return CardRules.hasBlockedCard(response);
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @Override
    public void onValidateOtpResponse(ValidateDCSMSOTPResponse baseResponse) {
        return;
    }

    /**
     * Types are matched case-insensitively, and any type other than work or mail adds nothing.
     * Because one type cannot match both tests, each call adds at most one holder.
     */
    void addAddressItem(LoginResponse.CustAddr custAddr, boolean etbFlow) {
        if (custAddr.getAddrType().equalsIgnoreCase("work")) {
            AuthResultHolder authResultHolder = new AuthResultHolder();
            String title = getString(2131888513);
            authResultHolder.setMessage(title);
            authResultHolder.setCustAddr(custAddr);
            addressItems.add(authResultHolder);
        }
        if (custAddr.getAddrType().equalsIgnoreCase("mail")) {
            AuthResultHolder authResultHolder = new AuthResultHolder();
            // The mail entry gets a different title in the ETB flow than in the preferred-address
            // flow.
            String title = etbFlow ? getString(2131886674) : getString(2131888518);
            authResultHolder.setMessage(title);
            authResultHolder.setCustAddr(custAddr);
            addressItems.add(authResultHolder);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // tag 0 selects the clicked address, tag 1 clears the selection
        switch ((int) view.getTag()) {
            case 0:
                preferences2.put("debit_card_selected_address", addressItems.get(position));
                break;
            case 1:
                preferences2.put("debit_card_selected_address", null);
                break;
            // Any other tag leaves the stored selection as it was, but the screen still moves on.
            default:
                break;
        }
        // The next screen is placed through the activity's support fragment manager and gets this
        // fragment's arguments unchanged.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardAddressSelectionFragment.newInstance(getArguments()), getActivity().getSupportFragmentManager(), true, false);
    }
}
