/*
 * Lays out the device list as an optional top banner row, one row per data item, a bottom banner
 * row and a closing bottom-tab margin row. getItemCount, getItem and getItemViewType share this
 * position scheme. onBindViewHolder removes the top-banner offset before handing camera rows to
 * AdsAdapter. The last bound banner holders are kept so the screen can pause and restart their
 * banner views.
 */
package com.vi.nhe.newcameralist.devicelist;

import android.content.Context;
import android.view.View;

import com.priberio.common.ads.AdsManager;
import com.priberio.devicecomponents.CameraDevice;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import app.devicelist.BottomAdsHolder;
import app.devicelist.CameraItemViewHolder;
import app.devicelist.TopBannerHolder;

import app.device.CameraListItem;

import adapter.AdsAdapter;
import adapter.BaseViewHolder2;

import java.util.List;

public class DeviceListBannerAdapter extends AdsAdapter {

    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_DOORBELL = 1;
    public static final int TYPE_LOW_IPC = 2;
    public static final int TYPE_SIM_IPC = 3;
    public static final int TYPE_TOP_BANNER = 4;
    public static final int TYPE_BOTTOM_BANNER = 5;
    public static final int TYPE_BOTTOM_AD_INFO_STREAM = 6;
    public static final int TYPE_BOTTOM_TAB_MARGIN = 7;

    private boolean showRelayStatus;

    /**
     * Holders from the most recent bind of each banner row. They stay null until that row is
     * bound, so pause and start check them first.
     */
    private BottomAdsHolder infoStreamAdHolder;
    private TopBannerHolder bannerAdHolder;
    /**
     * Static, so this flag is shared by every adapter instance and decides the position offset
     * used by all of them.
     */
    public static boolean showTopBanner;
    public static boolean isClickCloseTopBanner;
    private View infoStreamAd = null;
    private List topAdverts = null;
    private boolean adsEnabled = true;

    public DeviceListBannerAdapter(Context context, AdsAdapter.ViewHolderFactory factory) {
        super(context, factory);
    }

    public DeviceListBannerAdapter(Context context, List datas, AdsAdapter.ViewHolderFactory factory) {
        super(context, datas, factory);
    }

    @Override
    public int getItemCount() {
        // Example: three data items without the top banner give five rows: data at 0 to 2, bottom
        // banner at 3, margin at 4. With the banner the count is six.
        int datesize = mDatas.size();
        if (showTopBanner) {
            datesize++;
        }
        // bottom banner and bottom tab margin
        datesize += 2;
        return datesize;
    }

    private List loadTopAdverts() {
        return AdsManager.getInstance().getAdsLoop("31");
    }

    @Override
    public Object getItem(int position) {
        // Without the top banner, the data index equals the position, and the row right after the
        // data is the bottom banner, which has no item.
        if (!showTopBanner) {
            CLLog.d("TAG", "getItem: showTopBanner:false");
            if (mDatas.size() == position) {
                return null;
            } else if (position >= 0 && position < mDatas.size()) {
                return mDatas.get(position);
            }
        } else {
            // With the top banner, row 0 carries the advert list and data shifts down by one, so
            // position 3 reads mDatas.get(2).
            if (position == 0) {
                return topAdverts;
            }

            if (mDatas.size() + 1 == position) {
                return null;
            } else if (1 <= position && position < mDatas.size() + 1) {
                // Assumes every data item in this range is a CameraListItem with non-null camera info.
                CLLog.d("TAG", "getItem: name:" + ((CameraListItem) mDatas.get(position - 1)).mCameraInfo.getName());
                return mDatas.get(position - 1);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 baseViewHolder2, int i) {
        if (baseViewHolder2 instanceof TopBannerHolder) {
            bannerAdHolder = (TopBannerHolder) baseViewHolder2;
            bannerAdHolder.onBind(i, getItem(i));
        } else if (baseViewHolder2 instanceof BottomAdsHolder) {
            infoStreamAdHolder = (BottomAdsHolder) baseViewHolder2;
            // The info-stream view is set before onBind so the holder already has it when it
            // binds.
            infoStreamAdHolder.setInfoStreamAd(infoStreamAd);
            baseViewHolder2.onBind(i, getItem(i));
        } else if (getItemViewType(i) != TYPE_BOTTOM_TAB_MARGIN) {
            if (baseViewHolder2 instanceof CameraItemViewHolder) {
                CameraItemViewHolder holder = (CameraItemViewHolder) baseViewHolder2;
                holder.setShowRelayStatus(showRelayStatus);
            }
            super.onBindViewHolder(baseViewHolder2, showTopBanner ? i - 1 : i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first so the last row is always the margin, even with no data. With no data and
        // no top banner there are two rows: bottom banner at 0 and margin at 1.
        if (position == getItemCount() - 1) {
            return TYPE_BOTTOM_TAB_MARGIN;
        }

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

        if (getItem(position) instanceof CameraListItem) {
            CameraDevice mCameraInfo = ((CameraListItem) getItem(position)).mCameraInfo;
            CLLog.d("DeviceListBannerAdapter", "srcId = " + mCameraInfo.getSrcId() + ",modelId = " + mCameraInfo.getCameraModelType() + ",cameraType = " + mCameraInfo.getCameraType() + ",isDoorbell = " + mCameraInfo.isDoorbell());

            // Order matters: doorbells are matched before isDoorbellOrLowIpc, so only non-doorbell
            // devices reach TYPE_LOW_IPC.
            if (mCameraInfo.isDoorbell()) {
                return TYPE_DOORBELL;
            } else if (mCameraInfo.isDoorbellOrLowIpc()) {
                return TYPE_LOW_IPC;
            } else if (mCameraInfo.isSimIpc()) {
                return TYPE_SIM_IPC;
            }

            return TYPE_CAMERA;
        }
        // Banner, margin and non-CameraListItem rows that reach this point fall back to TYPE_CAMERA.
        return TYPE_CAMERA;
    }

    public List<VIoTServiceAdvertModel.Adverts> getTopAdvertsBanner() {
        return topAdverts;
    }

    public boolean isShowRelayStatus() {
        return showRelayStatus;
    }

    public void pauseAdsLoop() {
        if (bannerAdHolder != null && bannerAdHolder.getBannerView() != null) {
            bannerAdHolder.getBannerView().pause();
        }
        if (infoStreamAdHolder != null && infoStreamAdHolder.getBannerView() != null) {
            infoStreamAdHolder.getBannerView().pause();
        }
    }

    public void setInfoStreamAd(View infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setShowRelayStatus(boolean showRelayStatus) {
        this.showRelayStatus = showRelayStatus;
        // A full refresh makes every visible camera row rebind and pick up the new flag.
        notifyDataSetChanged();
    }

    public void startAdsLoop() {
        if (bannerAdHolder != null && bannerAdHolder.getBannerView() != null) {
            bannerAdHolder.getBannerView().start();
        }
        if (infoStreamAdHolder != null && infoStreamAdHolder.getBannerView() != null) {
            infoStreamAdHolder.getBannerView().start();
        }
    }

    public void updateShowAds() {
        // Adverts are fetched only while topAdverts is null. Later calls reuse the same list, and
        // every call then sets the static showTopBanner to false.
        if (topAdverts == null) {
            topAdverts = loadTopAdverts();
        }
        showTopBanner = false;
    }

    public void updateTopBanner() {
        CLLog.i("DeviceListBannerAdapter", "updateTopBanner start");
        showTopBanner = false;
    }
}
