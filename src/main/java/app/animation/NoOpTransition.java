/*
 * Provides one shared transition that does nothing and returns false, plus one shared factory that
 * hands out that same instance.
 */
package app.animation;

import com.bumptech.glide.load.DataSource;

public class NoOpTransition implements Transition {
	static final NoOpTransition INSTANCE = new NoOpTransition();
	private static final TransitionFactory FACTORY = new NoOpTransitionFactory();

    public static <R> Transition get() {
        return INSTANCE;
    }

    public static <R> TransitionFactory getFactory() {
        return FACTORY;
    }

    @Override
    public boolean transition(Object current, Transition.TransitionTarget view) {
        // Do nothing.
        return false;
    }

    /**
     * A simple factory for no animation transitions.
     */
	public static class NoOpTransitionFactory implements TransitionFactory{

        @Override
        public Transition build(DataSource dataSource, boolean isFirstResource) {
            // Ignores both arguments, so the no-op instance is returned even for a first resource
            // loaded from outside the memory cache.
            return INSTANCE;
        }
    }
}
