/*
 * Receives messages from the H5 page over the JS bridge and turns each one into native work:
 * navigation inside or outside the WebView, closing pages, loading spinners, titles and themes.
 * handler parses the raw string with H5Protocol and branches on its action, and "message" actions
 * branch again on their "activity" field. Subclasses change behaviour through hooks: if openPage,
 * loadPage or closePage returns true, the subclass takes over that step, and otherwise the
 * built-in path runs. Any message activity not handled here goes both to handlerSub and to the
 * ProtocolDispatcher, which calls methods of the same name on registered objects by reflection.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import app.events.DialogUtils;
import com.priberio.common.util.SystemUtils;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.base.BaseH5Activity;
import com.vi.nhe.web.webview.privarex.PrivarexJSCLBridgeWebView;
import com.vi.nhe.web.webview.protocol.ProtocolConfig;

import org.json.JSONException;
import org.json.JSONObject;

import messaging.ResponseCallback;
import messaging.MessageHandler;
import app.entry.H5Protocol;
import app.entry.H5Request;
import config.KeyValueUpdater;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BridgeMessageHandler implements MessageHandler {
    /**
     * These action names are compared with equalsIgnoreCase, so the page may send them in any
     * letter case.
     */
    private final String getPageParamsAction = "getPageParams";
    private final String webEventTrackingAction = "webEventTracking";
    private final String closeAllPagesAction = "closeAllPages";
    private final String cancellationAction = "cancellation";
    private Context context;
    private PrivarexJSCLBridgeWebView webView;
    private ProtocolDispatcher protocolDispatcher;

    /**
     * When the WebView's context is null, no ProtocolConfig is registered, and the dispatcher
     * stays empty until registerProtocolIml is called. getDeviceId runs inside this constructor,
     * so a subclass override executes before that subclass's own field initializers.
     */
    public BridgeMessageHandler(PrivarexJSCLBridgeWebView webView) {
        this.context = webView.getContext();
        this.webView = webView;
        this.protocolDispatcher = new ProtocolDispatcher(webView);
        if (this.context != null) {
            this.protocolDispatcher.registerIml(new ProtocolConfig(this.context, getDeviceId()));
        }
    }

    /**
     * 解析跳转地址是不是已经包含themeconf，如已经包含，则仅把其赋值给新的地址
     *
     * @param requestUrl    请求地址
     * @param detailInfoMsg 解析的jsonMsg字符串
     * @return 返回处理后的地址结果
     */
    private String resolveThemeUrl(String requestUrl, String detailInfoMsg) {
        // Reads the top-level "url" of the raw message. A parse failure leaves orgUrl null, and an
        // empty url returns requestUrl unchanged.
        String orgUrl = null;
        try {
            orgUrl = new JSONObject(detailInfoMsg).optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(orgUrl)) {
            return requestUrl;
        } else {
            //如果url中包含themeconf，则取出其值追加到requestUrl中
            if (!TextUtils.isEmpty(orgUrl) && orgUrl.contains("themeconf")) {
                // Example: orgUrl "p?themeconf=3&k=1#top" is cut to "p?themeconf=3&k=1". The value
                // runs from after the '=' up to the next '&', or to the end of the string, which
                // gives "3". So requestUrl "q" becomes "q?themeconf=3", and "q?a=1" becomes
                // "q?a=1&themeconf=3".
                orgUrl = orgUrl.split("#")[0]; //去掉锚点
                int themeIndex = orgUrl.indexOf("themeconf=");
                //跳过等号
                int postion = orgUrl.indexOf("=", themeIndex) + 1;
                int and = orgUrl.indexOf("&", themeIndex);
                if (-1 == and) {
                    and = orgUrl.length();
                }
                String content = orgUrl.substring(postion, and);
                int theme;
                try {
                    // A value that is not an integer, including an empty one, is still appended,
                    // as themeconf=-1.
                    theme = Integer.valueOf(content);
                } catch (Exception e) {
                    theme = -1;
                }
                requestUrl = requestUrl + (requestUrl.contains("?") ? "&" : "?") + "themeconf=" + theme;
            }

        }
        return requestUrl;
    }

    /**
     * Replies to a getPageParams request with deviceId and channelNo placed under "data". The
     * Integer.MIN_VALUE default of getChannelNo means no channel and is sent as a null channelNo.
     */
    private void sendPageParams(ResponseCallback callBackFunction) {
        JsonMessage jsonMessageBuilder = JsonMessage.create(this.getPageParamsAction);
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("deviceId", getDeviceId());
        if (Integer.MIN_VALUE != getChannelNo()) {
            pairs[1] = new Pair("channelNo", String.valueOf(getChannelNo()));
        } else {
            pairs[1] = new Pair("channelNo", null);
        }
        jsonMessageBuilder.addSubJson("data", KeyValueUpdater.getPageParams(pairs));
        callBackFunction.onCallBack(jsonMessageBuilder.getSendData());
    }

    /**
     * 子类将自已的方法实现于该方法中
     *
     * @param subJson          json字符串
     * @param callBackFunction js回调
     */
    public abstract boolean handlerSub(JSONObject subJson, final ResponseCallback callBackFunction);


    /**
     * 打开页面操作
     *
     * @param requestUrl 请求的URL地址
     * @param theme      主题信息
     * @param postData   请求的Post数据
     * @return 如返回为true表示使用者自已实现打开下一页逻辑；否则不处理由本类处理
     */
    public boolean openPage(String requestUrl, String theme, String postData) {
        // The default of false lets handler resolve themeconf itself and start a BaseH5Activity
        // for the new URL.
        return false;
    }

    /**
     * 加载页面操作
     *
     * @param requestUrl 请求的URL地址
     * @param postType   请求类型
     * @param postData   请求的Post数据
     * @return 如返回为true表示使用者自已实现加载下一页逻辑；否则不处理由本类处理
     */
    public boolean loadPage(String requestUrl, String postType, String postData) {
        // The default of false makes handler load the URL into this same WebView, and for newPage
        // it clears the history first.
        return false;
    }

    /**
     * 关闭页面
     *
     * @return 如果返回为true时表示使用者自行处理后续关闭页面操作；默认使用由该类进行处理关闭页面。
     */
    public boolean closePage() {
        // The default of false makes both the closePage action and a returnPage with no history
        // broadcast .AddDeviceFinish and then finish the hosting Activity.
        return false;
    }

    /**
     * 取消事件点击
     */
    public void cancellClick() {
    }


    /**
     * 更新标题
     *
     * @param title 标题
     */
    public abstract boolean updateTitle(String title);

    /**
     * 更新主题
     */
    public void updateTheme(JSONObject themeJson) {
    }

    /**
     * 获得设备信息
     */
    public String getDeviceId() {
        // The default is null. The value is read in the constructor for ProtocolConfig and again
        // on every getPageParams request.
        return null;
    }

    /**
     * 获的设备的通道号
     */
    public int getChannelNo() {
        // Integer.MIN_VALUE is the marker for no channel, which sendPageParams turns into a null
        // channelNo.
        return Integer.MIN_VALUE;
    }

    @Override
    public void handler(String data, ResponseCallback callBackFunction) {
        CLLog.d("PrivarexCLMessageHandler", String.format("MessageHandler receive data = [%s]", data));
        // A message that H5Protocol cannot parse gives a null request and is dropped without any
        // reply.
        H5Request h5ReturnData = H5Protocol.parseH5ReturnData(data);
        if (h5ReturnData != null) {
            String action = h5ReturnData.getAction();
            if ("message".equalsIgnoreCase(action)) {
                JSONObject detailInfo = h5ReturnData.getDetailInfo();
                CLLog.d("PrivarexCLMessageHandler", detailInfo.toString());
                // For the "message" action the sub-action sits under "activity" in the detail
                // info. Three sub-actions are handled here, and every other one goes to the
                // subclass and to the dispatcher.
                String jsonAction = detailInfo.optString("activity");
                if (this.getPageParamsAction.equalsIgnoreCase(jsonAction)) {
                    sendPageParams(callBackFunction);
                } else if ("showLoading".equalsIgnoreCase(jsonAction)) {
                    showLoading(detailInfo);
                } else if ("hideLoading".equalsIgnoreCase(jsonAction)) {
                    hideLoading();
                } else {
                    // The boolean from handlerSub is not checked. So the same message also reaches
                    // every registered protocol object that has a public method named after the
                    // activity.
                    handlerSub(detailInfo, callBackFunction);
                    this.protocolDispatcher.handleMessage(jsonAction, detailInfo, callBackFunction);
                }
            } else if (this.cancellationAction.equalsIgnoreCase(action)) {
                cancellClick();
            } else if (this.closeAllPagesAction.equalsIgnoreCase(action)) {
                closeAllPages();
            } else if ("closePage".equalsIgnoreCase(action)) {
                if (!closePage()) {
                    // The context is cast to Activity, so this path needs a WebView hosted in an
                    // Activity.
                    LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(".AddDeviceFinish"));
                    ((Activity) context).finish();
                }
            } else if ("pushPage".equalsIgnoreCase(action)) {
                String requstUrl = h5ReturnData.getRequestUrl();
                String postType = h5ReturnData.getType();
                if (!loadPage(requstUrl, postType, h5ReturnData.getNextPostData())) {
                    webView.loadPage(requstUrl, postType, h5ReturnData.getNextPostData());
                }
                /**根据themeInfo去加载对应的主题*/
                if (h5ReturnData.getThemeInfo() != null) {
                    updateTheme(h5ReturnData.getThemeInfo());
                }
            } else if ("newPage".equalsIgnoreCase(action)) {
                String requstUrl = h5ReturnData.getRequestUrl();
                String postType = h5ReturnData.getType();
                if (!loadPage(requstUrl, postType, h5ReturnData.getNextPostData())) {
                    //模拟newPage的效果，需要删除原来的webview的历史记录
                    webView.clearHistory();
                    webView.setNeedClearHistory(true);
                    webView.loadPage(requstUrl, postType, h5ReturnData.getNextPostData());
                }
                /**根据themeInfo去加载对应的主题*/
                if (h5ReturnData.getThemeInfo() != null) {
                    updateTheme(h5ReturnData.getThemeInfo());
                }
            } else if ("setPageTitle".equalsIgnoreCase(action)) {
                JSONObject js = h5ReturnData.getDetailInfo();
                if (js != null) {
                    // A missing title reaches updateTitle as an empty string, because optString
                    // returns that default.
                    updateTitle(js.optString("title"));
                }
            } else if ("returnPage".equalsIgnoreCase(action)) {
                returnPage();
            } else if ("openPage".equalsIgnoreCase(action)) {
                // A second openPage inside the fast-double-click window is dropped, so a double
                // tap does not open two pages.
                if (SystemUtils.isFastDoubleClick()) {
                    return;
                }
                String newUrl = h5ReturnData.getRequestUrl();
                String theme = null;
                if (h5ReturnData.getThemeInfo() != null) {
                    // The theme travels on as the JSON text of themeInfo, or as null when it is
                    // absent.
                    theme = h5ReturnData.getThemeInfo().toString();
                }
                String postType = h5ReturnData.getType();
                if (!openPage(newUrl, theme, h5ReturnData.getNextPostData())) {
                    //对带themeconf的链接进行处理
                    newUrl = resolveThemeUrl(newUrl, data);

                    Intent intent = new Intent(this.context, BaseH5Activity.class);
                    intent.putExtra("..url", newUrl);
                    intent.putExtra("..WebViewPostData", h5ReturnData.getNextPostData());
                    intent.putExtra("..WebViewThemeData", theme);
                    intent.putExtra("..WebViewLoadType", postType);
                    context.startActivity(intent);
                }
            } else if ("setTheme".equalsIgnoreCase(action)) {
                // setTheme uses the detail info itself as the theme JSON, unlike pushPage and
                // newPage, which use themeInfo.
                updateTheme(h5ReturnData.getDetailInfo());
            } else if (this.webEventTrackingAction.equalsIgnoreCase(action)) {
                h5ReturnData.getDetailInfo();
            }
        }
    }

    /**
     * 注册业务处理类
     */
    public void registerProtocolIml(Object protocols) {
        // Objects are kept in registration order, after any ProtocolConfig added by the
        // constructor, and each message is offered to all of them.
        this.protocolDispatcher.registerIml(protocols);
    }

    public void closeAllPages() {
        // Sends .closeAllWeb through LocalBroadcastManager, which delivers only inside this
        // process. This method does not finish its own Activity.
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(".closeAllWeb"));
    }


    public void returnPage() {
        // Back navigation stays inside the WebView while it has history. Only at the first entry
        // does it fall back to the same close path as the closePage action.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (!closePage()) {
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent(".AddDeviceFinish"));
                ((Activity) context).finish();
            }
        }
    }

    public void hideLoading() {
        DialogUtils.hideProgressCircle();
    }


    public void showLoading(JSONObject detailInfo) {
        // An empty or missing "desc" shows the spinner with no text.
        String desc = detailInfo.optString("desc");
        if (TextUtils.isEmpty(desc)) {
            DialogUtils.showProgressCircle((Activity) context);
        } else {
            DialogUtils.showProgressCircle((Activity) context, desc);
        }
    }
}
