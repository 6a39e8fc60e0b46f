/*
 * Wraps a RecyclerView taken from the inflated layout and exposes its adapter and orientation.
 * viewInflated finds the list and gives it a horizontal linear layout manager, which
 * setOrientation later replaces.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

/**
 * DBS RecyclerView that exposes a setOrientation method
 */

public class DBSRecyclerView extends BaseLayoutView {
    /**
     * Assigned only in viewInflated, so it stays null until that callback runs.
     */
    private RecyclerView recyclerView;

    public DBSRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DBSRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int provideLayoutId(String name) {
        return LayoutIds6.recyclerView;
    }

    public void setOrientation(int orientation) {
        // Builds a fresh, non-reversed manager on each call; orientation takes
        // LinearLayoutManager.HORIZONTAL or VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public  void setRecyclerViewAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void viewInflated(View view, String layoutResName, AttributeSet attributeSet) {
        recyclerView = view.findViewById(ResourceIds.resIdRecyclerView);
        // Horizontal stays in effect until setOrientation is called.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
