/*
 * Timer task that EventReporter schedules every 120 seconds; it holds the reporter that created
 * it, and run passes itself to JniLib1754640761.cV.
 */
package com.solvolix.sdk.core.analytics;

import com.fort.andJni.JniLib1754640761;

import java.util.TimerTask;

/**
 * 事件上传计时器
 */
final class FlushTask extends TimerTask {

    final EventReporter reporter;

    FlushTask(EventReporter eventReporter) {
        this.reporter = eventReporter;
    }

    @Override
    public final void run() {
        JniLib1754640761.cV(this, 2667);
    }
}
