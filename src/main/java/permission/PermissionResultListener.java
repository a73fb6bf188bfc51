/*
 * Single callback carrying whether storage permission was granted.
 */
package permission;

// Hears the storage permission result.
public interface PermissionResultListener {
    void onStoragePermissionResult(boolean granted);
}
