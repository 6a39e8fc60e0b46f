/*
 * Gives typed access to the views of the active screen's layout. These are an info card with an
 * icon and text, a RecyclerView for the list, and an included empty-list layout that is held as
 * its own binding. A single bindable variable, an info-link click listener, is read through a
 * getter and set through an abstract setter that the concrete subclass implements. The static bind
 * and inflate factories pass this layout and the default binding component to the data binding
 * library and cast the result.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.landing.InfoLinkClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocFragmentActiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView locActiveInfoIcon;

    @NonNull
    public final CardView locActiveInfoLayout;

    @NonNull
    public final DBSTextView locActiveInfoText;

    @NonNull
    public final RecyclerView rvLandingActive;

    /**
     * The included empty-list layout is exposed as a nested binding, and the constructor links it
     * to this binding so its rebind requests go through the parent.
     */
    @NonNull
    public final LocItemEmptyListBinding viewActiveEmpty;

    /**
     * Null until setInfoLinkClickListener runs. The concrete subclass passes it, together with
     * locActiveInfoText, to the text formatting step when bindings execute.
     */
    @Bindable
    protected InfoLinkClickListener mInfoLinkClickListener;

    /**
     * The subclass must pass the views in this order, and the included layout arrives as an
     * already-built binding rather than a raw view.
     */
    protected LocFragmentActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView locActiveInfoIcon, CardView locActiveInfoLayout,
                                       DBSTextView locActiveInfoText, RecyclerView rvLandingActive,
                                       LocItemEmptyListBinding viewActiveEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locActiveInfoIcon = locActiveInfoIcon;
        this.locActiveInfoLayout = locActiveInfoLayout;
        this.locActiveInfoText = locActiveInfoText;
        this.rvLandingActive = rvLandingActive;
        this.viewActiveEmpty = viewActiveEmpty;
        setContainedBinding(this.viewActiveEmpty);
    }

    @Nullable
    public InfoLinkClickListener getInfoLinkClickListener() {
        return mInfoLinkClickListener;
    }

    public abstract void setInfoLinkClickListener(@Nullable InfoLinkClickListener infoLinkClickListener);

    public static LocFragmentActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocFragmentActiveBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (LocFragmentActiveBinding) bind(component, view, R.layout.loc_fragment_active);
    }

    @NonNull
    public static LocFragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocFragmentActiveBinding) inflateInternal(inflater, R.layout.loc_fragment_active, root, attachToRoot, component);
    }

    @NonNull
    public static LocFragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates detached, with no parent and no attach, so the caller places the root itself.
        return (LocFragmentActiveBinding) inflateInternal(inflater, R.layout.loc_fragment_active, null, false, component);
    }
}
