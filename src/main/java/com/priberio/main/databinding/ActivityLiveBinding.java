/*
 * Declares the data-binding holder for layout activity_live, exposing its GuideMaskLayout child
 * and an optional LiveViewModel variable that a subclass stores through setLivemodel. The inflate
 * and bind overloads without a component argument call DataBindingUtil.getDefaultComponent, then
 * delegate to the deprecated overloads with a null component. Those overloads pass the layout ID
 * to ViewDataBinding's internal inflation or binding.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;
import com.example.layout.guideMaskLayout.GuideMaskLayout;

public abstract class ActivityLiveBinding extends ViewDataBinding {
    @NonNull
    public final GuideMaskLayout liveGuideMask;

    /**
     * Written by the subclass's setLivemodel and returned unchanged by getLivemodel; it stays null
     * until a model is set.
     */
    protected LiveViewModel mLivemodel;

    protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, GuideMaskLayout liveGuideMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveGuideMask = liveGuideMask;
    }

    @Nullable
    public LiveViewModel getLivemodel() {
        return mLivemodel;
    }

    public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_live and returns its binding. With
        // attachToRoot false, root only supplies layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
    }

    public static ActivityLiveBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
    }
}
