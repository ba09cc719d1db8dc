/*
 * Declares the directory getters that FileManager hands out. FileManager uses the MediaStoreDir
 * getters as relative paths for media-store rows, while FileMigrator opens several getters from a
 * plain-mode instance as file-system directories.
 */
package file.media;

/**
 * 文件路径提供者
 */
public interface PathProvider {

    /**
     * @return 缓存目录
     */
    String getCacheDir();

    String getSnapShotScanDir();

    String getSnapshotMediaStoreDir();

    String getRecordMediaStoreDir();

    String getPtzPicDir();

    String getH5CacheDir();

    String getDownloadDir();

    String getDownloadVideoScanDir();

    String getCloudDownloadDir();

    String getCloudDownloadMediaStoreDir();

    String getRecordDir();

    String getRecordThumbnailDir();

    /**
     * @return 配置目录
     */
    String getConfigDir();

}
