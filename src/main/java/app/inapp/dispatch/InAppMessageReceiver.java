/*
 * Routes numbered messages of the in-app group to the DispatchManager singleton. isSupport
 * declares which message types this receiver accepts. handleMessage, dispatchMessage and
 * handleDelayMessage each act on their own subset of those types. handleMessage and
 * handleDelayMessage ignore any other type, while dispatchMessage forwards it through
 * MessageSender under this receiver's log tag. In dispatchMessage, codes 1005/1995 and 1006/1994
 * switch the manager's active flag on and off, and the listed event codes go to handleEvent.
 */
package app.inapp.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import brinomex.common.CommonConstants;

import manager.DispatchManager;

import messaging.MessageSender;

import receiver.MessageReceiver;

public class InAppMessageReceiver extends MessageReceiver {

    public static final String logTag = CommonConstants.getLogTag() + "INAPP";

    @Override
    public String[] getThreadName() {
        return new String[]{logTag};
    }

    @Override
    public boolean isSupport(int messageType) {
        // Any type not listed returns false, and the list is exactly the union of the codes that
        // handleMessage and dispatchMessage act on.
        switch (messageType) {
            case 59:
            case 3304:
            case 3795:
            case 1005:
            case 1006:
            case 1013:
            case 1014:
            case 1017:
            case 1018:
            case 1994:
            case 1995:
            case 4000:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4005:
            case 4006:
            case 4007:
            case 4008:
            case 4996:
            case 4997:
            case 4998:
            case 4999:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void handleMessage(final Context context, final int msgId, final Bundle bundle) {
        // Only 59, 3795 and 4996–4999 act here, and every other supported code does nothing on
        // this path.
        switch (msgId) {
            case 59:
                DispatchManager.getInstance().handleCommand(context, bundle);
                break;

            case 3795:
                DispatchManager.getInstance().processMessage(context, bundle);
                break;

            case 4996:
            case 4997:
            case 4998:
            case 4999:
                DispatchManager.getInstance().handleInAppMessage(context, msgId, bundle);
                break;

            default:
        }

    }

    @Override
    public void dispatchMessage(final Context context, final int msgId, final Bundle bundle) {
        switch (msgId) {
            case 1005:
            case 1995:
                DispatchManager.getInstance().setActive(true);
                break;

            case 1006:
            case 1994:
                DispatchManager.getInstance().setActive(false);
                break;

            case 1013:
            case 1014:
            case 1017:
            case 1018:
            case 3304:
            case 4000:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4005:
            case 4006:
            case 4007:
            case 4008:
                DispatchManager.getInstance().handleEvent(context, msgId, bundle);
                break;

            // Unmatched codes, including 59, 3795 and 4996–4999, are passed on through
            // MessageSender, tagged with logTag.
            default:
                MessageSender.sendMessage(context, logTag, msgId, bundle);
                break;
        }
    }

    @Override
    public void handleDelayMessage(Context context, int msgId, Bundle bundle) {
        switch (msgId) {
            case 4002:
            case 4005:
                // On the main thread, events 4002 and 4005 are handled in place, and from any
                // other thread they are sent to the main process instead.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    DispatchManager.getInstance().handleEvent(context, msgId, bundle);
                } else {
                    MessageSender.sendMessageToMainProcess(context, msgId, bundle);
                }
                break;

            default:

        }
    }

}
