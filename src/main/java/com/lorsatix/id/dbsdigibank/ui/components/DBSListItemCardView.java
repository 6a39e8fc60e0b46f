/*
 * Hosts a RecyclerView with a vertical LinearLayoutManager and an InfoListAdapter. Both are
 * created in viewInflated when the base class reports its layout inflated. setData and
 * setClickListner use the adapter, so they need viewInflated to have run first.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.InfoListAdapter;
import com.lorsatix.ListItemData;
import com.lorsatix.ui.BaseLayoutView;

import java.util.ArrayList;
import java.util.List;

public class DBSListItemCardView extends BaseLayoutView {

    private RecyclerView recyclerView;

    private InfoListAdapter adapter;

    public DBSListItemCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutId(String inflaterService) {
        return 2131559297;
    }

    public void setClickListner(@Nullable OnClickListener clickListener) {
        // The same listener goes to b.B with this card and to the adapter's setItemClickListener.
        b.B(this, clickListener);
        adapter.setItemClickListener(clickListener);
    }

    public void setData(List<ListItemData> data) {
        adapter.setItems(data);
    }

    @Override
    protected void viewInflated(View v, String inflaterService, AttributeSet attrs) {
        recyclerView = v.findViewById(2131365691);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        // The adapter starts with an empty list until setData supplies items.
        adapter = new InfoListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }
}
