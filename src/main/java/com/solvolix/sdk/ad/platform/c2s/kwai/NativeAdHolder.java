/*
 * Wraps one native ad object that is created from a raw data string and reached through
 * reflection. Callers read the title, description, call to action, icon URL, advertiser name, icon
 * and cover image. setListener attaches a NativeAdListener2 with four callbacks, registerView
 * hands over the container and its clickable views, and destroy ends the ad. bindViews sends five
 * view ids from an APNativeViewBinder to the ad object and treats any failure as non-fatal.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.base.nativ.APNativeViewBinder;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class NativeAdHolder {
	/**
	 * Package-visible so same-package handlers can reach the wrapped ad object.
	 */
	Object adObject;
	private final static String bindMethodName = StringDecoder.decode(new byte[] {}, new byte[] {});
	private final static String adClassName = SdkConfig.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
	private final static String listenerClassName = SdkConfig
			.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));

	/**
	 * The declared reflective exceptions mean construction itself can fail, so callers must be
	 * ready for that.
	 */
	public NativeAdHolder(String adRawData) throws NoSuchMethodException, InvocationTargetException,
			IllegalAccessException, InstantiationException {
        JniLib1754640761.cV(this,adRawData,1575);
    }

	public final String getTitle() {
        return (String) JniLib1754640761.cL(this,1565);
    }

	public final String getDescription() {
        return (String) JniLib1754640761.cL(this,1568);
    }

	/**
	 * Unlike getTitle and getDescription, this getter and the ones after it declare reflective
	 * exceptions that callers must handle.
	 */
	public final String getCallToAction() throws NoSuchMethodException, InvocationTargetException,
			IllegalAccessException {
        return (String) JniLib1754640761.cL(this,1569);
    }

	public final String getIconUrl() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this,1570);
    }

	public final String getAdvertiserName() throws NoSuchMethodException, InvocationTargetException,
			IllegalAccessException {
        return (String) JniLib1754640761.cL(this,1571);
    }

	public final void destroy() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this,1572);
    }

	/**
	 * Declares reflective exceptions, so attaching a listener can fail with
	 * InvocationTargetException or IllegalAccessException.
	 */
	public final void setListener(final NativeAdListener2 adListener)
			throws InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this,adListener,1567);
    }

	public final Drawable getIcon() {
        return (Drawable) JniLib1754640761.cL(this,1573);
    }

	public final Drawable getCoverImage() {
        return (Drawable) JniLib1754640761.cL(this,1574);
    }

	/**
	 * clickableViews lists the views inside vGroup that should count as clicks.
	 */
	public final void registerView(ViewGroup vGroup, List<View> clickableViews)
			throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this,vGroup,clickableViews,1566);
    }

	/**
	 * Passes the binder's title, description, action button, icon and screenshot view ids in that
	 * order, which must match the five int parameters of the looked-up method.
	 */
	private void bindViews(APNativeViewBinder adViewBinder) {
        try {
            // getMethod finds only public methods, inherited ones included, with exactly five int
            // parameters.
            Method bindMethod = adObject.getClass().getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), int.class, int.class, int.class, int.class, int.class);
            bindMethod.invoke(adObject,
                    adViewBinder.getTitleViewID(),
                    adViewBinder.getDescViewID(),
                    adViewBinder.getActionButtonViewID(),
                    adViewBinder.getIconViewID(),
                    adViewBinder.getScreenshotViewID());
        } catch (Throwable t) {
            // binding the view ids is optional; failures are ignored
        }
    }

	/**
	 * onAdError is the only callback that carries data: a message string.
	 */
	public interface NativeAdListener2 {
		void onAdClicked();
		void onAdClosed();
		void onAdError(String s);
		void onAdExposed();
	}

}
