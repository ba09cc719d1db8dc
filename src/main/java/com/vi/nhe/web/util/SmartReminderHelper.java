/*
 * Handles JavaScript bridge messages for recording, uploading, playing and deleting reminder
 * audio. handlerMessage dispatches on the message's "activity" string to private methods, and most
 * of them reply through sendResult with a JsonMessage whose "code" is "0" or "-1". The state
 * shared across calls is one recorder, one fileName fixed at construction, the last reported
 * recording duration, and the current player view and controller. Because fileName never changes,
 * recording, cancelling, uploading and local playback all act on the same .raw file in the audio
 * directory. Recording must be started before a stop call reports anything.
 */
package com.vi.nhe.web.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import messaging.ResponseCallback;

import dalrenor.JsCallback;

import com.priberio.common.audio.AudioManager;
import com.priberio.common.audio.AudioService;
import com.priberio.common.util.AppConstants;
import com.priberio.common.util.FileUtils;
import com.bradevio.cbc.model.VIoTCbcSaveFileInfoModel;
import com.bradevio.v4.http.api.model.NHEAudioCustomDefineListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.fullrelay.NHEAudioRecorder;
import com.v2.nhe.player.CLXPlayerController;
import com.v2.nhe.player.CLXPlayerView;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.R;

import app.events.DialogUtils;

import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;

import java.io.File;
import java.util.HashSet;

import org.json.JSONObject;

public class SmartReminderHelper
{



    /**
     * Non-null only between a start and a stop or cancel. A second start without a stop reuses the
     * existing recorder.
     */
    private NHEAudioRecorder recorder;
    /**
     * Base name set once per instance from the save key plus the current Unix seconds; every
     * recording made by this instance targets fileName + ".raw".
     */
    private String fileName;

    private AudioManager audioManager;
    private Context context;
    /**
     * Bound to the main looper so that playback after a download completes is started on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Last curTime reported by the recorder callback. It is not reset between recordings, and it
     * is sent on stop and passed as a string on upload.
     */
    private long recordDuration;
    private CLXPlayerView playerView;
    private CLXPlayerController playerController;

    /**
     * Raw set of the handled activity names. containsActivity matches them exactly, while
     * handlerMessage compares ignoring case.
     */
    private static HashSet supportedActivities = new HashSet();
    static
    {
        supportedActivities.add("startRecordReminderAudio");
        supportedActivities.add("stopRecordReminderAudio");
        supportedActivities.add("cancelRecordReminderAudio");
        supportedActivities.add("uploadReminderAudio");
        supportedActivities.add("playReminderAudioStart");
        supportedActivities.add("playReminderAudioStop");

        supportedActivities.add("playReminderLocalAudioStart");
        supportedActivities.add("playReminderLocalAudioStop");

        supportedActivities.add("removeReminderAudio");
    }

    public SmartReminderHelper(Context context)
    {
        this.context = context;

        audioManager = new AudioManager(context);

        // Millisecond time is divided down to whole seconds, so for example 12345678 ms gives the
        // suffix 12345.
        fileName = AppConstants.Save_Record_File_Key + "---" + System.currentTimeMillis() / 1000L;
    }
    private static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
    /**
     * Case-sensitive membership test against the static set, so "STARTRECORDREMINDERAUDIO" returns
     * false even though handlerMessage would accept it.
     */
    public boolean containsActivity(String activity)
    {
        return supportedActivities.contains(activity);
    }


    /**
     * Dispatches on "activity" ignoring case; an unknown activity does nothing, and the method
     * returns true in every case.
     */
    public boolean handlerMessage(JSONObject json, Object function)
    {
        String activity = json.optString("activity");
        if("startRecordReminderAudio".equalsIgnoreCase(activity)){
            startRecordAudio(function);
        }
        else if("stopRecordReminderAudio".equalsIgnoreCase(activity)){
            stopRecordAudio(function);
        }
        else if("cancelRecordReminderAudio".equalsIgnoreCase(activity)){
            cancelRecordAudio(function);
        }
        else if("uploadReminderAudio".equalsIgnoreCase(activity)){
            String audioName = json.optString("audioName");
            uploadAudio(function, audioName);
        }
        else if("playReminderAudioStart".equalsIgnoreCase(activity)){
            String audioId = json.optString("audioId");
            String filePath = json.optString("filePath");
            playReminderAudio(function, filePath, audioId);
        }
        else if("playReminderAudioStop".equalsIgnoreCase(activity)){
            // Stop replies with code 0 whether or not anything was playing.
            releasePlayer();

            JsonMessage message = JsonMessage.create("playReminderAudioStop");
            message.addSubJson("code", "0");

            sendResult(function, message);
        }
        else if("playReminderLocalAudioStart".equalsIgnoreCase(activity)){
            playLocalReminderAudio(function);
        }
        else if("playReminderLocalAudioStop".equalsIgnoreCase(activity)){
            releasePlayer();

            JsonMessage message = JsonMessage.create("playReminderLocalAudioStop");
            message.addSubJson("code", "0");

            sendResult(function, message);
        }
        else if("removeReminderAudio".equalsIgnoreCase(activity)){
            // Deletion runs on a ThreadManager worker and sends no reply to the callback.
            ThreadManager.getInstance().execute(new Runnable()
            {
                @Override
                public void run()
                {
                    String audioId = json.optString("audioId");
                    // An empty or missing audioId skips deletion; the file path comes from the
                    // same FileUtils mapping that playReminderAudio uses.
                    if(!TextUtils.isEmpty(audioId)){
                        String audioFileName = FileUtils.getAudioFileName(context ,audioId);

                        File deletedFile = new File(audioFileName);
                        if(deletedFile.exists()){
                            deletedFile.delete();
                        }
                    }
                }
            });
        }
        return true;
    }

    /**
     * Shows a message dialog whose confirm button opens this app's system details settings page
     * through a package URI, so the user can grant the permission by hand; cancel only dismisses.
     */
    private void showPermissionDialog(int messageId)
    {
        Context context = this.context;
        DialogUtils.showNoTitleMsgDialog(context, context.getString(messageId), context.getString(R.string.permission_go_to_set), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package",
                        context.getPackageName(), null));
                context.startActivity(intent);
            }
        }, context.getString(R.string.common_cancel), (dialog, which) -> dismissDialog(dialog, which));
    }

    /**
     * 开始录音
     */
    private void startRecordAudio(Object function)
    {
        // With the microphone permission already granted, recording starts at once. Otherwise
        // PermissionManager asks for it: on grant the same steps repeat, and on denial a settings
        // dialog is shown and code -1 is returned.
        if(ContextCompat.checkSelfPermission(context,  Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED){
            // Created lazily so that repeated starts share one recorder instance.
            if (recorder == null) {
                recorder = new NHEAudioRecorder(3);
                recorder.setTimeLimit(0);
            }

            recorder.startRecorder(FileUtils.getAudioDirectory(context), fileName + ".raw",
                    new NHEAudioRecorder.AudioRecorderCallback()
                    {
                        @Override
                        public void onAudioCallback(byte[] data, long curTime, long proess)
                        {
                            // Only the elapsed time is kept; the audio bytes are not used here.
                            recordDuration = curTime;
                        }
                    });


            JsonMessage message = JsonMessage.create("startRecordReminderAudio");
            message.addSubJson("code", "0");

            // The reply goes out as soon as startRecorder returns, not after the first audio data
            // arrives.
            sendResult(function, message);
        }
        else {
            PermissionManager.getInstance().request(context, context.getResources().getString(R.string.persmission_micro_title), context.getResources().getString(R.string.persmission_micro_desc),
                    new PermissionResultListener()
                    {
                        @Override
                        public void onPermissionResult(PermissionGroup.PermissionResult result) {
                            if(result != null && result.isGranted(result.getStatus())){
                                if (recorder == null) {
                                    recorder = new NHEAudioRecorder(3);
                                    recorder.setTimeLimit(0);
                                }

                                recorder.startRecorder(FileUtils.getAudioDirectory(context), fileName + ".raw",
                                        new NHEAudioRecorder.AudioRecorderCallback()
                                        {
                                            @Override
                                            public void onAudioCallback(byte[] data, long curTime, long proess)
                                            {
                                                recordDuration = curTime;
                                            }
                                        });


                                JsonMessage message = JsonMessage.create("startRecordReminderAudio");
                                message.addSubJson("code", "0");

                                sendResult(function, message);

                            }
                            else {
                                showPermissionDialog(R.string.audio_microphone_permission);

                                JsonMessage message = JsonMessage.create("startRecordReminderAudio");
                                message.addSubJson("code", "-1");

                                sendResult(function, message);
                            }
                        }
                    },  Manifest.permission.RECORD_AUDIO);
        }


    }

    /**
     * 停止录音
     */
    private void stopRecordAudio(Object function)
    {
        // With no active recorder, stop sends no reply at all.
        if(recorder != null){
            recorder.stopRecorder();
            // Clearing the field makes the next start create a fresh recorder.
            recorder = null;

            JsonMessage message = JsonMessage.create("stopRecordReminderAudio");
            message.addSubJson("code", "0");
            message.addSubJson("duration", recordDuration);

            sendResult(function, message);
        }
    }

    /**
     * 取消录音,如删除文件
     */
    private void cancelRecordAudio(Object function)
    {
        // Cancel works even with no recorder running: it still deletes any existing file and
        // replies 0.
        if(recorder != null){
            recorder.stopRecorder();
            recorder = null;
        }
        File recordFile = getRecordFile();
        if(recordFile != null && recordFile.exists()){
            recordFile.delete();
        }

        JsonMessage message = JsonMessage.create("cancelRecordReminderAudio");
        message.addSubJson("code", "0");

        sendResult(function, message);
    }

    //录音音频文件
    private File getRecordFile()
    {
        // The same directory and name that startRecordAudio writes to, so cancel, upload and local
        // playback find that recording.
        return new File(FileUtils.getAudioDirectory(context), fileName + ".raw");
    }

    /**
     * Only JsCallback and ResponseCallback receive results. A null or other callback type drops the
     * message silently.
     */
    private void sendResult(Object function, JsonMessage message)
    {
        if(function != null && message != null){
            if(function instanceof JsCallback){
                JsCallback callback = (JsCallback) function;
                callback.onCallBack(message.getSendData());
            }
            else if(function instanceof ResponseCallback){
                ResponseCallback callback = (ResponseCallback) function;
                callback.onCallBack(message.getSendData());
            }
        }
    }



    /**
     *     播放云端音频文件内容
     *     audioId：音频文件id
     */
    private void playReminderAudio(Object function, String filePath, String audioId)
    {
        // If audioId or filePath is empty, the method returns without sending any reply.
        if(TextUtils.isEmpty(audioId) || TextUtils.isEmpty(filePath)){
            return;
        }

        // Any current player is released before the cache check, so a new start stops the previous
        // playback.
        releasePlayer();
        String audioFileName = FileUtils.getAudioFileName(context ,audioId);

        File file = new File(audioFileName);
        // A cached file is played directly and answered right away, and the remote list is not
        // queried. The path is given the same scheme prefix that every playback path in this class
        // uses.
        if(file.exists()){
            playerView = new CLXPlayerView(context);
            playerController = playerView.getPlayerController();
            playerController.preparePlayer("rawg711://" + audioFileName);

            playerController.start();

            JsonMessage message = JsonMessage.create("playReminderAudioStart");
            message.addSubJson("code", "0");
            sendResult(function, message);
            return;
        }

        // On a cache miss, the custom audio list is queried with type 4, and the search for a
        // matching entry then runs on a worker thread.
        ComponentProvider.getSmartAudioInstance().queryCustomDefineAudioList(4, new OnResultListener<NHEAudioCustomDefineListResult>()
        {
            @Override
            public void onError(NHEError error)
            {
                JsonMessage message = JsonMessage.create("playReminderAudioStart");
                message.addSubJson("code", "-1");
                sendResult(function, message);
            }

            @Override
            public void onResult(NHEAudioCustomDefineListResult result)
            {
                ThreadManager.getInstance().execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        String downLoadUrl = "";
                        // The list is searched only when the result code is 200 and data is
                        // present; otherwise the URL stays empty and code -1 is returned.
                        if(result != null && result.getCode() == 200 && result.getData() != null){
                            for(NHEAudioCustomDefineListResult.DataDTO dataDTO : result.getData()){
                                // Ids are compared ignoring case, and the first match wins.
                                if(String.valueOf(audioId).equalsIgnoreCase(dataDTO.getId())){
                                    downLoadUrl = dataDTO.getDownloadUrl();
                                    break;
                                }
                            }
                        }

                        if(!TextUtils.isEmpty(downLoadUrl)){
                            // After a successful download, playback opens audioFileName, which is
                            // the path FileUtils derives from the same audioId.
                            audioManager.downloadAudioFile(downLoadUrl, audioId, new AudioService.ResultCallback()
                            {
                                @Override
                                public void onResult(boolean result)
                                {
                                    // A failed download replies -1 directly from the callback
                                    // without posting to the main thread.
                                    if(!result){
                                        JsonMessage message = JsonMessage.create("playReminderAudioStart");
                                        message.addSubJson("code", "-1");
                                        sendResult(function, message);
                                        return;
                                    }
                                    // Player creation and the success reply are posted to the
                                    // main-looper handler.
                                    handler.post(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            playerView = new CLXPlayerView(context);
                                            playerController = playerView.getPlayerController();
                                            playerController.preparePlayer("rawg711://" + audioFileName);

                                            playerController.start();

                                            JsonMessage message = JsonMessage.create("playReminderAudioStart");
                                            message.addSubJson("code", "0");
                                            sendResult(function, message);
                                        }
                                    });
                                }
                            });
                        }
                        else {
                            JsonMessage message = JsonMessage.create("playReminderAudioStart");
                            message.addSubJson("code", "-1");
                            sendResult(function, message);
                        }
                    }
                });
            }
        });
    }

    /**
     *     播放本地音频文件
     */
    private void playLocalReminderAudio(Object function)
    {
        // Plays this instance's own recording; if that file does not exist, it replies -1 and
        // leaves any current player untouched.
        File file = getRecordFile();
        JsonMessage message = JsonMessage.create("playReminderLocalAudioStart");
        if(file != null && file.exists()){
            releasePlayer();
            playerView = new CLXPlayerView(context);
            playerController = playerView.getPlayerController();
            playerController.preparePlayer("rawg711://" + file.getAbsolutePath());

            playerController.start();
            message.addSubJson("code", "0");
        }
        else {
            message.addSubJson("code", "-1");
        }
        sendResult(function, message);
    }

    /**
     *     停止播放音频文件
     */
    private void releasePlayer()
    {
        // With no controller yet, the method only logs. The fields are not cleared, so a later
        // call releases the same controller again.
        if (playerController != null) {
            playerController.releasePlayer();
        }

        CLLog.i("IntelligentReminderHelper", "releasePlayer");
    }

    private void uploadAudio(Object function, String audioName)
    {
        final JsonMessage sender = JsonMessage.create("uploadReminderAudio");
        // The recording is uploaded under the caller's audioName. Code 0 is sent on any result and
        // -1 on error, both reusing the one sender message.
        if (!TextUtils.isEmpty(fileName)) {
            String filePath = getRecordFile().getAbsolutePath();
            // The duration is sent as a decimal string, for example a recordDuration of 5230
            // becomes "5230".
            ComponentProvider.getCloudRadioInstance().uploadCustomAudio(filePath, 2, 4, "", "", audioName, "" + recordDuration, new OnResultListener<VIoTCbcSaveFileInfoModel>()
            {
                @Override
                public void onError(NHEError error)
                {
                    sender.addSubJson("code", "-1");
                    sendResult(function, sender);
                }

                @Override
                public void onResult(VIoTCbcSaveFileInfoModel result)
                {
                    sender.addSubJson("code", "0");
                    sendResult(function, sender);
                }
            });
        }
        else {
            sender.addSubJson("code", "-1");

            sendResult(function, sender);
        }

    }
}
