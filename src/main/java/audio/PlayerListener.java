/*
 * Callback contract for players. OPENED reports a cached or just-downloaded file before start,
 * PLAYING follows a successful start, and STOP follows stop. Errors carry a short message. Calls
 * may arrive on the executor thread.
 */
package audio;

public interface PlayerListener {
    /**
     * 播放状态
     */
    public enum PlayState {
        CMMFAUDIOPLAYER_STATE_OPENED,
        CMMFAUDIOPLAYER_STATE_PLAYING,
        CMMFAUDIOPLAYER_STATE_STOP
    }

    public enum  PlayerError {
        DownLoadErr("url downLoad error"),
        FileError("file does not exist");

        private String msg;

        PlayerError(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return this.msg;
        }
    }


    /**
     * 播放状态改变方法
     * @param state 新的Player状态
     */
    void onPlayStateChanged(PlayState state);

    /**
     * 播放发生的错误
     * @param error Player错误信息
     */
    void onError(PlayerError error);
}
