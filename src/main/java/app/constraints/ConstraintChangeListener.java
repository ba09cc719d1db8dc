/*
 * Callback that receives the new value, which may be null, when a constraint changes.
 */
package app.constraints;

import androidx.annotation.Nullable;

public interface ConstraintChangeListener {
    void onConstraintChanged(@Nullable Object value);
}
