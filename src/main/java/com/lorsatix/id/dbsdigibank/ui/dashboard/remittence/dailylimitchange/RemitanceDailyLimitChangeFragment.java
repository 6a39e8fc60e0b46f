/*
 * Lets the user edit one daily remittance amount, shown after a fixed prefix string, and either
 * submit it through the presenter or leave unchanged. setUpFragmentUI fills the field from the
 * fragment arguments and attaches a watcher that re-prefixes the text and stores the parsed number
 * in originalLimit. onClickNextButton checks the amount against a cap, then sends an
 * UpdateRemittanceLimitRequest or calls doBackButtonAction. When onData receives an
 * UpdateRemittanceLimitResponse, the returned dailyLimit goes to the target fragment with
 * RESULT_OK. The watcher and the click handler share limitChanged, originalLimit and isFormatting.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DataResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DetailsEvent;
import com.lorsatix.ErrorEvent;
import com.lorsatix.OnboardingView;
import com.lorsatix.StringUtils4;
import com.lorsatix.TextChangeListener;
import com.lorsatix.UpdateRemittanceLimitRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.CharArrayVisitor;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class RemitanceDailyLimitChangeFragment extends AppBaseFragment<CharArrayVisitor> implements OnboardingView , AppLifecycleListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_next)
    DBSButton btnNext;

    @BindView(com.lorsatix.digiprime_extn.R.id.tbx_dailylimit)
    DBSTextInputLayout tbx_dailylimit;

    /**
     * Read from the "monthly_limit" argument in setUpFragmentUI. dailyLimit is overwritten on
     * every isWithinLimit call.
     */
    Double monthlyLimit=0.0;
    Double dailyLimit=0.0;

    /**
     * True only while the watcher rewrites the field itself, so the nested text change it causes
     * is ignored.
     */
    private  boolean isFormatting;

    @BindView(com.lorsatix.digiprime_extn.R.id.workAddressLayout)
    RelativeLayout workAddressLayout;
    /**
     * Reset to false after the field is first filled, and set by every later text change. Without
     * it, the next button would submit even when nothing was edited.
     */
    private boolean limitChanged;
    /**
     * Holds the value most recently typed, not the starting one. onClickNextButton compares it
     * with the "RPM_ISO_CODE" argument.
     */
    private Double originalLimit = 0.0;

    /**
     * Removes every match of the prefix resource string from the trimmed field text. replaceAll
     * treats that string as a regular expression. The result is sent as the request's daily limit.
     */
    private String getDailyLimitText() {
        return tbx_dailylimit.getText().toString().trim().replaceAll(getString(2131891770), "");
    }

    /**
     * The extras must carry "monthly_limit" as a parseable number, or Double.parseDouble in
     * setUpFragmentUI throws. They should also carry "RPM_ISO_CODE".
     */
    public static RemitanceDailyLimitChangeFragment newInstance(Bundle extras) {
        RemitanceDailyLimitChangeFragment dailyLimitfragment = new RemitanceDailyLimitChangeFragment();
        dailyLimitfragment.setArguments(extras);
        return dailyLimitfragment;
    }


    @Override
    public void showDetails(DetailsEvent detailsEvent) {

    }

    /**
     * Strips whatever ValidationUtils2.nonDigitDotRegex() matches and parses the rest. A result
     * left empty gives 0.0. Text with more than one dot still throws NumberFormatException, which
     * isWithinLimit catches.
     */
    public Double parseAmount(String amountText) {
        String digits = amountText.trim().replaceAll(ValidationUtils2.nonDigitDotRegex(), "");
        if (digits != null && !digits.isEmpty())
            return Double.parseDouble(amountText.trim().replaceAll(ValidationUtils2.nonDigitDotRegex(), ""));
        return 0.0;
    }

    @Override
    public int layoutId() {
        return 2131559072;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // A reply whose service id matches "updateRemittanceLimit" in any letter case is reported
        // with the same red snackbar as an over-cap amount.
        if(baseResponse.getServiceId().equalsIgnoreCase("updateRemittanceLimit")) {
            showLimitError();
        }
    }

    public void showLimitError() {
        // The message is resource 2131891772, a space, and the text from
        // DigibankUtils.getMcaLimitText().
        showSnackbar(String.format("%s %s",getString(2131891772),DigibankUtils.getMcaLimitText()), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color)).show();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        showEventDialog(this);
        Bundle args = getArguments();
        // The current daily limit is passed under the "RPM_ISO_CODE" key
        String dailyLimit = String.format("%s %s",getString(2131891770),args.getString("RPM_ISO_CODE"));
        // Throws if "monthly_limit" is missing or is not a number, so the screen cannot open
        // without it.
        monthlyLimit = Double.parseDouble(args.getString("monthly_limit"));
        if (preferences2.getData("viewProfileWithRemittanceLimits") != null) {
            setTitle(getString(2131891773));
            tbx_dailylimit.setText(dailyLimit);
            btnNext.setText(getString(2131890925));
        }else {
            setTitle(getString(2131891773));
            tbx_dailylimit.setText(dailyLimit);
            btnNext.setText(getString(2131890925));
        }
        // Set after the field is filled so that the initial text does not count as an edit.
        limitChanged = false;
        TextChangeListener daliyLimitTextWatcher = new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                limitChanged = true;
                // The setText below can fire this watcher again. Because the flag is raised first,
                // that nested call only marks limitChanged and returns.
                if (!isFormatting) {
                    // An emptied field is left as it is and keeps the previous originalLimit.
                    if (text.length() > 0) {
                        String digits = text.toString().trim()
                                .replaceAll(ValidationUtils2.nonDigitDotRegex(), "");
                        isFormatting = true;
                        tbx_dailylimit
                                .setText(String.format("%s %s", getString(2131891770), digits));
                        // For example, digits "5000" make the field read the prefix, a space and
                        // "5000", and originalLimit becomes 5000.0.
                        originalLimit = StringUtils4.parseDoubleOrZero(digits);
                        isFormatting = false;
                    }
                    return;
                }
            }
        };
        this.tbx_dailylimit.setExternalTextWatcher(daliyLimitTextWatcher);

    }

    @OnClick
    public void onClickNextButton(){
        trackEvents("button click", getString(2131889486));
        if (isWithinLimit()){
            // A request is sent only after an edit, and only when the argument is missing or
            // parses to a different value. If the argument is "5000" and the user retypes 5000,
            // the values are equal and doBackButtonAction runs instead.
            if ( limitChanged && ( (this.getArguments() == null || this.getArguments().getString("RPM_ISO_CODE") == null
                    || !StringUtils4.parseDoubleOrZero(this.getArguments().getString("RPM_ISO_CODE")).equals(originalLimit))) ) {
                UpdateRemittanceLimitRequest updateRemittanceLimitRequest = new UpdateRemittanceLimitRequest();
                updateRemittanceLimitRequest.setDailyLimit(getDailyLimitText());
                // The account type is always sent as "SINGLE".
                updateRemittanceLimitRequest.setAccType("SINGLE");
                this.presenter.updateRemittanceLimit(updateRemittanceLimitRequest);
            } else {
                doBackButtonAction();
            }
        }else{
            showLimitError();
        }
    }

    public boolean isWithinLimit() {
        boolean isWithintLImit = false;
        try {
            dailyLimit = parseAmount(tbx_dailylimit.getText().toString());
        } catch (NumberFormatException e) {
            return false;
        }
        // The cap is 100000.0 when DigibankUtils.isMcaLimitEnabled() is true and 25000.0
        // otherwise. An amount equal to the cap passes; 30000 with the flag off fails and shows
        // the limit error.
        double mcaMax = DigibankUtils.isMcaLimitEnabled() ? 100000.0 : 25000.0;
        if (dailyLimit <= mcaMax) {
            isWithintLImit = true;
        }else{
            isWithintLImit = false;
        }
        return isWithintLImit;
    }

    @Override
    public int getNavigationType() {
        return super.getNavigationType();
    }

    @Override
    public void showError(ErrorEvent errorEvent) {
    }

    @Override
    public void showFailure(DataResponse dataResponse) {
    }

    @Override
    public void handleSuccess(BaseResponse baseResponse) {
    }

    @Override
    public void handleStatusResponse(BaseResponse baseResponse) {
    }


    @Override
    public void appInForeground() {
        // Analytics are sent only while the fragment is attached and visible, so a hidden instance
        // reports nothing.
        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppFormField(getString(2131891773));
            analyticsEvent.setAppActionRestore("1");
            trackWithVb(RemitanceDailyLimitChangeFragment.class.getSimpleName(), analyticsEvent, getString(2131886380));
        }
    }

    @Override
    public void appInBackground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppFormField(getString(2131891773));
            analyticsEvent.setAppActionBackground("1");
            trackWithVb(RemitanceDailyLimitChangeFragment.class.getSimpleName(), analyticsEvent, getString(2131886271));
        }
    }

    /**
     * clearFragments runs before the result is delivered. getTargetFragment() must have been set
     * by the caller, or the call on it throws.
     */
    @Override
    public  void onData(Object response) {
        if (response instanceof UpdateRemittanceLimitResponse) {
            trackAdobeAnalytic(getString(2131890461));
            clearFragments(getFragmentManager());
            Intent intent = new Intent();
            // Passes the server's dailyLimit string under "dailylimitVal".
            intent.putExtra("dailylimitVal", ((UpdateRemittanceLimitResponse)response).getData().getDailyLimit());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    /**
     * Reached from the back button binding and from onClickNextButton when nothing changed. It
     * reports RESULT_CANCELED with an empty intent, then pops the screen.
     */
    @OnClick
    @Override
    public void doBackButtonAction() {
        Intent intent = new Intent();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
        handleBackPressed();
    }
}
