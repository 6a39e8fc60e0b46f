/*
 * Confirms a debit card replacement. setUpFragmentUI copies the delivery address, mail effective
 * date and address-changed flag from the arguments into fields. btnOkClick builds a
 * CardReplacementRequest from those fields and the stored login data, then passes it to
 * presenter.onResult. onCardReplacementSuccess sends the same address fields in a new bundle to
 * ReplaceCardDeliveryConfirmFragment, which replaces this fragment in content_frame.
 * setUpFragmentUI must fill the fields before either callback runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ResultPresenter;
import com.lorsatix.CardReplacementRequest;
import com.lorsatix.CardReplacementView;

public class DcReplaceCardConfirmFragment extends AppBaseFragment<ResultPresenter> implements CardReplacementView {

    private String addressLine1, addressLine2, addressLine3, postalCode, city, country, mailEffectiveDate;
    private boolean isAddressChanged;
    public static DcReplaceCardConfirmFragment newInstance(Bundle args) {
        DcReplaceCardConfirmFragment fragment = new DcReplaceCardConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558810;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable  Bundle savedInstanceState, @NonNull View rootView) {
        if (getArguments() != null) {
            addressLine1 = getArguments().getString("address1");
            addressLine2 = getArguments().getString("address2");
            // Only address3 defaults to ""; the other keys give null when absent.
            addressLine3 = getArguments().getString("address3", "");
            postalCode = getArguments().getString("postalCode");
            city = getArguments().getString("city");
            country = getArguments().getString("country");
            mailEffectiveDate = getArguments().getString("maileffectdate");
            isAddressChanged = getArguments().getBoolean("IS_ADDRESS_CHANGED");
        }
    }

    @Override
    public void onCardReplacementSuccess(CardReplacementSuccessResponse response) {
        // The display bundle carries the address lines as received, not the re-split lines sent in
        // the request, and it leaves out the mail effective date.
        Bundle bundle = new Bundle();
        bundle.putString("address1", addressLine1);
        bundle.putString("address2", addressLine2);
        bundle.putString("address3", addressLine3);
        bundle.putString("city", city);
        bundle.putString("postalCode", postalCode);
        bundle.putString("country", country);
        ReplaceCardDeliveryConfirmFragment fragment = ReplaceCardDeliveryConfirmFragment.newInstance(bundle);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    @OnClick
    public void btnOkClick() {
        // Full name and salutation come from the login stored under "digiSTLogin", while the
        // emboss name uses getLoginResponse(). A missing stored login throws here.
        LoginResponse login = (LoginResponse) preferences2.getData("digiSTLogin");
        CardReplacementRequest request = new CardReplacementRequest();
        request.setFullName(login.getFullName());

        String embossName = DigibankUtils.combineNameTruncated(getLoginResponse().getFirstName(), getLoginResponse().getLastName());
        request.setEmbossName(embossName);
        request.setSalutation(login.getSalutation());
        // The lines are joined with no separator before re-splitting, e.g. "Jl. Mawar" + "No 5" +
        // "" gives "Jl. MawarNo 5". A null address1 or address2 becomes the text "null".
        String addressLine = this.addressLine1 + this.addressLine2 + this.addressLine3;
        String[] addressLines = DigibankUtils.splitIntoThreeLines(addressLine);
        request.setAddress1(addressLines[0]);
        // Empty strings replace null second and third lines, so the request gets "" rather than
        // null for address2 and address3.
        request.setAddress2(addressLines[1] == null ? "" : addressLines[1]);
        request.setAddress3(addressLines[2] == null ? "" : addressLines[2]);

        // If the address changed, the mail effective date is today's date; otherwise the date from
        // the arguments is reused.
        if (isAddressChanged) {
            request.setMailEffDate(DigibankUtils.getTodayDate());
        } else {
            request.setMailEffDate(mailEffectiveDate);
        }

        request.setPinCode(this.postalCode);
        request.setCity(this.city);
        request.setCtry(this.country);
        request.setProdSubType("P");
        request.setSelectedCard("0");
        request.setServiceID();

        presenter.onResult(request);
    }
}
