package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferGlideModule;

/**
 * The repository's static look-ups that the NPWP screens call: the address of the NPWP tooltip page
 * that their web views load.
 */
public final class DigibankRepositoryImpl {

    private DigibankRepositoryImpl() {
    }

    public static String getToolTipUrl() {
        // No file shows the tooltip page's address: a setting, defaulting to a page under the services' base URL.
        return System.getProperty("dbid.tooltip.url", new OfferGlideModule().buildBaseUrl(true) + "tooltip");
    }
}
