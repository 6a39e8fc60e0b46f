package com.lorsatix;

public class UploadItem {

    private String fileName;
    private String referenceID;
    private int layout;

    public UploadItem(String fileName, String referenceID, int layout) {
        this.fileName = fileName;
        this.referenceID = referenceID;
        this.layout = layout;
    }

    public String getFileName() {
        return fileName;
    }

    public String getReferenceID() {
        return referenceID;
    }

    public int getLayout() {
        return layout;
    }

}
