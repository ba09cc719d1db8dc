/*
 * Callback bound to a StatsReporter and a JSON report; onDone, and onResult with the response
 * string, each forward to JniLib1754640761 with their own number.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import org.json.JSONObject;

public final class StatsReporter$1 implements ProxyBinder.Callback2 {

    StatsReporter this$0;
    JSONObject val$jsonInput;

    public StatsReporter$1(StatsReporter statsReporter, JSONObject jsonObject) {
        JniLib1754640761.cV(this, statsReporter, jsonObject, 3276);
    }

    @Override
    public final void onDone() {
        JniLib1754640761.cV(this, 3274);
    }

    @Override
    public final void onResult(String response) {
        JniLib1754640761.cV(this, response, 3275);
    }
}
