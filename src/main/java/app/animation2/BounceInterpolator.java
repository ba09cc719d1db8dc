/*
 * Maps animation progress to two parabolic hops: from 0 up to 0.6 and back over [0, 0.25), from 0
 * up to 0.3 and back over [0.5, 0.75), and 0 everywhere else.
 */
package app.animation2;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float value) {
        if (((double) value) < 0.25D) {
            return (-38.4f * ((float) Math.pow(((double) value) - 0.125D, 2.0f))) + 0.6f;
        } else if (!(value >= 0.5D) || !(((double) value) < 0.75D)) {
            return 0.0f;
        } else {
            return (-19.2f * ((float) Math.pow(((double) value) - 0.625D, 2.0f))) + 0.3f;
        }
    }
}
