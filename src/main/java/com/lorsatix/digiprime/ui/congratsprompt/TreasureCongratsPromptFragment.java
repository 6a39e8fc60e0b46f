/*
 * Shows a congratulations prompt for an upgrade offer. Its headers, icons, buttons and two
 * collapsible sections come from the CONTAINER_DATA parcelable in the fragment arguments, and the
 * primary button is routed by PRIME_FLOW_TYPE. The one-click-upgrade flow hands control back to
 * the host through DigiPrimeMFE and finishes the activity, the add-money flow loads a model and
 * opens TreasureNeedMoneyFragment, and any other flow loads terms and shows
 * TermsBottomsheetFragment. Agreeing to the terms starts two calls in order, a segment request and
 * then a scheme-code update, each answered through LiveData observed on the view lifecycle, and
 * leads to IntroCardBenifitsFragment or to a dialog. Dialog buttons come back through the listener
 * methods, which pick a host destination by request code, and the loaded add-money and terms
 * models are cached in fields so a second tap skips the load.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ApiException4;
import com.lorsatix.AppLogger;
import com.lorsatix.FragmentLauncher;
import com.lorsatix.StringUtils2;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.FragmentDgTreasureCongratsPromptBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.DigiPrimeBaseResponse;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.UpdateTresSchemeCodeReq;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.bottomsheet.TermsBottomsheetFragment;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.ui.webview.ErrorSupportDialogFragment;
import com.lorsatix.digiprime.utils.DgPrimeWebUtil;
import com.lorsatix.digiprime.utils.ImageLoader;
import com.lorsatix.ui.components.DBSButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TreasureCongratsPromptFragment extends DigiPrimeBaseFragment<FragmentDgTreasureCongratsPromptBinding, LandingPageViewModel> implements PrimeErrorSupportDialogFragment.ConfirmationListener,
        PrimeConfirmationDialogFragment.ConfirmationListener, TermsBottomsheetFragment.TNCListener, ErrorSupportDialogFragment.ConfirmationListener, LifeCycleListener {
    /**
     * Passed as the tag whenever this fragment pushes the next screen into R.id.container.
     */
    public static final String TAG = TreasureCongratsPromptFragment.class.getSimpleName();

    /**
     * Request code of the upgrade-submitted dialog; gotoDashboard checks for it to choose the
     * tutorial destination, while both error dialogs use 100.
     */
    public static final int REQ_CODE_UPGRADE_ERROR = 101;
    private Map<String, Object> analyticsParams;
    /**
     * Filled from the arguments in init(): flowType picks the button route and the one-click
     * layout, segment and custSubSegment feed the offer check and the segment request, and
     * iAMToken is sent after "Bearer " in both upgrade calls.
     */
    String flowType;
    String segment;
    String custSubSegment;
    String iAMToken;
    @Inject
    LandingPageViewModel viewModel;
    /**
     * Stays null until the first add-money load delivers, after which loadAddMoneyFragmnt reuses
     * it without loading again.
     */
    private CongratsPromptUIModelDgPrime addMoneyModel;
    /**
     * Same caching for the terms model used by loadTermsBtmSheet.
     */
    private CongratsPromptUIModelDgPrime tncModel;

    /**
     * Read only by appInBackground, where it gates the background state event.
     */
    private boolean isEventNeedToTrack = true;

    @Override
    public int layoutId() {
        return R.layout.fragment_dg_treasure_congrats_prompt;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // init writes into binding views and registers callbacks on the view lifecycle owner, so
        // it has to run once the view exists.
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    /**
     * Missing keys come back null, and without CONTAINER_DATA nothing is filled in and no click or
     * back handlers are attached.
     */
    private void init() {

        AppLogger.log("Screen Name MFE : CongratsPromptFragment");
        flowType = getArguments().getString("PRIME_FLOW_TYPE");
        custSubSegment = getArguments().getString("SUBSEGMENT");
        segment = getArguments().getString("SEGMENT");
        iAMToken = getArguments().getString("IAMTOKEN");
        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer = getArguments().getParcelable("CONTAINER_DATA");
        if (null != digiPrimeWishContainer) {
            updateSectionList(digiPrimeWishContainer);
        }
    }

    /**
     * Builds a fresh map of fixed page, service and form keys on each call and hands it to the
     * view model for page analytics.
     */
    private void doAnalyticsPageTracking() {
        analyticsParams = new HashMap<>();
        // page info
        analyticsParams.put("app.page.pageInfo.pageName", "login:invest:fixed_deposit:input");
        analyticsParams.put("app.page.category.pageType", "forms - application - financial");
        analyticsParams.put("app.page.category.subCategory1", "invest");
        analyticsParams.put("app.page.category.subCategory2", "invest:fixed_deposit");
        // service info
        analyticsParams.put("app.service.category.serviceType", "deposits");
        analyticsParams.put("app.service.category.primaryCategory", "place fixed deposit");
        analyticsParams.put("app.service.serviceInfo.service", "deposits:place fixed deposit");
        // form details
        analyticsParams.put("app.form.name", "place-fixed-deposit");
        analyticsParams.put("app.form.stepDetail", "in:place-fixed-deposit:step1:input");
        viewModel.invokePageAnalytics(analyticsParams);
    }

    /**
     * Writes the model's first container into this fragment's own argument Bundle and passes that
     * same Bundle on, so the next screen also gets the flow type, token and other keys, and a
     * later init() here reads this container. The container list must be non-empty or get(0)
     * throws.
     */
    private void launchAddMoneyFragmnt(CongratsPromptUIModelDgPrime congratsPromptUIModelDgPrime) {
        addMoneyModel = congratsPromptUIModelDgPrime;
        uiUtils.hideProgress();
        Bundle bundle = getArguments();
        bundle.putParcelable("CONTAINER_DATA", congratsPromptUIModelDgPrime.getDigiPrimeWishContainer().get(0));
        TreasureNeedMoneyFragment treasureNeedMoneyFragment = TreasureNeedMoneyFragment.getInstance(bundle);
        FragmentLauncher.openFragment(getActivity(), treasureNeedMoneyFragment, R.id.container,
                true, TAG);
    }

    /**
     * On the first tap it shows progress, observes the error and result LiveData, then starts the
     * load; either observer path hides the progress. Later taps open the next screen straight from
     * addMoneyModel.
     */
    private void loadAddMoneyFragmnt() {
        if (null == addMoneyModel) {
            uiUtils.showProgress("Loading...");
            viewModel.getDisplayServerErrorLiveData().observe(getViewLifecycleOwner(), this::showErrorDialog);
            viewModel.getAddMoneyUIContainer().observe(getViewLifecycleOwner(), congratsPromptUIModelDgPrime -> {
                launchAddMoneyFragmnt(congratsPromptUIModelDgPrime);
            });
            viewModel.loadTresAddMoneyData();
        } else {
            launchAddMoneyFragmnt(addMoneyModel);
        }
    }

    /**
     * The cast assumes the clicked view is a DBSButton, which holds for btnNext, the only view
     * wired here. flowType is compared case-insensitively, and any value other than the two named
     * ones, null included, opens the terms sheet.
     */
    private void moveToNext(View view) {
        trackEvents(getClassName(), "button click", ((DBSButton) view).getText().toString());
        if ("FROM_ONE_CLICK_UPGRADE".equalsIgnoreCase(flowType)) {
            // Returns to the host with LAUNCH_UPGRADE_TO_TREASURE set and finishes the activity;
            // the event call after it still runs in the same click handler.
            closeFragment(true);
            trackEvents(getScreenName(), "", "UpgradetoTreasures");
        } else if ("FROM_TREASURE_ADD_MONEY".equalsIgnoreCase(flowType)) {
            loadAddMoneyFragmnt();
        } else {
            loadTermsBtmSheet();
        }
    }

    /**
     * Mirrors loadAddMoneyFragmnt: a first tap loads and observes, and a later tap reuses
     * tncModel.
     */
    private void loadTermsBtmSheet() {
        if (null == tncModel) {
            uiUtils.showProgress("Loading...");
            viewModel.getDisplayServerErrorLiveData().observe(getViewLifecycleOwner(), this::showErrorDialog);
            viewModel.getTresTermsUIContainer().observe(getViewLifecycleOwner(), congratsPromptUIModelDgPrime -> {
                openTermsBottomSheet(congratsPromptUIModelDgPrime);
            });
            viewModel.loadTresTermsConditionsData();
        } else {
            openTermsBottomSheet(tncModel);
        }
    }

    /**
     * Passes this fragment as the sheet's TNCListener, so agreement comes back through
     * onTermsAgreed. Like the add-money path, it puts the first container into this fragment's own
     * arguments.
     */
    private void openTermsBottomSheet(CongratsPromptUIModelDgPrime congratsPromptUIModelDgPrime) {
        tncModel = congratsPromptUIModelDgPrime;
        uiUtils.hideProgress();
        Bundle bundle = getArguments();
        trackAdobeAnalytic("TermsBottomsheetFragment");
        trackEvents("TermsBottomsheetFragment", "", "btnslidedown");

        bundle.putParcelable("CONTAINER_DATA", congratsPromptUIModelDgPrime.getDigiPrimeWishContainer().get(0));
        TermsBottomsheetFragment bottomSheetFragment = TermsBottomsheetFragment.newInstance(bundle, this);
        bottomSheetFragment.show(getFragmentManager(), "BottomsheetFragment");

    }

    /**
     * Close, remind-later and back all end here, returning to the host without the upgrade flag.
     */
    private void closeFragment() {
        trackEvents(getScreenName(), "", "Close");
        closeFragment(false);
    }

    /**
     * The one-click changes run first and hide several views; setText below does not change
     * visibility, so those views stay hidden even though they are filled.
     */
    private void updateSectionList(CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer) {
        if ("FROM_ONE_CLICK_UPGRADE".equalsIgnoreCase(flowType)) {
            updateUIForOneClickUpgrade(digiPrimeWishContainer);
        }
        binding.btnNext.setText(digiPrimeWishContainer.getCtaButton1());
        binding.btnRemindLater.setText(digiPrimeWishContainer.getCtaButton2());
        binding.section1Txt.setText(digiPrimeWishContainer.getSection1Header());
        binding.title1.setText(digiPrimeWishContainer.getHeaderValue());
        binding.title0.setText(digiPrimeWishContainer.getMainHeaderValue());

        // getSubheaderValue must not be null because contains is called on it; each
        // <<heart_emoticon>> marker becomes a red heart emoji, U+2764 followed by variation
        // selector U+FE0F.
        String subHeader = digiPrimeWishContainer.getSubheaderValue();
        if (digiPrimeWishContainer.getSubheaderValue().contains("<<heart_emoticon>>")) {
            subHeader = subHeader.replace("<<heart_emoticon>>", "\u2764\ufe0f");
        }

        binding.title2.setText(subHeader);
        // The lambdas here send close and remind-later to the same exit and the primary button to
        // moveToNext.
        b.B(binding.imgClose, v -> closeFragment());
        b.B(binding.btnRemindLater, v -> closeFragment());
        b.B(binding.btnNext, v -> moveToNext(v));
        // Each remote icon is passed together with a local drawable for ImageLoader to use as its
        // fallback.
        ImageLoader.loadImage(getContext(), binding.section1LeftIcon, digiPrimeWishContainer.getSection1LeftIcon(), R.drawable.dgpm_ic_section_left);
        binding.section2Txt.setText(digiPrimeWishContainer.getSection2Header());
        ImageLoader.loadImage(getContext(), binding.section2LeftIcon, digiPrimeWishContainer.getSection2LeftIcon(), R.drawable.dgpm_ic_faq);
        updateSection1List(digiPrimeWishContainer.getSections1());
        updateSection2List(digiPrimeWishContainer.getSections2());
        // The callback is tied to the view's lifecycle, so it is dropped when another screen
        // replaces this one. While this screen shows, back leaves through closeFragment(), which
        // finishes the activity.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeFragment();
            }
        });
    }

    /**
     * Needs a non-null footer value and at least one entry in sections2, whose header and sub-type
     * container provide the terms text. The primary button is enabled only by the checkbox.
     */
    private void updateUIForOneClickUpgrade(CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer) {
        binding.upperLayout.setBackgroundResource(R.drawable.indo_tresure_bg);
        binding.parentcontainer.setBackgroundColor(getContext().getResources().getColor(R.color.dgpm_prime_bg));
        binding.title0.setVisibility(View.GONE);
        binding.title1.setVisibility(View.GONE);
        binding.title2.setVisibility(View.GONE);
        binding.clZero.setVisibility(View.GONE);
        binding.section2Header.setVisibility(View.GONE);
        binding.section2Header.setVisibility(View.GONE);
        binding.btnRemindLater.setVisibility(View.GONE);
        binding.section2List.setVisibility(View.GONE);


        binding.imgClose.setImageResource(R.drawable.dgpm_ic_close_white);
        binding.tvSeemore.setVisibility(View.VISIBLE);
        // The underline markers are stripped from the footer, and the whole text view becomes the
        // tap target that opens getFooterLink() through DgPrimeWebUtil.
        binding.tvSeemore.setText(digiPrimeWishContainer.getFooterValue().replace("<<u>>", "").replace("<</u>>", ""));
        b.B(binding.tvSeemore, v -> {
            trackEvents(getScreenName(), "", "LookOtherBenefit");
            DgPrimeWebUtil.openInChrome(getContext(), digiPrimeWishContainer.getFooterLink());
        });

        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(digiPrimeWishContainer.getSections2().get(0).getSectionTypeHeader());
        String seeMore = digiPrimeWishContainer.getSections2().get(0).getSectionSubTypeContainer();
        // span bounds of the text between <<u>> and <</u>>, shifted for the removed opening marker
        int indexBase = seeMore.indexOf("<<u>>");
        int indexEnd = seeMore.indexOf("<</u>>") - 6;
        seeMore = seeMore.replace("<<u>>", "").replace("<</u>>", "");
        Spannable wordToSpan = new SpannableString(seeMore);
        // Example: for "See <<u>>terms<</u>> here", indexBase is 4 and "<</u>>" starts at 14, so
        // indexEnd is 8. The stripped text is "See terms here" and the span runs from 4 up to 9,
        // which is exactly "terms". Both markers must be present, or a negative index makes
        // setSpan throw.
        wordToSpan.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Falls back to a new Bundle when there are no arguments, and adds the whole
                // container so the terms screen gets the same data as this one.
                Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
                bundle.putParcelable("CONTAINER_DATA", digiPrimeWishContainer);
                if (getActivity() != null) {
                    trackEvents(getScreenName(), "", "TermsandConditions");
                }
                FragmentLauncher.openFragment(getActivity(), OneClickUpgradeTermsAndConditionsFragment.getInstance(bundle), R.id.container,
                        true, TAG);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                if (null != getContext()) {
                    ds.linkColor = getContext().getResources().getColor(R.color.dgpm_text_color_5);
                    ds.setColor(getContext().getResources().getColor(R.color.dgpm_text_color_5));
                    ds.bgColor = getContext().getResources().getColor(android.R.color.transparent);
                }
            }
        }, indexBase, indexEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTnc.setText(wordToSpan);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        binding.tvTnc.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvTnc.setVisibility(View.VISIBLE);
        binding.checkbox.setVisibility(View.VISIBLE);
        // The button starts disabled and then follows the checkbox state, so the upgrade cannot
        // start unless the box is ticked.
        binding.btnNext.setEnabled(false);
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.btnNext.setEnabled(isChecked));

        binding.seemoreDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the list and refills it with one inflated row per entry, each showing an icon, header
     * and value; tapping the header toggles the list and swaps the chevron. The starting
     * visibility comes from the layout. An empty list leaves no rows, and a null list throws in
     * the loop.
     */
    private void updateSection1List(List<CongratsPromptUIModelDgPrime.Section> sections1) {
        binding.section1List.removeAllViews();
        b.B(binding.section1Header, view -> {
            if (binding.section1List.getVisibility() == View.VISIBLE) {
                binding.section1List.setVisibility(View.GONE);
                binding.section1RightIcon.setImageResource(R.drawable.dgpm_ic_chevron_large);
            } else {
                binding.section1List.setVisibility(View.VISIBLE);
                binding.section1RightIcon.setImageResource(R.drawable.dgpm_ic_chevron_reverse);
            }
        });
        for (CongratsPromptUIModelDgPrime.Section section : sections1) {
            // With a null root the row's own root layout attributes are dropped, and addView gives
            // it the container's default layout params.
            View view = getLayoutInflater().inflate(R.layout.dgpm_list_item_tres_congrats_prompt, null, false);
            ImageView imageView = view.findViewById(R.id.iv_section);
            TextView txt1 = view.findViewById(R.id.tv_txt1);
            TextView txt2 = view.findViewById(R.id.tv_txt2);
            ImageLoader.loadImage(getContext(), imageView, section.getSectionTypeIcon(), R.drawable.dgpm_ic_tres_tick);
            txt1.setText(section.getSectionTypeHeader());
            txt2.setText(section.getSectionTypeValue());
            binding.section1List.addView(view);
        }
    }

    /**
     * Works like the first section but with text-only rows, and the list is forced closed first,
     * so it starts collapsed whatever the layout says.
     */
    private void updateSection2List(List<CongratsPromptUIModelDgPrime.Section> sections2) {
        binding.section2List.removeAllViews();
        binding.section2List.setVisibility(View.GONE);
        b.B(binding.section2Header, view -> {
            if (binding.section2List.getVisibility() == View.VISIBLE) {
                binding.section2List.setVisibility(View.GONE);
                binding.section2RightIcon.setImageResource(R.drawable.dgpm_ic_chevron_large);
            } else {
                binding.section2RightIcon.setImageResource(R.drawable.dgpm_ic_chevron_reverse);
                binding.section2List.setVisibility(View.VISIBLE);
            }
        });
        for (CongratsPromptUIModelDgPrime.Section section : sections2) {
            View view = getLayoutInflater().inflate(R.layout.dgpm_list_item_whyupgraded, null, false);
            TextView txt1 = view.findViewById(R.id.tv_txt1);
            TextView txt2 = view.findViewById(R.id.tv_txt2);
            txt1.setText(section.getSectionTypeHeader());
            txt2.setText(section.getSectionTypeValue());
            binding.section2List.addView(view);
        }
    }

    /**
     * A null bundle is replaced with an empty one, so getArguments() is non-null for fragments
     * made here.
     */
    public static TreasureCongratsPromptFragment getInstance(Bundle bundle) {
        TreasureCongratsPromptFragment congratsPromptFragment = new TreasureCongratsPromptFragment();
        congratsPromptFragment.setArguments(null == bundle ? new Bundle() : bundle);
        return congratsPromptFragment;
    }

    @Override
    public void onTermsAgreed(Bundle bundle) {
        trackEvents(getClassName(), " ", "btnagree");
        String accountId = getArguments().getString("ACC_ID","");
        if ("0002".equalsIgnoreCase(segment) &&
                "IN000009".equalsIgnoreCase(custSubSegment)) {
            showErrorDialog(getString(R.string.dgpm_upgrade_error_1), getString(R.string.dgpm_offer_not_valid_error));
        } else if(accountId == null || accountId.length() == 0){
            showErrorDialog(getString(R.string.dgpm_upgrade_error_1), getString(R.string.dgpm_offer_not_valid_error));
        }else {
            makeUpdateSegmentApi();
        }
    }

    /**
     * First of the two upgrade calls, sending segment and sub-segment from getEApiModel. Attaching
     * the observers after starting the request still works because LiveData hands its latest value
     * to a newly active observer.
     */
    private void makeUpdateSegmentApi() {
        uiUtils.showProgress("");
        viewModel.getEApiData("Bearer " + iAMToken, getEApiModel());
        viewModel.getErrorResponseLiveData().observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.getEApiUIContainer().observe(getViewLifecycleOwner(), this::updateSegmentApiCallback);
    }

    /**
     * Status "0" counts as success and moves on to the scheme update. Any other code, null
     * included since the literal is the receiver, shows the offer-not-valid dialog.
     */
    private void updateSegmentApiCallback(EApiResponseModelDgPrime eApiResponseModelDgPrime) {
        uiUtils.hideProgress();
        if ("0".equalsIgnoreCase(eApiResponseModelDgPrime.getStatusCode())) {
            makeUpdateSchemeApi();
        } else {
            showErrorDialog("");
        }
    }

    /**
     * Second call, sending ACC_ID as the global account id. An in-progress signal and a non-zero
     * result both end in the request-submitted dialog rather than an error.
     */
    private void makeUpdateSchemeApi() {
        String accountId = getArguments().getString("ACC_ID", "");
        uiUtils.showProgress("");
        UpdateTresSchemeCodeReq updateTresSchemeCodeReq = new UpdateTresSchemeCodeReq();
        updateTresSchemeCodeReq.setGlobalAccountId(accountId);
        viewModel.updateTresSchemeCode("Bearer " + iAMToken, updateTresSchemeCodeReq);
        viewModel.getDisplayInProgressLiveData().observe(getViewLifecycleOwner(), this::showUpdateFailErrorDialog);
        viewModel.getTresEApiData().observe(getViewLifecycleOwner(), this::eApiServiceCallBack);
    }

    /**
     * The message is not read; the user sees the submitted dialog.
     */
    private void showUpdateFailErrorDialog(String errorMsg) {
        uiUtils.hideProgress();
        showInProgressDialog();
    }
    /**
     * Expects a non-null status code because it is dereferenced. Status "0" opens the intro
     * benefits screen with the current flow type and IS_PRIME_USER set to false.
     */
    private void eApiServiceCallBack(EApiResponseModelDgPrime eApiResponseModelDgPrime) {
        uiUtils.hideProgress();
        if (eApiResponseModelDgPrime.getStatusCode().equalsIgnoreCase("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", flowType);
            bundle.putBoolean("IS_PRIME_USER",false);
            FragmentLauncher.openFragmentWithFlags(getActivity(), IntroCardBenifitsFragment.getInstance(bundle),
                    R.id.container, 0, true, IntroCardBenifitsFragment.TAG);
        }else {
            showInProgressDialog();
        }
    }
    /**
     * Confirming or dismissing this dialog reaches gotoDashboard with REQ_CODE_UPGRADE_ERROR and
     * so opens the tutorial destination.
     */
    private void showInProgressDialog() {
        trackAdobeAnalytic("UpgradeRequestSubmitted");
        PrimeErrorDialogModel primeErrorDialogModel = new PrimeErrorDialogModel();
        primeErrorDialogModel.setTitle(getString(R.string.dgpm_your_upgrade_request_has_been_submitted));
        primeErrorDialogModel.setDescription(getString(R.string.dgpm_upgrade_sub_txt));
        primeErrorDialogModel.setIconResId(R.drawable.dgpm_ic_yay_success);
        primeErrorDialogModel.setHandleDismiss(true);
        primeErrorDialogModel.setConfirmLabel(getString(R.string.dgpm_alert_ok));
        ErrorSupportDialogFragment errorSupportDialogFragment = ErrorSupportDialogFragment.newInstance(this, REQ_CODE_UPGRADE_ERROR,
                primeErrorDialogModel);
        errorSupportDialogFragment.show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    /**
     * Confirm and dismiss are handled identically, so leaving any dialog through either route
     * returns to the host.
     */
    @Override
    public void onDialogConfirmClicked(int reqCode) {
        gotoDashboard(reqCode);
    }

    /**
     * Example: the submitted dialog (101) navigates to 2 with TUTORIAL_FLOW and
     * USER_TYPE_TREASURE, and the error dialogs (100) navigate to 1 with an empty flow type. Both
     * branches finish the activity, so the fragment must still be attached.
     */
    private void gotoDashboard(int reqCode) {
        Bundle bundle = new Bundle();
        if (reqCode == REQ_CODE_UPGRADE_ERROR) {
            bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
            bundle.putString("USER_TYPE", "USER_TYPE_TREASURE");
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(2, bundle);
            getActivity().finish();
        } else {
            bundle.putString("PRIME_FLOW_TYPE", "");
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(1, bundle);
            getActivity().finish();
        }
    }

    @Override
    public void onDialogDismissClicked(int reqCode) {
        gotoDashboard(reqCode);
    }

    /**
     * Span taps and the negative button do nothing on this screen.
     */
    @Override
    public void onDialogMessageSpanClicked(int reqCode, int position) {

    }

    @Override
    public void onNegativeBtnClicked(int reqCode) {

    }

    /**
     * For example, flowType FROM_TREASURE_ADD_MONEY gives
     * TreasureCongratsPromptFragmentFROM_TREASURE_ADD_MONEY, so analytics keep the flows apart; an
     * empty or null flow type gives the plain name.
     */
    @Override
    public String getClassName() {
        String className = TreasureCongratsPromptFragment.class.getSimpleName();
        return StringUtils2.isNotEmpty(flowType) ? String.format("%s%s", className, flowType) : className;
    }

    @Override
    public void slideDownTrackEvent() {

    }

    /**
     * Sends a background state event under getClassName(), gated by isEventNeedToTrack.
     * appInForeground below sends the foreground state without that gate.
     */
    @Override
    public void appInBackground() {
        if (isEventNeedToTrack) {
            AdobeAppStateEvent adobeAppStateEvent = new AdobeAppStateEvent("NA", false, "NA");
            trackAdobeAnalyticSpecific(getClassName(), adobeAppStateEvent.toString());
        }
    }

    @Override
    public void appInForeground() {
        AdobeAppStateEvent adobeAppStateEvent = new AdobeAppStateEvent("NA", true, "NA");
        trackAdobeAnalyticSpecific(getClassName(), adobeAppStateEvent.toString());
    }

    /**
     * Navigates to host destination 2 with an empty flow type and LAUNCH_UPGRADE_TO_TREASURE equal
     * to the argument, then finishes the activity if it is still attached.
     */
    private void closeFragment(boolean isGoingToUpgradeTreasure) {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        if (isGoingToUpgradeTreasure) {
            bundle.putBoolean("LAUNCH_UPGRADE_TO_TREASURE", true);
        } else {
            bundle.putBoolean("LAUNCH_UPGRADE_TO_TREASURE", false);
        }
        DigiPrimeMFE.getInstance().getMfeWatcher().navigate(2, bundle);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Wraps segment and custSubSegment, as read from the arguments, in the request body; either
     * one is null if its key was absent.
     */
    private EApiRequestModel getEApiModel() {
        EApiRequestModel eApiRequestModel = new EApiRequestModel();
        EApiRequestModel.SegmentClass segmentClass = new EApiRequestModel.SegmentClass();
        segmentClass.setSegmentCode(segment);
        segmentClass.setSubSegmentCode(custSubSegment);
        eApiRequestModel.setSegmentClass(segmentClass);
        return eApiRequestModel;
    }

    /**
     * Handles failures posted on the view model's error LiveData. Only an ApiException4 whose
     * parsed body has code 403 and message code 1011 goes back to the host. A parse failure is
     * logged and treated like any other error, which shows the offer-not-valid dialog.
     */
    private void showErrorDialog(Throwable throwable) {
        AppLogger.log("Failure" + throwable.toString());
        uiUtils.hideProgress();
        if (throwable instanceof ApiException4) {
            DigiPrimeBaseResponse response;
            try {
                response = ((ApiException4) throwable).parseError(DigiPrimeBaseResponse.class);
            } catch (Exception exception) {
                AppLogger.logException(exception);
                response = null;
            }
            // an expired session goes back to the host app instead of showing the error dialog
            if (response != null && "403".equalsIgnoreCase(response.getCode())
                    && "1011".equalsIgnoreCase(response.getMessageCode())) {
                Bundle bundle = new Bundle();
                bundle.putString("PRIME_FLOW_TYPE", "SESSION_EXPIRED");
                DigiPrimeMFE.getInstance().getMfeWatcher().navigate(1, bundle);
                getActivity().finish();
            } else {
                showErrorDialog("");
            }
        } else {
            showErrorDialog("");
        }
    }

    /**
     * The argument is not read, and the dialog always shows the fixed offer-not-valid text with
     * request code 100. The listener is set after construction, so its buttons lead to
     * gotoDashboard's destination 1.
     */
    private void showErrorDialog(String error) {
        uiUtils.hideProgress();
        trackAdobeAnalytic("UpgradeRequestInvalidOffer");
        PrimeErrorDialogModel primeErrorDialogModel = new PrimeErrorDialogModel();
        primeErrorDialogModel.setTitle(getString(R.string.dgpm_upgrade_error_1));
        primeErrorDialogModel.setDescription(getString(R.string.dgpm_offer_not_valid_error));
        primeErrorDialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        primeErrorDialogModel.setHandleDismiss(true);
        primeErrorDialogModel.setHandleBackKey(false);
        PrimeErrorSupportDialogFragment primeErrorSupportDialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, 100,
                primeErrorDialogModel);
        primeErrorSupportDialogFragment.setmConfirmationListener(this);
        primeErrorSupportDialogFragment.show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    /**
     * Same dialog as above, but the caller supplies the title and description, and no analytics
     * event is sent.
     */
    private void showErrorDialog(String error, String errorMsg) {
        uiUtils.hideProgress();
        PrimeErrorDialogModel primeErrorDialogModel = new PrimeErrorDialogModel();
        primeErrorDialogModel.setTitle(error);
        primeErrorDialogModel.setDescription(errorMsg);
        primeErrorDialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        primeErrorDialogModel.setHandleDismiss(true);
        primeErrorDialogModel.setHandleBackKey(false);
        PrimeErrorSupportDialogFragment primeErrorSupportDialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, 100,
                primeErrorDialogModel);
        primeErrorSupportDialogFragment.setmConfirmationListener(this);
        primeErrorSupportDialogFragment.show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }
    @Override
    public void onResume() {
        super.onResume();
        setLifeCycleListner(this);
    }

}
