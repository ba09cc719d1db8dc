/*
 * Binds the H5 free-purchase screen from jsbridge_activity_h5_free_purchase, whose RelativeLayout
 * root must contain one JSCLBridgeWebView. inflate creates the layout, attaches it when asked, and
 * hands it to bind, which looks up that single child and throws when it is absent.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JsbridgeActivityH5FreePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JSCLBridgeWebView jsWebviewBwvContent;

  private JsbridgeActivityH5FreePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull JSCLBridgeWebView jsWebviewBwvContent) {
    this.rootView = rootView;
    this.jsWebviewBwvContent = jsWebviewBwvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeActivityH5FreePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeActivityH5FreePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The manual addView below keeps inflating and
    // attaching as separate steps, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.jsbridge_activity_h5_free_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeActivityH5FreePurchaseBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed: the check throws directly and names
    // the missing view from its resource id.
    int id = R.id.js_webview_bwv_content;
    JSCLBridgeWebView jsWebviewBwvContent = ViewBindings.findChildViewById(rootView, id);
    if (jsWebviewBwvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new JsbridgeActivityH5FreePurchaseBinding((RelativeLayout) rootView, jsWebviewBwvContent);
  }
}
