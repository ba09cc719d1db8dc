/*
 * Drives one menu entry of a camera-list item that shows either an advert for the device's source
 * id or a cloud-service icon, and routes taps to match. initMenu binds the views through
 * bindAdsView, which stores the advert it displayed in currentAdvert. The click listener reads
 * that field when tapped: it opens the ad page when the field is set, and otherwise passes a Cloud
 * action to the listener given through setItemSubClick. shownSourceIds lives as long as this
 * object and limits each source id to one impression event.
 */
package veltanex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.LoginFilter;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.bumptech.glide.Glide;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu;
import com.vi.nhe.cameralist.config.CameraListCompModel;
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener;

import java.util.HashSet;

import app.camera.holder.BaseDeviceViewHolder;
import app.cameralist2.DeviceMenu;
import app.component.ViewUtils;
import app.country.CountryManager;
import app.device.CameraListItem;
import analytics4.StatisticsManager;

public class DeviceListAdsItem extends DeviceMenu
{
    /**
     * Source ids already reported. The set is shared by the advert and cloud-service branches, so
     * whichever is shown first for an id is the only one counted.
     */
    private HashSet shownSourceIds = new HashSet();

    private VIoTServiceAdvertModel.Adverts currentAdvert = null;

    private ItemSubClickListener           itemSubClickListener = null;

    /**
     * The constructor looks up the same path in RouterManager and assigns the result here
     * directly.
     */
    @Autowired(name = "/web/WebServiceImpl")
    public  IWebService mWebService;

    public DeviceListAdsItem(@NonNull Context context, @NonNull CompDeviceMenu menu, @NonNull CameraListCompModel model)
    {
        super(context, menu, model);

        mWebService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    /**
     * Test-and-record: the first call for an id stores it and returns false, and every later call
     * returns true.
     */
    private boolean wasShownBefore(String sourceId)
    {
        if (shownSourceIds.contains(sourceId))
        {
            return true;
        }

        shownSourceIds.add(sourceId);

        return false;
    }

    private void bindAdsView(Context context, ImageView ivIcon, TextView tvSubTitle, CameraDevice device)
    {
        AdsManager              adsManager = AdsManager.getInstance();
        // An advert counts only when it exists and has a non-empty image URL.
        VIoTServiceAdvertModel.Adverts ads        = adsManager.shouldShowAdsWithData(device.getSrcId(), "71");
        if (ads != null && !TextUtils.isEmpty(ads.getImageUrl()))
        {
            Glide.with(context).load(ads.getImageUrl()).into(ivIcon);
            // Remembered for the click handler, which decides what a tap does from this field.
            this.currentAdvert = ads;
            if (!TextUtils.isEmpty(ads.getDocuments()))
            {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(ads.getDocuments());
            }
            else
            {
                tvSubTitle.setVisibility(View.GONE);
            }

            if (!wasShownBefore(device.getSrcId()))
            {
                StatisticsManager.getInstance().onCountTimes("1_Advertise71_Show", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(ads.getId()));
            }
        }
        else
        {
            this.currentAdvert = null;
            // Cancels any image load still pending from an earlier advert bind, so it cannot
            // overwrite the local icon set below.
            Glide.with(context).clear(ivIcon);
            // Status values 1 and 2 show the enabled icon without a subtitle; any other value
            // shows the disabled icon with the not-purchased text.
            if (device.getServiceStatus() == 1 || device.getServiceStatus() == 2)
            {
                ivIcon.setImageResource(ViewUtils.createDrawableResId(context, getModel().getImage()));

                tvSubTitle.setVisibility(View.GONE);

                if (!wasShownBefore(device.getSrcId()))
                {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", "1");
                }
            }
            else
            {
                ivIcon.setImageResource(ViewUtils.createDrawableResId(context, getModel().getDisableImage()));

                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(context.getResources().getString(R.string.live_dvr_not_purchased));

                if (!wasShownBefore(device.getSrcId()))
                {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", "0");
                }
            }
        }
    }

    @Override
    public void initMenu(@NonNull final CameraListItem item)
    {
        // Runs before the visibility checks, so the flags are hidden even when the method returns
        // early.
        hideFlags();

        CompDeviceMenu menu    = getMenu();
        ImageView      mIcon   = menu.getMIcon();
        TextView       mUpper  = menu.getMUpper();

        // When the login filter says not to display, the entry is hidden and is neither bound nor
        // given a click listener.
        if (!LoginFilter.INSTANCE.isDisplay())
        {
            menu.setVisibility(View.GONE);

            return;
        }

        menu.setVisibility(View.VISIBLE);

        // If either view is null, the menu stays visible but is left unbound.
        if (mIcon == null || mUpper == null)
        {
            return;
        }

        bindAdsView(getContext(), mIcon, mUpper, item.mCameraInfo);
        menu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The advert is read when the tap happens, so a later rebind of this entry changes
                // what the tap opens. With no advert and no listener, the tap does nothing.
                if (getCurrentAdvert(DeviceListAdsItem.this) != null)
                {
                    mWebService.openAdsPage(getCurrentAdvert(DeviceListAdsItem.this), true, null);

                    StatisticsManager.getInstance().onCountTimes("1_Advertise71_Click", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(getCurrentAdvert(DeviceListAdsItem.this).getId()));
                }
                else if (getItemSubClickListener(DeviceListAdsItem.this) != null)
                {
                    getItemSubClickListener(DeviceListAdsItem.this).itemSubClick(v, item, BaseDeviceViewHolder.ItemAction.Cloud);
                }
            }
        });
    }

    public void setOutClickListener()
    {}

    @Override
    public void setItemSubClick(ItemSubClickListener itemSubClick)
    {
        this.itemSubClickListener = itemSubClick;
    }

    /**
     * Static accessors that the anonymous click listener uses to reach the private fields.
     */
    static VIoTServiceAdvertModel.Adverts getCurrentAdvert(DeviceListAdsItem item)
    {
        return item.currentAdvert;
    }

    static ItemSubClickListener getItemSubClickListener(DeviceListAdsItem item)
    {
        return item.itemSubClickListener;
    }
}
