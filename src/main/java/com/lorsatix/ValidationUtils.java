package com.lorsatix;

/**
 * The input checks and length caps of ValidationUtils2, with the caps of the address parts that
 * the loan address screens use. A street without a block name takes the whole address line; a
 * district is capped like a city.
 */
public class ValidationUtils extends ValidationUtils2 {
    public static int MAX_STREET_ADDRESS_LENGTH = MAX_ADDRESS_LENGTH;
    public static int MAX_HOUSE_NUMBER_LENGTH = MAX_ADDRESS_LENGTH;
    public static int MAX_DISTRICT_LENGTH = MAX_CITY_LENGTH;
    public static int MAX_FULL_ADDRESS_LENGTH = MAX_ADDRESS_LENGTH;
}
