/*
 * Shows the post-upgrade congratulations screen and routes the user onward based on the
 * PRIME_FLOW_TYPE argument. init() reads the arguments, plays the animation, fills the header,
 * subheader, footer and section list from the optional CONTAINER_DATA parcelable, and wires the
 * buttons. The next button goes through shouldShowTnc, which may open a terms sheet first, and
 * then to openIntroCardBenifitsScreen. That method either calls the E-API and navigates on its
 * result, finishes the activity after sending an event to the MFE watcher, or loads add-money or
 * top-up data and adds another fragment on top. The fragment and the view model share LiveData
 * observers bound to the view lifecycle, and cached models avoid a second load. Error dialogs call
 * back into this fragment, which returns to the dashboard.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.StringUtils2;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ApiException4;
import com.lorsatix.FragmentNavigator;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.FragmentDgPrimeCongratsPromptBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.DigiPrimeBaseResponse;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.OnItemClickListener;
import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment;
import com.lorsatix.digiprime.ui.adapters.SectionsListAdapter;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.bottomsheet.BottomsheetFragment;
import com.lorsatix.digiprime.ui.bottomsheet.TermsBottomsheetFragment;
import com.lorsatix.digiprime.ui.bottomsheet.WhyUpgradedBottomsheetFragment;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The implemented listener interfaces let section rows, error and confirmation dialogs, the terms
 * sheet and the app lifecycle hooks call back into this fragment.
 */
public class CongratsPromptFragment extends DigiPrimeBaseFragment<FragmentDgPrimeCongratsPromptBinding, LandingPageViewModel> implements OnItemClickListener, PrimeErrorSupportDialogFragment.ConfirmationListener
        , PrimeConfirmationDialogFragment.ConfirmationListener
        , LifeCycleListener, TermsBottomsheetFragment.TNCListener {
    /**
     * Prefixes the analytics screen name and is the back-stack tag used when the add-money and
     * top-up fragments are added on top.
     */
    public static final String TAG = "CongratsPromptFragment";
    /**
     * Static, so it is shared by every instance. launchWhyUpgradedBottomFragment creates and shows
     * a sheet only while this is null, and once assigned it stays set within this class.
     */
    public static WhyUpgradedBottomsheetFragment bottomsheetDialogFragment;
    @Inject
    LandingPageViewModel viewModel;
    List<CongratsPromptUIModelDgPrime.Section> sectionList;
    SectionsListAdapter adapter;
    /**
     * Copied from the fragment arguments in init(). Each is null when its key is absent.
     */
    String iAMToken, custSubSegment, flowType;
    long topUpAmount;
    /**
     * Passed to the confirmation dialog, which hands it back in onDialogConfirmClicked.
     */
    private static int REQUEST_CODE_UPGRADE_ACC = 101;
    private PrimeErrorSupportDialogFragment errorDialogFragment;
    private CongratsPromptUIModelDgPrime addMoneyModel;
    /**
     * Records the view lifecycle owner the E-API observers were last attached to. Repeated taps
     * within one view add no duplicate observers, while a recreated view has a new owner and
     * attaches them again.
     */
    private LifecycleOwner eApiObserverOwner;
    private LifecycleOwner topUpObserverOwner;
    private String screenName;
    /**
     * Cleared by closeFragment, so no background analytics event is sent after the user has closed
     * the screen.
     */
    private boolean isEventNeedToTrack = true;
    private Map<String, Object> analyticsParams;
    /**
     * Cached terms model. After the first load, later taps open the sheet straight away without
     * another request.
     */
    private CongratsPromptUIModelDgPrime tncModel;
    private String country;
    private CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer;

    /**
     * A null argument bundle becomes an empty one so later getArguments() calls are non-null.
     * Missing keys then read as null or false.
     */
    public static CongratsPromptFragment getInstance(Bundle args) {
        CongratsPromptFragment fragment = new CongratsPromptFragment();
        if (args == null) {
            args = new Bundle();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void appInBackground() {
        // Background tracking is skipped once closeFragment has run. Foreground tracking has no
        // such guard.
        if (isEventNeedToTrack)
            trackAdobeAnalyticSpecific(screenName, new AdobeAppStateEvent("NA", false, "NA").toString());
    }

    @Override
    public void appInForeground() {
        trackAdobeAnalyticSpecific(screenName, new AdobeAppStateEvent("NA", true, "NA").toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the lifecycle listener on every resume, so appInBackground
        // and appInForeground reach it while it is shown.
        setLifeCycleListner(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_dg_prime_congrats_prompt;
    }

    @Override
    public String getClassName() {
        // Appends the flow type only when it is non-empty. For example, "FROM_ETB" gives
        // "CongratsPromptFragmentFROM_ETB", while null or "" gives just "CongratsPromptFragment".
        String flowType = getArguments().getString("PRIME_FLOW_TYPE");
        return String.format("%s%s", CongratsPromptFragment.class.getSimpleName(), !StringUtils2.isNotEmpty(flowType) ? "" : flowType);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    private void init() {
        Logger2.log("Screen Name MFE : CongratsPromptFragment");

        // The arguments must be read before updateSectionList runs, because that method branches
        // on flowType.
        flowType = getArguments().getString("PRIME_FLOW_TYPE");
        custSubSegment = getArguments().getString("SUBSEGMENT");
        iAMToken = getArguments().getString("IAMTOKEN");
        country = getArguments().getString("COUNTRY");
        binding.lotteAnimationView.setAnimation("congrats_lottie.json");
        binding.lotteAnimationView.playAnimation();
        // When no container is passed, the header, content, footer and section list keep their
        // layout defaults.
        digiPrimeWishContainer = getArguments().getParcelable("CONTAINER_DATA");
        if (digiPrimeWishContainer != null) {
            updateSectionList(digiPrimeWishContainer);
        }
        // String.format prints a null flowType as "null", so a missing flow type gives
        // "CongratsPromptFragmentnull".
        screenName = String.format("%s%s", TAG, flowType);
        b.B(binding.tvWhyUpgraded, view -> {
            callWhyUpgradedData();
        });

        b.B(binding.btnBack, view -> {
            closeFragment();
        });

        b.B(binding.btnNext, view -> {
            shouldShowTnc();
        });

        // Only the two add-money flows show the back button, and the screen is tracked only when a
        // flow type is present.
        if (flowType != null) {
            if (flowType.equalsIgnoreCase("FROM_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY")) {
                binding.btnBack.setVisibility(View.VISIBLE);
            }
            trackAdobeAnalytic(screenName);
        }

        // The callback is enabled, so it consumes every back press while the view exists. Outside
        // the two add-money flows, back therefore does nothing. Binding it to the view lifecycle
        // owner removes it when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (flowType != null && (flowType.equalsIgnoreCase("FROM_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY"))) {
                    closeFragment();
                }
            }
        });
    }

    /**
     * The request is issued first, and the result arrives through the why-upgraded LiveData at
     * updateWhyUpgradedData, which opens the sheet.
     */
    private void callWhyUpgradedData() {
        trackEvents(screenName, "button click", "why am I upgraded");
        viewModel.getWhyUpgradedData(flowType);
        viewModel.getWhyUpgradedUIContainer().
                observe(getViewLifecycleOwner(), this::updateWhyUpgradedData);
    }

    /**
     * Opens a detail sheet for a tapped section row. The section's more-details object must be
     * non-null, because its link is read for the image URL.
     */
    private void launchFragment(CongratsPromptUIModelDgPrime.Section container) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("section", container);
        bundle.putString("header", container.getSectionTypeHeader());
        bundle.putString("content", container.getSectionTypeDesc());
        bundle.putString("imgUrl", container.getMoreDetails().getLink());
        BottomsheetFragment bottomSheetDialogFragment = BottomsheetFragment.newInstance(bundle);
        bottomSheetDialogFragment.show(getFragmentManager(), "BottomsheetFragment");
    }

    /**
     * The call counts as a success when either the status code is "0" or the description is
     * "SUCCESS", ignoring case. A success with NO_CARD_FLOW marks the base app account upgraded
     * and replaces this screen with the upgraded-success screen. Any other success replaces it
     * with the intro card screen, and a failure shows the upgrade error dialog.
     */
    private void eApiServiceCallBack(EApiResponseModelDgPrime response) {
        Logger2.log("eapiModel" + response.getStatusDesc());
        Logger2.log("eapiModel1" + response.getStatusCode());
        Logger2.log("EAPI Succuess" + response.toString());
        if (response.getStatusCode().equalsIgnoreCase("0")
                || response.getStatusDesc().equalsIgnoreCase("SUCCESS")) {
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", "FROM_NO_ADD_MONEY");
            bundle.putBoolean("IS_PRIME_USER", true);
            if (getArguments() != null && getArguments().getBoolean("NO_CARD_FLOW")) {
                viewModel.updateBaseAppAccountUpgraded();
                FragmentNavigator.replace(getActivity(), PrimeUpgradedSuccessFragment.getInstance(bundle), R.id.container, 0, true, PrimeUpgradedSuccessFragment.TAG);
            } else {
                FragmentNavigator.replace(getActivity(), IntroCardBenifitsFragment.getInstance(bundle), R.id.container, 0, true, IntroCardBenifitsFragment.TAG);
            }
        } else {
            upgradeError();
        }
    }

    /**
     * Only the first container is used. An empty list makes get(0) throw rather than skip.
     */
    private void updateWhyUpgradedData(WhyUpgradedUIModelDgPrime model) {

        if (model.getDigiPrimeWishContainer().get(0) != null) {
            launchWhyUpgradedBottomFragment(model.getDigiPrimeWishContainer().get(0));
        }
    }

    /**
     * Always tracks the sheet's screen name, for example "WhyUpgradedBottomsheetFragmentFROM_ETB",
     * even when no new sheet is shown because the static field is already set.
     */
    private void launchWhyUpgradedBottomFragment(WhyUpgradedUIModelDgPrime.DigiPrimeWishContainer model) {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", flowType);
        bundle.putParcelable("WHY_UPGRADED_DATA", model);
        String tn = String.format("%s%s", WhyUpgradedBottomsheetFragment.class.getSimpleName(), flowType);
        trackAdobeAnalytic(tn);
        if (bottomsheetDialogFragment == null) {
            bottomsheetDialogFragment = WhyUpgradedBottomsheetFragment.newInstance(bundle);
            bottomsheetDialogFragment.show(getFragmentManager(), "BottomsheetFragment");
            // The lambda parameter shadows the screenName field, so the "ok got it" event is
            // tracked under the name the sheet supplies.
            bottomsheetDialogFragment.setItemClickListener((screenName) -> {
                trackEvents(screenName, "button click", "ok got it");
            });

        }
    }

    /**
     * This fragment is passed as the listener with request code 100, so both confirm and dismiss
     * lead to gotoDashboard.
     */
    private void upgradeError() {
        PrimeErrorDialogModel dialogModel = new PrimeErrorDialogModel();
        dialogModel.setTitle(getString(R.string.dgpm_upgrade_error));
        dialogModel.setDescription(getString(R.string.dgpm_prime_upgrade_error_desc));
        dialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        dialogModel.setHandleDismiss(true);

        PrimeErrorSupportDialogFragment dialogFragment = PrimeErrorSupportDialogFragment.newInstance(this, 100, dialogModel);
        dialogFragment.show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    /**
     * Tells the MFE watcher the close button was used, with an empty flow type, and then finishes
     * the hosting activity.
     */
    private void closeFragment() {
        trackEvents(screenName, "", "close");
        isEventNeedToTrack = false;
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        bundle.putBoolean("PRIME_CLOSE_BUTTON", true);
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
        getActivity().finish();
    }

    /**
     * The terms step applies only to FROM_NO_ADD_MONEY with SHOW_TNC true. Every other case skips
     * straight to openIntroCardBenifitsScreen.
     */
    private void shouldShowTnc() {
        trackEvents(screenName, "", "find out more");
        if (flowType != null && flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY") && getArguments().getBoolean("SHOW_TNC")) {
            // First time: the error and terms observers are attached before the load starts, so
            // the result can be delivered to them. After that, the cached model is reused.
            if (tncModel == null) {
                viewModel.getDisplayServerErrorLiveData()
                        .observe(getViewLifecycleOwner(), error -> {
                            // A server error of "403" shows the offer-not-valid message with its
                            // own title. Any other error shows the generic description with a null
                            // title.
                            if ("403".equals(error)) {
                                showErrorDialog(getString(R.string.dgpm_upgrade_error_1), getString(R.string.dgpm_offer_not_valid_error));
                            } else {
                                showErrorDialog(null, getString(R.string.dgpm_prime_error_desc));
                            }
                        });
                viewModel.getEtbTermsUIContainer().observe(getViewLifecycleOwner(), this::openTermsBottomSheet);
                viewModel.loadETBTermsConditionsData();
            } else {
                openTermsBottomSheet(tncModel);
            }
        } else {
            openIntroCardBenifitsScreen();
        }
    }

    /**
     * The listener is set through the setter instead of newInstance. The back key is not handled,
     * but dismiss is, and it leads to gotoDashboard.
     */
    private void showErrorDialog(String title, String description) {
        uiUtils.hideProgress();
        PrimeErrorDialogModel dialogModel = new PrimeErrorDialogModel();
        dialogModel.setTitle(title);
        dialogModel.setDescription(description);
        dialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        dialogModel.setHandleDismiss(true);
        dialogModel.setHandleBackKey(false);

        PrimeErrorSupportDialogFragment dialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, 100, dialogModel);
        dialogFragment.setmConfirmationListener(this);
        dialogFragment.show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    /**
     * getArguments() returns this fragment's own bundle, so CONTAINER_DATA is overwritten with the
     * terms container before that same bundle is handed to the sheet.
     */
    private void openTermsBottomSheet(CongratsPromptUIModelDgPrime model) {
        tncModel = model;
        Bundle bundle = getArguments();
        bundle.putParcelable("CONTAINER_DATA", (Parcelable) model.getDigiPrimeWishContainer().get(0));
        TermsBottomsheetFragment bottomSheetDialogFragment = TermsBottomsheetFragment.newInstance(bundle, this);
        bottomSheetDialogFragment.show(getFragmentManager(), "BottomsheetFragment");
    }

    /**
     * Routing by flow type. FROM_NO_ADD_MONEY calls the E-API. FROM_ETB goes to the dashboard
     * tutorial or the intro cards. FROM_ETB_NO_CARD opens the tutorial. Anything else, including
     * null, goes to top-up instructions or add money.
     */
    private void openIntroCardBenifitsScreen() {
        if (flowType != null && flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY")) {
            // Call E-API
            viewModel.getEApiData("Bearer " + iAMToken, getEApiModel());
            // Observers are attached after the request is started. The owner check keeps repeated
            // taps within one view from stacking observers.
            if (eApiObserverOwner != getViewLifecycleOwner()) {
                eApiObserverOwner = getViewLifecycleOwner();
                viewModel.getErrorResponseLiveData().observe(getViewLifecycleOwner(), this::showPrimeErrorDialog);
                viewModel.getEApiUIContainer().observe(getViewLifecycleOwner(), this::eApiServiceCallBack);
            }
        } else if (flowType != null && flowType.equalsIgnoreCase("FROM_ETB")) {
            Bundle bundle = new Bundle();
            // LOAD_DASBOARD: go back to the dashboard in tutorial mode instead of the intro card screen
            if (getArguments().getBoolean("LOAD_DASBOARD")) {
                bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
                bundle.putBoolean("IS_PRIME_USER", true);
                DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
                getActivity().finish();
            } else {
                bundle.putString("PRIME_FLOW_TYPE", "FROM_ETB");
                FragmentNavigator.replace(getActivity(), IntroCardBenifitsFragment.getInstance(bundle), R.id.container, 0, true, IntroCardBenifitsFragment.TAG);
            }
        } else if (flowType != null && flowType.equalsIgnoreCase("FROM_ETB_NO_CARD")) {
            trackEvents(screenName, "button click", "great lets go");
            openTutorialScreen();
        } else {
            // Country "ID", ignoring case, always reloads the top-up instructions. Other countries
            // cache the add-money model after the first load.
            if (StringUtils2.isNotEmpty(country) && "ID".equalsIgnoreCase(country)) {
                callTopUpInstructionData();
            }else if (addMoneyModel == null) {
                //CALL Add-money API
                uiUtils.showProgress("Loading...");
                viewModel.getDisplayServerErrorLiveData()
                        .observe(getViewLifecycleOwner(), this::showPrimeErrorDialog);
                viewModel.getAddMoneyUIContainer().observe(getViewLifecycleOwner(), this::launchAddMoneyFragmnt);
                viewModel.loadPrimeAddMoneyData();
            } else {
                launchAddMoneyFragmnt(addMoneyModel);
            }

        }
    }

    /**
     * Observers are attached once per view lifecycle owner, as in the E-API path, but the load
     * runs on every call.
     */
    private void callTopUpInstructionData() {
        if (topUpObserverOwner != getViewLifecycleOwner()) {
            topUpObserverOwner = getViewLifecycleOwner();
            viewModel.getErrorResponseLiveData().observe(getViewLifecycleOwner(), this::showPrimeErrorDialog);
            viewModel.getLookAlikeTopUpInstructionsContainer().observe(getViewLifecycleOwner(), this::launchTopUpInstructionsFragment);
        }
        viewModel.loadTopUpInstructionsData();
    }

    /**
     * The next screen is added on top rather than replacing this one, so this screen stays
     * underneath on the back stack.
     */
    private void launchTopUpInstructionsFragment(CongratsPromptUIModelDgPrime model) {
        viewModel.callMatLogForAddMoneyFlow();
        Bundle bundle = getArguments();
        // As with the terms sheet, this writes the first container into this fragment's own
        // argument bundle before passing that bundle on.
        bundle.putParcelable("CONTAINER_DATA", (Parcelable) model.getDigiPrimeWishContainer().get(0));
        LookAlikeTopUpInstructionsFragment fragment = LookAlikeTopUpInstructionsFragment.getInstance(bundle);
        FragmentNavigator.add(getActivity(), fragment, R.id.container, true, TAG);
    }

    private void launchAddMoneyFragmnt(CongratsPromptUIModelDgPrime model) {
        // Caching the model means later taps in non-ID flows skip the add-money load.
        addMoneyModel = model;
        uiUtils.hideProgress();
        Bundle bundle = getArguments();
        bundle.putParcelable("CONTAINER_DATA", (Parcelable) model.getDigiPrimeWishContainer().get(0));
        PrimeAddMoneyFragment fragment = PrimeAddMoneyFragment.getInstance(bundle);
        FragmentNavigator.add(getActivity(), fragment, R.id.container, true, TAG);
    }

    /**
     * Sends event 1 with an empty flow type, then finishes the activity. Both dialog confirm and
     * dialog dismiss end here.
     */
    private void gotoDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(1, bundle);
        getActivity().finish();
    }

    /**
     * Builds the E-API request from a fixed segment code and the SUBSEGMENT argument, which may be
     * null.
     */
    private EApiRequestModel getEApiModel() {
        EApiRequestModel eapiDataModel = new EApiRequestModel();
        EApiRequestModel.SegmentClass segmentClass = new EApiRequestModel.SegmentClass();
        segmentClass.setSegmentCode("0101");
        Logger2.log("custSubSegment : " + custSubSegment);
        segmentClass.setSubSegmentCode(custSubSegment);
        eapiDataModel.setSegmentClass(segmentClass);
        Logger2.log("EAPI RequestModel" + eapiDataModel.toString());
        return eapiDataModel;
    }

    private void updateSectionList(CongratsPromptUIModelDgPrime.DigiPrimeWishContainer model) {
        String name = getArguments().getString("USER_NAME");
        // String.replace throws a NullPointerException for a null replacement, so a container with
        // <<User>> in its header needs USER_NAME in the arguments.
        binding.tvHeader.setText(model.getHeaderValue().replace("<<User>>",name));

        String subHeader = model.getSubheaderValue();
        // Replaces the heart placeholder with the heart emoji plus its emoji variation selector.
        if (model.getSubheaderValue().contains("<<heart_emoticon>>")) {
            subHeader = model.getSubheaderValue().replace("<<heart_emoticon>>", "\u2764\ufe0f");
        }
        binding.tvContent.setText(subHeader);

        // The ETB flows show the footer as plain text. The other flows underline the whole footer,
        // span 0 to length, and remove the view background.
        if (flowType != null && (flowType.equalsIgnoreCase("FROM_ETB") || flowType.equalsIgnoreCase("FROM_ETB_NO_CARD"))) {
            binding.tvWhyUpgraded.setText(model.getFooterValue());
        } else {
            SpannableString spannableString = new SpannableString(model.getFooterValue());
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
            binding.tvWhyUpgraded.setText(spannableString);
            binding.tvWhyUpgraded.setBackground(null);
        }

        binding.btnNext.setText(model.getCtaButton1());
        // Rows are copied into a new list for the adapter. With null sections, no adapter or
        // layout manager is set.
        if (model.getSections() != null) {
            List<CongratsPromptUIModelDgPrime.Section> sections = new ArrayList<>();
            for (int i = 0; i < model.getSections().size(); i++) {
                System.out.println(sections.add(model.getSections().get(i)));
            }

            adapter = new SectionsListAdapter(getActivity(), sections);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvLoansList1.setLayoutManager(linearLayoutManager);
            binding.rvLoansList1.setAdapter(adapter);
            // Row taps come back to onItemClicked, which opens the detail sheet and tracks the
            // row.
            adapter.setTransferClickListener(this);
        }
    }

    /**
     * Hands off to the MFE watcher in tutorial mode and then finishes the activity. IS_PRIME_USER
     * is added only when the flow type is FROM_NO_ADD_MONEY.
     */
    private void openTutorialScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
        if (flowType != null && flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY")) {
            bundle.putBoolean("IS_PRIME_USER", true);
        }

        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
        getActivity().finish();
    }

    /**
     * The title parameter is not read. The dialog text comes entirely from string resources, and a
     * confirm returns REQUEST_CODE_UPGRADE_ACC to onDialogConfirmClicked.
     */
    private void upgradeAccDialog(String title) {
        uiUtils.hideProgress();
        PrimeConfirmationDialogModel dialogModel = new PrimeConfirmationDialogModel();
        dialogModel.setIconResId(0);
        dialogModel.setTitle(getString(R.string.dgpm_unexpected_error));
        dialogModel.setDescription(getString(R.string.dgpm_try_again_now));
        dialogModel.setConfirmLabel(getString(R.string.dgpm_upgrade_account));

        PrimeConfirmationDialogFragment dialogFragment = PrimeConfirmationDialogFragment.newInstance(this,
                REQUEST_CODE_UPGRADE_ACC, dialogModel);
        dialogFragment.show(getFragmentManager(), PrimeConfirmationDialogFragment.TAG);
    }


    /**
     * Handles load failures from the E-API, top-up and add-money paths. An ApiException4 whose
     * parsed body has code "403" and message code "1011" sends event 1 with SESSION_EXPIRED and
     * finishes the activity. Any other ApiException4, including one whose body fails to parse,
     * only hides the progress indicator. A non-API throwable shows the generic error dialog.
     */
    private void showPrimeErrorDialog(Throwable e) {
        Logger2.log("Failure" + e.toString());
        uiUtils.hideProgress();
        if (e instanceof ApiException4) {
            ApiException4 apiException = (ApiException4) e;
            DigiPrimeBaseResponse digiPrimeBaseResponse = null;
            try {
                digiPrimeBaseResponse = apiException.parseError(DigiPrimeBaseResponse.class);
            } catch (IOException ex) {
                Logger2.logError(ex);
            }
            if (digiPrimeBaseResponse != null && "403".equalsIgnoreCase(digiPrimeBaseResponse.getCode())
                    && "1011".equalsIgnoreCase(digiPrimeBaseResponse.getMessageCode())) {
                Bundle bundle = new Bundle();
                bundle.putString("PRIME_FLOW_TYPE", "SESSION_EXPIRED");
                DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(1, bundle);
                getActivity().finish();
            }
        } else {
            PrimeErrorDialogModel dialogModel = new PrimeErrorDialogModel();
            dialogModel.setTitle(getString(R.string.dgpm_prime_error_title));
            dialogModel.setDescription(getString(R.string.dgpm_prime_error_desc));
            dialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
            dialogModel.setHandleDismiss(true);

            PrimeErrorSupportDialogFragment dialogFragment = PrimeErrorSupportDialogFragment.newInstance
                    (CongratsPromptFragment.this, 100, dialogModel);
            dialogFragment.show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
        }
    }

    /**
     * Used for the server error LiveData in the add-money path. Dismiss is not handled here, and
     * the dialog is shown on the activity's fragment manager instead of this fragment's.
     */
    private void showPrimeErrorDialog(String error) {
        PrimeErrorDialogModel dialogModel = new PrimeErrorDialogModel();
        dialogModel.setTitle(getString(R.string.dgpm_prime_error_title));
        dialogModel.setDescription(getString(R.string.dgpm_prime_error_desc));
        dialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        dialogModel.setHandleDismiss(false);

        errorDialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, 100, dialogModel);
        errorDialogFragment.setmConfirmationListener(CongratsPromptFragment.this);
        errorDialogFragment.show(getActivity().getSupportFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    @Override
    public void onDialogConfirmClicked(int requestCode) {
        // Every request code, whether 100 for errors or 101 for upgrade, leads to the dashboard.
        gotoDashboard();
    }

    @Override
    public void onNegativeBtnClicked(int requestCode) {

    }

    @Override
    public void onDialogDismissClicked(int requestCode) {
        gotoDashboard();
    }

    @Override
    public void onDialogMessageSpanClicked(int requestCode, int spanPosition) {

    }

    @Override
    public void onItemClicked(CongratsPromptUIModelDgPrime.Section section) {
        launchFragment(section);
        // The tracked label is the header text before the first "(", in lower case and trimmed.
        // For example, "Cashback (up to 5%)" becomes "cashback".
        String sectionVal = section.getSectionTypeHeader().split("\\(")[0].toLowerCase().trim();
        trackEvents(screenName, "row click", sectionVal);
    }

    /**
     * Handles the agree action of the Terms and Conditions bottom sheet.
     */
    @Override
    public void onTermsAgreed(Bundle model) {
        trackEvents("TermsBottomsheetFragment", "", "agree");
        // The bundle from the sheet is ignored. Agreeing continues along the same route the button
        // takes when no terms sheet is needed.
        openIntroCardBenifitsScreen();
    }

    @Override
    public void slideDownTrackEvent() {
        // Tracked when the terms sheet is dragged down, under the terms sheet's screen name.
        trackEvents("TermsBottomsheetFragment", "", "slidedown");
    }
}
