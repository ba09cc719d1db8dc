/*
 * Hosts a HyBirdFragment web page across the whole window and carries out native work that the
 * page asks for through EventBus events: recording audio to a raw file, uploading it under a name,
 * deleting and playing recordings, and starting a device firmware update. Recording state is kept
 * in fields shared by several events. startRecordAudio creates recordFileKey, audioFile and
 * audioRecorder; stopRecordAudio or cancelRecordAudio end the recorder; setAudioName then reads
 * the raw file named by recordFileKey, uploads it as Base64 and renames it after the server id.
 * Replies reach the page either as JSON through the AudioModel's clxHybridCallBack or through
 * fragment.sendMsg2H5. A local ".closeAllWeb" broadcast or a sticky SourceId event closes the
 * activity.
 */
package com.vi.nhe.web.hybirdbridge;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dalrenor.AudioModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.common.audio.AudioManager;
import com.priberio.common.audio.AudioService;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.h5.model.UpgradeEvent;
import com.priberio.common.util.AppConstants;
import com.priberio.common.util.FileUtils;
import com.priberio.common.util.PermissionUtils;
import com.priberio.commonbase.AutoRegister;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.UpdateProgress;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.v4.http.api.model.NHEAudioListResult;
import com.bradevio.v4.http.api.model.NHEAudioUploadResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.fullrelay.NHEAudioRecorder;
import com.v2.nhe.player.CLXPlayerController;
import com.v2.nhe.player.CLXPlayerControllerInterface;
import com.v2.nhe.player.CLXPlayerDelegate;
import com.v2.nhe.player.CLXPlayerInterface;
import com.v2.nhe.player.CLXPlayerView;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.R;
import com.vi.nhe.web.model.AudioDetailBean;
import com.vi.nhe.web.model.AudioFileBean;
import com.vi.nhe.web.model.StartAudioBean;

import appcontext.AppContextHolder;
import app.events.DialogUtils;
import app.model.SourceId;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;
import app.preferences.EncryptedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理原生桥接的UI操作
 */
@AutoRegister
@Route(path = "/web/HyBirdActivity")
public class HyBirdActivity extends BaseActivity implements CLXPlayerDelegate {

  private String logTag = "HyBirdActivity";
  private HyBirdFragment fragment;
  private EncryptedPreferences generalInfoCache;
  private AudioManager audioManager;
  /**
   * Read from the ".src" intent extra in onCreate and passed as the first argument of every
   * upload; it is null when the extra is absent.
   */
  private String audioSource;
  /**
   * Holds the name from the latest setAudioName event, which is sent as the upload's name.
   */
  private String audioName;
  /**
   * 录音文件名
   */
  private String recordFileKey;
  private EncryptedPreferences audioRecorderCache;
  /**
   * A new bean is created for each recording in startRecording, stopRecordAudio writes the final
   * duration into it, and cancelRecordAudio clears it.
   */
  private AudioFileBean audioFile;
  /**
   * Overwritten by every recorder callback, so it holds the last reported time; the upload sends
   * it as the duration string.
   */
  private int recordTime;
  /**
   * Non-null only while a recording is running; stop and cancel set it back to null so the next
   * start builds a new recorder.
   */
  private NHEAudioRecorder audioRecorder;
  private CLXPlayerView playerView;
  /**
   * Replaced on each playAudioRecord and released by releasePlayer, by the playAudioRecordStop
   * event and in onDestroy; the field keeps the released controller until the next playback
   * replaces it.
   */
  private CLXPlayerController playerController;

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result is also handed to the hosted fragment; the null check covers results that arrive
    // before onCreate has created it.
    super.onActivityResult(requestCode, resultCode, data);
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CLLog.i("HyBirdActivity", "onCreate:" + savedInstanceState + "," + this);
    audioRecorderCache = EncryptedPreferences.getInstance(AppContextHolder.Companion.getContext(), "AudioRecorder");
    fragment = new HyBirdFragment();
    // The intent's extras become the fragment's arguments, so the fragment reads the same keys the
    // caller put into the intent.
    fragment.setArguments(getIntent().getExtras());
    // Replacing into android.R.id.content lets the fragment fill the window without a layout file,
    // and commitAllowingStateLoss lets the transaction run even after state has been saved; each
    // onCreate builds a new fragment and replaces whatever was there.
    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(".closeAllWeb");
    // Registered through LocalBroadcastManager, so only broadcasts sent in this process through
    // the same manager reach it; it is unregistered in onDestroy.
    LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, intentFilter);

    generalInfoCache = EncryptedPreferences.getInstance(this, "GeneralInfo");

    audioSource = getIntent().getStringExtra(".src");
    audioManager = new AudioManager(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // After this the subscriber methods below receive no more bus events.
    EventBus.getDefault().unregister(this);
    LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    // When the page closes, the device list is asked to refresh from the server, passing an empty
    // id and 0L.
    DeviceComponents.getInstance().requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", 0L);
    // Stops any recording playback still running when the activity goes away.
    if (playerController != null) {
      playerController.releasePlayer();
    }
    CLLog.i("HyBirdActivity", "onDestroy:" + this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Key events go to the fragment first; when it returns true the event counts as handled and
    // the activity's default handling is skipped.
    if (fragment != null) {
      if (fragment.onKeyDown(keyCode, event)) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    CLLog.i("HyBirdActivity", "onRestoreInstanceState:" + this);
  }

  private boolean resumed = true;

  @Override
  protected void onResume() {
    super.onResume();

    CLLog.i("HyBirdActivity", "onResume:" + this + "," + fragment);

    if (!resumed) {
      resumed = true;
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    CLLog.i("HyBirdActivity", "onSaveInstanceState:" + this);
  }

  private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // A null or empty action is ignored.
      if (TextUtils.isEmpty(action)) {
        return;
      }

      // The action is compared ignoring case, and any match finishes the activity.
      if (".closeAllWeb".equalsIgnoreCase(action)) {
        finish();
      }
    }
  };

  private boolean updateChecked = false;
  private boolean permissionGranted = false;

  /**
   * Because the subscription is sticky, a SourceId posted before this activity registered is still
   * delivered on registration and finishes the activity at once; the event's content is not looked
   * at.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onShowQuickFilter(SourceId sourceId) {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void recordEvent(AudioDetailBean event) {
    // Dispatches on event.data.activity, and unknown values do nothing; event.data and its
    // activity must be non-null, since switching on a null String throws NullPointerException.
    switch (event.data.activity) {
      case "cancelRecordAudio":
        // The recorder is stopped before the raw file is deleted so nothing writes to it
        // afterwards, and clearing the key leaves a later setAudioName nothing to upload.
        if (audioRecorder != null) {
          audioRecorder.stopRecorder();
          audioRecorder = null;
        }
        // Same path that startRecording gives the recorder: audio directory, "/", the key and
        // ".raw".
        FileUtils.deleteFile(FileUtils.getAudioDirectory(HyBirdActivity.this) + "/" + recordFileKey + ".raw");
        recordFileKey = null;
        audioFile = null;
        break;
      case "stopRecordAudio":
        // Acts only while a recorder exists; audioFile was set together with it in startRecording,
        // and recordFileKey is kept so setAudioName can upload the file afterwards.
        if (audioRecorder != null) {
          audioFile.duration = recordTime;
          Log.i(logTag, "---------停止录音----" + recordTime);
          audioRecorder.stopRecorder();
          audioRecorder = null;
          Log.i(logTag, "---------停止录音卡死");
        }
        break;
      case "setAudioName":
        // The model carries the page callback and, in its data field, the action id that is echoed
        // back as recordActionId.
        AudioModel model = event.getModel();
        audioName = event.data.audioName;
        CLLog.i(logTag, "audioName = " + audioName);
        // Without a recording key nothing is uploaded and no reply is sent to the page.
        if (!TextUtils.isEmpty(recordFileKey)) {
          File file = new File(FileUtils.getAudioDirectory(this), recordFileKey + ".raw");
          try (FileInputStream fis = new FileInputStream(file)) {
            // For a file stream available() gives the bytes left, so one read normally takes the
            // whole recording; only the dataSize bytes actually read are encoded.
            byte[] buffer = new byte[fis.available()];
            int dataSize = fis.read(buffer);
            String audioBase64 = Base64.encodeToString(buffer, 0, dataSize, Base64.DEFAULT);
            // The upload sends the source, the Base64 content, recordTime as a string, the chosen
            // name and 1; an exception while opening or reading the file is caught below, printed,
            // and the page gets no reply.
            ComponentProvider.getSmartAudioInstance().uploadAudioFile(audioSource, audioBase64, String.valueOf(recordTime), audioName, 1, new OnResultListener<NHEAudioUploadResult>() {

              @Override
              public void onResult(final NHEAudioUploadResult result) {
                // Success needs both a result and its data; each reply is posted with
                // runOnUiThread, and a null result sends no reply at all.
                if (result != null && result.getData() != null) {
                  runOnUiThread(() -> {
                    // After a good upload the server list is fetched again and stored locally so
                    // the local list contains the new recording; this runs alongside the reply
                    // below, and its errors are only logged.
                    ComponentProvider.getSmartAudioInstance().getAudioList(1, new OnResultListener<NHEAudioListResult>() {
                      @Override
                      public void onResult(NHEAudioListResult listResult) {
                        if (listResult != null && listResult.getData() != null && listResult.getData().getAudioList() != null) {
                          audioManager.saveAudioList(listResult.getData().getAudioList());
                        }
                      }

                      @Override
                      public void onError(NHEError nheError) {
                        CLLog.i(logTag, "getAudioList nheError code = " + nheError.getErrorCode() + " msg = " + nheError.getMessage());
                      }
                    });
                    CLLog.i(logTag, "upload result code = " + result.getCode());
                    // The raw file takes the name FileUtils.getAudioFileName gives for the new id,
                    // which is the path playAudioRecord looks for, so a later play of this id
                    // needs no download.
                    file.renameTo(new File(FileUtils.getAudioFileName(HyBirdActivity.this, "" + result.getData().getAudioId())));
                    // A new Data replaces event.data and the whole event is serialized, so the
                    // reply keeps the event's other fields and carries activity, the new audioId,
                    // code "0" and the recordActionId.
                    AudioDetailBean.Data data = event.new Data();
                    data.activity = "setAudioName";
                    data.audioId = String.valueOf(result.getData().getAudioId());
                    data.code = "0";
                    data.recordActionId = model.data;
                    event.data = data;
                    String content = GsonUtils.toJson(event);
                    CLLog.i(logTag, "setAudioName callback content = " + content);
                    model.clxHybridCallBack.onCallBack(content);
                  });
                } else if (result != null) {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      AudioDetailBean.Data data = event.new Data();
                      data.activity = "setAudioName";
                      data.code = String.valueOf(result.getCode());
                      event.data = data;
                      model.clxHybridCallBack.onCallBack(GsonUtils.toJson(event));
                    }
                  });
                }
              }

              @Override
              public void onError(NHEError nheError) {
                CLLog.i(logTag, "upload error code = " + nheError.getErrorCode() + " error msg = " + nheError.getMessage());
                // 该错误码时，从服务端列表中找出本地没有的音频作为本次上传结果
                if (283504 == nheError.getErrorCode()) {
                  // The server list is fetched and compared with the local list to find an id the
                  // local list lacks.
                  ComponentProvider.getSmartAudioInstance().getAudioList(1, new OnResultListener<NHEAudioListResult>() {

                    @Override
                    public void onResult(NHEAudioListResult result) {
                      NHEAudioListResult.BeanData data = result != null ? result.getData() : null;
                      if (data != null && data.getAudioList() != null && data.getAudioList().size() > 0) {
                        List<NHEAudioListResult.BeanAudioDesc> audioList = data.getAudioList();
                        List<NHEAudioListResult.BeanAudioDesc> localAudioList = audioManager.getLocalAudioList();
                        // A new id is searched for only when the server holds more entries than
                        // the local list; with an equal or smaller count the page gets the upload
                        // error code. Example: server ids 5, 7, 9 against local 5, 7 gives 3 > 2,
                        // and the scan below picks 9.
                        if (audioList.size() > localAudioList.size()) {
                          runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                              // Stays 0 when every server id is found locally, and 0 is then sent
                              // to the page as the id with code "0".
                              int newAudioId = 0;
                              for (NHEAudioListResult.BeanAudioDesc desc : audioList) {
                                boolean existsLocally = false;
                                for (NHEAudioListResult.BeanAudioDesc localDesc : localAudioList) {
                                  // existsLocally becomes true when the server id already exists locally.
                                  // An entry is picked only when no local id matches it, so the
                                  // first server id absent locally is taken.
                                  if (desc.getAudioId() == localDesc.getAudioId()) {
                                    existsLocally = true;
                                  }
                                }
                                if (!existsLocally) {
                                  newAudioId = desc.getAudioId();
                                  break;
                                }
                              }
                              CLLog.i(logTag, "upload result code = 0");
                              // Same renaming and reply as a normal successful upload, using the
                              // id found by the scan.
                              file.renameTo(new File(FileUtils.getAudioFileName(HyBirdActivity.this, "" + newAudioId)));
                              AudioDetailBean.Data data = event.new Data();
                              data.activity = "setAudioName";
                              data.audioId = String.valueOf(newAudioId);
                              data.code = "0";
                              data.recordActionId = model.data;
                              event.data = data;
                              String content = GsonUtils.toJson(event);
                              CLLog.i(logTag, "setAudioName callback content = " + content);
                              model.clxHybridCallBack.onCallBack(content);
                            }
                          });
                        } else {
                          runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                              AudioDetailBean.Data data = event.new Data();
                              data.activity = "setAudioName";
                              data.code = String.valueOf(nheError.getErrorCode());
                              event.data = data;
                              model.clxHybridCallBack.onCallBack(GsonUtils.toJson(event));
                            }
                          });
                        }
                      } else {
                        // A missing or empty server list is answered with the upload's error code.
                        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                            AudioDetailBean.Data data = event.new Data();
                            data.activity = "setAudioName";
                            data.code = String.valueOf(nheError.getErrorCode());
                            event.data = data;
                            model.clxHybridCallBack.onCallBack(GsonUtils.toJson(event));
                          }
                        });
                      }
                    }

                    @Override
                    public void onError(NHEError nheError) {
                      // Here nheError is this callback's own parameter, which hides the upload
                      // error, so the reply carries the list request's error code.
                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          AudioDetailBean.Data data = event.new Data();
                          data.activity = "setAudioName";
                          data.code = String.valueOf(nheError.getErrorCode());
                          event.data = data;
                          model.clxHybridCallBack.onCallBack(GsonUtils.toJson(event));
                        }
                      });
                    }
                  });
                } else {
                  // Any other upload error code is sent back to the page unchanged.
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      AudioDetailBean.Data data = event.new Data();
                      data.activity = "setAudioName";
                      data.code = String.valueOf(nheError.getErrorCode());
                      event.data = data;
                      model.clxHybridCallBack.onCallBack(GsonUtils.toJson(event));
                    }
                  });
                }
              }
            });
          } catch (Exception e) {
            // File errors are only printed; the page receives no setAudioName reply in this case.
            e.printStackTrace();
          }
        }
        break;
      case "removeAudioRecord":
        List<Integer> audioIdList = new ArrayList<>();
        // event.data.audioId must parse as an integer, otherwise NumberFormatException leaves this
        // handler; the deletion itself is done by AudioManager with a one-element list.
        int audioId = Integer.parseInt(event.data.audioId);
        audioIdList.add(audioId);
        audioManager.deleteAudioFile(audioIdList);
        break;
      case "playAudioRecord":
        // 播放录音
        releasePlayer();
        // Same name the upload path renames recordings to, so a recording made on this device is
        // found here without a download.
        String audioFileName = FileUtils.getAudioFileName(this, event.data.audioId);
        File audioFile = new File(audioFileName);
        if (audioFile.exists()) {
          playerView = new CLXPlayerView(this);
          playerController = playerView.getPlayerController();
          playerController.setPlayerStateDelegate(this);
          playerController.preparePlayer("ringrecdata://" + audioFileName);
          playerController.start();
          // The page is told playback started right after start(), with the id as an int and code
          // "0"; the player delegate methods below are empty, so the end of playback is not
          // reported.
          JsonMessage msg = JsonMessage.create("playAudioRecordStarted");
          msg.addSubJson("audioId", Integer.parseInt(event.data.audioId));
          msg.addSubJson("code", "0");
          fragment.sendMsg2H5(msg.getSendData());
        } else {
          // When the file is missing, the server list is fetched and saved, the entry with the
          // wanted id is downloaded, and the same path is played; if the id is absent or the
          // download fails, the page gets no message, and request errors are only logged.
          ComponentProvider.getSmartAudioInstance().getAudioList(1, new OnResultListener<NHEAudioListResult>() {
            @Override
            public void onResult(NHEAudioListResult result) {
              if (result != null && result.getData() != null && result.getData().getAudioList() != null) {
                audioManager.getLocalAudioList();
                audioManager.saveAudioList(result.getData().getAudioList());
                for (NHEAudioListResult.BeanAudioDesc beanAudioDesc : result.getData().getAudioList()) {
                  // Every entry whose id matches starts its own download, and the id string is
                  // parsed again on each pass.
                  if (Integer.parseInt(event.data.audioId) == beanAudioDesc.getAudioId()) {
                    audioManager.downloadAudioFile(beanAudioDesc, new AudioService.ResultCallback() {
                      @Override
                      public void onResult(boolean success) {
                        if (!success) {
                          return;
                        }
                        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                            // Playback set up like the local case, posted to the UI thread after
                            // the download finishes; HyBirdActivity.this is needed inside the
                            // anonymous classes.
                            playerView = new CLXPlayerView(HyBirdActivity.this);
                            playerController = playerView.getPlayerController();
                            playerController.setPlayerStateDelegate(HyBirdActivity.this);
                            playerController.preparePlayer("ringrecdata://" + audioFileName);
                            playerController.start();
                            JsonMessage msg = JsonMessage.create("playAudioRecordStarted");
                            msg.addSubJson("audioId", Integer.parseInt(event.data.audioId));
                            msg.addSubJson("code", "0");
                            fragment.sendMsg2H5(msg.getSendData());
                          }
                        });
                      }
                    });
                  }
                }
              }
            }

            @Override
            public void onError(NHEError nheError) {
              CLLog.i(logTag, "nheError code = " + nheError.getErrorCode() + " msg = " + nheError.getMessage());
            }
          });
        }

        break;
    }
  }

  /**
   * 退出设置界面或停止播放时，释放播放资源
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void release(String event) {
    // Subscribed to String, so every String posted on the bus reaches this method; only
    // "settingBack" and "playAudioRecordStop", compared ignoring case, have an effect and both
    // release the current controller.
    if ("settingBack".equalsIgnoreCase(event)) {
      // 停止播放，并且释放资源
      releasePlayer();
    } else if ("playAudioRecordStop".equalsIgnoreCase(event)) {
      // 停止播放，并且释放资源
      if (playerController != null) {
        Log.i(logTag, "-----stopRecordAudio");
        playerController.releasePlayer();
        CLLog.i(logTag, "mController.pause()");
      }
    }
  }

  /**
   * 释放播放资源
   */
  private void releasePlayer() {
    // The controller field is left set after release, so a later release call runs on the same
    // controller again.
    if (playerController != null) {
      playerController.releasePlayer();
    }
    CLLog.i(logTag, "releasePlayer");
  }

  /**
   * 开始录音
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void startRecordAudio(StartAudioBean event) {
    CLLog.i(logTag, "159----------startRecordAudio");
    // Records at once when both storage and microphone are granted, otherwise asks only for what
    // is missing; a refusal marked do-not-ask-again opens a dialog leading to the settings, and a
    // plain refusal does nothing.
    if ("startRecordAudio".equalsIgnoreCase(event.getAction())) {
      // The storage permission name is taken from PermissionManager and used both for the check
      // and for the request.
      String onlyWritePermission = PermissionManager.getSingleMediaPermission();
      boolean singleStoragePermission = PermissionUtils.checkPermission(this, new String[]{onlyWritePermission});
      boolean singleMicro = PermissionUtils.checkPermission(this, new String[]{Manifest.permission.RECORD_AUDIO});
      if (singleStoragePermission && singleMicro) {
        startRecording(event.getModel());
      } else if (singleStoragePermission) {
        PermissionManager.getInstance().request(this, getString(R.string.persmission_micro_title),
                getString(R.string.persmission_micro_desc), new PermissionResultListener() {
                  @Override
                  public void onPermissionResult(PermissionGroup.PermissionResult result) {
                    int status = result.getStatus();
                    if (result.isGranted(status)) {
                      startRecording(event.getModel());
                    } else if (result.isNotAgain(status)) {
                      showPermissionSettingsDialog(R.string.audio_microphone_permission);
                    }
                  }
                }, Manifest.permission.RECORD_AUDIO);
      } else if (singleMicro) {
        PermissionManager.getInstance().request(this, getResources().getString(R.string.persmission_storage_title),
                getResources().getString(R.string.persmission_storage_desc), new PermissionResultListener() {
                  @Override
                  public void onPermissionResult(PermissionGroup.PermissionResult result) {
                    int status = result.getStatus();
                    if (result.isGranted(status)) {
                      startRecording(event.getModel());
                    } else if (result.isNotAgain(status)) {
                      showPermissionSettingsDialog(R.string.audio_storage_permission);
                    }
                  }
                }, PermissionManager.getSingleMediaPermission());
      } else {
        // With both missing, both are requested in one call under the microphone title; on grant
        // the flag is set and startRecording is posted at the front of the queue of the looper
        // that runs this callback, since new Handler() binds to the current thread.
        PermissionManager.getInstance().request(this, getResources().getString(R.string.persmission_micro_title),
                getResources().getString(R.string.persmission_micro_desc), new PermissionResultListener() {
                  @Override
                  public void onPermissionResult(PermissionGroup.PermissionResult result) {
                    int status = result.getStatus();
                    if (result.isGranted(status)) {
                      permissionGranted = true;
                      new Handler().postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                          startRecording(event.getModel());
                        }
                      });
                    } else if (result.isNotAgain(status)) {
                      // In the combined request the storage message is shown for a
                      // do-not-ask-again refusal.
                      showPermissionSettingsDialog(R.string.audio_storage_permission);
                    }
                  }
                }, Manifest.permission.RECORD_AUDIO, PermissionManager.getSingleMediaPermission());
      }
    }
  }

  /**
   * The page gets its startRecordAudio reply with code "0" before startRecorder is called, so the
   * reply does not show whether recording really began.
   */
  private void startRecording(AudioModel model) {
    CLLog.i(logTag, "startRecordAudio");
    audioFile = new AudioFileBean();
    // The key uses whole seconds since the epoch, so two starts in the same second get the same
    // file name. Example: 12345678 ms gives 12345 and the key suffix "---12345".
    recordFileKey = AppConstants.Save_Record_File_Key + "---" + System.currentTimeMillis() / 1000;
    AudioDetailBean audioDetailBean = new AudioDetailBean();
    audioDetailBean.action = "message";
    AudioDetailBean.Data data = audioDetailBean.new Data();
    data.activity = "startRecordAudio";
    data.recordActionId = model.data;
    data.code = "0";
    audioDetailBean.data = data;
    model.clxHybridCallBack.onCallBack(GsonUtils.toJson(audioDetailBean));
    Log.i(logTag, "-----startRecordAudio");
    // An existing recorder that was never stopped is reused for the new file instead of building
    // another.
    if (audioRecorder == null) {
      audioRecorder = new NHEAudioRecorder(2);
      audioRecorder.setTimeLimit(0);
    }
    // Writes to the key plus ".raw" in the audio directory, the same file cancelRecordAudio
    // deletes and setAudioName reads.
    audioRecorder.startRecorder(FileUtils.getAudioDirectory(HyBirdActivity.this), recordFileKey + ".raw", new NHEAudioRecorder.AudioRecorderCallback() {
      @Override
      public void onAudioCallback(byte[] data, long time, long interval) {
        // The time is cast to int and replaces the previous value, so the latest callback wins.
        recordTime = (int) time;
        Log.i(logTag, "--------audioRecordTime=" + recordTime);
      }
    });
  }

  /**
   * Used as the cancel-button listener of the settings dialog; it only closes the dialog.
   */
  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * The positive button closes the dialog and opens the system app details screen for this
   * package, built from the APPLICATION_DETAILS_SETTINGS action and a package URI, so the user can
   * grant the permission there.
   */
  private void showPermissionSettingsDialog(int messageId) {
    String message = getString(messageId);
    DialogUtils.showNoTitleMsgDialog(this, message, getString(R.string.permission_go_to_set),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
              }
            }, getString(R.string.common_cancel),
            (dialog, which) -> dismissDialog(dialog, which)
    );
  }

  /**
   * 设备固件升级回调
   */
  private final UpdateProgress.UpdateCallback updateCallback = new UpdateProgress.UpdateCallback() {
    @Override
    public void onStart(String srcId) {
      CLLog.i("TestUpdate", "onStart" + srcId);
    }

    // Completion reports code 0 to the page through sendUpgradeResult, while a failure or download
    // timeout reports -1.
    @Override
    public void onCompleted(String srcId) {
      CLLog.i("TestUpdate", "onCompleted");
      // Logs the stack of the calling thread by creating a Throwable that is never thrown.
      Log.i(logTag, "onCompleted" + Log.getStackTraceString(new Throwable()));

      sendUpgradeResult(0);
    }

    @Override
    public void onFailed(String srcId, int reason) {
      CLLog.i("TestUpdate", "onFailed");
      Log.i("TestUpdate", Log.getStackTraceString(new Throwable()));

      sendUpgradeResult(-1);
    }

    @Override
    public void onProgressChanged(String srcId, int progress) {
      CLLog.i("TestUpdate", " onProgressChanged" + progress);
    }

    @Override
    public void onStartUpdate(String srcId, int id, String eventType, String ext) {
      CLLog.i("TestUpdate", " onStartUpdate" + srcId);
    }

    @Override
    public void onInstallingTimeout(String srcId) {
      // An installing timeout is only logged, so the page gets no upgrade result from this
      // callback.
      CLLog.i("TestUpdate", "installing timeout");
    }

    @Override
    public void onDownloadingTimeout(String srcId) {
      CLLog.i("TestUpdate", "downloading timeout");
      sendUpgradeResult(-1);
    }
  };

  public boolean useParentView() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void upgrade(UpgradeEvent event) {
    // Looks up the camera by the source id in the event's update info; when found, it stores that
    // info, attaches updateCallback and starts the firmware update, whose outcome returns through
    // that callback.
    DeviceUpdateInfo message = event.getMessage();
    String srcId = message.getSrcId();
    CameraDevice cameraDevice = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
    if (cameraDevice != null) {
      Log.e("TestUpdate", "开始升级");
      cameraDevice.setCheckUpdateResult(message);
      cameraDevice.addUpdateCallback(updateCallback);
      cameraDevice.startCameraUpdatingByDeviceFirmware();
    } else {
      // With no camera for the id the attempt is only logged and the page receives no upgrade
      // result.
      Log.e("TestUpdate", "CameraInfo-null");
    }
  }

  /**
   * Sends an upgradeFirmwareCompleted message with the numeric code through the fragment, which
   * must already exist from onCreate.
   */
  private void sendUpgradeResult(int code) {
    Log.e("TestUpdate", code + "");
    JsonMessage msg = JsonMessage.create("upgradeFirmwareCompleted");
    msg.addSubJson("code", code);
    fragment.sendMsg2H5(msg.getSendData());
    Log.e("TestUpdate", code + "----------" + msg.getSendData());
  }

  /**
   * The player delegate methods are empty, so player state and messages are not passed on to the
   * page.
   */
  @Override
  public void onPlayMessage(int msg, int arg) {

  }

  @Override
  public void onPlayerVideoSize(CLXPlayerInterface player, int width, int height) {

  }

  @Override
  public void onPlayerDataCollection(NKRMediaPlayer player, String reqId, String data) {

  }

  @Override
  public void onPlayStateChanged(int playerState, int reason) {

  }
}
