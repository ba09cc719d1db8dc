// Stand-in for the native panorama stitcher of the media SDK (com.renvovex.ImageStitch), which has
// no JVM build. It stitches nothing and maps no point to an angle: getAngle fails (-1), the
// stitched bitmap is null and the angle-point table is empty.
package com.renvovex.ImageStitch;

import android.graphics.Bitmap;

public class NKRImageStitchH {

    /** The pan angle that getAngle found for a point of the panorama. */
    public static class AngleResult {
        public float angleValue;
    }

    private String anglePointArrayString = "";

    public int getAngle(int x, float startAngle, float offset, float viewAngle, float tiltAngle,
                        String anglePoints, AngleResult result) {
        return -1;
    }

    public Bitmap getStitchBitmapWithBitmaps(Bitmap[] bitmaps) {
        return null;
    }

    public String getAnglePointArrayString() {
        return anglePointArrayString;
    }

    public int image_stitch_pan_angle(int panAngle, int panRange) {
        return 0;
    }

    public int image_stitch_tilt_angle(int panAngle, int tiltAngle, int tiltMin, int tiltMax) {
        return 0;
    }

    public void processLut(int tilt, int pan) {
    }
}
