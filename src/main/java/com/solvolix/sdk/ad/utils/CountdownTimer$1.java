/*
 * A TimerTask that keeps a countdown, its listener and the Timer that schedules it. Each run
 * passes only itself to JniLib1754640761.cV, so those three values reach that call through these
 * fields alone.
 */
package com.solvolix.sdk.ad.utils;

import com.fort.andJni.JniLib1754640761;

import java.util.Timer;
import java.util.TimerTask;

final class CountdownTimer$1 extends TimerTask {
    final CountdownTimer countdown;
    final CountdownTimer.CountdownListener listener;
    final Timer timer;

    CountdownTimer$1(CountdownTimer countdownTimer, CountdownTimer.CountdownListener countdownListener, Timer timer) {
        this.countdown = countdownTimer;
        this.listener = countdownListener;
        this.timer = timer;
    }

    @Override
    public final void run() {
        JniLib1754640761.cV(this, 2403);
    }
}
