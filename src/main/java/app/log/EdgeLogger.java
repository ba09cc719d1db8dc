/*
 * Times live and playback rendering and turns each measurement into a text line for a log file in
 * the app cache directory. A START stage stores a TimingEntry stamped with the current time in the
 * timings map. The matching RENDER_COMPLETE stage reads that entry, computes the elapsed
 * milliseconds, puts a formatted line on logQueue and removes the entry. A consumer takes lines
 * with next, which blocks until one is queued, and appends bytes with writeFile. init must run
 * before the other methods, since it creates the queue, the map, the cache path and the file name
 * they use.
 */
package app.log;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class EdgeLogger {
    private Context context;

    /**
     * Holds at most one pending entry per START stage, so a second start before completion
     * overwrites the first and the duration is measured from the latest start.
     */
    private volatile ConcurrentHashMap<EdgeLogger.TimingStage, EdgeLogger.TimingEntry> timings;

    /**
     * Unbounded LinkedBlockingQueue, so put never waits for capacity; lines stay here until next
     * takes them.
     */
    private BlockingQueue logQueue;

    /**
     * Created lazily by getInstance.
     */
    private static EdgeLogger instance;

    /**
     * While false, enqueueLog ignores every stage, so nothing is timed or queued.
     */
    private volatile boolean enabled = false;

    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private String cacheDir = null;

    private String logFileName = null;

    public enum TimingStage {
        LIVE_START,
        LIVE_RENDER_COMPLETE,
        PLAYBACK_START,
        PLAYBACK_RENDER_COMPLETE
    }

    public static EdgeLogger getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // creating another instance.
            synchronized(EdgeLogger.class) {
                if (instance == null) {
                    instance = new EdgeLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Example: LIVE_START at 1000 ms and LIVE_RENDER_COMPLETE at 1350 ms queue a LIVE line with
     * time = 350. The content is the completion's info; the info given at start is stored but not
     * written.
     */
    public void enqueueLog(EdgeLogger.TimingStage timingStage, String info) {
        if (this.enabled) {
            switch(timingStage) {
                case LIVE_START:
                    this.timings.put(EdgeLogger.TimingStage.LIVE_START, new EdgeLogger.TimingEntry(info));
                    break;
                case LIVE_RENDER_COMPLETE: {
                    EdgeLogger.TimingEntry timingLive = this.timings.get(EdgeLogger.TimingStage.LIVE_START);
                    // A completion with no recorded start, including a repeated completion, is
                    // dropped without output.
                    if (timingLive == null) {
                        return;
                    }

                    long timestamp = System.currentTimeMillis();
                    long duration = timestamp - timingLive.startTime;

                    try {
                        // If put is interrupted, the exception is printed and the entry below is
                        // still removed.
                        this.logQueue.put(String.format("%s, type = LIVE, time = %s, content = [%s] \n", this.timeFormat.format(timestamp), duration, info));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Removing the start pairs each start with at most one completion.
                    this.timings.remove(EdgeLogger.TimingStage.LIVE_START);
                    break;
                }
                case PLAYBACK_START:
                    this.timings.put(EdgeLogger.TimingStage.PLAYBACK_START, new EdgeLogger.TimingEntry(info));
                    break;
                case PLAYBACK_RENDER_COMPLETE: {
                    EdgeLogger.TimingEntry timingPlayback = this.timings.get(EdgeLogger.TimingStage.PLAYBACK_START);
                    if (timingPlayback == null) {
                        return;
                    }

                    long timestamp = System.currentTimeMillis();
                    long duration = timestamp - timingPlayback.startTime;

                    try {
                        this.logQueue.put(String.format("%s, type = PLAYBACK, time = %s, content = [%s] \n", this.timeFormat.format(timestamp), duration, info));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    this.timings.remove(EdgeLogger.TimingStage.PLAYBACK_START);
                    break;
                }
                default:
                    break;
            }
        }

    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * Calling init again replaces the queue and map, which drops pending lines and starts, and
     * picks a new file name.
     */
    public void init(Context context) {
        this.context = context;
        this.logQueue = new LinkedBlockingQueue();
        this.timings = new ConcurrentHashMap();
        this.cacheDir = context.getCacheDir().getPath();
        // The name is fixed here, so every writeFile call until the next init appends to the same
        // file.
        this.logFileName = "edge_func_" + (new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss")).format(new Date()) + ".log";
    }

    /**
     * Blocks until a line is queued; on interrupt it returns null, so callers must accept null.
     */
    public String next() {
        try {
            return (String)this.logQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the cache directory if it is missing, appends data, flushes and closes in finally.
     * IO errors are printed and not rethrown, so the caller gets no failure signal.
     */
    public void writeFile(byte[] data) {
        File dirFile = new File(this.cacheDir);
        File file = new File(this.cacheDir + File.separator + this.logFileName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file, true);
            fos.write(data);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * startTime is taken at construction and read directly by enqueueLog.
     */
    private static class TimingEntry {
        private String log;
        private long startTime;

        public TimingEntry(String log) {
            this.startTime = System.currentTimeMillis();
            this.log = log;
        }

        public String getLog() {
            return this.log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public long getTime() {
            return this.startTime;
        }

        public void setTime(long time) {
            this.startTime = time;
        }
    }
}
