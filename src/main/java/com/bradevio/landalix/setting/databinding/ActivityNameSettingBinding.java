/*
 * Binds activity_name_setting, a screen rooted in a ConstraintLayout that holds a guideline, back
 * and sound icons, a name background image, a title bar, a scroll view, and description, keep and
 * name texts. inflate creates the tree and bind resolves all nine children by id before it
 * constructs the binding. The first id not found ends binding with a NullPointerException naming
 * that resource, and views after it are not searched.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.setting.R;

public final class ActivityNameSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a layout helper, yet bind still treats it as required like every other view.
     */
    @NonNull
    public final Guideline guideline50;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNameBg;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final NestedScrollView svDescribe;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvKeep;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private ActivityNameSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline50, @NonNull ImageView ivBack, @NonNull ImageView ivNameBg,
            @NonNull ImageView ivSound, @NonNull RelativeLayout rlTitle,
            @NonNull NestedScrollView svDescribe, @NonNull TextView tvDescribe,
            @NonNull TextView tvKeep, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.guideline50 = guideline50;
        this.ivBack = ivBack;
        this.ivNameBg = ivNameBg;
        this.ivSound = ivSound;
        this.rlTitle = rlTitle;
        this.svDescribe = svDescribe;
        this.tvDescribe = tvDescribe;
        this.tvKeep = tvKeep;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, narrowing the View return type that ViewBinding
        // declares.
        return rootView;
    }

    @NonNull
    public static ActivityNameSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNameSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets the inflater build LayoutParams for that
        // parent without adding the view to it.
        View root = inflater.inflate(R.layout.activity_name_setting, parent, false);
        // The explicit attach; the parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNameSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as a forward jump: any null lookup skips the constructor call
        // and lands on the error path with id still set.
        missingId: {
            id = R.id.guideline_50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_name_bg;
            ImageView ivNameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNameBg == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches below the root, not the root itself, so
            // these views may sit at any depth inside it.
            id = R.id.sv_describe;
            NestedScrollView svDescribe = ViewBindings.findChildViewById(rootView, id);
            if (svDescribe == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_keep;
            TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
            if (tvKeep == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only reachable when all nine views exist; the root must be a ConstraintLayout for
            // the cast.
            return new ActivityNameSettingBinding((ConstraintLayout) rootView, guideline50, ivBack,
                    ivNameBg, ivSound, rlTitle, svDescribe, tvDescribe, tvKeep, tvName);
        }
        // For example, if iv_sound is missing after guideline_50, iv_back and iv_name_bg were
        // found, id holds R.id.iv_sound and the message ends with ":id/iv_sound".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
