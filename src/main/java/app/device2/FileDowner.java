/*
 * Fetches one URL with an HTTP GET into a local file, optionally resuming from a byte offset, and
 * reports the length, progress and final outcome through a ProgressListener. start() runs the
 * whole transfer on the calling thread. It builds the request, consults the ContinueChecker before
 * connecting, after the status arrives and before every read, and writes each chunk into a
 * RandomAccessFile at the offset. Cancellation comes from the checker or from setCancel, whose
 * AtomicBoolean is read after each chunk. The 32 KB read buffers come from a static BufferPool
 * shared by every instance and are recycled before start() returns normally.
 */
package app.device2;

import android.util.Log;

import com.priberio.main.IPCamApplication;
import com.priberio.main.download.DownloadRequest;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.FlowUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads one HTTP(S) URL into desFile, resuming at offset with a Range request. start() blocks
 * until the transfer ends and reports through the listener.
 */
public class FileDowner {
	/**
	 * Returning false stops start() with Error_User_Cancel, either before any network traffic or
	 * between reads.
	 */
	public interface ContinueChecker {
		boolean willContinue(FileDowner downer);
	}
	/**
	 * On failure the listener gets notifyError and then notifyCompleted; on success it gets only
	 * notifyCompleted.
	 */
	public interface ProgressListener {
	    public void notifyDone(long doneSize);
	    public void notifyLength(long length);
	    public void notifyError(int errorType);
	    public void notifyCompleted(FileDowner downer, boolean successFlag, int errorType);
	}
	/**
	 * fileSize stays SIZE_UNDETECTED until a response is read, and becomes SIZE_UNKNOWN when the
	 * server sends no usable Content-Length.
	 */
	public static final int SIZE_UNKNOWN = -1;
    public static final int SIZE_UNDETECTED = -2;
    
    /**
     * These are the errorType values handed to the listener; any exception thrown during the
     * transfer is reported as Error_Time_Out, whatever its cause.
     */
    public final static int Error_Unknown = 0;
    public final static int Error_NoEnoughSpace = 1;
    public final static int Error_ResourceNotReady = 2;
    public final static int Error_StreamClosed = 3;
    public final static int Error_ResourceNotFound = 4;
    public final static int Error_User_Cancel = 5;
    public static final int Error_Time_Out = 6;
	
	/**
	 * Atomic so another thread can stop the loop through setCancel.
	 */
	private AtomicBoolean cancelled = new AtomicBoolean(false);
    private final File desFile;
    private final ContinueChecker checker;
    private ProgressListener listener;
    private String url;
    /**
     * Byte position to resume from; it is reset to 0 when the server answers 200 instead of 206.
     */
    private long offset;
    private int errorType = Error_Unknown;
    private long fileSize = SIZE_UNDETECTED;
    private boolean debug = true;
    private DownloadRequest request;
    private int connectTimeout = 20000;
    private int readTimeout = 30000;

    public FileDowner(String url, long offset, File desFile, ProgressListener listener, ContinueChecker checker) {
        this.url = url;
        this.offset = offset;
        this.desFile = desFile;
        this.listener = listener;
        this.checker = checker;
        request = null;
    }

    public File getDesFile() {
        return desFile;
    }

    public long getFileSize() {
        return fileSize;
    }
    
    public DownloadRequest getRequest(){
    	return request;
    }

    /**
     * Only the download loop reads this flag, so a cancel set before start() still opens the
     * connection and writes one chunk before stopping.
     */
    public void setCancel(boolean cancelFlag) {
    	cancelled.set(cancelFlag);
    }

    public void setDebug() {
        debug = true;
    }
    
    public void setRequest(DownloadRequest request){
    	this.request = request;
    }
    
    /**
     * Returns true only when the bytes received plus offset reach the expected length.
     */
    public boolean start() {
        CLLog.i("FileDowner", String.format("FileDowner start: url=[%s], out=[%s]", url, desFile.getAbsolutePath()));
        boolean successFlag = false;
        RandomAccessFile raf = null;
        InputStream is = null;
        Error fatalError = null;
        // Taken before the try so that each return path below can hand it back.
        BufferPool buffer = BufferPool.obtain();
        try {
            if (desFile.getParentFile() != null && !desFile.getParentFile().exists()) {
                desFile.getParentFile().mkdirs();
            }
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Connection", "close");
    		// For offset 1000 this sends "Range: bytes=1000-", asking for everything from byte
    		// 1000 to the end.
    		if (offset > 0) {
    			String range = String.format("bytes=%d-", offset);
    			urlConnection.setRequestProperty("Range", range);
    		}
    		// setRequestProperty replaces earlier values, so a header here with the same name as
    		// one set above overrides it.
    		Map<String,String> headers= FlowUtils.getFlowInfoHeaders(IPCamApplication.getContext());
    		Iterator<String> itr = headers.keySet().iterator();
    		
    		while (itr.hasNext()) {
    			String key = itr.next();
    			String value = headers.get(key);
    			urlConnection.setRequestProperty(key, value);
			}
    		urlConnection.setConnectTimeout(connectTimeout);
            urlConnection.setReadTimeout(readTimeout);
            // getResponseCode is what actually connects, so stopping here sends nothing over the
            // network.
            if (checker != null && !checker.willContinue(this)) {
                errorType = Error_User_Cancel;
                buffer.recycle();
                if (null != listener) {
                	if (debug) {
                        CLLog.i("FileDowner", String.format("FileDowner start: successFlag=[%s], errorType=[%s]", successFlag, errorType));
                    }
                	listener.notifyError(errorType);
                	listener.notifyCompleted(this, successFlag, errorType);
                }
                return successFlag;
            }
            int respCode = urlConnection.getResponseCode( );
            // Only 200 and 206 are accepted; any other status ends with Error_ResourceNotReady.
            if (respCode != 200 && respCode != 206) {
                errorType = Error_ResourceNotReady;
                if (debug) {
                    CLLog.i("FileDowner", String.format("FileDowner start: http error, code=%s", respCode));
                }
                urlConnection.disconnect();
                buffer.recycle();
                if (null != listener) {
                	if (debug) {
                        CLLog.i("FileDowner", String.format("FileDowner start: successFlag=[%s], errorType=[%s]", successFlag, errorType));
                    }
                	listener.notifyError(errorType);
                	listener.notifyCompleted(this, successFlag, errorType);
                }
                return successFlag;
            }
            if (checker != null && !checker.willContinue(this)) {
                errorType = Error_User_Cancel;
                urlConnection.disconnect();
                buffer.recycle();
                if (null != listener) {
                	if (debug) {
                        CLLog.i("FileDowner", String.format("FileDowner start: successFlag=[%s], errorType=[%s]", successFlag, errorType));
                    }
                	listener.notifyError(errorType);
                	listener.notifyCompleted(this, successFlag, errorType);
                }
                return successFlag;
            }
            // 새로 받거나 더 받아야 할 크기가 문제
            // A 200 reply carries the whole body, so writing starts again from the beginning.
            if (respCode == 200) {
                offset = 0;
            }
            // getContentLength is an int and returns -1 when the header is missing or the value
            // does not fit.
            long length = urlConnection.getContentLength();
            if (length <= 0) {
                fileSize = SIZE_UNKNOWN;
                if (listener != null) {
                    listener.notifyLength(SIZE_UNKNOWN);
                }
                // A zero length skips setLength and makes the end-of-stream check below always
                // pass.
                length = 0;
            } else {
            	
            	// On 206 the header counts only the remaining bytes, so offset 1000 with
            	// Content-Length 500 gives a full size of 1500; after a 200, offset is already 0.
            	length = (offset>0)?offset+length:length;
            	fileSize = length;
            	
            	if (listener != null) {
                    listener.notifyLength(fileSize);
                }
            	
            	
                // 빈 공간이 충분한지의 문제
                long left = length-offset;
                // In that example the check covers the 500 bytes still to come, not the full 1500.
                if (!StorageUtils.IsThereEnoughSpace(left)) {
                    if (debug) {
                        CLLog.i("FileDowner", String.format("FileDowner start: unenough space"));
                    }
                    errorType = Error_NoEnoughSpace;
                    urlConnection.disconnect();
                    buffer.recycle();
                    if (null != listener) {
                    	if (debug) {
                            CLLog.i("FileDowner", String.format("FileDowner start: successFlag=[%s], errorType=[%s]", successFlag, errorType));
                        }
                    	listener.notifyError(errorType);
                    	listener.notifyCompleted(this, successFlag, errorType);
                    }
                    return successFlag;
                }
            }
            is = new BufferedInputStream(urlConnection.getInputStream());
            // "rw" mode keeps the bytes already present before offset; setLength then sizes the
            // file to the expected total, shrinking a longer leftover file.
            raf = new RandomAccessFile(desFile, "rw");
            if (length > 0) {
                raf.setLength(length);
            }
            raf.seek(offset);
            byte[] buf = buffer.buffer;
            long doneSize = 0;
            long currTime = System.currentTimeMillis();
            // Each pass consults the checker, reads up to 32768 bytes, writes them at the current
            // file position, maybe reports progress, then checks the cancel flag.
            while (true) {
                if (checker != null && !checker.willContinue(this)) {
                    errorType = Error_User_Cancel;
                    break;
                }
                int readSize = is.read(buf);
                if (readSize == -1) {
                	
                	Log.i("FileDowner", "doneSize :" + (doneSize + offset) + "totalSize :" + length);
                	
                	// End of stream counts as success once offset plus bytes read reaches length,
                	// and fileSize becomes that total, which also records the real size when the
                	// length was unknown.
                	if (doneSize + offset >= length) {
	                	if(doneSize + offset >= length){
	                		fileSize = (offset>0)?doneSize+offset:doneSize;
	                    	successFlag = true;
	                    	break;
	                	}
	                	errorType = Error_StreamClosed;
	                	break;
                	} else {
                		// A stream that ends before length is reported as Error_User_Cancel and is
                		// also flagged on the attached request.
                		errorType = Error_User_Cancel;
                		if (null != this.request) {
							this.request.error();
						}
                		break;
                	}
                } else {
                	raf.write(buf, 0, readSize);
	                doneSize += readSize;
                }
                long nowTime = System.currentTimeMillis();
                // Reports at most once per second, timed from the last report; nothing extra is
                // sent when the stream ends.
                if (listener != null && nowTime - currTime >= 1000) {
                    listener.notifyDone(offset + doneSize);
                    Log.i("FileDowner", "doneSize = " +doneSize);
                    currTime = nowTime;
                }
                
                // A cancel through this flag leaves errorType as it was, so the listener usually
                // receives Error_Unknown.
                if (cancelled.get()) {
                	break;
                }
            }
        } catch (Exception e) {
            if (debug) {
                CLLog.i("FileDowner", "FileDowner start, occur unexpected error: " + e.getMessage());
            }
            e.printStackTrace();
            if (request != null) {
                request.error();
            }
            
            errorType = Error_Time_Out;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Error e) {
            // rethrown once the buffer is recycled and the listener has been told
            fatalError = e;
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This runs after the finally, so the buffer goes back even when an Error is about to be
        // rethrown.
        buffer.recycle();
        if (null != listener) {
        	if (debug) {
                CLLog.i("FileDowner", String.format("FileDowner start: successFlag=[%s], errorType=[%s]", successFlag, errorType));
            }
        	if (!successFlag) {
	        	listener.notifyError(errorType);
	        	listener.notifyCompleted(this, successFlag, errorType);
        	} else {
        		listener.notifyCompleted(this, successFlag, errorType);
        	}
        	
        }
        if (fatalError != null) {
            throw fatalError;
        }
        return successFlag;
    }
    
    /**
     * Free list of 32 KB buffers linked through next and guarded by lock, shared by all FileDowner
     * instances.
     */
    private static class BufferPool {
        private static BufferPool pool;
        private static int poolSize;
        private static Object lock = new Object();

        private BufferPool next;
        public byte[] buffer;
        
        

        public BufferPool() {
            buffer = new byte[32768];
        }
        
        /**
         * Pops the list head under the lock; when the list is empty it allocates a new buffer
         * outside the lock.
         */
        public static BufferPool obtain() {
            synchronized (lock) {
                if (pool != null) {
                    BufferPool item = pool;
                    pool = item.next;
                    item.next = null;
                    return item;
                }
            }
            BufferPool item = new BufferPool();
            return item;
        }
        
        /**
         * Pushes this buffer onto the list head for the next obtain(), so the caller must not
         * touch it afterwards.
         */
        public void recycle() {
                synchronized (lock) {
                    if (poolSize < 10) {
                        next = pool;
                        pool = this;
                    }
                }
        }
    }
}
