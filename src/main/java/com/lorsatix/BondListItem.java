/*
 * Mutable row holder pairing a header string, an int view type and a BondProduct; accessors do no
 * checks, so unset fields stay null or 0.
 */
package com.lorsatix;

public class BondListItem  {

    private String header;
    private int ViewType;

    private BondProduct bondProduct;

    public BondProduct getBondProduct() {
        return bondProduct;
    }

    public String getHeader() {
        return header;
    }
    public int getViewType() {
        return ViewType;
    }

    public void setBondProduct(BondProduct bondProduct) {
        this.bondProduct = bondProduct;
    }

    public void setHeader(String header) {
        this.header = header;
    }
    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
