/*
 * Shows an intro screen of benefit rows and questions, fills it from LandingPageViewModel, and
 * routes the user onward based on a flow type read from the fragment arguments. init runs from
 * onViewCreated. It shows a progress indicator, picks treasure or standard styling from flowType,
 * requests the data and observes the results. updateSectionList then sets the header texts, builds
 * benefit rows through addSectionItems and question rows for the expandable list, and hides the
 * progress. closeFragment, openDCPreferredScreen and openTutorialScreen all branch on the shared
 * flowType field and pass a Bundle to the MFE watcher's navigate with code 1 or 2.
 */
package com.lorsatix.digiprime.ui.introcard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.b;
import com.bumptech.glide.Glide;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.DgpmFragmentIntroCardBenifitsBinding;
import com.lorsatix.digiprime.model.IntroCardBenifitsUIModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adapters.CustomExpandableListAdapter;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IntroCardBenifitsFragment extends DigiPrimeBaseFragment<DgpmFragmentIntroCardBenifitsBinding, LandingPageViewModel> implements PrimeErrorSupportDialogFragment.ConfirmationListener, LifeCycleListener {
    public static final String TAG = "IntroCardBenifitsFragment";
    /**
     * Request code given to the error dialog and handed back to onDialogConfirmClicked and
     * onDialogDismissClicked; neither callback reads its value.
     */
    public static final int REQ_CODE_ERROR = 100;
    ExpandableListAdapter mExpandableListAdapter;
    /**
     * Parallel to mExpandableListDetail: entry i of each list comes from the same question, so the
     * two lists are built together and have the same length.
     */
    List<String> mExpandableListTitle;
    /**
     * Read from the PRIME_FLOW_TYPE argument in init and null when that key is absent. Every
     * comparison with a string constant below is written so that a null value falls through to the
     * default branch.
     */
    String flowType;
    List<String> mExpandableListDetail;
    /**
     * Set by IntroCardBenifitsFragment_MembersInjector through its own provider, separate from the
     * view model the base class receives.
     */
    @Inject
    LandingPageViewModel mViewModel;
    /**
     * Read only in appInBackground, which sends a background event only while this is true; the
     * shown code sets it true at start and on the two card buttons.
     */
    private boolean isEventNeedToTrack = true;


    public IntroCardBenifitsFragment() {

    }

    /**
     * A null data argument is replaced by an empty Bundle, so init can call
     * getArguments().containsKey without a null check; flowType then stays null.
     */
    public static IntroCardBenifitsFragment getInstance(Bundle data) {
        IntroCardBenifitsFragment fragment = new IntroCardBenifitsFragment();
        Bundle arguments = data == null ? new Bundle() : data;
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.dgpm_fragment_intro_card_benifits;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Inflates one row per section, in list order, straight into rvLoansList1. Existing rows are
     * removed first, so a second call replaces the earlier set of rows.
     */
    private void addSectionItems(List<IntroCardBenifitsUIModelDgPrime.Section> list) {
        binding.rvLoansList1.removeAllViews();


        for (int i = 0; i < list.size(); i++) {
            IntroCardBenifitsUIModelDgPrime.Section section = list.get(i);
            // The row is inflated without a parent, so its root's XML layout parameters are not
            // applied; addView at the end gives it the container's default parameters.
            View myLayout = getLayoutInflater().inflate(R.layout.dgpm_list_item_intro_card, null);
            RecipientViewHolder recipientViewHolder = new RecipientViewHolder(myLayout);

            // the complete spannable string
            Spannable spannable = new SpannableString(section.getSectionTypeHeader() + section.getSectionTypeValue());

            // set bold the header part
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, section.getSectionTypeHeader().length(), 0);

            // the complete spannable string
            Spannable spannableString = new SpannableStringBuilder(section.getSectionTypeHeader() + section.getSectionTypeValue());

            // the color for the header part
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.dgpm_text_color_2));
            // Both spans cover the header characters only. With header "Fee: " (5 chars) and value
            // "Nil", characters 0 to 4 are bold and colored and "Nil" keeps the default style;
            // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either span edge take the style too.
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // set the text color and bold style to the header part
            spannableString.setSpan(foregroundColorSpan, 0, section.getSectionTypeHeader().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(boldSpan, 0, section.getSectionTypeHeader().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Only spannableString, the builder carrying both the color and bold spans, is shown
            // in textView1.
            recipientViewHolder.textView1.setText(spannableString);

            // The icon view is set to the dgpm_dimen_24 size in both directions before Glide loads
            // into it, and centerCrop fills that square; editing the LayoutParams in place works
            // because the row has not been laid out yet.
            ViewGroup.LayoutParams params = recipientViewHolder.imageView.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.dgpm_dimen_24);
            params.width = getResources().getDimensionPixelSize(R.dimen.dgpm_dimen_24);

            Glide.with(getActivity())
                    .load(section.getSectionTypeIcon())
                    .centerCrop()
                    .into(recipientViewHolder.imageView);
            // Only the last row hides its divider: with three sections, rows 0 and 1 keep it and
            // row 2, where i equals size minus one, hides it.
            if (i == list.size() - 1) {
                recipientViewHolder.dividerLine.setVisibility(View.GONE);
            }
            // The extra text line is shown only for a non-null, non-empty value and is hidden
            // otherwise.
            if (section.getSectionTypeAdditionValue() != null && section.getSectionTypeAdditionValue().length() > 0) {
                recipientViewHolder.textTnc.setText(section.getSectionTypeAdditionValue());
                recipientViewHolder.textTnc.setVisibility(View.VISIBLE);
            } else {
                recipientViewHolder.textTnc.setVisibility(View.GONE);
            }
            binding.rvLoansList1.addView(myLayout);
        }
    }

    public void showPrimeBaseProgress(String s) {
        uiUtils.showProgress(s);
    }

    public void hidePrimeBaseProgress() {
        uiUtils.hideProgress();
    }

    private void init(View view) {
        // The progress is shown at once with an empty message. Only updateSectionList hides it,
        // after content arrives with a non-null first wish container.
        showPrimeBaseProgress("");
        boolean isTreasure = false;
        // Without the key, flowType keeps its current value, which is null on a fresh instance.
        if (getArguments().containsKey("PRIME_FLOW_TYPE"))
            flowType = getArguments().getString("PRIME_FLOW_TYPE");

        // flowType is already read at this point, so getClassName yields the flow-specific screen
        // name.
        trackAdobeAnalytic(getClassName());

        binding.expandableListView.setGroupIndicator(null);


        // The three treasure flow types switch the animation asset, background color and
        // later-button style, and make the view model load data with isTreasure true; any other
        // value, null included, uses the standard animation.
        if ("FROM_TREASURE_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_DC".equalsIgnoreCase(flowType)) {
            binding.lotteAnimationView.setAnimation("treasure_intro_card.json");
            binding.scrollView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dgpm_tres_app_bg));
            binding.btnGetLater.applyStyle(R.style.Prime_TextAppearance_Skip_Button_grayMargin);
            isTreasure = true;

        } else {
            binding.lotteAnimationView.setAnimation("intro_card_benifits_lottie.json");
        }
        binding.lotteAnimationView.playAnimation();

        // Data is requested before the observers are attached. Both observers are bound to the
        // view lifecycle, so they stop receiving values once the view is destroyed.
        mViewModel.getIntroCardBenifitsData(isTreasure);
        mViewModel.getDisplayServerErrorLiveData().observe(getViewLifecycleOwner(), errorMsg -> {
            showErrorDialog(errorMsg);
        });

        mViewModel.getIntroCardBenifitsUIContainer().observe(getViewLifecycleOwner(), introCardBenifitsUIModelDgPrime -> {
            updateSectionList(introCardBenifitsUIModelDgPrime);

        });

        // For FROM_TREASURE_NO_ADD_MONEY and FROM_TREASURE_DC this close action opens the tutorial
        // screen instead of calling closeFragment, unlike the system back callback below, which
        // always calls closeFragment.
        b.B(binding.btnBack, v -> {
            trackEvents(getClassName(), "button click", "close");
            if ("FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_DC".equalsIgnoreCase(flowType))
                openTutorialScreen();
            else
                closeFragment();
        });

        b.B(binding.btnGetCard, v -> {
            isEventNeedToTrack = true;
            trackEvents(getClassName(), "button click", "get the card");
            openDCPreferredScreen();
        });


        b.B(binding.btnGetLater, v -> {
            isEventNeedToTrack = true;
            trackEvents(getClassName(), "button click", "get it later");
            openTutorialScreen();

        });

        binding.lotteAnimationView.scrollTo(0, 0);

        // Owned by the view lifecycle and enabled from the start, so it replaces default back
        // handling while the view lives.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeFragment();
            }
        });

    }

    /**
     * TO_INTRO_CARD, FROM_ADD_MONEY and FROM_TREASURE_DC finish the activity and navigate with
     * code 1 and an empty flow type. FROM_NO_ADD_MONEY and FROM_ETB go to TUTORIAL_FLOW as a prime
     * user, and FROM_TREASURE_NO_ADD_MONEY goes there with the treasure user type. Anything else,
     * null included, pops the back stack if it has entries and otherwise does nothing.
     */
    private void closeFragment() {
        // By Java precedence this reads (flowType != null && (TO_INTRO_CARD or FROM_ADD_MONEY)) ||
        // FROM_TREASURE_DC, and the last test is null-safe on its own. Because FROM_TREASURE_DC is
        // caught here, the treasure branch below only ever matches FROM_TREASURE_NO_ADD_MONEY.
        if (flowType != null && (flowType.equalsIgnoreCase("TO_INTRO_CARD") || flowType.equalsIgnoreCase("FROM_ADD_MONEY")) || "FROM_TREASURE_DC".equalsIgnoreCase(flowType)) {
            getActivity().finish();
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", "");
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(1, bundle);
        } else if (flowType != null && (flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_ETB"))) {
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
            bundle.putBoolean("IS_PRIME_USER", true);
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(1, bundle);
            getActivity().finish();
        } else if ("FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType)) {
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
            bundle.putString("USER_TYPE", "USER_TYPE_TREASURE");
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(1, bundle);
            getActivity().finish();
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }

    }

    public void popBackStackImmediate() {
        // FragmentManager throws IllegalStateException when popping after its state is saved, so
        // the call is skipped then, and also when no manager is attached.
        if (getFragmentManager() == null || getFragmentManager().isStateSaved()) {
            return;
        }
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Shows a progress message, the new-look string for FROM_NO_ADD_MONEY and FROM_ETB and empty
     * otherwise. After 2500 ms it navigates with code 2 to DEBIT_CARD_FLOW, and unlike
     * openTutorialScreen it does not finish the activity.
     */
    private void openDCPreferredScreen() {
        if (flowType != null && (flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_ETB")))
            showPrimeBaseProgress(getString(R.string.dgpm_app_getting_new_look));
        else
            showPrimeBaseProgress("");
        // Handler() binds to the calling thread's looper, here the main thread, so the delayed
        // block runs on the UI thread. It is not cancelled if the view goes away first.
        new Handler().postDelayed(() -> {
            hidePrimeBaseProgress();
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", "DEBIT_CARD_FLOW");
            // Prime flows add IS_PRIME_USER and USER_TYPE_PRIME, the two treasure flows add
            // USER_TYPE_TREASURE, and other flows send only the flow type.
            if (flowType != null && (flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_ETB"))) {
                bundle.putBoolean("IS_PRIME_USER", true);
                bundle.putString("USER_TYPE", "USER_TYPE_PRIME");
            } else if ("FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_DC".equalsIgnoreCase(flowType))
                bundle.putString("USER_TYPE", "USER_TYPE_TREASURE");
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(2, bundle);
        }, 2500);
    }


    /**
     * Uses the same progress, delay and Bundle pattern as openDCPreferredScreen, but targets
     * TUTORIAL_FLOW and finishes the activity afterwards. The treasure flows also record an
     * analytics screen under the IntroCardNewLookFragment name.
     */
    private void openTutorialScreen() {
        if (flowType != null && (flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_ETB")))
            showPrimeBaseProgress(getString(R.string.dgpm_app_getting_new_look));
        else if ("FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_DC".equalsIgnoreCase(flowType)) {
            trackAdobeAnalytic("IntroCardNewLookFragment");
            showPrimeBaseProgress(getString(R.string.dgpm_app_getting_new_look));
        } else
            showPrimeBaseProgress("");
        new Handler().postDelayed(() -> {
            hidePrimeBaseProgress();
            Bundle bundle = new Bundle();
            bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
            if (flowType != null && (flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY") || flowType.equalsIgnoreCase("FROM_ETB"))) {
                bundle.putBoolean("IS_PRIME_USER", true);
                bundle.putString("USER_TYPE", "USER_TYPE_PRIME");
            } else if ("FROM_TREASURE_NO_ADD_MONEY".equalsIgnoreCase(flowType) || "FROM_TREASURE_DC".equalsIgnoreCase(flowType))
                bundle.putString("USER_TYPE", "USER_TYPE_TREASURE");
            DigiPrimeMFE.getInstance().getMfeWatcher().navigate(2, bundle);
            // The fragment may be detached by the time the 2500 ms delay ends, so finish is called
            // only while an activity is still attached.
            if (getActivity() != null)
                getActivity().finish();
        }, 2500);
    }

    /**
     * The dialog text comes from fixed string resources. This fragment is passed as the listener,
     * so confirm leads to gotoDashboard and dismiss to popBackStackImmediate.
     */
    private void showErrorDialog(String body) {
        PrimeErrorDialogModel primeErrorDialogModel = new PrimeErrorDialogModel();
        primeErrorDialogModel.setTitle(getString(R.string.dgpm_prime_error_title));
        primeErrorDialogModel.setDescription(getString(R.string.dgpm_prime_error_desc));
        primeErrorDialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        primeErrorDialogModel.setHandleDismiss(true);
        PrimeErrorSupportDialogFragment.newInstance(this, REQ_CODE_ERROR, primeErrorDialogModel).show(getFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }


    @Override
    public void onDialogConfirmClicked(int requestCode) {
        gotoDashboard();
    }

    /**
     * Navigates with code 1 and an empty flow type before finishing, the same target as the first
     * closeFragment branch.
     */
    private void gotoDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "");
        DigiPrimeMFE.getInstance().getMfeWatcher().navigate(1, bundle);
        getActivity().finish();
    }

    @Override
    public void onDialogDismissClicked(int requestCode) {
        popBackStackImmediate();
    }


    /**
     * Holds the views of one inflated dgpm_list_item_intro_card row, so addSectionItems looks each
     * one up by id once; it is not tied to a RecyclerView.
     */
    public static class RecipientViewHolder {
        View mainLayout;
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        View dividerLine;
        TextView textTnc;

        public RecipientViewHolder(View view) {
            this.mainLayout = view.findViewById(R.id.front_layout);
            this.imageView = (ImageView) view.findViewById(R.id.iv_right);
            this.textView1 = (TextView) view.findViewById(R.id.tv_txt1);
            this.textView2 = (TextView) view.findViewById(R.id.tv_txt2);
            this.dividerLine = view.findViewById(R.id.divider);
            this.textTnc = (TextView) view.findViewById(R.id.tv_tnc);
        }
    }

    /**
     * Everything here depends on the first wish container: when it is null, nothing is updated and
     * the progress stays on screen.
     */
    private void updateSectionList(IntroCardBenifitsUIModelDgPrime introCardBenifitsUIModelDgPrime) {
        List<IntroCardBenifitsUIModelDgPrime.DigiPrimeWishContainer> digiPrimeWishContainer = introCardBenifitsUIModelDgPrime.getDigiPrimeWishContainer();
        IntroCardBenifitsUIModelDgPrime.DigiPrimeWishContainer wishContainer = digiPrimeWishContainer.get(0);
        if (wishContainer != null) {
            binding.tvHeader.setText(wishContainer.getHeaderValue());
            // The <<cloud_emoticon>> placeholder in the subheader is replaced with a fixed
            // character before display.
            binding.tvSubHeader.setText(wishContainer.getSubheaderValue().replace("<<cloud_emoticon>>", "\uD83D\uDCAD"));
            binding.btnGetCard.setText(wishContainer.getCtaButton1());
            binding.btnGetLater.setText(wishContainer.getCtaButton2());

            List<IntroCardBenifitsUIModelDgPrime.Section> sectionList = introCardBenifitsUIModelDgPrime.getSectionList();
            // A null or empty section list skips addSectionItems, so any earlier rows stay in
            // place.
            if (sectionList != null && sectionList.size() > 0) {
                addSectionItems(sectionList);
            }
            List<IntroCardBenifitsUIModelDgPrime.Question> questionList = introCardBenifitsUIModelDgPrime.getQuestionList();
            // For example, two questions give titles [q0 header, q1 header] and details [q0 value,
            // q1 value], so the adapter can pair them by index.
            if (questionList != null && questionList.size() > 0) {
                mExpandableListTitle = new ArrayList<>();
                mExpandableListDetail = new ArrayList<>();
                for (int i = 0; i < questionList.size(); i++) {
                    mExpandableListTitle.add(questionList.get(i).getSectionTypeHeader());
                    mExpandableListDetail.add(questionList.get(i).getSectionTypeValue());

                }
            }
            // A new adapter is built and set on every update, replacing the previous one.
            mExpandableListAdapter = new CustomExpandableListAdapter(getActivity(), mExpandableListTitle, mExpandableListDetail);
            binding.expandableListView.setAdapter(mExpandableListAdapter);
            hidePrimeBaseProgress();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume, so the app-state callbacks below are routed to this
        // fragment.
        setLifeCycleListner(this);
    }

    @Override
    public void appInBackground() {
        if (isEventNeedToTrack) {
            // The background event carries false and appInForeground's carries true; the two "NA"
            // arguments are the same in both.
            trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", false, "NA").toString());
        }
    }

    @Override
    public void appInForeground() {
        trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", true, "NA").toString());
    }

    @Override
    public String getClassName() {
        // For example, flowType FROM_ETB gives IntroCardBenifitsFragmentFROM_ETB. A null flowType,
        // or one that StringUtils2.isNotBlankOrNull rejects, gives the bare simple name.
        String className = IntroCardBenifitsFragment.class.getSimpleName();
        if (StringUtils2.isNotBlankOrNull(flowType)) {
            className = String.format("%s%s", className, flowType);
        }
        return className;
    }
}
