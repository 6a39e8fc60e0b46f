package com.lorsatix;

/**
 * One invoice row of an overseas transfer: its title ("Invoice number 1", ...), the invoice number
 * and amount the user typed, and the row's error flags. The adapter writes every keystroke back
 * into the entry.
 */
public class InvoiceEntry {
    private final String titleText;
    private String invoiceNumber;
    private String invoiceAmount;
    private boolean isError;
    private boolean clearAllError;

    public InvoiceEntry(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public boolean isError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public boolean isClearAllError() {
        return clearAllError;
    }

    public void setClearAllError(boolean clearAllError) {
        this.clearAllError = clearAllError;
    }
}
