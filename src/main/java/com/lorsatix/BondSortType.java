package com.lorsatix;

/**
 * The sort orders of the bond list, in the order the sort sheet offers them. The first one is the
 * unsorted (by name) state; the first three apply to the primary offers as well.
 */
public enum BondSortType {
    BOND_NAME,
    LOW_OFFER_PRICE,
    HIGH_OFFER_PRICE,
    LOW_YTM,
    HIGH_YTM,
    LOWEST_COUPON,
    HIGH_COUPON
}
