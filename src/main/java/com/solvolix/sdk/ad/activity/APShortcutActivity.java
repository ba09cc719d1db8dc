/*
 * Activity whose onCreate and private createShortcut step are forwarded with indices 244 and 245.
 * createShortcut declares URISyntaxException, which Java throws when a string cannot be parsed as
 * a URI.
 */
package com.solvolix.sdk.ad.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.net.URISyntaxException;

public class APShortcutActivity extends Activity {
    /**
     * Public key set once at class initialisation by StringDecoder.decode.
     */
    public static final String SHORTCUT_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String SHORTCUT_TAG = StringDecoder.decode(new byte[]{},new byte[]{});


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {JniLib1754640761.cV(this,savedInstanceState,244);}

    private void createShortcut() throws URISyntaxException {JniLib1754640761.cV(this,245);}
}
