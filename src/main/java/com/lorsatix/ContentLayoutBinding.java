/*
 * Data-binding base for a layout made of two ConstraintLayouts, an image, a RecyclerView and a
 * title text view. Subclasses pass each view to the constructor, and the final fields expose those
 * views directly without findViewById lookups. The bindable viewModel field holds the
 * PreloginMoreViewModel that the layout's binding expressions read.
 */
package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DBSTextView titleText;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The rest are the already-inflated
     * views, each stored once in its matching final field.
     */
    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout contentLayout, AppCompatImageView imageView,
                                          ConstraintLayout rootLayout, RecyclerView recyclerView,
                                          DBSTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Bindable
    protected PreloginMoreViewModel viewModel;
}
