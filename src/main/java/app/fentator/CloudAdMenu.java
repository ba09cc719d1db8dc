/*
 * Drives one cloud-service menu entry in a device list, filling its icon and text and handling its
 * click. initMenu resets the menu, then calls bindAdView with the item's camera. bindAdView either
 * shows an advert returned by AdsManager or, when there is none, an enabled or disabled service
 * icon chosen from the camera's service status. It records the advert in a field that the click
 * listener reads later: a stored advert opens the ads page, otherwise the click goes to the
 * listener given through setItemSubClick. Show statistics are counted at most once per device
 * source id for each menu instance.
 */
package app.fentator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cameralist2.DeviceMenu;
import app.component.ViewUtils;
import app.country.CountryManager;
import app.device.CameraListItem;
import app.camera.holder.BaseDeviceViewHolder;
import app.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.common.ads.AdsManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.bumptech.glide.Glide;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu;
import com.vi.nhe.cameralist.config.CameraListCompModel;
import com.vi.nhe.cameralist.devicelist.ItemSubClickListener;

import java.util.HashSet;

import analytics4.StatisticsManager;

public class CloudAdMenu extends DeviceMenu {
    /**
     * Device source ids whose show event has already been counted; for example, binding id "A"
     * twice reports only the first show.
     */
    private final HashSet<String> shownAdKeys = new HashSet<>();
    /**
     * Advert from the latest bind, or null; the click listener reads it when clicked, not when
     * bound.
     */
    private VIoTServiceAdvertModel.Adverts adverts = null;

    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    private ItemSubClickListener itemSubClickListener = null;

    public CloudAdMenu(@NonNull Context context,
                       @NonNull CompDeviceMenu compDeviceMenu,
                       @NonNull CameraListCompModel camera_list_comp_model) {
        super(context, compDeviceMenu, camera_list_comp_model);
        // Fills the field directly from the router in the constructor, so it is set as soon as the
        // object exists.
        mWebService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    // Returns true if the key was already recorded, otherwise records it and returns false.
    private boolean markCounted(String key) {
        if (shownAdKeys.contains(key)) {
            return true;
        }
        shownAdKeys.add(key);
        return false;
    }

    private void bindAdView(@NonNull Context context,
                            @NonNull ImageView imageView,
                            @NonNull TextView textView,
                            @NonNull CameraDevice cameraDevice) {
        // Asks for an advert for this device in slot "71"; an advert without an image URL is
        // treated like no advert.
        VIoTServiceAdvertModel.Adverts adverts = AdsManager.getInstance().shouldShowAdsWithData(cameraDevice.getSrcId(), "71");
        if (adverts != null && !TextUtils.isEmpty(adverts.getImageUrl())) {
            Glide.with(context).load(adverts.getImageUrl()).into(imageView);
            // Stored so that a click on the menu opens this advert's page.
            this.adverts = adverts;
            if (!TextUtils.isEmpty(adverts.getDocuments())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(adverts.getDocuments());
            } else {
                textView.setVisibility(View.GONE);
            }
            // Counts the show with the advert id as the type, once per device source id.
            if (!markCounted(cameraDevice.getSrcId())) {
                StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", adverts.getId() + "");
            }
        } else {
            // Clearing the advert sends later clicks to the sub-click listener instead of the ads
            // page.
            this.adverts = null;
            // Cancels any Glide load still pending for this view, so a late advert image cannot
            // replace the fallback icon.
            Glide.with(context).clear(imageView);
            // Status 1 or 2 shows the enabled image with no text and counts type "1"; any other
            // status shows the disabled image with the not-purchased text and counts type "0".
            if (cameraDevice.getServiceStatus() == 1 || cameraDevice.getServiceStatus() == 2) {
                imageView.setImageResource(ViewUtils.createDrawableResId(context, getModel().getImage()));
                textView.setVisibility(View.GONE);
                if (!markCounted(cameraDevice.getSrcId())) {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", "1");
                }
            } else {
                imageView.setImageResource(ViewUtils.createDrawableResId(context, getModel().getDisableImage()));
                textView.setVisibility(View.VISIBLE);
                textView.setText(context.getResources().getString(R.string.live_dvr_not_purchased));
                if (!markCounted(cameraDevice.getSrcId())) {
                    StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", "0");
                }
            }
        }
    }

    @Override
    public void initMenu(final @NonNull CameraListItem item) {
        // Resets flags and title before binding, so a reused menu keeps nothing from an earlier
        // item.
        hideFlags();
        setDefaultTitle();
        final CompDeviceMenu compDeviceMenu = getMenu();
        final ImageView imageView = compDeviceMenu.getMIcon();
        final TextView textView = compDeviceMenu.getMUpper();
        // If either view is missing, nothing is bound and no click listener is set.
        if (null != imageView && null != textView) {
            bindAdView(getContext(), imageView, textView, item.mCameraInfo);
            compDeviceMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses the action at click time from the field, so the result depends on
                    // the most recent bindAdView call.
                    if (adverts != null) {
                        mWebService.openAdsPage(adverts,true,null);
                        StatisticsManager.getInstance().onCountTimes("1_Advertise71_Click", "country", CountryManager.getInstance().getChineseLan(), "activity", String.valueOf(adverts.getId()));
                    } else {
                        // Without a listener set through setItemSubClick, a click with no advert
                        // does nothing.
                        if (itemSubClickListener != null) {
                            itemSubClickListener.itemSubClick(v, item, BaseDeviceViewHolder.ItemAction.Cloud);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setItemSubClick(ItemSubClickListener currentClickListener) {
        // Takes effect on later clicks, since the click handler reads the field when it runs.
        this.itemSubClickListener = currentClickListener;
    }
}
