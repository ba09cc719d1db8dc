/*
 * Builds a ViewTransition for the stored target only for a first resource not served from the
 * memory cache, and caches that transition for reuse. All other loads get the shared no-op
 * transition.
 */
package app.animation;

import com.bumptech.glide.load.DataSource;

public class LazyTransitionFactory implements TransitionFactory{
    private ViewTransition cachedTransition;
    private final ViewTransition.ViewTransitionTarget target;
    public LazyTransitionFactory(ViewTransition.ViewTransitionTarget ent)
    {
        this.target = ent;
        
    }
    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoOpTransition.get();
        }

        if (cachedTransition == null){
            cachedTransition = new ViewTransition(target);
        }

        return cachedTransition;
    }
}
