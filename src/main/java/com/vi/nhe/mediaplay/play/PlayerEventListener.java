package com.vi.nhe.mediaplay.play;

import com.renvovex.MediaPlayer.NKRMediaPlayer;

/**
 * 播放器事件与消息监听接口。
 *
 * 用于接收播放过程中产生的消息与数据采集回调。
 */
public interface PlayerEventListener {

    /**
     * 播放消息通知。
     *
     * @param event 消息类型
     * @param msg   消息参数
     */
    void onPlayMessage(int event, int msg);

    /**
     * 播放器采集数据回调。
     */
    void onPlayDataCollection(NKRMediaPlayer player, String msg, String msgData);
}
