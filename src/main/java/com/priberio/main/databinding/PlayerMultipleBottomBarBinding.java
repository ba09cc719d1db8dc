/*
 * Abstract binding type for the player_multiple_bottom_bar layout. It exposes the bottom
 * ConstraintLayout and three LinearLayouts, plus a LiveViewModel variable set through an abstract
 * setter. Static factories call the ViewDataBinding helpers with
 * R.layout.player_multiple_bottom_bar and cast the result to this type. The short overloads call
 * getDefaultComponent, ignore its value, and pass null as the component.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;

@SuppressWarnings("unchecked")
public abstract class PlayerMultipleBottomBarBinding extends ViewDataBinding {
      @NonNull
    public final ConstraintLayout bottomLl;
    @NonNull
    public final LinearLayout deviceLl;
    @NonNull
    public final LinearLayout playbackLl;
    @NonNull
    public final LinearLayout ptzLl;
  // variables
protected LiveViewModel mLivemodel;
    

    /**
     * The four views are stored in parameter order; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected PlayerMultipleBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLl,
        LinearLayout deviceLl, LinearLayout playbackLl, LinearLayout ptzLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLl = bottomLl;
        this.deviceLl = deviceLl;
        this.playbackLl = playbackLl;
        this.ptzLl = ptzLl;
    }
    /**
     * getLivemodel reads mLivemodel, so an implementation has to assign that field for the getter
     * to see the model.
     */
    public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

    /**
     * Returns the stored model, null until a subclass's setLivemodel assigns it.
     */
    @Nullable
    public LiveViewModel getLivemodel() {
        return mLivemodel;
    }

    public static PlayerMultipleBottomBarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static PlayerMultipleBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Discarded call; the four-argument overload receives a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static PlayerMultipleBottomBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlayerMultipleBottomBarBinding)bind(bindingComponent, view, R.layout.player_multiple_bottom_bar);
    }

    @Deprecated
    @NonNull
    public static PlayerMultipleBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlayerMultipleBottomBarBinding)inflateInternal(inflater, R.layout.player_multiple_bottom_bar, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayerMultipleBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PlayerMultipleBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return (PlayerMultipleBottomBarBinding)inflateInternal(inflater, R.layout.player_multiple_bottom_bar, null, false, bindingComponent);
    }
}
