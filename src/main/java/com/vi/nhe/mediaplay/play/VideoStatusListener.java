/*
 * Declares one callback that reports a new PlayState together with an int width.
 */
package com.vi.nhe.mediaplay.play;

import com.priberio.common.setting.PlayState;

public interface VideoStatusListener {

    /**
     * 视频状态变化时，显示改变
     * @param videoState 视频状态
     */
    void onVideoStatusChange(PlayState videoState, int width);

}
