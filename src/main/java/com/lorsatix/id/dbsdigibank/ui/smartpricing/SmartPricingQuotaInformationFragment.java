/*
 * Shows the RTOL and ATM quota rows from the charges-inquiry response stored in preferences2 under
 * "chargesInquiry", and sets up the learn-more button. setUpFragmentUI does this work once the
 * view exists. The injected presenter is registered in onCreate and answers through the
 * SmartPricingView callbacks. On a learn-more click, the intro payload is fetched through the
 * presenter only when nothing is stored under "SMART_PRICE_INTRO_API_RESPONSE". onIntroLoaded then
 * opens the learn-more screen, or shows an error dialog if the payload is null.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.QuotaInfo;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.SmartPricingView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SmartPricingQuotaInformationFragment extends AppBaseFragment<ValueCallback2> implements SmartPricingView {
    /**
     * Registered with setPresenters in onCreate. It is also asked whether the customer segment is
     * supported, and it fetches the intro payload.
     */
    @Inject
    SmartPricingPresenter presenter70;

    @BindView(com.lorsatix.dbsa.R.id.rcQuotInfo)
    RecyclerView rcQuotInfo;

    @BindView(com.lorsatix.dbsa.R.id.header)
    TextView header;

    @BindView(com.lorsatix.dbsa.R.id.sub_header)
    TextView subHeader;

    @BindView(com.lorsatix.dbsa.R.id.btnLearnMore)
    Button btnLearnMore;

    @BindView(com.lorsatix.dbsa.R.id.info)
    CardView infoSection;

    @BindView(com.lorsatix.dbsa.R.id.quotaContainer)
    CardView quotaContainer;

    @Override
    public int layoutId() {
        return 2131559594;
    }

    /**
     * Called by the binding's listener on the back view. It passes getFragmentManagerSafe() to
     * clearFragments.
     */
    @OnClick
    public void onBackCLick() {
        clearFragments(getFragmentManagerSafe());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter70);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the black status bar before the superclass builds the view. onRefreshFragment sets
        // it again so that a refresh keeps the same color.
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRefreshFragment(Bundle args) {
        super.onRefreshFragment(args);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        // The same string resource is passed again as the first argument of trackEvents in the
        // learn-more click handler.
        trackAdobeAnalytic(getString(2131892401));
        // The adapter is attached before any data checks, so the list has an adapter even when the
        // method returns early below.
        QuotaInfoAdapter adapter = new QuotaInfoAdapter(getActivity());
        rcQuotInfo.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rcQuotInfo.setAdapter(adapter);
        // Any stored object that is not a SmartPricingChargesInquiryResponse is treated as absent,
        // and so is null.
        Object storedInquiry = preferences2.getData("chargesInquiry");
        SmartPricingChargesInquiryResponse responseObj = storedInquiry instanceof SmartPricingChargesInquiryResponse
                ? (SmartPricingChargesInquiryResponse) storedInquiry : null;

        // Returning here leaves the list empty and quotaContainer at its layout visibility. The
        // learn-more click listener below is also never set.
        if (responseObj == null) return;

        List<QuotaInfo> quotaDataList = new ArrayList<>();

        SmartPricingChargesInquiryResponse.FeeAttribute rtolQuota = DigibankUtils.findFeeAttribute(responseObj, "RTOL");
        if (rtolQuota !=null){
            QuotaInfo rtolQuotaInfo = new QuotaInfo();
            rtolQuotaInfo.setHeader(getString(2131892356));
            rtolQuotaInfo.setSubHeader(getString(2131892067));
            rtolQuotaInfo.setLeftDrawableId(2131232123);
            rtolQuotaInfo.setProgressColorId(com.lorsatix.qris.R.color.colorAccent);

            // A free quota of exactly "99999" skips the arithmetic. The remaining quota becomes a
            // fixed string resource and the max quota becomes empty. Only this RTOL branch also
            // replaces the header and sub-header texts. Otherwise, for example, free "10" and
            // consumed "4" give remaining "6" and max "10".
            if("99999".equals(rtolQuota.getFreeQuota())){
                header.setText(getString(2131892373));
                subHeader.setText(getString(2131892375));

                rtolQuotaInfo.setRemainingQuota(getString(2131892379));
                rtolQuotaInfo.setMaxQuota("");
            }else{
                rtolQuotaInfo.setRemainingQuota(calculateRemainingQuota(rtolQuota.getFreeQuota(),rtolQuota.getConsumedQuota()));
                rtolQuotaInfo.setMaxQuota(rtolQuota.getFreeQuota());
            }
            // Rows are added RTOL first, then ATM. A fee attribute that findFeeAttribute does not
            // return simply has no row.
            quotaDataList.add(rtolQuotaInfo);
        }

        SmartPricingChargesInquiryResponse.FeeAttribute atmQuota = DigibankUtils.findFeeAttribute(responseObj, "ATM");
        if (atmQuota!=null){
            atmQuota.setConsumedQuota(atmQuota.getConsumedQuota());
            atmQuota.setFreeQuota(atmQuota.getFreeQuota());

            QuotaInfo atmQuotaInfo = new QuotaInfo();
            atmQuotaInfo.setHeader(getString(2131892358));
            atmQuotaInfo.setSubHeader(getString(2131892346));
            atmQuotaInfo.setLeftDrawableId(2131231667);
            atmQuotaInfo.setProgressColorId(2131099990);
            if("99999".equals(atmQuota.getFreeQuota())){
                atmQuotaInfo.setRemainingQuota(getString(2131892379));
                atmQuotaInfo.setMaxQuota("");
            }else{
                atmQuotaInfo.setRemainingQuota(calculateRemainingQuota(atmQuota.getFreeQuota(),atmQuota.getConsumedQuota()));
                atmQuotaInfo.setMaxQuota(atmQuota.getFreeQuota());
            }
            quotaDataList.add(atmQuotaInfo);
        }
        adapter.setData(quotaDataList);

        // The container is hidden when neither attribute produced a row.
        quotaContainer.setVisibility(quotaDataList.isEmpty() ? View.GONE : View.VISIBLE);

        Object loginResponse = preferences2.getData("digiSTLogin");

        // The button and info card are hidden only when the stored login has a non-empty segment
        // that the presenter reports as supported. In every other case they keep their layout
        // visibility.
        if (loginResponse instanceof LoginResponse) {
            LoginResponse response = (LoginResponse) loginResponse;
            if (StringUtils4.isNotEmpty(response.getCustSegment())) {
                if (presenter70.isSupportedBankCode(response.getCustSegment())) {
                    btnLearnMore.setVisibility(View.GONE);
                    infoSection.setVisibility(View.GONE);
                }
            }
        }
        // This listener is set even when the button was hidden above. The click is tracked first.
        // The fetch result comes back through onIntroLoaded or handleResponse.
        btnLearnMore.setOnClickListener(v -> {
            trackEvents(getString(2131892401), "", getString(2131892404));
            if (preferences2.getData("SMART_PRICE_INTRO_API_RESPONSE") == null) {
                presenter70.fetchSmartPricingIntro();
            } else {
                openLearnMore();
            }
        });
    }

    // Free quota minus consumed quota, never below zero.
    private String calculateRemainingQuota(String totalQuota, String ConsumedQuota) {
        // The value stays 0 unless both strings parse. So a failure in either one, including a
        // null argument, which parseInt rejects with NumberFormatException, returns "0". Example:
        // ("5", "8") gives -3, which is clamped to "0".
        int remainingQuotaInt = 0;
        try {
            int  totalQuotaInt = Integer.parseInt(totalQuota);
            int consumedQuotaInt = Integer.parseInt(ConsumedQuota);

            remainingQuotaInt = totalQuotaInt - consumedQuotaInt;
        } catch (NumberFormatException ex) {
            Logger5.errorChunked("SmartPricingQuotaInformationFragment", "Exception in parsing remainingQuota");
        }
        if (remainingQuotaInt < 0){
            remainingQuotaInt = 0;
        }
        return String.valueOf(remainingQuotaInt);
    }

    /**
     * Shows the same error dialog whatever response arrives. The response itself is not read.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        ((AppBaseActivity) getActivity()).showSmartPricingErrorDialog(getString(2131892408), getString(2131892407), null, getString(2131892406), 2);
    }

    @Override
    public void onIntroLoaded(SmartPrincingIntroAPIResponse apiResponse) {
        // A non-null payload opens the learn-more screen directly. A null payload shows the same
        // dialog as handleResponse.
        if (apiResponse != null) {
            openLearnMore();
        } else {
            ((AppBaseActivity) getActivity()).showSmartPricingErrorDialog(getString(2131892408), getString(2131892407), null, getString(2131892406), 2);
        }
    }

    @Override
    public void onChargesInquiryLoaded(SmartPricingChargesInquiryResponse responseObj) {
    }

    /**
     * Replaces whatever is in content_frame with a new learn-more fragment, using
     * getFragmentManager() rather than the safe variant.
     */
    private void openLearnMore() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SmartPricingLearnMoreFragment.newInstance(), getFragmentManager(), true, false);
    }

    public static SmartPricingQuotaInformationFragment newInstance() {
        return new SmartPricingQuotaInformationFragment();
    }
}
