/*
 * Receives events from CLXAudioFactory's player: state changes as CLXPlayerState and errors as
 * CLXPlayerError. The factory converts errors by constant name, so these names must match the
 * player's own error names.
 */
package com.v2.allarex.player;

public interface CLXPlayerAudioCallback {

    public enum CLXPlayerError{
        DownLoadErr("url downLoad error"), FileError("file does not exist");
        private String msg;
        CLXPlayerError(String msg) {
            this.msg = msg;
        }
        public String getMsg() {
            return msg;
        }
    }

    public enum CLXPlayerState
    {
        CMMFAUDIOPLAYER_STATE_OPENED,
        CMMFAUDIOPLAYER_STATE_PLAYING,
        CMMFAUDIOPLAYER_STATE_STOP
    }

    /**
     *  播放状态发生改变回调
     * @param state
     */
    void onPlayStateChanged(CLXPlayerState state);
    void onError(CLXPlayerError playerErr);

}
