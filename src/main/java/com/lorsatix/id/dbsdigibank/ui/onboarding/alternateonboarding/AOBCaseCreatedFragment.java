/*
 * Shows the case-created screen with the customer reference and a button that places a phone call.
 * setUpFragmentUI reads a RetrieveApointmentResponse from SessionStore2 under
 * RETRIEVE_APPOINTMENT_RESPONSE, so that entry must be stored before this screen is set up. A tap
 * on the call button first checks the CALL_PHONE permission. Either the granted branch or a
 * granted result in onRequestPermissionsResult (request code 100) ends in callIndoService, which
 * dials the number carried by the app init response.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.ScreenPresenter;
import com.lorsatix.KtpNumberView;
import com.lorsatix.SessionStore2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

public class AOBCaseCreatedFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {

    @BindView(com.lorsatix.digiprime_extn.R.id.casa_cust_ref_text)
    DBSTextView mTextCustRef;

    public static AOBCaseCreatedFragment newInstance() {
        return new AOBCaseCreatedFragment();
    }

    @Override
    public int layoutId() {
        return 2131558849;
    }

    @Override
    public void handleResponse(Object response) {

    }

    @Override
    public void clear() {
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }

        RetrieveApointmentResponse response = (RetrieveApointmentResponse) SessionStore2.get("RETRIEVE_APPOINTMENT_RESPONSE");
        // The string resource comes first and the customer reference follows it directly; the
        // "%s%s" format adds no separator between them.
        mTextCustRef.setText(String.format("%s%s", getString(2131891613), response.getCustRef()));
    }


    @OnClick(com.lorsatix.digiprime_extn.R.id.phone_call_button)
    public void doPhoneCallAction() {
        // Runtime permissions exist only from API 23 (M). Below that level CALL_PHONE is granted
        // at install time, so the call is placed without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callIndoService();
            }
        } else {
            callIndoService();
        }
    }

    @Override
    @OnClick
    @Optional
    public void doBackButtonAction() {
        // Hides the soft keyboard through the back view's window token, then shows the
        // bottom-sheet options instead of navigating back.
        hideKeyboard(mBtnBack.getWindowToken());
        showBottomSheetOptions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches the request made in doPhoneCallAction. Only a grant of the
        // first and only requested permission places the call; a denial, or an empty result from a
        // cancelled request, does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callIndoService();
        }
    }

    private void callIndoService() {
        AppInitResponse response = getAppInitResponse();
        // ACTION_CALL dials at once, unlike ACTION_DIAL, which is why the CALL_PHONE grant has to
        // come first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + response.getIndoServicieContactNo()));
        startActivity(intent);
    }
}
