/*
 * A layout view that turns a flat list of detail items into rows of one or two columns and shows
 * them in a non-scrolling vertical RecyclerView. viewInflated reads text styles and a background
 * colour from XML attributes, and the adapter applies those styles to every cell. setData pairs
 * the items into rows with buildRowItems and attaches a fresh adapter. Each row's left item
 * chooses which of three row layouts is inflated.
 */
package com.oblalio.dbsunittrustlanding.funddetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.funddetail.model.DetailViewItem;
import com.lorsatix.ui.BaseLayoutView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class DBSDetailView extends BaseLayoutView {

    private RecyclerView detailsRecyclerView;
    /**
     * Style resource ids and the background colour come from the styleable attributes in
     * viewInflated. If no attributes were read they stay 0, which setData treats as no style.
     */
    int itemTitleStyle, itemValueStyle, itemSubValueStyle, itemSubValue2Style , layoutBgColor;

    public DBSDetailView(Context context) {
        this(context, null);
    }

    public DBSDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBSDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayoutId(String layoutName) {
        // Ignores layoutName; this view always inflates the same layout.
        return R.layout.utlanding_layout_detail_view;
    }

    @Override
    protected void viewInflated(View view, String layoutName, AttributeSet attrs) {
        TypedArray styledAttributes =
                view.getContext().obtainStyledAttributes(attrs, R.styleable.DBSDetailView);
        detailsRecyclerView = view.findViewById(R.id.rv_detail_view);
        LinearLayout detailView = view.findViewById(R.id.layout_detail_view);
        detailsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off by default so the list scrolls with its parent.
        detailsRecyclerView.setNestedScrollingEnabled(false);
        if (styledAttributes != null) {
            itemTitleStyle = styledAttributes.getResourceId(R.styleable.DBSDetailView_itemTitleStyle, R.style.Regular_B12_14sp);
            itemValueStyle = styledAttributes.getResourceId(R.styleable.DBSDetailView_itemValueStyle, R.style.Regular_B1_16sp);
            itemSubValueStyle = styledAttributes.getResourceId(R.styleable.DBSDetailView_itemSubValueStyle, R.style.Regular_B12_12sp);
            itemSubValue2Style = styledAttributes.getResourceId(R.styleable.DBSDetailView_itemSubValue2Style, R.style.Regular_B5_12sp);
            // The background defaults to the white resource when the attribute is absent.
            layoutBgColor = styledAttributes.getColor(R.styleable.DBSDetailView_detailBackgroundColorAttr, getResources().getColor(R.color.utlanding_white));
            styledAttributes.recycle();
        }
        // A colour of 0 leaves the layout's own background in place.
        if (layoutBgColor != 0)
            detailView.setBackgroundColor(layoutBgColor);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Forwards to the list rather than this container, and depends on viewInflated having
        // already set detailsRecyclerView.
        detailsRecyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * Holds one row. The left cell is never null in rows built by buildRowItems; the right cell is
     * null for full-width or unpaired items.
     */
    private class DetailViewRowItem {
        private DetailViewItem detailViewItemLeft, detailViewItemRight;

        DetailViewItem getDetailViewItemLeft() {
            return detailViewItemLeft;
        }

        DetailViewItem getDetailViewItemRight() {
            return detailViewItemRight;
        }

        void setDetailViewItemLeft(DetailViewItem detailViewItemLeft) {
            this.detailViewItemLeft = detailViewItemLeft;
        }

        DetailViewRowItem() {

        }

        DetailViewRowItem(DetailViewItem detailViewItemLeft, DetailViewItem detailViewItemRight) {
            this.detailViewItemLeft = detailViewItemLeft;
            this.detailViewItemRight = detailViewItemRight;
        }
    }

    /**
     * pair items into rows
     *
     * @param dataItems
     * @return List<DetailViewRowItem>
     */
    private List<DetailViewRowItem> buildRowItems(List<DetailViewItem> dataItems) {
        List<DetailViewRowItem> detailViewRowItems = new ArrayList<>();
        // Holds at most one pending left item waiting for a partner.
        DetailViewRowItem rowItem = new DetailViewRowItem();
        for (DetailViewItem currentItem : dataItems) {

            // this is required view , will take full row
            if ((currentItem.getDetailViewType() == DetailViewItem.DetailViewType.SINGLE_COLUMN) ||
                    (currentItem.getDetailViewType() == DetailViewItem.DetailViewType.SINGLE_WITH_THIRD_ROW)) {
                // if left is not empty, add it as single view
                if (rowItem.getDetailViewItemLeft() != null) {
                    // A pending item is flushed alone before a full-width item, so the list order
                    // is kept.
                    detailViewRowItems.add(new DetailViewRowItem(rowItem.getDetailViewItemLeft(), null));
                    rowItem = new DetailViewRowItem();
                }
                // add row item in continuation with the last added view
                detailViewRowItems.add(new DetailViewRowItem(currentItem, null));
                continue;
            }

            // pair two single views into one row
            if (rowItem.getDetailViewItemLeft() == null) {
                // set left data
                rowItem.setDetailViewItemLeft(currentItem);
            } else if (rowItem.getDetailViewItemRight() == null) {
                // set right item details
                detailViewRowItems.add(new DetailViewRowItem(rowItem.getDetailViewItemLeft(), currentItem));
                rowItem = new DetailViewRowItem();
            }

        }

        // if left item is not empty add as single view
        if (rowItem.getDetailViewItemLeft() != null) {
            // An odd pairable item left over at the end becomes its own row.
            detailViewRowItems.add(new DetailViewRowItem(rowItem.getDetailViewItemLeft(), null));
        }
        return detailViewRowItems;
    }

    /**
     * @param detailViewItems items to show in the detail view
     */
    public void setData(List<DetailViewItem> detailViewItems) {
        DetailViewAdapter detailViewAdapter = new DetailViewAdapter(buildRowItems(detailViewItems));
        // A new adapter is built on each call, so earlier rows are replaced, not appended to.
        detailsRecyclerView.setHasFixedSize(true);
        detailsRecyclerView.setAdapter(detailViewAdapter);
    }

    /**
     * class to display details view items
     */
    private class DetailViewAdapter extends RecyclerView.Adapter<DetailViewAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<DetailViewRowItem> detailViewRowItems;

        public DetailViewAdapter(List<DetailViewRowItem> detailViewRowItems) {
            this.mInflater = LayoutInflater.from(getContext());
            this.detailViewRowItems = detailViewRowItems;
        }

        private void setData(DetailViewItem item, DBSTextView itemTitle, DBSTextView itemValue, DBSTextView itemSubValue
                , AppCompatImageView subIvLeftToValue, AppCompatImageView rightImageBtn) {
            // Empty or null text is shown as an empty string, which clears text left over from a
            // recycled holder.
            itemTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            TextViewCompat.setTextAppearance(
                    itemTitle, itemTitleStyle);
            itemValue.setText(TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
            // Tag items keep the value style set in their own layout. Other items use the item's
            // own appearance, or this view's value style when that is 0.
            if(item.getDetailViewType() != DetailViewItem.DetailViewType.SINGLE_WITH_TAG_ITEM) {
                TextViewCompat.setTextAppearance(itemValue,
                        item.getValueTextAppearance() != 0 ? item.getValueTextAppearance() : itemValueStyle);
            }
            // hides sub value by default
            itemSubValue.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getSubValue())) {
                itemSubValue.setText(item.getSubValue());
                itemSubValue.setVisibility(View.VISIBLE);
            }
            // Three-row items get the second sub-value style, other items except tags get the
            // default one, and tag items keep their layout's style.
            if(item.getDetailViewType() == DetailViewItem.DetailViewType.SINGLE_WITH_THIRD_ROW) {
                TextViewCompat.setTextAppearance(itemSubValue, itemSubValue2Style);
            }
            else if(item.getDetailViewType() != DetailViewItem.DetailViewType.SINGLE_WITH_TAG_ITEM) {
                TextViewCompat.setTextAppearance(itemSubValue, itemSubValueStyle);
            }
            // The icon views are optional, since layouts without these ids give null from
            // findViewById.
            if(subIvLeftToValue == null){
                return;
            }
            subIvLeftToValue.setVisibility(View.GONE);
            // Only visibility is driven by the icon id here; no image is set from it.
            if (item.getSubValueIcon() != 0) {
                subIvLeftToValue.setVisibility(View.VISIBLE);
            }
            // Right-column cells always pass null here, so only left cells handle the right-hand
            // icon button.
            if(rightImageBtn == null){
                return;
            }

            rightImageBtn.setVisibility(View.GONE);
            if (item.getSubTitleIcon() != 0) {
                rightImageBtn.setVisibility(View.VISIBLE);
                if (item.getOnClickListener() == null) {
                    // Clears any listener a recycled holder carried from an earlier item.
                    rightImageBtn.setOnClickListener(null);
                    return;
                }
                b.B( rightImageBtn , item.getOnClickListener());
            }
        }

        @Override
        public int getItemCount() {
            return detailViewRowItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Uses the left cell's type, which buildRowItems never leaves null, so a paired row
            // takes its layout from its first item.
            return detailViewRowItems.get(position).getDetailViewItemLeft().getDetailViewType().getType();
        }

        @Override
        public void onBindViewHolder(@NonNull DetailViewAdapter.ViewHolder holder, int position) {
            DetailViewRowItem rowItem = detailViewRowItems.get(position);

            DetailViewItem leftItem = rowItem.getDetailViewItemLeft();
            DetailViewItem rightItem = rowItem.getDetailViewItemRight();

            if (leftItem != null) {
                setData(leftItem, holder.leftItemTitle, holder.leftItemValue, holder.leftItemSubValue
                        , holder.leftItemIcon, holder.leftItemRightIcon);
            } else {
                // Unreachable for rows from buildRowItems, which always set a left cell.
                holder.leftItemLayout.setVisibility(View.GONE);
            }
            if (rightItem != null) {
                if (holder.rightItemLayout != null) {
                    // Shown again here because a recycled holder may have hidden it for a
                    // single-cell row.
                    holder.rightItemLayout.setVisibility(View.VISIBLE);
                }
                setData(rightItem, holder.rightItemTitle, holder.rightItemValue,
                        holder.rightItemSubValue, holder.rightItemIcon, null);
            } else if (holder.rightItemLayout != null) {
                holder.rightItemLayout.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public DetailViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DetailViewItem.DetailViewType viewDataType =
                    DetailViewItem.DetailViewType.get(viewType);
            switch (viewDataType) {
                case SINGLE_WITH_THIRD_ROW:
                    View viewThreeRow = mInflater.inflate(R.layout.utlanding_item_detail_view_three_row, parent, false);
                    return new ViewHolder(viewThreeRow);
                case SINGLE_WITH_TAG_ITEM:
                    View viewTagItem = mInflater.inflate(R.layout.utlanding_item_detail_view_tag_item, parent, false);
                    return new ViewHolder(viewTagItem);
                default:
                    View view = mInflater.inflate(R.layout.utlanding_item_detail_view, parent, false);
                    return new ViewHolder(view);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            // left view
            DBSTextView leftItemTitle, leftItemValue, leftItemSubValue;
            AppCompatImageView leftItemIcon, leftItemRightIcon;
            View leftItemLayout;

            // right view
            View rightItemLayout;
            DBSTextView rightItemTitle, rightItemValue, rightItemSubValue;
            AppCompatImageView rightItemIcon;

            /**
             * Every lookup may return null when the inflated row layout lacks that id, which is
             * why binding checks the right layout and the icons.
             */
            ViewHolder(View itemView) {
                super(itemView);
                leftItemLayout = itemView.findViewById(R.id.ll_detail_view_left);
                leftItemTitle = itemView.findViewById(R.id.tv_detail_title_left);
                leftItemValue = itemView.findViewById(R.id.tv_detail_value_left);
                leftItemSubValue = itemView.findViewById(R.id.tv_detail_sub_value_left);
                leftItemIcon = itemView.findViewById(R.id.iv_detail_icon_left);
                leftItemRightIcon = itemView.findViewById(R.id.iv_detail_left_icon_right);

                rightItemLayout = itemView.findViewById(R.id.ll_detail_view_right);
                rightItemTitle = itemView.findViewById(R.id.tv_detail_title_right);
                rightItemValue = itemView.findViewById(R.id.tv_detail_value_right);
                rightItemSubValue = itemView.findViewById(R.id.tv_detail_sub_value_right);
                rightItemIcon = itemView.findViewById(R.id.iv_detail_icon_right);
            }
        }
    }
}
