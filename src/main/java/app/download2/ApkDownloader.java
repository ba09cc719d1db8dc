/*
 * Downloads an APK over HTTPS on a background thread, resuming from the bytes already on disk,
 * then verifies it by MD5 and can launch the system installer for it. Beside the APK it keeps a
 * serialized DownloadInfo record holding url, md5 and total length, at the same path with .apk
 * replaced by _temp.dat. readTempInfo reloads that record, writeTempInfo saves it before any bytes
 * are written, and deleteTempInfo drops it once the transfer loop ends. Callers steer the worker
 * through the volatile started, paused and canceled flags, and the worker reports each outcome
 * through ProgressListener using the MESSAGE_* codes.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.priberio.common.util.FileMd5Utils;
import com.v2.nhe.common.CLLog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ApkDownloader {

	/**
	 * Receives a MESSAGE_* status code with a progress value from 0 to 100; it is called on the
	 * download thread, not on the caller's thread.
	 */
	public interface ProgressListener {
		void onLoad(int status, int progress);
	}

	public static final int MESSAGE_DOWNLOAD_START = 1;
	public static final int MESSAGE_UPDATE_PROGRESS_BAR = 2;
	public static final int MESSAGE_DOWNLOAD_COMPLETE = 3;
	public static final int MESSAGE_DOWNLOAD_CANCELED = 4;
	public static final int MESSAGE_DOWNLOAD_FAILED = 5;
	public static final int MAX_PROGRESS = 100;

	private final String tag = getClass().getSimpleName();
	private volatile boolean started;
	private volatile boolean canceled = false;
	private volatile boolean paused;
	/**
	 * Record for the current download; it is set by hasDownloaded and by the worker thread in
	 * start, and serialized by writeTempInfo.
	 */
	private DownloadInfo info;
	
	private void deleteTempInfo(File file) {
		String temp_dat_file = file.getAbsoluteFile().toString().replace(".apk", "_temp.dat");
		new File(temp_dat_file).delete();
	}

	/**
	 * Returns the saved record only when its url and md5 match the request; a mismatch discards it
	 * and deletes the record file so the next download starts fresh, and a missing or unreadable
	 * record yields null.
	 */
	private DownloadInfo readTempInfo(String url, String md5, File file) {
		String temp_dat_file = file.getAbsoluteFile().toString().replace(".apk", "_temp.dat");
		
		File tempFile = new File(temp_dat_file);
		DownloadInfo info = null;
		if (tempFile.exists()) {
			// load from file
			FileInputStream fin = null;
			ObjectInputStream ois = null;
			try {
				fin = new FileInputStream(tempFile.toString());
				ois = new ObjectInputStream(fin);
				info = (DownloadInfo) ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (ois != null) {
						ois.close();
					}
					if (fin != null) {
						fin.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		if (info != null) {
			if (!url.equals(info.url) || !md5.equals(info.md5)) {
				info = null;
				deleteTempInfo(file);
				if (tempFile.exists()) {
					tempFile.delete();
				}
			} else {
				// The resume point comes from the APK's real size rather than the stored value, so
				// bytes written after the last record save are kept; e.g. a 4,000,000-byte file
				// resumes at byte 4,000,000.
				info.startPosition = file.length();
			}
		}
		
		return info;
	}
	
	private void installApk(Context context, String apkPath) {
		if(context == null){
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The authority is the package name plus .provider, so the app must declare a FileProvider
		// under that authority that covers the APK directory, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(apkPath));
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
	
	/**
	 * Case-sensitive compare against the MD5 helper's output, unlike isFileExists, which ignores
	 * case.
	 */
	private boolean checkMd5(String md5, File file) {
		String largeFileMD5 = FileMd5Utils.getLargeFileMD5(file);
		return md5.equals(largeFileMD5);
	}
	
	/**
	 * Serializes the info field, not a parameter; file only determines the record path.
	 */
	private void writeTempInfo(File file) {
		String temp_dat_file = file.getAbsoluteFile().toString().replace(".apk", "_temp.dat");
	
		FileOutputStream outs = null;
		ObjectOutputStream oos = null;
		try {
			File tempFile = new File(temp_dat_file);
			if (!tempFile.exists()) {
				tempFile.createNewFile();
			}
			
			outs = new FileOutputStream(tempFile.toString());
			FileDescriptor fd = outs.getFD();
			oos = new ObjectOutputStream(outs);
			oos.writeObject(info);
			oos.flush();
			outs.flush();
			// Syncs the record to storage before any APK bytes are written, so an interrupted
			// transfer still leaves a matching record to resume from.
			fd.sync();
            
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try {
				if (oos != null) {
					oos.close();
				}
				if (outs != null) {
					outs.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Also loads the matching record into info as a side effect; true means a record exists and
	 * the APK already holds some bytes.
	 */
	public boolean hasDownloaded(String url, String md5, String destDir, String apkName) {
		File file = new File(destDir, apkName);
		info = readTempInfo(url, md5, file);
		return info != null && 0 != info.startPosition;
	}

	public void install(Context context, String apkPath) {
		installApk(context, apkPath);
	}

	/**
	 * True only if the parent directory and the file both exist and the file's MD5 equals fileMD5
	 * ignoring case; hashing errors are logged and give false.
	 */
	public boolean isFileExists(String filePath, String fileMD5) {
		if (filePath == null || filePath.length() == 0) {
			return false;
		}
		File targetFile = new File(filePath);
		File parent = targetFile.getParentFile();
		if (parent == null || !parent.exists()) {
			return false;
		}
		boolean exists = false;
		try {
			if (targetFile.exists()) {
				String md5 = FileMd5Utils.getLargeFileMD5(targetFile);
				CLLog.i(tag, "isFileExists: md5=" + md5 + ", fileMD5=" + fileMD5);
				if (md5 != null && md5.equalsIgnoreCase(fileMD5)) {
					exists = true;
				}
			}
		} catch (Exception e) {
			CLLog.e(tag, "Exception", e);
		}
		return exists;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Only sets the flag; the worker checks it after each buffer write and returns, leaving the
	 * record file in place so a later start resumes.
	 */
	public void pasuse() {
		paused = true;
	}

	/**
	 * Resets the flags and runs the whole transfer on a new thread; each call starts another
	 * thread, and the worker itself calls start again to retry a resumed download that fails
	 * verification.
	 */
	public void start(final String url, final String md5, final String destDir, final String apkName, final ProgressListener progressListener) {
		paused = false;
		started = true;
		canceled = false;
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
		            File file = new File(destDir, apkName);
		            if(!file.exists()){
		            	file.createNewFile();
		            }
		            
		        	info = readTempInfo(url, md5, file);
		        	
		        	if (progressListener != null) {
		        		int progress = 0;
		        		if (info != null) {
		        			// Initial progress is the bytes on disk over the recorded total, e.g.
		        			// 5,000,000 of 10,000,000 gives 50.
		        			progress = (int)(file.length() * 100 / info.length);
		        		}
		        		progressListener.onLoad(MESSAGE_DOWNLOAD_START, progress);
		        	}
		        	
				    HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
				    
				    long startPosition = 0;
			        if (info == null) {
				    	info = new DownloadInfo();
				    	info.md5 = md5;
				    	info.url = url;
				    	startPosition = 0;
				    } else {
				    	startPosition = info.startPosition;
				    }
			        
					// Asks the server for everything from startPosition onward; a fresh download
					// sends bytes=0-.
					conn.setRequestProperty("Range", "bytes=" + startPosition + "-");
					// Kept so that, after a failed MD5 check, the worker can tell whether this
					// attempt was a resume.
					final long resumePosition = startPosition;
					
					long len = conn.getContentLength();
					long downloadedLength = file.length();
					// The content length covers only the remaining range, so the total is the
					// offset plus that length: 4,000 bytes on disk plus 6,000 returned gives
					// 10,000.
					long endPosition = startPosition + len;
					Log.e("download", "start:" + startPosition + ",downloaded:" + downloadedLength + ",end:" + endPosition);
					
					// A negative length means no usable length came back; the attempt is reported
					// as failed without touching the file.
					if (len < 0) {
						conn.disconnect();
						paused = true;
						// http error
						if (progressListener != null) {
							progressListener.onLoad(MESSAGE_DOWNLOAD_FAILED, 0);
						}
						
						return;
					}
					
					// The total is stored and the record written before any byte is copied.
					info.length = endPosition;
					
					// save to file
					writeTempInfo(file);

					// Mode rwd writes file content synchronously to the device, so file.length()
					// stays a reliable resume point.
					RandomAccessFile output = new RandomAccessFile(file, "rwd");
					try {
					output.seek(startPosition);
					// Bytes are copied only on a 206 Partial Content reply; any other status skips
					// the loop and goes straight to the MD5 check.
					if(conn.getResponseCode() == HttpsURLConnection.HTTP_PARTIAL) {
						// read from response and save to file
						InputStream is = conn.getInputStream();
						try {
						byte[] buffer = new byte[1024 * 100];
						int count = 0;
						long lastUpdateTime = System.currentTimeMillis();
						while (!canceled) {
							count = is.read(buffer);
							if (count == -1) {
								break;
							}
							output.write(buffer, 0, count);
							startPosition += count;
							long curUpdateTime = System.currentTimeMillis();
							// Progress is reported at most about every 500 ms to limit listener
							// calls; e.g. 7,500,000 of 10,000,000 bytes reports 75.
							if (curUpdateTime - lastUpdateTime > 500) {
								lastUpdateTime = curUpdateTime;
								int progress = (int) (startPosition * 100 / info.length);
								Log.e("download", "loading:" + progress);
								if (progressListener != null) {
									progressListener.onLoad(MESSAGE_UPDATE_PROGRESS_BAR, progress);
								}
							}
							
							// Returning here runs both finally blocks but skips record deletion
							// and verification, so the download can resume later.
							if (isPaused()) {
								return;
							}
						}
						} finally {
							is.close();
						}
					}
					} finally {
						output.close();
						conn.disconnect();
					}
					
					// delete temp dat file
					deleteTempInfo(file);
					
					// notify complete
					if (canceled) {
						// A cancelled download removes the partial APK; the record was already
						// deleted above.
						if (file.exists()) {
							file.delete();
						}
						
						if (progressListener != null) {
							progressListener.onLoad(MESSAGE_DOWNLOAD_CANCELED, 0);
						}
					} else {
						if (checkMd5(md5, file)) {
							if (progressListener != null) {
								progressListener.onLoad(MESSAGE_DOWNLOAD_COMPLETE, MAX_PROGRESS);
							}
						} else if (resumePosition > 0) {
							start(url, md5, destDir, apkName, progressListener);
						} else {
							paused = true;
							if (progressListener != null) {
								progressListener.onLoad(MESSAGE_DOWNLOAD_FAILED, 0);
							}
						}
					}
				} catch (Exception e) {
					// Any exception on the worker thread, such as a network or file error, marks
					// the download paused and reports FAILED.
					paused = true;
					// other error
					if (progressListener != null) {
						progressListener.onLoad(MESSAGE_DOWNLOAD_FAILED, 0);
					}
					e.printStackTrace();
					Log.e("download", "error:" + e.getMessage());
				}
			}
		}).start();
	}
	
	/**
	 * Makes the worker leave its loop at the next check; it then deletes the partial APK and
	 * reports MESSAGE_DOWNLOAD_CANCELED.
	 */
	public void updateCancel() {
		started = false;
		canceled = true;
		paused = false;
	}
}
