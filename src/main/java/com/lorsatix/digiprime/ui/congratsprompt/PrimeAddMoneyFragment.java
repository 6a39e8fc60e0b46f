/*
 * Shows an add-money prompt built from the CONTAINER_DATA parcelable. init, run from
 * onViewCreated, colors the header by segment, wires three buttons and passes the container to
 * updateSectionList. The first section fills the amount card, with <<topup_amount>> replaced by
 * the AMOUNT_TO_ADD argument, and each later section becomes an inflated row in itemsLyt. The exit
 * paths go through the DigiPrimeMFE watcher: each posts an event code with a PRIME_FLOW_TYPE
 * bundle and then finishes the host activity. The analytics contract is fetched in onAttach, and
 * onResume registers the fragment for app background and foreground tracking.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.FragmentDgPrimeAddMoneyBinding;
import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.bottomsheet.UpgradeBottomsheetFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.utils.CommonUtils;
import com.lorsatix.ui.components.DBSButton;

import java.util.List;

import javax.inject.Inject;

public class PrimeAddMoneyFragment extends DigiPrimeBaseFragment<FragmentDgPrimeAddMoneyBinding, LandingPageViewModel>
        implements LifeCycleListener{

    public static final String TAG = PrimeAddMoneyFragment.class.getSimpleName();
    /**
     * Filled by injection alongside the base class's own view model field; the members injector
     * sets both.
     */
    @Inject
    LandingPageViewModel viewModel;
    private DigiPrimeMFEAnalyticsContract digiPrimeMFEAnalyticsContract;
    /**
     * Gates only the background event; the foreground event is tracked regardless.
     */
    private boolean isEventNeedToTrack = true;


    /**
     * Posts event code 2 with an empty flow type, the same code gotoDigiRM posts with
     * DIGI_RM_FLOW, so the flow type is what separates the two.
     */
    private void closeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyEvent(2, bundle);
        getActivity().finish();
    }

    public static PrimeAddMoneyFragment getInstance(Bundle bundle) {
        PrimeAddMoneyFragment fragment = new PrimeAddMoneyFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Event code 1 with an empty flow type; both btnGotIt and the back button end here. finish()
     * needs the fragment to still be attached.
     */
    private void gotoDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyEvent(1, bundle);
        getActivity().finish();
    }

    /**
     * Tracked under UpgradeBottomsheetFragment's name rather than this screen's;
     * digiPrimeMFEAnalyticsContract must already have been set in onAttach.
     */
    private void gotoDigiRM() {
        digiPrimeMFEAnalyticsContract.trackEvents(UpgradeBottomsheetFragment.class.getSimpleName(), "button click", "have questions ask us");
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "DIGI_RM_FLOW");
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyEvent(2, bundle);
        getActivity().finish();
    }

    private void init() {
        trackAdobeAnalytic(getClassName());
        String subSegment = getArguments().getString("SUBSEGMENT");
        // Prime users get dgpm_prime_bg on both the background view and the action bar; all others
        // get dgpm_digi_header.
        if(CommonUtils.isDigiPrimeUser(getArguments().getString("SEGMENT"),
                subSegment)) {
            binding.view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_prime_bg, getActivity().getTheme()));
            binding.actionbarLayout1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_prime_bg, getActivity().getTheme()));
        } else {
            binding.view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_digi_header, getActivity().getTheme()));
            binding.actionbarLayout1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_digi_header, getActivity().getTheme()));
        }
        b.B(binding.btnGotIt, view -> {
            // The tracked label is the button's current text, which updateSectionList sets from
            // ctaButton1.
            trackEvents(getClassName(), "button click", ((DBSButton) view).getText().toString());
            gotoDashboard();
        });
        b.B(binding.haveQuestionsBtn, view -> {
            trackEvents(getClassName(), "button click", ((DBSButton) view).getText().toString());
            gotoDigiRM();
        });
        // The back button is looked up through getView() rather than the binding; it tracks
        // "close" but navigates exactly like btnGotIt.
        b.B(getView().findViewById(R.id.btn_back), view -> {
            trackEvents(getClassName(), "button click", "close");
            gotoDashboard();
        });

        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer containerData = getArguments().getParcelable("CONTAINER_DATA");
        if (containerData != null) {
            updateSectionList(containerData);
        }
    }

    /**
     * Header, subheader, footer and both CTA labels are always set. Sections render only when
     * there are at least two, because index 0 drives the amount card and rows start at index 1.
     */
    private void updateSectionList(CongratsPromptUIModelDgPrime.DigiPrimeWishContainer containerData) {
        List<CongratsPromptUIModelDgPrime.Section> sectionsData = containerData.getSections();
        binding.txtHeader1.setText(containerData.getHeaderValue());
        binding.txtHeader2.setText(containerData.getSubheaderValue());
        binding.txt3.setText(containerData.getFooterValue());
        if (sectionsData.size() >= 2) {
            CongratsPromptUIModelDgPrime.Section item1Data = sectionsData.get(0);
            binding.txt2.setText(item1Data.getSectionTypeValue());

            String desctxt;
            if (item1Data.getSectionTypeDesc().contains("<<topup_amount>>")) {
                // A missing AMOUNT_TO_ADD argument falls back to "0".
                desctxt = item1Data.getSectionTypeDesc().replace("<<topup_amount>>", getArguments().getString("AMOUNT_TO_ADD", "0"));
            } else {
                desctxt = item1Data.getSectionTypeDesc();
            }
            try {
                // Splits at the first space only, so "INR 5,000" gives "INR" and "5,000". With no
                // space the array has one element, arrTxt[1] throws, and the catch puts the whole
                // text in tvAmnt after tvInr has already received it.
                String[] arrTxt = desctxt.split(" ", 2);
                binding.tvInr.setText(arrTxt[0]);
                binding.tvAmnt.setText(arrTxt[1]);
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvAmnt.setText(desctxt);
            }
            for (int i = 1; i < sectionsData.size(); i++) {
                CongratsPromptUIModelDgPrime.Section item = sectionsData.get(i);
                // The placeholders are checked in order: a header containing <<openbook_emoticon>>
                // gets the book string and is not then searched for <<lightbulb_emoticon>>. The
                // rewritten header is stored back on the section object.
                item.setSectionTypeHeader(item.getSectionTypeHeader().contains("<<openbook_emoticon>>") ? item.getSectionTypeHeader().replace("<<openbook_emoticon>>", getString(R.string.dgpm_book)) : (item.getSectionTypeHeader().contains("<<lightbulb_emoticon>>") ? item.getSectionTypeHeader().replace("<<lightbulb_emoticon>>", getString(R.string.dgpm_bulb)) : item.getSectionTypeHeader()));
                View item_view = getLayoutInflater().inflate(R.layout.dgpm_treasure_need_money_item, null);
                TextView txt1 = item_view.findViewById(R.id.txt1);
                TextView txt2 = item_view.findViewById(R.id.txt2);
                // <<b>> and <</b>> become real bold tags before HTML parsing, and the newline
                // appended to the value adds a blank line below each row.
                txt1.setText(Html.fromHtml(item.getSectionTypeHeader().replace("<<b>>", "<b>").replace("<</b>>", "</b>")));
                txt2.setText(TextUtils.concat(Html.fromHtml(item.getSectionTypeValue().replace("<<b>>", "<b>").replace("<</b>>", "</b>")), "\n"));
                binding.itemsLyt.addView(item_view);
            }
        }

        binding.btnGotIt.setText(containerData.getCtaButton1());
        binding.haveQuestionsBtn.setText(containerData.getCtaButton2());
    }


    @Override
    public void appInBackground() {
        if(isEventNeedToTrack) {
            trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", false, "NA").toString());
        }
    }

    @Override
    public void appInForeground() {
        trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", true, "NA").toString());
    }

    @Override
    public String getClassName() {
        return TAG;
    }

    @Override
    public int layoutId() {
        // Besides returning the layout id, this sets the status bar color, so the activity must be
        // attached whenever the base class asks for the layout.
        getActivity().getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_digi_header, getActivity().getTheme()));
        return R.layout.fragment_dg_prime_add_money;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched here so it already exists when a click reaches gotoDigiRM.
        digiPrimeMFEAnalyticsContract = DigiPrimeMFE.getInstance().getDigiPrimeMFEAnalyticsContract();
    }

    @Override
    public void onResume() {
        super.onResume();
        setLifeCycleListner(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
