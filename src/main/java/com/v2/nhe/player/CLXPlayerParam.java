/*
 * Bundles the display, watermark, buffering and request options that a player is configured with,
 * stored as plain fields behind getters and setters. clone makes a shallow copy: primitive and
 * string values are copied, but the coords array and the watermark parameter object stay shared
 * with the original, so changing one coords element changes both. getVideoCachePath reads no
 * field; it resolves the playback directory and creates it when it is missing.
 */
package com.v2.nhe.player;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.renvovex.MediaPlayer.LogoWatermarkParam;
import com.v2.nhe.common.utils.NHEDirectoryUtils;

import java.io.File;

public class CLXPlayerParam implements Cloneable {
    public static final String MODEL_C71 = "C71";
    public static final String MODEL_IPC = "IPC";

    /**
     * Scheme prefixes that can start a play URL.
     */
    public static final String AUDIO_PREFIX = "ringrecdata://";
    /**
     * CLXPlayerPath.start matches URLs beginning with "rawg711", which covers this prefix.
     */
    public static final String AUDIO_RAW_G711_PREFIX = "rawg711://";

    private boolean needBuffer;
    private boolean isVEntry;
    private int faceOption;
    private boolean dwLiveDynamic;
    private int dwLiveDynamicLen;
    private int videoBgColor = Color.WHITE; // 视频背景颜色
    /**
     * Four values, all zero by default; setCoords and clone share the array rather than copying
     * it.
     */
    private float[] coords = {0, 0, 0, 0};      // 水印位置坐标
    private String logoPath;        // logo 路径
    private String fontStylePath;

    private LogoWatermarkParam logoWatermarkParam;      // 端上水印参数

    /**
     * Defaults to 100, and clone carries it over.
     */
    private int videoCacheSize = 100;   // 视频缓冲大小
    // 精确请求
    private boolean preciseRequest = false;
    // 切换为中转（SD 卡回放重试）
    private boolean retryRelayBck = false;

    @Override
    @NonNull
    protected Object clone() throws CloneNotSupportedException {
        // super.clone already copies every field; the setter calls below reassign the same values,
        // so coords and logoWatermarkParam still point to the original's objects.
        CLXPlayerParam param = (CLXPlayerParam) super.clone();
        param.setNeedBuffer(needBuffer);
        param.setVEntry(isVEntry);
        param.setFaceOption(faceOption);
        param.setDwLiveDynamic(dwLiveDynamic);
        param.setDwLiveDynamicLen(dwLiveDynamicLen);
        param.setVideoBgColor(videoBgColor);
        param.setLogoPath(logoPath);
        param.setCoords(coords);
        param.setFontStylePath(fontStylePath);
        param.setPreciseRequest(preciseRequest);
        param.setRetryRelayBck(retryRelayBck);
        param.setLogoWatermarkParam(logoWatermarkParam);
        param.setVideoCacheSize(videoCacheSize);
        return param;
    }

    public float[] getCoords() {
        return coords;
    }

    public int getDwLiveDynamicLen() {
        return dwLiveDynamicLen;
    }

    public int getFaceOption() {
        return faceOption;
    }

    public String getFontStylePath() {
        return fontStylePath;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public LogoWatermarkParam getLogoWatermarkParam() {
        return logoWatermarkParam;
    }

    public int getVideoBgColor() {
        return videoBgColor;
    }

    public String getVideoCachePath() {
        // The path is returned whatever mkdirs reports, since mkdirs also returns false when the
        // directory already exists.
        File file = new File(NHEDirectoryUtils.getPlaybackDir());
        file.mkdirs();
        return file.getAbsolutePath();
    }

    public int getVideoCacheSize() {
        return videoCacheSize;
    }

    public boolean isDwLiveDynamic() {
        return dwLiveDynamic;
    }

    public boolean isNeedBuffer() {
        return needBuffer;
    }

    public boolean isPreciseRequest() {
        return preciseRequest;
    }

    public boolean isRetryRelayBck() {
        return retryRelayBck;
    }

    public boolean isVEntry() {
        return isVEntry;
    }

    /**
     * Keeps the caller's array itself, so later edits by the caller change these coordinates.
     */
    public void setCoords(float[] coords) {
        this.coords = coords;
    }

    public void setDwLiveDynamic(boolean dwLiveDynamic) {
        this.dwLiveDynamic = dwLiveDynamic;
    }

    public void setDwLiveDynamicLen(int dwLiveDynamicLen) {
        this.dwLiveDynamicLen = dwLiveDynamicLen;
    }

    public void setFaceOption(int faceOption) {
        this.faceOption = faceOption;
    }

    public void setFontStylePath(String fontStylePath) {
        this.fontStylePath = fontStylePath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * Stores the object itself; a clone made afterwards shares it.
     */
    public void setLogoWatermarkParam(LogoWatermarkParam logoWatermarkParam) {
        this.logoWatermarkParam = logoWatermarkParam;
    }

    public void setNeedBuffer(boolean needBuffer) {
        this.needBuffer = needBuffer;
    }

    public void setPreciseRequest(boolean preciseRequest) {
        this.preciseRequest = preciseRequest;
    }

    public void setRetryRelayBck(boolean retryRelayBck) {
        this.retryRelayBck = retryRelayBck;
    }

    public void setVEntry(boolean VEntry) {
        isVEntry = VEntry;
    }

    public void setVideoBgColor(int videoBgColor) {
        this.videoBgColor = videoBgColor;
    }

    /**
     * Any int is stored as given.
     */
    public void setVideoCacheSize(int videoCacheSize) {
        this.videoCacheSize = videoCacheSize;
    }
}
