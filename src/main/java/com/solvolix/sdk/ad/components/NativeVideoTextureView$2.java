/*
 * Timer task that reports playback progress in whole seconds to both the progress listener and the
 * owning ad, but only while the player is playing.
 */
package com.solvolix.sdk.ad.components;

import java.util.TimerTask;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;

final class NativeVideoTextureView$2 extends TimerTask {

    final NativeVideoTextureView view;

    NativeVideoTextureView$2(NativeVideoTextureView nativeVideoTextureView) {
        view=nativeVideoTextureView;
    }

    @Override
    public final void run() {
        try {
            // Ticks do nothing when there is no player, it is not playing, or no listener is set.
            if (view.mediaPlayer != null && view.mediaPlayer.isPlaying() && view.progressListener != null) {
                int currentPosition = view.mediaPlayer.getCurrentPosition() / 1000;
                int duration = view.mediaPlayer.getDuration() / 1000;
                // Example: 30500 ms duration and 12800 ms position give 30 and 12 seconds, so 18
                // remain; a clip under one second truncates to 0 and is never reported.
                if (duration > 0) {
                    int i = duration - currentPosition;
                     view.progressListener.onSizeChanged( view.nativeAd, duration, i);//e 更新播放进度
                    view.baseAd.updateProgress(duration, i);//e 更新播放进度
                }
            }
        } catch (Throwable th) {
            LogUtils.e(NativeVideoTextureView.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), th);
        }
    }
}
