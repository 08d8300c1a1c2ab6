package app.util;

import java.util.List;

/**
 * 相册/相机选择结果: the request code given to AppHelper.openAlbumWithCallback / openCamera2 and the
 * chosen image paths.
 */
public interface PermissionResultCallback {
    /**
     * paths holds the chosen image paths, and requestCode tells which open call they answer.
     */
    void onPermissionResult(int requestCode, List<String> paths);
}
