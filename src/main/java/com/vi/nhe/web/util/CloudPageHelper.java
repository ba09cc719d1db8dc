/*
 * Chooses which cloud-service web page to open for a camera and with which arguments, based on
 * device config, the camera's service and trial state, and the build flavor. The web service is
 * fetched from the router by path, and exactly one page or intent call is made per invocation.
 * formType is the only value computed up front; the other arguments come from the decision tree.
 */
package com.vi.nhe.web.util;

import app.common.AppBuildConfig;
import app.router.RouterManager;

import com.priberio.common.ads.AdsManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.service.IWebService;

import device.config.DeviceConfig;

public class CloudPageHelper
{
    public static void openBuyCloudPage(CameraDevice cameraDevice, boolean isFormSetting){
        // formType is 1 by default and 8 when called from settings, and it is forwarded to each
        // page call except the service-intent branch.
        int formType = 1;
        if(isFormSetting){
            formType = 8;
        }

        IWebService webService = (IWebService) RouterManager.getInstance().getProvider("/web/WebServiceImpl");

        if(DeviceConfig.getSupportServiceDialog()){
            if(cameraDevice.isServiceEnable()){
                // The buy page opens with second argument 0 when the DVR status is 1, or when it
                // is 2 and the service status is also 2; for example, DVR 2 with service status 1
                // opens the service intent instead.
                if(cameraDevice.getDvrStatus() == 1 || (cameraDevice.getDvrStatus() == 2 && cameraDevice.getServiceStatus() == 2)){
                    webService.openBuyCloudPage(cameraDevice.getSrcId(), 0, 1, formType, -1);
                }
                else {
                    webService.openCloudServiceIntent(cameraDevice.getSrcId(), null, 2);
                }
            }
            else {
                if(cameraDevice.isSupportFreeCloud()){
                    webService.openBuyCloudPage(cameraDevice.getSrcId(), 1, 1, formType, -1);
                }
                else {
                    // Trial offers are checked in order: first-trial info is tried before
                    // last-service info, and each is null-checked before isAllow is read.
                    if(cameraDevice.getFirst0TrailServerInfo() != null && cameraDevice.getFirst0TrailServerInfo().isAllow()){
                        webService.openBuyCloudPage(cameraDevice.getSrcId(), 0, 1, formType, 2);
                    }
                    else  if(cameraDevice.getLastServiceInfo() != null){
                        // The last argument becomes 4 only when all of these hold: AdsManager
                        // accepts the last service's create time, the first-299 info exists and is
                        // allowed, and the last status equals "3" ignoring case; otherwise it is
                        // -1.
                        if(AdsManager.getInstance().checkFirst299ServiceExpireRange(cameraDevice.getLastServiceInfo().getCreateTime())
                                && cameraDevice.getFirst299ServiceInfo() != null && cameraDevice.getFirst299ServiceInfo().isAllow() && "3".equalsIgnoreCase(cameraDevice.getLastServiceInfo().getStatus())){
                            webService.openBuyCloudPage(cameraDevice.getSrcId(), 0, 1, formType, 4);
                        }
                        else {
                            webService.openBuyCloudPage(cameraDevice.getSrcId(), 0, 1, formType, -1);
                        }
                    }
                    else {
                        webService.openBuyCloudPage(cameraDevice.getSrcId(), 0, 1, formType, -1);
                    }
                }
            }
        }
        else {
            // Without service-dialog support, the free-cloud flag maps to 1 or 0, and the build
            // flavor decides between the icon page and the buy page.
            if(AppBuildConfig.isBluebird()){
                webService.openCloudServiceIconPage(cameraDevice.getSrcId(),
                        cameraDevice.isSupportFreeCloud() ? 1 : 0, 1, formType);
            }
            else {
                webService.openBuyCloudPage(cameraDevice.getSrcId(),
                        cameraDevice.isSupportFreeCloud() ? 1 : 0, 1, formType, -1);
            }
        }
    }
}
