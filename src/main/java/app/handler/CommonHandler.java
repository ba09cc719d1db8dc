/*
 * Runs on a worker looper and passes each message's arg1, obj as text, what and data bundle to
 * MessageDispatcher. An idle timer sent as what -1000 hands the handler back to HandlerManager,
 * keyed by its thread name, once no other message arrives for delayMillis.
 */
package app.handler;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.log.LogWriter;
import app.message.MessageDispatcher;

/**
 * 从HandlerThread获取的handler
 */
public class CommonHandler extends Handler {

    private final Context context;
    private final int delayMillis;

    public CommonHandler(Looper looper, Context context, int delayMillis) {
        super(looper);
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            int position = msg.arg1;
            String _message = String.valueOf(msg.obj);
            final int what = msg.what;
            Bundle bundle = msg.getData();

            // -1000: 空闲超时后释放handler
            if (what == -1000) {
                HandlerManager.getInstance().releaseHandler(context, getLooper().getThread().getName());
                return;
            }

            // Dropping the pending timeout before queueing a new one keeps a single idle timer, so
            // it fires only delayMillis after the latest message.
            removeMessages(-1000);
            sendEmptyMessageDelayed(-1000, delayMillis);

            MessageDispatcher.getInstance().handleMessage(context, position, _message, what, bundle);
        } catch (Throwable e) {
            LogWriter.w("CommonHandler", "handleMessage failed " + e.getMessage());
        }
    }
}
