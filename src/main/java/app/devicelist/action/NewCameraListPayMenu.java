/*
 * Turns a device-menu component into a pay entry. initMenu restores the default icon, sets the
 * upper label to the pay string, makes the label visible and attaches a click handler. A click is
 * ignored when no activity is tracked. Otherwise the handler passes item.mAdvert94 to AdsTracker
 * when an unpaid order exists and lets a fresh UnpaidOrderManager process the click. When the
 * manager reports pay data, the handler adds an entry id and opens the pay-dialog URL with a POST.
 */
package app.devicelist.action;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.device.CameraListItem;
import app.url.UrlConfig;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.purchase.UnpaidOrderManager;
import com.priberio.common.util.ActivityTracker;
import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu;
import com.vi.nhe.newcameralist.config.CameraListCompModel;
import com.vi.nhe.web.util.WebPageHelper;

import java.util.HashSet;
import java.util.Map;

/**
 * 组件：设备功能菜单-支付
 **/
public class NewCameraListPayMenu extends BaseMenuComponent {
    private final HashSet handledItems = new HashSet();

    public NewCameraListPayMenu(@NonNull Context context, @NonNull CompDeviceMenu menu, @NonNull CameraListCompModel model) {
        super(context, menu, model);
    }

    @Override
    public void initMenu(@NonNull final CameraListItem item) {
        initUpperIcon(item);
    }

    private void initUpperIcon(final CameraListItem item) {
        CompDeviceMenu menu =  this.getMenu();
        // The default icon is set first, and then the label text and visibility are applied for
        // this item.
        setDefaultIcon();
        TextView mUpper = menu.getMUpper();
        mUpper.setText(getContext().getString(R.string.device_list_icon_pay));
        mUpper.setVisibility(View.VISIBLE);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
                // If no activity is current, the click returns early, before any tracking or order
                // handling.
                if (activity == null) {
                    return;
                }
                //发送点击的事件跟踪
                if (item.isExistUnpaidOrder()) { //只有存在未支付订单才上报
                    AdsTracker.INSTANCE.click(item.mAdvert94);
                }

                UnpaidOrderManager uManager = new UnpaidOrderManager(activity, new UnpaidOrderManager.PayNowListener() {
                    @Override
                    public void onPayNow(@NonNull Map<String, Object> payData) {
                        // The entry id is "3-" joined with the advert type, e.g. type 7 gives
                        // "3-7", and it is written into the pay map that the manager supplies.
                        payData.put("appEntryId", "3-" + item.mAdvert94.getType());
                        WebPageHelper.openWebPage(UrlConfig.getIns().URL_PAY_DIALOG, "post", payData);
                    }
                });
                uManager.processClick();
            }
        });
    }
}
