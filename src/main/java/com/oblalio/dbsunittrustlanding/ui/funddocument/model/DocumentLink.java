package com.oblalio.dbsunittrustlanding.ui.funddocument.model;

/**
 * One fund document row: the name shown and the address of the document.
 */
public class DocumentLink {

    private final String name;
    private final String url;

    public DocumentLink(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
