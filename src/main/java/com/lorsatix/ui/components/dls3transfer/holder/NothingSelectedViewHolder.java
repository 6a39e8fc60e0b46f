/*
 * Holds references to the child views of an inflated layout: an add icon, three divider views, a
 * text view and a right-side icon. The constructor looks each one up once in the passed root view,
 * and callers then read or replace them through plain getters and setters; no other state is kept.
 */
package com.lorsatix.ui.components.dls3transfer.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.ResourceIds;

public class NothingSelectedViewHolder {

    private AppCompatImageView addIcon;
    private View dividerFull;
    private View dividerHalf;
    private View quarterDivider;
    private AppCompatTextView selectedText;
    private AppCompatImageView toSectionRightIcon;

    /**
     * v must be a view whose subtree contains these ids, because findViewById searches v and its
     * descendants and returns null for an id it cannot find, leaving that field null instead of
     * throwing.
     */
    public NothingSelectedViewHolder(View v) {
        addIcon = v.findViewById(ResourceIds.nothingSelectedAddIcon);
        dividerHalf = v.findViewById(ResourceIds.nothingSelectedDividerHalf);
        dividerFull = v.findViewById(ResourceIds.nothingSelectedDividerFull);
        quarterDivider = v.findViewById(ResourceIds.nothingSelectedQuarterDivider);
        selectedText = v.findViewById(ResourceIds.nothingSelectedText);
        toSectionRightIcon = v.findViewById(ResourceIds.nothingSelectedToSectionRightIcon);
    }

    public AppCompatImageView getAddIcon() {
        return addIcon;
    }

    public View getDividerFull() {
        return dividerFull;
    }

    public View getDividerHalf() {
        return dividerHalf;
    }

    public View getQuarterDivider() {
        return quarterDivider;
    }

    public AppCompatTextView getSelectedText() {
        return selectedText;
    }

    public AppCompatImageView getToSectionRightIcon() {
        return toSectionRightIcon;
    }

    /**
     * Setters only swap the stored reference; they neither attach the new view to any layout nor
     * remove the old one, so this holder and the view tree can diverge.
     */
    public void setAddIcon(AppCompatImageView addIcon) {
        this.addIcon = addIcon;
    }

    public void setDividerFull(View dividerFull) {
        this.dividerFull = dividerFull;
    }

    public void setDividerHalf(View dividerHalf) {
        this.dividerHalf = dividerHalf;
    }

    public void setQuarterDivider(View quarterDivider) {
        this.quarterDivider = quarterDivider;
    }

    public void setSelectedText(AppCompatTextView selectedText) {
        this.selectedText = selectedText;
    }

    public void setToSectionRightIcon(AppCompatImageView toSectionRightIcon) {
        this.toSectionRightIcon = toSectionRightIcon;
    }

}
