/*
 * A SensorEventListener built with a Context, a delay, a threshold and a shake count, which feeds
 * sensor readings toward a ShakeListener. Construction, registration, both sensor callbacks and
 * the checkShake test all delegate to JniLib1754640761. State kept between events includes the
 * last reading, the time of the last shake, running counts and a registered flag.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.fort.andJni.JniLib1754640761;

public final class ShakeSensor implements SensorEventListener {
    public static final int SHAKE_MAX_COUNT = 3;
    public static final int SHAKE_MIN_COUNT = 2;
    public Context context;
    private double lastValue;
    private long lastShakeTime;
    private int shakeCount;
    private int shakeTimes;
    public ShakeListener shakeListener;
    public SensorManager sensorManager;
    private boolean registered;
    public int stepCount = 0;
    private double threshold;

    private boolean checkShake() {
        return JniLib1754640761.cZ(this, 2446);
    }

    /**
     * Private, so this setter is only called from inside the class, though the public
     * shakeListener field can also be assigned directly.
     */
    private void setShakeListener(ShakeListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    public ShakeSensor(Context context, int delay, double threshold, int shakeTimes) {
        JniLib1754640761.cV(this, context, Integer.valueOf(delay), Double.valueOf(threshold), Integer.valueOf(shakeTimes), 2445);
    }

    private void registerListener() {
        JniLib1754640761.cV(this, 2447);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        JniLib1754640761.cV(this, sensor, Integer.valueOf(accuracy), 2443);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        JniLib1754640761.cV(this, event, 2444);
    }

    public interface ShakeListener {
        void onShake();
    }
}
