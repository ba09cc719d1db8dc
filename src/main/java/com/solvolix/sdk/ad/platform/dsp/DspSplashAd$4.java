package com.solvolix.sdk.ad.platform.dsp;

import android.view.View;

import com.solvolix.sdk.ad.utils.ExposureView;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class DspSplashAd$4 implements ExposureView.ViewShowStateListener {
    DspSplashAd splashAd;
    /**
     * A raw List with no element type. No Java code here reads or writes it.
     */
    List list;
    View view;

        /**
         * Implements ExposureView.ViewShowStateListener for one view. The constructor hands outer,
         * the view and a list to cV. The four visibility callbacks (exposed, view exposed, show
         * state changed and concealed) forward to cV in the same way.
         */
        DspSplashAd$4(DspSplashAd outer, View view, List list) {
    JniLib1754640761.cV(this,outer,view,list,1863);}

    @Override
    final public void onExposed(){
    JniLib1754640761.cV(this,1859);}

    @Override
    final public void onViewExposed(View exposureView){
    JniLib1754640761.cV(this,exposureView,1860);}

    @Override
    final public void onShowStateChanged(boolean visibility){
    JniLib1754640761.cV(this,visibility,1861);}

    @Override
    final public void onConcealed(){
    JniLib1754640761.cV(this,1862);}
}
