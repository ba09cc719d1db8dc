package com.vi.nhe.web;

import android.content.Context;

import com.vi.nhe.web.landalix.LandaLixAddTypeByBluetoothPresenter;

public class AddTypePresenterFactory {

    /**
     * The presenter is chosen by cameraType alone: 9 is Bluetooth, 7 is AP, 2 and 8 are wired, and
     * 100 is LandaLix Bluetooth. Any other value, 0 included, gets the QR presenter.
     */
    public static BaseAddTypePresenter getPresenter(Context context, int cameraType, int modelId, boolean isPrivarex) {
        BaseAddTypePresenter presenter = null;
        if (cameraType == 9) {
            presenter = new AddTypeByBluetoothPresenter(context, isPrivarex);
        } else if (cameraType == 7) {
            presenter = new AddTypeByAPPresenter(context, isPrivarex);
        } else if (cameraType == 2 || cameraType == 8) {
            presenter = new AddTypeByWirePresenter(context, isPrivarex);
        } else if (cameraType == 100) {
            presenter = new LandaLixAddTypeByBluetoothPresenter(context);
        } else {
            presenter = new AddTypeByQRCodePresenter(context, isPrivarex);
        }
        return presenter;
    }

}
