package com.lorsatix;

public class QuotaInfo {

    private String header;
    private String subHeader;
    private String remainingQuota;
    private String maxQuota;
    private int leftDrawableId;
    private int progressColorId;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public String getRemainingQuota() {
        return remainingQuota;
    }

    public void setRemainingQuota(String remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public String getMaxQuota() {
        return maxQuota;
    }

    public void setMaxQuota(String maxQuota) {
        this.maxQuota = maxQuota;
    }

    public int getLeftDrawableId() {
        return leftDrawableId;
    }

    public void setLeftDrawableId(int leftDrawableId) {
        this.leftDrawableId = leftDrawableId;
    }

    public int getProgressColorId() {
        return progressColorId;
    }

    public void setProgressColorId(int progressColorId) {
        this.progressColorId = progressColorId;
    }

}
