/*
 * Drives the native title bar around a bridged web view, and checks whether a URL's host is on the
 * allowed domain list. setLayoutWidget must run first: it binds the bar's child views and wires
 * their clicks. Those clicks report to the WebViewCallback, either by sending JSON messages to the
 * page or by asking to return or finish. Page-supplied themes arrive as a themeconf number in the
 * URL (checkTitleBarTheme) or as a JSON object (parseThemeData), and both rewrite the same bar
 * views. isWhiteListUrl remembers the URL it checks, and setBackDefault later reads it to decide
 * whether back returns natively or goes through the page.
 */
package com.vi.nhe.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberio.common.R;
import com.priberio.common.h5.model.ThemeBean;
import com.priberio.commonbase.util.StatusBarUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.dns.CLDNS;
import com.vi.nhe.web.base.BaseH5Activity;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import callback.WebViewCallback;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class H5UIPresenter {
    /**
     * When true, back returns the native page at once; when false, the page is sent a
     * titleBarBackButtonClick message instead.
     */
    private boolean defaultBack = true;
    private Context context;
    private JSCLBridgeWebView webView;
    private View rootView;
    /**
     * Last explicit back button type from a theme (0 icon, 1 text, 2 drawer icon, as handled in
     * applyBackButton); it survives later themes and is echoed by getBackCmdStr.
     */
    private int backButtonType;
    /**
     * Last URL passed to isWhiteListUrl, read later by setBackDefault.
     */
    private String currentUrl = "";

    private View headerView;
    private View titleBarLayout;

    private ImageView backImageButton;

    private TextView cancelText;

    private TextView rightTextButton;

    private TextView titleText;


    private ImageView rightImageButton;

    private ImageView closeButton;


    private WebViewCallback listener;

    public H5UIPresenter(Context context) {
        this.context = context;
    }

    public void setOnListener(WebViewCallback listener) {
        this.listener = listener;
    }

    /**
     * A URL passes only if it is non-empty, contains neither special marker and has a listed host;
     * the URL is stored even when it fails.
     */
    public boolean isWhiteListUrl(String url) {
        currentUrl = url;
        return !TextUtils.isEmpty(url) && !checkSpecialDomain(url) && checkDomain(url);
    }

    public boolean checkDomain(String url) {
        // Uri gives a null host for strings without a scheme, so such input is rejected here.
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        List<String> domainList = CLDNS.getDomainList();
        for (int i = 0; i < domainList.size(); i++) {
            if (hostMatches(host, domainList.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entries may be full URLs or bare names. A bare ".example.com" has no scheme, so getHost() is
     * null and the raw entry is used; its leading dot is dropped, so it matches hosts
     * "example.com" and "a.example.com" but not "badexample.com", because a dot must precede the
     * suffix.
     */
    private static boolean hostMatches(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String entryHost = Uri.parse(domain).getHost();
        String entryDomain = (entryHost != null ? entryHost : domain).toLowerCase(Locale.ROOT);
        if (entryDomain.startsWith(".")) {
            entryDomain = entryDomain.substring(1);
        }
        return !entryDomain.isEmpty() && (host.equals(entryDomain) || host.endsWith("." + entryDomain));
    }

    public boolean checkSpecialDomain(String url) {
        // Plain substring test over the whole URL, path and query included; matching URLs are
        // refused by isWhiteListUrl and force default back in setBackDefault.
        return !TextUtils.isEmpty(url) && (url.contains("lcap") || url.contains("robot"));

    }

    /**
     * Last style applied by applyTitleStyle; starts at -1 so the first call always applies.
     */
    private int titleStyle = -1;

    public static String appendViTimeParam(String url) {
        long currentTimeMillis = System.currentTimeMillis();
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("viTime", String.valueOf(currentTimeMillis))
                .build().toString();
    }

    public void checkTitleBarTheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!TextUtils.isEmpty(url) && url.contains("themeconf")) {
            int style = 0;
            String[] split = url.split("#");
            String sqeUrl = split[0];
            String themeKey = "themeconf=";
            int themeIndex = sqeUrl.indexOf(themeKey);
            int startequal = sqeUrl.indexOf("=", themeIndex);
            int endequal = sqeUrl.indexOf("&", themeIndex);
            String value = sqeUrl.substring(startequal + 1, -1 == endequal ? sqeUrl.length() : endequal);
            // A value that is not an integer leaves style at 0, so the default bar is applied.
            try {
                style = Integer.valueOf(value);
            } catch (Exception e) {
            }
            applyTitleStyle(style);
        }
    }

    private void applyTitleStyle(int style) {
        // A repeated style is skipped so the layout is not rebuilt on every URL check.
        if (style == titleStyle) {
            return;
        }

        if (context instanceof BaseH5Activity) {
            StatusBarUtil.setStatusBarColor((BaseH5Activity) context, R.color.clr_black);
        }

        titleStyle = style;
        // The web view's RelativeLayout rules are rewritten per style: 0 and 3 place it below
        // layTitleAnchor, and 2 aligns it to that anchor's top so content runs under a transparent
        // bar, each time overwriting the other rule with -1. Styles 1 and 4 leave the rules as
        // they were.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // Shown first so styles that do not hide it (0, 2, 3 and unknown values) end with a
        // visible bar.
        titleBarLayout.setVisibility(View.VISIBLE);
        switch (style) {
            case 0:
                headerView.setVisibility(View.VISIBLE);
                titleBarLayout.setBackgroundColor(context.getResources().getColor(R.color.clr_camera_setting_item_normal));
                titleText.setTextColor(context.getResources().getColor(R.color.text_setting_title_style));
                backImageButton.setImageResource(R.drawable.black_back_btn_style);
                params.addRule(RelativeLayout.ALIGN_TOP, -1);
                params.addRule(RelativeLayout.BELOW, R.id.layTitleAnchor);
                break;
            case 1:// 去掉标题栏
                headerView.setVisibility(View.GONE);
                titleBarLayout.setVisibility(View.GONE);
                break;
            case 2:// 悬浮标题栏
                headerView.setVisibility(View.GONE);
                titleBarLayout.setBackgroundColor(Color.TRANSPARENT);
                titleText.setTextColor(context.getResources().getColor(R.color.clr_white));
                backImageButton.setImageResource(R.drawable.black_back_btn_style);
                backImageButton.setColorFilter(Color.WHITE);
                params.addRule(RelativeLayout.BELOW, -1);
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.layTitleAnchor);
                break;
            case 3:// 黑色底色标题栏
                // headerView visibility is left as an earlier style set it.
                titleBarLayout.setBackgroundColor(context.getResources().getColor(R.color.title_bg_black));
                titleText.setTextColor(context.getResources().getColor(R.color.clr_white));
                backImageButton.setImageResource(R.drawable.black_back_btn_style);
                backImageButton.setColorFilter(Color.WHITE);
                params.addRule(RelativeLayout.ALIGN_TOP, -1);
                params.addRule(RelativeLayout.BELOW, R.id.layTitleAnchor);
                break;
            case 4:
                headerView.setVisibility(View.GONE);
                titleBarLayout.setVisibility(View.GONE);
                break;
        }
        // The params are reapplied even when a style changed no rule, and requestLayout makes the
        // new rules take effect.
        webView.setLayoutParams(params);
        webView.requestLayout();
    }

    public void updateGlobalCloseVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Must run before any theme or title method, since those dereference the fields bound here.
     * The close button starts hidden until updateGlobalCloseVisible shows it.
     */
    public void setLayoutWidget(View rootView, JSCLBridgeWebView webView, View titleBarLayout, View headerView) {
        this.titleBarLayout = titleBarLayout;
        this.webView = webView;
        this.headerView = headerView;
        this.rootView = rootView;

        backImageButton = titleBarLayout.findViewById(R.id.iv_jsbridge_activity_back);
        cancelText = titleBarLayout.findViewById(R.id.iv_jsbridge_activity_cancel);
        rightTextButton = titleBarLayout.findViewById(R.id.tv_jsbridge_activity_right);
        titleText = titleBarLayout.findViewById(R.id.tv_jsbridge_activity_title);


        rightImageButton = titleBarLayout.findViewById(R.id.iv_jsbridge_activity_right);
        closeButton = titleBarLayout.findViewById(R.id.iv_global_close);
        closeButton.setVisibility(View.GONE);

        // Both right buttons send the same titleBarRightButtonClick message, so the page cannot
        // tell text from image; clicks are dropped while no listener is set.
        rightTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    JsonMessage jsonMessage = JsonMessage.create("titleBarRightButtonClick");
                    listener.send2H5(jsonMessage.getSendData());
                }
            }
        });
        rightImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    JsonMessage jsonMessage = JsonMessage.create("titleBarRightButtonClick");
                    listener.send2H5(jsonMessage.getSendData());
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the page outright, skipping both the native return and the page's back
                // handling.
                listener.finishPage();
            }
        });
        // The back icon and cancel text share one listener, so switching between them in
        // applyBackButton keeps the same behaviour; parseThemeData may replace it with
        // closeClickListener.
        backImageButton.setOnClickListener(backClickListener);
        cancelText.setOnClickListener(backClickListener);
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.returnPage();
            }
        }
    };

    /**
     * Routes back clicks through goBack, so the page is asked before anything closes.
     */
    View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goBack();
        }
    };

    /**
     * Turns "r,g,b,alpha" (0-255 each, alpha 0-1) into an ARGB int, returning 1 as a no-color
     * marker for empty or unparsable input. Example: "255,0,0,0.5" gives alpha 127, hex "7f", so
     * "#7fff0000". Each part is left-padded with spaces by %2s and the spaces become zeros, so 0
     * becomes "00".
     */
    private int parseColorString(String color) {
        if (TextUtils.isEmpty(color)) {
            return 1;
        }

        try {
            // Fewer than four parts throw an index error, and a part over 255 gives three hex
            // digits that parseColor rejects; both land in the catch and return 1.
            String[] rgbs = color.split(",");

            String r = String.format("%2s", Integer.toHexString(Integer.valueOf(rgbs[0]))).replace(" ", "0");
            String g = String.format("%2s", Integer.toHexString(Integer.valueOf(rgbs[1]))).replace(" ", "0");
            String b = String.format("%2s", Integer.toHexString(Integer.valueOf(rgbs[2]))).replace(" ", "0");
            String a = String.format("%2s", Integer.toHexString((int) (255 * Float.valueOf(rgbs[3])))).replace(" ", "0");

            color = String.format("#%s%s%s%s", a, r, g, b);

            return Color.parseColor(color);
        } catch (Exception e) {
            CLLog.e("title", e.getMessage());
        }
        return 1;
    }

    /**
     * The local network error page cannot answer a message, so back there returns natively; any
     * other page receives the back command.
     */
    private void goBack() {
        if ("file:///android_asset/network_error.html".equals(webView.getUrl())) {
            if (listener != null) {
                listener.returnPage();
            }
        } else {
            if (listener != null) {
                listener.send2H5(getBackCmdStr());
            }
        }
    }

    /**
     * Carries the stored backButtonType, so the page knows which back control was pressed.
     */
    public String getBackCmdStr() {
        JsonMessage message = JsonMessage.create("titleBarBackButtonClick");
        message.addSubJson("backButtonType", backButtonType);
        return message.getSendData();

    }

    /**
     * The null check covers calls made before setLayoutWidget. backButtonVisible 0 hides both
     * controls and ends; -1 or any other value shows the control chosen by type.
     */
    private void applyBackButton(ThemeBean style) {
        if (backImageButton == null) {
            return;
        }

        if (style.backButtonVisible == 0) {
            backImageButton.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            return;
        }

        // -1 (key absent in the JSON) keeps the previous type, so a later theme can recolor
        // without restating the type.
        int backButtonType = style.backButtonType;
        if (-1 != backButtonType) {
            this.backButtonType = backButtonType;
        }

        // The icon is the default; the branches below switch to the text control only for stored
        // type 1.
        backImageButton.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);

        // For -1 the icon stays and the cancel text follows the stored type, as does the color below.
        if (style.backButtonType == 0) {//图片
            backImageButton.setImageResource(R.drawable.black_back_btn_style);
        } else if (1 == this.backButtonType) {//文字
            backImageButton.setVisibility(View.GONE);
            cancelText.setVisibility(View.VISIBLE);
            if (-1 != style.backButtonType) {
                cancelText.setText(style.backButtonText);
            }
        } else if (2 == style.backButtonType) {//汉堡
            backImageButton.setImageResource(R.drawable.home_drawer);
        }

        // An empty or bad color returns 1 and leaves the previous tint or text color in place; a
        // parsed color goes to whichever control the stored type shows.
        int color = parseColorString(style.backButtonColor);
        if (color != 1) {
            if (1 == this.backButtonType) {
                cancelText.setTextColor(color);
            } else {
                backImageButton.setColorFilter(color);
            }
        }

    }

    /**
     * A non-empty image URL wins over text: the image is loaded with Glide and the text button
     * hidden. rightButtonVisible 0 hides both, and any other value shows exactly one.
     */
    private void applyRightButton(ThemeBean style) {
        if (rightTextButton == null || rightImageButton == null) {
            return;
        }

        if (style.rightButtonVisible == 0) {
            rightTextButton.setVisibility(View.GONE);
            rightImageButton.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(style.rightButtonImageUrl)) {
            rightTextButton.setVisibility(View.GONE);
            rightImageButton.setVisibility(View.VISIBLE);
            Glide.with(context).load(style.rightButtonImageUrl).into(rightImageButton);
        } else {
            rightTextButton.setVisibility(View.VISIBLE);
            rightImageButton.setVisibility(View.GONE);
            rightTextButton.setText(style.rightButtonText);
            int color = parseColorString(style.rightButtonColor);
            if (color != 1) {
                rightTextButton.setTextColor(color);
            }
        }
    }

    /**
     * Serializes a ThemeBean with only backButtonVisible set to 1; the other fields keep
     * ThemeBean's own defaults.
     */
    public static String getCloudTitleTheme() {
        ThemeBean themeStyle = new ThemeBean();
        themeStyle.backButtonVisible = 1;
        return new Gson().toJson(themeStyle);
    }

    /**
     * Only backButtonType is set, to 2, the drawer icon in applyBackButton.
     */
    public static String getFeedbackTitleTheme() {
        ThemeBean themeBean = new ThemeBean();
        themeBean.backButtonType = 2;

        return new Gson().toJson(themeBean);
    }

    /**
     * Only a BaseH5Activity gets window changes. A parsed color of 0 (fully transparent black) is
     * ignored along with the 1 marker. statusBarStyle 0 passes true to setStatusBarDarkTheme,
     * other values pass false, and -1 leaves the status bar alone.
     */
    private void applyWindowTheme(ThemeBean style) {
        if (context instanceof BaseH5Activity) {
            int bgColor = parseColorString(style.backgroundColor);
            if (bgColor != 1 && bgColor != 0) {
                ((Activity) context).getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
            }

            int statusBarStyle = style.statusBarStyle;
            if (statusBarStyle != -1) {
                StatusBarUtil.setStatusBarDarkTheme((Activity) context, 0 == statusBarStyle);
            }
        }
    }

    /**
     * Puts the native-return listener back on both back controls, undoing the closeClickListener
     * swap made in parseThemeData.
     */
    public void cancellClick() {
        backImageButton.setOnClickListener(backClickListener);
        cancelText.setOnClickListener(backClickListener);
    }

    /**
     * setBackDefault runs first because the listener swap at the end reads defaultBack. Missing
     * integer keys become -1, and missing color strings become empty, so parseColorString returns
     * 1 and no color changes.
     */
    public void parseThemeData(JSONObject jsonObject, boolean backDefault) {
        setBackDefault(backDefault);
        ThemeBean themeStyle = new ThemeBean();
        themeStyle.theme = jsonObject.optInt("theme", -1);
        themeStyle.titleColor = jsonObject.optString("titleColor");
        themeStyle.backgroundColor = jsonObject.optString("backgroundColor");
        themeStyle.backButtonType = jsonObject.optInt("backButtonType", -1);
        themeStyle.backButtonColor = jsonObject.optString("backButtonColor");
        themeStyle.backButtonText = jsonObject.optString("backButtonText");
        themeStyle.backButtonVisible = jsonObject.optInt("backButtonVisible", -1);
        themeStyle.rightButtonText = jsonObject.optString("rightButtonText");
        themeStyle.rightButtonColor = jsonObject.optString("rightButtonColor");
        themeStyle.rightButtonVisible = jsonObject.optInt("rightButtonVisible", -1);
        themeStyle.rightButtonImageUrl = jsonObject.optString("rightButtonImageURL");
        themeStyle.statusBarStyle = jsonObject.optInt("statusBarStyle", -1);
        themeStyle.containerBgColor = jsonObject.optString("containerBgColor");

        setUpTitleBarBg(themeStyle);
        applyBackButton(themeStyle);
        applyRightButton(themeStyle);

        applyWindowTheme(themeStyle);

        // With non-default back, both back controls ask the page through goBack; this method never
        // swaps them back, and restoring them takes cancellClick.
        if (!defaultBack) {
            backImageButton.setOnClickListener(closeClickListener);
            cancelText.setOnClickListener(closeClickListener);
        }
    }

    /**
     * Theme 0 shows the header, 2 hides only the header for a floating bar, and 1 and 4 hide both
     * and return before any color is read; 3, -1 and other values keep the header as it was. The
     * bar is made visible first, so a theme that follows a hidden one brings it back.
     */
    public void setUpTitleBarBg(ThemeBean style) {
        titleBarLayout.setVisibility(View.VISIBLE);

        int theme = style.theme;

        if (theme == 0) {
            headerView.setVisibility(View.VISIBLE);
            titleBarLayout.setVisibility(View.VISIBLE);
        } else if (1 == theme) {//隐藏标题栏
            headerView.setVisibility(View.GONE);
            titleBarLayout.setVisibility(View.GONE);
            return;
        } else if (2 == theme) {//悬浮标题栏
            headerView.setVisibility(View.GONE);
        } else if (4 == theme) {
            headerView.setVisibility(View.GONE);
            titleBarLayout.setVisibility(View.GONE);
            return;
        }

        // Colors apply only when parsed; the 1 marker means absent or bad input.
        int color = parseColorString(style.titleColor);
        if (1 != color) {
            titleText.setTextColor(color);
        }

        int bgColor = parseColorString(style.backgroundColor);
        if (bgColor != 1) {

            titleBarLayout.setBackgroundColor(bgColor);

        }

    }

    /**
     * Same split as the back controls: default back returns natively, otherwise the page is asked,
     * unless the network error page is showing.
     */
    public void onBackClick() {
        if (defaultBack) {
            if (listener != null) {
                listener.returnPage();
            }
        } else {
            goBack();
        }
    }

    /**
     * URLs matching checkSpecialDomain always get default back, whatever the page requested; this
     * relies on isWhiteListUrl having stored the current URL.
     */
    public void setBackDefault(boolean back) {
        if (checkSpecialDomain(currentUrl)) {
            back = true;
        }
        defaultBack = back;
    }
}
