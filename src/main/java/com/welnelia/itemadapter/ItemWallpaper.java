package com.welnelia.itemadapter;

/**
 * One wallpaper of a listing page: its title, its image link and its detail page link.
 */
public class ItemWallpaper {

    private String title;
    private String linkImg;
    private String linkweb;

    public ItemWallpaper(String title, String linkImg, String linkweb) {
        this.title = title;
        this.linkImg = linkImg;
        this.linkweb = linkweb;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkImg() {
        return linkImg;
    }

    public String getLinkweb() {
        return linkweb;
    }
}
