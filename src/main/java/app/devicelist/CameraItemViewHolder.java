/*
 * Binds a CameraListItem into one device-list row. The constructor looks up the row's views,
 * rounds the status layout and the menu bar, and wires the clicks. onBind resets the thumbnail to
 * a placeholder, then sets the menu bar, AI, cloud, share, wifi, face, name, battery and debug
 * views. Status-specific drawing is left to a subclass through updateItemWithCameraStatus.
 * onBindThumb is a separate pass that puts a cached bitmap over that placeholder. Both bind paths
 * set currentItem, which the click listeners read at click time. Menu-bar visibility is mirrored
 * into the item, so a recycled holder restores it.
 */
package app.devicelist;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.AiMealManager;
import com.priberio.common.util.TimelineUtils;
import com.priberio.common.util.ThumbnailCache;
import com.priberio.devicecomponents.CameraDevice;
import com.example.widget.ListBellBatteryView;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.comp.menu.priberio.CompDeviceMenuBar;
import com.vi.nhe.newcameralist.devicelist.DeviceStatusPresenter;
import com.vi.nhe.newcameralist.devicelist.ItemSubClickListener;
import com.vi.nhe.newcameralist.devicelist.UpdateTipChecker;
import com.vi.nhe.newcameralist.view.DeviceListImageView;
import com.vi.nhe.newcameralist.view.InterceptVisibilityFrameLayout;

import app.devicelist.action.ClickActionDispatcher;
import app.image.ImageLoaderProvider;
import camera.device.util.CameraUtilsKt;
import face.FaceManager;
import app.device.CameraListItem;
import app.device.ListItem;

public abstract class CameraItemViewHolder extends BaseCameraHolder {
    protected Context context;
    protected DeviceListImageView thumbnail;
    protected TextView shareLabel;
    private ImageView wifiIcon;
    protected ImageView aiIcon;
    protected ImageView cloudIcon;
    protected ImageView moreIcon;
    private UpdateTipChecker resourceListener;
    private ItemSubClickListener deviceListListener;
    private ClickActionDispatcher subClickHandler;
    protected boolean showRelayStatus;
    private DeviceStatusPresenter statusHelper;
    protected TextView cameraNameLabel;
    /**
     * Read by the listeners when a click happens, not when they are created, so a click reports
     * whichever item was bound last by onBind or onBindThumb.
     */
    protected CameraListItem currentItem;
    /**
     * Registered only on the AI icon and the three face thumbnails. Clicks are dropped until
     * setOnItemSubClick supplies a listener, and any other view id is ignored.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (deviceListListener != null) {
                int id = v.getId();
                if (id == R.id.face_edit_iv_thumbnail || id == R.id.face_edit_iv_thumbnail1
                        || id == R.id.face_edit_iv_thumbnail2) {
                    deviceListListener.itemSubClick(v, currentItem, ItemAction.Family);
                } else if (id == R.id.ivAI) {
                    deviceListListener.itemSubClick(v, currentItem, ItemAction.AI);
                }
            }
        }
    };
    protected ListBellBatteryView batteryView;
    protected ImageView chargingIcon;
    protected TextView doorbellStartLabel;
    protected TextView doorbellStatusLabel;
    protected CompDeviceMenuBar menuBar;
    /**
     * Forwards the status layout's action clicks. Unlike clickListener it does not null-check
     * deviceListListener, so setOnItemSubClick must run before such a click.
     */
    private DeviceStatusPresenter.ActionClickListener actionClickListener = new DeviceStatusPresenter.ActionClickListener() {
        @Override
        public boolean onActionClick(View view, ItemAction actionType) {
            return deviceListListener.itemSubClick(view, currentItem, actionType);
        }
    };
    private InterceptVisibilityFrameLayout statusLayout;
    protected TextView unusedText;
    protected ImageView faceThumbnail;
    protected ImageView faceThumbnail1;
    protected ImageView faceThumbnail2;
    protected ImageView faceTag;
    protected ImageView faceTag1;
    protected ImageView faceTag2;
    protected LinearLayout cloudLayout;
    protected TextView quietLabel;
    /**
     * Looked up once per holder when it is created, with the key shown. A null result hides the AI
     * icon in every later bind of this holder.
     */
    private VIoTServiceAdvertModel.Adverts advert = AdsManager.getInstance().shouldShowAdsWithData("121");

    private int getOfflineResId() {
        return R.drawable.nl_equipment_offline_2026;
    }

    /**
     * 圆角 radius 单位 dp
     */
    private void applyRoundCorners(View view, float radius) {
        // Converts dp to px with the screen density: 26 dp at density 3.0 gives 78 px. The outline
        // reads the view's current width and height each time it is computed, so it follows the
        // view's size.
        final float pxRadius = radius * view.getContext().getResources().getDisplayMetrics().density;
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), pxRadius);
            }
        });
    }

    CameraItemViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        thumbnail = itemView.findViewById(R.id.camera_item_iv_thumbail);
        statusLayout = itemView.findViewById(R.id.layStatus);
        // statusLayout must be looked up before it is rounded here and passed to statusHelper.init
        // below.
        applyRoundCorners(statusLayout, 26);
        shareLabel = itemView.findViewById(R.id.camera_item_tv_is_from_share);
        wifiIcon = itemView.findViewById(R.id.camera_item_wifi);
        aiIcon = itemView.findViewById(R.id.ivAI);
        cloudIcon = itemView.findViewById(R.id.iv_cloud);
        cloudLayout = itemView.findViewById(R.id.ll_cloud_ai);
        moreIcon = itemView.findViewById(R.id.iv_more);
        faceThumbnail = itemView.findViewById(R.id.face_edit_iv_thumbnail);
        faceThumbnail1 = itemView.findViewById(R.id.face_edit_iv_thumbnail1);
        faceThumbnail2 = itemView.findViewById(R.id.face_edit_iv_thumbnail2);
        faceTag = itemView.findViewById(R.id.face_edit_iv_tag);
        faceTag1 = itemView.findViewById(R.id.face_edit_iv_tag1);
        faceTag2 = itemView.findViewById(R.id.face_edit_iv_tag2);
        quietLabel = itemView.findViewById(R.id.tv_quiet);
        cameraNameLabel = itemView.findViewById(R.id.tvCameraName);
        unusedText = null;
        batteryView = itemView.findViewById(R.id.lbbv);
        chargingIcon = itemView.findViewById(R.id.iv_charging);
        doorbellStartLabel = itemView.findViewById(R.id.tv_door_bell_event_start);
        doorbellStatusLabel = itemView.findViewById(R.id.tv_doorbell_status);
        menuBar = itemView.findViewById(R.id.comp_menu);
        applyRoundCorners(menuBar, 26);
        // The menu bar starts hidden. Tapping anywhere on it hides it again through hideMenuBar.
        menuBar.setVisibility(View.GONE);
        menuBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenuBar();
            }
        });

        menuBar.createCloudController(cloudIcon);

        aiIcon.setOnClickListener(clickListener);
        faceThumbnail.setOnClickListener(clickListener);
        faceThumbnail1.setOnClickListener(clickListener);
        faceThumbnail2.setOnClickListener(clickListener);
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuBar();
            }
        });

        statusHelper = new DeviceStatusPresenter();
        statusHelper.init(statusLayout, true, actionClickListener);
        // Runs last so that every base view is already found. Because it is called from the base
        // constructor, a subclass override runs before the subclass's own field initializers.
        initOwnView(itemView);
    }

    abstract void updateFaceView(CameraDevice cameraDevice);

    abstract boolean shouldShowFaces(CameraDevice cameraDevice);

    /**
     * Empty hook for subclasses to look up their own views.
     */
    public void initOwnView(View itemView) {
    }

    abstract int getPlaceholderResId();

    /**
     * Records the state on the item as well as on the view, so a rebind restores it. It then
     * unblocks the status layout that showMenuBar blocked.
     */
    private void hideMenuBar() {
        if (currentItem != null) {
            currentItem.menuBarShowing = false;
        }
        menuBar.setVisibility(View.GONE);
        statusLayout.setBlocked(false);
    }

    private void showMenuBar() {
        if (currentItem != null) {
            currentItem.menuBarShowing = true;
        }
        menuBar.setVisibility(View.VISIBLE);
        statusLayout.blockAndHide();
    }

    /**
     * 设置缩略图bitmap
     */
    private void setThumbnailBitmap(ImageView imageview, Bitmap bitmap, boolean isPlayView) {
        // Play views get a black background. A null bitmap or an exact 16:9 bitmap gets
        // transparent; for 1920x1080, 1920*9 and 1080*16 are both 17280. Any other ratio gets
        // black_90p behind the image. The integer cross-multiplication avoids float rounding.
        int bColor = context.getResources().getColor(isPlayView ? R.color.clr_black
                : (bitmap == null || bitmap.getWidth() * 9 == bitmap.getHeight() * 16) ? R.color.transparent
                        : R.color.black_90p);
        imageview.setBackgroundColor(bColor);
        imageview.setImageBitmap(bitmap);
        imageview.setScaleType(isPlayView ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
    }

    protected int getDefaultSpan() {
        return 3;
    }

    /**
     * The dispatcher built here is handed to the menu bar in onBind. If this is called after a
     * bind, the menu bar keeps whatever handler it got then, which may be null.
     */
    public void setOnItemSubClick(ItemSubClickListener listener) {
        this.deviceListListener = listener;
        this.subClickHandler = new ClickActionDispatcher(listener);
    }

    public void setOnResourceListener(UpdateTipChecker listener) {
        this.resourceListener = listener;
    }

    public void setShowRelayStatus(boolean showRelayStatus) {
        this.showRelayStatus = showRelayStatus;
    }

    abstract void updateItemWithCameraStatus(CameraDevice cameraDevice, Boolean showUpdateTip, DeviceStatusPresenter statusPresenter);

    public void onBind(int postion, ListItem listItem) {
        super.onBind(postion, listItem);
        CameraListItem item = (CameraListItem) listItem;
        currentItem = item;
        // Restores the menu-bar state saved on the item, so a recycled row does not keep the
        // previous camera's menu.
        if (currentItem.menuBarShowing) {
            menuBar.setVisibility(View.VISIBLE);
            statusLayout.blockAndHide();
        } else {
            menuBar.setVisibility(View.GONE);
            statusLayout.setBlocked(false);
        }
        // Resets to the subclass placeholder on every bind, so a recycled row never shows another
        // camera's image; the real bitmap arrives later through onBindThumb.
        thumbnail.setImageResource(getPlaceholderResId());
        thumbnail.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        CameraDevice cameraInfo = item.mCameraInfo;

        // The AI icon is shown only for a camera that is not shared in, when the advert exists and
        // AI search meal support is TRUE. It is drawn as selected while the AI status is Using.
        if (!cameraInfo.isPrivateShare() && advert != null && cameraInfo.isSupportAISearchMeal() == Boolean.TRUE) {
            aiIcon.setVisibility(View.VISIBLE);
            aiIcon.setSelected(AiMealManager.INSTANCE.getAIStatus(cameraInfo) == AiMealManager.AiStatus.Using);
        } else {
            aiIcon.setVisibility(View.GONE);
        }

        // Shared-in cameras get no cloud badge and no more button, so their menu bar cannot be
        // opened from the row.
        if (cameraInfo.isPrivateShare()) {
            cloudLayout.setVisibility(View.GONE);
            moreIcon.setVisibility(View.GONE);
        } else {
            cloudLayout.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.VISIBLE);
        }
        CLLog.d("CameraViewHolder2", "ivAI camera name is " + cameraInfo.getName() + ", isPrivateShare=" + cameraInfo.isPrivateShare() + ", advertAI:" + advert + ", online:" + cameraInfo.isOnline());

        // Any of the four update-related statuses counts as a pending update.
        boolean needUpdate = cameraInfo.getCameraStatus() == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate
                || cameraInfo.getCameraStatus() == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning
                || cameraInfo.getCameraStatus() == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling
                || cameraInfo.getCameraStatus() == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate;
        // True only when a listener is set and it says to defer the update tip for this srcId.
        Boolean showUpdateTip = resourceListener != null && resourceListener.showUpdateTipNextTime(cameraInfo.getSrcId());

        // The play icon is drawn when the camera is online and either no update is pending or the
        // tip is deferred. An online camera in HasUpdate with no deferral shows no play icon.
        thumbnail.setDrawPlayIcon(cameraInfo.isOnline() && (!needUpdate || showUpdateTip));
        // -1 and values of 0 or above count as no reading. A disconnect flag beats any strength.
        // Otherwise -45 gives wifi_4, -55 gives wifi_3, -65 gives wifi_2 and -75 gives wifi_1.
        if (cameraInfo.getWifiStrength() != -1 && cameraInfo.getWifiStrength() < 0) {
            wifiIcon.setVisibility(View.VISIBLE);
            if (cameraInfo.showDisconnectWifi()) {
                wifiIcon.setImageResource(R.drawable.wifi_5);
            } else if (cameraInfo.getWifiStrength() >= -50) {
                wifiIcon.setImageResource(R.drawable.wifi_4);
            } else if (cameraInfo.getWifiStrength() >= -60) {
                wifiIcon.setImageResource(R.drawable.wifi_3);
            } else if (cameraInfo.getWifiStrength() >= -70) {
                wifiIcon.setImageResource(R.drawable.wifi_2);
            } else {
                wifiIcon.setImageResource(R.drawable.wifi_1);
            }
        } else if (cameraInfo.showDisconnectWifi()) {
            wifiIcon.setImageResource(R.drawable.wifi_5);
            wifiIcon.setVisibility(View.VISIBLE);
        } else {
            wifiIcon.setVisibility(View.GONE);
        }

        statusHelper.setOfflineResId(getOfflineResId());
        // The status layout is hidden on every bind so a recycled row's status does not linger.
        // The remaining status drawing is left to updateItemWithCameraStatus at the end.
        statusLayout.setVisibility(View.GONE);

        if (shouldShowFaces(cameraInfo)) {
            updateFaceView(cameraInfo);
        } else {
            // Hides all three thumbnails and all three tags, so faces from a previous camera never
            // stay on a recycled row.
            faceThumbnail.setVisibility(View.GONE);
            faceThumbnail1.setVisibility(View.GONE);
            faceThumbnail2.setVisibility(View.GONE);
            faceTag.setVisibility(View.GONE);
            faceTag1.setVisibility(View.GONE);
            faceTag2.setVisibility(View.GONE);
        }

        // The label shows for a shared-in camera or for a camera shared with at least one person.
        // The shared-in text takes priority when both hold.
        shareLabel.setVisibility((!cameraInfo.isPrivateShare() && cameraInfo.getSharePersonCount() <= 0) ? View.GONE : View.VISIBLE);
        if (cameraInfo.isPrivateShare()) {
            shareLabel.setText(context.getString(R.string.homepage_camera_list_item_from_share));
        } else if (cameraInfo.getSharePersonCount() > 0) {
            shareLabel.setText(context.getString(R.string.homepage_camera_list_item_shared));
        }

        CLLog.d("CameraViewHolder2", "camera mac:" + cameraInfo.getSrcId() + ", name is " + cameraInfo.getName() + " ,  private share : "
                + cameraInfo.isPrivateShare() + " , shareCount is : " + cameraInfo.getSharePersonCount()
                + " item.getCameraStatus() = " + cameraInfo.getCameraStatus());

        cameraNameLabel.setText(currentItem.mCameraInfo.getName());
        // The dispatcher is null until setOnItemSubClick has been called.
        menuBar.setDevice(currentItem, subClickHandler);

        // Must come after the AI icon's visibility is decided above. With AI shown, the pill wraps
        // both icons with 12 dp side padding. Otherwise the badge becomes a fixed 35 dp square.
        // The wrap branch leaves the height as it was, so a recycled row keeps a 35 dp height from
        // an earlier bind.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cloudLayout.getLayoutParams();
        if (aiIcon.getVisibility() == View.VISIBLE) {
            cloudLayout.setBackgroundResource(R.drawable.bg_cloud_ai);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            cloudLayout.setPadding((int) TimelineUtils.dp2px(12), 0, (int) TimelineUtils.dp2px(12), 0);
            cloudLayout.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            cloudLayout.setBackgroundResource(R.drawable.bg_single_cloud);
            params.width = (int) TimelineUtils.dp2px(35);
            params.height = (int) TimelineUtils.dp2px(35);
            cloudLayout.setPadding(0, 0, 0, 0);
            cloudLayout.setGravity(Gravity.CENTER);
        }

        if (currentItem != null) {
            CameraDevice cameraDevice = currentItem.mCameraInfo;
            if (cameraDevice != null) {
                batteryView.setLowBatteryPercent(cameraDevice.getLowBatteryPercent());
            }
        }

        // Runs after all shared views are set, so the subclass sees and can override them. It
        // receives the same statusHelper that was configured above.
        updateItemWithCameraStatus(cameraInfo, showUpdateTip, statusHelper);

        doorbellStatusLabel.setVisibility(showRelayStatus ? View.VISIBLE : View.GONE);
        // Uses ARGB colours with alpha 0x4C (76 of 255, about 30%): red-tinted for a Privarex
        // device, black otherwise.
        doorbellStatusLabel.setBackgroundColor(cameraInfo.isPrivarexDevice() ? 0x4CFF5B4F : 0x4C000000);
        doorbellStatusLabel.setText(CameraUtilsKt.getCellDebugInfo(cameraInfo));
    }

    /**
     * The name tag shows only when the person has a name. The image URL is resolved from the
     * device MAC and the person id, with the round-face placeholder passed for both drawable
     * arguments.
     */
    void loadFaceImage(ImageView iv,ImageView tv, GetDeviceFaceResult.DataBean.FaceListBean faceBean, String deviceMac) {
        iv.setVisibility(android.view.View.VISIBLE);
        tv.setVisibility(TextUtils.isEmpty(faceBean.getPersonName()) ? View.GONE : View.VISIBLE);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context,
                        FaceManager.getInstance().getUrlByPersonId(deviceMac, faceBean.getPersonId()), iv,
                        R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
    }

    void loadImage(ImageView iv, String url){
        iv.setVisibility(android.view.View.VISIBLE);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(context,
                url, iv,
                R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
    }


    @Override
    public void onBind(int position, Object data) {
        // Casts to ListItem here and to CameraListItem in the typed overload, so binding any other
        // item type throws ClassCastException.
        onBind(position, (ListItem) data);
    }

    public void onBindThumb(int position, ListItem listItem) {
        super.onBindThumb(position, listItem);
        CameraListItem item = (CameraListItem) listItem;
        // Also updates currentItem, so clicks stay tied to this item even if only the thumbnail
        // pass ran.
        currentItem = item;
        CameraDevice cameraInfo = item.mCameraInfo;
        loadThumbnail(thumbnail, cameraInfo);
        Log.i("CameraViewHolder2", "onBindThumb");
    }

    @Override
    public void onBindThumb(int position, Object data) {
        onBindThumb(position, (ListItem) data);
    }

    protected void loadThumbnail(ImageView imageView, CameraDevice cameraInfo) {
        // The cache lookup is keyed by srcId together with the multi-frame and fake-camera flags.
        Bitmap bitmap = ThumbnailCache.getInstace().getBitmapFromLruCache(cameraInfo.getSrcId(),
                cameraInfo.isMultiFrameDevice(), cameraInfo.isPrivarexFakeCamera());
        // An offline low-power camera that is not a doorbell keeps the placeholder set in onBind.
        // So does any camera with a cache miss, because a null bitmap is never applied.
        if (!cameraInfo.isOnline() && cameraInfo.isDoorbellOrLowIpc() && !cameraInfo.isDoorbell()) {
            return;
        }
        if (bitmap != null) {
            setThumbnailBitmap(imageView, bitmap, false);
        }
    }

    protected boolean isFaceViewEnabled() {
        return true;
    }
}
