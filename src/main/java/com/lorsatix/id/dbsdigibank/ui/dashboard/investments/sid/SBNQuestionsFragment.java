/*
 * Walks the user through the question ids in the "SBN_QUESTIONS_LIST" argument, one question at a
 * time, in a selection list. questionIndex is the shared cursor: showQuestion renders the question
 * at it, and moveToNextQuestion advances it and opens NewSBNPreviewScreenFragment once past the
 * end. onBtnBackClick removes the current answer and steps back, or leaves the screen. Answers are
 * saved in the presenter per question id as soon as they are picked, and trackQuestionAction
 * routes the selection and navigation analytics. The trackingEnabled flag mutes tracking while a
 * question is redrawn after going back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnswerOption;
import com.lorsatix.Constants3;
import com.lorsatix.DigibankUtils;
import com.lorsatix.BondUtils;
import com.lorsatix.MvpViewContract;
import com.lorsatix.SidFnaPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSSelectionListView;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SBNQuestionsFragment extends AppBaseFragment<MvpViewContract> implements DBSSelectionListView.ItemSelectedListener {

    @Inject
    SidFnaPresenter presenter28;

    @BindView(com.lorsatix.digiprime_extn.R.id.dbs_selection_list_view)
    DBSSelectionListView dbsSelectionListView;

    @BindView(com.lorsatix.digiprime_extn.R.id.index_banner)
    DBSImageBadgeView questionBanner;

    @BindView(com.lorsatix.digiRM.R.id.btnDismiss)
    DBSButton btnSubmit;


    /**
     * Holds the id from the list. currentQuestionCode holds the registration code the presenter
     * maps that id to, and analytics use the code.
     */
    private String currentQuestionId;
    private String currentQuestionCode;
    ArrayList<String> questions;
    /**
     * Points at the question on screen. It stays within 0..size-1 except briefly inside the
     * navigation methods.
     */
    int questionIndex = 0;

    /**
     * Turned off only around the showQuestion call in onBtnBackClick.
     */
    private boolean trackingEnabled = true;

    private String getEntryPoint() {
        return BondUtils.getProductTypeLabel(getArguments().getString("SID_ENTRY_POINT_KEY"));
    }

    private String buildDescription() {
        // Uses the presenter's hint for the current code as the second argument, so it depends on
        // showQuestion having set currentQuestionCode.
        return String.format(getString(2131886439), getEntryPoint(), presenter28.getHintForCode(getContext(), currentQuestionCode));
    }

    public static SBNQuestionsFragment newInstance(Bundle arguments) {
        SBNQuestionsFragment fragment = new SBNQuestionsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    private void loadHeader() {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(currentQuestionCode);
        trackWithVbOnly(currentQuestionCode, transform(analyticsEvent));
    }

    private void trackQuestionAction(String action, Constants3.NavigationDirection direction) {
        // For BACK and NEXT, only the codes FNA04, FNA05 and FNA06 are tracked, and the action is
        // sent as is. Any other direction, such as NONE from a selection, is tracked for every
        // code. FNA04 to FNA06 wrap the action in one format and add the description, while other
        // codes wrap it in a second format with no description.
        if (direction.equals(Constants3.NavigationDirection.BACK) || direction.equals(Constants3.NavigationDirection.NEXT)) {
            if ("FNA04".equalsIgnoreCase(currentQuestionCode) || "FNA05".equalsIgnoreCase(currentQuestionCode) || "FNA06".equalsIgnoreCase(currentQuestionCode))
                trackEvents(currentQuestionCode, "", action, buildDescription());
        } else if ("FNA04".equalsIgnoreCase(currentQuestionCode) || "FNA05".equalsIgnoreCase(currentQuestionCode) || "FNA06".equalsIgnoreCase(currentQuestionCode))
            trackEvents(currentQuestionCode, "", String.format(getString(2131886365), action), buildDescription());
        else
            trackEvents(currentQuestionCode, "", String.format(getString(2131886304), action));
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Only these three codes get the screen subcategory, name and hierarchy. For any other
        // code the event is returned unchanged.
        if ("FNA06".equalsIgnoreCase(currentQuestionCode) || "FNA05".equalsIgnoreCase(currentQuestionCode) || "FNA04".equalsIgnoreCase(currentQuestionCode)) {
            analyticsEvent.setAppScreeninfoSubcategory(getEntryPoint());
            analyticsEvent.setAppScreeninfoName(buildDescription());
            analyticsEvent.setAppScreeninfoHierarchy(analyticsEvent.getAppScreeninfoName().replaceAll("[:]", "|"));
        }
        return analyticsEvent;
    }

    @Override
    public void onItemSelected(AnswerOption answerOption) {
        // Saving and enabling happen on every call, keyed by the current question id; only the
        // tracking is guarded.
        presenter28.saveSelectedOption(answerOption, currentQuestionId);
        DigibankUtils.setButtonEnabledState(btnSubmit, true);
        if (answerOption != null) {
            if (trackingEnabled)
                trackQuestionAction(answerOption.getAnswerValue(), Constants3.NavigationDirection.NONE);
        }
    }

    void updateBanner() {
        int icon = presenter28.getIconResIdForCode(currentQuestionId);
        // The presenter returns -1 for a question with no icon, and the banner is then hidden
        // instead of loaded.
        if (icon == -1) {
            questionBanner.setVisibility(View.GONE);
        } else {
            questionBanner.setVisibility(View.VISIBLE);
            Glide.with(this).load(icon).into(questionBanner);
        }
    }

    public void showQuestion() {
        // Progress is 1-based: index 0 of 5 questions shows step 1 of 5.
        updateFlowProgress(questionIndex + 1, questions.size());
        currentQuestionId = questions.get(questionIndex);
        currentQuestionCode = presenter28.toRegistrationCode(currentQuestionId);
        // Header tracking is skipped when the code is empty or tracking is muted.
        if (StringUtils4.isNotEmpty(currentQuestionCode) && trackingEnabled)
            loadHeader();
        dbsSelectionListView.setListItemHeaderToBeHighlight(false);
        dbsSelectionListView.setListener(this);
        dbsSelectionListView.setHeader(presenter28.getTitleForCode(getContext(), currentQuestionId));
        updateBanner();
        // The options are replaced before the saved answer is restored, so its stored position is
        // applied to the new list.
        dbsSelectionListView.setOptionList(presenter28.getEfnaOptionsForCode(currentQuestionId));
        AnswerOption selectedAnswer = presenter28.getSelectedOption(currentQuestionId);
        // A saved answer enables submit and reselects that answer by position. Without one, submit
        // stays disabled until onItemSelected runs.
        if (selectedAnswer != null) {
            DigibankUtils.setButtonEnabledState(btnSubmit, true);
            dbsSelectionListView.setItemSelected(selectedAnswer.getPosition());
        } else {
            DigibankUtils.setButtonEnabledState(btnSubmit, false);
        }
    }

    @Override
    public int layoutId() {
        return 2131559113;
    }

    @OnClick
    public void moveToNextQuestion() {
        // Tracked before the index moves, so the event carries the code of the question being
        // left.
        trackQuestionAction(getString(2131888645), Constants3.NavigationDirection.NEXT);
        questionIndex++;
        // Example with 3 questions: from index 1 the index becomes 2 and the third question is
        // shown. From index 2 it becomes 3, is stepped back to 2, and the preview opens, so the
        // index still points at the last question.
        if (questionIndex < questions.size()) {
            currentQuestionId = questions.get(questionIndex);
            dbsSelectionListView.reset();
            showQuestion();
        } else {
            questionIndex--;
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, NewSBNPreviewScreenFragment.newInstance(getArguments()), getFragmentManager(), true, false);
        }
    }

    @OnClick
    public void onBtnBackClick() {
        trackQuestionAction(getString(2131886308), Constants3.NavigationDirection.BACK);
        // Removes the answer to the question on screen before moving back. The previous question's
        // saved answer is kept, and showQuestion restores it.
        presenter28.removeAnswer(questions.get(questionIndex));
        --questionIndex;
        if (questionIndex >= 0) {
            // Muted so that redrawing the previous question records no screen view, and any
            // selection callback during the redraw records nothing.
            trackingEnabled = false;
            showQuestion();
            trackingEnabled = true;
        } else {
            // Reached at index -1, after backing out of the first question, and hands over to the
            // screen's own back handling.
            handleBackPressed();
        }
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent callingIntent, @Nullable Bundle savedInstanceState, @NonNull View root) {
        // Without arguments or without the list, questions stays null and showQuestion is skipped.
        // The navigation methods assume a non-empty list.
        if (getArguments() != null)
            questions = getArguments().getStringArrayList("SBN_QUESTIONS_LIST");
        if (!CollectionUtils.isEmpty(questions))
            showQuestion();
        // Runs after showQuestion, so this text and disabled state replace the state that
        // showQuestion set.
        btnSubmit.setText(getString(2131892320));
        DigibankUtils.setButtonEnabledState(btnSubmit, false);
    }

}
