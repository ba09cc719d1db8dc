/*
 * Counts a resend delay down once per second, reporting each remaining value to a
 * CountdownListener and signalling when it reaches zero. Ticks are messages with what 1 on a
 * WeakCallbackHandler. start clears pending messages, resets the counter and posts the first tick
 * at once, and each tick schedules the next one 1000 ms later until the count equals
 * resendTimeCount. A shared instance comes from getInstance, and the listener must be set before
 * start because ticks call it without a null check.
 */
package app.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.priberio.common.util.WeakCallbackHandler;
import com.v2.nhe.common.CLLog;

public class CountdownTimer {
    private static CountdownTimer instance;
    public int INIT_RESEND_TIME_COUNT = 90;
    public int LEFT_RESEND_TIME = 90;
    public Activity activity;
    private CountdownListener listener;
    private WeakCallbackHandler handler;
    private static int resendTimeCount = 0;

    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Example with INIT_RESEND_TIME_COUNT 90: the first tick, posted at once, reports 89.
            // The ninetieth tick, about 89 s later, reports 0, fires onMinusComplete and restores
            // 90, so a restart counts the full span again.
            if (message.what == 1) {
                LEFT_RESEND_TIME--;
                listener.onLeftCountMinus(LEFT_RESEND_TIME);
                CLLog.d("TimerManager", "time left==" + LEFT_RESEND_TIME);
                if (LEFT_RESEND_TIME == resendTimeCount) {
                    CLLog.d("TimerManager", "time left complete");
                    listener.onMinusComplete();
                    LEFT_RESEND_TIME = INIT_RESEND_TIME_COUNT;
                    handler.removeCallbacksAndMessages(null);
                } else {
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }
            return true;
        }
    };

    public CountdownTimer() {
        handler = new WeakCallbackHandler(handlerCallback);
    }

    public static CountdownTimer getInstance() {
        if(instance == null) instance = new CountdownTimer();

        return instance;
    }

    public CountdownListener getListener() {
        return listener;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Also true after start but before the first tick has been handled, since the counter is still
     * at its initial value then.
     */
    public boolean isVeirificationCountComplete(){
        return LEFT_RESEND_TIME == INIT_RESEND_TIME_COUNT;
    }

    public void start(){
        removeAllMessage();
        handler.sendEmptyMessage(1);
    }

    public void removeAllMessage() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LEFT_RESEND_TIME = INIT_RESEND_TIME_COUNT;
    }

    public void setInitResendTimeCount(int initResendTimecount) {
        this.INIT_RESEND_TIME_COUNT = initResendTimecount;
        LEFT_RESEND_TIME = INIT_RESEND_TIME_COUNT;
    }
}
