/*
 * Plays a view animation each time a resource arrives. Any running animation is cleared, a new one
 * is built from the provider with the view's context, and then started. It always returns false,
 * so updating the drawable is left to the caller.
 */
package app.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition implements Transition {
    private final AnimationProvider animationProvider;

    AnimationTransition(AnimationProvider animationProvider) {
        this.animationProvider = animationProvider;
    }

    @Override
    public boolean transition(Object current, TransitionTarget adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            Context context = view.getContext();
            Animation animation = animationProvider.build(context);
            view.startAnimation(animation);
        }
        return false;
    }

    interface AnimationProvider {
        Animation build(Context context);
    }
}
