package com.priberio.common;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * The host's image decoder (Robolectric's ShadowImageDecoder) with the file-descriptor entry it
 * lacks, through which Android 15 decodes a gallery thumbnail (ContentResolver.loadThumbnail): the
 * descriptor is read as a stream, as the platform does where it cannot seek one.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowThumbnailDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
        return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
    }
}
