/*
 * Registers fake AVC decoders with Robolectric's codec list and checks when the player helper
 * reports hardware decoding. Every decoder is the same High profile, level 4, 1920x1080
 * "video/avc" decoder with only its name changed. The result therefore depends on the decoder
 * names and on the app config's soft-decode flag, which tearDown resets after each test.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import app.config2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class PlayerUtils2Test {

    /**
     * Builds one decoder entry; setIsEncoder(false) on both the info and the capabilities lists it
     * as a decoder.
     */
    private static void addAvcDecoder(String name) {
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel4;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setIsEncoder(false)
                        .setProfileLevels(new CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
    }

    @After
    public void tearDown() {
        // AppConfig is a shared object, so leaving soft decoding on would change the result for
        // later tests.
        AppConfig.INSTANCE.setUseSoftDecode(false);
    }

    /** The player decodes in hardware when the phone has a vendor AVC decoder, unless soft decoding is set. */
    @Test
    public void hardwareDecodeWithAVendorAvcDecoder() {
        addAvcDecoder("OMX.google.h264.decoder");
        // The vendor-named decoder is what makes the first assertion true; the other test pairs
        // the same google decoder with a TI one and gets false.
        addAvcDecoder("OMX.vendor.avc.decoder");
        assertTrue(PlayerUtils2.isSupportHwDecode());

        AppConfig.INSTANCE.setUseSoftDecode(true);
        // The soft-decode flag wins over the hardware decoder that is present.
        assertFalse(PlayerUtils2.isSupportHwDecode());
    }

    /** Google's software decoder does not count, and TI's AVC decoder is not trusted. */
    @Test
    public void noHardwareDecodeWithSoftwareOrTiDecoders() {
        addAvcDecoder("OMX.google.h264.decoder");
        addAvcDecoder("OMX.TI.DUCATI1.VIDEO.DECODER");
        assertFalse(PlayerUtils2.isSupportHwDecode());
    }
}
