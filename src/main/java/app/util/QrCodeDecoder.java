package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import allarex.core.AllaRexLog;

/**
 * Reads the text of the QR code in a picture and hands it to the callback, on the calling thread.
 * A null picture, or one without a readable QR code, gives no callback.
 */
public class QrCodeDecoder {
    private static final String TAG = "QrCodeDecoder";

    public interface DecodeCallback {
        void onDecoder(String content);
    }

    public static void decoder(Bitmap bitmap, DecodeCallback callback) {
        if (bitmap == null || callback == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            callback.onDecoder(new QRCodeReader().decode(binaryBitmap).getText());
        } catch (ReaderException e) {
            AllaRexLog.e(TAG, "no QR code read: " + e);
        }
    }
}
