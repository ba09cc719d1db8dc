/*
 * Callback through which PTZ control reports back to its caller: binocular coordinates, camera
 * position, errors, whether PTZ is enabled, panorama images and their loading state, and the
 * preset list with its add, remove and loading updates.
 */
package com.vi.nhe.mediaplay.ptz;

import android.graphics.Bitmap;

import java.util.List;

/**
 * ptz回调类
 */
public interface PtzCallback {
    void onBinocularCoordinate(boolean isLeft, String producttype, int[] ret);

    void onCameraPosition(int position, int[] ret);

    void onPtzError(int errorCode, String errorMsg);

    void changePtzEnable(boolean enable);

    //全景球显示
    void showPanorama(Bitmap img, int position);

    //全景球子图替换
    void showChildPanorama(int position, Bitmap img, int count);

    void hidePanoramaLoading();

    void showPanoramaLoading();


    void showPresetBitList(List<Object> list);

    void addPresetBit(Object bitInfo, int position, Bitmap bitmap, List<Object> list);

    void removePresetBit(Object bitInfo, int position, List<Object> list);

    void showPresetBitLoading(int position);

    void hidePresetBitLoading();

}
