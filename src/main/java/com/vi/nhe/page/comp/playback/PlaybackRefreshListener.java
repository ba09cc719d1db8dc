/*
 * Single no-argument callback that implementers receive through onRefresh.
 */
package com.vi.nhe.page.comp.playback;

/**
 * 回放刷新回调
 */
public interface PlaybackRefreshListener {
    void onRefresh();
}
