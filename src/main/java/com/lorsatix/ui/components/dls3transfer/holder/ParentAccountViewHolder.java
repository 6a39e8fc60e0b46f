/*
 * Caches references to thirteen child views of an inflated layout: title, subtitle, description,
 * currency and balance texts, right and selected icons, three dividers, a card, an avatar and the
 * main layout. The constructor resolves all of them once from the given root, so later code can
 * update them through the getters without searching the view tree again. Setters replace the
 * stored references, and no other state or behaviour is kept.
 */
package com.lorsatix.ui.components.dls3transfer.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.lorsatix.ResourceIds;
import com.lorsatix.ui.components.DBSAvatarView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ParentAccountViewHolder {
    /**
     * Each field starts null and is assigned in the constructor; the declared types must match the
     * widgets the layout uses for each id, since findViewById's generic result is cast to the
     * field type on assignment and a mismatch throws ClassCastException during construction.
     */
    private RelativeLayout mainLayout;
    private DBSTextView txtTitle;
    private DBSTextView txtSubTitle;
    private DBSTextView txtDescription;
    private AppCompatImageView rightIcon;
    private View dividerHalf;
    private View dividerFull;
    private View dividerBig;
    private DBSTextView currencyText;
    private DBSTextView balanceText;
    private AppCompatImageView selectedIcon;
    private CardView cardView;
    private DBSAvatarView dbsAvatarView;

    /**
     * Every lookup runs against v and its descendants, so v must be the root that holds these ids;
     * an id absent from that subtree leaves its field null.
     */
    public ParentAccountViewHolder(Context context, View v) {
        // Get Views references
        mainLayout = v.findViewById(ResourceIds.parentAccountMainLayout);
        // Title, subtitle and description are typed DBSTextView, so the layout must declare that
        // class or a subclass for these three ids.
        txtTitle = v.findViewById(ResourceIds.parentAccountTitle);
        txtSubTitle = v.findViewById(ResourceIds.parentAccountSubTitle);
        txtDescription = v.findViewById(ResourceIds.parentAccountDescription);
        rightIcon = v.findViewById(ResourceIds.parentAccountRightIcon);
        dividerHalf = v.findViewById(ResourceIds.parentAccountDividerHalf);
        dividerFull = v.findViewById(ResourceIds.parentAccountDividerFull);
        dividerBig = v.findViewById(ResourceIds.parentAccountDividerBig);
        currencyText = v.findViewById(ResourceIds.parentAccountCurrencyText);
        balanceText = v.findViewById(ResourceIds.parentAccountBalanceText);
        selectedIcon = v.findViewById(ResourceIds.parentAccountSelectedIcon);
        cardView = v.findViewById(ResourceIds.parentAccountCardView);
        dbsAvatarView = v.findViewById(ResourceIds.parentAccountAvatarView);
    }

    /**
     * Getters return the live view instances, so changes made through them appear on screen
     * directly; a field left null by a missing id is returned as null.
     */
    public DBSTextView getBalanceText() {
        return balanceText;
    }

    public CardView getCardView() {
        return cardView;
    }

    public DBSTextView getCurrencyText() {
        return currencyText;
    }

    public DBSAvatarView getDbsAvatarView() {
        return dbsAvatarView;
    }

    public View getDividerBig() {
        return dividerBig;
    }

    public View getDividerFull() {
        return dividerFull;
    }

    public View getDividerHalf() {
        return dividerHalf;
    }

    public RelativeLayout getMainLayout() {
        return mainLayout;
    }

    public AppCompatImageView getRightIcon() {
        return rightIcon;
    }

    public AppCompatImageView getSelectedIcon() {
        return selectedIcon;
    }

    public DBSTextView getTxtDescription() {
        return txtDescription;
    }

    public DBSTextView getTxtSubTitle() {
        return txtSubTitle;
    }

    public DBSTextView getTxtTitle() {
        return txtTitle;
    }

    /**
     * Setters overwrite only the cached reference: the old view stays in the hierarchy and the new
     * one is not attached, so later getter calls act on the new object.
     */
    public void setBalanceText(DBSTextView balanceText) {
        this.balanceText = balanceText;
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }

    public void setCurrencyText(DBSTextView currencyText) {
        this.currencyText = currencyText;
    }

    public void setDbsAvatarView(DBSAvatarView dbsAvatarView) {
        this.dbsAvatarView = dbsAvatarView;
    }

    public void setDividerBig(View dividerBig) {
        this.dividerBig = dividerBig;
    }

    public void setDividerFull(View dividerFull) {
        this.dividerFull = dividerFull;
    }

    public void setDividerHalf(View dividerHalf) {
        this.dividerHalf = dividerHalf;
    }

    public void setMainLayout(RelativeLayout mainLayout) {
        this.mainLayout = mainLayout;
    }

    public void setRightIcon(AppCompatImageView rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setSelectedIcon(AppCompatImageView selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setTxtDescription(DBSTextView txtDescription) {
        this.txtDescription = txtDescription;
    }

    public void setTxtSubTitle(DBSTextView txtSubTitle) {
        this.txtSubTitle = txtSubTitle;
    }

    /**
     * Like the other setters, this accepts null, after which getTxtTitle returns null.
     */
    public void setTxtTitle(DBSTextView txtTitle) {
        this.txtTitle = txtTitle;
    }
}
