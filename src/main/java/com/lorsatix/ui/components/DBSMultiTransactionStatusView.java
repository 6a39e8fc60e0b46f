/*
 * Shows a status header (title, subtitle, image) above a RecyclerView list of StatusItem rows,
 * using the layout returned by provideLayoutId. viewInflated looks up these views and attaches a
 * new ItemsAdapter. The setters then write to the found views, and setItems passes the list to
 * that adapter, so all of them need viewInflated to have run first.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ItemsAdapter;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StatusItem;
import com.lorsatix.ui.BaseLayoutView;

import java.util.List;

public class DBSMultiTransactionStatusView extends BaseLayoutView
{
    private TextView titleTv;
    private TextView subTitleTV;
    private ImageView imageView;
    private RecyclerView recyclerView;
    private ItemsAdapter adapter;
    private View headerContainer;

    public DBSMultiTransactionStatusView(@NonNull Context context)
    {
        super(context);
    }

    public DBSMultiTransactionStatusView(@NonNull Context context, @Nullable  AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DBSMultiTransactionStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayoutId(String customViewId)
    {
        return LayoutIds6.layoutMultiTransactionStatus;
    }

    @Override
    protected void viewInflated(View view, String customViewId, AttributeSet attrs)
    {
        recyclerView = (view.findViewById(ResourceIds.statusRecyclerView));
        // The adapter is created even when the layout has no recycler view, so setItems still has
        // an adapter to update.
        adapter = new ItemsAdapter();
        if (recyclerView != null)
        {
            recyclerView.setAdapter(adapter);
        }

        titleTv = (view.findViewById(ResourceIds.statusTitle));
        subTitleTV = (view.findViewById(ResourceIds.statusSubTitle));
        imageView = (view.findViewById(ResourceIds.statusImage));
        headerContainer = view.findViewById(ResourceIds.statusHeaderContainer);
    }

    public void setTitle(String title)
    {
        titleTv.setText(title);
    }

    public void setTitleColor(int color)
    {
        titleTv.setTextColor(color);
    }

    public void setSubTitle(String subTitle)
    {
        subTitleTV.setText(subTitle);
    }

    public void setSubTitleColor(int color)
    {
        subTitleTV.setTextColor(color);
    }

    public void setImage(int imgId)
    {
        imageView.setImageResource(imgId);
    }

    public void setHeaderVisible(Boolean isVisible)
    {
        // GONE rather than INVISIBLE, so a hidden header takes no space; isVisible is unboxed
        // here, so it must be non-null.
        headerContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }


    public void setItems(List<StatusItem> items)
    {
        // Replaces the list's content through the adapter created in viewInflated.
        adapter.updateItems(items);
    }
}
