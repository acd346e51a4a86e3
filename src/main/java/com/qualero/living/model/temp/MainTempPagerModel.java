/*
 * Mutable record for one pager entry: a numeric id, a title, a thumbnail image string, a link, a
 * type code and an item id, with a getter and a setter for each field.
 */
package com.qualero.living.model.temp;

public class MainTempPagerModel {
    private int pagerId;
    private String pagerTitle;
    private String pagerImgThumb;
    private String pagerLink;
    /**
     * pagerType and itemId are declared together, but they are independent values.
     */
    private int pagerType,itemId;

    /**
     * Arguments go in this order: id, title, thumbnail, link, type, item id. Swapping two of the
     * three strings, or the two trailing ints, still compiles, so call sites must keep this order.
     */
    public MainTempPagerModel(int pagerId,String title,String thumbImg, String link, int type,int itemId){
        this.pagerId = pagerId;
        this.pagerTitle = title;
        this.pagerImgThumb = thumbImg;
        this.pagerLink = link;
        this.pagerType = type;
        this.itemId=itemId;
    }

    public int getPagerId() {
        return pagerId;
    }

    public void setPagerId(int pagerId) {
        this.pagerId = pagerId;
    }


    public String getPagerTitle() {
        return pagerTitle;
    }

    public void setPagerTitle(String pagerTitle) {
        this.pagerTitle = pagerTitle;
    }

    public String getPagerImgThumb() {
        return pagerImgThumb;
    }

    public void setPagerImgThumb(String pagerImgThumb) {
        this.pagerImgThumb = pagerImgThumb;
    }

    public String getPagerLink() {
        return pagerLink;
    }

    public void setPagerLink(String pagerLink) {
        this.pagerLink = pagerLink;
    }

    public int getPagerType() {
        return pagerType;
    }

    public void setPagerType(int pagerType) {
        this.pagerType = pagerType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
