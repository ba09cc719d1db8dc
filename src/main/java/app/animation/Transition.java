package app.animation;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A false result from transition means the resource was not put into the view here. The
 * implementations shown return false even after starting an animation.
 */
public interface Transition {
    /**
     * Called when the result has been loaded.
     *
     * @param current The resource.
     * @param adapter Used to adapt the current resource to whatever view is being used.
     *
     * @return <code>true</code> If the transition handled updating the view and <code>false</code>
     * otherwise.
     */
    boolean transition(Object current, TransitionTarget adapter);

    /**
     * An interface for adapting between animation frameworks.
     */
    interface TransitionTarget {

        /**
         * Return the {@link android.view.View} containing the view to animate.
         */
        View getView();

        /**
         * Get the current {@link android.graphics.drawable.Drawable} currently showing or null if none
         * is showing.
         */
        @Nullable
        Drawable getCurrentDrawable();

        /**
         * Set the current {@link android.graphics.drawable.Drawable}.
         *
         * @param drawable The new drawable.
         */
        void setDrawable(Drawable drawable);
    }
}
