/*
 * Data holder for one detail row: a title, a value, an optional sub value, icons, a text style, a
 * click handler and a DetailViewType layout kind. Only the title, value and click listener have
 * setters here. The other fields keep their Java defaults, null or 0, unless set some other way.
 */
package com.oblalio.dbsunittrustlanding.funddetail.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DetailViewItem {

    public enum DetailViewType{
        SINGLE_COLUMN(1),
        TWO_COLUMN(2),
        SINGLE_WITH_THIRD_ROW(3),
        SINGLE_WITH_TAG_ITEM(4);


        /**
         * Lookup from number to constant, filled once in the static block and then wrapped
         * read-only, so get always sees the full, fixed set.
         */
        private static Map<Integer, DetailViewType> values = new ConcurrentHashMap<>();

        static {
            for (DetailViewType detailViewType : values()) {
                values.put(detailViewType.getType(),detailViewType);
            }
            values = Collections.unmodifiableMap(values);
        }

        int type;

        DetailViewType(int type) {
            this.type = type;
        }

        public int getType(){
            return type;
        }

        /**
         * Returns null for a number with no matching constant, such as 0 or 5.
         */
        public static DetailViewType get(int type){
            return values.get(type);
        }

    }


    private String title;
    private String value;
    private String subValue;
    private View.OnClickListener onClickListener;
    private DetailViewType detailViewType;
    /**
     * The drawable and style fields are 0 when unset, which is Android's value for no resource.
     */
    @DrawableRes
    private int subTitleIcon;
    @DrawableRes
    private int subValueIcon;
    @StyleRes
    private int valueTextAppearance;

    public DetailViewType getDetailViewType() {
        return detailViewType;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getSubTitleIcon() {
        return subTitleIcon;
    }

    public String getSubValue() {
        return subValue;
    }

    public int getSubValueIcon() {
        return subValueIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getValueTextAppearance() {
        return valueTextAppearance;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
