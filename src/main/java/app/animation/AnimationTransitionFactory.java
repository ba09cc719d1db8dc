/*
 * Supplies transitions that play an Android view animation only for the first resource loaded from
 * a source other than the memory cache. Animations come from a provider that either returns a
 * fixed Animation or inflates one from a resource id each time. One AnimationTransition is created
 * lazily and returned on every later qualifying call, and all other cases get the shared no-op
 * transition.
 */
package app.animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationTransitionFactory implements  TransitionFactory {
    private final AnimationTransition.AnimationProvider provider;
    /**
     * Null until the first qualifying build call, then reused, so every animated load shares one
     * AnimationTransition and therefore one provider.
     */
    private Transition transition;

    /**
     * Constructs a factory from a custom animation.
     *
     * @param animation The animation to use
     */
    public AnimationTransitionFactory(Animation animation) {
        this(new StaticAnimationProvider(animation));
    }

    /**
     * Constructs a factory for an animation resource id.
     *
     * @param animationId The id to use
     *
     * @see AnimationUtils#loadAnimation(Context, int)
     */
    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationProvider(animationId));
    }

    AnimationTransitionFactory(AnimationTransition.AnimationProvider provider) {
        this.provider = provider;
    }

    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
        // For example, a memory-cache hit or a second resource with isFirstResource false skips
        // animation, while a first resource from disk or the network animates.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoOpTransition.get();
        }
        if (transition == null) {
            transition = new AnimationTransition(provider);
        }
        return transition;
    }

    private static class StaticAnimationProvider implements AnimationTransition.AnimationProvider {
        private final Animation animation;

        StaticAnimationProvider(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation build(Context context) {
            // Returns the same Animation object on every call, so all views animated through this
            // provider share that one instance.
            return animation;
        }
    }

    private static class ResourceAnimationProvider implements AnimationTransition.AnimationProvider {
        private final int animationId;

        ResourceAnimationProvider(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation build(Context context) {
            // Inflates a new Animation from the resource id on each call, using the context of the
            // view being animated.
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }
}
