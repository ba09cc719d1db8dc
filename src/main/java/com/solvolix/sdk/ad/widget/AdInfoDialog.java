/*
 * Full-screen dialog that shows one ad record: its name, size, description and source text, a
 * WebView page with a progress bar, and buttons to download, open and install. Instances come only
 * from the private constructor, and showAdDialog and showSimpleAdDialog are the public entry
 * points. onCreate inflates the layout, looks up every view by name and wires the WebView clients.
 * It then calls bindAdInfo, which fills the text templates, attaches the listener classes and
 * starts the action chosen by mode. The listener and client classes in this package reach private
 * state through the static accessor and invoke methods.
 */
package com.solvolix.sdk.ad.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvolix.sdk.core.utils.IdentifierGetter;
import com.solvolix.sdk.core.utils.WebSettingsUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.model.AdRecord;
import com.fort.andJni.JniLib1754640761;

import java.util.Locale;

public final class AdInfoDialog extends AlertDialog {

    /**
     * Decoded once, when the class initializes.
     */
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    private TextView titleView;
    private WebView webView;
    private View loadingView;
    /**
     * Package-private, unlike the other views, because the progress Runnable sets it directly
     * through owner.dialog.progressBar.
     */
    ProgressBar progressBar;
    private TextView messageView;
    private AdRecord adInfo;
    private View backButton;
    private View closeButton;
    /**
     * clearError resets this flag to false.
     */
    private boolean hasError = false;
    /**
     * Written through setPageFinished and read through isPageFinished, so other classes in this
     * package can share the page state.
     */
    private boolean pageFinished = false;
    private boolean showInfoPanel = true;
    private View contentView;
    /**
     * Assigned only through setClickListener.
     */
    private DialogInterface.OnClickListener clickListener;
    
    private View imageContainer;
    private View cardView;
    private View iconContainer;
    private View downloadButton;
    private View openButton;
    private View installButton;
    private ImageView iconView;
    private ImageView closeIconView;
    private TextView nameView;
    private TextView sizeView;
    private TextView descView;
    private TextView sourceView;
    private TextView leftButtonView;
    private TextView rightButtonView;
    private View infoPanel;
    
    /**
     * Values of mode that bindAdInfo dispatches on. The default of -1, like any other value,
     * starts no action.
     */
    private static final int MODE_INSTALL = 0;
    private static final int MODE_DOWNLOAD = 1;
    private static final int MODE_WEB = 2;
    private int mode = -1;

    
    /**
     * Records the owner activity, the ad record, the action mode and whether the info panel is
     * shown. The views do not exist until onCreate, so nothing here touches them.
     */
    private AdInfoDialog(Activity owner, @NonNull AdRecord adInfo, int mode, boolean showInfoPanel) {
        super(owner);
        setOwnerActivity(owner);
        this.adInfo = adInfo;
        this.mode = mode;
        this.showInfoPanel = showInfoPanel;
    }

    private void updateState(int status) {
        JniLib1754640761.cV(this, status, 2570);
    }

    private void openDownloadUrl(String url) {
        JniLib1754640761.cV(this, url, 2576);
    }

    private void openInstallUrl(String url) {
        JniLib1754640761.cV(this, url, 2577);
    }

    /**
     * Always returns false, which is the value it has just stored.
     */
    static boolean clearError(AdInfoDialog dialog) {
        dialog.hasError = false;
        return false;
    }

    /**
     * The static accessors below give classes in this package access to private views. Each
     * returns null until onCreate has bound the views.
     */
    static View getImageContainer(AdInfoDialog dialog) {
        return dialog.imageContainer;
    }

    static View getLoadingView(AdInfoDialog dialog) {
        return dialog.loadingView;
    }

    static TextView getTitleView(AdInfoDialog dialog) {
        return dialog.titleView;
    }

    static View getCloseButton(AdInfoDialog dialog) {
        return dialog.closeButton;
    }

    static View getBackButton(AdInfoDialog dialog) {
        return dialog.backButton;
    }

    static WebView getWebView(AdInfoDialog dialog) {
        return dialog.webView;
    }

    static View getCardView(AdInfoDialog dialog) {
        return dialog.cardView;
    }

    static ImageView getIconView(AdInfoDialog dialog) {
        return dialog.iconView;
    }

    static View getIconContainer(AdInfoDialog dialog) {
        return dialog.iconContainer;
    }

    static ImageView getCloseIconView(AdInfoDialog dialog) {
        return dialog.closeIconView;
    }
    
    /**
     * The steps run in a fixed order: every view is looked up before bindAdInfo uses it, and both
     * WebView clients are set before bindAdInfo runs the mode action.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 加载布局
        if (contentView == null)
            contentView = LayoutInflater.from(getContext()).inflate(IdentifierGetter.getLayoutIdentifier(getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), null);
        // The inflated view is kept in contentView, so a later onCreate on the same dialog reuses
        // it and does not inflate again. The layout name is decoded at run time and turned into a
        // resource id by IdentifierGetter.
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        
        // 设置窗口样式为全屏（无边距）
        Window window = getWindow();
        // Zero decor padding, a transparent background and MATCH_PARENT layout make the window
        // fill the screen edge to edge; without them the theme's dialog insets and background
        // would show.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        // 初始化视图
        View contentView = this.contentView;
        // Each view id is looked up by a name decoded at run time. The layout must contain every
        // one, because findViewById returns null for a missing id and the casts and later calls
        // expect a real view.
        titleView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        webView = (WebView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        loadingView = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        progressBar = (ProgressBar) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        messageView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        backButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        closeButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        imageContainer = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        cardView = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        iconContainer = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        downloadButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        openButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        installButton = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        iconView = (ImageView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        closeIconView = (ImageView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        infoPanel = contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Visibility is fixed here from the constructor flag; GONE also takes the panel out of the
        // layout.
        infoPanel.setVisibility(showInfoPanel ? View.VISIBLE : View.GONE);
        nameView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        sizeView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        descView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        sourceView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        leftButtonView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        rightButtonView = (TextView) contentView.findViewById(IdentifierGetter.getIDIdentifier(getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        // WebSettingsUtils applies the shared settings first; the software layer type then turns
        // off hardware acceleration for this WebView only.
        WebView webView = this.webView;
        
        // 配置WebView
        WebSettingsUtils.configureWebView(webView);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The WebViewClient gets both the dialog and the WebView. The chrome client gets only the
        // dialog, which its progress Runnable uses to reach progressBar.
        this.webView.setWebViewClient(new AdInfoDialog$1(this, webView));
        this.webView.setWebChromeClient(new AdInfoDialog$3(this));
        
        // Runs last because it writes into the views bound above and then triggers the mode
        // action.
        bindAdInfo(adInfo);
    }
    
    private void handleViewClick(View view) {
        JniLib1754640761.cV(this, view, 2571);
    }

    /**
     * The invoke methods forward to private methods so that classes in this package can call them.
     */
    static void invokeOpenDownloadUrl(AdInfoDialog dialog, String url) {
        dialog.openDownloadUrl(url);
    }

    private void handleWebView(WebView webView) {
        JniLib1754640761.cV(this, webView, 2572);
    }

    static boolean isPageFinished(AdInfoDialog dialog) {
        return dialog.pageFinished;
    }

    static void invokeHandleLink(AdInfoDialog dialog, String pageId) {
        dialog.handleLink(pageId);
    }

    private void handleLink(String pageId) {
        JniLib1754640761.cV(this, pageId, 2573);
    }

    /**
     * Public entry point that takes the full set of options; showSimpleAdDialog takes only the
     * activity, the record and the listener. Both return the boolean that JniLib1754640761 gives
     * back.
     */
    public static boolean showAdDialog(@NonNull Activity owner, @NonNull AdRecord adInfo,
                                       int mode, boolean showInfoPanel, DialogInterface.OnClickListener clickListener) {
        return JniLib1754640761.cZ(owner, adInfo, mode, showInfoPanel, clickListener, 2574);
    }

    public static boolean showSimpleAdDialog(@NonNull Activity owner, @NonNull AdRecord adInfo,
                                              DialogInterface.OnClickListener clickListener) {
        return JniLib1754640761.cZ(owner, adInfo, clickListener, 2575);
    }

    static TextView getMessageView(AdInfoDialog dialog) {
        return dialog.messageView;
    }

    static void invokeUpdateState(AdInfoDialog dialog, int status) {
        dialog.updateState(status);
    }

    static void invokeOpenInstallUrl(AdInfoDialog dialog, String url) {
        dialog.openInstallUrl(url);
    }

    /**
     * Stores the flag and returns the same value, so the call can be used as an expression.
     */
    static boolean setPageFinished(AdInfoDialog dialog, boolean pageFinished) {
        dialog.pageFinished = pageFinished;
        return pageFinished;
    }

    // 按 1024 进制换算文件大小
    private static String formatSize(long size) {
        // Nine entries indexed by power of 1024. The largest long gives index 6 (63·ln2 / 10·ln2 ≈
        // 6.3), so the index stays inside the array.
        String[] units = {StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})};
        // Zero, one and negative sizes skip the logarithm, which would give -Infinity, 0 or NaN
        // for them, and return the number with a fixed suffix.
        if (size <= 1) {
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double value = size;
        // Truncation gives the power of 1024: 1536 gives a log ratio of about 1.058, so the index
        // is 1; 1024 gives exactly 1.0.
        int index = (int) (Math.log(value) / Math.log(1024));
        // Sizes above 1024 are divided by 1024^index, so 1536 becomes 1.5 with units[1]. Sizes
        // from 2 to 1024 are divided by 1024 once and keep their index, so 1024 becomes 1.0 with
        // units[1] and 500 becomes about 0.49 with units[0].
        double num = size > 1024 ? value / Math.pow(1024, index) : value / 1024d;
        // Locale.ENGLISH keeps the decimal separator a period whatever the device locale.
        return String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                Double.valueOf(num), units[index]);
    }

    private void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each TextView's layout text is used as a String.format template and is then replaced by the
     * result. A second call would format the already filled text. TextUtils.isEmpty treats null as
     * empty, so missing fields become empty strings.
     */
    private void bindAdInfo(AdRecord adInfo) {
        // 绑定广告信息到UI
        nameView.setText(String.format(nameView.getText().toString(), TextUtils.isEmpty(adInfo.name) ? "" : adInfo.name));
        // 按 1024 进制换算文件大小
        String[] units = {StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})};

        String size;
        // Same size rule as formatSize, written inline. Zero, one and negative sizes get the
        // suffix directly; otherwise the index and divisor follow the 1024-power steps shown
        // there.
        if (adInfo.size <= 1) {
            size = adInfo.size + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            int index = (int) (Math.log(adInfo.size) / Math.log(1024));
            double num = adInfo.size > 1024 ? adInfo.size / Math.pow(1024, index) : (adInfo.size / 1024d);
            size = String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), num, units[index]);
        }
        // The size template receives the size string already formatted above.
        sizeView.setText(String.format(sizeView.getText().toString(), size));
        descView.setText(String.format(descView.getText().toString(), TextUtils.isEmpty(adInfo.url) ? "" : adInfo.url));
        sourceView.setText(String.format(sourceView.getText().toString(), !TextUtils.isEmpty(adInfo.type) ? adInfo.type : ""));

        // Listeners that act on the ad receive the record itself, and the others receive only the
        // dialog. Eight views get listeners, so each of them must exist in the layout.
        downloadButton.setOnClickListener(new AdInfoDialog$4(this, adInfo));
        backButton.setOnClickListener(new AdInfoDialog$5(this));
        openButton.setOnClickListener(new AdInfoDialog$6(this, adInfo));
        leftButtonView.setOnClickListener(new AdInfoDialog$7(this));
        installButton.setOnClickListener(new AdInfoDialog$8(this, adInfo));
        rightButtonView.setOnClickListener(new AdInfoDialog$9(this));
        infoPanel.setOnClickListener(new AdInfoDialog$10(this));
        closeButton.setOnClickListener(new AdInfoDialog$2(this));

        // 根据模式执行对应操作
        if (mode == MODE_INSTALL) {
            // MODE_INSTALL passes the record's name, MODE_DOWNLOAD its url and MODE_WEB its hash.
            // At most one branch runs, and it runs again on every bindAdInfo call.
            openInstallUrl(adInfo.getName());
        } else if (mode == MODE_DOWNLOAD) {
            openDownloadUrl(adInfo.getUrl());
        } else if (mode == MODE_WEB) {
            handleLink(adInfo.hash);
        }
    }

    @Override
    public final void onBackPressed() {
        JniLib1754640761.cV(this, 2567);
    }

    @Override
    public final void onDetachedFromWindow() {
        JniLib1754640761.cV(this, 2568);
    }

    @Override
    protected final void onStart() {
        JniLib1754640761.cV(this, 2569);
    }
    
}
