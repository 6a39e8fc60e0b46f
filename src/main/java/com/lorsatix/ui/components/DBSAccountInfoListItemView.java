package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorsatix.BankAccount;

/**
 * Account row of the account info list (DBSAccountInfoItem): an account view showing a bank
 * account's name, number, currency and balance, with the row's navigation image on its right.
 */
public class DBSAccountInfoListItemView extends DBSAccountView {

    public DBSAccountInfoListItemView(@NonNull Context context) {
        super(context);
    }

    public DBSAccountInfoListItemView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setAccountDetails(BankAccount account) {
        setAccountType(account.getAccountName());
        setAccountNumber(account.getAccountNumber());
        setCurrencyName(account.getCurrency());
        setAmount(account.getAccountBalance());
        setBalanceLabel(account.getBalanceLabel());
    }

    public void setRightNavImage(int drawableId) {
        setRightImage(drawableId);
    }

    public AppCompatImageView getRightNavImageView() {
        return getRightImage();
    }
}
