package com.solvolix.sdk.ad.utils;

/** The countdown of a splash ad; its listener is told each tick and the end. */
public final class CountTimer {
    public TimerListener listener;

    public CountTimer(byte mode) {
    }

    public interface TimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
