/*
 * Data binding base that keeps the layout's RecyclerView in a final non-null field and passes the
 * rest to ViewDataBinding.
 */
package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView  recyclerView;

    protected RecyclerViewBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
