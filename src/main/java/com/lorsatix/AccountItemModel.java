/*
 * Holds the display data for one account row in a grouped list: getter and setter pairs store
 * texts, flags, a card, a snippet model and the child AccountInfo2 entries. viewType derives the
 * row layout from the size of the child list. isCollapsed starts true, so a new item reports
 * collapsed until setCollapsed(false) is called. No setter validates or copies its argument, so
 * callers fill the item through the setters before anything reads it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardsResponse;

import java.util.List;

/**
 * The generic argument ties the TypedListItem contract to AccountInfo2, the same type held in the
 * child list.
 */
public class AccountItemModel implements TypedListItem<AccountInfo2> {

    /**
     * Starts true and changes only through setCollapsed; nothing in this class toggles it.
     */
    private boolean isCollapsed = true;

    /**
     * All of these strings start null and are only assigned by their setters, so a getter returns
     * null for any field that was never set.
     */
    private String title, accountNumber, accountName, acctStatus, balance, descritpionText, snippetEventType,
            snippetEventCTA, acctType, currencyType, productCode, offerCode, unMaskedAccountNumber,
            prodType, balanceLbl;
    private boolean isSnippetAvailable, emptyState;
    private SectionType sectionType;
    /**
     * Package-private rather than private, so classes in this package can read or replace the
     * children directly, bypassing setChildModels.
     */
    List<AccountInfo2> childModels;
    private CardsResponse.CardList card;
    private int accountMarkerImageColor;
    private int accountImage;
    private SnippetModel dbsSnippetModel;

    public int getAccountImage() {
        return accountImage;
    }

    public void setAccountImage(int accountImage) {
        this.accountImage = accountImage;
    }

    public int getAccountMarkerImageColor() {
        return accountMarkerImageColor;
    }

    public void setAccountMarkerImageColor(int accountMarkerImageColor) {
        this.accountMarkerImageColor = accountMarkerImageColor;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAcctStatus() {
        return acctStatus;
    }

    public void setAcctStatus(String acctStatus) {
        this.acctStatus = acctStatus;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }


    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalanceLbl() {
        return balanceLbl;
    }

    public void setBalanceLbl(String balanceLbl) {
        this.balanceLbl = balanceLbl;
    }


    public CardsResponse.CardList getCard() {
        return card;
    }

    public void setCard(CardsResponse.CardList card) {
        this.card = card;
    }

    /**
     * Indexes straight into the child list: a null list throws NullPointerException, and a
     * position outside 0 to size minus 1 throws from List.get.
     */
    public AccountInfo2 getChildAtPosition(int childElementPosition) {
        return childModels.get(childElementPosition);
    }

    /**
     * Returns the same list object that was stored, not a copy, so changes made through it are
     * seen by viewType and getChildAtPosition.
     */
    public List<AccountInfo2> getChildList() {
        return childModels;
    }

    public void setChildModels(List<AccountInfo2> childModels) {
        this.childModels = childModels;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public SnippetModel getDbsSnippetModel() {
        return dbsSnippetModel;

    }

    public void setDbsSnippetModel(SnippetModel dbsSnippetModel) {
        this.dbsSnippetModel = dbsSnippetModel;
    }

    public String getDescritpionText() {
        return descritpionText;
    }

    public void setDescritpionText(String descritpionText) {
        this.descritpionText = descritpionText;
    }


    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public SectionType getSectionType() {
        return sectionType;
    }

    public void setSectionType(SectionType sectionType) {
        this.sectionType = sectionType;
    }


    public String getSnippetEventCTA() {
        return snippetEventCTA;
    }

    public void setSnippetEventCTA(String snippetEventCTA) {
        this.snippetEventCTA = snippetEventCTA;
    }


    public String getSnippetEventType() {
        return snippetEventType;
    }

    public void setSnippetEventType(String snippetEventType) {
        this.snippetEventType = snippetEventType;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public boolean isEmptyState() {
        return emptyState;
    }

    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
    }


    public boolean isSnippetAvailable() {
        return isSnippetAvailable;
    }

    public void setSnippetAvailable(boolean snippetAvailable) {
        isSnippetAvailable = snippetAvailable;
    }

    public String getUnMaskedAccountNumber() {
        return unMaskedAccountNumber;
    }

    public void setUnMaskedAccountNumber(String unMaskedAccountNumber) {
        this.unMaskedAccountNumber = unMaskedAccountNumber;
    }

    @Override
    public int viewType() {
        // viewType reads the children through the getter, so it uses whatever list setChildModels
        // last stored.
        List<AccountInfo2> childList = getChildList();
        // Picks layout 1 only when there are at least two children; a null list gives 0, one child
        // gives 0 and three children give 1.
        return childList != null && childList.size() > 1 ? 1 : 0;

    }


}
