/*
 * Builds list rows for bank accounts. The nested factory returns a plain DBSAccountInfoItem for an
 * account without currencies. For an account with currencies it returns an ExpandableGroup headed
 * by that item, with one DBSCurrencyItem child per currency. bind needs setExpandableGroup to have
 * run first for the expand path; while group is null, a tap dispatches a DBSAccountClick carrying
 * the account.
 */
package com.lorsatix.ui.components.ac;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.BankAccount;
import com.lorsatix.DbsCurrency;
import com.lorsatix.DrawableIds2;
import com.lorsatix.ExpandableGroup;
import com.lorsatix.ExpandableHeader;
import com.lorsatix.GroupDataSource;
import com.lorsatix.GroupieViewHolder;
import com.lorsatix.LayoutIds6;
import com.lorsatix.MarkerInterface2;
import com.lorsatix.ResultCallback6;
import com.lorsatix.ui.components.DBSAccountInfoListItemView;
import com.lorsatix.ui.multiadapter.BaseItem;
import com.lorsatix.ui.multiadapter.MultiItemFactory;

public class DBSAccountInfoItem extends BaseItem implements ExpandableHeader {
    private final BankAccount account;
    /**
     * Null until setExpandableGroup runs, and bind checks it before use, so an item that never
     * received a group always takes the click-dispatch path.
     */
    private ExpandableGroup group;

    /**
     * Package-private and built by DBSAccountItemFactory; the dispatcher goes into the inherited
     * mDispatcher field.
     */
    DBSAccountInfoItem(BankAccount account, ResultCallback6 mDispatcher) {
        this.account = account;
        this.mDispatcher = mDispatcher;
    }

    public void bind(@NonNull GroupieViewHolder holder, int position) {
        DBSAccountInfoListItemView itemView = (DBSAccountInfoListItemView) holder.getItemView();
        itemView.setAccountDetails(account);

        // accounts with currencies expand and collapse their currency list, the others dispatch a click
        if(group != null && account.hasCurrencies()) {
            itemView.setRightNavImage(DrawableIds2.rightNavArrow);
            // Sets the arrow to the group's current state on every bind: 0 degrees when expanded,
            // -90 when collapsed. A reused view therefore never keeps an angle from a previous
            // row.
            itemView.getRightNavImageView().animate().rotation(group.isExpanded() ? 0 : -90).start();
            com.appdynamics.eumagent.runtime.b.B(itemView, v -> {
                // The angle is read before toggleExpanded flips the state, so it is the angle of
                // the state being entered: an expanded group animates to -90 and a collapsed one
                // to 0.
                itemView.getRightNavImageView().animate().rotation(group.isExpanded() ? -90 : 0).start();
                group.toggleExpanded();
            });
        } else {
            com.appdynamics.eumagent.runtime.b.B(itemView, v -> dispatch(new DBSAccountClick(account)));
        }
    }

    @Override
    public int getLayout() {
        return LayoutIds6.layoutAccountInfo;
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup group) {
        this.group = group;
    }

    /**
     * account with drill list
     */
    static class DBSAccountItemFactory extends MultiItemFactory<BankAccount> {

        DBSAccountItemFactory() {
            super(BankAccount.class);
        }

        @Override
        public GroupDataSource create(BankAccount model, @Nullable ResultCallback6 mDispatcher) {
            DBSAccountInfoItem dbsAccountInfoItem = new DBSAccountInfoItem(model, mDispatcher);
            // For accounts with currencies, the group is returned instead of the item. The adapter
            // then gets the header followed by one DBSCurrencyItem per currency, in getCurrencies
            // order, all sharing the same dispatcher.
            if(model.hasCurrencies()) {
                ExpandableGroup group = new ExpandableGroup(dbsAccountInfoItem);
                for(DbsCurrency currency : model.getCurrencies()) {
                    group.add(new DBSCurrencyItem(currency, model, mDispatcher));
                }
                return group;
            }
            return dbsAccountInfoItem;
        }
    }

    /**
     * dispatched on whole account click
     */
    static class DBSAccountClick implements MarkerInterface2 {

        /**
         * Package-private and not final; holds the account whose row was tapped.
         */
        BankAccount account;

        DBSAccountClick(BankAccount account) {
            this.account = account;
        }
    }
}
