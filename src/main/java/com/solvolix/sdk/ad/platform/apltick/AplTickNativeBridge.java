/*
 * Wraps a native ad object held in target. Getters expose its text, URLs and drawables, and there
 * are methods for view registration, ad binding and release; these and the constructor pass their
 * work to JniLib1754640761. bindViewIds is the Java-side step that pushes a binder's five view ids
 * to target through a five-int method found by reflection. NativeListener is the fill, failure,
 * click and exposure contract that AplTickNativeAd$1 implements.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.base.nativ.APNativeViewBinder;
import com.solvolix.sdk.others.crypto.StringCipher;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class AplTickNativeBridge {
    /**
     * The object the reflective calls run against. It is package-visible so AplTickNativeAd can
     * read it directly.
     */
    Object target;

    /**
     * Resolved once when the class loads.
     */
    private static final String lookupName = StringCipher.decrypt(new byte[]{}, new byte[]{});


    /**
     * Declares the reflection exceptions, so creating a bridge can fail with any of them.
     */
    public AplTickNativeBridge(String nativeListenerLookupName) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        Object[] initArgs = new Object[3];
        initArgs[0] = this;
        initArgs[1] = nativeListenerLookupName;
        initArgs[2] = 1246;
        JniLib1754640761.cV(initArgs);
    }

    public final String getTitle() {
        return (String) JniLib1754640761.cL(this, 1236);
    }

    public final String getDescription() {
        return (String) JniLib1754640761.cL(this, 1239);
    }

    public final String getActionText() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this, 1240);
    }

    public final String getIconUrl() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this, 1241);
    }

    public final String getImageUrl() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this, 1242);
    }

    public final Drawable getIcon() {
        return (Drawable) JniLib1754640761.cL(this, 1244);
    }

    public final Drawable getScreenshot() {
        return (Drawable) JniLib1754640761.cL(this, 1245);
    }

    public final void registerViews(ViewGroup container, List<View> clickViews) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this, container, clickViews, 1237);
    }

    public final void bindAd(AplTickNativeAd nativeInfo) throws InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this, nativeInfo, 1238);
    }

    private void bindViewIds(APNativeViewBinder bindInfo) {
        try {
            Class targetClass = target.getClass();
            // getMethod finds only public methods. A lookup or invoke failure, or a null target,
            // is caught and ignored, and then no ids reach target.
            Method titleMethod = targetClass.getMethod(StringCipher.decrypt(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
            titleMethod.invoke(target, new Object[]{bindInfo.getTitleViewID(), bindInfo.getDescViewID(), bindInfo.getActionButtonViewID(), bindInfo.getIconViewID(), bindInfo.getScreenshotViewID()});
        } catch (Throwable throwable) {

        }
    }

    public final void release() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this, 1243);
    }

    /**
     * onFailed carries an error message; the other three methods take no arguments.
     */
    public interface NativeListener {

        public void onFillSuccess();

        public void onFailed(String error);

        public void onClicked();

        public void onExposure();
    }
}
