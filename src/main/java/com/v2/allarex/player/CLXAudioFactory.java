/*
 * Keeps one shared recorder and one shared player for G711A, G711U, PCM or G726 audio, and passes
 * their events on to caller callbacks. Callers first call initRecorder or initPlayer to choose a
 * codec and path. startRecord, stopRecord, startPlay and stopPlay then act on the object that was
 * created, and each does nothing if no init has made one yet. Inner listeners forward recorder
 * progress and stop events, and translate player errors and states into the CLX enums. onDestory
 * stops both objects and clears the singleton, so the next getInstance builds a fresh factory.
 */
package com.v2.allarex.player;

import audio.AudioPlayerConfig;
import audio.G726Player;
import audio.Player;
import audio.PlayerListener;

import allarex.core.AllaRexLog;

import codec.AudioCodecFactory;

import recorder.G726Recorder;
import recorder.Recorder;
import recorder.RecorderConfig;
import recorder.RecorderListener;

/**
 *  记录当前的录制与播放状态，支持状态回调
 */
public class CLXAudioFactory {
    /**
     * Source handed to the player at startPlay time, because players are created without a path.
     */
    private String mFilePath;
    /**
     * When non-null, startPlay uses startPlayUrl with this output path. Only the four-argument
     * initPlayer leaves it set.
     */
    private String mSavePath;
    private Recorder mRecorder;
    private Player mPlayerAduio;
    /**
     * Codec of the current player, compared on the next initPlayer to decide whether the player
     * can be reused.
     */
    private String mPlayType;
    private String mRecordType;

    private CLXRecorderCallback mRecorderCallback;
    private CLXPlayerAudioCallback mPlayerAudioCallback;
    /**
     * The same int is passed to both G726Recorder and G726Player, so recording and playback are
     * built with the same value.
     */
    private  int mG726Type = 4;

    private static final String TAG = "CLXAudioFactory";
    /**
     * Created on the first getInstance and set back to null by onDestory.
     */
    private static CLXAudioFactory instance = null;
    public static String RECORD_TYPE_G711A = "RECORD_TYPE_G711A";
    public static String RECORD_TYPE_G711U = "RECORD_TYPE_G711U";
    public static String RECORD_TYPE_G726= "RECORD_TYPE_G726";
    public static String RECORD_TYPE_PCM = "RECORD_TYPE_PCM";

    public static CLXAudioFactory getInstance()
    {
        if (instance == null) {
            instance = new CLXAudioFactory();
        }
        return instance;
    }

    /**
     *  初始化音频录制器类型
     * @param recordPath 录制存放路径
     * @param type 录制类型
     * @param mRecorderCallback 回调
     */
    public void initRecorder(String recordPath , String type , CLXRecorderCallback mRecorderCallback){
        // The callback is replaced on every call, even when the recorder is reused, because the
        // inner listener reads this field each time an event fires.
        this.mRecorderCallback = mRecorderCallback;
        // Checking for null first avoids reading mRecordType before any recorder exists. When the
        // type is unchanged, the recorder is kept and the new recordPath is ignored.
        if (mRecorder == null || !mRecordType.equalsIgnoreCase(type)) {
            if (mRecorder != null) {
                mRecorder.stop();
            }
            mRecordType = type;
            if (type.equalsIgnoreCase(RECORD_TYPE_G711A)) {
                mRecorder = AudioCodecFactory.createG711aRecorder(recordPath, new RecorderConfig(), mInnerRecorderCallback);
            }else if (type.equalsIgnoreCase(RECORD_TYPE_G711U)){
                mRecorder = AudioCodecFactory.createG711uRecorder(recordPath, new RecorderConfig(), mInnerRecorderCallback);
            }else if (type.equalsIgnoreCase(RECORD_TYPE_PCM)){
                mRecorder = AudioCodecFactory.createPcmRecorder(recordPath, new RecorderConfig(), mInnerRecorderCallback);
            }else if (type.equalsIgnoreCase(RECORD_TYPE_G726)){
                mRecorder =  new G726Recorder(recordPath , new RecorderConfig(), mInnerRecorderCallback, mG726Type);
            }
        }
    }

    /**
     *  直接初始化播放器，保存到本地
     * @param playPath  播放文件.g711a/.g711u/pcm
     * @param tmpPath   临时输出文件，保存播放url产生的数据文件
     * @param type
     * @param mPlayerAudioCallback
     */
    public void initPlayer(String playPath, String tmpPath, String type , CLXPlayerAudioCallback mPlayerAudioCallback){
        // The order matters: the three-argument overload resets mSavePath to null, so tmpPath must
        // be assigned after it returns.
        initPlayer(playPath, type, mPlayerAudioCallback);
        this.mSavePath = tmpPath;
    }

    /**
     *  初始化音频播放类，不保存到本地
     * @param playPath 文件或url路径
     * @param type 播放类型
     * @param mPlayerAudioCallback 回调
     *
     */
    public void initPlayer(String playPath, String type , CLXPlayerAudioCallback mPlayerAudioCallback) {
        this.mFilePath = playPath;
        // Cleared so that this overload plays the source directly through start() rather than the
        // URL-saving path.
        this.mSavePath = null;
        this.mPlayerAudioCallback = mPlayerAudioCallback;

        //若当前已存在播放器且播放格式无变化，不重新创建
        String curPlayType = mPlayType;
        if (type == null) {
            // Infers the codec from the text after the last '.', in lower case. For example,
            // "/a/b.G726" gives "g726", which selects G726. With no dot, lastIndexOf returns -1,
            // so the whole path is checked.
            String pathType = playPath.substring(playPath.lastIndexOf(".")+1 , playPath.length());
            if (pathType.toLowerCase().contains("g711a")){
                mPlayType = RECORD_TYPE_G711A;
            }else if (pathType.toLowerCase().contains("g711u")){
                mPlayType = RECORD_TYPE_G711U;
            }else if (pathType.toLowerCase().contains("pcm")){
                mPlayType = RECORD_TYPE_PCM;
            }else if (pathType.toLowerCase().contains("g726")){
                mPlayType = RECORD_TYPE_G726;
            }else {
                // An unknown extension leaves the existing player untouched, but mFilePath and the
                // callback have already been updated.
                return;
            }
        }else {
            mPlayType = type;
        }

        // A new player is built only when none exists or the codec changed, and the old one is
        // stopped first.
        if (mPlayerAduio == null || !mPlayType.equalsIgnoreCase(curPlayType)) {
            if (mPlayerAduio != null) {
                mPlayerAduio.stop();
            }
            if (mPlayType.equalsIgnoreCase(RECORD_TYPE_G711A)) {
                mPlayerAduio = AudioCodecFactory.createG711aPlayer(new AudioPlayerConfig(), mInnerPlayerCallback);
            } else if (mPlayType.equalsIgnoreCase(RECORD_TYPE_G711U)) {
                mPlayerAduio = AudioCodecFactory.createG711uPlayer(new AudioPlayerConfig(), mInnerPlayerCallback);
            }else if (mPlayType.equalsIgnoreCase(RECORD_TYPE_PCM)) {
                mPlayerAduio = AudioCodecFactory.createPcmPlayer(new AudioPlayerConfig(), mInnerPlayerCallback);
            }else if (mPlayType.equalsIgnoreCase(RECORD_TYPE_G726)) {
                mPlayerAduio = new G726Player(new AudioPlayerConfig(), mInnerPlayerCallback , mG726Type);
            }
        }
    }

    /**
     *  释放录制器与播放器
     */
    public void onDestory(){
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder = null;
        }
        if (mPlayerAduio != null) {
            mPlayerAduio.stop();
            mPlayerAduio = null;
        }
        // Old references still point to a factory with no recorder or player. getInstance will
        // build a new factory.
        instance = null;
    }

    /**
     *  是否正在录制音频
     * @return =true 正在录制
     */
    public boolean isRecording() {
        // Returns false before initRecorder and after onDestory.
        if (mRecorder == null) return false;
        return mRecorder.isRecording();
    }

    /**
     *  是否正在播放音频
     * @return 正在播放音频
     */
    public boolean isPlaying() {
        if (mPlayerAduio == null) return false;
        return mPlayerAduio.isPlaying();
    }

    /**
     * 启始录制音频
     */
    public void startRecord(){
        if (mRecorder == null) return;
        mRecorder.start();
    }

    /**
     *  停止录制音频
     */
    public void stopRecord(){
        if (mRecorder == null) return;
        mRecorder.stop();
    }

    /**
     *  播放文件或url
     */
    public void startPlay() {
        if (mPlayerAduio == null) return;
        // mSavePath is non-null only after the four-argument initPlayer.
        if (mSavePath != null) {
            mPlayerAduio.startPlayUrl(mFilePath , mSavePath);
        }else {
            mPlayerAduio.start(mFilePath);
        }
    }

    /**
     *  停止播放
     */
    public void stopPlay() {
        if (mPlayerAduio == null) return;
        mPlayerAduio.stop();
    }

    /**
     *  录制回调
     */
    private RecorderListener mInnerRecorderCallback = new RecorderListener() {
        @Override
        public void onProgress(int progress) {
            if (mRecorderCallback!=null) {
                mRecorderCallback.onProgress(progress);
            }
        }

        @Override
        public void onStopped(String errMsg) {
            if (mRecorderCallback!=null) {
                mRecorderCallback.onStopped(errMsg);
            }
        }
    };

    /**
     *  播放回调
     */
    private PlayerListener mInnerPlayerCallback = new PlayerListener() {
        @Override
        public void onError(PlayerError mErr) {
            AllaRexLog.error(TAG, "PlayerCallback: Player onError: " + mErr);
            if (mPlayerAudioCallback != null) {
                // Converts the error by constant name, so each PlayerError name must exist in
                // CLXPlayerError. Enum valueOf throws IllegalArgumentException for a name with no
                // match.
                mPlayerAudioCallback.onError(CLXPlayerAudioCallback.CLXPlayerError.valueOf(mErr.name()));
            }
        }

        @Override
        public void onPlayStateChanged(PlayState mState) {
            // States other than the three listed cases are still delivered, but as null.
            CLXPlayerAudioCallback.CLXPlayerState playState = null;
            switch (mState)
            {
                case CMMFAUDIOPLAYER_STATE_STOP:
                    playState = CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_STOP;
                    break;
                case CMMFAUDIOPLAYER_STATE_OPENED:
                    playState = CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_OPENED;
                    break;
                case CMMFAUDIOPLAYER_STATE_PLAYING:
                    playState = CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_PLAYING;
                    break;

            }
            if (mPlayerAudioCallback != null) {
                mPlayerAudioCallback.onPlayStateChanged(playState);
            }
        }
    };


}
