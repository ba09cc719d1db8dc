/*
 * Asks the Android media scanner to index one file: the constructor connects, the connected
 * callback requests the scan, and completion disconnects and drops both references.
 */
package app.device2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner
implements MediaScannerConnection.MediaScannerConnectionClient {
private File file;
private MediaScannerConnection scanner;

public MediaScanner(Context context, File file) {
	this.file = file;
	scanner = new MediaScannerConnection(context.getApplicationContext(), this);
	scanner.connect();
}

@Override
public void onMediaScannerConnected() {
	scanner.scanFile(file.getAbsolutePath(), null);
}
@Override
public void onScanCompleted(String path, Uri uri) {
	scanner.disconnect();
	scanner = null;
	file = null;
}
}
