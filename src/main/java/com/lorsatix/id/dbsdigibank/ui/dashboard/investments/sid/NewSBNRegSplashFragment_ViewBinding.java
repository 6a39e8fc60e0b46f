/*
 * Binds the splash fragment's views and click handlers when constructed and clears them in unbind.
 * Four views are looked up by id and written straight into the fragment's fields. The continue and
 * back views get debounced listeners that call moveToNextQuestion and backPressed, and both views
 * are kept so unbind can detach those listeners. unbind can run once; a second call finds target
 * null and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class NewSBNRegSplashFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private NewSBNRegSplashFragment target;
    private View nextQuestionView;
    private View backView;

    /**
     * Forwards clicks on the continue view to moveToNextQuestion. DebouncedClickListener decides
     * which of several rapid clicks reach onDebouncedClick.
     */
    class NextQuestionClickListener extends DebouncedClickListener {
        final NewSBNRegSplashFragment fragment;

        NextQuestionClickListener(NewSBNRegSplashFragment newSBNRegSplashFragment) {
            this.fragment = newSBNRegSplashFragment;
        }

        @Override
        public void onDebouncedClick(View view) {
            this.fragment.moveToNextQuestion();
        }
    }

    /**
     * Does the same forwarding for the back view, ending in backPressed.
     */
    class BackClickListener extends DebouncedClickListener {
        final NewSBNRegSplashFragment fragment;

        BackClickListener(NewSBNRegSplashFragment newSBNRegSplashFragment) {
            this.fragment = newSBNRegSplashFragment;
        }

        @Override
        public void onDebouncedClick(View view) {
            this.fragment.backPressed();
        }
    }

    @UiThread
    public NewSBNRegSplashFragment_ViewBinding(NewSBNRegSplashFragment newSBNRegSplashFragment, View view) {
        super(newSBNRegSplashFragment, view);
        this.target = newSBNRegSplashFragment;
        newSBNRegSplashFragment.progressBar = ViewFinder.findRequiredViewAs(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        newSBNRegSplashFragment.rootHeaderView = ViewFinder.findRequiredViewAs(view, R.id.cl_header, "field 'rootHeaderView'", ConstraintLayout.class);
        newSBNRegSplashFragment.tvDescription = ViewFinder.findRequiredViewAs(view, com.lorsatix.digiprime_extn.R.id.tv_description, "field 'tvDescription'", DBSTextView.class);
        newSBNRegSplashFragment.flowHeader = ViewFinder.findRequiredViewAs(view, R.id.tv_header, "field 'flowHeader'", DBSTextView.class);
        // The continue action sits on the view with id btnDismiss. Its id and the back button's id
        // come from different R classes.
        View nextView = ViewFinder.findRequiredView(view, R.id.btnDismiss, "method 'moveToNextQuestion'");
        this.nextQuestionView = nextView;
        nextView.setOnClickListener(new NextQuestionClickListener(newSBNRegSplashFragment));
        View backButtonView = ViewFinder.findRequiredView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'backPressed'");
        this.backView = backButtonView;
        backButtonView.setOnClickListener(new BackClickListener(newSBNRegSplashFragment));
    }

    @Override
    public void unbind() {
        NewSBNRegSplashFragment newSBNRegSplashFragment = this.target;
        if (newSBNRegSplashFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a repeated unbind stops at the check above and does not touch
        // the fields again.
        this.target = null;
        newSBNRegSplashFragment.progressBar = null;
        newSBNRegSplashFragment.rootHeaderView = null;
        newSBNRegSplashFragment.tvDescription = null;
        newSBNRegSplashFragment.flowHeader = null;
        // Each listener is removed before its view reference is dropped, so the views stop holding
        // listeners that reference the fragment.
        this.nextQuestionView.setOnClickListener(null);
        this.nextQuestionView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }
}
