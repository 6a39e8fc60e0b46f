/*
 * A RelativeLayout that inflates a layout holding a vertical RecyclerView and fills it with
 * account cards through ExpandableCardsAdapter. The constructor reads a view type from the XML
 * attributes and builds the layout at once, so the RecyclerView exists before any data arrives.
 * Callers set the four listeners first and then call setData. setData builds a new adapter that
 * captures the listeners as they are at that moment, so a listener set afterwards only reaches the
 * adapter on the next setData. If setData has not yet run, updateItems only stores the list.
 */
package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.AccountItemModel;
import com.lorsatix.StyleableIds;
import com.lorsatix.digiRM.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This contains basic logic and methods required for ExpandableProducts
 */
public class ExpandableCardsComponent extends RelativeLayout {



    /**
     * Holds the last list handed to setData or updateItems, and starts empty.
     */
    List<AccountItemModel> items = new ArrayList<>();

    /**
     * Read from the first styled attribute. It is 0 when no attributes are given or the attribute
     * is absent.
     */
    protected int viewType;
    protected View contentView;
    private RecyclerView recyclerView;


    private ExpandableCardsAdapter adapter;
    /**
     * Kept so that the next setData can remove the divider it added before.
     */
    private RecyclerView.ItemDecoration dividerDecoration;

    private ExpandableCardsComponent.OnSingleProductClickListener singleProductListener;
    private ExpandableCardsComponent.OnChildClickListener childListener;
    private ExpandableCardsComponent.OnExpandClickListener expandListener;
    private ExpandableCardsComponent.SnippetClickListener snippetListener;


    public ExpandableCardsComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Index 0 of StyleableIds.expandableCardsComponentAttrs is read as an integer with 0
            // as the default. The TypedArray is recycled right after because it comes from a
            // shared pool.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.expandableCardsComponentAttrs);
            viewType = typedArray.getInteger(0, 0);
            typedArray.recycle();
        }

        buildLayout(viewType);

    }

    private void buildLayout(int type) {

        // Clearing first stops a second build from stacking a second content view.
        removeAllViews();

        // Inflated with a null parent, so the root's XML layout params are ignored and addView
        // gives it default ones.
        contentView = LayoutInflater.from(getContext()).inflate(2131558596, null);
        addView(contentView);

        initRecyclerView(contentView, type);

    }

    public void updateItems(List<AccountItemModel> items) {
        this.items = items;
        if (adapter != null) {
            adapter.updateItems(items);
        }
    }

    protected void initRecyclerView(View v, int type) {
        recyclerView = v.findViewById(2131363753);
        LayoutParams viewParams;

        // The list takes the full width, and its height wraps its rows.
        viewParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(viewParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));

    }

    public ExpandableCardsAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SnippetClickListener getSnippetClick() {
        return snippetListener;
    }


    public void setData(List<AccountItemModel> accountItems) {
        this.items = accountItems;
        // A new adapter is made on each call, and it receives whatever listeners are set at this
        // moment.
        adapter = new ExpandableCardsAdapter(accountItems, singleProductListener, childListener, expandListener, snippetListener);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerDecoration itemDecoration = new DividerDecoration.Builder(getContext())
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(getResources().getDimensionPixelSize(com.lorsatix.qris.R.dimen.divider_height))
                .setDividerColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorDivider))
                .setInsets(getResources().getDimensionPixelSize(R.dimen.dimen_16), 0)
                .build();

        // Without this removal each setData would add one more divider decoration, and the gaps
        // between rows would grow.
        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }
        dividerDecoration = itemDecoration;
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);


    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.childListener = onChildClickListener;
    }

    public void setOnExpandClickListner(OnExpandClickListener onExpandClickListener) {
        this.expandListener = onExpandClickListener;
    }

    public void setOnSingleProductClickListener(OnSingleProductClickListener onSingleProductClickListener) {
        this.singleProductListener = onSingleProductClickListener;
    }

    public void setSnippetClickListener(SnippetClickListener snippetClickListener) {
        this.snippetListener = snippetClickListener;
    }


    public interface OnSingleProductClickListener {
        void onSingleProductClick(AccountItemModel headerModel);
    }

    public interface OnExpandClickListener {
        void onExpandClick(String sectionType, boolean isCollapsed);
    }

    public interface OnChildClickListener {
        void onChildClick(AccountItemModel accountItemModel, int position);
    }

    public interface SnippetClickListener {
        void onSnippetClick(AccountItemModel accountItemModel, int position, boolean ischild);

        void onSnippetClose(AccountItemModel accountItemModel, int position, boolean ischild);
    }
}
