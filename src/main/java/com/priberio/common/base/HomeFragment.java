/*
 * Base for home-screen fragments. It holds the host activity, an optional interaction listener and
 * visibility hooks, and it detects the soft keyboard from layout resizes. OnResize compares the
 * old and new heights with the status and navigation bar sizes. It then sends message 3 carrying
 * the state to the handler, whose callback calls showAreaWhenSoftInputHide or
 * hideAreaForSoftInput. OnResize reads the activity field, so it relies on being called between
 * onAttach(Activity) and onDetach.
 */
package com.priberio.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.priberio.common.util.WeakCallbackHandler;
import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;
import com.v2.nhe.common.CLLog;

import interaction.FragmentInteractionListener;

public class HomeFragment extends BaseFragment implements ResizeConstraintLayout.OnResizeListener {
    protected Activity activity;
    protected Context appContext;

    public FragmentInteractionListener mInteractionListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host does not have to implement the listener. If it does not, the error is only
        // logged and mInteractionListener stays null, so callers must check it for null.
        if (context instanceof FragmentInteractionListener) {
            mInteractionListener = (FragmentInteractionListener) context;
        } else {
            CLLog.e("HomeFragment", context.toString() + "don't implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Cached here and cleared in onDetach.
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Only the activity reference is released; appContext is application-scoped and stays set.
        this.activity = null;
        super.onDetach();
    }

    /**
     * These public wrappers let a host forward back presses, new intents and key events to the
     * fragment's onBackPressed, onNewIntent and onKeyDown.
     */
    public boolean backPressed() {
        return this.onBackPressed();
    }

    public void newIntent(Intent intent) {
        this.onNewIntent(intent);
    }

    public void hide(HomeFragment.VisibilityListener listener, boolean animate) {
        // The listener hears onHide only when it is non-null and animate is true; onFragmentReady
        // runs in every case.
        if (listener != null && animate) {
            listener.onHide(this);
        }

        this.onFragmentReady();
    }

    public void show(HomeFragment.VisibilityListener listener) {
        if (listener != null) {
            listener.onShown(this);
        }

        this.onShow();
    }

    /**
     * The default title is empty; subclasses return their own.
     */
    public Object getTitle() {
        return "";
    }

    public boolean keyDown(int keyCode, KeyEvent event) {
        return this.onKeyDown(keyCode, event);
    }

    private Handler.Callback callback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            // Message 3 carries the soft input state in arg1. A value of 1 shows the area again,
            // and any other value (2 from OnResize) hides it.
            if (msg.what == 3) {
                if (msg.arg1 == 1) {
                    HomeFragment.this.showAreaWhenSoftInputHide();
                } else {
                    HomeFragment.this.hideAreaForSoftInput();
                }
            }

            return false;
        }
    };
    private WeakCallbackHandler handler = new WeakCallbackHandler(this.callback);

    @Override
    public void OnResize(int w, int h, int oldw, int oldh) {
        // An old height of zero means the first layout pass, when there is nothing to compare, so
        // no state is sent.
        if (oldh == 0) {
            return;
        }

        Rect r = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // The top of the visible display frame is used as the status bar height.
        int topStautsVisible = r.top;

        Resources resources = this.activity.getResources();
        // Looks up the system navigation bar height by its resource name.
        int navigationBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));

        // 2: the layout shrank by more than the status and navigation bars, so the soft input is shown; 1: it is hidden
        int softInputState;
        int shrink;
        // Example: oldh 2000 and h 1200 give a shrink of 800. With top 60 and a navigation bar of
        // 130, 800 exceeds both, so the state is 2. A shrink of 100 is more than 60 but not more
        // than 130, so the state is 1.
        if (h < oldh && (shrink = oldh - h) > topStautsVisible && shrink > navigationBarHeight) {
            softInputState = 2;
        } else {
            softInputState = 1;
        }

        // The state is passed through the handler, so the area change is carried out by the
        // callback above rather than inside OnResize.
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = softInputState;
        this.handler.sendMessage(msg);
    }

    public interface VisibilityListener {
        void onShown(HomeFragment fragment);

        void onHide(HomeFragment fragment);
    }
}
