/*
 * Holds download requests in three stages and runs at most one download at a time. The stages are
 * new (added but not yet stored), saving (being inserted through the content provider on a
 * background task) and queued (stored and able to run). The constructor loads unfinished records
 * in the background. After that, loaded becomes true, the stored requests are queued and started,
 * and requests added in the meantime are flushed to storage. Each held request gets a
 * DbStatusListener, so every status change updates or deletes its row. Background steps touch only
 * snapshots, requests and the provider; the lists change only in onPostExecute callbacks and
 * public calls.
 */
package com.priberio.main.download;

import android.content.ContentValues;
import android.database.Cursor;

import com.v2.nhe.AsyncTask;
import com.v2.nhe.common.utils.MD5Utils;
import observer.StatusObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps the download requests, stores them through the content provider
 * and runs them one at a time.
 * */
public class DownloadQueue {

    /**
     * Owning {@link com.priberio.main.download.DownloadManager}.
     * */
    private final DownloadManager manager;

    /**
     * Number of requests currently downloading.
     * */
    private int runningCount;

    /**
     * List which containing freshly added {@link com.priberio.main.download.DownloadRequest}
     * */
    private LinkedHashSet newRequests;

    /**
     * Requests which are currently being stored.
     * */
    private ArrayList savingRequests;

    /**
     * Requests are inserting to queue after saving therein.
     * **/
    private ArrayList queuedRequests;

    private final ArrayList spareList  = new ArrayList();

    private DownloadRequest currentRequest = null;

    /**
     * Writes status changes of the requests to the content provider.
     * */
    private DbStatusListener dbListener;

    private final DownloadService service;
    private final DownloadCallbackDispatcher delivery;

    /**
     * DownloadQueue constructor
     *
     * @param service {@link DownloadService}
     * */
    public DownloadQueue(DownloadManager dm, DownloadService service,
                         DownloadCallbackDispatcher delivery) {

        newRequests = new LinkedHashSet();
        savingRequests = new ArrayList();
        queuedRequests = new ArrayList();
        runningCount = 0;

        dbListener = new DbStatusListener();

        this.service = service;
        this.delivery = delivery;
        this.manager = dm;

        loadRequestsAsync();
    }

    /**
     * Actual downloading shall be performed here.
     * This method works asynchronously.
     * */
    private void startDownloads() {
        // With a bound of 1, each call starts at most one task. runningCount is raised before the
        // task runs because the request stays pending until doDown switches it to running on the
        // background thread.
        while (runningCount < 1) {
            final DownloadRequest request = findPendingRequest();
            if (request == null) {
                break;
            }
            runningCount++;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                        request.doDown();

                    return null;
                }

                @Override
                protected void onPostExecute(Void arg0) {
                    // A finished request has step 9, so it is not pending and the restart can't
                    // pick it again before it is removed below.
                    runningCount--;
                    startDownloads();
                    // Requests that end paused, failed or reset stay in queuedRequests. A reset
                    // request (status 1 again) is pending and can be picked by the next start.
                    if (request.isFinished()) {
                        queuedRequests.remove(request);
                        delivery.deliveryDowningCountChanged();
                        delivery.deliveryDownedCountChanged();
                    }
                }
            }.execute();
        }
    }

    // Checks if the directory is intact
    private void ensureDownDirectory() {
        // mkdirs also creates any missing parent directories.
        File dir = DownloadService.getDownDirectory();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * The order matters: loadFromDatabase reads by index, with 0 as the token through 11 as the
     * thumbnail path.
     */
    private static final String columns[] = new String[]{
            "d_token", "d_type", "d_name", "d_downurl",
            "d_serverid", "d_servername", "d_savepath",
            "d_step", "d_status", "d_totalsize",
            "d_donesize", "d_thumbpath" };

    /***
     * Assigns a token to the added download task and stores it through the content provider.
     */
    private void insertToDatabase(DownloadRequest request) {
        // Hashing the URL with the current time gives two requests for the same URL different
        // tokens. The token names the temporary file and keys every later update and delete.
        request.token = MD5Utils.md5(request.mUrl + System.currentTimeMillis());
        request.stepCode = DownloadRequest.STEP_READY;
        request.statusCode = DownloadRequest.STATUS_NOT_STARTED;

        ContentValues values = new ContentValues();
        values.put("d_token", request.token);
        values.put("d_type", request.type);
        values.put("d_name", request.name);
        values.put("d_downurl", request.mUrl);
        values.put("d_serverid", request.serverId);
        values.put("d_servername", request.serverName);
        // The start time is written only at insert and is not among the loaded columns.
        values.put("d_starttime", System.currentTimeMillis());
        values.put("d_step", request.stepCode);
        values.put("d_status", request.statusCode);
        values.put("d_totalsize", request.mTotalSize);
        values.put("d_donesize", request.mDoneSize);
        values.put("d_thumbpath", request.thumbPath);

        service.getContentResolver().insert(DownloadDataProvider.DOWNS_URI, values);
    }

    private DownloadRequest findPendingRequest() {
        int size = queuedRequests.size();
        for (int i = 0; i < size; i++) {
            DownloadRequest task = (DownloadRequest) queuedRequests.get(i);
            // Returns the first pending request in list order: records loaded at startup come
            // first, then requests in the order their saves finished.
            if (task.isPending()) {
                return task;
            }
        }

        return null;
    }

    private void flushNewRequests() {
        // The snapshot is taken before clearing, so requests added during the insert wait for the
        // next flush. savingRequests keeps these visible to cancel, lookup and getActiveRequests
        // while they are stored.
        final ArrayList snapshot = new ArrayList(newRequests.size());
        snapshot.addAll(newRequests);
        savingRequests.addAll(newRequests);
        newRequests.clear();

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                for (DownloadRequest r : (ArrayList<DownloadRequest>) snapshot) {
                    insertToDatabase(r);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                for (DownloadRequest r : (ArrayList<DownloadRequest>) snapshot) {
                    // Only requests still in savingRequests are queued. One that was cancelled
                    // during the insert was already removed there, so it is not queued.
                    if (savingRequests.remove(r)) {
                        queuedRequests.add(r);
                    }
                }
                delivery.deliveryDowningCountChanged();
                startDownloads();
            }

        }.execute();

    }

    /***
     * Loads the records that are neither finished (step 9) nor cancelled (status 7)
     * and initializes a {@link DownloadRequest} for each of them.
     * */
    private List loadFromDatabase() {
        ArrayList result = new ArrayList();
        Cursor cursor = null;
        // Leaves out rows at step 9 (STEP_SUCCESS) and rows with status 7 (STATUS_STOPPED).
        String[] selectionArgs = {"9", "7"};

        try {
            cursor = service.getContentResolver().query(DownloadDataProvider.DOWNS_URI,
                    columns, "d_step<>? AND d_status <> ?", selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Arguments come from columns 1 (type), 2 (name), 3 (URL) and 5 (server name).
                    DownloadRequest request = new DownloadRequest(cursor.getInt(1),
                            cursor.getString(2), cursor.getString(3), cursor.getString(5));

                    request.token = cursor.getString(0);
                    request.serverId = cursor.getString(4);

                    // A null save path becomes an empty string; other nullable columns are read as
                    // they are.
                    request.savePath = cursor.isNull(6) ? "" : cursor.getString(6);
                    request.stepCode = cursor.getInt(7);
                    // Steps 2, 4 and 6 restart from the ready step
                    if (request.stepCode == 2
                            || request.stepCode == 4
                            || request.stepCode == 6) {
                        request.stepCode = DownloadRequest.STEP_READY;
                    }
                    request.statusCode = cursor.getInt(8);
                    request.mTotalSize = cursor.getLong(9);
                    request.mDoneSize = cursor.getLong(10);
                    request.thumbPath = cursor.getString(11);

                    cursor.moveToNext();
                    // Loaded requests are wired the same way addRequest wires new ones: manager,
                    // dispatcher and the database status listener.
                    request.attach(manager, delivery);
                    request.addStatusObserver(dbListener);
                    result.add(request);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    private boolean loaded = false;

    /**
     * Executes bg thread for loading records from database,
     * starting downloads then saving newly download tasks also to database.
     * */
    private void loadRequestsAsync() {
        new AsyncTask<Void, Void, List>() {

            @Override
            protected List doInBackground(Void... params) {
                ensureDownDirectory();
                return loadFromDatabase();
            }

            @Override
            protected void onPostExecute(List requests) {
                // Set before the flush, so any addRequest after this point flushes on its own.
                loaded = true;
                if (requests != null) {
                    queuedRequests.addAll(requests);
                }
                delivery.deliveryDowningCountChanged();
                startDownloads();
                // Stored requests start before the flush; flushed requests start only after their
                // inserts finish.
                flushNewRequests();
            }

        }.execute();

    }

    /**
     * Adds download request into newRequests, then notify the count of downloading task which was added to the listeners.
     *
     * @param request {@link DownloadRequest}
     */
    public void addRequest(DownloadRequest request) {
        request.attach(manager, delivery);
        request.addStatusObserver(dbListener);
        // A request already in newRequests is not added a second time.
        newRequests.add(request);

        // Before loading finishes, new requests wait here until loadRequestsAsync's onPostExecute
        // flushes them.
        if (loaded) {
            flushNewRequests();
        }

        delivery.deliveryDowningCountChanged();
    }

    /**
     * Removes download request which is queued or being stored.
     *
     * @param request {@link DownloadRequest}
     */
    public void cancelRequest(DownloadRequest request) {
        boolean datachanged = false;
        // The || stops at the first list that held the request. Removing a running request from
        // the list does not stop its transfer; DownloadRequest.cancel sets status 7 first, which
        // its willContinue check sees.
        if (queuedRequests.remove(request) || savingRequests.remove(request)
                || newRequests.remove(request)) {
            datachanged = true;
        }
        if (datachanged) {
            delivery.deliveryDowningCountChanged();
        }
    }

    /***
     * Returns the queued, saving and new requests, in that order, as a fixed-size list.
     */
    public List<DownloadRequest> getActiveRequests() {
        // The array is sized to the total of all three lists. Arrays.asList returns a fixed-size
        // list, so add or remove on it throws UnsupportedOperationException.
        DownloadRequest[] result = new DownloadRequest[
                queuedRequests.size() + savingRequests.size()
                        + newRequests.size()];
        int index = 0;

        for (int i = 0, size = queuedRequests.size(); i < size; i++) {
            result[index++] = (DownloadRequest) queuedRequests.get(i);
        }

        for (int i = 0, size = savingRequests.size(); i < size; i++) {
            result[index++] = (DownloadRequest) savingRequests.get(i);
        }

        Iterator iter = newRequests.iterator();
        while (iter.hasNext()) {
            result[index++] = (DownloadRequest) iter.next();
        }
        return Arrays.asList(result);
    }

    public boolean isIdle() {
        // Reports busy until stored records have loaded, so DownloadManager doesn't stop the
        // service during startup.
        if (!loaded) {
            return false;
        } else if (queuedRequests.size() > 0) {
            return false;
        } else if (newRequests.size() > 0) {
            return false;
        } else if (savingRequests.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isRequestExist(String url) {
        boolean result = false;
        // Searches new, then saving, then queued requests, and stops at the first URL match.
        Iterator iter = newRequests.iterator();

        while (iter.hasNext()) {
            if (((DownloadRequest) iter.next()).mUrl.equals(url)) {
                result = true;
                break;
            }
        }
        if (result)
            return result;

        for (DownloadRequest request : (ArrayList<DownloadRequest>) savingRequests) {
            if (request.mUrl.equals(url)) {
                result = true;
                break;
            }
        }
        if (result)
            return result;

        for (DownloadRequest request : (ArrayList<DownloadRequest>) queuedRequests) {
            if (request.mUrl.equals(url)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Registered on every request this queue holds, so it keeps each request's database row in
     * step with its status.
     */
    private class DbStatusListener extends StatusObserver {

        @Override
        public void onStatusChanged(DownloadRequest request, int oldStatus, int newStatus) {
            saveStatus(request);
        }

        private void saveStatus(DownloadRequest request) {
            ContentValues values;
            String[] tokenArgs = {""};
            tokenArgs[0] = request.token;
            // Stopped or errored requests have their row deleted, so they are not reloaded at the
            // next start.
            if (request.statusCode == DownloadRequest.STATUS_STOPPED
                                || request.statusCode == DownloadRequest.STATUS_ERROR) {
                service.getContentResolver().delete(DownloadDataProvider.DOWNS_URI,
                        "d_token=?", tokenArgs);
                return;
            } else {
                values = new ContentValues();
                values.put("d_step", request.stepCode);
                values.put("d_status", request.statusCode);
                values.put("d_totalsize", request.mTotalSize);
                values.put("d_donesize", request.mDoneSize);
                values.put("d_convertsize", request.convertedSize);
                // Status 0 marks a finished download, so only then are the done time and the saved
                // path written.
                if (request.statusCode == 0) {
                    values.put("d_donetime", request.doneTime);
                    values.put("d_savepath", request.savePath);
                }
                service.getContentResolver().update(
                        DownloadDataProvider.DOWNS_URI, values,
                        "d_token=?", tokenArgs);
            }
        }
    }
}
