// Stand-in for the push SDK's common service (the push service is not available here): a plain
// service that nothing can bind to.
package com.brinomex.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MTCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
