package com.lorsatix;

/**
 * The e-KTP data the customer reviewed, sent for the savings account opening review as the
 * request's customerData.
 */
public class CasaEktpRequestData extends CustomerDataModel {
}
