package com.lorsatix;

/**
 * Row clicks of the bond purchase list (PurchaseBondsAdapter).
 */
public interface BondItemClickListener extends OnItemClickListener2 {
}
