package com.vi.nhe.mediaplay.play;

/**
 * PlayConfig 接口定义了媒体播放器在初始化及运行期间所需的各项配置。
 * <p>
 * 该接口仅包含 {@code get/set} 读写方法。
 *
 * <p>配置内容主要分为以下几大类：
 * <ul>
 *     <li>基础播放参数：缓冲策略、视频缓存大小、背景色等。</li>
 *     <li>画面覆盖信息：Logo、水印、坐标、字体样式等。</li>
 *     <li>人脸相关能力：人脸识别模式、动态长度控制等。</li>
 *     <li>高级能力：精准请求、中继策略、VEntry 配置等。</li>
 * </ul>
 *
 */
public interface PlayConfig {

    // ---------------------------------------------------------------------
    // 基础播放能力
    // ---------------------------------------------------------------------

    /**
     * 获取视频的缓存大小。
     */
    int getVideoCacheSize();

    /**
     * 设置视频缓存大小。
     *
     * @param videoCacheSize - 目标缓存容量
     */
    void setVideoCacheSize(int videoCacheSize);

    /**
     * 获取视频背景色。
     *
     * @return 当前背景颜色，可为空
     */
    Integer getVideoBgColor();

    /**
     * 设置视频播放器的背景颜色。
     *
     * @param color 想要显示的颜色
     */
    void setVideoBgColor(int color);

    /**
     * 是否开启视频缓冲模式。
     */
    boolean isNeedBuffer();

    /**
     * 设置是否启用视频缓冲。
     *
     * @param needBuffer true 表示启用缓冲，false 为不启用
     */
    void setNeedBuffer(boolean needBuffer);

    // ---------------------------------------------------------------------
    // Logo / Watermark / 字体 / 坐标
    // ---------------------------------------------------------------------

    /**
     * 获取视频 Logo 的存储路径。
     *
     * @return Logo 文件本地路径（可为空）
     */
    String getLogoPath();

    /**
     * 获取用于播放覆盖的字体样式路径。
     *
     * @return 播放器覆盖字体样式路径
     */
    String getFontStylePath();

    /**
     * 设置视频 Logo 的路径。
     *
     * @param logoPath 本地 Logo 文件路径
     */
    void setLogoPath(String logoPath);

    /**
     * 获取水印 Logo 路径。
     */
    String getWatermarkLogoPath();

    /**
     * 设置坐标。
     *
     * @param coords 坐标
     */
    void setCoords(float[] coords);

    /**
     * 获取坐标
     */
    float[] getCoords();

    /**
     * 获取水印位置的索引。
     *
     * @return 位置编号（具体映射由 SDK 定义）
     */
    Integer getWatermarkPosition();

    /**
     * 设置水印 Logo 路径。
     *
     * @param watermarkPath Logo 路径
     */
    void setWatermarkLogoPath(String watermarkPath);

    /**
     * 设置水印显示位置。
     *
     * @param watermarkPosition 位置索引（SDK 定义）
     */
    void setWatermarkPosition(int watermarkPosition);

    /**
     * 设置播放覆盖字体样式路径。
     *
     * @param fontPath 字体样式文件路径
     */
    void setFontStylePath(String fontPath);

    // ---------------------------------------------------------------------
    // 人脸识别 / 分析相关
    // ---------------------------------------------------------------------

    /**
     * 是否启用 DwLiveDynamic。
     */
    boolean isDwLiveDynamic();

    /**
     * 设置是否启用 DwLiveDynamic。
     *
     * @param dwLiveDynamic true 开启，false 关闭
     */
    void setDwLiveDynamic(boolean dwLiveDynamic);

    /**
     * 获取人脸识别模式。
     *
     * @return 人脸识别模式
     */
    int getFaceOption();

    /**
     * 设置人脸识别模式。
     *
     * @param faceOption 识别模式（SDK 定义）
     */
    void setFaceOption(int faceOption);

    /**
     * 获取 DwLiveDynamic 长度。
     */
    int getDwLiveDynamicLen();

    /**
     * 设置 DwLiveDynamic 长度。
     *
     * @param dwLiveDynamicLen 长度
     */
    void setDwLiveDynamicLen(int dwLiveDynamicLen);

    // ---------------------------------------------------------------------
    // 高级能力
    // ---------------------------------------------------------------------

    /**
     * 是否启用精准请求。
     */
    boolean isPreciseRequest();

    /**
     * 设置是否启用精准请求模式。
     *
     * @param preciseRequest true 开启精准模式
     */
    void setPreciseRequest(boolean preciseRequest);

    /**
     * 获取是否启用 VEntry。
     */
    boolean isVEntry();

    /**
     * 设置是否启用 VEntry。
     *
     * @param onlyV3Entry 是否启用
     */
    void setVEntry(boolean onlyV3Entry);

    /**
     * 获取是否允许中继重试链路。
     */
    boolean isRetryRelayBck();

    /**
     * 设置中继重试策略。
     *
     * @param retryRelayBck true 表示启用中继重连
     */
    void setRetryRelayBck(boolean retryRelayBck);

}
