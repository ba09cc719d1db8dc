/*
 * Wraps a native multi-stream source behind a single long handle. The static initializer loads the
 * native libraries, and the constructor only stores the log level and path. createMultiStream
 * passes the log settings, the download parameter and the callback to native code and keeps the
 * handle it returns. Every later call forwards that handle to its native method and does nothing
 * while the handle is 0. destroy, which finalize also runs, releases the handle and resets it to
 * 0.
 */
package com.renvovex.MultiStreamSource;

import android.util.Log;

import app.util.SoLoaderUtils;

import java.io.IOException;

public class NKRMultiStreamSource {
	private static final String TAG = "NKRMultiStreamSource";

	/**
	 * Handed to the native side by createMultiStream; no Java code in this class calls its
	 * methods.
	 */
	public static interface IMultiStreamSourceCallback {
		abstract public void OnRawData(long dts, int pts, int duration);
		/*
		 * Parameters:
		 *   - nStatus: new status
		 */
		abstract public void OnStatus(int nStatus);
	}

	/**
	 * Native handle where 0 means not yet created or already destroyed; every wrapper checks it
	 * before calling native code.
	 */
	private long m_hMultiStreamHandle = 0;
	public IMultiStreamSourceCallback mOnCallback = null;

	private int mLogLevel;
	private String mLogPath;

	static {
		// Loaded in this order when the class is initialized, before any native method of this
		// class can run.
		SoLoaderUtils.loadLibrary("c++_shared");
		SoLoaderUtils.loadLibrary("nkrutility");
		SoLoaderUtils.loadLibrary("nkrsourcesplitter");
		SoLoaderUtils.loadLibrary("nkrmultistreamsource");
	}

	public NKRMultiStreamSource(int logLevel,String logPath){
		mLogLevel = logLevel;
		mLogPath = logPath;
	}

	public boolean createMultiStream(String downloadParam, IMultiStreamSourceCallback callback) throws IllegalArgumentException, IllegalStateException, IOException {
		Log.i(TAG, "createMultiStream callback:" + callback + ", mLogLevel: " + mLogLevel + ", mLogPath: " + mLogPath + ", downloadParam:" + downloadParam);

		mOnCallback = callback;
		// The callback goes to native code directly, and mOnCallback keeps a Java-side reference
		// to it; mOnCallback stays set even when creation fails and the exception is thrown.
		m_hMultiStreamHandle = _MultiStreamSourceCreateMultiStream(mLogLevel, mLogPath, downloadParam, callback);

		if(m_hMultiStreamHandle == 0){
			Log.i(TAG, "create fail");
			throw new IllegalStateException("createMultiStream fail");
		}

		return true;
	}

	public void destroy(){
		Log.i(TAG,"destroy");

		// Resetting to 0 after release means later calls do nothing, including the finalize call
		// after an explicit destroy.
		if(m_hMultiStreamHandle != 0){
			_MultiStreamSourceDestroy(m_hMultiStreamHandle);
			m_hMultiStreamHandle = 0;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		destroy();
		super.finalize();
	}

	public int pauseStream(){
		Log.i(TAG,"pauseStream");

		// Without a handle the result is -1; otherwise the native result is returned unchanged.
		int ret = -1;
		if(m_hMultiStreamHandle != 0){
			ret = _MultiStreamSourcePauseStream(m_hMultiStreamHandle);
		}

		return ret;
	}

	public int resumeStream(){
		Log.i(TAG,"resumeStream");

		int ret = -1;
		if(m_hMultiStreamHandle != 0){
			ret = _MultiStreamSourceResumeStream(m_hMultiStreamHandle);
		}
		return ret;
	}

	/**
	 * The value is forwarded only while a handle exists; otherwise the call is ignored.
	 */
	public void setOnMdcTraceInfo(long pMdcTraceInfo){
		Log.i(TAG,"setOnMdcTraceInfo:"+pMdcTraceInfo);
		if(m_hMultiStreamHandle != 0){
			_MultiStreamSourceSetOnMdcTraceInfo(m_hMultiStreamHandle, pMdcTraceInfo);
		}
	}

	public void setSpeed(double speed){
		Log.i(TAG,"setSpeed:"+speed);
		if(m_hMultiStreamHandle != 0){
			_MultiStreamSourceSetSpeed(m_hMultiStreamHandle, speed);
		}
	}

	/**
	 * Passes the time range, region array and delta-state array straight through; the region array
	 * reaches native code as Object[]. Returns -1 when no handle exists.
	 */
	public int startStream(long startTime, long endTime, NKRRegionInfo[] regionInfoArray, int[] gopmetaDeltaState) throws IllegalArgumentException, IllegalStateException, IOException {
		Log.i(TAG,"startStream startTime:"+startTime+", endTime:"+endTime);

		int ret = -1;
		if(m_hMultiStreamHandle != 0){
			ret = _MultiStreamSourceStartStream(m_hMultiStreamHandle, startTime, endTime, regionInfoArray, gopmetaDeltaState);
		}
		return ret;
	}

	public int stopStream(){
		Log.i(TAG,"stopStream");

		int ret = -1;
		if(m_hMultiStreamHandle != 0){
			ret = _MultiStreamSourceStopStream(m_hMultiStreamHandle);
		}
		return ret;
	}

	private native long _MultiStreamSourceCreateMultiStream(int logLevel, String logPath,String downloadParam,IMultiStreamSourceCallback callback) throws IOException, IllegalArgumentException, IllegalStateException;
	private native void _MultiStreamSourceDestroy(long handle);
	private native int _MultiStreamSourcePauseStream(long handle);
	private native int _MultiStreamSourceResumeStream(long handle);
	private native String _MultiStreamSourceSDKVersion();
	private native void _MultiStreamSourceSetOnMdcTraceInfo(long handle, long traceInfoID);
	private native void _MultiStreamSourceSetSpeed(long handle, double speed);
	private native int _MultiStreamSourceStartStream(long handle, long startTime, long endTime, Object[] regionInfoArray, int[] gopmetaDeltaState) throws IOException, IllegalArgumentException, IllegalStateException;
	private native int _MultiStreamSourceStopStream(long handle);
}
