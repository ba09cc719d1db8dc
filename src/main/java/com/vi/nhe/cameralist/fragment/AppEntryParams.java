/*
 * A map pre-filled with one appEntryId entry, holding its owning CameraListFragment.
 */
package com.vi.nhe.cameralist.fragment;

import java.util.HashMap;

class AppEntryParams extends HashMap {

    final CameraListFragment owner;

    AppEntryParams(CameraListFragment fobj) {
        owner = fobj;
        put("appEntryId", "3-121");
    }

}
