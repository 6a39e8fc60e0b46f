/*
 * Renders one payee-list row as a saved payee or, when no payee is set, as a CASA account, and
 * sends row clicks to the matching listener method. Each setter stores its variable, sets its own
 * dirty bit (casa 0x1, payee 0x2, listener 0x4) and requests a rebind; invalidateAll sets 0x8 to
 * force a full pass. executeBindings later takes and clears the bits under the lock, reads only
 * the fields that the set bits call for, and pushes text and visibility to the views. Clicks read
 * the current variables when the click happens, not when the row was bound.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse;
import com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse;
import com.lorsatix.cc_loc.ui.payeelist.PayeeClickListener;

public class LocPayeeRowBindingImpl extends LocPayeeRowBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at slots 5 to 7 of the
        // bindings array; slots 0 to 4 hold the views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loc_profile_icon, 5);
        sViewsWithIds.put(R.id.descriptionlayout, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public LocPayeeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, with one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LocPayeeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The bound views are located through their layout tags during mapping; clearing the tags
        // afterwards leaves those views untagged.
        this.dbidLayoutRow.setTag(null);
        this.dbidTextAccount.setTag(null);
        this.dbidTextAccountNumber.setTag(null);
        this.locPayee.setTag(null);
        this.locPayeeName.setTag(null);
        // Ties the root view to this binding so that a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this row has a single
        // click callback, so that method does not check the id.
        mCallback24 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit, so the first executeBindings passes the click callback on and
        // binds every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x8 is in both the 0xb and 0xa
                // masks, so this bit alone reaches every step in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing; a value of the wrong type for
        // a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.casaDetails == variableId) {
            setCasaDetails((CASAAccountsResponse.AcctDetl) variable);
        }
        else if (BR.payeeDetails == variableId) {
            setPayeeDetails((LOCPayeeListResponse.CLList) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((PayeeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCasaDetails(@Nullable CASAAccountsResponse.AcctDetl CasaDetails) {
        this.mCasaDetails = CasaDetails;
        synchronized(this) {
            // Bit 0x1 is in mask 0xb only, so a CASA change recomputes the two shared texts but
            // not the bank name or the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.casaDetails);
        super.requestRebind();
    }
    @Override
    public void setPayeeDetails(@Nullable LOCPayeeListResponse.CLList PayeeDetails) {
        this.mPayeeDetails = PayeeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payeeDetails);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable PayeeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches neither mask in executeBindings, because the listener is read only
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked block means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String casaDetailsAcctName = null;
        java.lang.String payeeDetailsClbankName = null;
        com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse.AcctDetl casaDetails = mCasaDetails;
        boolean payeeDetailsIsMPayeeNew = false;
        java.lang.String casaDetailsAcctId = null;
        com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse.CLList payeeDetails = mPayeeDetails;
        int payeeDetailsIsMPayeeNewViewGONEViewVISIBLE = 0;
        java.lang.String payeeDetailsPayeeNickName = null;
        java.lang.String payeeDetailsClacctId = null;

        // 0xb is casa, payee and invalidate-all; 0xa is payee and invalidate-all, the only changes
        // that can alter the bank name or visibility. Example: setCasaDetails alone gives 0x1,
        // which passes 0xb but not 0xa, so only the account number and name texts are recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if (payeeDetails != null) {
                        // read payeeDetails.clbankName
                        payeeDetailsClbankName = payeeDetails.getClbankName();
                    }
                }
                // a row without payee details shows a CASA account
                payeeDetailsIsMPayeeNew = payeeDetails == null;
                if((dirtyFlags & 0xbL) != 0) {
                    if(payeeDetailsIsMPayeeNew) {
                            // The derived bits pick the source of the shared texts: 0x20 and 0x80
                            // read the CASA acctId and acctName, and 0x10 and 0x40 read the
                            // payee's clacctId and payeeNickName. They live only in the local copy
                            // and are never written back to mDirtyFlags.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(payeeDetailsIsMPayeeNew) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    // CASA rows hide the bank name and payee label
                    payeeDetailsIsMPayeeNewViewGONEViewVISIBLE = ((payeeDetailsIsMPayeeNew) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // A null casaDetails leaves the name null, so a CASA row without account data
                // shows blank text.
                if (casaDetails != null) {
                    // read casaDetails.acctName
                    casaDetailsAcctName = casaDetails.getAcctName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (casaDetails != null) {
                    // read casaDetails.acctId
                    casaDetailsAcctId = casaDetails.getAcctId();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (payeeDetails != null) {
                    // read payeeDetails.clacctId
                    payeeDetailsClacctId = payeeDetails.getClacctId();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (payeeDetails != null) {
                    // read payeeDetails.payeeNickName
                    payeeDetailsPayeeNickName = payeeDetails.getPayeeNickName();
                }
        }

        // The payee variables double as the row's display values: for a CASA row they are
        // overwritten with the CASA values, so the two setText calls below need no branch.
        if ((dirtyFlags & 0xbL) != 0) {
            if (payeeDetailsIsMPayeeNew) {
                payeeDetailsClacctId = casaDetailsAcctId;
            }
            if (payeeDetailsIsMPayeeNew) {
                payeeDetailsPayeeNickName = casaDetailsAcctName;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass (0x8), since mCallback24 is fixed at construction.
            b.B(this.dbidLayoutRow, mCallback24);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbidTextAccount, payeeDetailsClbankName);
            // GONE on a CASA row takes the bank name and the payee label out of the layout;
            // VISIBLE brings them back when payee details are set later.
            this.dbidTextAccount.setVisibility(payeeDetailsIsMPayeeNewViewGONEViewVISIBLE);
            this.locPayee.setVisibility(payeeDetailsIsMPayeeNewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dbidTextAccountNumber, payeeDetailsClacctId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locPayeeName, payeeDetailsPayeeNickName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.lorsatix.cc_loc.ui.payeelist.PayeeClickListener clickListener = mClickListener;
        // payeeDetails
        com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse.CLList payeeDetails = mPayeeDetails;
        // casaDetails
        com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse.AcctDetl casaDetails = mCasaDetails;
        // payeeDetails == null
        boolean payeeDetailsIsMPayeeNew = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;

        payeeDetailsIsMPayeeNew = payeeDetails == null;
        clickListenerJavaLangObjectNull1 = (clickListener) != (null);
        // The same null-payee rule as in executeBindings picks the branch, so a click matches what
        // the row shows. casaDetails may be null and is passed on as it is, and a null listener
        // makes the click do nothing.
        if (payeeDetailsIsMPayeeNew) {
            if (clickListenerJavaLangObjectNull1) {
                clickListener.onCASAClick(casaDetails);
            }
        }
        else {
            if (clickListenerJavaLangObjectNull1) {
                clickListener.onPayeeClick(payeeDetails);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
