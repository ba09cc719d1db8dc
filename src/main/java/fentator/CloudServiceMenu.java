/*
 * Shows a cloud-service icon in a camera list menu and forwards taps on it. initMenu hides the
 * flags, then picks the enabled or disabled image from the model based on the device's service
 * status. It also counts one display event for each source id. Taps go to whichever listener
 * setItemSubClick stored last, with the Cloud action. Reported ids are kept for the life of the
 * component, so each id is counted at most once per instance.
 */
package fentator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics4.StatisticsManager;

import app.device.CameraListItem;

import app.devicelist.BaseCameraHolder;

import app.devicelist.action.BaseMenuComponent;

import app.router.RouterManager;

import app.component.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu;
import com.vi.nhe.newcameralist.config.CameraListCompModel;
import com.vi.nhe.newcameralist.devicelist.ItemSubClickListener;

import java.util.HashSet;

public class CloudServiceMenu extends BaseMenuComponent {
    /**
     * Source ids already counted. Duplicates are ignored because the set holds each id once.
     */
    private HashSet reportedSrcIds = new HashSet();
    private ItemSubClickListener subClickListener = null;

    public CloudServiceMenu(@NonNull Context context, @NonNull CompDeviceMenu menuView, @NonNull CameraListCompModel model) {
        super(context, menuView, model);
    }

    @Autowired(name = "/web/WebServiceImpl")
    public IWebService mWebService;

    {
        // Runs during construction, right after the super call, and looks up the provider by the
        // same route the annotation names.
        mWebService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");
    }

    // Returns true if the source id was already reported; otherwise records it and returns false.
    private boolean markReported(String srcId) {
        if (this.reportedSrcIds.contains(srcId)) {
            return true;
        }
        this.reportedSrcIds.add(srcId);
        return false;
    }

    private void bindCloudIcon(Context context, ImageView cloudIcon, TextView cloudText, CameraDevice dev) {
        // Status 1 or 2 shows the enabled image and reports type "1". Any other value, for example
        // 0, shows the disabled image and reports type "0".
        if (dev.getServiceStatus() == 1 || dev.getServiceStatus() == 2) {
            cloudIcon.setImageResource(ViewUtils.createDrawableResId(context, getModel().getImage()));
            // Only the first call for a given srcId returns false, so later rebinds of that device
            // add no count.
            if (!markReported(dev.getSrcId())) {
                StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", "1");
            }
        } else {
            cloudIcon.setImageResource(ViewUtils.createDrawableResId(context, getModel().getDisableImage()));
            if (!markReported(dev.getSrcId())) {
                StatisticsManager.getInstance().onCountTimes("1_DeviceList_CloudServiceshow", "type", "0");
            }
        }
    }

    @Override
    public void initMenu(@NonNull final CameraListItem n) {
        hideFlags();
        CompDeviceMenu menuView = getMenu();
        final ImageView mIcon = menuView.getMIcon();
        final TextView mUpper = menuView.getMUpper();
        // With no icon view, neither the image nor the click listener is set.
        if (mIcon != null) {
            bindCloudIcon(getContext(), mIcon, mUpper, n.mCameraInfo);

            mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after initMenu still receives
                    // the tap.
                    if (CloudServiceMenu.this.subClickListener != null) {
                        CloudServiceMenu.this.subClickListener.itemSubClick(v, n, BaseCameraHolder.ItemAction.Cloud);
                    }
                }
            });
        }
    }

    @Override
    public void setItemSubClick(ItemSubClickListener click) {
        // Replaces any earlier listener. Passing null makes taps do nothing.
        this.subClickListener = click;
    }
}
