/*
 * Shows a terms-and-conditions screen built from the CONTAINER_DATA parcelable in the fragment
 * arguments. Once the view exists, init wires the close image, blocks the system back button, sets
 * the header and hands sections3 to updateSectionList. Each section, and each of its sub-sections,
 * becomes an inflated row appended to sectionList, with sub-section rows indented. getItemView
 * fills a row and switches to getClickableSpan when a text carries the <<u>> link marker. The
 * PRIME_FLOW_TYPE argument is kept in flowType and suffixed onto the analytics name used by the
 * background and foreground callbacks, which fire after onResume registers this fragment as the
 * lifecycle listener.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.StringUtils2;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.OneclickupgradeTermsandconditionsBinding;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adobe.AdobeAppStateEvent;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.utils.CommonUtils;
import com.lorsatix.digiprime.utils.DgPrimeWebUtil;

import java.util.List;

public class OneClickUpgradeTermsAndConditionsFragment extends DigiPrimeBaseFragment<OneclickupgradeTermsandconditionsBinding,
        LandingPageViewModel> implements LifeCycleListener {

    /**
     * Read from PRIME_FLOW_TYPE in init; an empty or null value leaves getClassName at the bare
     * class name.
     */
    private String flowType;

    /**
     * The Close event is tracked first, then the back stack is popped only when it holds an entry;
     * with no entries nothing is removed.
     */
    private void closeFragment() {
        if (getActivity() != null) {
            trackEvents(getScreenName(), "", "Close");
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Turns the first <<u>>…<</u>> pair into a tappable, underlined span that opens url through
     * DgPrimeWebUtil. Both markers are stripped everywhere, but only the first pair gets a span.
     * Offsets are measured on the marked-up text, so the span lines up only when HTML conversion
     * keeps the positions of the preceding characters.
     */
    private Spannable getClickableSpan(String text, final String url) {
        int start = text.indexOf("<<u>>");
        // The closing marker is six characters and the opening one five, so subtracting 6 and
        // adding 1 shifts by the removed opening marker. For "Read <<u>>terms<</u>>", start is 5
        // and the close index is 15, so end becomes 10, covering "terms" in "Read terms".
        int end = text.indexOf("<</u>>") - 6 + 1;
        text = text.replace("<<u>>", "").replace("<</u>>", "");
        Spannable spannable = new SpannableString(Html.fromHtml(CommonUtils.getStringWithProperHTML(text)));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // An empty url makes the tap a no-op, and a detached fragment has no context to
                // launch from.
                if (StringUtils2.isNotEmpty(url) && getContext() != null) {
                    DgPrimeWebUtil.openInChrome(getContext(), url);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) { // override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Resource colors apply only while attached; otherwise the default link styling
                // from super stays.
                if (getContext() != null) {
                    ds.linkColor = getContext().getResources().getColor(R.color.dgpm_error_title_color);
                    ds.setColor(getContext().getResources().getColor(R.color.dgpm_error_title_color));
                    ds.bgColor = getContext().getResources().getColor(android.R.color.transparent);
                }
            }
        };
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the link, but text
        // inserted at its end does not.
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * A null bundle is swapped for an empty one, so getArguments() is non-null for fragments built
     * here, which init relies on when reading CONTAINER_DATA.
     */
    public static OneClickUpgradeTermsAndConditionsFragment getInstance(Bundle bundle) {
        OneClickUpgradeTermsAndConditionsFragment fragment = new OneClickUpgradeTermsAndConditionsFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds one row that is not yet attached to any parent, hiding each empty part with GONE.
     * Header and value are handled alike, and either can carry the link marker; the link then
     * comes from the section's more-details object.
     */
    private View getItemView(CongratsPromptUIModelDgPrime.Section section) {
        View view = getLayoutInflater().inflate(R.layout.dgpm_list_item_onclickupgrade_section, null, false);
        TextView tv_number = view.findViewById(R.id.tv_number);
        if (StringUtils2.isNotEmpty(section.getSectionListNumber())) {
            tv_number.setText(section.getSectionListNumber());
        } else {
            tv_number.setVisibility(View.GONE);
        }

        TextView tv_txt1 = view.findViewById(R.id.tv_txt1);
        if (StringUtils2.isNotEmpty(section.getSectionTypeHeader())) {
            if (section.getSectionTypeHeader().contains("<<u>>")) {
                Spannable spannable = getClickableSpan(section.getSectionTypeHeader(), section.getMoreDetails().getLink());
                tv_txt1.setText(spannable);
                // LinkMovementMethod routes touches to the ClickableSpan; without it the text only
                // looks like a link.
                tv_txt1.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_txt1.setText(Html.fromHtml(CommonUtils.getStringWithProperHTML(section.getSectionTypeHeader())));
            }
        } else {
            tv_txt1.setVisibility(View.GONE);
        }

        TextView tv_txt2 = view.findViewById(R.id.tv_txt2);
        if (StringUtils2.isNotEmpty(section.getSectionTypeValue())) {
            if (section.getSectionTypeValue().contains("<<u>>")) {
                Spannable spannable = getClickableSpan(section.getSectionTypeValue(), section.getMoreDetails().getLink());
                tv_txt2.setText(spannable);
                tv_txt2.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_txt2.setText(Html.fromHtml(CommonUtils.getStringWithProperHTML(section.getSectionTypeValue())));
            }
        } else {
            tv_txt2.setVisibility(View.GONE);
        }

        return view;
    }

    private void init() {
        b.B(binding.imgClose, view -> closeFragment());
        if (getActivity() != null) {
            // The callback is tied to this fragment's view lifecycle, so it stops swallowing back
            // presses once this fragment's view is destroyed.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                // An enabled callback with an empty body consumes every back press, so the system
                // back button does not close this screen; the close image is the way out.
                @Override
                public void handleOnBackPressed() {
                }
            });
        }
        flowType = getArguments() != null ? getArguments().getString("PRIME_FLOW_TYPE") : "";
        CongratsPromptUIModelDgPrime.DigiPrimeWishContainer containerData = getArguments().getParcelable("CONTAINER_DATA");
        if (containerData != null) {
            binding.header.setText(containerData.getSection3Header());
            List<CongratsPromptUIModelDgPrime.Section> sections = containerData.getSections3();
            // A missing sections3 list leaves the header set and the list empty.
            if (sections == null) {
                return;
            }
            updateSectionList(sections);
        }
    }

    /**
     * Flattens one level of nesting: each section is appended, followed directly by its
     * sub-sections, so sectionList order matches the data. Sub-sections of sub-sections are not
     * rendered.
     */
    private void updateSectionList(List<CongratsPromptUIModelDgPrime.Section> sectionsData) {
        View item_view;
        for (CongratsPromptUIModelDgPrime.Section itemData : sectionsData) {
            item_view = getItemView(itemData);
            binding.sectionList.addView(item_view);
            if (itemData.getSubSections() != null && itemData.getSubSections().size() > 0) {
                for (CongratsPromptUIModelDgPrime.Section innerItemData : itemData.getSubSections()) {
                    View innerItemView = getItemView(innerItemData);
                    if (getContext() != null) {
                        // Sub-section rows get the dgpm_dimen_36 size as left padding to show
                        // nesting; top and bottom are kept, and the end padding is passed in the
                        // right slot.
                        innerItemView.setPadding(CommonUtils.getDimensionInPixels(getContext(), R.dimen.dgpm_dimen_36), innerItemView.getPaddingTop(), innerItemView.getPaddingEnd(), innerItemView.getPaddingBottom());
                    }
                    binding.sectionList.addView(innerItemView);
                }
            }
        }
    }

    @Override
    public void appInBackground() {
        trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", false, "NA").toString());
    }

    @Override
    public void appInForeground() {
        trackAdobeAnalyticSpecific(getClassName(), new AdobeAppStateEvent("NA", true, "NA").toString());
    }

    @Override
    public String getClassName() {
        String className = OneClickUpgradeTermsAndConditionsFragment.class.getSimpleName();
        if (StringUtils2.isNotEmpty(flowType)) {
            // With flowType "X" the result is "OneClickUpgradeTermsAndConditionsFragmentX", so
            // each flow is reported under its own screen name.
            className = String.format("%s%s", className, flowType);
        }
        return className;
    }

    @Override
    public int layoutId() {
        return R.layout.oneclickupgrade_termsandconditions;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume, so the background and foreground callbacks report under this
        // screen while it is shown.
        setLifeCycleListner(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
