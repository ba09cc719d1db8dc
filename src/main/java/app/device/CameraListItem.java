/*
 * Wraps one CameraDevice as a camera-type row of the device list and opens a CLXDeviceSession for
 * that device when the item is built. Nearly every ListItem method forwards to the wrapped device.
 * When the device is null, these methods do nothing or return a default: null for the ids, 0 for
 * the web-cam id, false for the flags and an empty string for the per-life id. The item also
 * carries row state that must outlive a recycled view, namely menuBarShowing and an advert that
 * can be set only once.
 */
package app.device;

import android.util.Log;

import com.priberio.common.purchase.UnpaidOrderData;
import com.priberio.devicecomponents.CameraDevice;
import com.v2.nhe.CLXDeviceSession;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

public class CameraListItem implements ListItem {
    public CameraDevice mCameraInfo;
    public CLXDeviceSession mDeviceSession;

    public int defense = -1;

    /** Whether the row shows its menu bar; kept on the item so a recycled row restores it. */
    public boolean menuBarShowing;

    /**
     * Stays null until the first non-null setAdverts call, and isExistUnpaidOrder reports false
     * while it is null.
     */
    public VIoTServiceAdvertModel.Adverts mAdvert94 = null;

    public CameraListItem(CameraDevice cameraInfo) {
        mCameraInfo = cameraInfo;
        mDeviceSession = new CLXDeviceSession(cameraInfo);
    }

    @Override
    public int getItemType() {
        return ListItem.TYPE_CAMERA;
    }

    @Override
    public String getSrcId() {
        return mCameraInfo == null ? null : mCameraInfo.getSrcId();
    }

    @Override
    public String getShareId() {
        return mCameraInfo == null ? null : mCameraInfo.getShareId();
    }

    @Override
    public int getWebCamId() {
        // Falls back to 0 when there is no device or the did is not a decimal int. A did of "1024"
        // gives 1024, while "ab12" or a value past Integer.MAX_VALUE is caught and gives 0.
        int webCamId = 0;
        try {
            if (mCameraInfo != null) {
                webCamId = Integer.parseInt(mCameraInfo.getDid());
            }
        } catch (NumberFormatException e) {
        }
        return webCamId;
    }

    @Override
    public void setSupportFreeCould(boolean supportFreeCould) {
        if (mCameraInfo != null) {
            mCameraInfo.setSupportFreeCloud(supportFreeCould);
        }
    }

    @Override
    public boolean getSupportFreeCould() {
        return mCameraInfo != null && mCameraInfo.isSupportFreeCloud();
    }

    @Override
    public boolean isFromShare() {
        return mCameraInfo != null && mCameraInfo.isPrivateShare();
    }

    @Override
    public boolean isDoorbell() {
        return mCameraInfo != null && mCameraInfo.isDoorbellOrLowIpc();
    }

    @Override
    public void setTrailServiceInfo(CameraDevice.TrailServiceInfo info) {
        if (mCameraInfo != null) {
            mCameraInfo.setTrailServiceInfo(info);
        }
    }

    @Override
    public void setDiscountServiceInfo(CameraDevice.DiscountServiceInfo info) {
        if (mCameraInfo != null) {
            // Stored through setFirst299ServiceInfo. setZeroTrailServiceInfo routes the same
            // DiscountServiceInfo type to setFirst0TrailServerInfo instead, so the two setters are
            // not interchangeable.
            mCameraInfo.setFirst299ServiceInfo(info);
        }
    }

    @Override
    public void setZeroTrailServiceInfo(CameraDevice.DiscountServiceInfo info) {
        if (mCameraInfo != null) {
            mCameraInfo.setFirst0TrailServerInfo(info);
        }
    }

    @Override
    public void setLastServiceInfo(CameraDevice.LastServiceInfo info) {
        if (mCameraInfo != null) {
            mCameraInfo.setLastServiceInfo(info);
        }
    }

    @Override
    public void setPerLifeServiceId(String id) {
        if (mCameraInfo != null) {
            Log.d("TAG", String.format("setServiceId,name:%s,serviceId:%s", mCameraInfo.getName(), id));
            mCameraInfo.setPerLifeServiceId(id);
        }
    }

    @Override
    public String getPerLifeServiceId() {
        // Returns an empty string rather than null when there is no device, unlike getSrcId and
        // getShareId.
        return mCameraInfo != null ? mCameraInfo.getPerLifeServiceId() : "";
    }

    public boolean isExistUnpaidOrder() {
        // Needs a device with a numeric did once an advert is set. mCameraInfo is not null-checked
        // here, and Long.valueOf throws NumberFormatException for a non-numeric did, unlike the
        // caught parse in getWebCamId.
        return mAdvert94 != null && UnpaidOrderData.INSTANCE.getUnpaidOrder(Long.valueOf(mCameraInfo.getDid())) != null;
    }

    public void setAdverts(VIoTServiceAdvertModel.Adverts adverts) {
        // The first non-null advert wins and later calls are ignored. A null argument leaves the
        // field open for a later call.
        if (this.mAdvert94 == null) {
            this.mAdvert94 = adverts;
        }
    }
}
