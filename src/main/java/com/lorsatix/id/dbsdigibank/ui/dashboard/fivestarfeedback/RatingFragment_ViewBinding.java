/*
 * Connects RatingFragment's annotated fields to views found in the inflated root, and wires the
 * btn1 view to onClickSubmit through a debounced click listener. The constructor fills the fields
 * after the base binding has run. unbind reverses this, nulling every field and removing the click
 * listener before the base unbind. A second unbind throws IllegalStateException because target is
 * already null. The ids used here must match the @BindView ids in RatingFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSFeedbackFormView;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;

public class RatingFragment_ViewBinding extends AppBaseFragment_ViewBinding
{
    private RatingFragment target;

    private View submitView;

    @UiThread
    public RatingFragment_ViewBinding(final RatingFragment target, View source)
    {
        super(target, source);

        this.target = target;

        target.ratingLayout = ViewFinder.findRequiredViewAsType(source, R.id.ratingLayout, "field 'ratingLayout'", RelativeLayout.class);
        target.btnSticky = ViewFinder.findRequiredViewAsType(source, R.id.btnSticky, "field 'btnSticky'", CardView.class);
        target.dbsRatingBarInit = ViewFinder.findRequiredViewAsType(source, R.id.dbs_rating_bar_init, "field 'dbsRatingBarInit'", DBSRatingBar.class);
        target.loginTime = ViewFinder.findRequiredViewAsType(source, R.id.login_time, "field 'loginTime'", DBSTextView.class);
        target.logout_time = ViewFinder.findRequiredViewAsType(source, R.id.logout_time, "field 'logout_time'", DBSTextView.class);
        target.durtaionTime = ViewFinder.findRequiredViewAsType(source, R.id.durtaion_time, "field 'durtaionTime'", DBSTextView.class);
        target.feedbackFormView = ViewFinder.findRequiredViewAsType(source, R.id.feedback_form, "field 'feedbackFormView'", DBSFeedbackFormView.class);
        target.ratingTitle = ViewFinder.findRequiredViewAsType(source, R.id.rating_title, "field 'ratingTitle'", DBSPageHeaderView.class);
        target.ratingTitle1 = ViewFinder.findRequiredViewAsType(source, R.id.tip_top_lay, "field 'ratingTitle1'", DBSPageHeaderView.class);

        // Click handling is bound to the view with id btn1, which is a separate lookup from the
        // btnSticky field.
        submitView = ViewFinder.findRequiredView(source, R.id.btn1, "method 'onClickSubmit'");
        // Clicks reach onClickSubmit only through onDebouncedClick of DebouncedClickListener.
        submitView.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View view)
            {
                target.onClickSubmit();
            }
        });

    }

    @Override
    public void unbind()
    {
        RatingFragment target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.ratingLayout = null;
        target.btnSticky = null;
        target.dbsRatingBarInit = null;
        target.loginTime = null;
        target.logout_time = null;
        target.durtaionTime = null;
        target.feedbackFormView = null;
        target.ratingTitle = null;
        target.ratingTitle1 = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
