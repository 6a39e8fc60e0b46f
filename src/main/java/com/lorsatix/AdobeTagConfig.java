/*
 * Model that holds one string key, read and written through a plain getter and setter pair.
 */
package com.lorsatix;

public class AdobeTagConfig extends BaseModel {

    private String adobeTagKey;

    public String getAdobeTagKey() {
        return adobeTagKey;
    }

    public void setAdobeTagKey(String adobeTagKey) {
        this.adobeTagKey = adobeTagKey;
    }
}
