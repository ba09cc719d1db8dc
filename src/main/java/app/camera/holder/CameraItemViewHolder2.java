/*
 * Abstract base for a camera row in the device list. The constructor finds the shared views, sends
 * clicks on the face thumbnails and the AI icon to one listener, prepares a CameraItemView on the
 * status area, and then calls the initOwnView hook. onBind fills in the name, share label, Wi-Fi
 * or signal icon, AI icon, face strip, menu bar and debug text. It leaves the status display, the
 * faces and the placeholder image to subclasses. onBindThumb runs separately and loads only a
 * cached thumbnail.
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
import com.priberio.devicecomponents.CameraDevice.CameraStatus;
import com.example.widget.ListBellBatteryViewNew;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.menu.easelife.CompDeviceMenuBar;
import com.vi.nhe.cameralist.devicelist.CameraItemView;
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener;
import com.vi.nhe.cameralist.devicelist.UpdateTipListener;
import com.vi.nhe.cameralist.view.DeviceListImageView;
import app.device.CameraListItem;
import app.device.ListItem;
import app.cameralist2.CameraListClickHandler;
import app.image.ImageLoaderProvider;
import camera.device.util.CameraUtilsKt;
import face.FaceManager;

public abstract class CameraItemViewHolder2 extends BaseDeviceViewHolder {
    protected Context context;
    protected DeviceListImageView thumbnail;
    private View statusLayout;
    protected TextView nameText;
    protected TextView shareText;
    protected ImageView faceThumbnail;
    protected ImageView faceThumbnail1;
    protected ImageView faceThumbnail2;
    protected ImageView faceTag;
    protected ImageView faceTag1;
    protected ImageView faceTag2;
    protected ImageView aiIcon;

    protected TextView batteryText;
    protected ListBellBatteryViewNew batteryView;
    protected ImageView chargingIcon;
    protected TextView doorbellEventText;
    protected TextView quietText;
    private ImageView wifiIcon;
    protected CameraListItem deviceItem;
    protected TextView doorbellStatusText;
    protected boolean showRelayStatus;
    protected CompDeviceMenuBar menuBar;
    private ItemSubClickListener subClickListener;
    private UpdateTipListener resourceListener;
    private CameraListClickHandler menuHelper;
    /**
     * Does nothing until setOnItemSubClick has been called. A face thumbnail sends Family, the AI
     * icon sends AI, and any other view id is ignored.
     */
    protected View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (subClickListener == null) {
                return;
            }
            int viewId = v.getId();
            if (viewId == R.id.face_edit_iv_thumbnail || viewId == R.id.face_edit_iv_thumbnail1 || viewId == R.id.face_edit_iv_thumbnail2) {
                subClickListener.itemSubClick(v, deviceItem, ItemAction.Family);
            } else if (viewId == R.id.ivAI) {
                subClickListener.itemSubClick(v, deviceItem, ItemAction.AI);
            }
        }
    };
    private CameraItemView offlineHelper;
    /**
     * Passes actions from the status helper on with the row's current deviceItem and returns the
     * listener's result to the helper.
     */
    private CameraItemView.OnActionClickListener actionListener = new CameraItemView.OnActionClickListener() {
        @Override
        public boolean onActionClick(View v, ItemAction action) {
            return subClickListener.itemSubClick(v, deviceItem, action);
        }
    };
    /**
     * Read once per holder at construction, for ad position "121". When it is null, the AI icon
     * stays hidden and getSpanSize returns 3.
     */
    private VIoTServiceAdvertModel.Adverts adsInfo = AdsManager.getInstance().shouldShowAdsWithData("121");

    CameraItemViewHolder2(View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        thumbnail = (DeviceListImageView) itemView.findViewById(R.id.camera_item_iv_thumbail);

        statusLayout = itemView.findViewById(R.id.layStatus);
        nameText = (TextView) itemView.findViewById(R.id.camera_item_tv_camera_name);
        shareText = (TextView) itemView.findViewById(R.id.camera_item_tv_is_from_share);
        wifiIcon = (ImageView) itemView.findViewById(R.id.camera_item_wifi);
        menuBar = itemView.findViewById(R.id.container_comp);

        aiIcon = itemView.findViewById(R.id.ivAI);
        faceThumbnail = (ImageView) itemView.findViewById(R.id.face_edit_iv_thumbnail);
        faceThumbnail1 = (ImageView) itemView.findViewById(R.id.face_edit_iv_thumbnail1);
        faceThumbnail2 = (ImageView) itemView.findViewById(R.id.face_edit_iv_thumbnail2);
        faceTag = (ImageView) itemView.findViewById(R.id.face_edit_iv_tag);
        faceTag1 = (ImageView) itemView.findViewById(R.id.face_edit_iv_tag1);
        faceTag2 = (ImageView) itemView.findViewById(R.id.face_edit_iv_tag2);

        quietText = (TextView) itemView.findViewById(R.id.tv_quiet);
        batteryText = (TextView) itemView.findViewById(R.id.tv_battery);
        batteryView = itemView.findViewById(R.id.lbbv);
        chargingIcon = itemView.findViewById(R.id.iv_charging);
        doorbellEventText = itemView.findViewById(R.id.tv_door_bell_event_start);
        doorbellStatusText = itemView.findViewById(R.id.tv_doorbell_status);

        aiIcon.setOnClickListener(itemClickListener);
        faceThumbnail.setOnClickListener(itemClickListener);
        faceThumbnail1.setOnClickListener(itemClickListener);
        faceThumbnail2.setOnClickListener(itemClickListener);

        // The status helper is attached to statusLayout and reports actions through
        // actionListener.
        offlineHelper = new CameraItemView();
        offlineHelper.init(statusLayout, true, actionListener);
        // Runs last so that a subclass can use every base view. By Java rules, the subclass's own
        // field initializers have not run yet at this point.
        initOwnView(itemView);
    }

    /**
     * A row spans 3 columns with no ad and 2 columns when adsInfo exists.
     */
    protected int getSpanSize() {
        return adsInfo == null ? 3 : 2;
    }

    private int getOfflineResId() {
        return R.drawable.nl_equipment_offline;
    }

    public void initOwnView(View itemView) {
    }

    @Override
    public void onBind(int position, Object data) {
        onBind(position, (ListItem) data);
    }

    @Override
    public void onBindThumb(int position, Object data) {
        onBindThumb(position, (ListItem) data);
    }

    /**
     * The menu helper is built here. Until this call, onBind passes a null menuHelper to the menu
     * bar.
     */
    public void setOnItemSubClick(ItemSubClickListener subClickListener) {
        this.subClickListener = subClickListener;
        menuHelper = new CameraListClickHandler(subClickListener);
    }

    public void setOnResourceListener(UpdateTipListener listener) {
        this.resourceListener = listener;
    }

    public void setShowRelayStatus(boolean show) {
        this.showRelayStatus = show;
    }

    public void onBind(int position, ListItem data) {
        super.onBind(position, data);
        // Resets to the placeholder so that a recycled row does not keep the previous camera's
        // picture until onBindThumb runs.
        thumbnail.setImageResource(getPlaceholderResId());
        thumbnail.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // The item must be a CameraListItem, or the cast throws.
        deviceItem = (CameraListItem) data;
        final CameraDevice cameraDevice = deviceItem.mCameraInfo;
        // The AI icon needs an owned device, an ad present, and AI search support reported as
        // true. It shows as selected while the AI service is in use.
        if (!cameraDevice.isPrivateShare() && adsInfo != null && cameraDevice.isSupportAISearchMeal() == Boolean.TRUE) {
            aiIcon.setVisibility(View.VISIBLE);
            aiIcon.setSelected(AiMealManager.INSTANCE.getAIStatus(cameraDevice) == AiMealManager.AiStatus.Using);
        } else {
            aiIcon.setVisibility(View.GONE);
        }
        // Any of the four firmware-update statuses counts as an update pending.
        boolean hasUpdate = CameraStatus.CLDeviceInfoStatusHasUpdate == cameraDevice.getCameraStatus()
                || CameraStatus.CLDeviceInfoStatusUpdateIsDowning == cameraDevice.getCameraStatus()
                || CameraStatus.CLDeviceInfoStatusUpdateInstalling == cameraDevice.getCameraStatus()
                || CameraStatus.CLDeviceInfoStatusOffByUpdate == cameraDevice.getCameraStatus();
        // True only when a resource listener is set and it defers the update tip for this srcId.
        boolean updateNextTime = resourceListener != null && resourceListener.showUpdateTipNextTime(cameraDevice.getSrcId());
        // The play icon is drawn for an online camera with no pending update, or with one the user
        // has deferred.
        thumbnail.setDrawPlayIcon(cameraDevice.isOnline() && (!hasUpdate || updateNextTime));
        int power = cameraDevice.getWifiStrength();

        // A reading of -1 means no reading. A disconnected state overrides any level. Example: -55
        // is below -50 but at least -60, so it gets level 3. SIM cameras use the signal icons
        // instead of the Wi-Fi icons.
        if (power != -1) {
            wifiIcon.setVisibility(View.VISIBLE);
            if (cameraDevice.showDisconnectWifi()) {
                wifiIcon.setImageResource(cameraDevice.isSimIpc() ? R.drawable.signal_0 : R.drawable.wifi_5);
            } else if (power >= -50) {
                wifiIcon.setImageResource(cameraDevice.isSimIpc() ? R.drawable.signal_4 : R.drawable.wifi_4);
            } else if (power >= -60) {
                wifiIcon.setImageResource(cameraDevice.isSimIpc() ? R.drawable.signal_3 : R.drawable.wifi_3);
            } else if (power >= -70) {
                wifiIcon.setImageResource(cameraDevice.isSimIpc() ? R.drawable.signal_2 : R.drawable.wifi_2);
            } else {
                wifiIcon.setImageResource(cameraDevice.isSimIpc() ? R.drawable.signal_1 : R.drawable.wifi_1);
            }
        } else if (cameraDevice.showDisconnectWifi()) {
            wifiIcon.setImageResource(cameraDevice.isSimIpc() ? R.drawable.signal_0 : R.drawable.wifi_5);
            wifiIcon.setVisibility(View.VISIBLE);
        } else {
            wifiIcon.setVisibility(View.GONE);
        }

        // An offline camera never shows the connection icon, whatever the branch above set.
        if (deviceItem.mCameraInfo.getCameraStatus() == CameraStatus.CLDeviceInfoStatusOffline) {
            wifiIcon.setVisibility(View.GONE);
        }
        offlineHelper.setOfflineResId(getOfflineResId());


        // Reset to hidden on each bind, before the subclass status update runs.
        statusLayout.setVisibility(View.GONE);

        boolean showFace = shouldShowFace(cameraDevice);
        if (showFace) {
            updateFaceView(cameraDevice);
        } else {
            faceThumbnail.setVisibility(View.GONE);
            faceThumbnail1.setVisibility(View.GONE);
            faceThumbnail2.setVisibility(View.GONE);
            faceTag.setVisibility(View.GONE);
            faceTag1.setVisibility(View.GONE);
            faceTag2.setVisibility(View.GONE);
        }
        // A shared-in camera shows "from share". An owned camera shared with at least one person
        // shows "shared".
        shareText.setVisibility((cameraDevice.isPrivateShare() || (cameraDevice.getSharePersonCount() > 0)) ? View.VISIBLE : View.GONE);
        nameText.setText(cameraDevice.getName());

        if (cameraDevice.isPrivateShare()) {
            shareText.setText(context.getString(R.string.homepage_camera_list_item_from_share));
        } else if (cameraDevice.getSharePersonCount() > 0) {
            shareText.setText(context.getString(R.string.homepage_camera_list_item_shared));
        }
        CLLog.d("CameraViewHolder2", "camera name is " + cameraDevice.getName() + " ,  private share : " + cameraDevice.isPrivateShare()
                + " , shareCount is : " + cameraDevice.getSharePersonCount() + " item.getCameraStatus() = " + cameraDevice.getCameraStatus());

        menuBar.setDevice(deviceItem, menuHelper);

        // Status display is left to the subclass, after the generic parts are set.
        updateItemWithCameraStatus(cameraDevice, updateNextTime, offlineHelper);
        // Relay and debug text is shown only when setShowRelayStatus(true) has been called.
        doorbellStatusText.setVisibility(showRelayStatus ? View.VISIBLE : View.GONE);
        // Both colors have alpha 0x4C (76/255, about 30% opaque). Only the RGB part depends on
        // isPrivarexDevice.
        doorbellStatusText.setBackgroundColor(cameraDevice.isPrivarexDevice() ? 0x4CFF5B4F : 0x4C000000);
        doorbellStatusText.setText(CameraUtilsKt.getCellDebugInfo(cameraDevice));
    }

    /**
     * Runs apart from onBind and draws only on a cache hit. On a miss the placeholder set by
     * onBind remains.
     */
    public void onBindThumb(int position, ListItem data) {
        super.onBindThumb(position, data);
        deviceItem = (CameraListItem) data;
        CameraDevice cameraDevice = deviceItem.mCameraInfo;
        loadThumb(thumbnail, cameraDevice);
        Log.i("CameraViewHolder2", "onBindThumb");
    }

    protected boolean supportsThumb() {
        return true;
    }

    protected void loadThumb(ImageView imageView, CameraDevice cameraDevice) {
        // The cache lookup uses the srcId together with the multi-frame and fake-camera flags.
        Bitmap thumbnailCache = ThumbnailCache.getInstace().getBitmapFromLruCache(cameraDevice.getSrcId(), cameraDevice.isMultiFrameDevice(), cameraDevice.isPrivarexFakeCamera());
        if (thumbnailCache != null) {
            applyThumbnail(imageView, thumbnailCache, false);
        }
    }

    /**
     * Example: 1920×1080 gives 17280 on both sides, so the background is transparent. 640×480
     * gives 5760 against 7680, so it gets black_90p. loadThumb always passes isDoor as false,
     * which means FIT_XY.
     */
    private void applyThumbnail(ImageView imageView, Bitmap bitmap, boolean isDoor) {
        int bgColor;
        if (isDoor) {
            bgColor = context.getResources().getColor(R.color.clr_black);
        } else if (bitmap != null && (bitmap.getWidth() * 9 != bitmap.getHeight() * 16)) {
            bgColor = context.getResources().getColor(R.color.black_90p);
        } else {
            bgColor = context.getResources().getColor(R.color.transparent);
        }
        imageView.setBackgroundColor(bgColor);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(isDoor ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
    }

    /**
     * Subclasses decide whether the face strip shows and fill it in updateFaceView. When this
     * returns false, onBind hides all six face views.
     */
    abstract boolean shouldShowFace(CameraDevice cameraDevice);

    abstract void updateItemWithCameraStatus(CameraDevice cameraDevice, Boolean updateNextTime, CameraItemView offlineHelper);

    abstract void updateFaceView(CameraDevice cameraDevice);

    abstract int getPlaceholderResId();

    /**
     * The name tag shows only when the face has a person name. The image URL comes from the camera
     * id and person id, and the same round-face drawable is passed for both placeholder arguments.
     */
    void bindFaceView(ImageView imageView, ImageView tag, GetDeviceFaceResult.DataBean.FaceListBean face, String camId) {
        imageView.setVisibility(View.VISIBLE);
        tag.setVisibility(TextUtils.isEmpty(face.getPersonName()) ? View.GONE : View.VISIBLE);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context,
                FaceManager.getInstance().getUrlByPersonId(camId, face.getPersonId()),
                imageView,
                R.drawable.image_common_placeholder_roundface,
                R.drawable.image_common_placeholder_roundface);
    }

    /**
     * Makes the view visible before the load starts, so the placeholder shows while the URL loads.
     */
    void loadImageUrl(ImageView imageView, String url) {
        imageView.setVisibility(View.VISIBLE);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context,
                url,
                imageView,
                R.drawable.image_common_placeholder_roundface,
                R.drawable.image_common_placeholder_roundface);
    }

    /**
     * Whether the row shows firmware-update states; the update branches of the subclasses read it.
     */
    protected boolean showUpdateInfo() {
        return true;
    }
}
