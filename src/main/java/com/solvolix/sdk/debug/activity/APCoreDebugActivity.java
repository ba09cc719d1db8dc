/*
 * Debug screen with a string list, several text views, an image view and a button. Creation, view
 * setup and item loading go through JniLib1754640761.cV with a key per method. saveBitmap writes a
 * bitmap as a JPEG into the app's external files directory, and access$34400 lets other classes
 * read the item list.
 */
package com.solvolix.sdk.debug.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class APCoreDebugActivity extends Activity {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String cachedText = "";
    TextView infoText;
    ImageView imageView;
    Button button;
    TextView statusText;
    TextView timeText;
    TextView pathText;
    TextView sizeText;
    TextView summaryText;
    TextView detailText;
    TextView footerText;
    /**
     * Starts empty for each new activity and is the list returned by access$34400.
     */
    private List<String> items = new ArrayList<String>();
    private String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.fort.andJni.JniLib1754640761.cV(this, savedInstanceState, 3877);
    }
    private void initViews() {
        com.fort.andJni.JniLib1754640761.cV(this, 3878);
    }
    private void saveBitmap(Bitmap bitmap) {
        try {
            String path = getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{})).getAbsolutePath();
            File file = new File(path + File.separator + fileName);
            // An existing file is deleted and then recreated, so each save starts from an empty
            // file under the same name.
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the top of the 0 to 100 JPEG quality range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        }
        catch (Exception e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "", e);
            CoreUtils.handleExceptions(e);
        }
    }


    private void loadItems() {
        com.fort.andJni.JniLib1754640761.cV(this, 3879);
    }

    static List access$34400(APCoreDebugActivity activity) {
        return activity.items;
    }

}
