/*
 * Shows a promo-code entry popup for a target fragment. setUpFragmentUI inflates a separate
 * content view, configures it for one of two flows picked by the IS_FR_FLOW argument, then shows
 * it in a popup dialog. The close handler logs an event and tears the popup down. The submit
 * handler logs, validates the code and, when it is valid, sends it to the target fragment as an
 * Intent extra, then clears itself from the back stack. Create it through newInstance, since both
 * handlers need arguments and a target fragment.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class PromoCodeFragment extends AppBaseFragment<ValueCallback2>
{

    ImageView closeIcon;

    DBSButton submitButton;

    DBSTextInputLayout promoCodeLayout;

    DBSTextView headerText;

    @Override
    public int layoutId ()
    {
        return 2131559234;
    }

    @Override
    public void setUpFragmentUI (@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView)
    {
        // Inflated without a parent, so the popup dialog hosts this view rather than rootView.
        View contentView = LayoutInflater.from (getActivity ()).inflate (2131559051, null);

        closeIcon = (ImageView) contentView.findViewById (R.id.promo_close_icon);
        submitButton = (DBSButton) contentView.findViewById (R.id.promo_submit_button);
        promoCodeLayout = (DBSTextInputLayout) contentView.findViewById (R.id.promo_input_layout);
        headerText = contentView.findViewById (com.lorsatix.digiRM.R.id.tv_header);

        // getArguments() must be non-null here. A missing IS_FR_FLOW reads as false and selects
        // the default flow. The flag sets the header, hint and tracking, and caps input at
        // MAX_TEXT_LENGTH when set or at MAX_CODE_LENGTH otherwise.
        if (getArguments ().getBoolean ("IS_FR_FLOW"))
        {
            submitButton.setAllCaps (true);
            headerText.setText (getString (2131889404));
            promoCodeLayout.getEditText ().setHint (getString (2131889405));
            trackAdobeAnalytic (getString (2131889307));
            promoCodeLayout.getEditText ()
                           .setFilters (new InputFilter[] {new InputFilter.LengthFilter (ValidationUtils2.MAX_TEXT_LENGTH)});
        }
        else
        {
            promoCodeLayout.getEditText ().setHint (getString (2131891877));
            promoCodeLayout.getEditText ()
                           .setFilters (new InputFilter[] {new InputFilter.LengthFilter (ValidationUtils2.MAX_CODE_LENGTH)});
        }
        final DbsPopupDialog mDialog = DbsPopupDialog.newInstance (contentView);
        mDialog.show (getFragmentManager (), "DBSDialogPopup");


        // Each lambda passes the shown dialog to its handler so the handler can dismiss it.
        com.appdynamics.eumagent.runtime.b.B (closeIcon, (v1) -> PromoCodeFragment.this.onCancelClicked (mDialog, v1));
        com.appdynamics.eumagent.runtime.b.B (submitButton, (v1) -> PromoCodeFragment.this.onConfirmClicked2 (mDialog, v1));

    }

    private void onCancelClicked (DbsPopupDialog mDialog, View view)
    {
        if (getArguments ().getBoolean ("IS_FR_FLOW"))
        {
            trackEvents (getString (2131889307), "button click", getString (2131886753));
        }
        else
        {
            trackEvents (getScreenName (), "button click", getString (2131887007));
        }

        // Removes the back-stack entry keyed by this class's simple name, the same key the submit
        // path uses.
        clearBackStackByName (PromoCodeFragment.class.getSimpleName (), getFragmentManager ());
        mDialog.dismiss ();
        ((AppBaseActivity) getActivity ()).applyDefaultStatusBar ();

    }

    private void onConfirmClicked2 (DbsPopupDialog mDialog, View view)
    {

        if (getArguments ().getBoolean ("IS_FR_FLOW"))
        {
            trackEvents (getString (2131889307), "button click", getString (2131886883));
        }
        else
        {
            trackEvents (getScreenName (), "button click", getString (2131887005));
        }

        // A code with any non-alphanumeric character keeps the popup open with an inline error,
        // and nothing is returned.
        if (ValidationUtils2.containsNonAlphanumeric (promoCodeLayout.getText ().toString ()))
        {
            promoCodeLayout.setError (getString (2131889003));
        }
        else
        {
            final String promoCode = promoCodeLayout.getText ().toString ();
            mDialog.dismiss ();
            ((AppBaseActivity) getActivity ()).applyDefaultStatusBar ();
            // The target receives request code 100 and RESULT_OK, with the code under the
            // "Promocode" extra. getTargetFragment() must be set.
            final Intent intent = new Intent ();
            intent.putExtra ("Promocode", promoCode);
            getTargetFragment ().onActivityResult (100, Activity.RESULT_OK, intent);
            clearBackStackByName (PromoCodeFragment.class.getSimpleName (), getFragmentManager ());
        }

    }

    @Override
    public String getPageType ()
    {

        // Prefers the "others" argument and falls back to "title". For example {title: "X"} gives
        // "X", and {others: "Y", title: "X"} gives "Y". With no arguments at all it returns null.
        if (getArguments () != null)
        {
            String val = getArguments ().getString ("others", null);
            if (val == null)
            {
                return getArguments ().getString ("title");
            }
            else
            {
                return val;
            }


        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the arguments that choose the flow and the target that receives the code.
     */
    public static PromoCodeFragment newInstance (Bundle bundle, Fragment targetFragment, int RequestCode)
    {
        PromoCodeFragment fragment = new PromoCodeFragment ();
        fragment.setArguments (bundle);
        fragment.setTargetFragment (targetFragment, RequestCode);
        return fragment;
    }
}
