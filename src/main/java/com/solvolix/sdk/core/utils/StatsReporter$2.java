/*
 * Runnable that delivers a stored JSON report by reflection. It loads a class by decoded name
 * through ReflectUtils.forName, then calls invoke on the object from ReflectUtils.getValue,
 * passing a decoded name, APCore.getContext() and the report. Nothing here catches exceptions, so
 * they reach the thread that runs the task.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.core.APCore;
import com.fort.andJni.JniLib1754640761;

import org.json.JSONObject;

final class StatsReporter$2 implements Runnable {

    StatsReporter this$0;
    JSONObject val$jsonInput;

    StatsReporter$2(StatsReporter statsReporter, JSONObject jsonObject) {
        JniLib1754640761.cV(this, statsReporter, jsonObject, 3277);
    }

    @Override
    public final void run() {
        Class<?> clazz = ReflectUtils.forName(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        ReflectUtils.getValue(clazz).invoke(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), APCore.getContext(), val$jsonInput);
    }
}
