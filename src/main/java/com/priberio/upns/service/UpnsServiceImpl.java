/*
 * Notification service, registered on a router path, that passes its calls on to
 * NotificationHelper. init stores the context. Every method except cleatNotify reads that context,
 * so init must run before them. processBackToAppNotify builds a local push message and hands it to
 * the helper.
 */
package com.priberio.upns.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priberio.service.IUpnsService;
import com.priberio.upns.NotificationHelper;
import com.priberio.upns.R;

import push.PushMessage;

@Route(path = "/upns/UpnsServiceImpl")
public class UpnsServiceImpl  implements IUpnsService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean isNotificationEnabled() {
        return NotificationHelper.isNotificationEnabled(this.context);
    }

    @Override
    public void cleatNotify(int id) {
        NotificationHelper.getInstance().cleatNotify(id);
    }

    @Override
    public void toSystemSet() {
        NotificationHelper.toSystemSet(this.context);
    }

    @Override
    public void processBackToAppNotify() {
        // The title and the body use the same out_back text. The message is stamped with the
        // current time and typed "ap_connected", so the helper treats it as that kind of
        // notification.
        PushMessage notification = new PushMessage();
        notification.setTitle(context.getString(R.string.out_back));
        notification.setMsg(context.getString(R.string.out_back));
        notification.setDate(System.currentTimeMillis());
        notification.setMsgType("ap_connected");
        NotificationHelper.getInstance().processNotification(context, notification);
    }
}
