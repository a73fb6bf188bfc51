/*
 * The constructor copies name into both name and folderName, so either can be read. compareTo
 * orders items by name without regard to case, so sorting needs a non-null name on every item.
 */
package model;

import media.MediaItem;

/**
 * A picker entry: a folder row (name, first image, folder path, image count) or an image
 * (file name, and its path as both path and folderPath).
 */
public class ImageItem extends MediaItem implements Comparable<ImageItem> {
    public String folderName;
    public String folderPath;
    public String count;

    public ImageItem(String name, String path, String folderPath, String count) {
        this.name = name;
        this.folderName = name;
        this.path = path;
        this.folderPath = folderPath;
        this.count = count;
    }

    @Override
    public int compareTo(ImageItem other) {
        return name.compareToIgnoreCase(other.name);
    }
}
