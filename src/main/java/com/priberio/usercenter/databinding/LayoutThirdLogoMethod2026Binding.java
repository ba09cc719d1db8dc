/*
 * Binds the layout_third_logo_method_2026 layout, a LinearLayout root holding four ImageView login
 * icons, to final fields. inflate creates the view tree and calls bind. bind searches for each
 * icon by id in order and returns a binding only when all four exist; otherwise it throws, naming
 * the first absent id. The fields match LayoutThirdLogoMethodBinding, which reads
 * layout_third_logo_method instead.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.usercenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutThirdLogoMethod2026Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoginWithApple;

    @NonNull
    public final ImageView ivLoginWithFacebook;

    @NonNull
    public final ImageView ivLoginWithPhone;

    @NonNull
    public final ImageView ivLoginWithWx;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private LayoutThirdLogoMethod2026Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoginWithApple,
            @NonNull ImageView ivLoginWithFacebook, @NonNull ImageView ivLoginWithPhone,
            @NonNull ImageView ivLoginWithWx) {
        this.rootView = rootView;
        this.ivLoginWithApple = ivLoginWithApple;
        this.ivLoginWithFacebook = ivLoginWithFacebook;
        this.ivLoginWithPhone = ivLoginWithPhone;
        this.ivLoginWithWx = ivLoginWithWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is left unattached and without container layout params.
     */
    @NonNull
    public static LayoutThirdLogoMethod2026Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThirdLogoMethod2026Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below, so bind always receives
        // this layout's root.
        View root = inflater.inflate(R.layout.layout_third_logo_method_2026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThirdLogoMethod2026Binding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name it after a break.
        int id;
        missingId: {
            // Order of checks decides which id is reported: with both the apple and wx icons
            // absent, the error names iv_login_with_apple.
            id = R.id.iv_login_with_apple;
            ImageView ivLoginWithApple = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginWithApple == null) {
                break missingId;
            }

            id = R.id.iv_login_with_facebook;
            ImageView ivLoginWithFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginWithFacebook == null) {
                break missingId;
            }

            id = R.id.iv_login_with_phone;
            ImageView ivLoginWithPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginWithPhone == null) {
                break missingId;
            }

            id = R.id.iv_login_with_wx;
            ImageView ivLoginWithWx = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginWithWx == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new LayoutThirdLogoMethod2026Binding((LinearLayout) rootView, ivLoginWithApple, ivLoginWithFacebook,
                    ivLoginWithPhone, ivLoginWithWx);
        }
        // Resource name of the id assigned last, the one whose lookup returned null, appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
