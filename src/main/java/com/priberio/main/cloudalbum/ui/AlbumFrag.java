/*
 * A two-column grid fragment that lists media items under date group headers, previews an item on
 * tap, and runs a multi-select edit mode with download, share, rename and delete actions. Items
 * live in dataList. setupData replaces that list's contents, a span lookup and two view holders
 * render it, and selectedIds holds the file ids picked while editing. initView must run before any
 * setupData call that quits editing, because it builds editBar and the adapter. A local broadcast
 * registered in onCreate reloads the list from AlbumGroupCache. Many hooks (download, delete,
 * share, rename, getDownloadTask, getSrcId) do nothing here and return null or false.
 */
package com.priberio.main.cloudalbum.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;
import com.priberio.main.cloudalbum.AlbumDetailActivity;
import com.priberio.main.cloudalbum.AlbumGroupCache;
import com.priberio.main.cloudalbum.EditModeListener;
import com.priberio.main.download.DownloadRequest;
import com.example.dialog.LoadingDialog;
import com.v2.nhe.common.CLLog;
import com.priberio.common.util.SystemUtils;
import app.events.DialogUtils;
import app.image.ImageLoaderProvider;
import media.cloud.MediaItem;
import adapter.AdsAdapter;
import adapter.BaseViewHolder2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumFrag extends Fragment implements EditModeListener {
    /**
     * Thumbnail size passed to the image loader, set in initView to half the device width at a
     * 16:9 ratio.
     */
    private int thumbWidth;
    private int thumbHeight;
    private int bottomMargin;
    /**
     * Placeholder drawable for item thumbnails, chosen on each setupData call from its isLost
     * flag.
     */
    private int placeholderRes;
    private EditBar editBar;
    /**
     * File ids picked in edit mode. It is created the first time editing starts and stays null
     * before that.
     */
    private List selectedIds;
    protected boolean editing;
    protected boolean enabled = true;
    protected List dataList = new ArrayList();
    protected GridLayoutManager layoutManager;
    protected AdsAdapter adapter;
    private Object lock = new Object();
    private LoadingDialog loadingDialog = null;

    /**
     * Linear scan that skips group heads and returns null when no item matches.
     */
    public MediaItem getAlbumById(String fileId) {
        if (dataList == null)
            return null;
        for (MediaItem item : (List<MediaItem>) dataList) {
            if (!item.isGroupHead() &&
                    item.getFileId().equals(fileId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Result follows dataList order, not the order items were picked. selectedIds must be
     * non-null, so edit mode must have been entered at least once.
     */
    public List<MediaItem> getSelectList() {
        List<MediaItem> list = new ArrayList<>();
        for (MediaItem item : (List<MediaItem>) dataList) {
            if (selectedIds.contains(item.getFileId())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Decodes the image twice. The first pass reads only the bounds, and the second decodes a
     * downsampled bitmap from a freshly opened stream, because the first stream has already been
     * consumed.
     */
    public Bitmap getThumbnail(Uri uri, int spec) {
        try {
            InputStream input = getActivity().getContentResolver().openInputStream(uri);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;//optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();
            // BitmapFactory reports -1 dimensions when it cannot decode the stream.
            if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
                return null;

            // The longer side sets the scale. For 4000x3000 with spec 1000, originalSize is 4000.
            int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight
                    : onlyBoundsOptions.outWidth;

            // The quotient is taken on ints before widening. 4000/1000 gives 4.0, and 1500/1000
            // gives 1.0.
            double ratio = (originalSize > spec) ? (originalSize / spec) : 1.0;

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = toSampleSize(ratio);//根据等比例压缩后的宽或者高进行计算出一个inSampleSize值
            bitmapOptions.inDither = true;//optional
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            input = getActivity().getContentResolver().openInputStream(uri);//再次读取
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);//利用计算的inSampleSize值，生成缩略图
            input.close();

            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rounds the ratio down to a power of two, matching what inSampleSize honours. 3.0 becomes 2
     * and 4.0 becomes 4. A ratio below 1 floors to 0, which is raised to 1 so the image is not
     * downsampled.
     */
    private int toSampleSize(double ratio) {
        int r = (int) Math.floor(ratio);
        int sampleSize = Integer.highestOneBit(r);
        if (sampleSize == 0) {
            sampleSize = 1;
        }
        return sampleSize;
    }

    /**
     * Returns the item's index in the cached group list, found by file id. A null list or no match
     * both give 0, the same value as a match at the first position.
     */
    private int findGroupPosition(MediaItem item) {
        List<MediaItem> list = AlbumGroupCache.getInstance().getGroupList(isCloud(), false);
        if (list == null)
            return 0;
        int index = 0;
        int len = list.size();
        for (int i = 0; i < len; i++) {
            if (list.get(i).getFileId().equals(item.getFileId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void initView(RecyclerView recyclerView, View root) {
        // For example, a 1080-pixel-wide device gives 540 by 303, since 540*9/16 = 303.75
        // truncates.
        thumbWidth = SystemUtils.getDeviceWidth(getActivity()) / 2;
        thumbHeight = thumbWidth * 9 / 16;
        bottomMargin = (int) getResources().getDimension(R.dimen.bottom_height_margin);
        editBar = new EditBar(root);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // Group heads span both columns so each date header takes a full row, and media items take
        // one cell each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (dataList != null) {
                    MediaItem item = (MediaItem) dataList.get(position);
                    if (item.isGroupHead()) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Change animations run with zero duration, so the frequent notifyDataSetChanged calls
        // redraw items without a crossfade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new AdsAdapter(getActivity(), dataList, new AdsAdapter.ViewHolderFactory() {
            @Override
            public BaseViewHolder2 onCreate(ViewGroup p, int viewType) {
                // View type 1 gets the date header holder, and every other type gets the media
                // item holder.
                if (1 == viewType) {
                    return new GroupViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_local_photo_list_group, p, false));
                } else {
                    return new CloudViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_cloud_album_list, p, false));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdsAdapter.OnItemClickListener2<MediaItem>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position, MediaItem data) {
                // The fast double-click guard applies only outside edit mode, so quick taps can
                // still toggle several selections.
                if (!editing && SystemUtils.isFastDoubleClick())
                    return;
                if (data.isGroupHead()) {
                    return;
                }
                // Tapping in edit mode toggles the item's file id, updates which edit buttons are
                // enabled, and redraws every row so checkboxes and shadows follow.
                if (editing) {
                    if (selectedIds != null) {
                        if (selectedIds.contains(data.getFileId())) {
                            selectedIds.remove(data.getFileId());
                        } else {
                            selectedIds.add(data.getFileId());
                        }
                        editBar.showByMany(selectedIds.size());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    isCloud();

                    //preview activity
                    Intent intent = new Intent(getContext(), AlbumDetailActivity.class);
                    intent.putExtra(".GROUP_FROM_CLOUD", isCloud());
                    intent.putExtra(".GROUP_DATE", data.getGroupDate());
                    intent.putExtra(".GROUP_INDEX", findGroupPosition(data));
                    intent.putExtra(".MEDIA_URI", data.getMediaUri());
                    intent.putExtra(".ALBUM_IS_OSD", isOsd());
                    intent.putExtra(".src", getSrcId());

                    ((CloudAlbumActivity) getActivity()).startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, MediaItem data) {

            }

        });
    }

    protected boolean isCloud() {
        return true;
    }

    protected boolean isOsd() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".REFRESH_ALBUM");
        // Paired with the unregister in onDestroy. Only broadcasts sent through
        // LocalBroadcastManager with this action reach the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, intentFilter);
    }

    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action))
                return;
            if (action.equalsIgnoreCase(".REFRESH_ALBUM")) {
                CLLog.i("test", "frag onActivityResult");
                // Reloads from the cache and goes through setupData's default path, which clears
                // the selection and hides the edit bar.
                List<MediaItem> list = AlbumGroupCache.getInstance().getGroupList(isCloud(), true);
                refreshData(list);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onEditClick() {
        // Each call flips edit mode. Entering it starts with an empty selection, while leaving it
        // keeps the old ids until the next entry or setupData clears them.
        editing = !editing;
        if (editing) {
            if (selectedIds == null) {
                selectedIds = new ArrayList();
            } else {
                selectedIds.clear();
            }
        }
        // Before initView has run, editBar is null and only the flag changes.
        if (editBar != null) {
            editBar.showOrHide(editing);
            adapter.notifyDataSetChanged();
        }
    }

    protected boolean isActionBlocked() {
        return false;
    }

    protected void refreshData(List lst) {
        setupData(lst);
    }

    @Override
    public boolean isEnalbe() {
        return enabled;
    }


    @Override
    public boolean isInEdit() {
        return editing;
    }

    public String getSrcId() {
        return null;
    }

    public void removeDevice(String sn, String bindingId) {

    }

    public void rename(MediaItem item) {
    }

    public void share(MediaItem data) {

    }

    /**
     * Clears the selection and disables the count-dependent buttons before removing the items from
     * the adapter.
     */
    public void removeData(List<MediaItem> list) {
        selectedIds.clear();
        editBar.showByMany(selectedIds.size());
        adapter.removeItem(list);
    }

    public void delete(List<MediaItem> list) {

    }

    protected void download(List<MediaItem> list) {

    }

    protected DownloadRequest getDownloadTask(MediaItem data) {
        return null;
    }

    /**
     * Called while editing, onEditClick flips editing to false and hides the bar. setEditEnabled
     * then reports the state to the hosting activity.
     */
    public void quitEditMode() {
        onEditClick();
        setEditEnabled(enabled);
    }

    /**
     * The message argument is not used, and the dialog is built from the success text. Any earlier
     * dialog is dismissed first, so at most one is tracked.
     */
    protected void showLoadingDialog(String message, String success, boolean canCancel) {
        dismissLoadingDialog();

        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), success, canCancel);

        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the first back press, so back does not close the dialog.
                // Repeated key events are not consumed.
                return keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0;
            }
        });
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // When the activity is gone or finishing, the reference is kept and the dialog is not
        // dismissed.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void setEditEnabled(boolean canEdit) {
        this.enabled = canEdit;
        editing = false;
        // The activity is told only when it is a CloudAlbumActivity and this fragment is the one
        // marked visible to the user.
        if (getActivity() instanceof CloudAlbumActivity && getUserVisibleHint()) {
            ((CloudAlbumActivity) getActivity()).updateEditStatus(enabled, editing);
        }
    }

    public void setupData(List<MediaItem> lst) {
        setupData(lst, true);
    }

    protected void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setupData(List<MediaItem> lst, boolean quitEdit) {
        setupData(lst, quitEdit, false);
    }

    /**
     * Replaces the contents of the existing dataList object rather than assigning a new list. lst
     * must be non-null.
     */
    public void setupData(List<MediaItem> lst, boolean quitEdit, boolean isLost) {
        dataList.clear();
        dataList.addAll(lst);

        if (quitEdit) {
            if (selectedIds != null) {
                selectedIds.clear();
            }
        }
        // Hides the bar and disables its buttons but leaves the editing flag unchanged. editBar
        // must already exist, which requires initView to have run.
        if (quitEdit) {
            editBar.showOrHide(false);
        }
        // The placeholder choice applies to every row bound after this call.
        if (isLost) {
            placeholderRes = R.drawable.image_common_placeholder_doorbellevent;
        } else {
            placeholderRes = R.drawable.image_common_placeholder_cameraevent;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Bottom action bar for edit mode. Its buttons' enabled state tracks how many items are
     * selected.
     */
    class EditBar {
        private View rootView;

        //sub menu
        private View btnDown;
        private View btnShare;
        private View btnRename;
        private View btnDelete;
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isActionBlocked())
                    return;
                switch (v.getId()) {
                    case R.id.btnDown:
                        List<MediaItem> downloadList = getSelectList();
                        download(downloadList);
                        quitEditMode();
                        break;
                    case R.id.btnShare:
                        if (selectedIds != null && !selectedIds.isEmpty() && selectedIds.size() == 1) {
                            share(getAlbumById((String) selectedIds.get(0)));
                        }
                        quitEditMode();
                        break;
                    case R.id.btnRename:
                        if (selectedIds != null && !selectedIds.isEmpty() && selectedIds.size() == 1) {
                            rename(getAlbumById((String) selectedIds.get(0)));
                        }
                        break;
                    case R.id.btnDelete:
                        List<MediaItem> deleteList = getSelectList();
                        delete(deleteList);
                        break;
                }
            }
        };

        public EditBar(View root) {
            this.rootView = root;
            btnDown = root.findViewById(R.id.btnDown);
            btnShare = root.findViewById(R.id.btnShare);
            btnRename = root.findViewById(R.id.btnRename);
            btnDelete = root.findViewById(R.id.btnDelete);
            btnDown.setOnClickListener(clickListener);
            btnShare.setOnClickListener(clickListener);
            btnRename.setOnClickListener(clickListener);
            btnDelete.setOnClickListener(clickListener);
            // Download and rename are hidden entirely when isCloud is false.
            btnDown.setVisibility(isCloud() ? View.VISIBLE : View.GONE);
            btnRename.setVisibility(isCloud() ? View.VISIBLE : View.GONE);
        }

        /**
         * Every button starts disabled whenever the bar is shown or hidden, and showByMany
         * re-enables buttons after a selection change.
         */
        public void showOrHide(boolean show) {
            rootView.setVisibility(show ? View.VISIBLE : View.GONE);
            btnShare.setEnabled(false);
            btnRename.setEnabled(false);
            btnDown.setEnabled(false);
            btnDelete.setEnabled(false);
        }

        /**
         * For example, with 2 selected, share and rename are disabled and download and delete are
         * enabled. With 0 selected, all are disabled. Rename is touched only in cloud mode.
         */
        public void showByMany(int size) {
            btnShare.setEnabled(1 == size);
            if (isCloud()) {
                btnRename.setEnabled(1 == size);
            }
            btnDown.setEnabled(0 != size);
            btnDelete.setEnabled(0 != size);
        }

    }

    /**
     * Full-width row that shows the group date of a group-head item.
     */
    class GroupViewHolder extends BaseViewHolder2<MediaItem> {
        private TextView groupTitleView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            groupTitleView = (TextView) itemView.findViewById(R.id.txtGroup);
        }

        @Override
        public void onBind(int position, MediaItem data) {
            super.onBind(position, data);
            groupTitleView.setText(data.getGroupDate());
        }
    }

    // CloudItem
    class CloudViewHolder extends BaseViewHolder2<MediaItem> {
        private ImageView thumbView;
        private TextView startTimeView;
        private CheckBox checkBox;
        private View shadowView;
        private ProgressBar progressBar;
        private View downloadTipView;
        private View downloadDoneView;
        private ConstraintLayout.LayoutParams layoutParams;

        public CloudViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.siv_thumbnail);
            startTimeView = (TextView) itemView.findViewById(R.id.tv_start_time);
            checkBox = (CheckBox) itemView.findViewById(R.id.iv_edit);
            shadowView = itemView.findViewById(R.id.img_shadow);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            downloadTipView = itemView.findViewById(R.id.tv_download_tip);
            downloadDoneView = itemView.findViewById(R.id.img_download_done);


            // The same params object is kept and changed again in each onBind, and the thumbnail
            // is fixed at a 16:9 aspect.
            layoutParams = (ConstraintLayout.LayoutParams) thumbView.getLayoutParams();
            layoutParams.dimensionRatio = "16:9";
            thumbView.setLayoutParams(layoutParams);
        }

        @Override
        public void onBind(int position, MediaItem data) {
            super.onBind(position, data);


            // Holders are recycled, so both cases must be written. Only the last row gets the
            // bottom margin and is pinned to layContent, and other rows get margin 0 and -1,
            // ConstraintLayout's unset value.
            if (layoutParams != null) {
                boolean bottom = (position == (dataList.size() - 1));
                layoutParams.bottomMargin = bottom ? bottomMargin : 0;
                layoutParams.bottomToBottom = bottom ? R.id.layContent : -1;
                thumbView.setLayoutParams(layoutParams);
            }

            //Check
            if (editing) {
                checkBox.setVisibility(View.VISIBLE);
                if (selectedIds != null) {
                    boolean checked = selectedIds.contains(data.getFileId());
                    checkBox.setChecked(checked);
                    shadowView.setVisibility(checked ? View.VISIBLE : View.GONE);
                }
            } else {
                checkBox.setVisibility(View.GONE);
                shadowView.setVisibility(View.GONE);
            }


            // The duration label shows only for videos, though its text is set on every bind.
            startTimeView.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
            startTimeView.setText(data.getDurationDesc());

            progressBar.setVisibility(View.GONE);
            downloadTipView.setVisibility(View.GONE);
            downloadDoneView.setVisibility(data.isDowned() ? View.VISIBLE : View.GONE);
            //Check Progress
            DownloadRequest task = getDownloadTask(data);
            // Progress shows only in cloud mode for a task whose status code is not 8. The 100L
            // forces long arithmetic, so 250 done of 1000 total gives 25.
            if (isCloud() && task != null && task.statusCode != 8) {
                int progress = (int) ((task.mDoneSize * 100L) / task.mTotalSize);
                progressBar.setProgress(progress);
                progressBar.setVisibility(View.VISIBLE);
                downloadTipView.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                downloadTipView.setVisibility(View.GONE);
            }

            // Cloud items load from the thumbnail URL with rounded corners at the precomputed
            // thumbnail size, using placeholderRes for both placeholder and error.
            if (data.isCloud()) {
                ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(getActivity(),
                        data.getThumbnailUrl(), thumbView, placeholderRes, placeholderRes,
                        getResources().getDimensionPixelSize(R.dimen.dp_5), thumbWidth, thumbHeight);
            } else {
                if (!TextUtils.isEmpty(data.getThumbnailUrl())) {
                    // On Android Q and later, local items are decoded by the content resolver from
                    // the media URI at 640x480 instead of the thumbnail URL. A failure shows the
                    // loading drawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            Bitmap bmp = getActivity().getContentResolver().loadThumbnail(Uri.parse(data.getMediaUri()),
                                    new Size(640, 480), null);
                            thumbView.setImageBitmap(bmp);
                        } catch (IOException e) {
                            e.printStackTrace();
                            thumbView.setImageResource(R.drawable.pic_loading);
                        }
                    } else {
                        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(getActivity(),
                                data.getThumbnailUrl(), thumbView, placeholderRes, placeholderRes,
                                getResources().getDimensionPixelSize(R.dimen.dp_5), thumbWidth, thumbHeight);
                    }

                } else {
                    thumbView.setImageResource(R.drawable.image_common_placeholder_cameraevent);
                    thumbView.setImageResource(placeholderRes);
                }
            }
        }
    }
}
