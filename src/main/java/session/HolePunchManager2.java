/*
 * Decides whether a device channel is ready for a hole-punched P2P link and runs hole-punch work
 * on a background HandlerThread. Status messages with status "1" add a key to holeSessions:
 * deviceid_channelno, or the bare deviceid when channelno is negative. RTT messages store an
 * RttInfo under the same key. containHoleSession needs the key in holeSessions plus a fresh, low
 * RTT. preHolePunch posts requests to a static handler that init creates and uninit tears down,
 * and requests posted while that handler is null are dropped.
 */
package session;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.v2.nhe.common.utils.UtilException;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.events.CameraSessionApi;
import app.camera2.CameraMessageManager;
import allarex.core.AllaRexLog;
import com.bradevio.allarex.p2p.PeerMessage.GetImageRequest;

public class HolePunchManager2
{
/**
 * Singleton slot; volatile so the unlocked first read in getInstance sees a fully built object.
 * uninit resets it to null.
 */
private static volatile HolePunchManager2 instance = null;
/**
 * Keys of channels reported ready by status messages; copy-on-write so the message handlers and
 * readers need no lock.
 */
private List<String> holeSessions;
/**
 * Static and shared by every instance, guarded by lock; null before init and after uninit, when
 * posted requests are silently dropped.
 */
private static Handler handler;
private static HandlerThread handlerThread;
private static final Object lock;
/**
 * RTT reports keyed like holeSessions; a later report for the same key replaces the earlier one.
 */
private Map<String, RttInfo> rttMap;

static
{
  lock = new Object();
}

/**
 * Creates a session for the device, then sends one GetImageRequest over it with type 1 and
 * reliable set. Returns the send result, or false when the session is 0 or building the request
 * throws. Runs on the HolePunch thread.
 */
private boolean startOldP2PHolePunch(String deviceId)
{
  AllaRexLog.info2("HolePunchManager", String.format("HolePunch start oldP2P, %s is Logon online: %s", deviceId, CameraMessageManager.getInstance().isCameraOnline(deviceId)));
  long session = LogonSessionProvider.getInstance().createSession(deviceId);
  AllaRexLog.info2("HolePunchManager", "Session = " + session);
  try
  {
      byte[] sendBuf = new GetImageRequest().getBytes();
      // A zero session counts as failure and nothing is sent.
      if (session != 0L)
      {
          boolean sendData = LogonSessionProvider.getInstance().sendData(session, sendBuf, 1, true);
          AllaRexLog.info2("HolePunchManager", "Send message ret: " + sendData);
          return sendData;
      }
  }
  catch (UtilException e)
  {
      e.printStackTrace();
  }
  catch (UnsupportedEncodingException e)
  {
      e.printStackTrace();
  }
  return false;
}

/**
 * Queues the device id as what 1; does nothing before init or after uninit.
 */
private void postHolePunch(String deviceId){
    synchronized(lock){
      if (handler != null)
      {
        Message message = handler.obtainMessage(1,deviceId);
        handler.sendMessage(message);
      }
    }
}

/**
 * Queues the session API as what 2, with the request id in the message Bundle under "reqid", where
 * the handler reads it back.
 */
private void postPreSetup(CameraSessionApi sessionApi, String reqId){
    synchronized(lock){
    	 if (handler != null)
         {
           Message message = handler.obtainMessage(2, sessionApi);
           Bundle bundle = new Bundle();
           bundle.putString("reqid", reqId);
           message.setData(bundle);
           handler.sendMessage(message);
         }
    }
}
public static HolePunchManager2 getInstance(){
    HolePunchManager2 result;
    // Double-checked locking: only callers that find no instance take the class lock.
    if (instance==null){
        synchronized(HolePunchManager2.class){
            if(instance==null){
            	instance = new HolePunchManager2();
            }
        }
        result = instance;
    }
    else{
    	result=instance;
    }
    return result;
    
}

/**
 * Public, so extra instances can exist beside the singleton; all of them share the static handler
 * and thread.
 */
public HolePunchManager2(){
    this.rttMap = new ConcurrentHashMap();
    this.holeSessions = new CopyOnWriteArrayList();;
}
public void clearAllHoleSession(){
	this.holeSessions.clear();
}
public void clearHoleSession(String sessionId){
	if (this.holeSessions.contains(sessionId)){
		this.holeSessions.remove(sessionId);
	}
}
public boolean containHoleSession(String sessionId)
{
  // True only when the key was reported ready and meetRTT also accepts it, e.g. "cam_2" listed
  // with rtt 45 reported 10 s ago.
  return (this.holeSessions.contains(sessionId)) && (meetRTT(sessionId));
}
public HolePunchManager2.RttInfo getRtt(String key)
{
  HolePunchManager2.RttInfo rttInfo = null; 
  // An empty or null key returns null without a lookup.
  if ((!TextUtils.isEmpty(key)) && (this.rttMap != null)){
      rttInfo = this.rttMap.get(key);
  }
  return rttInfo;
}
public void handleNewP2PChannelRTTMsg(int code, String data)
{
  // Non-zero codes and empty payloads are ignored.
  if ((code == 0) && (!TextUtils.isEmpty(data))) {
    try
    {
      JSONObject json = new JSONObject(data);
      String deviceid = json.optString("deviceid");
      String channelId = json.optString("channelId");
      // optInt returns 0 for a missing field, so a payload without channelno is keyed deviceid_0,
      // and one without rtt stores rtt 0, which meetRTT accepts.
      int channelno = json.optInt("channelno");
      int rtt = json.optInt("rtt");

      StringBuilder builder = new StringBuilder();
      builder.append(deviceid);
      // Example: deviceid "cam" with channelno 2 gives "cam_2"; channelno -1 gives "cam".
      if (channelno > -1)
      {
        builder.append("_");
        builder.append(channelno);
      }
      // Only an empty deviceid with a negative channelno yields an empty key, and that key is
      // skipped.
      if (!TextUtils.isEmpty(builder.toString())) {
    	  this.rttMap.put(builder.toString(), new RttInfo(deviceid, channelno, channelId, rtt, System.currentTimeMillis()));
      }  
      return;
    }
    catch (JSONException e)
    {
        e.printStackTrace();
    }
  }
}
/**
 * code is not read. Only status "1" adds a key; other statuses leave the list as is, so keys leave
 * only through the clear methods.
 */
public void handleNewP2PChannelStatusMsg(int code, String data)
{
  if (data == null) {
    return;
  }
  try
  {
    JSONObject json = new JSONObject(data);
    String deviceid = json.optString("deviceid");
    String status = json.optString("status");
    int channelno = json.optInt("channelno");

    if ("1".equals(status))
    {
      StringBuilder builder = new StringBuilder();
      builder.append(deviceid);
      if (channelno > -1)
      {
        builder.append("_");
        builder.append(channelno);
      }
      // The contains check keeps each key listed once.
      if (!this.holeSessions.contains(builder.toString())) {
    	  this.holeSessions.add(builder.toString());
      }
    }
    return;
 }
  catch (JSONException e)
  {
      e.printStackTrace();
  }
}
/**
 * Each call builds a new thread and handler, so the request count below starts again at zero.
 */
public void init(){
  synchronized(lock){ 
      handlerThread = new HandlerThread("HolePunch");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper())
      {
        // at most 10 hole punch requests are handled per handler
        private int count = 0;
        @Override
        public void handleMessage(Message msg)
        {
          
          switch (msg.what)
          {
          case 1: 
            // The count is shared by both message kinds and rises only when msg.obj is non-null;
            // once it reaches 10, every later request is dropped until init builds a new handler.
            if (this.count < 10)
            {
              Object deviceIdObj = msg.obj;
              if (deviceIdObj != null)
              {
                String deviceId = String.valueOf(deviceIdObj);
                startOldP2PHolePunch(deviceId);
                this.count += 1;
              }
            }
            break;
          case 2: 
            if (this.count < 10)
            {
              Object sessionObj = msg.obj;
              if (sessionObj != null)
              {
                CameraSessionApi sessionApi = (CameraSessionApi)sessionObj;
                Bundle data = msg.getData();
                // Passes null as the request id when the message has no Bundle data.
                sessionApi.preSetupP2PChannel(data != null ? data.getString("reqid") : null);
                this.count += 1;
              }
            }
            break;
          }
        }
      };
  }
}
public boolean meetRTT(String key)
{
  if (!TextUtils.isEmpty(key))
  {
    HolePunchManager2.RttInfo rttInfo = this.rttMap.get(key);
    // Accepts rtt below 100 recorded under 60000 ms ago: rtt 80 stamped at t passes at t+30000 and
    // fails at t+61000.
    if ((rttInfo != null) && (rttInfo.getRtt() < 100) && (System.currentTimeMillis() - rttInfo.getTimestamp() < 60000L)) {
      return true;
    }
  }
  return false;
}
public void preHolePunch(String deviceId)
{
  // Queued only while CameraMessageManager reports the camera online; otherwise nothing happens.
  if (CameraMessageManager.getInstance().isCameraOnline(deviceId)) {
    postHolePunch(deviceId);
  }
}
/**
 * Drops queued messages, stops the thread, clears RTT data and resets the singleton. holeSessions
 * here is not cleared, but the next getInstance builds a fresh instance, and init must run again
 * before requests are handled.
 */
public void uninit()
{
  synchronized (lock)
  {
    if (handler != null)
    {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    if (handlerThread != null)
    {
      handlerThread.quit();
      handlerThread = null;
    }
    if (this.rttMap != null) {
    	this.rttMap.clear();
    }
    instance = null;
  }
}
/**
 * Unlike preHolePunch(String), this posts without an online check.
 */
public void preHolePunch(CameraSessionApi sessionApi, String reqId)
{
  postPreSetup(sessionApi, reqId);
}
/**
 * Inner (non-static) class, so each RttInfo keeps a reference to its manager; channelNo starts at
 * -1 but the constructor always overwrites it.
 */
public class RttInfo
{
  private int channelNo=-1;
  private String channelId;
  private String deviceId;
  private int rtt;
  private long timestamp;
  
  public RttInfo(String deviceId, int channelNo,String channelId, int rtt, long timestamp){
    this.deviceId = deviceId;
    this.channelId = channelId;
    this.rtt = rtt;
    this.timestamp = timestamp;
    this.channelNo = channelNo;
  }
  public String getChannelId(){
	  return channelId;
  }
  public int getChannelNo(){
	  return channelNo;
  }
  public String getDeviceId()
  {
    return this.deviceId;
  }
  public int getRtt(){
    return this.rtt;
  }
  public long getTimestamp()
  {
    return this.timestamp;
  }
  public void setChannelId(String channelId){
	  this.channelId = channelId;
  }
  public void setChannelNo(int channelNo){
	  this.channelNo = channelNo;
  }
  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }
  public void setRtt(int rtt){
    this.rtt = rtt;
  }
  public void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }
  @Override
  public String toString()
  {
    return "RTTInfo{deviceId='" + this.deviceId + '\'' + ", channelId='" + this.channelId + '\'' + ", rtt=" + this.rtt + ", timestamp=" + this.timestamp + ", channelNo=" + this.channelNo + '}';
  }
}
}
