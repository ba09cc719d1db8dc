/*
 * Keeps up to 12 camera stream sessions by key in most-recently-used order, and owns a background
 * handler thread that callers post work to. The map holds the sessions and the list holds their
 * keys newest first, and both are guarded by the lock on sessionKeys. Sessions that leave through
 * trimming, closeItem or clear get uninit(). The buffer's own uninit() empties it and stops the
 * thread.
 */
package app.camera2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.camera.events.CameraSessionApi;
import allarex.core.AllaRexLog;
import session.IdRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StreamSessionBuffer2
{
	private Map streamSessions = new HashMap<>();
	/**
	 * Index 0 is the key most recently added or found, and the last index is evicted first. This
	 * list is also the lock for both collections.
	 */
	private List sessionKeys = new ArrayList<>();
	private Handler sbHandler;
	private HandlerThread sbThread;
	
	public StreamSessionBuffer2()
	{
		super();
		sbThread = new HandlerThread("SessionBuffer");
		sbThread.start();
		// Message 1, sent by postQuitMessage, quits the looper, and runnables given to post() run
		// on this same thread.
		sbHandler = new Handler(sbThread.getLooper()){
			@Override
			public void handleMessage(Message msg) {
				switch(msg.what)
				{
					case 1:
						this.getLooper().quit();
						AllaRexLog.debug("SessionBuffer","StreamSessionBuffer looper quits:" + this.getLooper().getThread().getId());
						break;
				}
			}
		};
		AllaRexLog.debug("SessionBuffer","StreamSessionBuffer looper begins:" + ((sbThread != null) ? sbThread.getId() : -1));
	}
	
	private void trimUnused()
	{
		AllaRexLog.debug("SessionBuffer","check no used items");
		synchronized(sessionKeys)
		{
			// With 12 cached, adding a 13th gives size 13, so one pass removes the tail key and
			// uninitializes its session.
			while (sessionKeys.size() > 12) {
				String keyToDelete = (String) sessionKeys.remove(sessionKeys.size() - 1);
				CameraSessionApi cameraSessionToDelete = (CameraSessionApi) streamSessions.remove(keyToDelete);
				AllaRexLog.debug("SessionBuffer", String.format("remove unused streamSession [%s], srcId [%s], current cache [%s]",
						cameraSessionToDelete,keyToDelete,sessionKeys.size()));
				cameraSessionToDelete.uninit();
			}
		}
	}
	
	private void postQuitMessage()
	{
		AllaRexLog.debug("SessionBuffer","postQuitMsg");
		if(sbHandler != null)
		{
			Message msg = sbHandler.obtainMessage(1);
			sbHandler.sendMessage(msg);
		}
	}
	
	public void addWhenNew(String key,CameraSessionApi cs)
	{
		synchronized(sessionKeys)
		{
			streamSessions.put(key,cs);
			// At index 0 the new key is the last to be evicted. trimUnused, called after this lock
			// is released, takes the lock again itself.
			sessionKeys.add(0, key);
			cs.setSessionBuffer(this);
			AllaRexLog.debug("SessionBuffer", String.format("add new streamSession=[%s], current cache [%s]", key,sessionKeys.size()));
		}
		trimUnused();
	}
	
	public void clear()
	{
		AllaRexLog.debug("SessionBuffer","clear");
		synchronized(sessionKeys) {
			int cnt = sessionKeys.size();
			CameraSessionApi[] cameraSessions = new CameraSessionApi[cnt];
			// Sessions are copied out before both collections are emptied, and each is then
			// uninitialized while the lock is still held.
			streamSessions.values().toArray(cameraSessions);
			streamSessions.clear();
			sessionKeys.clear();
			for (int i = 0; i < cnt; i++) {
				cameraSessions[i].uninit();
			}
		}
	}
	
	public boolean closeItem(String key)
	{
		synchronized(sessionKeys) {
			sessionKeys.remove(key);
			CameraSessionApi cameraSessionToDelete = (CameraSessionApi) streamSessions.remove(key);
			AllaRexLog.debug("SessionBuffer", String.format("remove obsolete streamSession=[%s],srcId=[%s],current cache [%s]",cameraSessionToDelete,key,sessionKeys.size()));
			if (cameraSessionToDelete == null)
			{
				return false;
			} else {
				cameraSessionToDelete.uninit();
			}
		}
		return true;
	}
	
	public CameraSessionApi getExist(String key)
	{
		CameraSessionApi existed = null;
		synchronized(sessionKeys)
		{
			existed = (CameraSessionApi)streamSessions.get(key);
			if(existed != null)
			{
				// A hit moves the key to the front. A session with handle 0 is instead dropped
				// from both collections and reported as a miss by returning null.
				sessionKeys.remove(key);
				if(0 == existed.getHandle())
				{
					AllaRexLog.debug("SessionBuffer","getExist but handle is 0");
					existed = (CameraSessionApi)streamSessions.remove(key);
					existed = null;
				} else {
					sessionKeys.add(0, key);
				}
			}
		}
		return existed;
	}
	
	public boolean post(Runnable r)
	{
		if(r instanceof IdRunnable) {
			AllaRexLog.debug("SessionBuffer", "post 2 handler:" + ((IdRunnable) r).runnableId);
		} else {
			AllaRexLog.debug("SessionBuffer", "post 2 handler:" + r);
		}
		AllaRexLog.debug("SessionBuffer","sbHandler is null" + (sbHandler == null) + ", sbThread is null" + (sbThread == null));
		// After uninit() nulls sbHandler, nothing is queued and false is returned.
		return (sbHandler != null ? sbHandler.post(r) : false);
	}
	
	@Override
	public String toString()
	{
		if(streamSessions == null)
		{
			return "null";
		} else {
			Set ss = streamSessions.entrySet();
			StringBuilder builder = new StringBuilder();
			for(Iterator iter = ss.iterator();iter.hasNext();)
			{
				Map.Entry element = (Map.Entry)iter.next();
				builder.append((String)element.getKey());
				builder.append(" ");
			}
			return builder.toString();
		}
	}
	
	public void uninit()
	{
		AllaRexLog.debug("SessionBuffer","uninit");
		clear();
		// The quit message queues behind runnables already posted, so those run first. Nulling the
		// fields afterwards makes later post() calls return false.
		postQuitMessage();

		sbHandler = null;
		sbThread = null;
	}
}
