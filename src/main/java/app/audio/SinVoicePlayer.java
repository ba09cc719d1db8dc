/*
 * Writes caller-supplied WAV bytes to a file and plays that file three times through one reused
 * MediaPlayer, then calls SendEnd on the stored SendCallback2. The listener field and the play
 * counter are shared by playShengboWav, the completion listener and stopShengbo. stopShengbo
 * releases the player, so the next playShengboWav builds a new one. getLanguage separately maps a
 * language and a tag to a type-number string.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Desc: 生波播放帮助类
 */

public class SinVoicePlayer {

    private SendCallback2 listener;
    private MediaPlayer player = null;
    private int playCount = 0;//生波播放的次数

    //单例
    private static SinVoicePlayer instance = null;

    /**
     * Lazily creates one shared instance on the first call, and later calls return that same
     * object.
     */
    public static SinVoicePlayer getInstance() {
        if (instance == null) {
            instance = new SinVoicePlayer();
        }
        return instance;
    }

    public void init(Context context) {
        Log.d("SinVoiceHelper", "init");
    }

    public void playShengboWav(Context context, byte[] audioData, SendCallback2 listener) {
        // Stored before playback because the completion listener, created once, reads this field
        // when playback ends and so reports to the most recent caller.
        this.listener = listener;

        String recordPath = context.getFilesDir().getAbsolutePath() + File.separator + "NHEAudio";
        try {
            File fs = new File(recordPath);
            if (!fs.exists()) {
                fs.mkdirs();
            }
            // An earlier file of the same name is deleted and recreated, so each call plays only
            // the bytes just passed in.
            File recordFile = new File(fs, "shengbo.wav");
            if (recordFile.exists()) {
                recordFile.delete();
            }
            recordFile.createNewFile();
            FileOutputStream os = new FileOutputStream(recordFile);
            try {
                os.write(audioData);
                os.flush();
            } finally {
                os.close();
            }
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Counts finished plays. After the first and second completions the sound
                        // restarts. On the third, with a listener set, the count returns to 0 and
                        // SendEnd fires, so the data is heard three times.
                        playCount++;
                        if (player != null && playCount < 3) {
                            player.start();
                        }
                        if(SinVoicePlayer.this.listener != null && playCount >= 3){
                            playCount = 0;
                            SinVoicePlayer.this.listener.SendEnd();
                        }
                    }
                });
            }

            if (player != null && player.isPlaying()) {
                player.stop();
            }

            if (player != null) {
                // 复用播放器时需回到空闲状态才能重新设置数据源
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(recordFile.getAbsolutePath());
                // prepare() is synchronous, so this call blocks until the file is ready to start.
                player.prepare();
                player.start();
            }

        } catch (Exception e) {
            // Failures while writing or playing are only printed, and no callback is sent.
            e.printStackTrace();
        }

    }


    public void destroy() {
        stopShengbo();
    }

    public void stopShengbo() {
        Log.d("SinVoiceHelper", "stop");
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (player != null) {
            player.release();
        }
        player = null;
        // Resetting the count lets the next playback again get three full plays.
        playCount = 0;
    }
    /**
     * @param country 语言
     * @param lang    语言标签
     * @return 语言对应的类型编号
     */
    public static String getLanguage(String country, String lang) {
        Log.d("SinVoiceHelper", "language:" + country + ",languageTag:" + lang);

        // For example, ("zh", "zh-CN") gives "0" and ("zh", "zh-TW") gives "9". Any country not
        // listed, such as "it", falls through to "1".
        if (country.equals("zh")) {
            if ("zh-CN".equals(lang)) {
                return "0";
            } else {
                return "9";
            }
        } else {
            switch (country) {
                case "fr":
                    return "2";
                case "es":
                    return "3";
                case "ko":
                    return "4";
                case "ja":
                    return "5";
                case "ru":
                    return "6";
                case "ar":
                    return "7";
                case "de":
                    return "8";
                case "th":
                    return "10";
                case "en":
                    return "1";
                default:
                    return "1";
            }
        }
    }

}
