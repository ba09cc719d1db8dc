/*
 * Binds the layout_phone_one_click_login layout, a RelativeLayout root holding a login-way
 * TextView and an included block that LayoutThirdLogoMethodBinding binds. inflate builds the tree
 * and calls bind. bind finds the block's root, passes it to LayoutThirdLogoMethodBinding.bind,
 * then finds the text view, and throws with the absent id's resource name if any lookup fails.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.usercenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPhoneOneClickLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding whose root is the view found under ll_third_login_way; the login icons are
     * reached through it.
     */
    @NonNull
    public final LayoutThirdLogoMethodBinding llThirdLoginWay;

    @NonNull
    public final TextView tvLoginWay;

    private LayoutPhoneOneClickLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutThirdLogoMethodBinding llThirdLoginWay, @NonNull TextView tvLoginWay) {
        this.rootView = rootView;
        this.llThirdLoginWay = llThirdLoginWay;
        this.tvLoginWay = tvLoginWay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhoneOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhoneOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_phone_one_click_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhoneOneClickLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_third_login_way;
            View llThirdLoginWay = ViewBindings.findChildViewById(rootView, id);
            if (llThirdLoginWay == null) {
                break missingId;
            }
            // The nested block is bound before tv_login_way is searched. So a block lacking one of
            // its own icons throws from LayoutThirdLogoMethodBinding.bind with that inner id, even
            // if tv_login_way is also absent.
            LayoutThirdLogoMethodBinding binding_llThirdLoginWay = LayoutThirdLogoMethodBinding.bind(llThirdLoginWay);

            id = R.id.tv_login_way;
            TextView tvLoginWay = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWay == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a RelativeLayout.
            return new LayoutPhoneOneClickLoginBinding((RelativeLayout) rootView, binding_llThirdLoginWay, tvLoginWay);
        }
        // id still holds whichever of the two outer ids was searched last, which is the one not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
