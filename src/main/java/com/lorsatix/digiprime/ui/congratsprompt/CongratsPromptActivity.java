/*
 * Runs the congrats prompt flow: it reads PRIME_FLOW_TYPE from the intent extras and then does one
 * of two things. For some flow types it adds IntroCardBenifitsFragment right away; for others it
 * asks LandingPageViewModel for data and observes its LiveData, then adds CongratsPromptFragment
 * or TreasureCongratsPromptFragment with the first wish container attached. A server error or a
 * missing container shows PrimeErrorSupportDialogFragment, and both of its buttons send an event
 * through DigiPrimeMFE and finish the activity. A download-complete receiver and the EventBus
 * subscription live from onStart to onStop. Session alerts from the view model turn into DBSDialog
 * prompts, and each click on them is reported through the same MFE watcher.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.DgpmActivityCongratsPromptBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity;
import com.lorsatix.digiprime.ui.DigiPrimeEvents;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.utils.FileUtils;
import org.greenrobot.eventbus.Subscribe;
import com.lorsatix.StringUtils2;
import com.lorsatix.FragmentHelper;
import com.lorsatix.LocalePreferences;
import com.lorsatix.ui.components.DBSDialog;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Implementing ConfirmationListener lets the error dialog call back into onDialogConfirmClicked
 * and onDialogDismissClicked.
 */
public class CongratsPromptActivity extends DigiPrimeBaseViewActivity<DgpmActivityCongratsPromptBinding> implements PrimeErrorSupportDialogFragment.ConfirmationListener {

    /**
     * Passed to the error dialog as its request code; both callbacks ignore the code they receive.
     */
    public static final int REQ_CODE_ERROR = 100;
    private PrimeErrorSupportDialogFragment errorDialogFragment;
    @Inject
    LandingPageViewModel viewModel;

    @Inject
    LocalePreferences localePreferences;

    @Override
    public String getClassName() {
        return null;
    }

    private int secondCall;

    /**
     * launchCongratsPromptFragment reads this field rather than a parameter, so updateSectionList
     * stores the model before launching.
     */
    CongratsPromptUIModelDgPrime congratsPromptUIModel;

	/**
	 * Read once in init; it picks the loading branch, the event sent by closeFragment, and the
	 * flow type reported with session alert clicks.
	 */
	private String flowType;


    /**
     * Stored by showSessionAlert(String) so that the shared click handler knows which alert was
     * answered.
     */
    private String sessionAlertType;

    @Override
    public int layoutId() {
		// Requesting the layout id also makes the status bar transparent, as a side effect.
		getWindow().setStatusBarColor(Color.TRANSPARENT);
        return R.layout.dgpm_activity_congrats_prompt;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // A missing PRIME_FLOW_TYPE gives null, no branch below matches, and nothing is loaded or
        // added.
        flowType=getIntent().getExtras().getString("PRIME_FLOW_TYPE");
        if(flowType != null && (flowType.equalsIgnoreCase("FROM_ETB") || flowType.equalsIgnoreCase("FROM_ETB_NO_CARD"))){


            uiUtils.showProgress("Loading...");
            // The observers attach after the request starts; LiveData hands its latest value to an
            // observer once that observer is active, so a result posted early is still delivered.
            viewModel.getCongratsPromptData();
            viewModel.getDisplayServerErrorLiveData().observe(this, error -> {
                showErrorDialog(error);
            });
            viewModel.getCongratsUIContainer().observe(CongratsPromptActivity.this, congratsPromptUIModel -> {
                updateSectionList(congratsPromptUIModel);
            });
            // Session alerts are observed only in the ETB and add-money branches.
            viewModel.showSessionAlert().observe(this, this::showSessionAlert);

        }
        else if(flowType != null && flowType.equalsIgnoreCase("TO_INTRO_CARD")){
            FragmentHelper.addFragment(this, IntroCardBenifitsFragment.getInstance(getIntent().getExtras()),
                    R.id.container, 0, true, IntroCardBenifitsFragment.TAG );
        } else if("FROM_TREASURE_DC".equalsIgnoreCase(flowType)){
            FragmentHelper.addFragment(this, IntroCardBenifitsFragment.getInstance(getIntent().getExtras()),
                    R.id.container, 0, true, IntroCardBenifitsFragment.TAG );
        } else if(flowType != null && (flowType.equalsIgnoreCase("FROM_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY"))){
            viewModel.showSessionAlert().observe(this, this::showSessionAlert);
            uiUtils.showProgress("Loading...");
            viewModel.getLookALikeCongratsPromptData();
            viewModel.getDisplayServerErrorLiveData().observe(this, error -> {
                showErrorDialog(error);
            });
            viewModel.getLookALikeCongratsUIContainer().observe(CongratsPromptActivity.this,
                    this::updateSectionList);
        } else if("FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_ONE_CLICK_UPGRADE".equalsIgnoreCase(flowType)){
            uiUtils.showProgress("Loading...");
            viewModel.loadTresCongratsPromptData();
            viewModel.getDisplayServerErrorLiveData().observe(this, error -> {
                showErrorDialog(error);
            });
            viewModel.getTresCongratsUIContainer().observe(this,this::updateTresSectionList);
        }

    }
    private void updateSectionList(CongratsPromptUIModelDgPrime congratsPromptUIModel) {
        this.congratsPromptUIModel = congratsPromptUIModel;
        // A model without a wish container is handled like a server error.
        if(this.congratsPromptUIModel.getDigiPrimeWishContainer()!= null) {
            launchCongratsPromptFragment();
        }else {
            showErrorDialog("");
        }

    }
private void updateTresSectionList(CongratsPromptUIModelDgPrime congratsPromptUIModel) {

    if(congratsPromptUIModel.getDigiPrimeWishContainer()!= null) {
       launchTresCongratsPromptFragment(congratsPromptUIModel);
    }else {
        showErrorDialog("");
    }

}
    /**
     * Adds the first wish container under CONTAINER_DATA and the current locale's country under
     * COUNTRY to the intent's extras, so the list must hold at least one element.
     */
    private void launchCongratsPromptFragment() {
        uiUtils.hideProgress();
        Bundle data = getIntent().getExtras();
        // The element is cast to Parcelable so that it fits in the bundle.
        data.putParcelable("CONTAINER_DATA", (Parcelable) congratsPromptUIModel.getDigiPrimeWishContainer().get(0));
        data.putString("COUNTRY", localePreferences.getCurrentLocale().getCountry());
        FragmentHelper.addFragment(CongratsPromptActivity.this, CongratsPromptFragment.getInstance(data),
                R.id.container, 0, true, CongratsPromptFragment.TAG );
    }

/**
 * Same as launchCongratsPromptFragment but takes the model as a parameter and adds no COUNTRY; the
 * fragment is still tagged with CongratsPromptFragment.TAG.
 */
private void launchTresCongratsPromptFragment(CongratsPromptUIModelDgPrime congratsPromptUIModel) {
    uiUtils.hideProgress();
     Bundle data = getIntent().getExtras();
    data.putParcelable("CONTAINER_DATA", (Parcelable) congratsPromptUIModel.getDigiPrimeWishContainer().get(0));
    FragmentHelper.addFragment(CongratsPromptActivity.this, TreasureCongratsPromptFragment.getInstance(data),
            R.id.container, 0, true, CongratsPromptFragment.TAG );
}

    private void showErrorDialog(String errorMsg) {
        // Hides the loading indicator first so that it does not stay under the dialog.
        uiUtils.hideProgress();

        PrimeErrorDialogModel dialogContent = new PrimeErrorDialogModel();
        dialogContent.setTitle(getString(R.string.dgpm_prime_error_title));
        dialogContent.setDescription(getString(R.string.dgpm_prime_error_desc));
        dialogContent.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        dialogContent.setHandleDismiss(true);
        dialogContent.setHandleBackKey(false);
        errorDialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, REQ_CODE_ERROR, dialogContent);
        // Both buttons of the dialog then lead to closeFragment.
        errorDialogFragment.setmConfirmationListener(this);
        errorDialogFragment.show(getSupportFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }
    // Launches the congrats prompt once every pending download has completed
    BroadcastReceiver onComplete=new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // -1 stands for an intent without a download id; such an id matches nothing and leaves
            // the list unchanged.
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if(!FileUtils.list.isEmpty()) {
                // Boxing to Long selects remove(Object), not remove(int index); with list [5, 7],
                // id 5 leaves [7] and nothing happens, and id 7 empties the list and launches
                // once.
                FileUtils.list.remove(Long.valueOf(referenceId));
                if(FileUtils.list.isEmpty()){
                    launchCongratsPromptFragment();
                }
            }

        }
    };
    @Override
    public void onDialogConfirmClicked(int requestCode) {
        closeFragment();
    }

    @Override
    public void onDialogDismissClicked(int requestCode) {
        closeFragment();
    }

	/**
	 * The add-money flows report LOOKALIKE_ERROR_FLOW = ERROR_SCREEN_FLOW and every other flow
	 * reports PRIME_FLOW_TYPE = TUTORIAL_FLOW, both with event code 2, before finishing.
	 */
	private void closeFragment () {
        Bundle data = new Bundle();
		if("FROM_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_NO_ADD_MONEY".equalsIgnoreCase(flowType))
			data.putString("LOOKALIKE_ERROR_FLOW", "ERROR_SCREEN_FLOW");
		else
			data.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2,data);
		finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only between onStart and onStop, so a download that completes
        // while the activity is stopped is not seen here.
        registerReceiver(onComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(onComplete);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(DigiPrimeEvents.SessionEvents sessionEvents){
        // Only SESSION_NOT_EXTENDED finishes the activity; any other value is ignored.
        if(sessionEvents.getSessionExtended().equalsIgnoreCase("SESSION_NOT_EXTENDED"))
            finish();
    }

    private void showSessionAlert(String alertType) {
        // The locale is refreshed before any string is read, so the alert text follows the current
        // locale.
        localePreferences.updateLocale(this);
        // Empty or null types are ignored; an unknown type is stored but shows no dialog.
        if (StringUtils2.isNotEmpty(alertType)) {
            sessionAlertType = alertType;
            switch (alertType) {
                case "IDLE_TIMEOUT":
                    // IDLE_TIMEOUT offers two buttons; the logout alerts pass a null negative
                    // label and offer only the positive one.
                    showSessionAlert(getString(R.string.digiprime_idle_timeout_alert_title),
                            getString(R.string.digiprime_idle_timeout_alert_desc),
                            getString(R.string.digiprime_idle_timeout_alert_positive_btn),
                            getString(R.string.digiprime_alert_dialog_negative_btn));
                    break;
                case "PRE_FORCE_LOGOUT":
                    showSessionAlert(getString(R.string.digiprime_pre_force_logout_alert_title),
                            getString(R.string.digiprime_pre_force_logout_alert_desc),
                            getString(R.string.digiprime_pre_force_logout_alert_positive_btn), null);
                    break;
                case "FORCE_LOGOUT":
                    showSessionAlert(getString(R.string.digiprime_force_logout_alert_title),
                            getString(R.string.digiprime_force_logout_alert_desc),
                            getString(R.string.digiprime_force_logout_alert_positive_btn), null);
                    break;
            }
        }
    }

    /**
     * One handler serves every alert and reads sessionAlertType when the click happens, not when
     * the dialog is built.
     */
    private final DBSDialog.DialogOnClickHandler sessionAlertDialogHandler = new DBSDialog.DialogOnClickHandler() {
        @Override
        public void negativeOnclick(DialogFragment dialog) {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("SESSION_ALERT_TYPE", sessionAlertType);
            bundle.putString("PRIME_FLOW_TYPE", flowType);
            bundle.putBoolean("IS_POSITIVE_CLICK", false);
            DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
            // After a negative click the activity stays open unless the alert was FORCE_LOGOUT.
            if (sessionAlertType.equalsIgnoreCase("FORCE_LOGOUT"))
                finish();
        }

        @Override
        public void positiveOnclick(DialogFragment dialog) {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("SESSION_ALERT_TYPE", sessionAlertType);
            bundle.putString("PRIME_FLOW_TYPE", flowType);
            bundle.putBoolean("IS_POSITIVE_CLICK", true);
            DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
            // After a positive click the activity finishes for every alert type except
            // PRE_FORCE_LOGOUT.
            if (!sessionAlertType.equalsIgnoreCase("PRE_FORCE_LOGOUT"))
                finish();
        }
    };

    public void showSessionAlert(String titleText, String descText, String positiveButtonText, String negativeButtonText) {
        new DBSDialog.Builder(titleText, descText)
                .withPositiveButton(positiveButtonText)
                .withNegativeButton(negativeButtonText)
                .withDialogClickHandler(sessionAlertDialogHandler)
                .setDLS3STYLE()
                .setVerticalButtons()
                .build()
                .show(getSupportFragmentManager(), "session_alert");
    }
}
