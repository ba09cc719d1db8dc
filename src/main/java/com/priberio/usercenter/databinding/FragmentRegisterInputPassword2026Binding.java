/*
 * Binds the views of the fragment_register_input_password_2026 layout to final fields of one
 * object. The layout has a ResizeConstraintLayout root holding two GeneralEditText password fields
 * with CheckBox toggles, a finish button, a back ImageView, title and tip texts, two guidelines
 * and two dividers. Callers either use inflate, which builds the view tree and then calls bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and builds the object only once all are found; otherwise it throws, naming the first
 * absent id.
 */
package com.priberio.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.priberio.usercenter.R;
import com.example.widget.GeneralEditText.GeneralEditText;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterInputPassword2026Binding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives, so that
     * view must be a ResizeConstraintLayout.
     */
    @NonNull
    private final ResizeConstraintLayout rootView;

    @NonNull
    public final Button btnFinishRegister;

    @NonNull
    public final GeneralEditText etInputConfirmPassword;

    @NonNull
    public final GeneralEditText etInputPassword;

    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CheckBox ivShowConfirmPassword;

    @NonNull
    public final CheckBox ivShowPassword;

    /**
     * Same object as rootView, exposed under the root's own id instead of being found by a child
     * lookup.
     */
    @NonNull
    public final ResizeConstraintLayout rclRoot;

    @NonNull
    public final TextView tvRegisterInputPasswordTip;

    @NonNull
    public final TextView tvRegisterInputPasswordTitle;

    @NonNull
    public final View vAccountDivider;

    @NonNull
    public final View vDivider1;

    /**
     * Private, so instances come only from bind, after each argument has been found non-null.
     */
    private FragmentRegisterInputPassword2026Binding(@NonNull ResizeConstraintLayout rootView,
            @NonNull Button btnFinishRegister, @NonNull GeneralEditText etInputConfirmPassword,
            @NonNull GeneralEditText etInputPassword, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull ImageView ivBack, @NonNull CheckBox ivShowConfirmPassword, @NonNull CheckBox ivShowPassword,
            @NonNull ResizeConstraintLayout rclRoot, @NonNull TextView tvRegisterInputPasswordTip,
            @NonNull TextView tvRegisterInputPasswordTitle, @NonNull View vAccountDivider, @NonNull View vDivider1) {
        this.rootView = rootView;
        this.btnFinishRegister = btnFinishRegister;
        this.etInputConfirmPassword = etInputConfirmPassword;
        this.etInputPassword = etInputPassword;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ivBack = ivBack;
        this.ivShowConfirmPassword = ivShowConfirmPassword;
        this.ivShowPassword = ivShowPassword;
        this.rclRoot = rclRoot;
        this.tvRegisterInputPasswordTip = tvRegisterInputPasswordTip;
        this.tvRegisterInputPasswordTitle = tvRegisterInputPasswordTitle;
        this.vAccountDivider = vAccountDivider;
        this.vDivider1 = vDivider1;
    }

    @Override
    @NonNull
    public ResizeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static FragmentRegisterInputPassword2026Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterInputPassword2026Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params that
        // suit parent without adding the view. Attaching is done separately below, so bind always
        // receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_register_input_password_2026, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument inflate always passes
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view tree inflated anywhere, as long as its root is a ResizeConstraintLayout that
     * contains every required id.
     */
    @NonNull
    public static FragmentRegisterInputPassword2026Binding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so after a break it still names the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labelled block to the error path below; reaching
        // the return inside means every view was found.
        missingId: {
            // Lookups run in field order and stop at the first id with no match; for example, if
            // gl_end is absent, gl_start and the later ids are never searched.
            id = R.id.btn_finish_register;
            // The found view is cast to the declared type on assignment, so an id sitting on a
            // view of another class throws ClassCastException rather than reaching the missing-id
            // path.
            Button btnFinishRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnFinishRegister == null) {
                break missingId;
            }

            id = R.id.et_input_confirm_password;
            GeneralEditText etInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etInputConfirmPassword == null) {
                break missingId;
            }

            id = R.id.et_input_password;
            GeneralEditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (etInputPassword == null) {
                break missingId;
            }

            id = R.id.gl_end;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }

            id = R.id.gl_start;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_show_confirm_password;
            CheckBox ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowConfirmPassword == null) {
                break missingId;
            }

            id = R.id.iv_show_password;
            CheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPassword == null) {
                break missingId;
            }

            // No lookup here: the root itself carries this id, so it is cast directly.
            ResizeConstraintLayout rclRoot = (ResizeConstraintLayout) rootView;

            id = R.id.tv_register_input_password_tip;
            TextView tvRegisterInputPasswordTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterInputPasswordTip == null) {
                break missingId;
            }

            id = R.id.tv_register_input_password_title;
            TextView tvRegisterInputPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterInputPasswordTitle == null) {
                break missingId;
            }

            id = R.id.v_account_divider;
            View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
            if (vAccountDivider == null) {
                break missingId;
            }

            id = R.id.v_divider1;
            View vDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider1 == null) {
                break missingId;
            }

            return new FragmentRegisterInputPassword2026Binding((ResizeConstraintLayout) rootView, btnFinishRegister,
                    etInputConfirmPassword, etInputPassword, glEnd, glStart, ivBack, ivShowConfirmPassword,
                    ivShowPassword, rclRoot, tvRegisterInputPasswordTip, tvRegisterInputPasswordTitle, vAccountDivider,
                    vDivider1);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, for
        // example one ending in id/gl_end.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with that name appended, so no field is ever left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
