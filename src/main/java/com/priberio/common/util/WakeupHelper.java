/*
 * Holds at most one wake lock obtained from ScreenUtil, either indefinite through setAlways or
 * timed through wakeTime, and the timed flag records which kind it is. clear releases only an
 * indefinite lock and just drops its reference to a timed one, while release frees whichever lock
 * is held. Both leave no lock referenced.
 */
package com.priberio.common.util;

import android.content.Context;
import android.os.PowerManager;

import com.v2.nhe.common.CLLog;

public
class WakeupHelper
{
    private final Context context;
    private boolean timed;
    private PowerManager.WakeLock wakeLock;

    public WakeupHelper(Context context) {
        this.context = context;
    }

    public void clear()
    {
        if (null != wakeLock && !timed) {
            CLLog.i("WakeupHelper", "clear wake lock");
            ScreenUtil.releaseWakeLock(wakeLock);
        }

        wakeLock = null;
        // Resetting timed here lets a later wakeTime or setAlways start from the no-lock state.
        timed = false;
    }

    public void release() {
        if (null != wakeLock) {
            ScreenUtil.releaseWakeLock(wakeLock);
        }
        wakeLock = null;
    }

    public void setAlways()
    {
        // A timed lock is replaced by an indefinite one without being released, and an indefinite
        // lock already held is kept.
        if (null == wakeLock || timed) {
            CLLog.i("WakeupHelper", "set wake up always");
            wakeLock = ScreenUtil.alwaysWakeUp(context, "");
        } else {
            return;
        }
        timed = false;
    }

    public void wakeTime(final int mills)
    {
        // Does nothing while any lock is held, including an indefinite one.
        if (null != wakeLock) {
            return;
        }
        CLLog.i("WakeupHelper", "set wake up always, time = " + mills);
        wakeLock = ScreenUtil.WakeUpT(context, "", mills);
        timed = true;
    }
}
