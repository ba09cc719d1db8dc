/*
 * Describes one player tile as the host sees it: its View, item controller, play mode, touch
 * enabling, visibility, share token and callback.
 */
package com.vi.nhe.player.base;

import android.view.View;

public interface PlayerItemView {
    ItemController getItemController();

    String getPlayMode();

    boolean getTouchEnabled();

    View getView();

    void setPlayerViewCallback(Object callback);

    void setShareToken(String token);

    void setTouchEnabled(boolean enabled);

    void setVisibility(int visibility);
}
