/*
 * Plain holder of a display name and a file path.
 */
package media;

/**
 * An image file (or folder) entry of the picker.
 */
public class MediaItem {
    public String name;
    public String path;
}
