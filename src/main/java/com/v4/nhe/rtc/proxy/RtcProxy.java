/*
 * Links a VIRtcChannel or VIRtcDownload to the signalling backend. doChangeSdp sends the local SDP
 * through GbCommandWrapper and hands the answer SDP, or "" on failure, to an SdpCallback.
 * onMessage forwards dispatcher messages with cmd ids from 10001 to 20000 into the channel or
 * download, and sendMessage pushes outgoing ones through QuicManager. The constructors register
 * the listener and build timeoutTask only when their target is non-null. release unregisters the
 * listener, cancels the last request and removes the timeout.
 */
package com.v4.nhe.rtc.proxy;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import clinkz.im.sdk.Message;

import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.concurrent.NHEExecutor;
import org.jose4j.json.JsonUtil;
import org.jose4j.lang.JoseException;
import com.v4.nhe.rtc.PlayStateListener;
import com.v4.nhe.rtc.AppConfig;
import com.v4.nhe.rtc.RtcChannelConfig;
import com.v4.nhe.rtc.model.NHEGbPlayRsp;
import com.v4.nhe.rtc.model.NHEGbPlaybackReq;
import com.v4.nhe.rtc.model.NHERtcPlayReq;

import java.util.Map;

import app.gb.GbCommandWrapper;
import app.im.MessageDispatcher;
import app.im.QuicManager;

import okhttp3.Call;

import org.webrtc.virtcsdk.VIRtcChannel;
import org.webrtc.virtcsdk.VIRtcDownload;

public class RtcProxy implements MessageDispatcher.MessageListener {

  private VIRtcChannel channel = null;
  private VIRtcDownload download = null;
  private PlayStateListener playerStateCallback = null;
  private RtcChannelConfig params;
  private GbCommandWrapper cmdClient;
  /**
   * Bound to the main looper, so timeoutTask and the listener callback it triggers run on the UI
   * thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Built by initIMSession. It stays null when the target passed to the constructor is null, and
   * then failed exchanges schedule no timeout.
   */
  private Runnable timeoutTask = null;
  /**
   * Only the latest request is kept; each doChangeSdp call overwrites it, so release cancels only
   * the most recent one.
   */
  private Call pendingCall;


  /**
   * Channel mode: the command wrapper is keyed by device id here, but by channel id in the
   * download constructor.
   */
  public RtcProxy(VIRtcChannel channel, RtcChannelConfig params) {
    cmdClient = new GbCommandWrapper(params.getDeviceId(), params.testDomain);
    this.params = params;
    this.channel = channel;
    if (channel != null) {
      initIMSession();
    }
  }

  /**
   * Download mode: channel stays null, so onMessage routes incoming signalling to download
   * instead.
   */
  public RtcProxy(VIRtcDownload download, RtcChannelConfig params) {
    cmdClient = new GbCommandWrapper(params.getChannelId(), params.testDomain);
    this.params = params;
    this.download = download;
    if (download != null) {
      initIMSession();
    }
  }

  /**
   * Chooses the command by params.streamType: 2 uses cmdsPlaybackServer, 3 uses cmdsPush, and any
   * other value uses cmdsPlay. The sdp argument must be JSON with an "sdp" key, plus "stream" and
   * "app" outside type 2. A missing key throws NullPointerException at toString, and bad JSON
   * throws JoseException.
   */
  public void doChangeSdp(String sdp, long[] time, String token,
      final AppConfig.SdpCallback callback) throws JoseException {
    CLLog.d("RtcProxy", "doChangeSdp-Start-streamType:" + params.streamType);
    if (params.streamType == 2) {
      NHEGbPlaybackReq req = new NHEGbPlaybackReq();
      req.setDeviceType(0);
      req.setChannelId(this.params.getChannelId());
      req.setDeviceId(this.params.getDeviceId());
      req.setSchema(4);
      req.setSdp(sdp);
      req.setDeviceToken(token);
      req.setSrcVCodec(1);
      req.setDstVCodec(1);
      req.type = 1;
      // Replaces the raw text set above with the "sdp" value extracted from the JSON.
      final Map<String, Object> map = JsonUtil.parseJson(sdp);
      req.setSdp(map.get("sdp").toString());
      // Reads indices 1 and 2, so a non-null array needs at least three elements. For example,
      // 1000 and 1000 give end 1000 + 18,000,000 = 18,001,000, and time[1] of 0 leaves both times
      // at 0.
      if (time != null && time[1] != 0) {
        if (time[1] == time[2]) {
          req.setStartTime(time[1]);
          req.setEndTime(time[1] + 5 * 60 * 60 * 1000);
        } else {
          req.setStartTime(time[1]);
          req.setEndTime(time[2]);
        }
      }
      if (cmdClient != null) {
        pendingCall = cmdClient
            .cmdsPlaybackServer("", req, new OnResultListener<NHEGbPlayRsp>() {
              @Override
              public void onError(NHEError error) {
                callback.onSdpReceive("");
              }

              @Override
              public void onResult(NHEGbPlayRsp nheGbPlayRsp) {
                CLLog.d("RtcProxy", String
                    .format("doChangeSdp-End:streamType:%d-Code:%d", params.streamType,
                        nheGbPlayRsp != null ? nheGbPlayRsp.getCode() : -1));
                String ret = "";
                // Only codes 200 and 0 count as success; a success reply with null data still
                // yields "".
                if (nheGbPlayRsp != null && (nheGbPlayRsp.getCode() == 200
                    || nheGbPlayRsp.getCode() == 0)) {
                  if (nheGbPlayRsp.getData() != null) {
                    ret = nheGbPlayRsp.getData().getSdp();
                  }
                }
                callback.onSdpReceive(ret);
              }
            });
      }
    } else if (params.streamType == 3) {
      final Map<String, Object> map = JsonUtil.parseJson(sdp);
      NHERtcPlayReq req = new NHERtcPlayReq();
      req.setSchema(4);
      req.sdp = map.get("sdp").toString();
      req.stream = map.get("stream").toString();
      req.app = map.get("app").toString();
      // Sent as text, with the same fixed value in the push and play branches.
      req.expireTime = "3600";

      if (cmdClient != null) {
        pendingCall = cmdClient.cmdsPush("", req, new OnResultListener<NHEGbPlayRsp>() {
          @Override
          public void onError(NHEError error) {
            callback.onSdpReceive("");
          }

          @Override
          public void onResult(NHEGbPlayRsp nheGbPlayRsp) {
            CLLog.d("RtcProxy", String
                .format("doChangeSdp-End:streamType:%d-Code:%d", params.streamType,
                    nheGbPlayRsp != null ? nheGbPlayRsp.getCode() : -1));
            String ret = "";
            if (nheGbPlayRsp != null && (nheGbPlayRsp.getCode() == 200
                || nheGbPlayRsp.getCode() == 0)) {
              if (nheGbPlayRsp.getData() != null) {
                ret = nheGbPlayRsp.getData().getSdp();
              }
            }
            callback.onSdpReceive(ret);

          }
        });
      }
    } else {
      final Map<String, Object> map = JsonUtil.parseJson(sdp);
      NHERtcPlayReq req = new NHERtcPlayReq();
      req.setSchema(4);
      req.sdp = map.get("sdp").toString();
      req.stream = map.get("stream").toString();
      req.app = map.get("app").toString();
      req.expireTime = "3600";
      // Only the play branch sets webCameId.
      req.webCameId = params.getWebcamId();

      if (cmdClient != null) {
        pendingCall = cmdClient.cmdsPlay("", req, new OnResultListener<NHEGbPlayRsp>() {
          @Override
          public void onError(NHEError error) {
            callback.onSdpReceive("");
          }

          @Override
          public void onResult(NHEGbPlayRsp nheGbPlayRsp) {
            CLLog.d("RtcProxy", String
                .format("doChangeSdp-End:streamType:%d-Code:%d", params.streamType,
                    nheGbPlayRsp != null ? nheGbPlayRsp.getCode() : -1));
            String result = "";
            // Unlike the other two branches, an empty returned SDP also counts as failure here.
            if (nheGbPlayRsp != null && nheGbPlayRsp.getData() != null && !TextUtils
                .isEmpty(nheGbPlayRsp.getData().getSdp())
                && (nheGbPlayRsp.getCode() == 200 || nheGbPlayRsp.getCode() == 0)) {
              if (nheGbPlayRsp.getData() != null) {
                result = nheGbPlayRsp.getData().getSdp();
              }
            } else {
              CLLog.d("RtcProxy", "sdp交换失败");
              // The timeout is posted 5000 ms after a failure; removing it first keeps at most one
              // pending run across repeated failures.
              if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
                handler.postDelayed(timeoutTask, 5000);
              }
            }
            callback.onSdpReceive(result);
          }
        });
      }
    }
  }

  /**
   * Registers this object for dispatcher messages and creates timeoutTask; the constructors call
   * it only when their target is non-null.
   */
  public void initIMSession() {
    CLLog.d("RtcProxy", "addMessageListener");
    MessageDispatcher.get().addMessageListener(this);
    timeoutTask = new Runnable() {
      @Override
      public void run() {
        if (channel != null) {
          // A channel that also implements AppConfig and reports RTC success suppresses the
          // timeout report.
          if (channel instanceof AppConfig && ((AppConfig) channel).isRtcSuccess()) {
            //rtc协成功，不回调
            return;
          }
        }
        // Reports state 3 with code 100005, but only for streamType 0 and only if a listener is
        // set when the task runs.
        if (playerStateCallback != null && params.streamType == 0) {
          PlayStateListener playStateListener = playerStateCallback;
          playStateListener.onRtcPlayStateChanged(3, 100005);
        }
      }
    };
  }

  @Override
  public void onMessage(final Message message) {
    // Work moves off the dispatcher's calling thread onto NHEExecutor.DEFAULT.
    NHEExecutor.DEFAULT.execute(new Runnable() {
      @Override
      public void run() {
        // The payload bytes are decoded with the platform default charset.
        String sdp = new String(message.getData());
        int cmdid = message.getCmdId();
        if (channel != null) {
          // Only cmd ids 10001 to 20000 inclusive reach signalling; others are dropped, and a
          // non-null channel takes priority over download.
          if (cmdid >= 10001 && cmdid <= 20000) {
            CLLog.d("RtcProxy", "OnMessage seq=" + message.getSeq() + ", cmdId=" + message
                .getCmdId() + ", data=" + sdp);
            channel.signallingIncoming("P2P", message.getCmdId(), sdp, "");
          }
        } else if (download != null) {
          if (cmdid >= 10001 && cmdid <= 20000) {
            download.signallingIncoming("P2P", message.getCmdId(), sdp, "");
          }
        }
      }
    });
  }


  /**
   * Cancels the pending request only if isExecuted reports true, and prints and swallows any
   * exception. It then unregisters and clears timeoutTask so no late timeout fires.
   */
  public void release() {
    if (pendingCall != null) {
      try {
        if (pendingCall.isExecuted()) {
          pendingCall.cancel();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    CLLog.d("RtcProxy", "removeMessageListener");
    MessageDispatcher.get().removeMessageListener(this);
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
      timeoutTask = null;
    }
  }

  public void sendMessage(final int cmdId, final String message) {
    NHEExecutor.DEFAULT.execute(new Runnable() {
      @Override
      public void run() {
        // The sequence number is the current time in ms, so two sends in the same millisecond
        // share a seq.
        long seq = System.currentTimeMillis();
        CLLog.d("RtcProxy", "sendMessage cmdid:" + cmdId + ", message:" + message);
        // The target is "1:" plus the webcam id in hex, for example id 255 gives "1:ff"; the 3 and
        // 2000 are fixed arguments.
        QuicManager.getInstance().sendMessage(3, cmdId, seq,
            String.format("1:%s", Integer.toHexString(params.getWebcamId())),
            message.getBytes(), 2000);
      }
    });

  }

  /**
   * Can be set after construction, because timeoutTask reads the field only when it runs.
   */
  public void setPlayerStateCallback(PlayStateListener playerStateCallback) {
    this.playerStateCallback = playerStateCallback;
  }
}
