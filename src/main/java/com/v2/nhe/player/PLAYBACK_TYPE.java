package com.v2.nhe.player;

/**
 * How recorded video is played back: every frame, key frames only, fast, or the AI (event)
 * summary.
 */
public enum PLAYBACK_TYPE {
    TYPE_NORMAL,
    TYPE_KEY,
    TYPE_FAST,
    TYPE_AI
}
