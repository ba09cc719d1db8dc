/*
 * Reacts to broadcast intents whose data URI scheme selects a debug action: one scheme shows a
 * full-screen overlay with configuration info, one turns logging on or off by host, and one opens
 * APCoreDebugActivity. onReceive first drops intents that arrive too soon after the last accepted
 * one. It then stores the Context in a field read by showFloatingWindow, its listeners and the
 * access$ helpers. handleIntent and checkOverlayAndShow repeat parts of this flow without the time
 * check.
 */
package com.solvolix.sdk.debug.receiver;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.IdentifierGetter;
import com.solvolix.sdk.core.utils.JsonHolder;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.solvolix.sdk.debug.activity.APCoreDebugActivity;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * BroadcastReceiver for debug features: shows an info overlay, toggles logging and launches the debug activity.
 */
public class DebugReceiver extends BroadcastReceiver {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static and public, so the throttle covers every receiver instance in the process, not just
     * one.
     */
    public static long lastReceiveTime = 0;


    /**
     * Holds the Context from the most recent onReceive or handleIntent call, for use in later
     * window and clipboard work.
     */
    private Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Skip intents arriving within 500 ms of the previous one, unless the clock went backwards
        long currentTime = System.currentTimeMillis();
        long lastTime = lastReceiveTime;
        // For example, if lastReceiveTime is 10000 and now is 10300, the 300 ms gap drops the
        // intent, while 10600 passes; a now below lastReceiveTime fails the first test and is
        // handled.
        if (currentTime >= lastTime && currentTime - lastTime < 500L) {
            return;
        }
        // Only accepted intents move the timestamp. With deliveries every 400 ms, the ones at 0,
        // 800 and 1600 are handled and those in between are dropped.
        lastReceiveTime = currentTime;
        
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getData());
        this.context = context;
        Uri uri = intent.getData();
        if (uri == null || uri.getScheme() == null) return;
        String host = uri.getHost();
        String scheme = uri.getScheme();
        // The three scheme checks are separate if statements, so a scheme equal to more than one
        // of the decoded strings runs each matching branch in order.
        if (scheme.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Without overlay permission, a toast is shown and an activity is started with a URI
            // ending in the package name; no window is added on this delivery.
            if (!Settings.canDrawOverlays(this.context)) {
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName()));
                CoreUtils.startActivity(this.context, intent1);
            } else {
                showFloatingWindow(host);
            }
        }
        if (scheme.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Only a host equal to the decoded string turns logging on, and any other host turns
            // it off.
            if(host.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                LogUtils.logSwitch(true);
            }else{
                LogUtils.logSwitch(false);
            }
        }
        if (scheme.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent1 = new Intent(this.context, APCoreDebugActivity.class);
            CoreUtils.startActivity(this.context, intent1);
        }

    }

    /**
     * The same permission check and fallback as onReceive, but it returns early instead of using
     * an else branch.
     */
    private void checkOverlayAndShow(String host) {
        if (!Settings.canDrawOverlays(context)) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            CoreUtils.startActivity(context, intent);
            return;
        }
        showFloatingWindow(host);
    }


    /**
     * Repeats the URI dispatch in onReceive without the 500 ms throttle and without updating
     * lastReceiveTime.
     */
    private void handleIntent(Context context, Intent intent) {
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getData());
        this.context = context;
        Uri uri = intent.getData();
        if (uri == null || uri.getScheme() == null) return;
        String host = uri.getHost();
        String scheme = uri.getScheme();
        if (scheme.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!Settings.canDrawOverlays(this.context)) {
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName()));
                CoreUtils.startActivity(this.context, intent1);
            } else {
                showFloatingWindow(host);
            }
        }
        if (scheme.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if(host.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                LogUtils.logSwitch(true);
            }else{
                LogUtils.logSwitch(false);
            }
        }
        if (scheme.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent1 = new Intent(this.context, APCoreDebugActivity.class);
            CoreUtils.startActivity(this.context, intent1);
        }
    }


    private void showFloatingWindow(final String host) {
        // The window service is looked up by a decoded name; this same instance is captured by the
        // close and copy listeners.
        final WindowManager systemService = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context layoutContext = context;
        // Layout and view ids come from IdentifierGetter calls with decoded names, not from
        // generated R constants.
        final View view = View.inflate(layoutContext, IdentifierGetter.getLayoutIdentifier(layoutContext, StringDecoder.decode(new byte[]{}, new byte[]{})), null);
        View closeButton = (Button) view.findViewById(IdentifierGetter.getIDIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        View copyButton = (Button) view.findViewById(IdentifierGetter.getIDIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        TextView infoView = (TextView) view.findViewById(IdentifierGetter.getIDIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        ((TextView) view.findViewById(IdentifierGetter.getIDIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{})))).setText(host);
        final JsonHolder jsonHolder = APConfigManager.getInstance().getJsonHolder();
        // A valid JsonHolder shows its toString text; otherwise the info view shows the host
        // between two decoded strings.
        if (jsonHolder.isValid()) {
            infoView.setText(jsonHolder.toString());
        } else {
            infoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + host + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            {
                Object[] args = new Object[5];
                args[0] = this;
                args[1] = DebugReceiver.this;
                args[2] = systemService;
                args[3] = view;
                args[4] = 3881;
                com.fort.andJni.JniLib1754640761.cV(args);
            }

            @Override
            public final void onClick(View v) {
                com.fort.andJni.JniLib1754640761.cV(this, v, 3880);
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            {
                // Passes the receiver, host, JsonHolder, WindowManager and view as separate
                // arguments with key 3883.
                com.fort.andJni.JniLib1754640761.cV(this, DebugReceiver.this, host, jsonHolder, systemService, view, 3883);
            }

            @Override
            public final void onClick(View v) {
                com.fort.andJni.JniLib1754640761.cV(this, v, 3882);
            }
        });
        infoView.setOnClickListener(new View.OnClickListener() {
            {
                // Packs the listener, receiver, host and JsonHolder with key 3885; unlike the
                // close listener, it passes no WindowManager or view.
                Object[] args = new Object[5];
                args[0] = this;
                args[1] = DebugReceiver.this;
                args[2] = host;
                args[3] = jsonHolder;
                args[4] = 3885;
                com.fort.andJni.JniLib1754640761.cV(args);
            }

            @Override
            public final void onClick(View v) {
                com.fort.andJni.JniLib1754640761.cV(this, v, 3884);
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        // From API 26, 2038 is TYPE_APPLICATION_OVERLAY, the overlay type apps must use there;
        // below that, 2002 (TYPE_PHONE) is used.
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = 2038;
        } else {
            params.type = 2002;
        }
        // Each call inflates and adds a new view, so repeated overlay deliveries add further
        // windows on top of earlier ones.
        systemService.addView(view, params);
    }


    private static void logMessage(String message) {
        com.fort.andJni.JniLib1754640761.cV(message, 3887);
    }


    private void copyToClipboard(String label, JsonHolder jsonData) {
        com.fort.andJni.JniLib1754640761.cV(this, label, jsonData, 3888);
    }



    private void resetState() {
        com.fort.andJni.JniLib1754640761.cV(this, 3886);
    }

    /**
     * Gives code outside this class the Context stored by the latest delivery, or null before the
     * first one.
     */
    static Context access$34400(DebugReceiver receiver) {
        return receiver.context;
    }

    /**
     * Sets jsonHolder.getJson().toString() as a plain-text primary clip under the given label,
     * using the stored Context, so a delivery must have set that Context first.
     */
    static void access$34500(DebugReceiver receiver, String label, JsonHolder jsonHolder) {
        ((ClipboardManager) receiver.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(label, jsonHolder.getJson().toString()));
    }

}
