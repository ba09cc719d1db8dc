/*
 * Drives a web page's native title bar. setUpTitleBar binds the bar's child views and click
 * handlers; it must run before parseThemeData, updateTitle or any back handling, since those use
 * the views or the web view. parseThemeData turns a JSON theme into a ThemeBean and applies title,
 * back-button and right-button styling in that order. It also chooses where back clicks go: to the
 * WebViewCallback's returnPage, or to the page through its bridge methods together with the stored
 * backButtonType. A separate path shows a firmware update dialog for a camera and signals other
 * components with local broadcasts.
 */
package com.vi.nhe.web.hybirdbridge.ability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberio.jsbridge.BridgeWebView;

import com.priberio.common.h5.model.ThemeBean;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.R;
import com.vi.nhe.web.hybirdbridge.protocol.IUIProtocol;
import com.vi.nhe.web.JsonMessage;

import callback.WebViewCallback;

import app.update.DeviceUpdateDialog;

import org.json.JSONException;
import org.json.JSONObject;

import analytics4.StatisticsManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import appcontext.AppContextHolder;

public class TitleBarController {
    /**
     * True sends back clicks straight to the listener's returnPage; false notifies the page
     * through the bridge. Only parseThemeData changes it.
     */
    private boolean useCallbackOnBack = true;
    /**
     * Last backButtonType a theme supplied other than -1. It starts at 0 and is sent as a string
     * with each bridge back click.
     */
    private int backButtonType;
    private Context context;
    private BridgeWebView webView;
    private ImageView backButton;
    private TextView cancelButton;
    private TextView rightButton;
    private View titleBarView;
    private ImageView rightImageButton;
    private View titleBarLine;
    private WebViewCallback listener;
    private IUIProtocol protocol;
    private TextView titleText;
    private DeviceUpdateDialog updateDialog;
    /**
     * Used while useCallbackOnBack is true; does nothing until setOnListener has given a listener.
     */
    OnClickListener backButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TitleBarController.this.listener != null) {
                TitleBarController.this.listener.returnPage();
            }
        }
    };
    OnClickListener titleBarBackListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onTitleBarBack();
        }
    };

    public TitleBarController(Context context, IUIProtocol protocol) {
        this.context = context;
        this.protocol = protocol;
    }

    // Parses an "r,g,b,a" string (alpha from 0 to 1) into a color; returns 1 when empty or invalid.
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 1;
        }
        try {
            String[] colorRGBA = color.split(",");
            // Needs four comma-separated parts: r, g and b as integers from 0 to 255, and alpha as
            // a fraction from 0 to 1. Fewer parts, non-numbers, or a value whose hex runs past two
            // digits (such as 256, -1 or alpha 2) give a string Color.parseColor rejects, and the
            // catch returns 1.
            int a = (int) (255.0f * Float.valueOf(colorRGBA[3]));
            // Each channel is hex-padded to two digits, alpha first. For example, "255,0,0,0.5"
            // gives a = (int) 127.5 = 127, so the string is "#7fff0000", a half-transparent red.
            return Color.parseColor(String.format("#%s%s%s%s", String.format("%2s", Integer.toHexString(a)).replace(" ", "0"), String.format("%2s", Integer.toHexString(Integer.valueOf(colorRGBA[0]))).replace(" ", "0"), String.format("%2s", Integer.toHexString(Integer.valueOf(colorRGBA[1]))).replace(" ", "0"), String.format("%2s", Integer.toHexString(Integer.valueOf(colorRGBA[2]))).replace(" ", "0")));
        } catch (Exception e) {
            CLLog.e("title", e.getMessage());
            return 1;
        }
    }

    /**
     * backButtonType 2 makes applyBackButtonTheme show the drawer icon.
     */
    public static String getFeedbackTitleTheme() {
        ThemeBean themeBean = new ThemeBean();
        themeBean.backButtonType = 2;
        return new Gson().toJson(themeBean);
    }

    private void onTitleBarBack() {
        // The URL is compared with the bare asset path, without a query. On that page the listener
        // closes the page. Elsewhere the page's bridge methods get the stored type, for example
        // "2" after a drawer theme, and a JSONException is only printed. Nothing happens when the
        // listener or the bridge methods are missing.
        if ("file:///android_asset/network_error.html".equals(this.webView.getUrl())) {
            if (this.listener != null) {
                this.listener.returnPage();
            }
        } else if (this.protocol != null && this.protocol.getBridge() != null && this.protocol.getBridge().methods != null) {
            try {
                this.protocol.getBridge().methods.titleBarBackButtonClick(String.valueOf(this.backButtonType));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyBackButtonTheme(ThemeBean themeData) {
        if (this.backButton == null) {
            return;
        }
        // Visibility 0 hides both back controls and returns before type, text and color are
        // applied; -1, meaning absent, shows them like any other value.
        if (themeData.backButtonVisible == 0) {
            this.backButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            return;
        }
        // -1 means "not given" and keeps the stored type for later back clicks. The icon branches
        // still read themeData, so -1 changes no icon; the cancel button follows the stored type
        // and keeps its text.
        if (-1 != themeData.backButtonType) {
            this.backButtonType = themeData.backButtonType;
        }
        this.backButton.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.GONE);
        // Type 0 picks the black back arrow and type 2 the drawer icon. Other values keep the
        // image the back button already had.
        if (themeData.backButtonType == 0) {
            this.backButton.setImageResource(R.drawable.black_back_btn_style);
        }else if (1 == this.backButtonType) {
            this.backButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.VISIBLE);
            if (-1 != themeData.backButtonType) {
                this.cancelButton.setText(themeData.backButtonText);
            }
        } else if (2 == themeData.backButtonType) {
            this.backButton.setImageResource(R.drawable.home_drawer);
        }
        // The parsed color goes to whichever control the stored type shows: the cancel text for
        // type 1, otherwise the back icon's color filter. A result of 1 means no usable color was
        // given.
        int color = parseColor(themeData.backButtonColor);
        if (color != 1) {
            if (1 == this.backButtonType) {
                this.cancelButton.setTextColor(color);
            } else {
                this.backButton.setColorFilter(color);
            }
        }
    }

    public static String getCloudTitleTheme() {
        ThemeBean themeBean = new ThemeBean();
        themeBean.backButtonVisible = 0;
        return new Gson().toJson(themeBean);
    }

    private void applyRightButtonTheme(ThemeBean themeData) {
        if (this.rightButton != null && this.rightImageButton != null) {
            // An image URL wins over text when both are set. With no right-button keys at all,
            // visibility is -1 and the URL is empty, so the text button is shown with empty text.
            if (themeData.rightButtonVisible == 0) {
                this.rightButton.setVisibility(View.GONE);
                this.rightImageButton.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(themeData.rightButtonImageUrl)) {
                this.rightButton.setVisibility(View.GONE);
                this.rightImageButton.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(themeData.rightButtonImageUrl).into(this.rightImageButton);
            } else {
                this.rightButton.setVisibility(View.VISIBLE);
                this.rightImageButton.setVisibility(View.GONE);
                this.rightButton.setText(themeData.rightButtonText);
                int color = parseColor(themeData.rightButtonColor);
                if (color != 1) {
                    this.rightButton.setTextColor(color);
                }
            }
        }
    }

    private void applyTitleTheme(ThemeBean themeData) {
        // The bar is made visible first, so a later theme can undo an earlier hide. Themes 1 and 4
        // hide both bar and line and return before colors; theme 2 hides only the line; -1 or any
        // other value leaves the line as it was.
        this.titleBarView.setVisibility(View.VISIBLE);
        if (themeData.theme == 0) {
            this.titleBarLine.setVisibility(View.VISIBLE);
            this.titleBarView.setVisibility(View.VISIBLE);
        } else if (1 == themeData.theme) {
            this.titleBarLine.setVisibility(View.GONE);
            this.titleBarView.setVisibility(View.GONE);
            return;
        } else if (2 == themeData.theme) {
            this.titleBarLine.setVisibility(View.GONE);
        } else if (4 == themeData.theme) {
            this.titleBarLine.setVisibility(View.GONE);
            this.titleBarView.setVisibility(View.GONE);
            return;
        }
        // Colors apply only to themes that keep the bar shown; the 1 sentinel leaves the current
        // colors in place.
        int color = parseColor(themeData.titleColor);
        if (1 != color) {
            this.titleText.setTextColor(color);
        }
        color = parseColor(themeData.backgroundColor);
        if (color != 1) {
            this.titleBarView.setBackgroundColor(color);
        }
    }

    public void onBackClick() {
        // Routes the same way as the back listeners chosen by parseThemeData. Before any theme
        // arrives, the default true sends it to the listener.
        if (this.useCallbackOnBack) {
            if (this.listener != null) {
                this.listener.returnPage();
            }
        } else {
            onTitleBarBack();
        }
    }

    public void parseThemeData(JSONObject jsonObject, boolean useCallbackOnBack) {
        this.useCallbackOnBack = useCallbackOnBack;
        ThemeBean themeData = new ThemeBean();
        // Missing integer keys become -1 and missing strings become empty strings. parseColor
        // treats those as no color, so missing colors leave the current ones untouched.
        themeData.theme = jsonObject.optInt("theme", -1);
        themeData.titleColor = jsonObject.optString("titleColor");
        themeData.backgroundColor = jsonObject.optString("backgroundColor");
        themeData.backButtonType = jsonObject.optInt("backButtonType", -1);
        themeData.backButtonColor = jsonObject.optString("backButtonColor");
        themeData.backButtonText = jsonObject.optString("backButtonText");
        themeData.backButtonVisible = jsonObject.optInt("backButtonVisible", -1);
        themeData.rightButtonText = jsonObject.optString("rightButtonText");
        themeData.rightButtonColor = jsonObject.optString("rightButtonColor");
        themeData.rightButtonVisible = jsonObject.optInt("rightButtonVisible", -1);
        themeData.rightButtonImageUrl = jsonObject.optString("rightButtonImageURL");
        // Needs setUpTitleBar first, because the listener assignments below use backButton and
        // cancelButton without a null check.
        applyTitleTheme(themeData);
        applyBackButtonTheme(themeData);
        applyRightButtonTheme(themeData);
        // Listeners follow useCallbackOnBack, as onBackClick does.
        if (!useCallbackOnBack) {
            this.backButton.setOnClickListener(titleBarBackListener);
            this.cancelButton.setOnClickListener(titleBarBackListener);
        } else {
            this.backButton.setOnClickListener(this.backButtonListener);
            this.cancelButton.setOnClickListener(this.backButtonListener);
        }
    }

    public void setOnListener(WebViewCallback listener) {
        this.listener = listener;
    }

    public void setUpTitleBar(BridgeWebView webView, View titleBar, View titleLine) {
        this.titleBarView = titleBar;
        this.webView = webView;
        this.titleBarLine = titleLine;
        // The five views are looked up by id inside the given title bar view; titleLine is stored
        // as given.
        this.backButton = (ImageView) titleBar.findViewById(R.id.iv_jsbridge_activity_back);
        this.cancelButton = (TextView) titleBar.findViewById(R.id.iv_jsbridge_activity_cancel);
        this.rightButton = (TextView) titleBar.findViewById(R.id.tv_jsbridge_activity_right);
        this.titleText = (TextView) titleBar.findViewById(R.id.tv_jsbridge_activity_title);
        this.rightImageButton = (ImageView) titleBar.findViewById(R.id.iv_jsbridge_activity_right);
        // The text right button notifies the page through the bridge methods, while the image
        // right button below sends a titleBarRightButtonClick JSON message through the listener.
        this.rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TitleBarController.this.protocol != null && TitleBarController.this.protocol.getBridge() != null && TitleBarController.this.protocol.getBridge().methods != null) {
                    try {
                        TitleBarController.this.protocol.getBridge().methods.titleBarRightButtonClick();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        this.rightImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonMessage action;
                if (TitleBarController.this.listener != null) {
                    action = JsonMessage.create("titleBarRightButtonClick");
                    TitleBarController.this.listener.send2H5(action.getSendData());
                }
            }
        });
        // Default back routing matches the initial true of useCallbackOnBack; parseThemeData may
        // replace it.
        this.backButton.setOnClickListener(this.backButtonListener);
        this.cancelButton.setOnClickListener(this.backButtonListener);
    }

    public void showUpdateDialog(final String srcId, String content, final boolean trackUpdate) {
        // The camera may be null for an unknown srcId. Then the firmware broadcast is skipped and
        // the dialog is not forced.
        final CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
        this.updateDialog = new DeviceUpdateDialog(this.context, R.style.dialogNoBg);
        this.updateDialog.setUpdateListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The firmware update is requested only for an online or dormant camera, but the
                // close-all-web broadcast is sent on every update click.
                if (camera != null && (camera.isOnline() || camera.isDormant())) {
                    if (trackUpdate) {
                        StatisticsManager.getInstance().onCountTimes("1_Preferences_TechnicalInfo_UpdateNow");
                    }
                    Intent intent = new Intent(".UpdateCameraFirmware");
                    intent.putExtra(".src", srcId);
                    LocalBroadcastManager.getInstance(AppContextHolder.Companion.getContext()).sendBroadcast(intent);
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".closeAllWeb"));
            }
        });
        // An empty or null content falls back to the default update text.
        if (TextUtils.isEmpty(content)) {
            content = this.context.getString(R.string.homepage_dialog_update_content);
        }
        this.updateDialog.setContentText(content);
        this.updateDialog.setForceUpdate(camera != null && camera.isForceUpdate());
        this.updateDialog.show();
    }

    public void updateTitle(String newTitle) {
        this.titleText.setText(newTitle);
    }
}
