/*
 * Connects one row holder of the branch list to its row views: the constructor stores the
 * branch-name and code text views on the holder and routes debounced taps on the row's content
 * container to the holder's OnClickViewAdapter. unbind clears those fields and detaches the click
 * listener, and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PayeeCorriderSwiftCodeBranchFragment$SearchCodeBranchListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which is how a second unbind is detected.
     */
    private PayeeCorriderSwiftCodeBranchFragment.SearchCodeBranchListAdapter.ViewHolder holder;
    /**
     * Kept so unbind can remove the listener this constructor installed.
     */
    private View clickView;

    @UiThread
    public PayeeCorriderSwiftCodeBranchFragment$SearchCodeBranchListAdapter$ViewHolder_ViewBinding(final PayeeCorriderSwiftCodeBranchFragment.SearchCodeBranchListAdapter.ViewHolder holder, View source) {
        super();
        this.holder = holder;
        holder.mTextBranchName = ViewFinder.findRequiredViewAsType(source, R.id.text_branch_name, "field 'mTextBranchName'", TextView.class);
        holder.mTextSwiftCode = ViewFinder.findRequiredViewAsType(source, R.id.text_swift_code, "field 'mTextSwiftCode'", TextView.class);
        // The tap target is the content container rather than either text view, so the whole row
        // responds.
        clickView = ViewFinder.findRequiredView(source, R.id.layout_content_container, "method 'OnClickViewAdapter'");
        clickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                holder.OnClickViewAdapter(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayeeCorriderSwiftCodeBranchFragment.SearchCodeBranchListAdapter.ViewHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the holder's fields, so any later unbind call hits the check above.
        this.holder = null;

        target.mTextBranchName = null;
        target.mTextSwiftCode = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }
}
