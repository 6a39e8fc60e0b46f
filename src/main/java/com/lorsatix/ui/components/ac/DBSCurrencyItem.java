/*
 * Renders one currency row under an expanded account row. bind looks up five child views in the
 * layoutCurrency layout and fills them from the DbsCurrency. It hands B a lambda that dispatches a
 * CurrencyClick carrying the bound position, the currency and its owning account.
 */
package com.lorsatix.ui.components.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.lorsatix.BankAccount;
import com.lorsatix.DbsCurrency;
import com.lorsatix.FlagEmojiUtils;
import com.lorsatix.GroupieViewHolder;
import com.lorsatix.LayoutIds6;
import com.lorsatix.MarkerInterface2;
import com.lorsatix.ResourceIds;
import com.lorsatix.ResultCallback6;
import com.lorsatix.ui.multiadapter.BaseItem;

/**
 * list of currencies are shown as collapse
 */
public class DBSCurrencyItem extends BaseItem {

    /**
     * Both fields are final and set only in the constructor, so showing different data means
     * building a new item.
     */
    final DbsCurrency currency;
    final BankAccount account;

    DBSCurrencyItem(DbsCurrency currency, BankAccount account, ResultCallback6 mDispatcher) {
        this.currency = currency;
        this.account = account;
        this.mDispatcher = mDispatcher;
    }

    @Override
    public int getLayout() {
        return LayoutIds6.layoutCurrency;
    }

    public void bind(@NonNull GroupieViewHolder holder, int position) {
        View itemView = holder.getItemView();
        EmojiAppCompatTextView nationFlag = itemView.findViewById(ResourceIds.currencyFlag);
        TextView currencyName = itemView.findViewById(ResourceIds.currencyName);
        TextView currencyPrefix = itemView.findViewById(ResourceIds.currencyPrefix);
        TextView currencyAmount = itemView.findViewById(ResourceIds.currencyAmount);
        ImageView selectedMarker = itemView.findViewById(ResourceIds.currencySelectedMarker);

        // The currency code feeds the flag, name and prefix views alike; FlagEmojiUtils turns it
        // into the text for the emoji-capable flag view.
        nationFlag.setText(FlagEmojiUtils.toFlagEmoji(currency.getCode()));
        currencyName.setText(currency.getCode());
        currencyPrefix.setText(currency.getCode());
        currencyAmount.setText(String.valueOf(currency.getAmount()));
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
        // line up the same.
        selectedMarker.setVisibility(currency.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The position is captured from this bind call, so the CurrencyClick reports the row's
        // position as of binding, not as of the tap.
        com.appdynamics.eumagent.runtime.b.B(itemView, v -> dispatch(new CurrencyClick(position, currency, account)));
    }

    /**
     * Event payload for a currency row tap; its package-private fields are assigned only in the
     * constructor.
     */
    static class CurrencyClick implements MarkerInterface2 {
        int position;
        DbsCurrency currency;
        BankAccount account;

        CurrencyClick(int position, DbsCurrency currency, BankAccount account) {
            this.position = position;
            this.currency = currency;
            this.account = account;
        }
    }
}
