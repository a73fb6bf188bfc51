/*
 * Plain data for one promo entry: a name, two image URLs and a link.
 */
package model;

/**
 * One promo entry of the app list (SplashScreenActivity.adList).
 */
public class PhotoItem {
    public String name;
    // image URLs
    public String icon;
    public String banner;
    // store or web link opened on a tap
    public String link;
}
