package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for casa_tx_add_child_category: its one id'd view, the list of child categories, and no
 * variables.
 */
public abstract class CasaTxAddChildCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView casaTxChildView;

    protected CasaTxAddChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView casaTxChildView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.casaTxChildView = casaTxChildView;
    }
}
