/*
 * Receives raw video data as a pointer value, length and id.
 */
package com.v2.nhe.player;

public interface IRawDataCallback {

    /**
     * 视频裸流数据回调函数
     */
    void onRawData(long pui8Y, int length, int fb_id);
}
