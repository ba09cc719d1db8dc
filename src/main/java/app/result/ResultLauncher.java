package app.result;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import app.result2.ActivityResultContract;

/**
 * Launches an {@link ActivityResultContract}.
 */
public abstract class ResultLauncher {
    /**
     * Runs the contract without any launch options.
     */
    public void launch(@SuppressLint("UnknownNullness") Object input) {
        // Delegates with null options, so subclasses implement only the two-argument form, and
        // both entry points behave the same apart from the launch options.
        launch(input, null);
    }

    /**
     * Runs the contract.
     *
     * @param input   the input required to execute the contract.
     * @param options additional options for how the Activity should be started, may be null.
     */
    public abstract void launch(@SuppressLint("UnknownNullness") Object input,
                                @Nullable ActivityOptionsCompat options);

    /**
     * Unregisters this launcher.
     */
    public abstract void unregister();

    /**
     * The contract being used for this launcher.
     */
    @NonNull
    public abstract ActivityResultContract getContract();
}
