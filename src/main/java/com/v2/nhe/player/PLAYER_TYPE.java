package com.v2.nhe.player;

//播放器类型
public enum PLAYER_TYPE {
    //转发
    PLAYER_RELAY,
    //http
    PLAYER_HTTP,
    //路径
    PLAYER_PATH,
    //p2p
    PLAYER_P2P,
    //回传播放
    PLAYER_RELAY_BACK,
    //自动
    PLAYER_AUTO,
    //rtc模式
    PLAYER_RTC,
    //国标
    PLAYER_GB
}
