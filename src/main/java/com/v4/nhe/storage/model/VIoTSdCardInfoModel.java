/*
 * Carries the SD card usage answer on the shared base model, with the usage object nested at
 * data.sdCardInfo. Both levels are plain holders; data stays null until it is set or filled by the
 * parser.
 */
package com.v4.nhe.storage.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.ts.fullrelayjni.SDCardInfo;

/**
 * SD card usage read from the device.
 */
public class VIoTSdCardInfoModel extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private SDCardInfo.SDCardUsage sdCardInfo;

        public SDCardInfo.SDCardUsage getSdCardInfo() {
            return sdCardInfo;
        }

        public void setSdCardInfo(SDCardInfo.SDCardUsage sdCardInfo) {
            this.sdCardInfo = sdCardInfo;
        }
    }
}
