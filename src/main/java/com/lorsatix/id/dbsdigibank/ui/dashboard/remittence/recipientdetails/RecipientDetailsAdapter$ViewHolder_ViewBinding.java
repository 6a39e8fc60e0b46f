/*
 * Binding for RecipientDetailsAdapter$ViewHolder. The constructor looks up the required
 * country-name TextView by resource id and then throws. unbind throws IllegalStateException on
 * every call, so no binding state is ever kept.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;


public class RecipientDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public RecipientDetailsAdapter$ViewHolder_ViewBinding(RecipientDetailsAdapter$ViewHolder holder, View rootView) {
        TextView countryNameView = Utils.findRequiredViewAsType(rootView, 2131365736, "field 'mTextCountryName'",
                TextView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
