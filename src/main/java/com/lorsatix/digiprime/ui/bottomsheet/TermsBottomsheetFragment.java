/*
 * Shows terms in an expanded bottom sheet and reports back to the target fragment through
 * TNCListener. newInstance stores the arguments, which must carry a DigiPrimeWishContainer under
 * "CONTAINER_DATA", and sets the fragment that receives the callbacks. When the dialog shows, the
 * sheet is forced open and a slide callback is attached; onDestroyView detaches it again. init
 * fills the texts from the first section, makes a marked phrase clickable and wires the agree
 * button.
 */
package com.lorsatix.digiprime.ui.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.StringUtils2;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime.DigiPrimeWishContainer;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime.MoreDetails;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime.Section;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.utils.DgPrimeWebUtil;
import com.lorsatix.ui.components.DBSMultiSpanTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class TermsBottomsheetFragment extends BottomSheetDialogFragment {

    /**
     * The target fragment implements this. onTermsAgreed receives the sheet's own arguments when
     * agree is tapped, and slideDownTrackEvent fires when the sheet is dragged fully hidden.
     */
    public interface TNCListener {
        void onTermsAgreed(Bundle bundle);

        void slideDownTrackEvent();
    }

    public static final String TAG = "BottomsheetFragment";
    @Inject
    LandingPageViewModel viewModel;
   /**
    * This field is static, so every instance shares one value: it is set when a dialog shows and
    * cleared in onDestroyView.
    */
   static BottomSheetBehavior bottomSheetBehavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dgpm_CustomBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so the show listener can be registered
        // here; the sheet container is looked up when the dialog is shown.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;


                    FrameLayout bottomSheet =  bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // The expanded state opens the sheet to its full height instead of the default
                // collapsed height.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


                // Add a callback to track slide-down action
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

            }
        });
        return inflater.inflate(R.layout.dgpm_terms_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (null != getArguments()) {
            init();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops onSlide calls from reaching the target after the view is
        // gone.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
            bottomSheetBehavior = null;
        }
        super.onDestroyView();
    }


    private void init() {
        getArguments().getString("PRIME_FLOW_TYPE");
        TextView txt1 = getView().findViewById(R.id.txt1);
        DBSMultiSpanTextView txt2 = getView().findViewById(R.id.txt2);
        TextView txt3 = getView().findViewById(R.id.txt3);
        Button btn_agree = getView().findViewById(R.id.btn_agree);

        // getSections is called on this result directly, so callers must put the container in the
        // arguments.
        DigiPrimeWishContainer digiPrimeWishContainer = getArguments().getParcelable("CONTAINER_DATA");

        List<Section> sections = digiPrimeWishContainer.getSections();

        if (sections != null && sections.size() > 0) {
            final Section section = sections.get(0);

            txt1.setText(section.getSectionTypeHeader());

            final String colouredText = section.getSectionTypeValue();
          // Trace for "Read <<u>>terms<</u>> now": the opening marker is at 5 and the closing one
          // at 15, so endIndex is 9. Removing the markers gives "Read terms now", and substring(5,
          // 10) yields "terms". Both markers must be present, the opening one first.
          int startIndex = colouredText.indexOf("<<u>>");
          int endIndex = colouredText.indexOf("<</u>>")-6;
           String urlText = colouredText.replace("<<u>>","").replace("<</u>>","");
            String url = urlText.substring(startIndex,endIndex+1);

            // The newline and <<q>> conversion runs only when <<q>> is present; then
            // "<<q>>x<</q>>" renders as a bold x between double quotes. Without <<q>>, the text is
            // shown as typed and not parsed as HTML.
            if (urlText.contains("<<q>>")) {
                String htnmlContent = urlText.replace("\n", "<br />");
                htnmlContent = htnmlContent.replace("<<q>>", "\"<b>").replace("<</q>>", "</b>\"");
                txt2.setText(Html.fromHtml(htnmlContent));
            } else {
                txt2.setText(urlText);
            }

            // The phrase is searched in the displayed text, after HTML parsing has dropped the
            // tags, so the match offsets line up with the characters on screen.
            final String spannableText = txt2.getText().toString();

            // the underlined text is matched literally
            final Pattern underlineSequence = Pattern.compile(Pattern.quote(url));

            final Matcher matcher = underlineSequence.matcher(spannableText);
            // Only the first occurrence becomes clickable; if the phrase is not found, no link is
            // added.
            if (matcher.find()) {
                txt2.setClickSpannable(matcher.start(), matcher.end(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MoreDetails moreDetails = section.getMoreDetails();
                        // The link opens in the web view only when moreDetails and a non-empty
                        // link exist; otherwise the tap does nothing.
                        if (moreDetails != null && StringUtils2.isNotEmpty(moreDetails.getLink())) {
                            DgPrimeWebUtil.openWebView(getActivity(), moreDetails.getLink());
                        }
                    }
                });
            }

            txt3.setText(Html.fromHtml(section.getSectionTypeDesc().replace("<<b>>", "<b>").replace("<</b>>", "</b>")));

            btn_agree.setText(digiPrimeWishContainer.getCtaButton1());


        }

        // This listener is attached even when there are no sections. The sheet sends its arguments
        // and dismisses only when the target implements TNCListener; with any other target, the
        // tap has no effect.
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment targetFragment = getTargetFragment();
                if (targetFragment instanceof TNCListener) {
                    ((TNCListener) targetFragment).onTermsAgreed(getArguments());
                    dismiss();
                }
            }
        });
     }

    /**
     * A null bundle becomes an empty one, and the target is stored with request code 0 for later
     * getTargetFragment calls.
     */
    public static TermsBottomsheetFragment newInstance(Bundle bundle, Fragment targetFragment) {

        TermsBottomsheetFragment termsBottomsheetFragment = new TermsBottomsheetFragment();
        termsBottomsheetFragment.setArguments(bundle == null ? new Bundle() : bundle);
        termsBottomsheetFragment.setTargetFragment(targetFragment, 0);
        return termsBottomsheetFragment;
    }

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int i) {

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // An offset of -1 means the sheet has slid fully hidden, the bottom of a range
                    // that reaches 1 when expanded; only then is the slide-down event reported.
                    if (slideOffset == -1) {
                        Fragment targetFragment = getTargetFragment();
                        if (targetFragment instanceof TNCListener) {
                            ((TNCListener) targetFragment).slideDownTrackEvent();
                        }
                    }
                }
            };


}
