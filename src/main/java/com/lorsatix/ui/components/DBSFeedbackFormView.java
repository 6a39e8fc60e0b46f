package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Feedback form: title, star rating bar, a comment line for the chosen rating, a grid of things
 * to improve (several can be checked), a free-text feedback field and a submit button. Submit
 * hands the rating, the text and the checked improvements to the listener.
 */
public class DBSFeedbackFormView extends RelativeLayout implements DBSRatingBar.OnRatingChangeListener {

    public interface OnFeedbackFormSubmitListener {
        void onSubmit(int rating, String comment);

        void onSubmitWithThingsToBeImproved(int rating, String comment, List<String> improvements);
    }

    private final AppCompatTextView title;
    private final DBSRatingBar dbsRatingBar;
    private final AppCompatTextView ratingComment;
    private final AppCompatTextView improvementsTitle;
    private final GridView improvementsGrid;
    private final TextInputLayout feedbackTextInputLayout;
    private final AppCompatEditText feedbackEditText;
    private final AppCompatButton submitButton;

    private String[] ratingComments = new String[0];
    private int rating;
    private OnFeedbackFormSubmitListener submitListener;

    public DBSFeedbackFormView(Context context) {
        this(context, null);
    }

    public DBSFeedbackFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        title = new AppCompatTextView(context);
        title.setId(generateViewId());
        addView(title, below(0));

        dbsRatingBar = new DBSRatingBar(context, null);
        dbsRatingBar.setId(generateViewId());
        dbsRatingBar.setRatingChangeListener(this);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(BELOW, title.getId());
        barParams.addRule(CENTER_HORIZONTAL, TRUE);
        addView(dbsRatingBar, barParams);

        ratingComment = new AppCompatTextView(context);
        ratingComment.setId(generateViewId());
        addView(ratingComment, below(dbsRatingBar.getId()));

        improvementsTitle = new AppCompatTextView(context);
        improvementsTitle.setId(generateViewId());
        addView(improvementsTitle, below(ratingComment.getId()));

        improvementsGrid = new GridView(context);
        improvementsGrid.setId(com.lorsatix.qris.R.id.improvements_grid);
        improvementsGrid.setNumColumns(2);
        improvementsGrid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        addView(improvementsGrid, below(improvementsTitle.getId()));

        feedbackTextInputLayout = new TextInputLayout(context);
        feedbackTextInputLayout.setId(com.lorsatix.qris.R.id.feedbackTextInputLayout);
        feedbackEditText = new AppCompatEditText(context);
        feedbackTextInputLayout.addView(feedbackEditText);
        addView(feedbackTextInputLayout, below(improvementsGrid.getId()));

        submitButton = new AppCompatButton(context);
        submitButton.setId(com.lorsatix.qris.R.id.submit);
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(v -> submit());
        addView(submitButton, below(feedbackTextInputLayout.getId()));
    }

    private static LayoutParams below(int anchorId) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (anchorId != 0) {
            params.addRule(BELOW, anchorId);
        }
        return params;
    }

    private void submit() {
        if (submitListener == null) {
            return;
        }
        String comment = feedbackEditText.getText() != null ? feedbackEditText.getText().toString() : "";
        List<String> improvements = getCheckedImprovements();
        if (improvements.isEmpty()) {
            submitListener.onSubmit(rating, comment);
        } else {
            submitListener.onSubmitWithThingsToBeImproved(rating, comment, improvements);
        }
    }

    private List<String> getCheckedImprovements() {
        List<String> improvements = new ArrayList<>();
        SparseBooleanArray checked = improvementsGrid.getCheckedItemPositions();
        ListAdapter adapter = improvementsGrid.getAdapter();
        if (checked == null || adapter == null) {
            return improvements;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checked.get(i)) {
                improvements.add(String.valueOf(adapter.getItem(i)));
            }
        }
        return improvements;
    }

    @Override
    public void onRatingUpdated(int ratingValue) {
        rating = ratingValue;
        showRatingComment();
    }

    /**
     * The comment for rating n is the n-th of the rating comments; rating 0 (or one past the list)
     * shows none.
     */
    private void showRatingComment() {
        if (rating >= 1 && rating <= ratingComments.length) {
            ratingComment.setText(ratingComments[rating - 1]);
        } else {
            ratingComment.setText("");
        }
    }

    public AppCompatTextView getTitle() {
        return title;
    }

    public AppCompatTextView getRatingComment() {
        return ratingComment;
    }

    public AppCompatTextView getImprovementsTitle() {
        return improvementsTitle;
    }

    public DBSRatingBar getDbsRatingBar() {
        return dbsRatingBar;
    }

    public GridView getImprovementsGrid() {
        return improvementsGrid;
    }

    public AppCompatEditText getFeedbackEditText() {
        return feedbackEditText;
    }

    public void setRatingComments(String[] comments) {
        ratingComments = comments != null ? comments : new String[0];
        showRatingComment();
    }

    public void setImprovementsTitle(String text) {
        improvementsTitle.setText(text);
    }

    public void setImprovements(String[] improvements) {
        improvementsGrid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice,
                new ArrayList<>(Arrays.asList(improvements))));
    }

    public void setFeedbackHint(String hint) {
        feedbackTextInputLayout.setHint(hint);
    }

    public void setSubmitButtonText(String text) {
        submitButton.setText(text);
    }

    public void setRating(int ratingValue) {
        rating = ratingValue;
        dbsRatingBar.setRating(ratingValue);
        showRatingComment();
    }

    public void toggleSubmitButton(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    public void setOnFeedbackFormSubmitListener(OnFeedbackFormSubmitListener listener) {
        submitListener = listener;
    }
}
