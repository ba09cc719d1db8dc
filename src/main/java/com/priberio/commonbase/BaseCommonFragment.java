/*
 * Base fragment that registers itself with the default EventBus in onCreate when its class carries
 * AutoRegister, and unregisters in onDestroy. The remaining methods are overridable hooks whose
 * defaults do nothing or return false or null.
 */
package com.priberio.commonbase;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public class BaseCommonFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check prevents a duplicate registration.
        if (this.getClass().isAnnotationPresent(AutoRegister.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.getClass().isAnnotationPresent(AutoRegister.class) && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns null unless a subclass supplies a tag.
     */
    public String getFragmentTag() {
        return null;
    }

    public void hideAreaForSoftInput() {
    }

    /**
     * Returns false by default; an override decides whether the event counts as handled.
     */
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * Returns false unless overridden, like onBackPressed.
     */
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    protected void onNewIntent(Intent intent) {
    }

    protected void onShow() {
    }

    protected void onFragmentReady() {
    }

    public void showAreaWhenSoftInputHide() {
    }
}
