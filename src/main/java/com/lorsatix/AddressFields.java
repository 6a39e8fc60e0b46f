package com.lorsatix;

/**
 * The personal and address fields of a reviewed eKTP, as the address check compares them with
 * the OCR values.
 */
public interface AddressFields {
    String getBirthPlace();

    String getBirthDate();

    String getGender();

    String getReligion();

    String getMaritalStatus();

    String getAddressLine();

    /** The RT part of the address. */
    String getStreet();

    /** The RW part of the address. */
    String getCluster();

    String getProvince();

    String getCityName();

    String getDistrict();

    String getSubDistrict();
}
