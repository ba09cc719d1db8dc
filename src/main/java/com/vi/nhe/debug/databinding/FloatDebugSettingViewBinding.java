/*
 * Binds the float_debug_setting_view layout. Its ten required child views are two edit fields, a
 * close image, a list, four switches and two text views; they are looked up by id and held with
 * the ConstraintLayout root in final public fields. The static inflate overloads produce a root
 * from the layout and hand it to bind, the one path that builds an instance. bind checks each id
 * in turn and throws on the first absent view, so a returned binding never has a null field.
 */
package com.vi.nhe.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.debug.R;

public final class FloatDebugSettingViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtPlayerConfig;

    @NonNull
    public final EditText edtWebDomain;

    @NonNull
    public final ImageView imgClose;

    /**
     * Found by id only; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Switch swEnvStg;

    @NonNull
    public final Switch swLiveBuffer;

    @NonNull
    public final Switch swPlayerNew;

    @NonNull
    public final Switch swSoftOn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtPlayerConfig;

    /**
     * Private so every instance comes from bind, after all ten lookups have succeeded.
     */
    private FloatDebugSettingViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtPlayerConfig,
            @NonNull EditText edtWebDomain, @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView,
            @NonNull Switch swEnvStg, @NonNull Switch swLiveBuffer, @NonNull Switch swPlayerNew,
            @NonNull Switch swSoftOn, @NonNull TextView tvTitle, @NonNull TextView txtPlayerConfig) {
        this.rootView = rootView;
        this.edtPlayerConfig = edtPlayerConfig;
        this.edtWebDomain = edtWebDomain;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.swEnvStg = swEnvStg;
        this.swLiveBuffer = swLiveBuffer;
        this.swPlayerNew = swPlayerNew;
        this.swSoftOn = swSoftOn;
        this.tvTitle = tvTitle;
        this.txtPlayerConfig = txtPlayerConfig;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatDebugSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatDebugSettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; with attachToParent true the root is added below, which
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.float_debug_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatDebugSettingViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as an early exit: any null lookup breaks out with id still
        // holding the failed id.
        missingId: {
            id = R.id.edtPlayerConfig;
            EditText edtPlayerConfig = ViewBindings.findChildViewById(rootView, id);
            if (edtPlayerConfig == null) {
                break missingId;
            }
            id = R.id.edtWebDomain;
            EditText edtWebDomain = ViewBindings.findChildViewById(rootView, id);
            if (edtWebDomain == null) {
                break missingId;
            }
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Lookups run in field order, so if both swEnvStg and tvTitle are missing the error
            // names swEnvStg, the first one checked.
            id = R.id.swEnvStg;
            Switch swEnvStg = ViewBindings.findChildViewById(rootView, id);
            if (swEnvStg == null) {
                break missingId;
            }
            id = R.id.swLiveBuffer;
            Switch swLiveBuffer = ViewBindings.findChildViewById(rootView, id);
            if (swLiveBuffer == null) {
                break missingId;
            }
            id = R.id.swPlayerNew;
            Switch swPlayerNew = ViewBindings.findChildViewById(rootView, id);
            if (swPlayerNew == null) {
                break missingId;
            }
            id = R.id.swSoftOn;
            Switch swSoftOn = ViewBindings.findChildViewById(rootView, id);
            if (swSoftOn == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.txtPlayerConfig;
            TextView txtPlayerConfig = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerConfig == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, and
            // a root of another type throws ClassCastException.
            return new FloatDebugSettingViewBinding((ConstraintLayout) rootView, edtPlayerConfig,
                    edtWebDomain, imgClose, recyclerView, swEnvStg, swLiveBuffer, swPlayerNew,
                    swSoftOn, tvTitle, txtPlayerConfig);
        }
        // Turns the numeric id back into its resource name for the message, giving a
        // package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
