/*
 * A map pre-filled with cloudServiceTab set to service, holding its owning CameraListFragment.
 */
package com.vi.nhe.cameralist.fragment;

import java.util.HashMap;

class CloudServiceTabParams extends HashMap {

    final CameraListFragment owner;

    CloudServiceTabParams(CameraListFragment fobj) {
        owner = fobj;
        put("cloudServiceTab", "service");
    }

}
