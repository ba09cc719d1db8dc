/*
 * Turns a click on a view into a callback call that also carries the list position given when the
 * listener was built. The callback and the position are both final and cannot change after
 * construction.
 */
package ui;

import android.view.View;

/**
 * View.OnClickListener，加入view对应列表的位置,给回调接口用
 */
public final class OnClickCallbackListener implements View.OnClickListener {
    final int position;
    final ClickCallback callback;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

    public OnClickCallbackListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position passed is the one given to the constructor, not a value read from v.
        callback._internalCallbackOnClick(position, v);
    }
}
