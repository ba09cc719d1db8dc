/*
 * Binds the layout_third_logo_method layout, a LinearLayout root holding four ImageView login
 * icons, to final fields. LayoutPhoneOneClickLoginBinding calls bind on an included copy of this
 * layout. bind checks the icons by id in order and returns a binding only if all four are found;
 * otherwise it throws with the first absent id's resource name. inflate builds the tree and then
 * calls bind.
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

public final class LayoutThirdLogoMethodBinding implements ViewBinding {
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
     * Private, so instances come only from bind once every icon has been found.
     */
    private LayoutThirdLogoMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoginWithApple,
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
     * No parent is given, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static LayoutThirdLogoMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThirdLogoMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params; adding to it is done next, so bind sees the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.layout_third_logo_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThirdLogoMethodBinding bind(@NonNull View rootView) {
        // Keeps the id being searched so the throw below reports the one that failed.
        int id;
        missingId: {
            // Checks stop at the first miss; if iv_login_with_facebook is absent, the phone and wx
            // icons are never searched.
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

            // Requires the bound root to be a LinearLayout, or the cast throws ClassCastException.
            return new LayoutThirdLogoMethodBinding((LinearLayout) rootView, ivLoginWithApple, ivLoginWithFacebook,
                    ivLoginWithPhone, ivLoginWithWx);
        }
        // Gives the id's full name, package:id/entry, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
