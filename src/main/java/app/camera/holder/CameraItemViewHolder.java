/*
 * Binds one camera row of the device list. onBind resets the thumbnail to a placeholder and then
 * fills the AI icon, Wi-Fi signal icon, face strip, share tag, menu bar, battery threshold and
 * relay-status text from the item's CameraDevice. onBindThumb separately puts a cached snapshot on
 * the thumbnail. Subclasses supply the placeholder, the face rules and the per-status drawing
 * through the abstract hooks, and may find extra views in initOwnView. Clicks on the AI icon and
 * the face thumbnails, and actions from the CameraItemView status controller, all go to the
 * ItemSubClickListener from setOnItemSubClick along with the currently bound item.
 */
package app.camera.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.AiMealManager;
import com.priberio.common.util.ThumbnailCache;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.devicelist.CameraItemView;
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener;
import com.vi.nhe.cameralist.devicelist.UpdateTipListener;

import camera.device.util.CameraUtilsKt;
import app.device.ListItem;
import face.FaceManager;
import app.image.ImageLoaderProvider;
import app.cameralist2.CameraListClickHandler;

public abstract class CameraItemViewHolder extends BaseDeviceViewHolder {
    protected Context context;
    /**
     * Replaced on every onBind and onBindThumb; the click listeners read it at click time, so they
     * report whichever item was bound last.
     */
    protected app.device.CameraListItem item;
    protected com.vi.nhe.cameralist.view.DeviceListImageView thumbnail;
    protected TextView shareTag;
    protected ImageView aiIcon;
    protected ImageView faceThumbnail, faceThumbnail1, faceThumbnail2;
    protected ImageView faceTag, faceTag1, faceTag2;
    protected TextView quietText;
    protected TextView batteryText;
    protected com.example.widget.ListBellBatteryView batteryView;
    protected ImageView chargingIcon;

    protected TextView doorbellStartText;
    protected TextView doorbellStatusText;
    protected com.vi.nhe.cameralist.comp.menu.priberio.CompDeviceMenuBar menuBar;
    private View statusLayout;
    private ImageView wifiIcon;

    private ItemSubClickListener onItemSubClickListener;
    private CameraItemView statusController;
    private UpdateTipListener resourceListener;
    /**
     * Read only in onBind, so a change takes effect at the next bind of this row.
     */
    protected boolean showRelayStatus;


    private ItemSubClickListener getOnItemSubClickListener() {
        return onItemSubClickListener;
    }

    /**
     * Drawable put on the thumbnail at the start of every onBind, and it stays there until a
     * cached snapshot replaces it.
     */
    abstract int getPlaceholderResId();

    /**
     * Returns three columns when no advert data was found for this holder and two when there was.
     * adverts is fixed when the holder is built, so the answer never changes for the life of the
     * holder.
     */
    protected int getFaceColumnCount() {
        VIoTServiceAdvertModel.Adverts advertModel = adverts;
        return advertModel == null ? 3 : 2;
    }

    protected boolean canShowPlayIcon() {
        return true;
    }

    private int getOfflineIconResId() {
        return R.drawable.nl_equipment_offline;
    }

    /**
     * Reads only the in-memory LRU cache, keyed by source id plus the multi-frame and fake-camera
     * flags. On a miss nothing is changed, so the view keeps whatever image it already had, such
     * as the placeholder set by onBind.
     */
    protected void loadThumbnail(ImageView thumbAnimationIv, CameraDevice cameraInfo) {
        Bitmap bitmap = ThumbnailCache.getInstace().getBitmapFromLruCache(cameraInfo.getSrcId(),
                cameraInfo.isMultiFrameDevice(), cameraInfo.isPrivarexFakeCamera());
        if (bitmap != null) {
            setThumbnail(thumbAnimationIv, bitmap, false);
        }
    }

    /**
     * underNotice wins over the bitmap's shape: it gives a black background and FIT_CENTER.
     * Otherwise the background is transparent for a null or exactly 16:9 bitmap, and FIT_XY
     * stretches the image to the view. For example, 1920x1080 gives 17280 == 17280, so the
     * background is transparent, while 640x480 gives 5760 != 7680, so black_90p shows.
     */
    private void setThumbnail(ImageView thumbView, Bitmap bitmap, boolean underNotice) {
        // Letterbox background for thumbnails that are not 16:9
        int bgColorResId;
        if (underNotice) {
            bgColorResId = R.color.clr_black;
        } else if (bitmap == null || (bitmap.getWidth() * 9) == (bitmap.getHeight() * 16)) {
            bgColorResId = R.color.transparent;
        } else {
            bgColorResId = R.color.black_90p;
        }
        thumbView.setBackgroundColor(context.getResources().getColor(bgColorResId));
        thumbView.setImageBitmap(bitmap);
        thumbView.setScaleType(underNotice ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
    }

    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks before setOnItemSubClick has supplied a listener are dropped.
            if (getOnItemSubClickListener() == null) {
                return;
            }

            final int id = v.getId();
            // Any of the three face slots maps to the same Family action; the clicked view is
            // passed along so the receiver can tell the slots apart.
            if (id == R.id.face_edit_iv_thumbnail || id == R.id.face_edit_iv_thumbnail1
                    || id == R.id.face_edit_iv_thumbnail2) {
                getOnItemSubClickListener().itemSubClick(v, item, BaseDeviceViewHolder.ItemAction.Family);
            } else if (id == R.id.ivAI) {
                getOnItemSubClickListener().itemSubClick(v, item, BaseDeviceViewHolder.ItemAction.AI);
            }
        }
    };

    /**
     * Forwards actions from the status controller along with the item bound at the moment of the
     * click.
     */
    private final CameraItemView.OnActionClickListener actionListener = (view, action) ->
            getOnItemSubClickListener().itemSubClick(view, item, action) ;


    /**
     * The tag icon appears only when the face has a non-empty person name. The image URL comes
     * from FaceManager using the device id and the person id, and the round-face placeholder is
     * passed for both of the loader's fallback images.
     */
    void bindFaceImage(ImageView imageView, ImageView imageViewTag, GetDeviceFaceResult.DataBean.FaceListBean faceBean, String deviceId) {
        imageView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(faceBean.getPersonName())) {
            imageViewTag.setVisibility(View.GONE);
        } else {
            imageViewTag.setVisibility(View.VISIBLE);
        }
        int defaultId = R.drawable.image_common_placeholder_roundface;
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context, FaceManager.getInstance().getUrlByPersonId(deviceId,
                faceBean.getPersonId()), imageView, defaultId, defaultId);
    }

    void loadImage(ImageView imageView, String imgUrl) {
        imageView.setVisibility(View.VISIBLE);
        int defaultId = R.drawable.image_common_placeholder_roundface;
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context, imgUrl,
                imageView, defaultId, defaultId);
    }

    private CameraListClickHandler subClickHandler;
    /**
     * Looked up once, when the holder is created. A later change in ad settings only reaches rows
     * whose holders are built after it. This field gates the AI icon and sets the face column
     * count.
     */
    private VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData("121");

    CameraItemViewHolder(View itemView) {
        super(itemView);
        // Every view lookup below assumes the row layout contains these ids. A missing id leaves a
        // null field, and the setOnClickListener calls below would then throw.
        context = itemView.getContext();
        thumbnail = (com.vi.nhe.cameralist.view.DeviceListImageView) itemView.findViewById(R.id.camera_item_iv_thumbail);
        statusLayout = itemView.findViewById(R.id.layStatus);
        shareTag = (TextView) itemView.findViewById(R.id.camera_item_tv_is_from_share);
        wifiIcon = (ImageView)itemView.findViewById(R.id.camera_item_wifi);

        aiIcon = (ImageView) itemView.findViewById(R.id.ivAI);
        faceThumbnail = (ImageView) itemView.findViewById(R.id.face_edit_iv_thumbnail);
        faceThumbnail1 = (ImageView) itemView.findViewById(R.id.face_edit_iv_thumbnail1);
        faceThumbnail2 = (ImageView) itemView.findViewById(R.id.face_edit_iv_thumbnail2);
        faceTag = (ImageView) itemView.findViewById(R.id.face_edit_iv_tag);
        faceTag1 = (ImageView) itemView.findViewById(R.id.face_edit_iv_tag1);
        faceTag2 = (ImageView) itemView.findViewById(R.id.face_edit_iv_tag2);
        quietText = (TextView) itemView.findViewById(R.id.tv_quiet);

        batteryText = (TextView) itemView.findViewById(R.id.tv_battery);
        batteryView = (com.example.widget.ListBellBatteryView) itemView.findViewById(R.id.lbbv);
        chargingIcon = (ImageView)itemView.findViewById(R.id.iv_charging);
        doorbellStartText = (TextView)itemView.findViewById(R.id.tv_door_bell_event_start);
        doorbellStatusText = (TextView)itemView.findViewById(R.id.tv_doorbell_status);
        menuBar = (com.vi.nhe.cameralist.comp.menu.priberio.CompDeviceMenuBar) itemView.findViewById(R.id.comp_menu);

        aiIcon.setOnClickListener(clickListener);
        faceThumbnail.setOnClickListener(clickListener);
        faceThumbnail1.setOnClickListener(clickListener);
        faceThumbnail2.setOnClickListener(clickListener);

        // The status controller shares actionListener, so its actions reach the same sub-click
        // listener as the icons do.
        statusController = new CameraItemView();
        statusController.init(statusLayout, true, actionListener);

        // Runs last so that subclasses can look up their own views. Because it is called from this
        // constructor, subclass field initializers have not run yet, and any initializer on a
        // field that initOwnView assigns will overwrite that value afterwards.
        initOwnView(itemView);
    }

    public void initOwnView(View itemView) {
    }

    abstract void updateFaceView(CameraDevice cameraInfo);

    abstract boolean shouldShowFace(CameraDevice cameraInfo);

    abstract void updateItemWithCameraStatus(CameraDevice item, Boolean updateFirmware,
                                             CameraItemView itemView);

    @Override
    public void onBind(int position, Object object) {
        // Narrows the untyped adapter call; an object that is not a ListItem throws
        // ClassCastException here.
        onBind(position, (ListItem) object);
    }

    @Override
    public void onBindThumb(int position, Object object) {
        onBindThumb(position, (ListItem) object);
    }

    /**
     * A new CameraListClickHandler is created on every call. onBind passes it to the menu bar, so
     * rows bound before this call give the menu bar a null handler.
     */
    public void setOnItemSubClick(ItemSubClickListener onItemSubClickListener) {
        this.onItemSubClickListener = onItemSubClickListener;
        subClickHandler = new CameraListClickHandler(onItemSubClickListener);
    }


    public void setOnResourceListener(UpdateTipListener listener) {
        resourceListener = listener;
    }

    public void setShowRelayStatus(boolean bool) {
        this.showRelayStatus = bool;
    }

    /**
     * Starts by resetting the thumbnail to the placeholder on a transparent background, so a
     * recycled row never shows the previous device's snapshot.
     */
    public void onBind(int position, ListItem object) {
        super.onBind(position, object);
        thumbnail.setImageResource(getPlaceholderResId());
        thumbnail.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        item = (app.device.CameraListItem) object;
        final CameraDevice device = item.mCameraInfo;
        // Comparing with Boolean.TRUE makes a null support flag count as unsupported without
        // unboxing. The icon is selected only while the AI status is Using.
        if (!device.isPrivateShare() && adverts != null && device.isSupportAISearchMeal() == Boolean.TRUE) {
            aiIcon.setVisibility(View.VISIBLE);
            aiIcon.setSelected(AiMealManager.INSTANCE.getAIStatus(device) == AiMealManager.AiStatus.Using);
        } else {
            aiIcon.setVisibility(View.GONE);
        }
        CLLog.d("CameraViewHolder2", "ivAI camera name is " + device.getName() + ", isPrivateShare=" + device.isPrivateShare()
                + ", advertAI:" + adverts + ", online:" + device.isOnline());
        //升级标志
        boolean updateFirmware = false;
        // Any of these four update-related states marks the device as being in firmware update.
        if (CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate == device.getCameraStatus()
                || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning == device.getCameraStatus()
                || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling == device.getCameraStatus()
                || CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate == device.getCameraStatus()) {
            updateFirmware = true;
        }
        // With no resource listener set, this is false.
        boolean lowBarStatus = resourceListener != null ? resourceListener.showUpdateTipNextTime(device.getSrcId()) : false;
        // The play icon needs the device online and either no update state or an active tip. For
        // example, an online device in HasUpdate with no tip gets no play icon.
        thumbnail.setDrawPlayIcon(device.isOnline() && (!updateFirmware || lowBarStatus));

        // For -1 or any non-negative strength, only the disconnected icon can appear; otherwise
        // the Wi-Fi icon is hidden.
        if (device.getWifiStrength() == -1 ||
                device.getWifiStrength() >= 0) {
            if (device.showDisconnectWifi()) {
                wifiIcon.setImageResource(device.isSimIpc() ? R.drawable.signal_0_white : R.drawable.wifi_5);
                wifiIcon.setVisibility(View.VISIBLE);
            } else {
                wifiIcon.setVisibility(View.GONE);
            }
        }
        else {
            // Negative strengths other than -1 are bucketed against these thresholds, checked from
            // the highest down.
            final int CallNoSingleWeak = -50;
            final int CallNoSingleNomal = -60;
            final int CallNoSingle = -70;

            wifiIcon.setVisibility(View.VISIBLE);
            if (device.showDisconnectWifi()) {
                wifiIcon.setImageResource(device.isSimIpc() ? R.drawable.signal_0_white : R.drawable.wifi_5);
            }
            else {
                // For example, -55 fails the -50 check and passes the -60 check, so it shows the
                // level-3 icon. Anything below -70 falls through to level 1. SIM devices use the
                // white signal set instead of the Wi-Fi set.
                if (device.getWifiStrength() >= CallNoSingleWeak) {
                    wifiIcon.setImageResource(device.isSimIpc() ? R.drawable.signal_4_white : R.drawable.wifi_4);
                } else if (device.getWifiStrength() >= CallNoSingleNomal) {
                    wifiIcon.setImageResource(device.isSimIpc() ? R.drawable.signal_3_white : R.drawable.wifi_3);
                } else if (device.getWifiStrength() >= CallNoSingle) {
                    wifiIcon.setImageResource(device.isSimIpc() ? R.drawable.signal_2_white : R.drawable.wifi_2);
                } else {
                    wifiIcon.setImageResource(device.isSimIpc() ? R.drawable.signal_1_white : R.drawable.wifi_1);
                }
            }
        }

        statusController.setOfflineResId(getOfflineIconResId());

        // The status layout is hidden on every bind; showing it is left to the controller or to
        // subclasses in updateItemWithCameraStatus.
        statusLayout.setVisibility(View.GONE);

        if (shouldShowFace(device)) {
            updateFaceView(device);
        } else {
            // All three thumbnails and their three tags are hidden together so that none survive
            // from a previous binding.
            faceThumbnail.setVisibility(View.GONE);
            faceThumbnail1.setVisibility(View.GONE);
            faceThumbnail2.setVisibility(View.GONE);
            faceTag.setVisibility(View.GONE);
            faceTag1.setVisibility(View.GONE);
            faceTag2.setVisibility(View.GONE);
        }

        // When a device is both privately shared and has share persons, the from-share text wins
        // because it is checked first.
        shareTag.setVisibility((device.isPrivateShare() || device.getSharePersonCount() > 0) ? View.VISIBLE : View.GONE);
        if (device.isPrivateShare()) {
            shareTag.setText(context.getString(R.string.homepage_camera_list_item_from_share));
        } else if (device.getSharePersonCount() > 0) {
            shareTag.setText(context.getString(R.string.homepage_camera_list_item_shared));
        }
        CLLog.d("CameraViewHolder2", "camera mac:" + device.getSrcId() + ", name is " + device.getName() + " ,  private share : " + device.isPrivateShare() + " , shareCount is : " + device.getSharePersonCount() + " item.getCameraStatus() = " + device.getCameraStatus());
        // subClickHandler is null until setOnItemSubClick has run.
        menuBar.setDevice(item, subClickHandler);
        if (item != null) {
            if (item.mCameraInfo != null) {
                batteryView.setLowBatteryPercent(item.mCameraInfo.getLowBatteryPercent());
            }
        }
        // Runs after the shared views are set, so a subclass can override anything set above for
        // particular statuses.
        updateItemWithCameraStatus(device, lowBarStatus, statusController);

        doorbellStatusText.setVisibility(showRelayStatus ? View.VISIBLE : View.GONE);
        // Alpha 0x4C is about 30% opacity: a red tint for isPrivarexDevice, black otherwise.
        doorbellStatusText.setBackgroundColor(device.isPrivarexDevice() ? 0x4CFF5B4F : 0x4C000000);
        // The text is set on every bind, even when the view is hidden.
        doorbellStatusText.setText(CameraUtilsKt.getCellDebugInfo(device));
    }

    /**
     * Kept apart from onBind so the thumbnail can be refreshed without rebinding the whole row. It
     * only draws from the cache and never fetches.
     */
    public void onBindThumb(int position, ListItem object) {
        super.onBindThumb(position, object);

        item = (app.device.CameraListItem) object;
        final CameraDevice device = item.mCameraInfo;
        loadThumbnail(thumbnail, device);
        Log.i("CameraViewHolder2", "onBindThumb");
    }

    /**
     * Whether the row shows firmware-update states; the update branches of the subclasses read it.
     */
    protected boolean showUpdateInfo() {
        return true;
    }
}
