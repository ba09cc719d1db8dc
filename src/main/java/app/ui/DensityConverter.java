/*
 * Converts dp to pixels with a display density fixed at construction.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public class DensityConverter {

    private final float density;

    public DensityConverter(float density) {
        this.density = density;
    }

    @NonNull
    public static DensityConverter create(@NonNull Context context) {
        return new DensityConverter(context.getResources().getDisplayMetrics().density);
    }

    @NonNull
    public static DensityConverter create(float density) {
        return new DensityConverter(density);
    }

    public int toPx(int dp) {
        // Adding 0.5 before the cast rounds positive results to nearest: 3 dp at density 1.5 is
        // 4.5, which becomes 5.
        return (int) (((float) dp * this.density) + 0.5f);
    }
}
