/*
 * Connects the amount screen's fields and handlers to the inflated view tree. The constructor lets
 * the base binding run first, then looks up each required view by id and casts it to the field's
 * type, wiring Continue's debounced click to onClickNextButton and the amount field's debounced
 * click and editor action to doAmoutLayoutAction and doDoneAction. The two clickable views are
 * kept in fields so unbind can detach their listeners after clearing the fragment's view fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class EvaluateSBNOrderFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private EvaluateSBNOrderFragment target;

    /**
     * Continue button, kept so unbind can remove its click listener.
     */
    private View view2131362213;

    /**
     * Amount field, kept so unbind can remove both its click and its editor-action listeners.
     */
    private View view2131362990;

    @UiThread
    public EvaluateSBNOrderFragment_ViewBinding(final EvaluateSBNOrderFragment target,
                                                View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup passes the id together with a description naming the field and,
        // where present, the bound methods.
        target.tv_sbn_amtToBuy = ViewFinder.findRequiredViewAsType(source, R.id.tv_sbn_amtToBuy, "field 'tv_sbn_amtToBuy'", DBSTextView.class);
        target.investmentID = ViewFinder.findRequiredViewAsType(source, R.id.investmentID, "field 'investmentID'", DBSTextInputLayout.class);
        target.amountReceived = ViewFinder.findRequiredViewAsType(source, R.id.amountReceived, "field 'amountReceived'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClickNextButton'");
        target.btnContinue = ViewFinder.castView(view, R.id.btnContinue, "field 'btnContinue'", DBSButton.class);
        view2131362213 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickNextButton();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.mEditAmount, "field 'mEditAmount', method 'doAmoutLayoutAction', and method 'doDoneAction'");
        target.mEditAmount = ViewFinder.castView(view, R.id.mEditAmount, "field 'mEditAmount'", EditText.class);
        view2131362990 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doAmoutLayoutAction();
            }
        });
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id is forwarded; the TextView and KeyEvent are dropped, and the
                // returned boolean tells the platform whether the action was consumed.
                return target.doDoneAction(p1);
            }
        });
        target.mTextDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc , "field 'mTextDesc'", DBSTextView.class);
        target.nationalQuota = ViewFinder.findRequiredViewAsType(source, R.id.national_quota, "field 'nationalQuota'", ConstraintLayout.class);
        target.remainingQuota = ViewFinder.findRequiredViewAsType(source, R.id.remaining_quota , "field 'remainingQuota'", ConstraintLayout.class);
       }

    @Override
    public void unbind() {
        EvaluateSBNOrderFragment target = this.target;
        // A second unbind fails fast with IllegalStateException, because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_sbn_amtToBuy = null;
        target.investmentID = null;
        target.amountReceived = null;
        target.btnContinue = null;
        target.mEditAmount = null;
        target.mTextDesc = null;
        target.nationalQuota = null;
        target.remainingQuota = null;

        // Listeners are removed through the stored views, since the fragment's own fields were
        // just set to null.
        view2131362213.setOnClickListener(null);
        view2131362213 = null;
        view2131362990.setOnClickListener(null);
        ((TextView) view2131362990).setOnEditorActionListener(null);
        view2131362990 = null;
         // Base bindings are released last, after this class has cleared its own.
         super.unbind();
    }
}
