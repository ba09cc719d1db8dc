package app.animation;

import com.bumptech.glide.load.DataSource;

/**
 * Factories here give a no-op transition for memory-cache hits or non-first resources.
 */
public interface TransitionFactory {

    /**
     * Returns a new transition for the given data source and isFirstResource flag.
     *
     * @param dataSource      The data source that loaded the resource.
     * @param isFirstResource True if this is the first resource to be loaded into the target.
     */
    Transition build(DataSource dataSource, boolean isFirstResource);
}
