package com.lorsatix;

/**
 * One product banner of the dashboard: built from CMS static content or from the fixed product
 * list of ProductBannerHelper. The first constructor argument orders the banners (kept as both
 * displaySequence and priority); the product code is kept as both product and shortCode, which
 * picks the banner icon.
 */
public class BannerItem {

    public int displaySequence;
    public int priority;
    public String title;
    public String description;
    public String linkText;
    public String titleColor;
    public String imageUrl;
    public String product;
    public String shortCode;
    public String descriptionColor;
    public String offerCode;
    public String titleFontColor;
    public String bodyFontColor;
    public String ctaUrl;

    public BannerItem(int displaySequence, String title, String description, String linkText, String titleColor,
                      String imageUrl, String product, String descriptionColor, String offerCode) {
        this.displaySequence = displaySequence;
        this.priority = displaySequence;
        this.title = title;
        this.description = description;
        this.linkText = linkText;
        this.titleColor = titleColor;
        this.imageUrl = imageUrl;
        this.product = product;
        this.shortCode = product;
        this.descriptionColor = descriptionColor;
        this.offerCode = offerCode;
    }
}
