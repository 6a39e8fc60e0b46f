/*
 * Holds one header row's data: a name, a child count, an image resource and a last-header flag.
 * All four are set only in the constructor and returned unchanged by the ParentHeaderItem
 * overrides.
 */
package com.lorsatix;

public class AccountRecipientParentItem extends ParentHeaderItem {

    private String accountRecipientParentName;
    private int accountRecipientsCount;
    private int imageRes;
    private boolean isLastHeaderItem;

    public AccountRecipientParentItem(String accountRecipientParentName, int accountRecipientsCount, int imageRes, boolean isLastHeaderItem) {
        // Every instance passes the same fixed value 1000 to the ParentHeaderItem constructor.
        super(1000);
        this.accountRecipientParentName = accountRecipientParentName;
        this.accountRecipientsCount = accountRecipientsCount;
        this.imageRes = imageRes;
        this.isLastHeaderItem = isLastHeaderItem;
    }

    @Override
    public String accountrecipientParentName() {
        return accountRecipientParentName;
    }

    @Override
    public int getChildItemsCount() {
        return accountRecipientsCount;
    }

    @Override
    public int getParentImage() {
        return imageRes;
    }

    @Override
    public boolean isLastHeaderItem() {
        return isLastHeaderItem;
    }


}
