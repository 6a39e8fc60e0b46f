/*
 * Binds the question screen's list, banner and submit button into the fragment's fields, and wires
 * debounced clicks so submit calls moveToNextQuestion and back calls onBtnBackClick. The submit
 * view serves both as the btnSubmit field and as a click source, so it is looked up only once.
 * unbind releases the fields and listeners and throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSSelectionListView;
import com.lorsatix.ui.components.DBSImageBadgeView;

public class SBNQuestionsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private SBNQuestionsFragment target;
    private View submitView;
    private View backView;

    /**
     * Forwards debounced clicks on the submit view to moveToNextQuestion.
     */
    class NextQuestionClickListener extends DebouncedClickListener {
        final SBNQuestionsFragment fragment;

        NextQuestionClickListener(SBNQuestionsFragment sBNQuestionsFragment) {
            this.fragment = sBNQuestionsFragment;
        }

        @Override
        public void onDebouncedClick(View view) {
            this.fragment.moveToNextQuestion();
        }
    }

    /**
     * Forwards debounced clicks on the back view to onBtnBackClick.
     */
    class BackClickListener extends DebouncedClickListener {
        final SBNQuestionsFragment fragment;

        BackClickListener(SBNQuestionsFragment sBNQuestionsFragment) {
            this.fragment = sBNQuestionsFragment;
        }

        @Override
        public void onDebouncedClick(View view) {
            this.fragment.onBtnBackClick();
        }
    }

    @UiThread
    public SBNQuestionsFragment_ViewBinding(SBNQuestionsFragment sBNQuestionsFragment, View view) {
        super(sBNQuestionsFragment, view);
        this.target = sBNQuestionsFragment;
        sBNQuestionsFragment.dbsSelectionListView = ViewFinder.findRequiredViewAs(view, R.id.dbs_selection_list_view, "field 'dbsSelectionListView'", DBSSelectionListView.class);
        sBNQuestionsFragment.questionBanner = ViewFinder.findRequiredViewAs(view, R.id.index_banner, "field 'questionBanner'", DBSImageBadgeView.class);
        // One lookup serves both the field and the click handler, and castView then types the same
        // view as the button for the field.
        View submitButtonView = ViewFinder.findRequiredView(view, com.lorsatix.digiRM.R.id.btnDismiss, "field 'btnSubmit' and method 'moveToNextQuestion'");
        sBNQuestionsFragment.btnSubmit = ViewFinder.castView(submitButtonView, com.lorsatix.digiRM.R.id.btnDismiss, "field 'btnSubmit'", DBSButton.class);
        this.submitView = submitButtonView;
        submitButtonView.setOnClickListener(new NextQuestionClickListener(sBNQuestionsFragment));
        View backButtonView = ViewFinder.findRequiredView(view, R.id.btn_back, "method 'onBtnBackClick'");
        this.backView = backButtonView;
        backButtonView.setOnClickListener(new BackClickListener(sBNQuestionsFragment));
    }

    @Override
    public void unbind() {
        SBNQuestionsFragment sBNQuestionsFragment = this.target;
        if (sBNQuestionsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind stop at the check above.
        this.target = null;
        sBNQuestionsFragment.dbsSelectionListView = null;
        sBNQuestionsFragment.questionBanner = null;
        sBNQuestionsFragment.btnSubmit = null;
        // Each listener is detached before the stored view reference is dropped.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
