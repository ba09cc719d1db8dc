/*
 * Turns a raw HTTP response stream into a typed result and hands it, or a failure, to an
 * IJsonDataTrans listener. onSuccess reads the stream to trimmed text and logs it. It then reads
 * the target type from the first type argument of the listener's first generic interface. It
 * converts the text with Yson when that type is a concrete class other than String, and otherwise
 * passes the text itself. Both success and failure go through the same lazily created main-looper
 * Handler when isMainThread is set, or run directly on the calling thread when it is not.
 */
package com.yd.saas.config.utils.net.callback.impl;

import android.os.Handler;
import android.os.Looper;

import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.json.Yson;
import com.yd.saas.config.utils.net.IJsonDataTrans;
import com.yd.saas.config.utils.net.bean.Response;
import com.yd.saas.config.utils.net.callback.CallbackListener;
import com.yd.saas.config.utils.net.utils.StreamUtils;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Json 数据回调监听器（负责JSON字符串准换成相对应的JavaBean的数据）
 *
 */
public class JsonCallbackListener<T> implements CallbackListener<T> {

    protected IJsonDataTrans<T> iJsonDataTrans;
    protected Handler handle;
    /**
     * Defaults to true, so the one-argument constructor always delivers callbacks on the main
     * looper.
     */
    private boolean isMainThread = true;

    public JsonCallbackListener(IJsonDataTrans<T> iDataTrans) {
        this.iJsonDataTrans = iDataTrans;
    }

    public JsonCallbackListener(IJsonDataTrans<T> iDataTrans, boolean isMainThread) {
        this.iJsonDataTrans = iDataTrans;
        this.isMainThread = isMainThread;
    }

    @Override
    public void onFailure() {
        // The no-argument failure always reports code -1 with an empty message.
        onFailure(-1, "");
    }

    public void onFailure(final int code, final String msg) {

        if (iJsonDataTrans != null) {
            if (isMainThread) {
                // The Handler is created on first use and then reused by both the failure and the
                // success paths.
                if (handle == null) {
                    handle = new Handler(Looper.getMainLooper());
                }
                handle.post(new Runnable() {
                    @Override
                    public void run() {
                        iJsonDataTrans.onFailure(code, msg);
                    }
                });
            } else {
                iJsonDataTrans.onFailure(code, msg);
            }
        }
    }

    /**
     * Protected so a subclass can replace the Yson conversion; a null result is treated as a
     * failed response.
     */
    protected T getObject(Class<T> clazz, String text) {
        return new Yson().fromJson(clazz, text);
    }

    @Override
    public void onSuccess(final Response.NetInfo netInfo, InputStream inputStream) {
        try {
            final String text = StreamUtils.toString(inputStream).trim();

            LogcatUtil.d("YdSDK_NET_RESP", text);
            if (iJsonDataTrans == null) return;
            Class<T> tClass = null;
            // Only interfaces[0] is checked. If the listener is declared as
            // IJsonDataTrans<List<Foo>>, the argument is a ParameterizedType rather than a Class,
            // so tClass stays null and the raw text is delivered.
            Type[] interfaces = iJsonDataTrans.getClass().getGenericInterfaces();
            if (interfaces.length > 0 && interfaces[0] instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) interfaces[0]).getActualTypeArguments();

                if (types.length > 0 && types[0] instanceof Class) {
                    tClass = (Class<T>) types[0];
                }
            }

            final Response<T> response;
            // When the type is unknown or is String, the trimmed text goes through an unchecked
            // cast to T.
            if (tClass == null || tClass.equals(String.class)) {
                response = new Response<>(netInfo, (T) text);
            } else {
                T object = getObject(tClass, text);
                if (object == null) {
                    onFailure(-1, "Server response object is empty");
                    return;
                }
                response = new Response<>(netInfo, object);
            }

            final IJsonDataTrans<T> listener = iJsonDataTrans;
            if (listener != null) {
                if (isMainThread) {
                    if (handle == null) {
                        handle = new Handler(Looper.getMainLooper());
                    }
                    handle.post(new Runnable() {
                        @Override
                        public void run() {
                            iJsonDataTrans.onSuccess(response);
                        }
                    });
                } else {
                    listener.onSuccess(response);
                }
            }

        } catch (Exception e) {
            onFailure();
            e.printStackTrace();
        }
    }
}
