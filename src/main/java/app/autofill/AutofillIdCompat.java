/*
 * Wraps an AutofillId in a holder that stores it as Object; toAutofillIdCompat wraps, and
 * toAutofillId casts back to the same instance.
 */
package app.autofill;

import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;

public class AutofillIdCompat {
    private final Object autofillId;

    private AutofillIdCompat(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    @NonNull
    public static AutofillIdCompat toAutofillIdCompat(@NonNull AutofillId id) {
        return new AutofillIdCompat(id);
    }

    @NonNull
    public AutofillId toAutofillId() {
        return (AutofillId) autofillId;
    }
}
