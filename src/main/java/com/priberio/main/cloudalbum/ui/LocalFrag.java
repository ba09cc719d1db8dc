/*
 * Lists media files stored on the device and lets the user share or delete them. Every load goes
 * through loadData, which first asks for storage permission. PermissionResultHandler then starts
 * LocalAlbumLoader, and DataLoadCallback passes the results to the inherited list. A load starts
 * when the view is created, on pull-to-refresh, or when a local broadcast reports one downloaded
 * file's path. Deletion asks for confirmation and removes MediaStore rows on a background
 * AsyncTask. It then updates AlbumGroupCache and removes the deleted rows, plus any group headers
 * left empty, from the shown list.
 */
package com.priberio.main.cloudalbum.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priberio.ipc.R;
import com.priberio.main.cloudalbum.AlbumGroupCache;
import com.priberio.main.cloudalbum.CloudFileListTask;
import com.priberio.main.cloudalbum.LocalAlbumLoader;
import com.priberio.main.data.LocalMediaInfo;
import com.v2.nhe.AsyncTask;
import com.v2.nhe.common.CLLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.events.DialogUtils;
import media.cloud.MediaItem;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;
import com.priberio.common.util.SystemUtils;

public class LocalFrag extends AlbumFrag {

    private SwipeRefreshLayout swipeRefreshLayout;
    private View emptyView;
    private LocalAlbumLoader loader;

    @Override
    public void delete(final List<MediaItem> items) {
        super.delete(items);
        if (items == null || items.isEmpty()) {
            return;
        }
        int count = items.size();
        boolean containsPic = false;
        boolean containsVideo = false;
        for (MediaItem item : items) {
            if (item.isVideo()) {
                containsVideo = true;
            } else {
                containsPic = true;
            }
            if (containsPic && containsVideo) {
                break;
            }
        }

        // Files are deleted and edit mode is left only when the user confirms. Cancel passes a
        // null listener, so the selection and edit mode stay as they were.
        DialogUtils.showNoTitleMsgDialog(getActivity(), getString(R.string.common_delete_confirm_ed), getString(R.string.common_btn_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFiles(items);
                quitEditMode();
            }
        }, getString(R.string.common_btn_cancel), null);
    }

    @Override
    protected boolean isActionBlocked() {
        // List actions are refused while the pull-to-refresh spinner is showing, so they cannot
        // overlap a reload.
        return swipeRefreshLayout.isRefreshing();
    }

    @Override
    protected boolean isCloud() {
        return false;
    }

    /**
     * Reloads only the single file named in a download broadcast. An intent with no action or an
     * empty path is ignored.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (action.equalsIgnoreCase(".CLOUD_DOWNLOAD")) {
                String path = intent.getStringExtra(".CLOUD_DOWNLOAD_PATH");
                if (!TextUtils.isEmpty(path)) {
                    loadData(false, path);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".CLOUD_DOWNLOAD");

        // The receiver is registered here and unregistered in onDestroy, so it can deliver
        // broadcasts only between those two calls.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_album_local, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_common_base_custom);
        emptyView = view.findViewById(R.id.layEmpty);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View layBottom = view.findViewById(R.id.layBottom);
        initView(recyclerView, layBottom);

        // The first load passes true, so a loading dialog can appear. Later refreshes rely on the
        // swipe spinner instead.
        loadData(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                loadData(false);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onEditClick() {
        super.onEditClick();

    }

    @Override
    protected void refreshData(List data) {
        super.refreshData(data);
        // A null or empty list shows the empty placeholder and turns off edit mode.
        boolean emptyResult = data == null || data.isEmpty();
        emptyView.setVisibility(emptyResult ? View.VISIBLE : View.GONE);
        setEditEnabled(!emptyResult);
    }

    @Override
    public void share(MediaItem item) {
        super.share(item);
        if (item == null) {
            return;
        }
        // The item's file id is passed to SystemUtils.shareLocalMedia as the media to share, with
        // isVideo telling it the media kind.
        SystemUtils.shareLocalMedia(getActivity(), item.getFileId(), item.isVideo());
    }

    private void deleteFiles(List<MediaItem> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        // The dialog stays up until onDeleteResult dismisses it after the background loop has
        // finished.
        showLoadingDialog(null, getString(R.string.common_connecting_msg), false);
        final List<MediaItem> deleted = new ArrayList<>();
        // The application context is taken on the UI thread, so the background loop never calls
        // getActivity, which returns null once the fragment detaches.
        final Context appContext = getActivity().getApplicationContext();
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                boolean success = true;
                for (MediaItem info : infos) {
                    // Videos and images live in separate MediaStore tables, so isVideo picks which
                    // table to query.
                    Uri uri = info.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // The row is matched on the DATA column equal to the file id. Any item that
                    // deletes zero rows sets success to false, but the loop still goes on. For
                    // example, with three items where the second fails, deleted holds two items
                    // and the result is false.
                    if (appContext.getContentResolver().delete(uri, MediaStore.Video.Media.DATA + "=?", new String[]{info.getFileId()}) > 0) {
                        deleted.add(info);
                        // Let the media scanner drop the removed file
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        Uri newUri = Uri.fromFile(new File(info.getFileId()));
                        intent.setData(newUri);
                        appContext.sendBroadcast(intent);
                        continue;
                    }
                    success = false;
                }

                return success;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                onDeleteResult(aBoolean);
            }

            // Runs on the UI thread after the loop. Only the items in deleted are removed from the
            // shown list, so items that failed stay visible.
            protected void onDeleteResult(Boolean success) {
                super.onPostExecute(success);
                AlbumGroupCache cache = AlbumGroupCache.getInstance();
                // Group heads whose groups became empty are removed as well
                for (String date : cache.delete(isCloud(), deleted)) {
                    LocalMediaInfo info = new LocalMediaInfo();
                    info.isGroupHead = true;
                    info.groupName = date;
                    // An empty path keeps the file id non-null, because LocalMediaInfo.equals
                    // dereferences both group date and file id when removeData compares items.
                    info.path = "";
                    deleted.add(info);
                }
                removeData(deleted);
                // dataList is the inherited list after the removals. When it is empty, the
                // placeholder is shown; edit mode is left unchanged here.
                if (dataList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
                if (success == null || !success) {
                    // The single or batch message is chosen by how many items were requested, not
                    // by how many failed.
                    if (infos.size() == 1) {
                        showTipDialog(getString(R.string.local_delete_file_failure));
                    } else {
                        showTipDialog(getString(R.string.local_delete_batch_file_failure));
                    }
                }
            }
        }.execute();
    }

    private void loadData(boolean isFirst) {
        loadData(isFirst, null);
    }

    private void loadData(boolean isFirst, String path) {
        // The permission result arrives in PermissionResultHandler. isFirst becomes its
        // showLoading flag, and path limits the load to one file, or null for the whole album.
        PermissionManager.getInstance().request(getActivity(), getContext().getResources().getString(R.string.persmission_storage_title),
                getContext().getResources().getString(R.string.persmission_storage_desc), new PermissionResultHandler(this, isFirst, path),
                PermissionManager.getSingleMediaPermission());
    }

    private void showTipDialog(String msg) {
        DialogUtils.showNoTitleTipDialog(getActivity(), msg);
    }

    /**
     * A static class that reaches the fragment only through the reference it holds, so it can read
     * the fragment's private fields.
     */
    static class PermissionResultHandler implements PermissionResultListener {

        final LocalFrag fragment;
        final boolean showLoading;
        final String filePath;

        PermissionResultHandler(LocalFrag fragment, boolean showLoading, String filePath) {
            this.fragment = fragment;
            this.showLoading = showLoading;
            this.filePath = filePath;
        }

        @Override
        public void onPermissionResult(PermissionGroup.PermissionResult permissionResult) {
            Activity activity = fragment.getActivity();
            // If the activity has gone, the spinner is stopped so it does not keep spinning, and
            // no load starts.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                if (fragment.swipeRefreshLayout != null) fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            // A null result counts as a denial, just like a status that is not granted.
            if (permissionResult == null || !permissionResult.isGranted(permissionResult.getStatus())) {
                if (fragment.swipeRefreshLayout != null) fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            // The dialog is shown only on the first load, and only while the fragment is visible
            // to the user.
            if (showLoading && fragment.getUserVisibleHint()) {
                fragment.showLoadingDialog(null, fragment.getString(R.string.common_connecting_msg), false);
            }
            // The loader is created on first use and reused by every later load.
            if (fragment.loader == null) {
                fragment.loader = new LocalAlbumLoader();
            }
            if (fragment.getActivity() != null) {
                fragment.loader.start(fragment.getActivity(), filePath, new DataLoadCallback(this));
            }
        }

        static class DataLoadCallback implements CloudFileListTask.ListCallback {
            final PermissionResultHandler handler;

            DataLoadCallback(PermissionResultHandler handler) {
                this.handler = handler;
            }

            @Override
            public void onComplete(List<MediaItem> list) {
                CLLog.i("localFrag", ">>>>" + list.size());
                // The spinner and the dialog are both cleared unconditionally, whichever path
                // started the load.
                handler.fragment.swipeRefreshLayout.setRefreshing(false);
                handler.fragment.dismissLoadingDialog();
                boolean isEmpty = list.isEmpty();
                handler.fragment.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                handler.fragment.setEditEnabled(!isEmpty);
                // The second argument is true only when no file path was given, meaning a full
                // reload rather than a single downloaded file.
                handler.fragment.setupData(list, TextUtils.isEmpty(handler.filePath), false);
            }
        }
    }
}
