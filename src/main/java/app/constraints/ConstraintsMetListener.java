/*
 * Callback pair reporting whether all constraints are met or not, each with a non-null list of
 * type names.
 */
package app.constraints;

import androidx.annotation.NonNull;

import java.util.List;

public interface ConstraintsMetListener {
    void onAllConstraintsMet(@NonNull List<String> types);

    void onAllConstraintsNotMet(@NonNull List<String> types);
}
