/*
 * Shows one merchant payee (id, name, daily limit, icon) from the fragment arguments and records
 * analytics for the screen and its buttons. From here the user can open a limit-update screen or
 * remove the payee after a confirmation dialog. setUpFragmentUI reads the arguments into fields
 * and then calls bindViewData; the click handlers and callbacks later use those fields. Most of
 * them lowercase merchantResponse's name, so they require it to be set. Removal goes through the
 * presenter in one of two ways: when partner limit data was supplied, a DELETE
 * PaymentRegistrationRequest goes to attachListener; otherwise a MerchantRegistrationRequest goes
 * to detachListener. onData shows a snackbar and pops back to the payees-and-billers screen with
 * the merchant name.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import com.lorsatix.DigibankUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DialogCallback;
import com.lorsatix.FontCache3;
import com.lorsatix.ListenableView;
import com.lorsatix.MerchantPayeeDetailView;
import com.lorsatix.MerchantRegistrationRequest;
import com.lorsatix.PaymentRegistrationBody;
import com.lorsatix.PaymentRegistrationRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.PartnerMerchantLimitResponse;

public class MerchantPayeeDetailFragment extends AppBaseFragment<ListenableView> implements MerchantPayeeDetailView, AppLifecycleListener {

    @BindView(2131365437)
    DBSTextView mPayeeName;
    @BindView(2131367440)
    DBSTextView mUserId;
    @BindView(2131367124)
    DBSTextView mLimit;
    @BindView(2131365573)
    ImageView mProfile;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBackBtn;
    @BindView(com.lorsatix.cc_loc.R.id.dbid_layout_new_payee)
    RelativeLayout removeMerchant;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_img_icon)
    ImageView removeMerchantIcon;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView removeMerchantTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;
    @BindView(2131367461)
    RelativeLayout updateLimitLayout;
    @BindView(2131366826)
    DBSTextView tv_edit;


    /**
     * Payee being shown. It stays null when there are no arguments or the activation flow does not
     * match.
     */
    private MerchantResponse merchantResponse;
    /**
     * Set only when the arguments carry "partnerMerchantPayeelist". Whether it is null decides
     * which delete request is built.
     */
    private PartnerMerchantLimitResponse partnerMerchantLimit;
    /**
     * Taken from "merchant_ref" and sent as the reference in both kinds of delete request.
     */
    private String merchantReference;
    private String merchantImage;
    /**
     * Holds the first limit amount's maxValue found by bindViewData. It stays null when
     * bindViewData falls back to the current daily limit, and is then forwarded as null to the
     * update screen.
     */
    private String partnerDailyLimit;
    /**
     * Value of the "Activation" argument, defaulting to the empty string so the equals check in
     * setUpFragmentUI cannot hit null.
     */
    private String activationFlow;

    @Override
    public int layoutId() {
        return 2131558820;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Looks up a drawable by name in the app's own package. getIdentifier returns 0 when no such
     * drawable exists.
     */
    public static Integer getDrawableResourceId(Context context, @NonNull String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * Fills the toolbar and remove-row labels unconditionally, then the merchant views, limit and
     * icon only where the matching fields are set. Views left untouched keep their layout
     * defaults.
     */
    private void bindViewData() {
        toolBarTitle.setText(getString(2131890477));
        removeMerchantTitle.setText(getString(2131889503));
        removeMerchantTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_16));
        removeMerchantTitle.setTypeface(FontCache3.getTypeface(getContext(), Typeface.BOLD));
        removeMerchantIcon.setImageResource(2131232131);
        if (merchantResponse != null) {
            mUserId.setText(merchantResponse.getMerchantId());
            // An empty name leaves mPayeeName as it was rather than blanking it.
            if (StringUtils2.isNotEmpty(merchantResponse.getMerchantName())) {
                mPayeeName.setText(merchantResponse.getMerchantName());
            }

            // Shows the first limit detail's first amount maxValue only when every link in that
            // chain exists and the lists are non-empty. Otherwise it shows the merchant's current
            // daily limit. Either way the amount passes through formatRupiah.
            if (partnerMerchantLimit != null && partnerMerchantLimit.getLimitDetails() != null &&
                    partnerMerchantLimit.getLimitDetails().size() > 0 && partnerMerchantLimit.getLimitDetails().get(0) != null &&
                    partnerMerchantLimit.getLimitDetails().get(0).getLimitAmount() != null &&
                    partnerMerchantLimit.getLimitDetails().get(0).getLimitAmount().size() > 0 && partnerMerchantLimit.getLimitDetails().get(0).getLimitAmount().get(0) != null &&
                    partnerMerchantLimit.getLimitDetails().get(0).getLimitAmount().get(0).getMaxValue() != null) {
                partnerDailyLimit = partnerMerchantLimit.getLimitDetails().get(0).getLimitAmount().get(0).getMaxValue();
                mLimit.setText(DigibankUtils.formatRupiah(partnerMerchantLimit.getLimitDetails().get(0).getLimitAmount().get(0).getMaxValue()));
            } else {
                mLimit.setText(DigibankUtils.formatRupiah(merchantResponse.getCurrentDailyLimit()));
            }
        }
        // Three outcomes: null leaves the icon unchanged, empty uses the default drawable, and a
        // non-empty name uses that drawable or the default when lookup returns 0.
        if (merchantImage != null) {
            if (StringUtils2.isEmptyOrNull(merchantImage)) {
                mProfile.setImageDrawable(getResources().getDrawable(2131230957));
            } else {
                // Strips ".png" so the name matches a resource entry; for example "icon_x.png"
                // becomes "icon_x".
                int photoResID = getDrawableResourceId(mProfile.getContext(), merchantImage.replace(".png", ""));
                if (photoResID != 0)
                    mProfile.setImageResource(photoResID);
                else {
                    mProfile.setImageDrawable(getResources().getDrawable(2131230957));
                }
            }
        }
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        super.onConfirm(requestCode, resultCode);
        // Only adds analytics after the base handling. The screen label is built from the
        // lowercased merchant name.
        trackEvents(getString(2131886968), "button click", getString(2131886453), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886482)));
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        super.onBack(requestCode, resultCode);
        trackEvents(getString(2131886968), "button click", getString(2131886447), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886482)));
    }


    @Override
    public void handleResponse(BaseResponse baseResponse) {
        AnalyticsEvent event = AnalyticsManager.INSTANCE.buildEvent(getString(2131886968));
        event.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886482)));
        event.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886482)));
        trackWithVbOnly(getString(2131886968), event);
        showDialog(String.format(getString(2131892545), merchantResponse.getMerchantName()),
                String.format(getString(2131890476), merchantResponse.getMerchantName()), getString(2131890925), 2);

    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Without a merchant the event is returned unchanged rather than with partial fields.
        if (null != merchantResponse) {
            analyticsEvent.setAppBillerName(merchantResponse.getMerchantName());
            analyticsEvent.setAppUserAccounttype(getAccountType3());
            analyticsEvent.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886469)));
            analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886469)));
        }
        return analyticsEvent;
    }

    @Override
    public void appInBackground() {
        // Limits background tracking to when this fragment is attached and on screen, so a hidden
        // instance sends no event.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        // Same attached-and-visible guard as appInBackground, so restore events come only from the
        // visible screen.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(getScreenName(), event, getString(2131886380));
        }
    }

    @Override
    public void onData(Object o) {
        Bundle returnBundle = new Bundle();
        // The merchant name travels back in the returned bundle, unlike goToPayeesListScreen,
        // which returns an empty bundle.
        returnBundle.putString("MERCHANT_NAME", merchantResponse.getMerchantName());
        trackEvents(getString(2131886963), "button click", String.format(getString(2131886478), merchantResponse.getMerchantName().toLowerCase()), getString(2131886466));
        showSnackbar(String.format(getString(2131890481), merchantResponse.getMerchantName()), getResources().getColor(2131100185)).show();
        // Navigation is made visible before popping so the destination screen shows it.
        setNavigationVisible(true);
        popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 65, -1, returnBundle);

    }

    /**
     * The bundle becomes the fragment arguments, which setUpFragmentUI reads.
     */
    public static MerchantPayeeDetailFragment newInstance(Bundle bundle) {
        MerchantPayeeDetailFragment fragment = new MerchantPayeeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View contentView) {

        // Runs before the argument check, so it happens even when there are no arguments.
        showEventDialog(this);

        final Bundle bundle = getArguments();
        // With no arguments, neither bindViewData nor screen tracking runs, and the views keep
        // their layout defaults.
        if (bundle == null) {
            return;
        }
        activationFlow = bundle.getString("Activation", "");
        // Fields are loaded only when the activation flow equals a specific string resource. Any
        // other value leaves them null, so bindViewData sets only the static labels.
        if (activationFlow.equals(getString(2131887252))) {
            // Supports two argument shapes: partner data under "partnerMerchantPayeelist" with the
            // merchant under "data", or the merchant alone under "merchantpayeelist".
            if (bundle.getParcelable("partnerMerchantPayeelist") != null) {
                partnerMerchantLimit = bundle.getParcelable("partnerMerchantPayeelist");
                merchantResponse = bundle.getParcelable("data");
            } else {
                merchantResponse = bundle.getParcelable("merchantpayeelist");
            }
            merchantImage = bundle.getString("merchantImage");
            merchantReference = bundle.getString("merchant_ref");
        }
        bindViewData();
        trackAdobeAnalytic(getScreenName());
    }

    @OnClick
    public void updateLimitLayout() {
        trackEvents(getScreenName(), "button click", getString(2131886451), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886469)));
        Bundle bundle = new Bundle();
        bundle.putParcelable("merchantpayeelist", merchantResponse);
        bundle.putParcelable("partnerMerchantPayeelist", partnerMerchantLimit);
        bundle.putString("partnerDailyLimit", partnerDailyLimit);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MerchantUpdateLimitFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Callback for the removal confirmation dialog opened by deletePayee. The positive button
     * sends the delete request, and both buttons record a click event.
     */
    private final DialogCallback deleteConfirmListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            // A non-null partner limit selects the payment-registration DELETE path. Otherwise the
            // merchant registration path is used with the merchant's id, name and reference.
            if (partnerMerchantLimit != null) {
                PaymentRegistrationRequest request = new PaymentRegistrationRequest();
                PaymentRegistrationBody paymentRegistrationBody = new PaymentRegistrationBody();
                paymentRegistrationBody.setAction("DELETE");
                paymentRegistrationBody.setReferenceNumber(merchantReference);
                // The body is turned into a JSON string with gson2 and stored whole in the
                // request.
                request.setPaymentRegRequestBody(gson2.toJson(paymentRegistrationBody));
                presenter.attachListener(request);
            } else {
                MerchantRegistrationRequest request = new MerchantRegistrationRequest();
                request.setMerchantId(merchantResponse.getMerchantId());
                request.setMerchantName(merchantResponse.getMerchantName());
                request.setRegistrationReference(merchantReference);
                presenter.detachListener(request);
            }
            trackEvents(getString(2131886414), "button click", getString(2131886449), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886461)));
        }

        @Override
        public void onNegativeClick() {
            trackEvents(getString(2131886414), "button click", getString(2131886446), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886461)));

        }
    };

    @OnClick
    public void deletePayee() {
        // Tracks the click and the dialog's screen view before showing it, then shows the confirm
        // dialog with callback id 0 and the merchant name filled in three times.
        // deleteConfirmListener handles the answer.
        trackEvents(getScreenName(), "button click", getString(2131886449), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886469)));
        AnalyticsEvent event = AnalyticsManager.INSTANCE.buildEvent(getString(2131886414));
        event.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886461)));
        event.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886461)));
        trackWithVbOnly(getString(2131886414), event);
        showDialogWithCallbackId(0, getString(2131888564),
                String.format(getString(2131888563), merchantResponse.getMerchantName(), merchantResponse.getMerchantName(), merchantResponse.getMerchantName()),
                getString(2131891158), getString(com.lorsatix.qris.R.string.ok), deleteConfirmListener);
    }


    @Override
    public String getPageType() {
        if (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("flowType")))
            return getArguments().getString("flowType");
        else
            return "";
    }

    @OnClick
    public void goToPayeesListScreen() {
        if (merchantResponse != null) {
            trackEvents(getScreenName(), "button click", getString(2131886445), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886469)));
        }
        popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 65, -1, new Bundle());
    }

}
