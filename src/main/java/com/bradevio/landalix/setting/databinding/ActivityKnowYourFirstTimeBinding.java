/*
 * Binds the activity_know_your_first_time layout, which adds name and age inputs and skip and
 * start-now texts to the back icon, list and title views. inflate creates the view tree and bind
 * resolves all eight children before it builds the object. Any missing child stops construction
 * with a NullPointerException that names it.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.setting.R;

public final class ActivityKnowYourFirstTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind returns only after all
     * eight lookups have found a view.
     */
    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvStartNow;

    @NonNull
    public final TextView tvTitle;

    private ActivityKnowYourFirstTimeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAge, @NonNull EditText etName, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvSkip, @NonNull TextView tvStartNow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etAge = etAge;
        this.etName = etName;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tvSkip = tvSkip;
        this.tvStartNow = tvStartNow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowYourFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowYourFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_know_your_first_time, parent, false);
        // attachToParent is honored by this addView, so passing true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowYourFirstTimeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and a break leaves it on the failed one. For
        // example, if et_age and et_name exist but iv_back is absent, the block stops at iv_back
        // and the later ids are never checked.
        missingId: {
            id = R.id.et_age;
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvStartNow;
            TextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
            if (tvStartNow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eight finds succeed; the root must be a LinearLayout for this
            // cast.
            return new ActivityKnowYourFirstTimeBinding((LinearLayout) rootView, etAge, etName,
                    ivBack, recyclerView, rlTitle, tvSkip, tvStartNow, tvTitle);
        }
        // getResourceName gives the "package:id/name" form, which is appended to the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
