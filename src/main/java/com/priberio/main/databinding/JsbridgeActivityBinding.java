/*
 * Binds the JS bridge screen from jsbridge_activity: a RelativeLayout root with a top bar holding
 * a back image and a title text, a view under that bar, and a BridgeWebView for the content.
 * inflate creates the layout and routes it to bind, which resolves the five children in a fixed
 * order and constructs the holder only when every one is present. Callers that already have the
 * view call bind directly. The fields are final, so a binding always points at the views of one
 * inflation.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.priberio.jsbridge.BridgeWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JsbridgeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJsbridgeActivityBack;

  @NonNull
  public final BridgeWebView jsWebviewBwvContent;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvJsbridgeActivityTitle;

  @NonNull
  public final View viewUnderTopbar;

  private JsbridgeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJsbridgeActivityBack, @NonNull BridgeWebView jsWebviewBwvContent,
      @NonNull RelativeLayout rlTopBar, @NonNull TextView tvJsbridgeActivityTitle,
      @NonNull View viewUnderTopbar) {
    this.rootView = rootView;
    this.ivJsbridgeActivityBack = ivJsbridgeActivityBack;
    this.jsWebviewBwvContent = jsWebviewBwvContent;
    this.rlTopBar = rlTopBar;
    this.tvJsbridgeActivityTitle = tvJsbridgeActivityTitle;
    this.viewUnderTopbar = viewUnderTopbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent builds a root that belongs to no view group; the caller attaches it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jsbridge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A null result breaks out of this block and skips
    // the constructor, and the code after the block turns that last id into its resource name for
    // the exception text.
    missingId: {
      id = R.id.iv_jsbridge_activity_back;
      ImageView ivJsbridgeActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivJsbridgeActivityBack == null) {
        break missingId;
      }

      id = R.id.js_webview_bwv_content;
      BridgeWebView jsWebviewBwvContent = ViewBindings.findChildViewById(rootView, id);
      if (jsWebviewBwvContent == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_jsbridge_activity_title;
      TextView tvJsbridgeActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJsbridgeActivityTitle == null) {
        break missingId;
      }

      id = R.id.view_under_topbar;
      View viewUnderTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderTopbar == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's outer element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new JsbridgeActivityBinding((RelativeLayout) rootView, ivJsbridgeActivityBack,
          jsWebviewBwvContent, rlTopBar, tvJsbridgeActivityTitle, viewUnderTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
