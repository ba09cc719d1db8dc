/*
 * Each setting is a public field wrapped in SupportValue and typed String or Integer per setting.
 * Nested beans hold the SD card state and the two SIM slots.
 */
package com.v2.settings.bean;

/**
 * The general section of a device's JSON setting profile. A setting the device does not report
 * stays null.
 */
public class GeneralBean {
    /**
     * Same key as the light element that LightControl maps from XML.
     */
    public SupportValue<String> light;
    public SupportValue<String> dvc_siren;
    public SupportValue<String> dvc_channel_name;
    public SupportValue<Integer> dvc_channel_num;
    public SupportValue<String> dvc_wakeup;
    public SupportValue<Integer> dvc_interAccord872;
    public SupportValue<String> zoomRatio;
    public SupportValue<String> batteryMode;
    public SupportValue<String> g4NetWork;
    public SupportValue<String> dvc_gbmltmrg;
    public SupportValue<String> dvc_hdv3;
    public SupportValue<Integer> playIdle;
    public SupportValue<String> doorbell_orien;
    public SupportValue<String> autoTracking;
    public SupportValue<String> nightVision;
    public SupportValue<String> peopleDetectionCam;
    public SupportValue<String> motionDetectStatus;
    public SupportValue<Integer> dvc_perfmode;
    public SupportValue<Integer> dvc_color;
    public SupportValue<Integer> dvc_flatfcrec;
    public SupportValue<String> dvc_tempHumi;
    public SupportValue<String> dvc_tempdtc;
    public SupportValue<String> dvc_fwdtc;
    public SupportValue<String> dvc_remotectl;
    /**
     * Same key as the dvc_gb_name element that GBNameInfo maps from XML.
     */
    public SupportValue<String> dvc_gb_name;
    /**
     * Null when the profile has no SD card section, so check it before reading status.
     */
    public SdCardBean sdCard;
    /**
     * Both slots use SimBean, so each reports only its own ICCID and either may be null.
     */
    public SimBean dvc_sim1;
    public SimBean dvc_sim2;

    /**
     * The SD card's state.
     */
    public static class SdCardBean {
        /**
         * Can be null even when the SD card object exists.
         */
        public SupportValue<String> status;
    }

    /**
     * A SIM card slot: the card's ICCID.
     */
    public static class SimBean {
        public SupportValue<String> iccid;
    }
}
