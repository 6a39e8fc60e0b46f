/*
 * Binds the empty-list layout, exposing its container plus title and description text views, and
 * three nullable bindable values: a title, a description and a drawable. The factories mirror the
 * other bindings: overloads without a component pass the default component to deprecated
 * overloads, which bind or inflate this layout resource and cast. The setters are abstract so the
 * concrete subclass controls storing each value and refreshing views; the getters return whatever
 * was stored, null until a setter runs.
 */
package com.lorsatix.cc_loc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocItemEmptyListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout locClEmpty;

    @NonNull
    public final DBSTextView tvEmptyDesc;

    @NonNull
    public final DBSTextView tvEmptyTitle;

    /**
     * Protected so the subclass setters can write it.
     */
    @Bindable
    protected String mDesc;

    @Bindable
    protected Drawable mDrawable;

    @Bindable
    protected String mTitle;

    /**
     * The two text views share a type, so passing description and title in swapped order would
     * compile and bind the wrong views.
     */
    protected LocItemEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout locClEmpty, DBSTextView tvEmptyDesc, DBSTextView tvEmptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locClEmpty = locClEmpty;
        this.tvEmptyDesc = tvEmptyDesc;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    public static LocItemEmptyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocItemEmptyListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view came from this layout resource.
        return (LocItemEmptyListBinding) bind(_bindingComponent, view, R.layout.loc_item_empty_list);
    }

    @NonNull
    public static LocItemEmptyListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemEmptyListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (LocItemEmptyListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loc_item_empty_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LocItemEmptyListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemEmptyListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
        // No parent and not attached, so the caller places the returned view.
        return (LocItemEmptyListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loc_item_empty_list, null, false, _bindingComponent);
    }

    public abstract void setDesc(@Nullable String desc);

    /**
     * This contract only stores the drawable; which view shows it is left to the subclass.
     */
    public abstract void setDrawable(@Nullable Drawable drawable);

    public abstract void setTitle(@Nullable String title);

    /**
     * Each getter returns the stored field as is, with no default substituted for null.
     */
    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @Nullable
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
