/*
 * Hosts one BaseH5Fragment that shows the web page, and forwards page-facing work to it: JSON
 * messages, URL loads, activity results and the back key. onCreate builds the fragment from the
 * launching intent's extras, places it in the content area and registers a local broadcast
 * receiver for seven actions, which onDestroy unregisters. Payment and service broadcasts become
 * JSON messages pushed to the page through sendMsg2H5. One action finishes the activity, one
 * starts an Alipay payment, and one raises a flag that the next onResume turns into a single
 * order-query message. openPage, dispatchJsCall, needCheckNetWork and useParentView return fixed
 * values that subclasses may override.
 */
package com.vi.nhe.web.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.priberio.common.base.BaseActivity;
import com.vi.nhe.web.JsonMessage;

import app.pay.AliPayHelper;
import messaging.ResponseCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseH5Activity extends BaseActivity {

    private BaseH5Fragment fragment;
    /**
     * Set only by the ".refreshBackAli" broadcast and cleared in onResume, so one or more
     * broadcasts between resumes yield one order-query message.
     */
    private Boolean needOrderQuery = false;

    /**
     * Static, so it is shared by every instance; each ".AliPayAuto" broadcast overwrites it with
     * its "returnUrl" extra, which is null when the extra is absent.
     */
    public static String payReturnUrl = "";

    public interface PermissionCallback {
    }

    /**
     * The base implementation handles no call and reports false.
     */
    protected boolean dispatchJsCall(final JSONObject reqData, final ResponseCallback responseCallback) {
        return false;
    }

    private final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or empty action is dropped here; every comparison below ignores case.
            String action = intent.getAction();
            if(TextUtils.isEmpty(action))
                return;
            // Purchase success and package cancellation both send the same "needUpdateService"
            // message with code "0".
            if (".PurchaseSuccess".equalsIgnoreCase(intent.getAction()) || ".CancelRelationPackage".equalsIgnoreCase(intent.getAction())) {
                JsonMessage messageBuilder= JsonMessage.create("needUpdateService");
                messageBuilder.addSubJson("code","0");
                sendMsg2H5(messageBuilder.getSendData());
            } else if (".PaySuccess".equalsIgnoreCase(intent.getAction())) {
                JsonMessage messageBuilder= JsonMessage.create("wxPayResult");
                messageBuilder.addSubJson("code","0");
                sendMsg2H5(messageBuilder.getSendData());
            }else if(".AlipaySuccess".equalsIgnoreCase(intent.getAction())){
                JsonMessage messageBuilder= JsonMessage.create("aliPayResult");
                messageBuilder.addSubJson("code","0");
                sendMsg2H5(messageBuilder.getSendData());
            } else if (".closeAllWeb".equalsIgnoreCase(action)) {
                finish();
            } else if (".AliPayAuto".equalsIgnoreCase(action)) {
                // The "orderInfo" extra is handed to AliPayHelper unchanged, and the fragment, if
                // present, is marked as having started a payment.
                String payInfo = intent.getStringExtra("orderInfo");
                payReturnUrl = intent.getStringExtra("returnUrl");

                AliPayHelper.INSTANCE.pay(BaseH5Activity.this, payInfo, true);
                if(fragment != null){
                    fragment.setClickPay(true);

                }
            } else if (".refreshBackAli".equalsIgnoreCase(action)) {
                // Nothing is sent now; onResume sends the order query when the activity comes back
                // to the foreground.
                needOrderQuery = true;
            }
        }
    };

    protected void reloadFragment(){
        // No null check: calling this before onCreate has run throws a NullPointerException.
        this.fragment.reloadPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment receives the launch intent's extras as its arguments;
        // commitAllowingStateLoss does not throw if the state has already been saved.
        fragment = new BaseH5Fragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
        IntentFilter filter = new IntentFilter();
        filter.addAction(".closeAllWeb");
        filter.addAction(".PurchaseSuccess");
        filter.addAction(".CancelRelationPackage");
        filter.addAction(".PaySuccess");
        filter.addAction(".AlipaySuccess");
        filter.addAction(".AliPayAuto");
        filter.addAction(".refreshBackAli");
        // LocalBroadcastManager only delivers broadcasts sent through the same in-process manager;
        // the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
    }

    public void closePage() {
        finish();
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        // The fragment's views are searched first, so an id present in both the fragment and the
        // activity resolves to the fragment's view.
        if (fragment != null && fragment.findViewById(id) != null) {
            return fragment.findViewById(id);
        }
        return super.findViewById(id);
    }

    public void sendMsg2H5(String json) {
        if (fragment != null) {
            fragment.sendMsg2H5(json);
        }
    }

    public boolean openPage(String url, String title, String isNoteTitle) {
        return false;
    }

    public boolean openPage(String url, String title, String isNoteTitle, String version) {
        return false;
    }

    public boolean needCheckNetWork() {
        return true;
    }

    public boolean useParentView() {
        return true;
    }

    public void loadUrl(String url) {
        if (fragment != null) {
            fragment.loadUrl(url);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the fragment after the activity's own handling.
        if(fragment!=null)fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to the fragment, whose return value decides whether the event is
        // consumed; every other key takes the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment != null) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, the code that requestRunPermission uses; an empty
        // result array is ignored.
        if (requestCode != 100 || grantResults.length <= 0)
            return;
        // permissions and grantResults are parallel arrays, so index i of each describes the same
        // permission.
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            int result = grantResults[i];
            String permission = permissions[i];
            if (result != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if(deniedPermissions.isEmpty()) {
            throw null;
        }
        throw null;
    }

    public void requestRunPermission(final String[] permissions, final PermissionCallback callback) {
        List<String> deniedPermissions = new ArrayList<>();
        // Only permissions not yet granted are requested; for example, if two of three are already
        // granted, one is requested.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(BaseH5Activity.this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 100);
        } else {
            throw null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(needOrderQuery){
            try{
                JsonMessage messageBuilder=JsonMessage.create("orderQueryAutoFreeFirst");
                messageBuilder.getContentJson().put("code","0");
                sendMsg2H5(messageBuilder.getSendData());
            }catch (JSONException e){

            }finally {
                // The flag is cleared in finally, so even a JSONException from put still consumes
                // the pending query.
                needOrderQuery = false;
            }
        }
    }

}
