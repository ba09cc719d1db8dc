/*
 * Drives a native raw-to-MP4 converter through a long handle. The static initializer loads the
 * codec, format, muxer and converter libraries. create stores the listener and obtains the handle,
 * and throws IllegalStateException when native creation returns 0. The setters and start then
 * forward the handle to native calls, and each of them does nothing while the handle is 0. Most
 * return true only when the native call returns 0, so false means either no handle or a native
 * failure. stop closes the conversion, and destroy releases the handle.
 */
package com.renvovex.Raw2Mp4;

import android.os.Build;
import android.util.Log;

import app.util.SoLoaderUtils;
import com.renvovex.MediaPlayer.IExternalLogCallback;
import com.renvovex.MediaPlayer.IExternalStreamBufferIo;
import com.renvovex.MediaPlayer.LogoWatermarkParam;
import com.renvovex.MediaPlayer.NKRGopMetaFile;
import com.renvovex.MediaPlayer.NKRMediaPlayer;

import java.io.IOException;
import java.util.Map;

public class NKRRaw2Mp4 {
	private static final String TAG = "NKRRaw2Mp4";
    
    /**
     * Handed to native code by create; nothing in this class calls its methods.
     */
    public interface OnProgressListener {
    	abstract public void onProgressChange(long nCurTime, boolean endOfPlayback);
    	abstract public void onError(int what);
    	abstract public void onInfo(int infoId, String infoStr);
    	abstract public void onFilePath(String filePath);
	}

	/**
	 * 0 means create has not succeeded or destroy has run; every method checks it before making a
	 * native call.
	 */
	private long m_hRaw2Mp4Handle = 0;
	public OnProgressListener mOnProgressListener = null;

	private int mLogLevel;
	private String mLogPath;

	static {
		// Loaded in this order at class initialization, before any native method of this class
		// runs.
		SoLoaderUtils.loadLibrary("c++_shared");
		SoLoaderUtils.loadLibrary("nkravcodec");
		SoLoaderUtils.loadLibrary("nkravfilter");
		SoLoaderUtils.loadLibrary("nkravformat");
		SoLoaderUtils.loadLibrary("nkravutil");
		SoLoaderUtils.loadLibrary("nkrswresample");
		SoLoaderUtils.loadLibrary("nkrswscale");
		SoLoaderUtils.loadLibrary("nkrutility");
		SoLoaderUtils.loadLibrary("nkrsourcesplitter");
		SoLoaderUtils.loadLibrary("nkrmp4muxer");
		SoLoaderUtils.loadLibrary("nkrraw2mp4");
	}

	public NKRRaw2Mp4(int logLevel,String logPath){
		mLogLevel = logLevel;
		mLogPath = logPath;
	}

	public boolean create(OnProgressListener listener) throws IllegalArgumentException, IllegalStateException, IOException {
		Log.i(TAG, "create listener:" + listener + ", mLogLevel: " + mLogLevel + ", mLogPath: " + mLogPath);

		mOnProgressListener = listener;
		// mOnProgressListener is assigned before the native call, so it stays set even when
		// creation fails and the exception is thrown.
		m_hRaw2Mp4Handle = _Raw2Mp4Create(mLogLevel,mLogPath,listener);

		if(m_hRaw2Mp4Handle == 0){
			Log.i(TAG, "create fail");
			throw new IllegalStateException("Raw2Mp4Create fail");
		}

		return true;
	}
	
	public void destroy(){
		Log.i(TAG,"destroy");

		// Clearing the handle after release turns later calls into no-ops instead of passing a
		// released handle to native code.
		if(m_hRaw2Mp4Handle != 0){
			_Raw2Mp4Destroy(m_hRaw2Mp4Handle);
			m_hRaw2Mp4Handle = 0;
		}
	}

	/**
	 * The address and length go to native code unchanged. The result is true only when the native
	 * push returns 0, and false when no handle exists.
	 */
	public boolean pushMediaData(long dataAddress, int dataLength){
		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4PushMediaData(m_hRaw2Mp4Handle, dataAddress, dataLength);
		}

		return ret == 0;
	}

	/**
	 * Unlike the boolean setters, this returns the raw native code, or -1 when no handle exists.
	 */
	public int setExternalLogCallback(IExternalLogCallback externalLogCallback){
		Log.i(TAG,"setExternalLogCallback: "+externalLogCallback);

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetExternalLogCallback(m_hRaw2Mp4Handle, externalLogCallback);
		}

		return ret;
	}

	public boolean setFontPath(String fontPath){
		Log.i(TAG,"setFontPath");

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetFontPath(m_hRaw2Mp4Handle, fontPath);
		}

		return ret == 0;
	}

	public boolean setHttpsCertificate(String certificate){
		Log.i(TAG,"setHttpsCertificate");

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetHttpsCertFile(m_hRaw2Mp4Handle, certificate);
		}

		return ret == 0;
	}

	/**
	 * Only the enum's ordinal crosses to native code, so reordering the IPMode constants changes
	 * which mode native code receives. A null mode throws NullPointerException once a handle
	 * exists.
	 */
	public boolean setIPMode(NKRMediaPlayer.IPMode ipMode){
		Log.i(TAG,"setIPMode:"+ipMode);

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetIpMode(m_hRaw2Mp4Handle, ipMode.ordinal());
		}

		return ret == 0;
	}

	public boolean setLogoWatermarkParam(LogoWatermarkParam logoWatermarkParam){
		Log.i(TAG,"setLogoWatermarkParam"+logoWatermarkParam);

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetLogoWatermarkParam(m_hRaw2Mp4Handle, logoWatermarkParam);
		}

		return ret == 0;
	}

	public boolean setMp4BaseFileName(String baseFileName){
		Log.i(TAG,"setMp4BaseFileName");

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetBaseFileName(m_hRaw2Mp4Handle, baseFileName);
		}

		return ret == 0;
	}

	public boolean setMp4FileLength(float mp4FileLength){
		Log.i(TAG,"setMp4FileLength");

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetMp4FileLength(m_hRaw2Mp4Handle, mp4FileLength);
		}

		return ret == 0;
	}

	public boolean setMp4Path(String mp4Path){
		Log.i(TAG,"setMp4Path");

		int ret = -1;
		if(m_hRaw2Mp4Handle != 0){
			ret = _Raw2Mp4SetMp4Path(m_hRaw2Mp4Handle, mp4Path);
		}

		return ret == 0;
	}

	/**
	 * The native option setter returns nothing, so this method gives no success signal; without a
	 * handle the call is ignored.
	 */
	public void setOption(int cfgId,long cfgValue){
		Log.i(TAG,"setOption cfgId:"+cfgId+", value:"+cfgValue);

		if(m_hRaw2Mp4Handle != 0){
			_Raw2Mp4SetOptionLong(m_hRaw2Mp4Handle, cfgId, cfgValue);
		}
	}

	public void setStreamBufferIo(IExternalStreamBufferIo externalStreamBufferIo){
		Log.i(TAG,"setStreamBufferIo"+externalStreamBufferIo);

		if(m_hRaw2Mp4Handle != 0){
			_Raw2Mp4SetStreamBufferIo(m_hRaw2Mp4Handle, externalStreamBufferIo);
		}
	}

	/**
	 * Sets the timeline list before opening the source with the headers, the recording flags and
	 * the two timeouts. The open result decides the return value: open returning 0 gives true,
	 * while any other value or a missing handle gives false.
	 */
	public boolean start(String dataSourceURL,Map<String,String> urlHeader,long[] timeline,boolean recorderUsing,boolean cycleRecording,int interruptTimeout,int outputTimeout) throws IllegalArgumentException, IllegalStateException, IOException {
		Log.i(TAG,"start");

		Log.i(TAG,"setDataSource path sdk version:"+Build.VERSION.SDK_INT);

		int ret = -1;
		if( m_hRaw2Mp4Handle != 0 ) {
			ret = _Raw2Mp4SetTimelineList(m_hRaw2Mp4Handle, timeline);
			ret = _Raw2Mp4Open(m_hRaw2Mp4Handle, dataSourceURL, urlHeader,recorderUsing,cycleRecording,interruptTimeout,outputTimeout);
		}

		if(ret != 0){
			Log.i(TAG,"start fail");
			return false;
		}else{
			return true;
		}
	}

	/**
	 * A variant driven by a GOP meta list instead of a timeline. The list is set first, then the
	 * source is opened with no headers and both timeouts set to 0.
	 */
	public boolean start(String dataSourceURL,NKRGopMetaFile[] gopMetaList,boolean recorderUsing,boolean cycleRecording) throws IllegalArgumentException, IllegalStateException, IOException {
		Log.i(TAG,"start dataSourceURL:"+dataSourceURL+", gopMetaList "+gopMetaList);

		int ret = -1;
		if( m_hRaw2Mp4Handle != 0 ) {
			_Raw2Mp4SetGopMetaList(m_hRaw2Mp4Handle, gopMetaList);
			ret = _Raw2Mp4Open(m_hRaw2Mp4Handle, dataSourceURL, null,recorderUsing,cycleRecording,0,0);
		}

		if(ret != 0){
			Log.i(TAG,"start fail");
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Returns the native close result, or false without a handle; it does not clear the handle,
	 * and only destroy releases it.
	 */
	public boolean stop(){
		Log.i(TAG, "stop");
		boolean result = false;

		if(m_hRaw2Mp4Handle != 0){
			result = _Raw2Mp4Close(m_hRaw2Mp4Handle);
		}
		return result;
	}
	
	/**
	 * Returns true whenever a handle exists, because the native update returns nothing; it returns
	 * false only when no handle exists.
	 */
	public boolean updateEdge(String dataSourceURL,NKRGopMetaFile[] gopMetaList) {
		Log.i(TAG, "updateEdge dataSourceURL:"+dataSourceURL+", gopMetaList:"+gopMetaList);
		if( m_hRaw2Mp4Handle != 0 ) {
			_Raw2Mp4UpdateEdge(m_hRaw2Mp4Handle, dataSourceURL, gopMetaList);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Replaces the timeline list, then asks native code to update the region for the URL. The
	 * return value reflects only the region update, and is false when no handle exists.
	 */
	public boolean updateRegion(String dataSourceURL,long[] timeline) {
		Log.i(TAG, "updateRegion");
		int ret = -1;
		if( m_hRaw2Mp4Handle != 0 ) {
			ret = _Raw2Mp4SetTimelineList(m_hRaw2Mp4Handle, timeline);
			ret = _Raw2Mp4UpdateRegion(m_hRaw2Mp4Handle, dataSourceURL);
		}
		return ret == 0;
	}

	/**
	 * Native entry points; every one except create takes the handle that create returned.
	 */
	private native long _Raw2Mp4Create(int logLevel,String logPath,OnProgressListener listener) throws IOException, IllegalArgumentException, IllegalStateException;
	private native int _Raw2Mp4Open(long handle, String dataSourceURL,Map<String,String> urlHeader,boolean recorderUsing,boolean cycleRecording,int interruptTimeout,int outputTimeout) throws IOException, IllegalArgumentException, IllegalStateException;
	private native int _Raw2Mp4SetTimelineList(long handle, long[] timeline);
	private native int _Raw2Mp4UpdateRegion(long handle, String timeline);
	private native void _Raw2Mp4SetGopMetaList(long handle, Object[] gopMetaList);
	private native void _Raw2Mp4UpdateEdge(long handle, String timeline, Object[] gopMetaList);
	private native void _Raw2Mp4Destroy(long handle);
	private native boolean _Raw2Mp4Close(long handle);
	private native int _Raw2Mp4SetHttpsCertFile(long handle, String cert_file);
	private native int _Raw2Mp4SetIpMode(long handle, int ipmode);
	private native void _Raw2Mp4SetOptionLong(long handle, int option, long value);
	private native int _Raw2Mp4SetExternalLogCallback(long handle,IExternalLogCallback callback);
	private native int _Raw2Mp4SetStreamBufferIo(long handle,IExternalStreamBufferIo streamBufferIo);
	private native int _Raw2Mp4SetFontPath(long handle, String fontPath);
	private native int _Raw2Mp4SetLogoWatermarkParam(long handle,Object logoWatermarkParam);
	private native int _Raw2Mp4PushMediaData(long handle, long dataAddress, int dataLength);
	private native int _Raw2Mp4SetBaseFileName(long handle, String baseFileName);
	private native int _Raw2Mp4SetMp4FileLength(long handle, float mp4FileLength);
	private native int _Raw2Mp4SetMp4Path(long handle, String mp4Path);
}
