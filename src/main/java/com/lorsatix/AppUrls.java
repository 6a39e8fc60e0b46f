/*
 * Two public static, non-final URL strings: a maps API host and a terms page.
 */
package com.lorsatix;

public class AppUrls {

    public static String mapsBaseUrl = "https://maps.googleapis.com";
    public static String paymentAppsTncUrl = "https://www.bank.example/id/id/tnc/payment-apps.page";


}
