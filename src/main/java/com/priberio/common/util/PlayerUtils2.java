/*
 * Decides whether video can use a hardware decoder. A configuration switch can force software
 * decoding; otherwise the platform codec list is scanned for a video/avc decoder, not named
 * OMX.google., that reports a profile and level of at least zero. The first such decoder returns
 * true, but one named with OMX.TI returns false.
 */
package com.priberio.common.util;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.v2.nhe.common.CLLog;

import app.config2.AppConfig;

public class PlayerUtils2 {
    /**
     * This only informs lint; it adds no runtime version check.
     */
    @TargetApi(17)
    public static boolean isSupportHwDecode() {
        // The soft-decode flag is checked first, so when it is set no codec is queried.
        if (AppConfig.INSTANCE.getUseSoftDecode()) {
            return false;
        }
        for (int index = 0; index < MediaCodecList.getCodecCount(); ++index) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(index);
            if (codecInfo.getName().contains("OMX.google.") || codecInfo.isEncoder()) {
                continue;
            }
            CLLog.i("PlayerUtils", "isSupportAVCHWCodeccodecInfo:Name = " + codecInfo.getName() + ",isEncoder:" + codecInfo.isEncoder());
            String[] arrayOfString = codecInfo.getSupportedTypes();
            for (int i = 0; i < arrayOfString.length; i++) {
                // At the first MIME type not starting with video/, the rest of this codec's types
                // are left unchecked and the scan moves to the next codec.
                if (!arrayOfString[i].startsWith("video/")) {
                    break;
                }
                CLLog.i("PlayerUtils", "isSupportAVCHWCodec, CodecType" + i + ": " + arrayOfString[i]);
                // Only an exact video/avc match goes on to the capability check.
                if (arrayOfString[i].compareTo("video/avc") == 0) {
                    if (arrayOfString[i].contentEquals("video/avc")
                            || arrayOfString[i].contentEquals("video/3gpp")
                            || arrayOfString[i].contentEquals("video/sorenson")
                            || arrayOfString[i].contentEquals("video/mp4v-es")
                            || arrayOfString[i].contentEquals("video/mpeg2")) {

                        try {
                            MediaCodecInfo.CodecCapabilities codecCap;
                            codecCap = codecInfo.getCapabilitiesForType(arrayOfString[i]);
                            if (codecCap == null) {
                                CLLog.i("PlayerUtils", "isSupportAVCHWCodec codecCap is null");
                            } else {
                                MediaCodecInfo.CodecProfileLevel[] ProfileLevels = codecCap.profileLevels;
                                if (ProfileLevels == null) {
                                    CLLog.i("PlayerUtils", "isSupportAVCHWCodec profileLevels is null");
                                } else {
                                    for (int i1 = 0; i1 < ProfileLevels.length; ++i1) {
                                        CLLog.i("PlayerUtils", "isSupportAVCHWCodec, ProfileLevel-" + i1 + ":,profile:"
                                                + ProfileLevels[i1].profile + ",level:" + ProfileLevels[i1].level);
                                        // Entries with a negative profile or level are skipped;
                                        // the first entry with both at zero or above decides the
                                        // result.
                                        if (ProfileLevels[i1].profile < 0 || ProfileLevels[i1].level < 0) {
                                            continue;
                                        }
                                        // This ends the whole method with false, even if a later
                                        // codec in the list would qualify.
                                        if (codecInfo.getName().contains("OMX.TI") && arrayOfString[i].contentEquals("video/avc")) {
                                            return false;
                                        }
                                        CLLog.i("PlayerUtils", "support HW decode 2");
                                        return true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failing capability query does not stop the scan, which goes on
                            // with the next MIME type.
                            e.printStackTrace();
                        }
                    } else {
                        CLLog.i("PlayerUtils", "support HW decode 1");
                        return true;
                    }
                }
            }

        }
        // Reached when no decoder qualified, including an empty codec list or capability lookups
        // that all returned null or failed.
        CLLog.i("PlayerUtils", "isSupportAVCHWCodec Out, not support HW decode");
        return false;
    }
}
