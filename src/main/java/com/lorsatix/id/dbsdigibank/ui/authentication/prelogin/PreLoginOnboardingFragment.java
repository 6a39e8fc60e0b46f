/*
 * Drives the pre-login choice between opening a savings account and applying for a loan. The
 * open-account button goes straight to startRegistration unless DigibankUtils.isCcDedupeEnabled()
 * is true. In that case it, like the loan button, records its choice in optionAction and shows a
 * two-option bottom sheet. sheetListener reads optionAction back: event code 1 opens
 * LoginFragment, and other codes start the savings or loan introduction.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.DialogOption;
import com.lorsatix.ValueCallback2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetNavigationDialog;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreLoginOnboardingFragment extends AppBaseFragment<ValueCallback2> {

    /**
     * Set to "digisavings" or "kta" each time the options sheet is built. It selects which sheet
     * constructor is used.
     */
    private String accountType;
    /**
     * Set by the button that opens the sheet and read by sheetListener when an option is chosen.
     * It is null until one of those buttons is clicked.
     */
    private String optionAction;

    /**
     * The arguments bundle is empty.
     */
    public static PreLoginOnboardingFragment newInstance() {
        PreLoginOnboardingFragment fragment = new PreLoginOnboardingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * If the init response has a non-empty onboarding URL and its disabled flag equals "true"
     * (ignoring case), the URL opens in an external viewer and nothing else happens. Otherwise the
     * method tracks the click and shows a six-page savings introduction with flow type 1, with
     * titles and images paired by array index.
     */
    private void startRegistration() {
        AppInitResponse appInitResponse = getAppInitResponse();
        if (appInitResponse != null && StringUtils4.isNotEmpty(appInitResponse.getonboard_PWEB_URL()) && "true".equalsIgnoreCase(appInitResponse.getIsOnboardDisabled())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appInitResponse.getonboard_PWEB_URL())));
            return;
        }
        trackEvents(getScreenName(), "button click", getString(2131886820));
        int adobeEventsCount = Integer.parseInt("3");
        String eleventvalue = StringUtils4.repeat(adobeEventsCount, "%s");
        String eventLabel = String.format(eleventvalue, this.getClass().getSimpleName(), "_", "register");
        trackButtonClick(eventLabel);

        Bundle introductionData = new Bundle();
        introductionData.putBoolean("IS_CLOSE", true);
        IntroductionFragment introductionFragment = IntroductionFragment.newInstance(introductionData);
        introductionFragment.setFlowType(1);
        introductionData.putString("title", "DIGISAVINGS");
        introductionFragment.setTitles(new String[]{getString(2131889661),
                getString(2131889662),
                getString(2131889663),
                getString(2131889664),
                getString(2131889665),
                getString(2131889666)});
        introductionFragment.setImages(new int[]{2131231991,
                2131231787,
                2131231650,
                2131232125,
                2131232042,
                2131232115});

        // Session "flow" is set to digisavings before the introduction replaces this screen.
        preferences2.setSessionValue("flow", "digisavings");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, introductionFragment, getFragmentManagerSafe(), true, true);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void goBack() {
        trackEvents(getScreenName(), "button click", getString(2131886780));
        // Clears fragments through the safe manager and turns off app-drawn system bar
        // backgrounds.
        clearFragments(getFragmentManagerSafe());
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public String getAccountType4() {
        return accountType;
    }

    @Override
    public int layoutId() {
        return 2131559016;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        trackPageDisplay();
    }


    @Override
    public void onBack(int from, int resultCode) {
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    private void showAccountOptionsSheet() {
        String title;
        String optOneSubText;
        String optTwoSubText;

        List<DialogOption> optionDialogList = new ArrayList<>();
        DialogOption option1 = new DialogOption();

        // Any value other than OPEN_ACC_OPTION_CLICK, including null, builds the loan wording and
        // account type.
        if("OPEN_ACC_OPTION_CLICK".equals(optionAction)){
            title = getString(2131890748);
            optOneSubText = getString(2131890749);
            optTwoSubText = getString(2131890750);
            setAccountType("digisavings");
        }else {
            title = getResources().getString(2131890731);
            optOneSubText = getString(2131890752);
            optTwoSubText = getString(2131887141);
            setAccountType("kta");
        }

        // Both options keep fixed titles and icons; only their subtitles depend on the branch
        // above.
        option1.setTitle(getString(2131890751));
        option1.setSubtitle(optOneSubText);
        option1.setIconRes(2131231994);
        optionDialogList.add(option1);
        DialogOption option2 = new DialogOption();
        option2.setTitle(getString(2131887140));
        option2.setSubtitle(optTwoSubText);
        option2.setIconRes(2131231546);
        optionDialogList.add(option2);

        DBSBottomSheetNavigationDialog dbsBottomSheetDialogFragment;

        // Because the type was just set above, this check passes here, and the sheet gets an event
        // label built from the screen name and account type.
        if(StringUtils4.isNotEmpty(getAccountType4())) {
            int id = 5;
            String s = StringUtils4.repeat(id, "%s");
            String eventLabel1 = String.format(s, getScreenName(), "_", "splash screen", '.', getAccountType4());
            dbsBottomSheetDialogFragment = new DBSBottomSheetNavigationDialog(requireActivity(), optionDialogList, getAccountType4(), eventLabel1);
        }else {
            dbsBottomSheetDialogFragment = new DBSBottomSheetNavigationDialog(requireActivity(), optionDialogList);
        }
        dbsBottomSheetDialogFragment.setTitle(title, Gravity.START);

        dbsBottomSheetDialogFragment.setCancelButtonText(getResources().getString(2131887560));
        // A chosen option goes to sheetListener, which depends on optionAction having been set
        // before this sheet was shown.
        dbsBottomSheetDialogFragment.setListener(sheetListener);
        dbsBottomSheetDialogFragment.show();
    }

    @OnClick(2131362347)
    public void onClickOpenAccount() {
        int adobeEventsCount = Integer.parseInt("3");
        String eleventvalue = StringUtils4.repeat(adobeEventsCount, "%s");
        String eventLabel = String.format(eleventvalue, getScreenName(), "_", "buka tabungan");
        trackButtonClick(eventLabel);

        boolean isCcDedupEnabled = DigibankUtils.isCcDedupeEnabled();
        // With dedupe disabled the sheet is skipped and registration starts at once.
        if (isCcDedupEnabled) {
            optionAction = "OPEN_ACC_OPTION_CLICK";
            showAccountOptionsSheet();
        } else {
            startRegistration();
        }
    }

    @OnClick(2131362348)
    public void onClickOpenLoanAccount() {
        trackEvents(getScreenName(), "button click", getString(2131886821));
        // The loan path always shows the sheet, whatever the dedupe setting.
        trackAdobeAnalytic(getScreenName() + "RESTARTLOAN");
        List<DialogOption> optionDialogList = new ArrayList<>();
        optionAction = "LOAN_ACC_OPTION_CLICK";
        showAccountOptionsSheet();
    }

    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener sheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String s, int eventCode) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("af_date_a", DigibankUtils.getCurrentDate());
            // Event code 1 opens LoginFragment on either path. Other codes fall through to the
            // optionAction checks, and an unrecognised action does nothing.
            if (eventCode == 1) {
                trackEvents(getScreenName() + "RESTARTLOAN", "button click", "registration:button click:already have username and password");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getFragmentManagerSafe(), true, false);
            } else if ("OPEN_ACC_OPTION_CLICK".equals(optionAction)) {
                startRegistration();
            } else if ("LOAN_ACC_OPTION_CLICK".equals(optionAction)) {
                startLoanRegistration();
            }
        }

        // Shows a four-page loan introduction with flow type 2, with titles and images paired by
        // array index.
        private void startLoanRegistration() {
            trackEvents(getScreenName() + "RESTARTLOAN", "button click", "registration:button click:don’t have username and password");
            Bundle introductionData = new Bundle();
            introductionData.putBoolean("IS_CLOSE", true);
            introductionData.putString("title", "LOAN");
            IntroductionFragment introductionFragment = IntroductionFragment.newInstance(introductionData);
            introductionFragment.setFlowType(2);
            introductionFragment.setTitles(new String[]{getString(2131889668),
                    getString(2131889669),
                    getString(2131889670),
                    getString(2131889671)});
            introductionFragment.setImages(new int[]{2131231991,
                    2131232007,
                    2131231650,
                    2131232042});
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, introductionFragment, getFragmentManagerSafe(), true, true);
        }

        @Override
        public void cancelButtonClicked() {

        }
    };
}
