package init;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Interface for creating and initializing a component.
 */
public interface Initializer {

    /**
     * Expresses a list of initializers that returned component depends on.
     *
     * @return A list of initializer classes this one depends on.
     */
    @NonNull
    List<Class<? extends Initializer>> dependencies();

    /**
     * Initializes and returns a component.
     *
     * @param context The context.
     */
    @NonNull
    Object create(@NonNull Context context);
}
