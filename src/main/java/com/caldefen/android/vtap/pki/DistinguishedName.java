package com.caldefen.android.vtap.pki;

/**
 * Subject of a certificate signing request. The common name is given when the request is made
 * (user id, device id or token serial), the other fields are set once by the caller.
 */
public class DistinguishedName {

    private String country;
    private String stateName;
    private String localityName;
    private String organizationName;
    private String organizationUnit;
    private String emailAddress;

    public DistinguishedName(String country, String stateName, String localityName,
                             String organizationName, String organizationUnit, String emailAddress) {
        this.country = country;
        this.stateName = stateName;
        this.localityName = localityName;
        this.organizationName = organizationName;
        this.organizationUnit = organizationUnit;
        this.emailAddress = emailAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getStateName() {
        return stateName;
    }

    public String getLocalityName() {
        return localityName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /** The subject in X.500 form, with commonName as CN. */
    public String toString(String commonName) {
        return "CN=" + commonName
                + ", OU=" + organizationUnit
                + ", O=" + organizationName
                + ", L=" + localityName
                + ", ST=" + stateName
                + ", C=" + country
                + ", EMAILADDRESS=" + emailAddress;
    }
}
