/*
 * Fills a preview row holder's title and subtitle fields from its item view and clears them again
 * in unbind. ButterKnife.bind in the holder's constructor is what creates this binding. The two
 * ids come from different R classes, and a second unbind throws because holder is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class SBNQuestionsPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SBNQuestionsPreviewAdapter.ViewHolder holder;

    @UiThread
    public SBNQuestionsPreviewAdapter$ViewHolder_ViewBinding(SBNQuestionsPreviewAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.mTvTitle = ViewFinder.findRequiredViewAs(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        viewHolder.mTvSubTitle = ViewFinder.findRequiredViewAs(view, com.lorsatix.digiprime_extn.R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SBNQuestionsPreviewAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        viewHolder.mTvTitle = null;
        viewHolder.mTvSubTitle = null;
    }
}
