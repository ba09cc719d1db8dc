/*
 * Lays out a device list with an optional advert banner row on top, one row per camera, and a
 * bottom banner row that is always counted. Positions are mapped to data and view types around
 * those extra rows. Whether the top row exists depends on the static showTopBanner, which
 * updateShowAds and updateTopBanner set from the adverts AdsManager returns and from
 * isClickCloseTopBanner; because both flags are static, every instance of this adapter sees the
 * same values. onBindViewHolder keeps the two banner holders it last bound so that startAdsLoop
 * and pauseAdsLoop can drive their banner views, and it passes the relay flag to camera holders
 * before handing off to AdsAdapter.
 */
package com.vi.nhe.cameralist.devicelist;

import android.content.Context;
import android.view.View;

import app.camera.holder.BannerViewHolder;
import app.camera.holder.CameraDeviceHolder;
import app.camera.holder.CameraItemViewHolder;
import app.camera.holder.CameraItemViewHolder2;
import app.camera.holder.TopBannerHolder;
import app.device.CameraListItem;
import app.push.JiGuangManager;
import com.priberio.common.ads.AdsDiffKt;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.ads.ChangeKind;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import adapter.AdsAdapter;
import adapter.BaseViewHolder2;

import java.util.List;

public class DeviceListBannerAdapter extends AdsAdapter {
    public static final int TYPE_BOTTOM_BANNER = 5;
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_DOORBELL = 1;
    public static final int TYPE_LOW_IPC = 2;
    public static final int TYPE_SIM_IPC = 3;
    public static final int TYPE_TOP_BANNER = 4;
    public static final int TYPE_BOTTOM_AD_INFO_STREAM = 6;
    //是否点击关闭了顶部广告
    public static boolean isClickCloseTopBanner;
    /**
     * Read by getItem, getItemCount and getItemViewType, so a change to it goes together with a
     * notify call, as updateTopBanner does.
     */
    public static boolean showTopBanner;
    private TopBannerHolder topBannerHolder;
    private BannerViewHolder infoStreamHolder;
    private View infoStreamAdView = null;
    private List<VIoTServiceAdvertModel.Adverts> topAdverts = null;
    private boolean showRelayStatus;
    /**
     * Cleared after the first round of show events in updateShowAds, so each adapter instance
     * reports the top adverts as shown at most once.
     */
    private boolean adsEventPending = true;

    public DeviceListBannerAdapter(Context context, ViewHolderFactory viewHolderFactory) {
        super(context, viewHolderFactory);
    }

    public DeviceListBannerAdapter(Context context, List collection, ViewHolderFactory viewHolderFactory) {
        super(context, collection, viewHolderFactory);
    }

    /**
     * Asks AdsManager for the advert loop stored under the key "31"; a null result is treated by
     * updateShowAds and updateTopBanner as no top banner.
     */
    private List<VIoTServiceAdvertModel.Adverts> loadTopAdverts() {
        return AdsManager.getInstance().getAdsLoop("31");
    }

    @Override
    public Object getItem(int position) {
        // Without the top banner, positions 0 to size-1 are devices and position size is the
        // bottom banner, which has no item and reads as null.
        if (!showTopBanner) {
            String tag = "TAG";
            CLLog.d(tag, "getItem: showTopBanner:" + showTopBanner);
            if (mDatas.size() == position) {
                return null;
            }
            return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
        }

        // With the top banner, position 0 carries the whole advert list rather than one device,
        // and devices shift by one. For example, 3 devices sit at positions 1-3 as mDatas[0..2],
        // and position 4 is the bottom banner.
        if (position == 0) {
            return topAdverts;
        }

        if (mDatas.size() + 1 == position) {
            return null;
        }

        if (position >= 1 && position < mDatas.size() + 1) {
            // The log casts the row to CameraListItem, so in this mode every data row is expected
            // to be one.
            CLLog.d("TAG", "getItem: name:" + ((CameraListItem) mDatas.get(position - 1)).mCameraInfo.getName());
            return mDatas.get(position - 1);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // The bottom banner row is always counted and the top banner adds one more: 3 devices give
        // 4 rows, or 5 with the top banner.
        int ont = mDatas.size() + 1;
        if (showTopBanner) {
            ont++;
        }
        return ont;
    }

    @Override
    public int getItemViewType(int position) {
        if (!showTopBanner) {
            if (position == mDatas.size()) {
                return TYPE_BOTTOM_BANNER;
            }
        } else {
            if (position == 0) {
                return TYPE_TOP_BANNER;
            }
            if (mDatas.size() + 1 == position) {
                return TYPE_BOTTOM_BANNER;
            }
        }

        // Non-device rows and out-of-range positions fall through to TYPE_CAMERA.
        if (getItem(position) instanceof CameraListItem) {
            com.priberio.devicecomponents.CameraDevice cameraDevice = ((CameraListItem) getItem(position)).mCameraInfo;
            String tag = "DeviceListBannerAdapter";
            CLLog.d(tag, "srcId = " + cameraDevice.getSrcId() + ",modelId = " + cameraDevice.getCameraModelType() + ",cameraType = " + cameraDevice.getCameraType() + ",isDoorbell = " + cameraDevice.isDoorbell());
            // Order matters: doorbells are tested first, so isDoorbellOrLowIpc below only catches
            // low-power cameras that are not doorbells, and a device that matches none of the
            // checks is a plain camera.
            if(cameraDevice.isDoorbell()){
                return TYPE_DOORBELL;
            }
            if(cameraDevice.isDoorbellOrLowIpc()){
                return TYPE_LOW_IPC;
            }
            if(cameraDevice.isSimIpc()){
                return TYPE_SIM_IPC;
            }
            return TYPE_CAMERA;
        }
        return TYPE_CAMERA;
    }

    public List<VIoTServiceAdvertModel.Adverts> getTopAdvertsBanner() {
        return topAdverts;
    }

    public boolean isShowRelayStatus() {
        return showRelayStatus;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 baseViewHolder2, int position) {
        // Banner holders are bound with the raw position, since getItem already maps it, and the
        // holder is kept for startAdsLoop and pauseAdsLoop.
        if (baseViewHolder2 instanceof TopBannerHolder) {
            topBannerHolder = (TopBannerHolder) baseViewHolder2;
            baseViewHolder2.onBind(position, getItem(position));
            return;
        }

        if (baseViewHolder2 instanceof BannerViewHolder) {
            infoStreamHolder = (BannerViewHolder) baseViewHolder2;
            // The view from setInfoStreamAd is handed over before onBind and is null until that
            // setter has been called.
            infoStreamHolder.setInfoStreamAd(infoStreamAdView);
            baseViewHolder2.onBind(position, getItem(position));
            return;
        }

        // A holder may match more than one of these classes, and each match receives the current
        // relay flag before binding.
        if (baseViewHolder2 instanceof CameraDeviceHolder) {
            ((CameraDeviceHolder) baseViewHolder2).setShowRelayStatus(showRelayStatus);
        }

        if (baseViewHolder2 instanceof CameraItemViewHolder) {
            ((CameraItemViewHolder) baseViewHolder2).setShowRelayStatus(showRelayStatus);
        }

        if (baseViewHolder2 instanceof CameraItemViewHolder2) {
            ((CameraItemViewHolder2) baseViewHolder2).setShowRelayStatus(showRelayStatus);
        }

        // The position passed on drops the top banner row, so position 2 with the banner becomes
        // 1.
        super.onBindViewHolder(baseViewHolder2, showTopBanner ? position - 1 : position);
    }

    /**
     * Holders are known only after they have been bound, so before that this does nothing;
     * startAdsLoop behaves the same way.
     */
    public void pauseAdsLoop() {
        if (topBannerHolder != null && topBannerHolder.getBannerView() != null) {
            topBannerHolder.getBannerView().pause();
        }
        if (infoStreamHolder != null && infoStreamHolder.getBannerView() != null) {
            infoStreamHolder.getBannerView().pause();
        }
    }

    public void setInfoStreamAd(View view) {
        infoStreamAdView = view;
    }

    public void setShowRelayStatus(boolean showRelayStatus2) {
        showRelayStatus = showRelayStatus2;
        // Rebinds every row so that onBindViewHolder passes the new flag to each camera holder.
        notifyDataSetChanged();
    }

    public void startAdsLoop() {
        if (topBannerHolder != null && topBannerHolder.getBannerView() != null) {
            topBannerHolder.getBannerView().start();
        }
        if (infoStreamHolder != null && infoStreamHolder.getBannerView() != null) {
            infoStreamHolder.getBannerView().start();
        }
    }

    public void updateShowAds() {
        // Adverts are loaded only once here, and later refreshes go through updateTopBanner.
        if (topAdverts == null) {
            topAdverts = loadTopAdverts();
        }
        showTopBanner = topAdverts != null && !isClickCloseTopBanner;

        // Each advert is reported to AdsTracker and JiGuangManager once; a non-null but empty list
        // still turns the top row on and clears the pending flag without reporting anything.
        if (showTopBanner && adsEventPending) {
            for (int i = 0; i < topAdverts.size(); i++) {
                AdsTracker.INSTANCE.show(topAdverts.get(i));
                JiGuangManager.INSTANCE.onAdsEventShow(topAdverts.get(i));
            }
            adsEventPending = false;
        }
    }

    public void updateTopBanner() {
        CLLog.i("DeviceListBannerAdapter", "updateTopBanner start");
        if (isClickCloseTopBanner) {
            return;
        }
        List<VIoTServiceAdvertModel.Adverts> list = loadTopAdverts();
        ChangeKind type = AdsDiffKt.hasAdsChanged(topAdverts, list);
        CLLog.i("DeviceListBannerAdapter", "updateTopBanner type:" + type);
        // A null kind means the lists count as unchanged, so nothing is stored or redrawn.
        if (type == null) {
            return;
        }
        topAdverts = list;
        // The flag is updated before the notify call, so the count and types already include or
        // drop row 0 when the list reacts. Insert and Remove map to inserting or removing that
        // row, and any other kind redraws it.
        showTopBanner = list != null;
        if (ChangeKind.Insert == type) {
            notifyItemInserted(0);
        } else if (ChangeKind.Remove == type) {
            notifyItemRemoved(0);
        } else {
            notifyItemChanged(0);
        }
    }
}
