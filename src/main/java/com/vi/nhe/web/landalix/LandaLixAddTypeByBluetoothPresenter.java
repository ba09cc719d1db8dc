package com.vi.nhe.web.landalix;

import android.content.Context;

import com.vi.nhe.web.AddTypeByBluetoothPresenter;

/**
 * The add page of a LandaLix device (add way code 100): the app's own Bluetooth add flow.
 */
public class LandaLixAddTypeByBluetoothPresenter extends AddTypeByBluetoothPresenter {

    public LandaLixAddTypeByBluetoothPresenter(Context context) {
        super(context, false);
    }
}
