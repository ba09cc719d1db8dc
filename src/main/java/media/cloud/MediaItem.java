package media.cloud;

/**
 * Common view of one media entry for lists and playback. CloudClipItem implements it for cloud
 * clips: isCloud and isVideo are always true there, and the local url and media uri are null.
 */
public interface MediaItem {

    /**
     * @return 获取Camera的Region
     */
    String getCameraRegion();

    /**
     * @return 获取Camera的srcId
     */
    String getCameraSrcId();

    /**
     * @return 获取时长信息
     */
    int getDuration();

    /**
     * @return 获取时长描述
     */
    String getDurationDesc();

    /**
     * @return mediaId，唯一标识
     */
    String getFileId();

    /**
     * @return 获取文件时间
     */
    long getFileTime();

    /**
     * @return 获取完整的Region
     */
    String getFullRegion();

    /**
     * @return 分组信息，当需要对云录像进行分组时使用
     */
    String getGroupDate();

    /**
     * @return 获取本地播放地址Url
     */
    String getLocalUrl();

    /**
     * @return 获取媒体Uri
     */
    String getMediaUri();

    /**
     * @return 获取名称
     */
    String getName();

    /**
     * @return 获取服务器地址Url
     */
    String getServerUrl();

    /**
     * @return 获取缩略图地址Url
     */
    String getThumbnailUrl();

    /**
     * @return 获取版本
     */
    long getVersion();

    /**
     * @return 是否是云视频
     */
    boolean isCloud();

    /**
     * @return 本地文件是否已经下载完成
     */
    boolean isDowned();

    /**
     * @return 是否是鱼眼摄像头
     */
    boolean isFishEye();

    /**
     * @return 索引是否是分组的头部位置
     */
    boolean isGroupHead();

    /**
     * @return 是否是视频文件
     */
    boolean isVideo();
}
