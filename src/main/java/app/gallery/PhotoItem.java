/*
 * Holds one saved album image as its file on disk.
 */
package app.gallery;

import java.io.File;

/**
 * One saved image of the album.
 */
public class PhotoItem {
    public File file;
}
