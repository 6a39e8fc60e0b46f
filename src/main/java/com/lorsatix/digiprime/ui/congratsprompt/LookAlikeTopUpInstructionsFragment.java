/*
 * Shows a top-up instructions screen built from a wish container stored in the fragment arguments
 * under "CONTAINER_DATA". The screen has a header, a subheader and one inflated row per section,
 * and emoticon placeholders in section headers are replaced with string resources. getInstance
 * always sets an argument Bundle, and init relies on this when it reads the container. The got-it
 * and back buttons both record a tracking event, post event code 1 with an empty PRIME_FLOW_TYPE
 * to the MFE watcher and finish the host activity. The fragment registers itself as lifecycle
 * listener on each resume, so foreground and background changes are reported to Adobe analytics
 * under TAG.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.FragmentDgTopupInstructionsBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;

import java.util.List;

import javax.inject.Inject;

public class LookAlikeTopUpInstructionsFragment extends DigiPrimeBaseFragment<FragmentDgTopupInstructionsBinding, LandingPageViewModel>
        implements LifeCycleListener {

    /**
     * Set by LookAlikeTopUpInstructionsFragment_MembersInjector, separately from the view model
     * field of the base class.
     */
    @Inject
    LandingPageViewModel viewModel;
    /**
     * Read only in appInBackground; foreground events are sent whatever its value.
     */
    private boolean isEventNeedToTrack = true;


    /**
     * Serves both as the class name reported to analytics and as the page name passed to
     * trackEvents for button clicks.
     */
    public static final String TAG = "LookAlikeTopUpInstructionsFragment";

    @Override
    public String getClassName() {
        return LookAlikeTopUpInstructionsFragment.TAG;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_dg_topup_instructions;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * A null args becomes an empty Bundle, so getArguments() in init is non-null for instances
     * made here. A Bundle without "CONTAINER_DATA" simply leaves the sections unbuilt.
     */
    public static LookAlikeTopUpInstructionsFragment getInstance(Bundle args) {
        final LookAlikeTopUpInstructionsFragment dfInstance = new LookAlikeTopUpInstructionsFragment();
        if (args != null) {
            dfInstance.setArguments(args);
        } else {
            dfInstance.setArguments(new Bundle());
        }
        return dfInstance;
    }

    /**
     * Needs the view to exist, because it reaches views through binding and getView();
     * onViewCreated calls it after super.
     */
    private void init() {
        b.B(binding.btnGotIt, v -> {
            trackEvents(TAG, "", "ok");
            gotoDashboard();
        });

        b.B(getView().findViewById(R.id.btn_back), v -> {
            trackEvents(TAG, "", "close");
            gotoDashboard();
        });
        // getParcelable returns null when the key is missing, and then the headers and rows keep
        // their layout defaults.
        Bundle bundle=getArguments();
        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer = bundle.getParcelable("CONTAINER_DATA");
        if (digiPrimeWishContainer != null) {
            updateSectionList(digiPrimeWishContainer);
        }

    }

    /**
     * Header and subheader are set for any container. Rows are added only for two or more
     * sections, so with zero or one section itemsLyt is left unchanged.
     */
    private void updateSectionList(CongratsPromptUIModelDgPrime.DigiPrimeWishContainer digiPrimeWishContainer) {

        List<CongratsPromptUIModelDgPrime.Section> sectionList = digiPrimeWishContainer.getSections();
        binding.txtHeader1.setText(digiPrimeWishContainer.getHeaderValue());
        binding.txtHeader2.setText(digiPrimeWishContainer.getSubheaderValue());
        TextView txt1 = null;

        if (sectionList.size() >= 2) {

            for (int i = 0; i < sectionList.size(); i++) {
                CongratsPromptUIModelDgPrime.Section section = sectionList.get(i);
                // Only the first placeholder kind found is replaced, checking book, then bulb,
                // then question, and every occurrence of that kind is replaced. For example,
                // "<<openbook_emoticon>> Tips" becomes the dgpm_book string followed by " Tips".
                // The result is written back to the section through its setter.
                section.setSectionTypeHeader(section.getSectionTypeHeader().contains("<<openbook_emoticon>>") ?
                        section.getSectionTypeHeader().replace("<<openbook_emoticon>>", getString(R.string.dgpm_book)) :
                        section.getSectionTypeHeader().contains("<<lightbulb_emoticon>>") ?
                                section.getSectionTypeHeader().replace("<<lightbulb_emoticon>>", getString(R.string.dgpm_bulb)) :
                                section.getSectionTypeHeader().contains("<<question_emoticon>>") ?
                                        section.getSectionTypeHeader().replace("<<question_emoticon>>", getString(R.string.dgpm_questionmark)) :
                                        section.getSectionTypeHeader());

                // Inflated with no parent; each row is added to itemsLyt at the end of its
                // iteration.
                View rowView = getLayoutInflater().inflate(R.layout.dgpm_treasure_need_money_item, null);

                // define txt1

                txt1 = rowView.findViewById(R.id.txt1);
                // The cast requires txt1's parent in the row layout to be a LinearLayout. Margins
                // in dp are converted with the display density; 16 dp at density 2.0 gives 32 px,
                // and the int cast drops any fraction.
                LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) txt1.getLayoutParams();
                layoutparams.bottomMargin = (int) (16 * getResources().getDisplayMetrics().density);
                txt1.setLayoutParams(layoutparams);
                // getActivity() is null once the fragment is detached; in that case the row keeps
                // its default font.
                if (getActivity() != null) {
                    txt1.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.roboto_medium));
                }
                txt1.setTextColor(getResources().getColor(R.color.dgpm_text_color_6));

                // define txt2
                TextView txt2 = rowView.findViewById(R.id.txt2);
                LinearLayout.LayoutParams layoutparams2 = (LinearLayout.LayoutParams) txt2.getLayoutParams();
                // The first row gets 32 dp below its value text and later rows get 16 dp, which
                // sets the first section further apart.
                if (i == 0) {
                    layoutparams2.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
                } else {
                    layoutparams2.bottomMargin = (int) (16 * getResources().getDisplayMetrics().density);
                }
                txt1.setText(section.getSectionTypeHeader());
                txt2.setText(section.getSectionTypeValue());
                txt2.setTextColor(getResources().getColor(R.color.dgpm_text_color_5));
                binding.itemsLyt.addView(rowView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume so that app state callbacks reach this fragment while it is
        // shown.
        this.setLifeCycleListner(this);
    }



    /**
     * Posts event code 1 and then finishes the host activity, so getActivity() must be attached
     * when a button is clicked.
     */
    private void gotoDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(1, bundle);
        getActivity().finish();
    }

    /**
     * Same steps as gotoDashboard, but posts event code 2.
     */
    private void closeFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
        getActivity().finish();
    }



    @Override
    public void appInForeground() {
        // Sends an AdobeAppStateEvent with true for the foreground state and "NA" for its other
        // two values.
        trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", true, "NA").toString());
    }

    @Override
    public void appInBackground() {
        // Same event with false, sent only while isEventNeedToTrack is true.
        if (isEventNeedToTrack) {
            trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", false, "NA").toString());
        }
    }
}
