/*
 * Shows a top-up prompt built entirely from the fragment arguments. SEGMENT and SUBSEGMENT pick
 * the header colour, CONTAINER_DATA supplies the header, subheader, footer and section texts, and
 * AMOUNT_TO_ADD fills the amount placeholder. Create it through getInstance, because init reads
 * getArguments() without a null check. Once the view exists, init tracks the screen, wires both
 * buttons and fills the sections; each button logs a click and then finishes the activity through
 * gotoDashboard. App background and foreground transitions are logged through the
 * LifeCycleListener callbacks.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.FragmentDgTreasureNeedMoneyBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.utils.CommonUtils;
import com.lorsatix.ui.components.DBSButton;

import java.util.List;

import javax.inject.Inject;

public class TreasureNeedMoneyFragment extends DigiPrimeBaseFragment<FragmentDgTreasureNeedMoneyBinding, LandingPageViewModel> implements LifeCycleListener {

    public static final String TAG = "TreasureNeedMoneyFragment";
    /**
     * Gates only the background event; foreground events are tracked regardless of this flag.
     */
    private boolean isEventNeedToTrack = true;
    @Inject
    LandingPageViewModel viewModel;

    public static TreasureNeedMoneyFragment getInstance(Bundle bnd) {
        TreasureNeedMoneyFragment fragment = new TreasureNeedMoneyFragment();
        // Substituting an empty Bundle guarantees non-null arguments, which every getArguments()
        // call in init relies on.
        Bundle bundle = bnd == null ? new Bundle() : bnd;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_dg_treasure_need_money;
    }

    @Override
    public String getClassName() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment again on every resume so that the background and foreground
        // callbacks below reach it.
        this.setLifeCycleListner(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view already exists; init calls getView() to find the back
        // button.
        init();
    }

    private void init() {
        trackAdobeAnalytic(getClassName());
        final String subSegment = getArguments().getString("SUBSEGMENT");

        // The view background and the action bar always get the same colour: the prime colour for
        // matching users, the digi header colour otherwise.
        if (CommonUtils.isDigiPrimeUser(getArguments().getString("SEGMENT"), subSegment)) {
            binding.view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_prime_bg, getActivity().getTheme()));
            binding.actionbarLayout1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_prime_bg, getActivity().getTheme()));
        } else {
            binding.view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_digi_header, getActivity().getTheme()));
            binding.actionbarLayout1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.dgpm_digi_header, getActivity().getTheme()));
        }

        b.B(binding.btnGotIt, v -> {
            // The tracked value is the button's displayed label, so changing that text changes the
            // analytics value.
            trackEvents(getClassName(), "button click", ((DBSButton) v).getText().toString());
            gotoDashboard();
        });

        b.B(getView().findViewById(R.id.btn_back), v -> {
            // The back button logs a fixed "close" label but, like Got It, leaves through
            // gotoDashboard, not closeFragment.
            trackEvents(getClassName(), "button click", "close");
            gotoDashboard();
        });

        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer = getArguments().getParcelable("CONTAINER_DATA");
        // Without CONTAINER_DATA the texts keep their layout defaults and no rows are added.
        if (digiPrimeWishContainer != null) {
            updateSectionList(digiPrimeWishContainer);
        }
    }

    private void updateSectionList(CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer) {
        List<CongratsPromptUIModelDgPrime.Section> sectionList = digiPrimeWishContainer.getSections();
        binding.txtHeader1.setText(digiPrimeWishContainer.getHeaderValue());
        binding.txtHeader2.setText(digiPrimeWishContainer.getSubheaderValue());
        binding.txt3.setText(digiPrimeWishContainer.getFooterValue());

        // With fewer than two sections the amount row and item list stay untouched, even if one
        // section exists; the headers and footer above are still set.
        if (sectionList.size() >= 2) {
            CongratsPromptUIModelDgPrime.Section treasureThresholdAmou = sectionList.get(0);
            binding.txt2.setText(treasureThresholdAmou.getSectionTypeValue());

            String treasureThresholdAmount;
            if (treasureThresholdAmou.getSectionTypeDesc().contains("<<topup_amount>>")) {
                // Example: a description of "SGD <<topup_amount>>" with AMOUNT_TO_ADD "250" gives
                // "SGD 250"; with no amount argument it gives "SGD 0".
                treasureThresholdAmount = treasureThresholdAmou.getSectionTypeDesc().replace("<<topup_amount>>", getArguments().getString("AMOUNT_TO_ADD", "0"));
            } else {
                treasureThresholdAmount = treasureThresholdAmou.getSectionTypeDesc();
            }

            // Split "<currency> <amount>" into its two parts
            try {
                // A limit of 2 splits only at the first space, so "SGD 1 250" gives "SGD" and "1
                // 250". With no space the array has one element, tempStr[1] throws, and the catch
                // puts the whole string in tvAmnt while tvInr keeps its earlier text.
                String[] tempStr = treasureThresholdAmount.split(" ", 2);
                binding.tvInr.setText(tempStr[0]);
                binding.tvAmnt.setText(tempStr[1]);
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvAmnt.setText(treasureThresholdAmount);
            }

            // Starts at 1 because section 0 already filled the amount row; each later section
            // becomes one inflated row.
            for (int i = 1; i < sectionList.size(); i++) {
                CongratsPromptUIModelDgPrime.Section section = sectionList.get(i);
                String headerVal = section.getSectionTypeHeader();

                // Only the first matching placeholder is replaced, so a header holding both keeps
                // the lightbulb token. The result is written back into the section object, and the
                // row text reads it from there.
                if (section.getSectionTypeHeader().contains("<<openbook_emoticon>>")) {
                    headerVal = section.getSectionTypeHeader().replace("<<openbook_emoticon>>", getString(R.string.dgpm_book));
                } else if (section.getSectionTypeHeader().contains("<<lightbulb_emoticon>>")) {
                    headerVal = section.getSectionTypeHeader().replace("<<lightbulb_emoticon>>", getString(R.string.dgpm_bulb));
                }
                section.setSectionTypeHeader(headerVal);

                View sectionView = getLayoutInflater().inflate(R.layout.dgpm_treasure_need_money_item, null);
                TextView txt1 = sectionView.findViewById(R.id.txt1);
                TextView txt2 = sectionView.findViewById(R.id.txt2);
                txt1.setText(section.getSectionTypeHeader());
                txt2.setText(section.getSectionTypeValue());
                binding.itemsLyt.addView(sectionView);
            }
        }
    }

    private void gotoDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        // Reports result code 1 with an empty PRIME_FLOW_TYPE before the hosting activity is
        // finished.
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyFlowResult(1, bundle);
        getActivity().finish();
    }

    private void closeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        // Same as gotoDashboard except that it reports result code 2.
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyFlowResult(2, bundle);
        getActivity().finish();
    }

    @Override
    public void appInBackground() {
        if (isEventNeedToTrack) {
            // The two app-state events differ only in the boolean: false here, true in
            // appInForeground.
            AdobeAppStateEvent appStateEvent = new AdobeAppStateEvent("NA", false, "NA");
            trackAdobeAnalyticSpecific(getClassName(), appStateEvent.toString());
        }
    }

    @Override
    public void appInForeground() {
        AdobeAppStateEvent appStateEvent = new AdobeAppStateEvent("NA", true, "NA");
        trackAdobeAnalyticSpecific(getClassName(), appStateEvent.toString());
    }
}
