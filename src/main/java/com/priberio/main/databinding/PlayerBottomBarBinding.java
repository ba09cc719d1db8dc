/*
 * Abstract binding type for the player_bottom_bar layout. It holds thirteen views as public final
 * fields, plus a LiveViewModel variable whose setter a concrete subclass supplies. The static
 * factories reach the ViewDataBinding helpers with R.layout.player_bottom_bar and cast the result
 * to this type. The short overloads call DataBindingUtil.getDefaultComponent but discard its
 * result and pass null as the component to the deprecated overloads.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;
import com.priberio.main.newlive.widget.UMExpandLayout;

@SuppressWarnings("unchecked")
public abstract class PlayerBottomBarBinding extends ViewDataBinding {
      @NonNull
    public final ImageView alarmIv;
    @NonNull
    public final LinearLayout alarmLl;
    @NonNull
    public final UMExpandLayout bottomLl;
    @NonNull
    public final ImageView ivSingleTalk;
    @NonNull
    public final LinearLayout llBinocularFocus;
    @NonNull
    public final LinearLayout llGolive;
    @NonNull
    public final LinearLayout llSpeed;
    @NonNull
    public final LinearLayout ptzLl;
    @NonNull
    public final LinearLayout singleTalkLl;
    @NonNull
    public final ImageView sosIv;
    @NonNull
    public final LinearLayout sosLl;
    @NonNull
    public final LinearLayout talkLl;
    @NonNull
    public final LinearLayout whiteLight;
  // variables
protected LiveViewModel mLivemodel;
    

    /**
     * Views arrive in the same order as the fields they fill; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected PlayerBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alarmIv,
        LinearLayout alarmLl, UMExpandLayout bottomLl, ImageView ivSingleTalk,
        LinearLayout llBinocularFocus, LinearLayout llGolive, LinearLayout llSpeed,
        LinearLayout ptzLl, LinearLayout singleTalkLl, ImageView sosIv, LinearLayout sosLl,
        LinearLayout talkLl, LinearLayout whiteLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmIv = alarmIv;
        this.alarmLl = alarmLl;
        this.bottomLl = bottomLl;
        this.ivSingleTalk = ivSingleTalk;
        this.llBinocularFocus = llBinocularFocus;
        this.llGolive = llGolive;
        this.llSpeed = llSpeed;
        this.ptzLl = ptzLl;
        this.singleTalkLl = singleTalkLl;
        this.sosIv = sosIv;
        this.sosLl = sosLl;
        this.talkLl = talkLl;
        this.whiteLight = whiteLight;
    }
    /**
     * getLivemodel only reads mLivemodel, so an implementation must store the model in that field
     * for the getter to return it.
     */
    public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

    /**
     * Returns mLivemodel exactly as stored, which is null until a model has been set.
     */
    @Nullable
    public LiveViewModel getLivemodel() {
        return mLivemodel;
    }

    public static PlayerBottomBarBinding bind(@NonNull View view) {
        // The returned component is unused; the deprecated overload receives null as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static PlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static PlayerBottomBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlayerBottomBarBinding)bind(bindingComponent, view, R.layout.player_bottom_bar);
    }

    @Deprecated
    @NonNull
    public static PlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects player_bottom_bar; inflateInternal creates the binding for it, and
        // the cast assumes that binding extends this class.
        return (PlayerBottomBarBinding)inflateInternal(inflater, R.layout.player_bottom_bar, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the tree is inflated standalone and the caller
        // attaches it.
        return (PlayerBottomBarBinding)inflateInternal(inflater, R.layout.player_bottom_bar, null, false, bindingComponent);
    }
}
