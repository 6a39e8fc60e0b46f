/*
 * A plain holder for one entry of an account list: a header flag, a title, a currency, an
 * available amount kept as text, one account detail, a list of child account details and a
 * separator flag. It does no checks or formatting, and every field is set and read through plain
 * accessors.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountListItem {

    private boolean isHeader;
    private String title;
    private String currency;
    private String availableAmount;
    /**
     * Holds -1 until setSelectedChildPosition replaces it. There is no range check, so any int is
     * stored.
     */
    private int selectedChildPosition = -1;
    private OtherAccountsResponse.AcctDetl accountDetail;
    /**
     * Created empty together with the item, and there is no setter for it, so getChildAccountList
     * never returns null.
     */
    private List<OtherAccountsResponse.AcctDetl> childAccountList = new ArrayList<>();
    private boolean isOtherAccountSeparatorVisible;

    public OtherAccountsResponse.AcctDetl getAccountDetail() {
        return accountDetail;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds become part of this item.
     */
    public List<OtherAccountsResponse.AcctDetl> getChildAccountList() {
        return childAccountList;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setAccountDetail(OtherAccountsResponse.AcctDetl accountDetail) {
        this.accountDetail = accountDetail;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setSelectedChildPosition(int selectedChildPosition) {
        this.selectedChildPosition = selectedChildPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOtherAccountSeparatorVisible() {
        return isOtherAccountSeparatorVisible;
    }

    public void setOtherAccountSeparatorVisible(boolean otherAccountSeparatorVisible) {
        isOtherAccountSeparatorVisible = otherAccountSeparatorVisible;
    }
}
