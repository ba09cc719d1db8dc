/*
 * Starts a payment on an Activity by one of two paths chosen by type. Type 1 reads normalUrl from
 * the JSON in extraInfo and opens it with an ACTION_VIEW intent. Any other type builds an AMS
 * cashier configuration with locale, sandbox flag and display options, creates a payment component
 * from extraInfo and attaches a checkout listener. The helper holds at most one AMSCashierPayment,
 * destroying the previous one before building the next; callers should call onDestroy when the
 * screen goes away. Only a payment-failed event reaches PayResultListener, with result code 0.
 */
package app.pay.antom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.ams.component.sdk.callback.OnCheckoutListener;
import com.alipay.ams.component.sdk.model.AMSEventResult;
import com.alipay.ams.component.sdk.payment.AMSCashierPayment;
import com.alipay.ams.component.sdk.payment.AMSCashierPaymentConfiguration;
import com.priberio.main.HotLaunchAdvertHelper;
import com.v2.nhe.common.CLLog;

import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONObject;

public class AntomPayHelper {

    public final static String TAG = "AntomPayHelper";

    public interface PayResultListener {
        void onPayResult(int resultCode);
    }

    /**
     * Kept so the next requestPay and onDestroy can release the component built last.
     */
    private AMSCashierPayment payment = null;

    /**
     * Uses reflection to set HotLaunchAdvertHelper's markEnable field to false; any exception,
     * such as the field not existing, is printed and ignored.
     */
    private void disableMarkEnable() {
        try {
            HotLaunchAdvertHelper hotLaunchAdvertHelper = HotLaunchAdvertHelper.INSTANCE;
            Class<?> clazz = HotLaunchAdvertHelper.class;
            Field markEnableField = clazz.getDeclaredField("markEnable");
            markEnableField.setAccessible(true);
            markEnableField.setBoolean(markEnableField, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until a component has been built.
     */
    public void onDestroy() {
        if (payment != null) {
            payment.onDestroy();
        }
    }

    public void requestPay(Activity activity, final String extraInfo, boolean isStg, String language, String country, int type, final PayResultListener listener) {

        // A null activity ends the call without notifying the listener.
        if (activity == null) {
            return;
        }
        CLLog.d(TAG, "isStg:" + isStg + ",local:" + language + "_" + country);

        // On this path invalid JSON or an empty normalUrl ends quietly, and the listener is never
        // called.
        if (type == 1) {
            // 跳转支付H5页面
            try {
                JSONObject jsonObject = new JSONObject(extraInfo);
                String payUrl = jsonObject.optString("normalUrl");
                if (!TextUtils.isEmpty(payUrl)) {
                    Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
                    activity.startActivity(openBrowser);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            AMSCashierPaymentConfiguration configuration = new AMSCashierPaymentConfiguration();
            // Empty values fall back separately, so language "zh" with an empty country yields
            // locale zh_US, and both empty yield en_US.
            language = TextUtils.isEmpty(language) ? "en" : language;
            country = TextUtils.isEmpty(country) ? "US" : country;
            Locale mLocale = new Locale(language, country);
            configuration.setLocale(mLocale);

            configuration.setOption("showLoading", "true");
            // sandbox takes the boolean isStg, while the other options are passed as the string
            // "true".
            configuration.setOption("sandbox", isStg); // 测试环境使用沙箱
            configuration.setOption("showSubmitButton", "true");

            OnCheckoutListener onCheckoutListener = new OnCheckoutListener() {
                @Override
                public void onEventCallback(String s, AMSEventResult amsEventResult) {
                    Log.d(TAG, "onEventCallback eventCode=" + s + " eventResult=" + amsEventResult.toString());
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    // Only SDK_PAYMENT_FAIL calls the listener; success, processing, cancel, error
                    // and form-verification events produce no callback.
                    if (s.equals("SDK_PAYMENT_SUCCESSFUL") || s.equals("SDK_PAYMENT_PROCESSING")) {
                        // 成功或处理中：不做处理
                    } else if (s.equals("SDK_PAYMENT_FAIL")) {
                        // 支付结果失败
                        if (listener != null) {
                            listener.onPayResult(0);
                        }
                    } else if (s.equals("SDK_PAYMENT_CANCEL") || s.equals("SDK_PAYMENT_ERROR")) {
                        // 支付结果取消或支付错误
                    } else if (s.equals("SDK_FORM_VERIFICATION_FAILED")) {
                        // 表单验证失败
                    }
                }
            };

            configuration.setOnCheckoutListener(onCheckoutListener);

            // Releases any earlier component first so only the one built next stays alive.
            onDestroy();
            payment = new AMSCashierPayment.Builder(activity, configuration).build();
            // extraInfo is passed unparsed here, whereas the type 1 path reads it as JSON.
            payment.createComponent(activity, extraInfo);

            // Runs only after the component has been created on this path; the browser path leaves
            // markEnable unchanged.
            disableMarkEnable();

        }
    }
}
