package com.vi.nhe.web.landalix;

import android.content.Context;

import app.device.add.AddDeviceView;

/**
 * The Bluetooth search of the LandaLix add page (a URL on the LandaLix add path): the app's own
 * device search.
 */
public class BluetoothSearchHelper extends com.vi.nhe.web.BluetoothSearchHelper {

    public BluetoothSearchHelper(Context context, AddDeviceView callback) {
        super(context, callback);
    }
}
