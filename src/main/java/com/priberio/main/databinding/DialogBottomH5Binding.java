/*
 * Binds a dialog layout that shows web content with a loading indicator on top of it. The
 * FrameLayout root serves both as the binding's root and as the flContainer field. bind checks
 * only the progress bar and the web view by id, because the container is the root itself. inflate
 * and bind follow the usual steps: inflate unattached, add to the parent if asked, then resolve
 * the children or throw with the missing id's name.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBottomH5Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final JSCLBridgeWebView webViewContent;

    private DialogBottomH5Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
                                  @NonNull ProgressBar pbLoading, @NonNull JSCLBridgeWebView webViewContent) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.pbLoading = pbLoading;
        this.webViewContent = webViewContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout object that flContainer also holds.
        return rootView;
    }

    @NonNull
    public static DialogBottomH5Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomH5Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToParent true it must be non-null
        // for the addView call.
        View root = inflater.inflate(R.layout.dialog_bottom_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomH5Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root view cast directly, so it needs no id lookup and can never
            // be reported as missing; a non-FrameLayout root throws ClassCastException.
            FrameLayout flContainer = (FrameLayout) rootView;

            // Only these two children are looked up, in the order progress bar then web view.
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.web_view_content;
            JSCLBridgeWebView webViewContent = ViewBindings.findChildViewById(rootView, id);
            if (webViewContent == null) {
                break missingId;
            }

            // rootView and flContainer are passed as the same object, once for getRoot and once as
            // the public field.
            return new DialogBottomH5Binding((FrameLayout) rootView, flContainer, pbLoading,
                    webViewContent);
        }
        // This is reached only when pb_loading or web_view_content is absent, and id holds
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
